/*
 * Defines the level-two centaur warrior reached from the young centaur. It keeps the single
 * physical nearest-unit attack but doubles base damage from 45 to 90 and raises hit points from
 * 160 to 230. initiateUnitParameters assigns every field before refreshCurrentParameters(true)
 * runs, and fillPromotionParty names one successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id214CentaurWarrior extends Unit {

	public Id214CentaurWarrior() {
		super();
	}

	public Id214CentaurWarrior(UnitPermanentImprovements parPermanentImprovements) {
		super(parPermanentImprovements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 214;
		nameRU = "Кентавр воин";
		nameEN = "Centaur warrior";
		descriptionRU = "Те немногие, закаленные в битвах кентавры, кто остался верен своему богу, зовутся воинами";
		descriptionEN = "Centaurs faithful to their true patron god survive many battles. These are true warriors";
		promotionTiers = 5;

		portraitPath = "units/Id214CentaurWarrior.jpg";
		attackOneImagePath = "unitActions/bigAxe1.png";
		groanPath = "sounds/groan/humanMale9.mp3";
		attackOneSoundPath = "sounds/action/massiveSwing3.mp3";
		attackOneHitPath = "sounds/hit/massiveHack2.mp3";

		race = Race.Elf;
		type = Type.Playable;
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;
		size = 2;
		level = 2;
		subLevel = 1;
		// Reaching level three takes 690 experience, against 140 for the level-one centaur.
		nextLevelExperience = 690;
		baseInitiative = 50;
		baseHitPoints = 230;
		attackOne = true;
		baseAttackOneDamage = 90;
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;
		refreshCurrentParameters(true);
	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> parPromotionParty, UnitPermanentImprovements parPermanentImprovements) {
		// Its only successor is the level-three Wasteland Enslaver, built with the caller's
		// improvements object.
		parPromotionParty.add(new Id216WastelandEnslaver(parPermanentImprovements));
	}
}
