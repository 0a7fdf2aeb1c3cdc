/*
 * Defines the Bokor, a level 1 Undead mage that roots a promotion tree. initiateUnitParameters
 * sets a 15-damage Death attack hitting up to six targets and finishes with
 * refreshCurrentParameters. fillPromotionParty offers two level 2 units as promotion choices.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id154Bokor extends Unit {

	public Id154Bokor() {
		super();
	}
	
	public Id154Bokor(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 154;
	nameRU = "Бокор";
	nameEN = "Bokor";
	descriptionRU = "Начинающий некромант, он верует и молится Таносу. Маги в армии мёртвых единственные кто обладают своей волей и разумом в армии мёртвых";
	descriptionEN = "Adherent to Thanos, this novice necromancer has retained his mind, as only the mages of the undead can";
	promotionTiers = 6;
	portraitPath = "units/Id154Bokor.jpg";
	attackOneImagePath = "unitActions/magicDeath1.png";
	groanPath = "sounds/groan/undead28.mp3";
	attackOneSoundPath = "sounds/action/magicDeath1.mp3";
	attackOneHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Mage;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 1;
	subLevel = 1;
	// This unit needs only 95 experience to advance, the lowest threshold among these units, which
	// fits its level 1 start.
	nextLevelExperience = 95;
	
	baseInitiative = 40;
	baseHitPoints = 45;
	baseDeathResist = 0.4f;
	
	attackOne = true;
	baseAttackOneDamage = 15;
	attackOneAccuracy = 0.8f;
	attackOneSource = AttackSource.Death;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 6;
	
	refreshCurrentParameters(true);
	}

	/**
	 * Appends both choices to the caller's list and passes the same permanentImprovements object
	 * to each constructor, so every candidate is built from what this unit holds.
	 */
	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
		party.add(new Id155Warlock(permanentImprovements));
		party.add(new Id156MurderThirsty(permanentImprovements));
	}

}
