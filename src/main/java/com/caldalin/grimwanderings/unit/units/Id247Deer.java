/*
 * Defines the deer, the first of a three-step deer promotion chain. initiateUnitParameters fills
 * the inherited Unit fields with this creature's fixed stats, names, art and sound paths, then
 * calls refreshCurrentParameters once every field is set. fillPromotionParty links to the next
 * tier by offering an Id248SublimeDeer built from the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id247Deer extends Unit {

    public Id247Deer() { super(); }
    public Id247Deer(Unit.UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        // level is not assigned here, so it keeps whatever value Unit gives it, unlike the two
        // later deer tiers, which set it explicitly.
        id = 247;

        nameRU = "Олень";
        nameEN = "Deer";

        descriptionRU = "Копытное животное, не представляющее особой угрозы";
        descriptionEN = "An ungulate animal that does not pose a particular threat";

        promotionTiers = 3;
        portraitPath = "units/Id247Deer.jpg";
        attackOneImagePath = "unitActions/horn1.png";

        groanPath = "sounds/groan/animal5.mp3";
        attackOneSoundPath = "sounds/action/swing12.mp3";
        attackOneHitPath = "sounds/hit/hack15.mp3";

        race = Race.WildAnimal;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        subLevel = 1;
        nextLevelExperience = 55;

        baseInitiative = 60;
        baseHitPoints = 50;

        attackOne = true;
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last so that anything it derives from the fields above sees this unit's values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party, Unit.UnitPermanentImprovements improvements) {
        // Adds exactly one option, so a deer can promote only into a sublime deer, and the
        // improvements argument goes unchanged into that unit's constructor.
        party.add(new Id248SublimeDeer(improvements));
    }

}
