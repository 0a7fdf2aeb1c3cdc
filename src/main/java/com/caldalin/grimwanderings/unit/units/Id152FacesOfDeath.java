/*
 * Defines the Faces of Death unit entirely through fixed field values. initiateUnitParameters
 * assigns its identity, media paths, level, defences and a six-target Death attack, then calls
 * refreshCurrentParameters last so that the call runs on these values. No attack damage is set in
 * this method, so the attack works through a certain fear and five elemental resistance
 * reductions. fillPromotionParty adds nothing to the list it is given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id152FacesOfDeath extends Unit {

	public Id152FacesOfDeath() {
		super();
	}
	
	public Id152FacesOfDeath(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 152;
	nameRU = "Лики смерти";
	nameEN = "Faces of Death";
	descriptionRU = "Проникающие в самую душу тех кто их увидит лики ослабляют волю к жизни";
	descriptionEN = "Its gaze penetrates the soul";
	promotionTiers = 4;
	portraitPath = "units/Id152FacesOfDeath.jpg";
	attackOneImagePath = "unitActions/fear1.png";
	groanPath = "sounds/groan/undead26.mp3";
	attackOneSoundPath = "sounds/action/fear1.mp3";
	attackOneHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Archer;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 4;
	subLevel = 1;
	nextLevelExperience = 1735;
	
	baseInitiative = 20;
	baseHitPoints = 100;
	// Besides the 100 base hit points, this unit gets a barrier of 50, which Id153 does not
	// assign.
	barrier = 50;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	attackOneAccuracy = 0.45f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	// The attack itself rolls at 0.45, but fear and every reduction below use 1.0, so the attack's
	// own roll is the only uncertain step.
	attackOneNumberOfTargets = 6;
	
	fear = true;
	fearAccuracy = 1.0f;
	fearDuration = 1;
	
	// Fire, air, earth, water and death all get the same 0.2 cut for a duration of 2, so one
	// attack carries five reductions alongside the fear.
	fireResistReduction = true;
	fireResistReductionAccuracy = 1.0f;
	fireResistReductionAmount = 0.2f;
	fireResistReductionDuration = 2;
	
	airResistReduction = true;
	airResistReductionAccuracy = 1.0f;
	airResistReductionAmount = 0.2f;
	airResistReductionDuration = 2;
	
	earthResistReduction = true;
	earthResistReductionAccuracy = 1.0f;
	earthResistReductionAmount = 0.2f;
	earthResistReductionDuration = 2;
	
	waterResistReduction = true;
	waterResistReductionAccuracy = 1.0f;
	waterResistReductionAmount = 0.2f;
	waterResistReductionDuration = 2;
	
	deathResistReduction = true;
	deathResistReductionAccuracy = 1.0f;
	deathResistReductionAmount = 0.2f;
	deathResistReductionDuration = 2;
	
	// The threshold multiplier is 1.0 and the discount is -0.2 here, while Id153 uses -1.0 and
	// 0.3, so the signs differ between these two level 4 units.
	promotionCosts.reputationDiscountThresholdMultiplier = 1.0f;
	promotionCosts.reputationDiscount = -0.2f;
	
	
	refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
	}

}
