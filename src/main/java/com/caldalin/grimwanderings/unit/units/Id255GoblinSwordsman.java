/*
 * Defines the first-tier goblin swordsman as a Unit subclass. initiateUnitParameters writes fixed
 * stats, texts and asset paths into the inherited fields and calls refreshCurrentParameters(true)
 * as its last step. fillPromotionParty offers Id256GoblinAxeman as the single promotion and builds
 * it with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id255GoblinSwordsman extends Unit
{
    public Id255GoblinSwordsman() {}

    /**
     * Hands the permanent improvements to Unit; fillPromotionParty relies on this form when it
     * creates the next tier.
     */
    public Id255GoblinSwordsman(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 255;

        nameRU = "Гоблин мечник";
        nameEN = "Goblin swordsman";

        descriptionRU = "Рядовой гоблин, который вооружен мечом. Очень труслив, но чем больше гоблинов в отряде, тем они смелее";
        descriptionEN = "Goblin conscript and coward. Armed with swords, these find courage only in numbers";

        // Two, which is the length of the shown chain from this unit to Id256GoblinAxeman; that
        // class sets the same value.
        promotionTiers = 2;

        portraitPath = "units/Id255GoblinSwordsman.jpg";
        attackOneImagePath = "unitActions/sword1.png";

        groanPath = "sounds/groan/goblin1.mp3";
        attackOneSoundPath = "sounds/action/swing19.mp3";
        attackOneHitPath = "sounds/hit/hack6.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        subLevel = 1;
        nextLevelExperience = 50;

        baseInitiative = 45;

        baseHitPoints = 60;

        attackOne = true;
        baseAttackOneDamage = 15;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs only after every field above is assigned, so it works on the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements)
    {
        // Adds exactly one candidate and passes the received improvements on as they are.
        promotionParty.add(new Id256GoblinAxeman(improvements));
    }
}
