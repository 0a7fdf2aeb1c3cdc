/*
 * Defines a level 3 orc giant that the player can field, with one earth attack that can reach up
 * to six units anywhere. It also names the two units this one can promote into.
 * initiateUnitParameters fills the inherited fields with fixed stats, asset paths and text in both
 * languages, then calls refreshCurrentParameters(true) as its last step. fillPromotionParty passes
 * the improvements object it receives on to each promotion candidate it builds.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id38MinotaurCaster extends Unit {


    public Id38MinotaurCaster() {
        super();
    }

    /**
     * Hands the improvements straight to the Unit constructor and does no setup of its own.
     */
    public Id38MinotaurCaster(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 38;
        this.nameRU = "Минотавр заклинатель";
        this.nameEN = "Minotaur caster";
        this.descriptionRU = "Иногда шаманы племени берут в ученики минотовров. " +
                "Их связь с землей воистину ужасна";
        this.descriptionEN = "Sometimes a shaman will take under their wing a minotaur. " +
                "Their connection with the earth is truly terrible to contemplate";
        this.promotionTiers = 5;
        this.portraitPath = "units/Id38MinotaurCaster.jpg";
        this.attackOneImagePath = "unitActions/magicEarth1.png";
        this.groanPath = "sounds/groan/monster5.mp3";
        this.attackOneSoundPath = "sounds/action/magicEarth1.mp3";
        this.attackOneHitPath = "sounds/hit/effect1.mp3";
        this.race = Race.Orc;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;
        this.size = 2;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 1490;
        this.baseInitiative = 25;
        this.baseHitPoints = 375;
        // The resistance matches the unit's own attack source, Earth, and is written as a fraction
        // of 1, like the 0.8f accuracy below.
        this.baseEarthResist = 0.2f;
        this.attackOne = true;
        this.baseAttackOneDamage = 70;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.Earth;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 6;
        // This call comes after every assignment, so whatever it reads from the base fields
        // already holds the final values. A field assigned below this line would miss the refresh.
        refreshCurrentParameters(true);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends both candidates, in this order, without clearing the list, so anything the
        // caller already put in it stays.
        promotionParty.add(new Id41UncontrollableBeast(unitPermanentImprovements));
        promotionParty.add(new Id42DestroyerOfWorlds(unitPermanentImprovements));
    }

}
