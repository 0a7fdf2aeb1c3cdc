/*
 * Defines the level-four fearless spoiler, a terminal unit of the enslaver's branch:
 * fillPromotionParty adds nothing, so any list a caller passes comes back unchanged. Its single
 * attack reaches 160 damage with 370 hit points. It is the one unit shown with fearImmunity set,
 * and it sets all four promotionCosts discount fields before refreshCurrentParameters(true) runs.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id218FearlessSpoiler extends Unit {

	public Id218FearlessSpoiler() {
		super();
	}

	public Id218FearlessSpoiler(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 218;
		nameRU = "Бесстрашный опустошитель";
		nameEN = "Fearless spoiler";
		descriptionRU = "В нем нет былой светлой стороны, что была когдато у эльфов. Он порождение страшной порчи насланной Кроатоном. Он сама смерть";
		descriptionEN = "The purity long purged, there is only the corruption of Kroaton left. He is death itself";
		promotionTiers = 5;

		portraitPath = "units/Id218FearlessSpoiler.jpg";
		attackOneImagePath = "unitActions/bigAxe2.png";
		groanPath = "sounds/groan/monster25.mp3";
		attackOneSoundPath = "sounds/action/massiveSwing5.mp3";
		attackOneHitPath = "sounds/hit/massiveHack4.mp3";

		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 4;
		subLevel = 1;
		nextLevelExperience = 2380;
		baseInitiative = 50;
		baseHitPoints = 370;
		fearImmunity = true;
		attackOne = true;
		baseAttackOneDamage = 160;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		// These write into the inherited promotionCosts object. The reputation pair gets
		// multiplier -1 and discount 0.1, and the fame pair gets multiplier 1 and discount 0.2.
		promotionCosts.reputationDiscountThresholdMultiplier = -1;
		promotionCosts.reputationDiscount = 0.1f;
		promotionCosts.fameDiscountThresholdMultiplier = 1;
		promotionCosts.fameDiscount = 0.2f;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		
	}

}
