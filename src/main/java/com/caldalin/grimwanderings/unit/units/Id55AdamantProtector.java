/*
 * Defines the id-55 level-5 dwarf protector, the promotion target of Id52Argus. It keeps the
 * Argus's six 0.3 resists and six status blocks while raising hit points from 200 to 250 and
 * damage from 100 to 110. Its promotion cost is tied to a party title rather than to fame or
 * reputation: promotionCosts receives a required title and a 0.4 discount. fillPromotionParty has
 * an empty body, so it leaves the caller's list unchanged and this unit offers no further
 * promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id55AdamantProtector extends Unit {
    public Id55AdamantProtector() {
    }

    public Id55AdamantProtector(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 55;
        this.nameRU = "Несокрушимый защитник";
        this.nameEN = "Adamant protector";
        this.descriptionRU = "Лишь единицы могут стать защитниками, они личная охрана короля гномов " +
                "и не отходят от него ни на шаг. Они будут стоять до конца";
        this.descriptionEN = "Scant few can become Protectors. They guard the King, day and night. He is never seen without them";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id55AdamantProtector.jpg";
        this.attackOneImagePath = "unitActions/hammer2.png";
        this.groanPath = "sounds/groan/humanMale11.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing10.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow1.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 2510;
        this.baseInitiative = 40;
        this.baseHitPoints = 250;
        this.basePhysicalDamageResist = 0.3f;
        this.baseFireResist = 0.3f;
        this.baseAirResist = 0.3f;
        this.baseEarthResist = 0.3f;
        this.baseWaterResist = 0.3f;
        this.baseDeathResist = 0.3f;
        this.stunBlock = true;
        this.petrificationBlock = true;
        this.fearBlock = true;
        this.poisonBlock = true;
        this.bleedingBlock = true;
        this.burningBlock = true;
        this.attackOne = true;
        this.baseAttackOneDamage = 110;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // This is the only file here that imports ParametersParty, and it does so just for the
        // Title enum. A titleDiscount of 0.4 is twice the magnitude of the 0.2 fame and reputation
        // entries used by the other level-5 units.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.dieHardWarlord;
        promotionCosts.titleDiscount = 0.4f;
        refreshCurrentParameters(true);
    }

    /**
     * The body is empty, so nothing is appended and the caller sees the list exactly as it was
     * passed in.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
    }
}
