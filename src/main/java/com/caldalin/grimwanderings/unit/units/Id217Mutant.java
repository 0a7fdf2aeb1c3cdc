/*
 * Defines the level-three mutant that follows the hybrid and keeps both of its attacks while
 * raising each one. Physical damage goes from 40 to 55 and air from 45 to 60; hit points go from
 * 220 to 280 and regeneration from 20 to 30. initiateUnitParameters sets all base fields before
 * refreshCurrentParameters(true). fillPromotionParty offers two successors built with the same
 * improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id217Mutant extends Unit {

	public Id217Mutant() {
		super();
	}

	public Id217Mutant(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 217;
		nameRU = "Мутант";
		nameEN = "Mutant";
		descriptionRU = "Темное порождение бога тьмы кроатона которое после смерти обязались служить ему. Тем самым отплатив за свою силу и могущество";
		descriptionEN = "In death, one may swear fealty to Kraoton. In undeath, one may serve";
		promotionTiers = 5;
		
		portraitPath = "units/Id217Mutant.jpg";
		attackOneImagePath = "unitActions/sword2.png";
		// The air attack reuses the hybrid's image, cast sound and hit sound paths; only the first
		// attack's art and sounds differ.
		attackTwoImagePath = "unitActions/magicAir1.png";
		groanPath = "sounds/groan/monster24.mp3";
		attackOneSoundPath = "sounds/action/swing1.mp3";
		attackTwoSoundPath = "sounds/action/magicAir1.mp3";
		attackOneHitPath = "sounds/hit/hack10.mp3";
		attackTwoHitPath = "sounds/hit/effect1.mp3";
		
		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 3;
		subLevel = 1;
		nextLevelExperience = 1550;
		baseInitiative = 50;
		baseHitPoints = 280;
		regeneration = 30;
		attackOne = true;
		baseAttackOneDamage = 55;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		attackTwo = true;
		baseAttackTwoDamage = 60;
		attackTwoAccuracy = 0.8f;
		attackTwoSource = AttackSource.Air;
		attackTwoScope = Scope.NearestUnits;
		attackTwoNumberOfTargets = 1;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		// The Thing goes into the list first, then Cruel Anomaly.
		parPromotionParty.add(new Id220TheThing(parPermanentImprovements));
		parPromotionParty.add(new Id221CruelAnomaly(parPermanentImprovements));
	}

}
