/*
 * Defines the level-four monster, the wasteland enslaver's second successor, which trades hit
 * points and damage for resistances. It has 280 hit points and 140 damage, against the spoiler's
 * 370 and 160. It sets a base resist for six damage sources and a fame-only promotion discount,
 * then calls refreshCurrentParameters(true). fillPromotionParty offers two further successors.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id219Monster extends Unit {

	public Id219Monster() {
		super();
	}

	public Id219Monster(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 219;
		nameRU = "Изверг";
		nameEN = "Monster";
		descriptionRU = "Те чьи души и облик поглатила черная порча насланная богом тьмы и чистилища отныне зовутся извергами. В них нет былой светлой стороны "
				+ "теперь он пешка движемая богом тьмы";
		descriptionEN = "Body and soul consumed by darness, there is nothing left but a puppet of Kroaton";
		promotionTiers = 5;

		portraitPath = "units/Id219Monster.jpg";
		attackOneImagePath = "unitActions/bigAxe2.png";
		groanPath = "sounds/groan/monster1.mp3";
		attackOneSoundPath = "sounds/action/massiveSwing6.mp3";
		attackOneHitPath = "sounds/hit/massiveHack5.mp3";

		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 4;
		subLevel = 1;
		nextLevelExperience = 2490;
		baseInitiative = 50;
		baseHitPoints = 280;
		// Physical resist is 0.35, while fire, air, earth, water and death each get 0.25.
		basePhysicalDamageResist = 0.35f;
		baseFireResist = 0.25f;
		baseAirResist = 0.25f;
		baseEarthResist = 0.25f;
		baseWaterResist = 0.25f;
		baseDeathResist = 0.25f;
		attackOne = true;
		baseAttackOneDamage = 140;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		// Only the fame pair is set here: multiplier 1 and discount 0.1, half the spoiler's 0.2.
		// The reputation fields keep whatever Unit gives them.
		promotionCosts.fameDiscountThresholdMultiplier = 1;
		promotionCosts.fameDiscount = 0.1f;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		// Butcher is added before Soulless Commander.
		parPromotionParty.add(new Id222Butcher(parPermanentImprovements));
		parPromotionParty.add(new Id223SoullessCommander(parPermanentImprovements));
	}

}
