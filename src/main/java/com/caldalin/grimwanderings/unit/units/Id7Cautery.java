/*
 * Defines a playable orc warrior unit with id 7 and a base fire resist of 0.2. It has two attacks,
 * one fire and one physical, and each hits one of the nearest units. initiateUnitParameters fills
 * the fields and calls refreshCurrentParameters(true) last; fillPromotionParty adds an
 * Id9Pyromaniac.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id7Cautery extends Unit {

    public Id7Cautery() {
    }

    public Id7Cautery(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 7;
        nameRU = "Выжигатель";
        nameEN = "Cautery";
        descriptionRU = "Выжигатели пользуются горящим кнутом, даже если кнут не пробьет доспехи, огонь нанесет врагу значительный урон";
        descriptionEN = "Cauteries use flaming whips capable of burning flesh, even if they can't pierce armor";
        // Six promotion tiers, where the dwarf units in these files use four.
        promotionTiers = 6;

        portraitPath = "units/Id" + id + "Cautery.jpg";
        // Attack one uses the magicFire assets and attack two the whip assets; the image, sound
        // and hit paths pair with the attack blocks below by their One/Two names.
        attackOneImagePath = "unitActions/magicFire1.png";
        attackTwoImagePath = "unitActions/whip2.png";
        groanPath = "sounds/groan/orc6.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackTwoSoundPath = "sounds/action/whip1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        attackTwoHitPath = "sounds/hit/whip1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;
        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 1030;
        baseInitiative = 45;
        baseHitPoints = 200;
        baseFireResist = 0.2f;

        attackOne = true;
        // The fire attack deals 25 base damage and the physical one 50, both at 0.80 accuracy. No
        // promotionCosts are set in this file, unlike the other units here.
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;
        attackTwo = true;
        baseAttackTwoDamage = 50;
        attackTwoAccuracy = 0.80f;
        attackTwoSource = AttackSource.PhysicalDamage;
        attackTwoScope = Scope.NearestUnits;
        attackTwoNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements parentUpi) {
        // Appends one Id9Pyromaniac built with parentUpi.
        promotionParty.add(new Id9Pyromaniac(parentUpi));
    }
}
