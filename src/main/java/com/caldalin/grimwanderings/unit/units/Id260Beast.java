/*
 * Defines the beast, a neutral goblin-side warrior that stands alone: no unit shown here promotes
 * into it, and its fillPromotionParty adds nothing. initiateUnitParameters sets its stats, texts
 * and asset paths and ends with refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id260Beast extends Unit
{
    public Id260Beast() {}

    public Id260Beast(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 260;

        nameRU = "Чудовище";
        nameEN = "Beast";

        descriptionRU = "Прирученное гоблинами большое мохнатое существо. Оно способно уничтожить целый отряд";
        descriptionEN = "Goblins tame these wild Beasts. Their ferocity is enough to destroy entire detachments";

        // promotionTiers is not assigned here, so it keeps the value Unit gives it.
        portraitPath = "units/Id260Beast.jpg";
        attackOneImagePath = "unitActions/claw2.png";

        groanPath = "sounds/groan/monster4.mp3";
        attackOneSoundPath = "sounds/action/swing23.mp3";
        attackOneHitPath = "sounds/hit/hack9.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 990;

        // 55 is the highest initiative among the units in this document.
        baseInitiative = 55;

        baseHitPoints = 160;
        // A physical resistance of 0.30f, a fraction like Id25LightningLord's air resistance; no
        // other goblin-side unit here sets a resistance.
        basePhysicalDamageResist = 0.30f;

        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Runs after all base values are assigned.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {}
}
