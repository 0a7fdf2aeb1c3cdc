/*
 * Defines a neutral warrior of size 1 with one physical melee attack on a single nearest unit that
 * can also inflict burning. It carries a physical damage block, stun and petrification blocks, and
 * fear and burning immunity. initiateUnitParameters assigns all of it and calls
 * refreshCurrentParameters(true) last, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id432Lucifer extends Unit {

	public Id432Lucifer() {
	}
	
	public Id432Lucifer(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 432;

		nameEN = "Lucifer";
		nameRU = "Люцифер";

		descriptionEN ="Lord of hell. His guise is ugly: red skin, horns and dark hair. Behind his shoulders are huge wings, and each finger is crowned by a pointed claw. The power of the devil is enormous. He has power over everyone in hell";
		descriptionRU ="Властитель ада. Его облик безобразен: красная кожа, рога и темные волосы. За его плечами огромные крылья, а каждый палец венчает остроконечный коготь. Сила дьявольская огромна. Eму подвластно все в аду, и все в нем ему поклоняется";
		
		portraitPath = "units/Id432Lucifer.jpg";
		attackOneImagePath = "unitActions/claw4.png";
		groanPath ="sounds/groan/monster12.mp3";
		attackOneSoundPath =  "sounds/action/swing1.mp3";
		attackOneHitPath = "sounds/hit/hack4.mp3";
		
		race = Race.Unique;
		type = Type.Neutral;	
		unitClass = UnitClass.Warrior;
		unitType = UnitType.RegularUnit;

		size = 1;
		
		level = 8;
		subLevel = 1;
		nextLevelExperience = 9999;
		
		baseInitiative = 50;
		// 2500 hit points against 250 base attack damage, a ratio of 10 to 1.
		baseHitPoints = 2500;
		baseFireResist = 0.9f;
		
		// This is the only unit in the package that sets physicalDamageBlock.
		physicalDamageBlock = true;
		stunBlock = true;
		petrificationBlock = true;
		fearImmunity = true;
		burningImmunity = true;
	

		attackOne = true;
		baseAttackOneDamage = 250;		
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;

		
		// Burning damage of 100 is 0.4 of the attack's 250, and its 0.8f accuracy matches attack
		// one's.
		burning = true;
		burningAccuracy = 0.8f;
		burningDamage = 100;
		burningDuration = 2;



		// Must follow every assignment above.
		refreshCurrentParameters(true);

	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
