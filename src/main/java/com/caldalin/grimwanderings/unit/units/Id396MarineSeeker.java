/*
 * Defines a level 3 neutral naga warrior with one physical claw attack on a single nearest unit.
 * Its 85 base damage is above the 50 of the level 4 naga warrior, and it has no critical values
 * set. initiateUnitParameters fills the stats and assets and ends with
 * refreshCurrentParameters(true). fillPromotionParty offers Id397MarineFighter, passing along the
 * improvements argument it receives.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id396MarineSeeker extends Unit{

    public Id396MarineSeeker() {
        super();
    }

    public Id396MarineSeeker(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 396;
        this.nameRU = "Морской искатель";
        this.nameEN = "Marine seeker";
        this.descriptionRU = "Морские искатели в основном используются, как разведчики и охранники. " +
                "Физически они сильнее обычных наг";
        this.descriptionEN = "Scouts and guards, " +
                "these nagas are stronger than common folk";
        this.promotionTiers = 2;
        this.portraitPath = "units/Id396MarineSeeker.jpg";
        this.attackOneImagePath = "unitActions/claw2.png";
        this.groanPath = "sounds/groan/orc15.mp3";
        this.attackOneSoundPath = "sounds/action/swing23.mp3";
        this.attackOneHitPath = "sounds/hit/hack19.mp3";
        this.race = Race.Naga;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 1045;
        // 45 is below the 55 of the naga warriors, though the base damage per hit is higher.
        this.baseInitiative = 45;
        this.baseHitPoints = 240;
        this.attackOne = true;
        this.baseAttackOneDamage = 85;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // Called last so that it reads the finished set of base values.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Adds one candidate and does not clear what the caller already put in the list.
        promotionParty.add(new Id397MarineFighter(unitPermanentImprovements));
    }


}
