/*
 * Configures a level-2 neutral harpy mage with a 25-damage air attack on up to six targets and a
 * 0.25 air resistance, writing every value into inherited Unit fields before the base
 * recomputation call.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id279HarpyStormbringer extends Unit{
    public Id279HarpyStormbringer(){}

    /**
     * Passes the permanent improvements to the Unit constructor; the empty constructor above uses
     * Unit's no-argument constructor instead.
     */
    public Id279HarpyStormbringer(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 279;

        nameRU = "Гарпия штормодел";
        nameEN = "Harpy stormbringer";

        descriptionRU = "Одни из самых сильных гарпий это гарпий штормоделы они с помощью врождённой магий и крыльев, призывают шторм и обрушивают его на врагов";
        descriptionEN = "Some of the strongest harpies are Stormbringers. With the help of innate magic and their wings they, summon a storm to crush enemies";

        portraitPath = "units/Id279HarpyStormbringer.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/humanFemale3.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Harpy;
        type = Type.Neutral;

        unitClass = UnitClass.Mage;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        // The next-level threshold is 515 here, far above the 100 to 110 set by the level-1
        // harpies.
        nextLevelExperience = 515;

        baseInitiative = 60;

        baseHitPoints = 60;

        baseAirResist = 0.25f;

        attackOne = true;
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Air;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Called last, so the recomputation uses every value assigned above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
