/*
 * Defines a playable orc giant with one physical melee attack on a single nearest unit that also
 * carries a ruinous effect. initiateUnitParameters sets its stats, that attack, and reputation and
 * fame promotion discounts. It then calls refreshCurrentParameters(true) as its last step, and
 * fillPromotionParty leaves party unchanged.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id43Devastator extends Unit {

	public Id43Devastator() {
	}
	
	public Id43Devastator(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 43;

		nameEN = "Devastator";
		nameRU = "Разоритель";

		descriptionEN = "Devastators dedicate their lives to war. They leave burning corpses and ruins in their wake";
		descriptionRU = "Разорители те кто посвятил всю жизнь войне. За ними остаются горящие остовы деревень и городов";
		
		promotionTiers = 5;
		
		portraitPath = "units/Id43Devastator.jpg";
		attackOneImagePath = "unitActions/mace3.png";
		groanPath = "sounds/groan/monster10.mp3";
		attackOneSoundPath = "sounds/action/swing13.mp3";
		attackOneHitPath = "sounds/hit/bluntBlow3.mp3";
		
		race = Race.Orc;
		type = Type.Playable;	
		unitClass = UnitClass.Giant;
		unitType = UnitType.RegularUnit;

		size = 2;
		
		// Level 5 with nextLevelExperience 3710, against level 4 and 2330 for Destroyer of worlds.
		level = 5;
		subLevel = 1;
		nextLevelExperience = 3710;
		
		baseInitiative = 40;
		baseHitPoints = 550;

		attackOne = true;
		baseAttackOneDamage = 150;		
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.PhysicalDamage;
		attackOneScope = Scope.NearestUnits;
		attackOneNumberOfTargets = 1;

		
		ruinousAttack = true;
		// Written as a fraction (0.8f), and only this unit in the package turns ruinousAttack on.
		ruinousAttackPercentage = 0.8f;
		
		promotionCosts.reputationDiscountThresholdMultiplier = -1f;
		promotionCosts.reputationDiscount = 0.3f;
		// The fame multiplier is 1f while the reputation multiplier above is -1f, and Destroyer of
		// worlds sets only the reputation pair.
		promotionCosts.fameDiscountThresholdMultiplier = 1f;
		promotionCosts.fameDiscount = 0.25f;
		
		
		

		// Stays last so it follows the promotion-cost settings too.
		refreshCurrentParameters(true);

	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
