/*
 * Defines the neutral ogre wizard, id 272, a size 2 Giant-class caster whose water attack hits
 * several targets at once. initiateUnitParameters sets its stats, a reduced water resistance and
 * asset paths, then calls refreshCurrentParameters(true); fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id272OgreWizard extends Unit {
    public Id272OgreWizard() {
    }

    public Id272OgreWizard(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void initiateUnitParameters(){
        id = 272;

        nameRU = "Огр колдун";
        nameEN = "Ogre wizard";

        descriptionRU = "Огры обычно глупы, но иногда рождаются огры, которые могут изучить некоторые заклинания";
        descriptionEN = "Ogres are usually stupid, but sometimes "+
                "ogres are born with magical talent";

        portraitPath = "units/Id272OgreWizard.jpg";
        attackOneImagePath = "unitActions/magicWater1.png";

        groanPath = "sounds/groan/monster5.mp3";

        attackOneSoundPath = "sounds/action/magicWater1.mp3";

        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;

        size = 2;   //занимает 2 клетки

        level = 2;
        subLevel = 1;
        nextLevelExperience = 770;

        baseInitiative = 40;
        baseHitPoints = 160;

        // 0.35 is the only resistance value any unit here changes, and it is for Water, the same
        // source as its own attack.
        baseWaterResist = 0.35f; //Множитель сопротивления от нуля до единицы, обычно равен 1, но в таких штуках имеет смысл задать меньшие значения

        attackOne = true;    //Is basic attack available
        // 30 on each of up to 6 targets totals 180 if all six land, each at 0.80 accuracy.
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Water;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Called last so it runs after the resistance and attack fields are set.
        refreshCurrentParameters(true);

    }

    /**
     * Adds no unit to the list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {

    }

}
