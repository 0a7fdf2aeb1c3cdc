/*
 * Middle air-casting goblin stage, between Id265GoblinDisciple and Id267Electron.
 * initiateUnitParameters writes level 1 Mage values into inherited fields, then calls
 * refreshCurrentParameters(true) once they are all assigned. fillPromotionParty appends a new
 * Id267Electron to the caller's list, constructed with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id266GoblinMage extends Unit {

    public Id266GoblinMage() {
    }

    public Id266GoblinMage(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 266;
        nameRU = "Гоблин маг";
        nameEN = "Goblin mage";
        descriptionRU = "Гоблины, которые овладели средней магией. Их уважают и слушают другие гоблины";
        descriptionEN = "Goblins who grow adept with magic are respected and consulted by other goblins";

        promotionTiers = 3;
        portraitPath = "units/Id266GoblinMage.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";
        groanPath = "sounds/groan/goblin8.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;
        size = 1;
        // This is level 1 here, and Electron uses level 2.
        level = 1;
        subLevel = 1;
        nextLevelExperience = 110;

        baseInitiative = 35;
        baseHitPoints = 60;
        // Air resist rises by 0.05 per stage: 0.25, 0.3, 0.35.
        baseAirResist = 0.3f;

        attackOne = true;
        // This doubles the disciple's 10; Electron then adds 15 more.
        baseAttackOneDamage = 20;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // It runs after every assignment above, so it sees the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Electron's fillPromotionParty adds nothing, so this is the last step the air line
        // offers.
        unitsParty.add(new Id267Electron(unitPermanentImprovements));
    }

}
