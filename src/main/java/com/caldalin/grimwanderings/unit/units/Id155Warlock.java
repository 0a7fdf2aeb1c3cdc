/*
 * Defines the Warlock, a level 2 Undead mage on one branch from the Bokor. initiateUnitParameters
 * keeps the Bokor's six-target Death attack shape with higher numbers and ends with
 * refreshCurrentParameters. fillPromotionParty offers a single next step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id155Warlock extends Unit {

	public Id155Warlock() {
		super();
	}
	
	public Id155Warlock(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 155;
	nameRU = "Чернокнижник";
	nameEN = "Warlock";
	descriptionRU = "Бокор что углубился в изучение некромантии становится чернокнижником";
	descriptionEN = "With deeper understanding of death and necromancy, the Bokor advances to Warlock";
	promotionTiers = 6;
	portraitPath = "units/Id155Warlock.jpg";
	attackOneImagePath = "unitActions/magicDeath1.png";
	groanPath = "sounds/groan/undead29.mp3";
	attackOneSoundPath = "sounds/action/magicDeath1.mp3";
	attackOneHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Mage;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 2;
	subLevel = 1;
	nextLevelExperience = 510;
	
	baseInitiative = 40;
	baseHitPoints = 75;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	// Damage of 30 doubles the Bokor's 15, and hit points rise from 45 to 75. Initiative stays at
	// 40 and accuracy stays at 0.8.
	baseAttackOneDamage = 30;
	attackOneAccuracy = 0.8f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 6;
	
	refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
		// Only one candidate is added, unlike the two-way branches of Id154 and Id156. It receives
		// the same permanentImprovements object.
		party.add(new Id157WallowedInSins(permanentImprovements));
	}

}
