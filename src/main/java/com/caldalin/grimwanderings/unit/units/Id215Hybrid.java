/*
 * Defines the level-two hybrid, the young centaur's other branch, which trades raw damage for a
 * second attack and regeneration. It has two single-target nearest-unit attacks, a physical one of
 * 40 and an air one of 45, so both the attack-one and attack-two fields and their paths are
 * filled. As with its siblings, refreshCurrentParameters(true) runs last and fillPromotionParty
 * names one successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id215Hybrid extends Unit {

	public Id215Hybrid() {
		super();
	}

	public Id215Hybrid(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 215;
		nameRU = "Гибрид";
		nameEN = "Hybrid";
		descriptionRU = "Во времена смуты и войны с гномами когда Вендиго не ответил на мольбы своего народа многие эльфы стали поклоняться его младшему "
				+ "брату, Кроатону. Повелителю чистилища и тем самым обрели более сильную физическую мощь, но и обрекли "
				+ "порчу на свой народ";
		descriptionEN = "When Wendigo was silent as the dwarves attacked, many turned to his younger brother Kroaton, Lord of Purgatory. His strength swayed the tides of "
				+ "battle, but ended the purity of their kind";
		promotionTiers = 5;

		portraitPath = "units/Id215Hybrid.jpg";
		attackOneImagePath = "unitActions/spear1.png";
		// Attack two needs its own image, sound and hit paths, while the single-attack units shown
		// set only the attack-one paths.
		attackTwoImagePath = "unitActions/magicAir1.png";
		groanPath = "sounds/groan/monster22.mp3";
		attackOneSoundPath = "sounds/action/swing10.mp3";
		attackTwoSoundPath = "sounds/action/magicAir1.mp3";
		attackOneHitPath = "sounds/hit/hack9.mp3";
		attackTwoHitPath = "sounds/hit/effect1.mp3";

		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 2;
		subLevel = 1;
		nextLevelExperience = 680;
		baseInitiative = 50;
		baseHitPoints = 220;
		// Among the units shown, only this one and the Mutant set regeneration: 20 here, 30 for
		// the Mutant.
		regeneration = 20;
		attackOne = true;
		baseAttackOneDamage = 40;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		attackTwo = true;
		baseAttackTwoDamage = 45;
		attackTwoAccuracy = 0.8f;
		attackTwoSource = AttackSource.Air;
		attackTwoScope = Scope.NearestUnits;
		attackTwoNumberOfTargets = 1;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		parPromotionParty.add(new Id217Mutant(parPermanentImprovements));
	}

}
