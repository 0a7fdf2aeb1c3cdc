/*
 * Defines a level-3 Cultist support unit with no attack. initiateUnitParameters sets one support
 * action that carries a damage increase to up to six AnyUnit targets, then refreshes current
 * values. fillPromotionParty adds no successor.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id314Scarecrow extends Unit {
    public Id314Scarecrow(){
    }

    public Id314Scarecrow(UnitPermanentImprovements permanentImprovements){
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id=314;
        nameRU ="Пугало";
        nameEN="Scarecrow";
        descriptionRU="Некроманты призывают духов. Духи пугают своим видом врагов, а также" +
                " усиляют с помощью магии союзников";
        descriptionEN="Necromancers can bind spirits. " +
                "These spirits spread fear to enemies and aid allies with magics";

        portraitPath="units/Id314Scarecrow.jpg";
        // Uses support image, sound and hit paths where the other units set attack paths. No
        // attackOne field is assigned here.
        supportOneImagePath="unitActions/increaseDamage1.png";

        groanPath="sounds/groan/undead5.mp3";
        supportOneSoundPath="sounds/action/increaseDamage1.mp3";
        supportOneHitPath="sounds/hit/effect1.mp3";

        race=Race.Cultist;
        type=Type.Neutral;
        unitClass=UnitClass.Support;
        unitType=UnitType.RegularUnit;

        size=1;
        level=3;
        subLevel=1;
        nextLevelExperience=1060;

        // Initiative 70 is the highest among the units defined alongside it, double the undead
        // mages' 35.
        baseInitiative=70;
        baseHitPoints=100;
        baseDeathResist=0.15f;

        //fills
        supportOne=true;

        // Accuracy is 0.99, against the 0.8 every attack here uses. No base damage field is set
        // for this action.
        supportOneAccuracy=0.99f;

        supportOneScope= Scope.AnyUnit;
        supportOneNumberOfTargets=6;

        // The flag and its amount (0.25) and duration (1) are assigned together. Leaving the two
        // settings out would keep whatever values Unit already holds.
        damageIncrease=true;
        damageIncreaseAmount=0.25f;
        damageIncreaseDuration=1;

        // Placed after all assignments so derived values see them.
        refreshCurrentParameters(true);
    }

    /**
     * Adds nothing, so this unit has no promotion.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {

    }

}
