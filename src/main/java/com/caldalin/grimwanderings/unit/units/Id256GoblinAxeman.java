/*
 * Defines the goblin axeman, the unit that Id255GoblinSwordsman promotes into.
 * initiateUnitParameters sets its fixed stats, texts and asset paths and then refreshes the
 * current parameters. fillPromotionParty adds nothing, so the swordsman chain stops here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id256GoblinAxeman extends Unit
{
    public Id256GoblinAxeman() {}

    public Id256GoblinAxeman(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 256;

        nameRU = "Гоблин рубака";
        nameEN = "Goblin axeman";

        descriptionRU = "Гоблины-мечники, которые прошли десятки боёв, становятся рубаками. Они более яростны и сильны, чем мечники. Рубака вооружен топором";
        descriptionEN = "Swordsmen who survive a few battles show some spine. A heavy axe is their new companion";

        // Kept at 2, equal to the value Id255GoblinSwordsman sets for the same chain.
        promotionTiers = 2;

        portraitPath = "units/Id256GoblinAxeman.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/goblin2.mp3";
        attackOneSoundPath = "sounds/action/swing20.mp3";
        attackOneHitPath = "sounds/hit/hack7.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 1;
        subLevel = 1;
        // 100 is twice the swordsman's 50, and hit points (120 against 60) and damage (30 against
        // 15) double the same way.
        nextLevelExperience = 100;

        baseInitiative = 45;

        baseHitPoints = 120;

        attackOne = true;
        baseAttackOneDamage = 30;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, so every base value above is already set when it runs.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {}
}
