/*
 * Final air-casting goblin stage, reached from Id266GoblinMage. initiateUnitParameters sets level
 * 2 Mage values with the line's largest damage, hit points and air resist, then calls
 * refreshCurrentParameters(true). fillPromotionParty is empty, so it offers no further stage and
 * ends the chain that starts at Id265GoblinDisciple.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id267Electron extends Unit {

    public Id267Electron() {
    }

    public Id267Electron(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 267;
        nameRU = "Электрон";
        nameEN = "Electron";
        descriptionRU = "Гоблины-маги, которые овладели магией молнии. Группа врагов им не помеха. В основном они живут в горах, чтобы учиться новой магии воздуха";
        descriptionEN = "Goblin magicians who mastered the magic of lightning. Arcs of lightning make groups no obstacle. Mostly they live in the mountains, honing their craft and teaching air magics";

        promotionTiers = 3;
        portraitPath = "units/Id267Electron.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/goblin9.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // 460 follows the disciple's 50 and the mage's 110.
        nextLevelExperience = 460;

        baseInitiative = 35;
        // Hit points grow by 30 per stage: 30, 60, 90.
        baseHitPoints = 90;
        baseAirResist = 0.35f;

        attackOne = true;
        // 35 is 15 above the mage's 20, a larger step than the earlier 10.
        baseAttackOneDamage = 35;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // It is called after all base fields, including air resist and attack values, have their
        // final values.
        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the caller's list unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
