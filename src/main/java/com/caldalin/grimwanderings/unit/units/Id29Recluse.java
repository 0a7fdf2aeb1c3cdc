/*
 * Defines the Recluse, an Orc caster that promotes to Id32Outcast. The constructors delegate to
 * Unit, fillPromotionParty appends the successor, and initiateUnitParameters assigns fixed values,
 * description texts and promotion cost settings before calling refreshCurrentParameters. Its
 * action is a support slot that increases damage rather than an attack.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/* этот класс описывает отдельного юнита*/

public class Id29Recluse extends Unit {

    public Id29Recluse() {
        super();
    }

    public Id29Recluse(UnitPermanentImprovements improvements) {
        super(improvements);

    }

    /**
     * Creates the Id32Outcast with the same improvements object and appends it to the given list.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party, UnitPermanentImprovements improvements) {
        party.add(new Id32Outcast(improvements));
    }

    @Override
    public void initiateUnitParameters() {

        id = 29;
        nameRU = "Отшельник";
        nameEN = "Recluse";
        // The Russian and English descriptions are separate strings, so a change to one has to be
        // copied by hand to the other.
        descriptionRU = "Отшельнику духи приказали удалится от племени, и в уединенных местах мира те оттачивают свое мастерство ";
        descriptionEN = "These reclusive hermits are ordered away from the troubles of the world, to hone their spiritual powers";
        promotionTiers = 4;


        portraitPath = "units/Id29Recluse.jpg";
        supportOneImagePath = "unitActions/increaseDamage1.png";

        groanPath = "sounds/groan/orc4.mp3";
        supportOneSoundPath = "sounds/action/increaseDamage1.mp3";
        supportOneHitPath = "sounds/hit/effect1.mp3";


        race = Race.Orc;
        type = Type.Playable;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;


        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1075;
        baseInitiative = 70;
        baseHitPoints = 120;

        // Only the support slot is switched on; no attackOne field is assigned in this method.
        supportOne = true;
        supportOneAccuracy = 0.99f;
        supportOneScope = Scope.AnyUnit;
        supportOneNumberOfTargets = 1;
        damageIncrease = true;
        damageIncreaseAmount = 0.75f;
        damageIncreaseDuration = 10;

        // These write into the existing promotionCosts object held by Unit rather than replacing
        // it, so any of its fields not named here keep the values they already had.
        promotionCosts.goldMultiplier = 1.2f;
        promotionCosts.reputationMultiplier = 0.2f;
        promotionCosts.reputationDiscountThresholdMultiplier = -1;
        promotionCosts.reputationDiscount = 0.3f;

        refreshCurrentParameters(true);


    }
}
