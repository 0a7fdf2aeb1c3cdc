/*
 * Defines Wallowed in sins, the level 3 Undead mage that follows the Warlock.
 * initiateUnitParameters continues that line's six-target Death attack with higher damage and hit
 * points and calls refreshCurrentParameters last. fillPromotionParty branches again into two
 * choices.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id157WallowedInSins extends Unit {

	public Id157WallowedInSins() {
		super();
	}
	
	public Id157WallowedInSins(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 157;
	nameRU = "Погрязший в грехах";
	nameEN = "Wallowed in sins";
	descriptionRU = "Чернокнижник что провёл множество тёмных ритуалов получает ранг погрязший в грехах а в месте с ним и право выбора";
	descriptionEN = "The sins committed by Warlocks ever grow as they perform their dark rituals";
	promotionTiers = 6;
	portraitPath = "units/Id157WallowedInSins.jpg";
	attackOneImagePath = "unitActions/magicDeath1.png";
	groanPath = "sounds/groan/undead1.mp3";
	attackOneSoundPath = "sounds/action/magicDeath1.mp3";
	attackOneHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Mage;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 3;
	subLevel = 1;
	// The experience thresholds along this line grow from 95 to 510 to 1000.
	nextLevelExperience = 1000;
	
	baseInitiative = 40;
	baseHitPoints = 105;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	// Damage climbs by 15 per level along this line: 15 for the Bokor, 30 for the Warlock, and 45
	// here. Hit points go 45, 75, 105 in steps of 30.
	baseAttackOneDamage = 45;
	attackOneAccuracy = 0.8f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 6;
	
	refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
		party.add(new Id160SkeletonMage(permanentImprovements));
		party.add(new Id161Necromancer(permanentImprovements));
	}

}
