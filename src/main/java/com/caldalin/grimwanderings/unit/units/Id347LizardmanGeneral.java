/*
 * Builds the level-3 lizardman general, the last unit in the chain that starts at
 * Id345LizardmanSoldier, by assigning fixed values to fields inherited from Unit. Its
 * fillPromotionParty adds nothing, so promotion stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id347LizardmanGeneral extends Unit {
    public Id347LizardmanGeneral() {
    }

    /**
     * Forwards the improvements to Unit, the form that Id346LizardmanRaider.fillPromotionParty
     * uses when it creates this unit.
     */
    public Id347LizardmanGeneral(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 347;
        nameRU = "Генерал ящеров";
        nameEN = "Lizardman general";

        descriptionRU = "Генералами могут стать только хорошие воины, которые обучались десятилетиями, и они удостаиваются крепкой стальной бронёй и большим двуручным мечом";
        descriptionEN = "Survivors of decades of warfare, these lizards command armies and are granted full plate and greatswords";

        promotionTiers = 3;

        portraitPath = "units/Id347LizardmanGeneral.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/orc22.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/hack19.mp3";

        race = Race.LizardMan;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 935;

        baseInitiative = 60;

        baseHitPoints = 170;

        // Among the units in this package shown here, only the general sets this flag, in place of
        // the fractional resist the Ents use.
        physicalDamageBlock = true;

        attackOne = true;
        // Raises damage to 75 from the raider's 50, and hit points go from 130 to 170.
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Stays last so the refresh runs over the completed base values.
        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the passed list unchanged, which ends the soldier, raider and general
     * chain.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
