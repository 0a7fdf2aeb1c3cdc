/*
 * Defines the tough giant, the middle step between Id257Bulldozer and Id259Ogre.
 * initiateUnitParameters sets its fixed stats, texts and asset paths and then refreshes the
 * current parameters. fillPromotionParty appends one Id259Ogre built with the same improvements
 * object, so the permanent improvements follow the unit up the chain.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id258ToughGiant extends Unit
{
    public Id258ToughGiant() {}

    public Id258ToughGiant(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 258;

        nameRU = "Крепкий гигант";
        nameEN = "Tough Giant";

        descriptionRU = "Гигант, который присоединился к гоблинам. У них толстая кожа, которую трудно пробить обычным оружием";
        descriptionEN = "Not only ogres, but giants at times join with the goblins. Their large size and thick skin make conventional weapons useless";

        promotionTiers = 3;

        portraitPath = "units/Id258ToughGiant.jpg";
        attackOneImagePath = "unitActions/mace1.png";

        groanPath = "sounds/groan/orc18.mp3";
        attackOneSoundPath = "sounds/action/swing21.mp3";
        attackOneHitPath = "sounds/hit/bluntBlow4.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        // Level 2 sits between the bulldozer's 1 and the ogre's 3, and damage steps 30, 60, 90
        // along the same chain.
        level = 2;
        subLevel = 1;
        // 450 here, against 95 for the bulldozer and 1065 for the ogre.
        nextLevelExperience = 450;

        baseInitiative = 30;

        baseHitPoints = 210;

        attackOne = true;
        baseAttackOneDamage = 60;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Comes last, so it runs with every value above already in place.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements)
    {
        // Adds a single next-tier unit that receives the same improvements as this one.
        promotionParty.add(new Id259Ogre(improvements));
    }
}
