/*
 * Defines the Murder thirsty unit, the other level 2 branch from the Bokor. Its
 * initiateUnitParameters is the only one among these units to enable two attacks, each with its
 * own image, sound and hit path. It ends with refreshCurrentParameters. fillPromotionParty offers
 * two level 3 choices.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id156MurderThirsty extends Unit {

	public Id156MurderThirsty() {
		super();
	}
	
	public Id156MurderThirsty(UnitPermanentImprovements improvements) {
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
	id = 156;
	nameRU = "Жаждущий убивать";
	nameEN = "Murder thirsty";
	descriptionRU = "Бокор что отдаёт свою волю и разум Таносу становится жаждущим. У него нет своего разума он лишь воплощённая воля бога";
	descriptionEN = "Bokors that surrender their will and mind to Thanos. Murder thirsty have no will of their own, only those of Thanos";
	promotionTiers = 6;
	portraitPath = "units/Id156MurderThirsty.jpg";
	attackOneImagePath = "unitActions/scythe1.png";
	attackTwoImagePath = "unitActions/magicDeath1.png";
	groanPath = "sounds/groan/undead30.mp3";
	attackOneSoundPath = "sounds/action/massiveSwing12.mp3";
	attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
	attackOneHitPath = "sounds/hit/massiveHack4.mp3";
	attackTwoHitPath = "sounds/hit/effect1.mp3";
	
	race = Race.Undead;
	type = Type.Playable;
	unitClass = UnitClass.Mage;
	unitType = UnitType.RegularUnit;
	
	size = 1;
	level = 2;
	subLevel = 1;
	// The 465 experience threshold is below the Warlock's 510, and initiative is 60 against the
	// Warlock's 40.
	nextLevelExperience = 465;
	
	baseInitiative = 60;
	baseHitPoints = 70;
	baseDeathResist = 0.4f;
	
	// The first attack is physical and single-target for 15. The second attack below deals Death
	// damage for 30, also to a single target, so this unit trades the six-target spread of its
	// siblings for two focused attacks.
	attackOne = true;
	baseAttackOneDamage = 15;
	attackOneAccuracy = 0.8f;
	attackOneSource = AttackSource.PhysicalDamage;
	attackOneScope = Scope.AnyUnit;
	attackOneNumberOfTargets = 1;
	
	attackTwo = true;
	baseAttackTwoDamage = 30;
	attackTwoAccuracy = 0.8f;
	attackTwoSource = AttackSource.Death;
	attackTwoScope = Scope.AnyUnit;
	attackTwoNumberOfTargets = 1;
	
	refreshCurrentParameters(true);
	}

	/**
	 * Both candidates are built with the same permanentImprovements object and appended in order.
	 */
	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements permanentImprovements) {
		party.add(new Id158Nightmare(permanentImprovements));
		party.add(new Id159DarknessWalker(permanentImprovements));
	}

}
