/*
 * Defines the Paladin, a level 3 human warrior with one physical melee attack.
 * initiateUnitParameters sets its stats and then refreshes its current values. fillPromotionParty
 * offers two promotion choices.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id98Paladin extends Unit
{
    public Id98Paladin()
    {
        super();
    }
    public Id98Paladin(UnitPermanentImprovements unitPermanentImprovements)
    {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters()
    {
        // 0x62 is 98, which matches the number in the class name.
        id = 0x62;
        nameRU = "Паладин";
        nameEN = "Paladin";
        descriptionRU = "Паладины - это крестоносцы, выжившие в сотнях сражениях. В одном из сражений они услышали слово Господа, и их вера стала крепка как никогда. Бог им помогает, Бог их защищает и наставляет в их нелёгких сражениях";
        descriptionEN = "Crusaders who have survived countless battles sometimes hear the voice of God. This revelation only reinforces their faith";
        promotionTiers = 5;

        portraitPath = "units/Id98Paladin.jpg";
        attackOneImagePath = "unitActions/bigSword2.png";

        groanPath = "sounds/groan/humanMale5.mp3";

        attackOneSoundPath = "sounds/action/massiveSwing5.mp3";

        attackOneHitPath = "sounds/hit/massiveHack5.mp3";

        race = Race.Human;
        type = Type.Playable;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        level = 3;
        subLevel = 1;
        nextLevelExperience = 970;

        baseInitiative = 50;

        // Unlike Knight and Noble knight, this method assigns no base resistances, so they keep
        // whatever value Unit gives them.
        baseHitPoints = 200;

        attackOne = true;
        baseAttackOneDamage = 75;
        attackOneAccuracy = 0.8F;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called last, so every base value set above is already in place.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(final ArrayList<Unit> promotionParty, final UnitPermanentImprovements unitPermanentImprovements)
    {
        // Appends both candidates in this order to the caller's list, which is not cleared here.
        // Both share the one improvements object passed in.
        promotionParty.add(new Id100WarriorOfTheLord(unitPermanentImprovements));
        promotionParty.add(new Id101DarkPaladin(unitPermanentImprovements));
    }
}
