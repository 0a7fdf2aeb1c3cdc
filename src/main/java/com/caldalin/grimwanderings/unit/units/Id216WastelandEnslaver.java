/*
 * Defines the level-three wasteland enslaver promoted from the centaur warrior. It continues the
 * single physical attack with base damage 125 and 300 hit points, up from 90 and 230. Its fields
 * are set before refreshCurrentParameters(true), and fillPromotionParty offers two level-four
 * successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id216WastelandEnslaver extends Unit {

	public Id216WastelandEnslaver() {
		super();
	}

	public Id216WastelandEnslaver(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 216;
		nameRU = "Покоритель пустоши";
		nameEN = "Wasteland enslaver";
		descriptionRU = "Вечный страж границ леса. Представляющий опасность и для опытных противников";
		descriptionEN = "Even experiened adventurers think twice about engaging these border guards";
		promotionTiers = 5;
		
		portraitPath = "units/Id216WastelandEnslaver.jpg";
		attackOneImagePath = "unitActions/bigAxe2.png";
		groanPath = "sounds/groan/monster23.mp3";
		attackOneSoundPath = "sounds/action/massiveSwing4.mp3";
		attackOneHitPath = "sounds/hit/massiveHack3.mp3";
		
		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 3;
		subLevel = 1;
		// Level four takes 1490 experience, more than double the warrior's 690.
		nextLevelExperience = 1490;
		baseInitiative = 50;
		baseHitPoints = 300;
		attackOne = true;
		baseAttackOneDamage = 125;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		// Two successors, in list order: Fearless Spoiler, then Monster, each given the caller's
		// improvements object.
		parPromotionParty.add(new Id218FearlessSpoiler(parPermanentImprovements));
		parPromotionParty.add(new Id219Monster(parPermanentImprovements));
	}
}
