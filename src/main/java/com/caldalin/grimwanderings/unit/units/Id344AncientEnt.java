/*
 * Builds the level-5 Ancient Ent, the unit that Id343Ent promotes into, by assigning fixed values
 * to fields inherited from Unit. It offers no promotion of its own, so it ends that chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id344AncientEnt extends Unit {
    public Id344AncientEnt() {
    }

    /**
     * Forwards the improvements to Unit unchanged, matching the call that
     * Id343Ent.fillPromotionParty makes.
     */
    public Id344AncientEnt(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 344;
        nameRU = "Древний энт";
        nameEN = "Ancient ent";

        descriptionRU = "Энты которые прожили около 1000 лет и набрались мудрости становятся древними энтами. Они пробуждаются тогда когда всему лесу угрожает опасность";
        descriptionEN = "After a millenia of life, Ents become rather sedentary. They awaken only when the forest is truly in danger";

        promotionTiers = 3;

        portraitPath = "units/Id344AncientEnt.jpg";
        attackOneImagePath = "unitActions/claw3.png";

        groanPath = "sounds/groan/monster16.mp3";
        attackOneSoundPath = "sounds/action/swing26.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";

        race = Race.Ent;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 5;
        subLevel = 1;
        nextLevelExperience = 2545;

        baseInitiative = 30;

        // Every combat figure rises over Id343Ent: hit points 250 to 300, resist 0.25 to 0.3,
        // damage 80 to 100, while initiative stays at 30.
        baseHitPoints = 300;
        basePhysicalDamageResist = 0.3f;

        attackOne = true;
        baseAttackOneDamage = 100;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs after all base fields are set, so the refresh sees this unit's final values.
        refreshCurrentParameters(true);
    }

    /**
     * The empty body adds nothing, so the list a caller passes in comes back exactly as it was.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
