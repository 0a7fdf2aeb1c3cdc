/*
 * Defines the harpy scout, id 273, the first step of a harpy promotion chain: its
 * fillPromotionParty adds a Vicious harpy built with the same permanent improvements, and that
 * unit in turn adds a Pervert harpy. initiateUnitParameters sets the scout's low stats, 40 hit
 * points and 10 damage, and ends with refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id273HarpyScout extends Unit {
    public Id273HarpyScout() {
    }

    public Id273HarpyScout(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters(){
        id = 273;

        nameRU = "Гарпия разведчик";
        nameEN = "Harpy scout";

        descriptionRU = "Гарпии разведчики охраняют и исследуют территорию около гнезда и " +
                        "иногда участвуют в налётах. Разведчики слабые гарпий, которые не представляют сильной угрозы";
        descriptionEN = "Harpy Scouts guard and explore the territory around the nest and " +
                        "sometimes participate in raids. Scouts are weak harpies that do not pose much threat";

        promotionTiers = 3;

        portraitPath = "units/Id273HarpyScout.jpg";
        attackOneImagePath = "unitActions/claw1.png";

        groanPath = "sounds/groan/humanFemale7.mp3";
        attackOneSoundPath = "sounds/action/swing25.mp3";

        attackOneHitPath = "sounds/hit/hack11.mp3";

        race = Race.Harpy;
        type = Type.Neutral;
        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;

        subLevel = 1;
        // 60 experience leads to the next level; the Vicious harpy it promotes into needs 100, and
        // the Pervert harpy after that 490.
        nextLevelExperience = 60;

        baseInitiative = 60;
        baseHitPoints = 40;

        attackOne = true;    //Is basic attack available
        baseAttackOneDamage = 10;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        // Same Scope.NearestUnits as the two harpies it leads to.
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements promotionParamUnitPermanentImprovements) {
        // Passes the received improvements straight to the new unit's constructor and adds exactly
        // one entry per call, with no check for an entry already in the list.
        promotionParty.add(new Id274ViciousHarpy(promotionParamUnitPermanentImprovements));
    }
}
