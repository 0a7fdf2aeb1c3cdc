/*
 * Defines the Nightmare, a level 3 Undead mage reached from Murder thirsty. initiateUnitParameters
 * gives it one single-target Death attack, sets its initiative to 60 and calls
 * refreshCurrentParameters last. fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id158Nightmare extends Unit {

	public Id158Nightmare() {
		super();
	}
	
	public Id158Nightmare(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 158;
	nameRU = "Ночной кошмар";
	nameEN = "Nightmare";
	descriptionRU = "Взмах его косы это последнее что ты увидишь. Их скорость за пределами возможностей смертных";
	descriptionEN = "The wind through its mane is the last thing many mortals ever see. Nightmares are faster than any living horse could possibly be";
	promotionTiers = 6;
	portraitPath = "units/Id158Nightmare.jpg";
	attackOneImagePath = "unitActions/magicDeath1.png";
	groanPath = "sounds/groan/undead2.mp3";
	attackOneSoundPath = "sounds/action/magicDeath1.mp3";
	attackOneHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Mage;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 3;
	subLevel = 1;
	nextLevelExperience = 1025;
	
	baseInitiative = 60;
	baseHitPoints = 100;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	// Damage of 65 against a single target, compared with 45 spread over up to six for the level 3
	// unit Id157.
	baseAttackOneDamage = 65;
	attackOneAccuracy = 0.8f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 1;
	
	refreshCurrentParameters(true);
	}

	/**
	 * Leaves the list unchanged, as Id152 and Id153 do.
	 */
	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
	}

}
