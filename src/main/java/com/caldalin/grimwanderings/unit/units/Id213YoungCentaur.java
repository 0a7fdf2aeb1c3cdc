/*
 * Defines the level-one elf centaur at the root of this promotion branch. initiateUnitParameters
 * fills the base stats and art and sound paths inherited from Unit, then calls
 * refreshCurrentParameters. fillPromotionParty offers two level-two successors. Each successor is
 * built with the same permanent-improvements object this unit was given, so that object passes
 * down the chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id213YoungCentaur extends Unit {

	public Id213YoungCentaur() {
		super();
	}

	public Id213YoungCentaur(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 213;
		nameRU = "Молодой кентавр";
		nameEN = "Young centaur";
		descriptionRU = "Издавна кентавры с другими эльфами боролись рука об руку против гномов и других захватчиков. Кентавры опытные и сильные воины которые "
				+ "являются поддержкой для других солдат";
		descriptionEN = "Centaurs have long been friends to the elves, joining together against dwarf and any other invader. They are a comforting presence for any elf";
		promotionTiers = 5;

		portraitPath = "units/Id213YoungCentaur.jpg";
		attackOneImagePath = "unitActions/sword1.png";
		groanPath = "sounds/groan/humanMale8.mp3";
		attackOneSoundPath = "sounds/action/swing7.mp3";
		attackOneHitPath = "sounds/hit/hack8.mp3";

		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 1;
		subLevel = 1;
		nextLevelExperience = 140;
		baseInitiative = 50;
		baseHitPoints = 160;
		attackOne = true;
		baseAttackOneDamage = 45;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		// Runs after every base field is set, so any current value it derives comes from the
		// numbers above rather than from defaults.
		refreshCurrentParameters(true);
	}
	
	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		// Successors appear in the order added: Centaur Warrior first, then Hybrid.
		parPromotionParty.add(new Id214CentaurWarrior(parPermanentImprovements));
		parPromotionParty.add(new Id215Hybrid(parPermanentImprovements));
	}

}
