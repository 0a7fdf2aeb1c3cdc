/*
 * Second fire-casting goblin stage, between Id262GoblinMiscreant and Id264FeralGoblin.
 * initiateUnitParameters fills the inherited fields with level 2 values and ends with
 * refreshCurrentParameters(true). fillPromotionParty adds a new Id264FeralGoblin to the caller's
 * list, built with the same improvements object.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id263GoblinWitch extends Unit {

    public Id263GoblinWitch() {
    }

    /**
     * Id262GoblinMiscreant uses this constructor when it promotes, so the improvements it holds
     * reach this unit.
     */
    public Id263GoblinWitch(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 263;
        nameRU = "Гоблин чародей";
        nameEN = "Goblin witch";
        descriptionRU = "Гоблины-злодеи, которые освоили средние заклинания огня, испепеляют врагов издалека";
        descriptionEN = "Goblins who have grown adept with fire can roast enemies from afar";

        promotionTiers = 3;
        portraitPath = "units/Id263GoblinWitch.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/goblin5.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // 475 sits between the miscreant's 105 and the feral goblin's 1085.
        nextLevelExperience = 475;

        baseInitiative = 50;
        baseHitPoints = 95;
        // Fire resist grows by 0.05 per stage: 0.3, then 0.35 here, then 0.4.
        baseFireResist = 0.35f;

        attackOne = true;
        baseAttackOneDamage = 45;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // It is called last so it reads every base value set above.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The improvements reference is forwarded unchanged, so all three stages share one
        // improvements object.
        unitsParty.add(new Id264FeralGoblin(unitPermanentImprovements));
    }

}
