/*
 * Defines the Incarnation of Fear unit, a level 4 Undead archer set up much like Id152.
 * initiateUnitParameters fills in a six-target Death attack whose only listed effect is fear at
 * full accuracy, then calls refreshCurrentParameters last. fillPromotionParty adds no candidates.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id153IncarnationOfFear extends Unit {

	public Id153IncarnationOfFear() {
		super();
	}
	
	public Id153IncarnationOfFear(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 153;
	nameRU = "Воплощение страха";
	nameEN = "Incarnation of fear";
	descriptionRU = "Призраки напитанные чистым ужасом, становятся воплощением страха";
	descriptionEN = "Ghosts nourished on pure horror, become very Incarnation of Fear";
	promotionTiers = 4;
	portraitPath = "units/Id153IncarnationOfFear.jpg";
	attackOneImagePath = "unitActions/fear1.png";
	groanPath = "sounds/groan/undead27.mp3";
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
	// Compared with Id152, this unit has 150 hit points instead of 100 and no barrier. Its attack
	// accuracy is 0.5 instead of 0.45, and it applies no resistance reductions.
	baseHitPoints = 150;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	attackOneAccuracy = 0.5f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 6;
	
	fear = true;
	fearAccuracy = 1.0f;
	fearDuration = 1;
	
	// The multiplier and discount have the opposite signs to Id152's 1.0 and -0.2.
	promotionCosts.reputationDiscountThresholdMultiplier = -1.0f;
	promotionCosts.reputationDiscount = 0.3f;
	
	refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
	}

}
