/*
 * Defines the level-3 Cultist undead mage that Id312UndeadMagician promotes into.
 * initiateUnitParameters sets its fixed fields and one death attack on up to six AnyUnit targets,
 * then refreshes current values. fillPromotionParty adds no successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id313UndeadMage extends Unit {
    public Id313UndeadMage(){
    }

    /**
     * Hands the permanent improvements to Unit. Id312UndeadMagician uses this constructor when it
     * builds its promotion.
     */
    public Id313UndeadMage(UnitPermanentImprovements permanentImprovements){
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id=313;
        nameRU ="Мертвый маг";
        nameEN="Undead mage";
        descriptionRU="Не только волшебники служившие Таносу встают после смерти," +
                " маги тоже и они сильнее волшебников и могут стать некромантами";
        descriptionEN="These animated Mages are capable of becoming Necromancers";
        promotionTiers=2;

        portraitPath="units/Id313UndeadMage.jpg";
        attackOneImagePath="unitActions/magicDeath1.png";

        groanPath="sounds/groan/undead4.mp3";
        attackOneSoundPath="sounds/action/magicDeath1.mp3";
        attackOneHitPath="sounds/hit/effect1.mp3";

        race=Race.Cultist;
        type=Type.Neutral;
        unitClass=UnitClass.Mage;
        unitType=UnitType.RegularUnit;

        size=1;
        level=3;
        subLevel=1;
        nextLevelExperience=1100;

        baseInitiative=35;
        baseHitPoints=100;
        baseDeathResist=0.4f;

        //always fills
        attackOne=true;

        // Up from 25 on Id312UndeadMagician, while accuracy, source, scope and target count stay
        // the same. The combat change from promotion is therefore damage plus hit points, which go
        // from 75 to 100.
        baseAttackOneDamage =45;
        attackOneAccuracy=0.8f;
        attackOneSource= AttackSource.Death;
        attackOneScope= Scope.AnyUnit;
        attackOneNumberOfTargets=6;



        // Runs last so anything it derives reads the values assigned above.
        refreshCurrentParameters(true);
    }

    /**
     * Leaves the list untouched, so the promotion chain that starts at Id312UndeadMagician ends
     * here.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
    }

}
