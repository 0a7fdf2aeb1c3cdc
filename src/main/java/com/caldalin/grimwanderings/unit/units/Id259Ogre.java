/*
 * Defines the ogre, the last step of the chain that starts at Id257Bulldozer.
 * initiateUnitParameters gives it the chain's highest level, hit points and damage, keeps
 * promotionTiers at 3 like the earlier steps and ends with refreshCurrentParameters(true).
 * fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id259Ogre extends Unit
{
    public Id259Ogre() {}

    public Id259Ogre(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 259;

        nameRU = "Огр";
        nameEN = "Ogre";

        descriptionRU = "Огр - существо большого размера и обладающий огромной колоссальной силой";
        descriptionEN = "Ogres are large creatures with colossal powe";

        promotionTiers = 3;

        portraitPath = "units/Id259Ogre.jpg";
        attackOneImagePath = "unitActions/sword2.png";

        groanPath = "sounds/groan/orc19.mp3";
        attackOneSoundPath = "sounds/action/swing22.mp3";
        attackOneHitPath = "sounds/hit/hack8.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 3;
        subLevel = 1;
        nextLevelExperience = 1065;

        baseInitiative = 30;

        // 260 hit points is 50 above the giant's 210, which is itself 50 above the bulldozer's
        // 160.
        baseHitPoints = 260;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        // Called after all fields are assigned, as in the other units of this chain.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {}
}
