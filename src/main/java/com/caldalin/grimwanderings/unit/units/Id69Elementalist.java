/*
 * Defines a level-4 dwarf caster with two attacks, fire and air, each dealing 30 base damage to up
 * to six targets anywhere. initiateUnitParameters sets identity, media, resistance and both
 * attacks, then calls refreshCurrentParameters(true) last. Unlike its Thaumaturge sibling it sets
 * no promotion costs, and it offers one successor when promoted.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id69Elementalist extends Unit {

    public Id69Elementalist() {
    }

    public Id69Elementalist(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {

        this.id = 69;
        this.nameRU = "Элементалист";
        this.nameEN = "Elementalist";
        this.descriptionRU = "Элементалисты живут в полной гармонии с собой, и поэтому могут удерживать в гармонии огонь и воду, направляя их на врагов";
        this.descriptionEN = "Elementalists live in complete harmony with themselves. This harmony extends to the elements that make up the world";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id69Elementalist.jpg";
        this.attackOneImagePath = "unitActions/magicFire1.png";
        this.attackTwoImagePath = "unitActions/magicAir1.png";
        this.groanPath = "sounds/groan/humanMale12.mp3";
        this.attackOneSoundPath = "sounds/action/magicFire1.mp3";
        this.attackTwoSoundPath = "sounds/action/magicAir1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";
        this.attackTwoHitPath = "sounds/hit/effect1.mp3";

        this.race = Unit.Race.Dwarf;
        this.type = Unit.Type.Playable;
        this.unitClass = Unit.UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1515;

        this.baseInitiative = 30;

        this.baseHitPoints = 160;

        // Only fire resistance is set here, while the Magician it promotes from sets water
        // resistance; the water value stays at whatever Unit gives it.
        this.baseFireResist = 0.2f;

        this.attackOne = true;
        // 30 base damage times six targets gives up to 180 base damage per use of either attack.
        this.baseAttackOneDamage = 30;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Fire;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 6;

        // The second attack differs from the first only in its Air source and its media paths.
        this.attackTwo = true;
        this.baseAttackTwoDamage = 30;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Air;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 6;

        // Runs after both attacks are fully set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, Unit.UnitPermanentImprovements unitPermanentImprovements) {

        // One successor, built with the improvements passed in.
        promotionParty.add(new Id73LordOfTheStorm(unitPermanentImprovements));
    }
}
