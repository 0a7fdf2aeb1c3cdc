/*
 * Defines a neutral archer-class unit of size 1 with one divine attack on a single unit anywhere.
 * It has 0.9f death resistance, blocks stun and petrification, and is immune to fear.
 * initiateUnitParameters sets all fields and ends with refreshCurrentParameters(true), while
 * fillPromotionParty is empty.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id431WickedPriestess extends Unit {

	public Id431WickedPriestess() {
	}
	
	public Id431WickedPriestess(Unit.UnitPermanentImprovements improvements) {	
		super(improvements);
	}

	@Override
	public void initiateUnitParameters() {
		id = 431;

		nameEN = "Wicked priestess";
		nameRU = "Нечестивая жрица";

		descriptionEN ="The mistress of the cultists, eager to know all the mysteries of the afterlife. She shines in the rays of darkness, pulsating incredible power. It is beauteous, but not everyone can understand this";
		descriptionRU ="Повелительница культистов, жаждущая познать все таинства потусторонней жизни. Она блестает в лучах тьми, пульсируя невероятной мощью. Она прекрасна, но далеко не каждому дано это понять ";
		
		portraitPath = "units/Id431WickedPriestess.jpg";
		attackOneImagePath = "unitActions/magicDivine1.png";
		groanPath ="sounds/groan/humanFemale9.mp3";
		attackOneSoundPath =  "sounds/action/magicDivine1.mp3";
		attackOneHitPath = "sounds/hit/effect1.mp3";
		
		race = Race.Unique;
		type = Type.Neutral;	
		// Archer class pairs with Scope.AnyUnit below, while the warrior and the melee giants here
		// use NearestUnits.
		unitClass = UnitClass.Archer;
		unitType = UnitType.RegularUnit;

		size = 1;
		
		level = 7;
		subLevel = 1;
		nextLevelExperience = 9999;
		
		// Initiative 60 is the highest in this package, where the others range from 25 to 50.
		baseInitiative = 60;
		baseHitPoints = 1000;
		baseDeathResist = 0.9f;
		
		stunBlock = true;
		petrificationBlock = true;
		// Fear is an immunity here, while stun and petrification are blocks, and each is a
		// separate flag.
		fearImmunity = true;
		

		attackOne = true;
		baseAttackOneDamage = 200;		
		attackOneAccuracy = 0.8f;
		attackOneSource = AttackSource.DivineDamage;
		attackOneScope = Scope.AnyUnit;
		attackOneNumberOfTargets = 1;


		// Called last, after every stat and flag is assigned.
		refreshCurrentParameters(true);

	}

	@Override
	public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
	}

}
