/*
 * Sets up the first of three fire-casting goblin stages. initiateUnitParameters writes fixed
 * identity, asset, class and combat values into fields inherited from Unit, then calls
 * refreshCurrentParameters(true). fillPromotionParty offers Id263GoblinWitch as the next stage and
 * passes on the same improvements object it was given.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id262GoblinMiscreant extends Unit {

    public Id262GoblinMiscreant() {
    }

    /**
     * The improvements go straight to the Unit constructor; the next tier is built the same way
     * from fillPromotionParty.
     */
    public Id262GoblinMiscreant(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 262;
        nameRU = "Гоблин злодей";
        nameEN = "Goblin miscreant";
        descriptionRU = "Гоблины, которые усвоили малые заклинания огня";
        descriptionEN = "Troublemaking goblins who have learned some small spells of fire can sometimes find themselves pressed into service";

        promotionTiers = 3;
        portraitPath = "units/Id262GoblinMiscreant.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/goblin4.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 1;
        subLevel = 1;
        // The threshold grows along the line: 105 here, 475 for the witch and 1085 for the feral
        // goblin.
        nextLevelExperience = 105;

        baseInitiative = 50;
        baseHitPoints = 50;
        baseFireResist = 0.3f;

        attackOne = true;
        // Damage rises by 20 per stage in this line: 25 here, 45 for the witch, 65 for the feral
        // goblin.
        baseAttackOneDamage = 25;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // It runs after all the assignments above, so it sees the final base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {
        // The unit is appended, so anything already in the caller's list stays.
        unitsParty.add(new Id263GoblinWitch(unitPermanentImprovements));
    }

}
