/*
 * Defines a neutral giant with two attacks, both reaching up to six units anywhere: a fire attack
 * that can set burning, and a divine second attack. Fire resistance, stun and fear blocks and
 * burning immunity complete its defences. Both attacks are fully configured in
 * initiateUnitParameters before refreshCurrentParameters(true) runs as the final step.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id430DragonCommander extends Unit {

	public Id430DragonCommander() {
	}
	
	public Id430DragonCommander(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 430;

		nameEN = "Dragon commander";
		nameRU = "Вожак драконов";

		descriptionEN ="Grim commander of the dragon's army. His body is covered with deep scars. Having united several dragon clans under his command, he has an army of unprecedented power";
		descriptionRU ="Мрачный главнокомандующий драконьего войска. Его тело исполосовано глубокими шрамами. Объединив несколько драконьих кланов под своим началом, он управляет армией невиданной ранее мощи";
		
		portraitPath = "units/Id430DragonCommander.jpg";
		attackOneImagePath = "unitActions/magicFire1.png";
		attackTwoImagePath = "unitActions/magicDivine1.png";
		groanPath ="sounds/groan/monster13.mp3";
		attackOneSoundPath =  "sounds/action/magicFire1.mp3";
		attackTwoSoundPath =  "sounds/action/magicDivine1.mp3";
		attackOneHitPath = "sounds/hit/effect1.mp3";
		attackTwoHitPath = "sounds/hit/effect1.mp3";
		
		race = Race.Unique;
		type = Type.Neutral;	
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;

		size = 2;
		
		level = 8;
		subLevel = 1;
		nextLevelExperience = 9999;
		
		baseInitiative = 35;
		baseHitPoints = 2000;
		// 0.6f fire resistance, below Lucifer's 0.9f, while burning immunity is a separate flag
		// set below.
		baseFireResist = 0.6f;
		
		stunBlock = true;
		fearBlock = true;
		burningImmunity = true;
		

		attackOne = true;
		baseAttackOneDamage = 100;		
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.Fire;
		attackOneScope = Scope.AnyUnit;
		attackOneNumberOfTargets = 6;

		
		// Burning deals 50, which is half of the first attack's base damage of 100.
		burning = true;
		burningAccuracy = 0.7f;
		burningDamage = 50;
		burningDuration = 2;

		attackTwo = true;
		// This is the only unit in the package that sets attackTwoNewTarget, and it is set
		// alongside attackTwo.
		attackTwoNewTarget = true;
		// Second attack's base damage of 50 is half the first attack's 100. Both attacks use 0.8f
		// accuracy and six targets.
		baseAttackTwoDamage = 50;		
		attackTwoAccuracy = 0.8f;
		attackTwoSource = AttackSource.DivineDamage;
		attackTwoScope = Scope.AnyUnit;
		attackTwoNumberOfTargets = 6;



		// Runs after both attacks and the burning effect are assigned.
		refreshCurrentParameters(true);

	}

	/**
	 * Adds nothing to party.
	 */
	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
