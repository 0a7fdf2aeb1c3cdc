/*
 * Configures the level-2 middle step of the Id281 to Id283 warrior chain: 135 hit points, a
 * 50-damage melee attack, 0.3 physical resistance and 0.1 against each of five elemental sources,
 * then names Id283ObsessedWarrior as its promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id282HolyWarrior extends Unit{
    public Id282HolyWarrior(){}

    /**
     * Passes the permanent improvements on to the Unit constructor.
     */
    public Id282HolyWarrior(UnitPermanentImprovements unitPermanentImprovements){
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 282;

        nameRU = "Священный воитель";
        nameEN = "Holy warrior";

        promotionTiers = 4;

        portraitPath = "units/Id282HolyWarrior.jpg";
        attackOneImagePath = "unitActions/axe1.png";

        groanPath = "sounds/groan/humanMale12.mp3";
        attackOneSoundPath = "sounds/action/swing3.mp3";
        attackOneHitPath = "sounds/hit/hack17.mp3";

        race = Race.HumansElfs;
        type = Type.Neutral;

        unitClass = UnitClass.Warrior;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 2;
        subLevel = 1;
        nextLevelExperience = 505;

        baseInitiative = 40;

        baseHitPoints = 135;
        basePhysicalDamageResist = 0.3f;
        // Each of the five element resistances gets the same 0.1; Id283 raises all five to 0.2
        // while physical stays at 0.3.
        baseFireResist = 0.1f;
        baseAirResist = 0.1f;
        baseEarthResist = 0.1f;
        baseWaterResist = 0.1f;
        baseDeathResist = 0.1f;

        attackOne = true;
        baseAttackOneDamage = 50;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.NearestUnits;
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> unitPromotionTiers, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds exactly one entry, so the chain continues with a single option.
        unitPromotionTiers.add(new Id283ObsessedWarrior(unitPermanentImprovements));
    }
}
