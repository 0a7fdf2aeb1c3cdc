/*
 * Defines a playable orc giant whose single air attack can reach up to six units anywhere and can
 * lower their air resistance. initiateUnitParameters sets identity, assets, stats, the attack, the
 * resist-reduction effect and promotion-cost discounts. It then calls
 * refreshCurrentParameters(true) as its last step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id42DestroyerOfWorlds extends Unit {

	public Id42DestroyerOfWorlds() {
	}
	
	public Id42DestroyerOfWorlds(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 42;

		nameEN = "Destroyer of worlds";
		nameRU = "Сокрушитель миров";

		descriptionEN ="The Destroyer of Worlds is like a raging storm. Their voices rupture the earth and leave behind nothing but barren desert";
		descriptionRU ="Там где пройдет сокрушитель миров останется только пустыня. Их голос - ураган";
		
		// Set to 5 here and in Devastator, while the neutral units in this package never assign
		// it.
		promotionTiers = 5;
		
		portraitPath = "units/Id42DestroyerOfWorlds.jpg";
		attackOneImagePath = "unitActions/magicAir1.png";
		groanPath = "sounds/groan/monster9.mp3";
		attackOneSoundPath = "sounds/action/magicAir1.mp3";
		attackOneHitPath = "sounds/hit/effect1.mp3";
		
		race = Race.Orc;
		type = Type.Playable;	
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;

		size = 2;
		
		level = 4;
		subLevel = 1;
		nextLevelExperience = 2330;
	
		
		
		baseInitiative = 25;
		baseHitPoints = 450;
		// Its own air resistance (0.25f) equals the airResistReductionAmount its attack applies
		// (0.25f).
		baseAirResist = 0.25f;

		attackOne = true;
		baseAttackOneDamage = 80;		
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.Air;
		attackOneScope = Scope.AnyUnit;
		// Six targets with Scope.AnyUnit, unlike the single nearest target of the melee units
		// here.
		attackOneNumberOfTargets = 6;

		
		airResistReduction = true;
		// 1f is the top of the 0-to-1 accuracy scale used throughout these units.
		airResistReductionAccuracy = 1f;
		airResistReductionAmount = 0.25f;
		airResistReductionDuration = 2;
	
		// Devastator sets the same two reputation values and also adds fame-discount fields.
		promotionCosts.reputationDiscountThresholdMultiplier = -1f;
		promotionCosts.reputationDiscount = 0.3f;

		
		

		refreshCurrentParameters(true);

	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
