/*
 * Defines a neutral giant of the unique race with one physical melee attack that hits a single
 * nearest unit and can also poison. It blocks stun and fear and is immune to poison. All values
 * are assigned in initiateUnitParameters, which calls refreshCurrentParameters(true) only after
 * every base field is set.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id429SpiderQueen extends Unit {

	/**
	 * Uses the no-argument Unit constructor implicitly, while the second constructor passes
	 * improvements up to Unit.
	 */
	public Id429SpiderQueen() {
	}
	
	public Id429SpiderQueen(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 429;

		nameEN = "Spider queen";
		nameRU = "Королева пауков";

		descriptionEN ="Dark souled creature, this beast is the mother of Giant Spiders. Her power is so great that she can prevent her offspring from eating eachother";
		descriptionRU ="Мать паучьего роя. Она старательно следит за своим потомством, не давая им разорвать друг друга на части. Ее помыслы туманны, а душа темна";
		
		portraitPath = "units/Id429SpiderQueen.jpg";
		attackOneImagePath = "unitActions/claw4.png";
		groanPath ="sounds/groan/monster9.mp3";
		attackOneSoundPath =  "sounds/action/swing1.mp3";
		attackOneHitPath = "sounds/hit/hack4.mp3";
		
		race = Race.Unique;
		type = Type.Neutral;	
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;

		// Size 2, like the other giants in this package, while the priestess and Lucifer use size
		// 1.
		size = 2;
		
		level = 8;
		subLevel = 1;
		nextLevelExperience = 9999;
		
		baseInitiative = 40;
		baseHitPoints = 3000;
		
		stunBlock = true;
		fearBlock = true;
		poisonImmunity = true;
		

		attackOne = true;
		baseAttackOneDamage = 300;		
		// Accuracies are fractions of 1: 0.9f for this attack and 0.8f for the poison below.
		attackOneAccuracy = 0.9f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;

		
		poison = true;
		poisonAccuracy = 0.8f;
		poisonDamage = 100;
		poisonDuration = 2;


		// Keep this as the last statement so it runs after every field assignment above.
		refreshCurrentParameters(true);

	}

	/**
	 * Adds no units to party and does not read improvements.
	 */
	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
