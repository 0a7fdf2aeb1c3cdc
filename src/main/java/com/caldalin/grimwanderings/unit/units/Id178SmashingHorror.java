/*
 * Defines the Smashing Horror unit. initiateUnitParameters sets names, descriptions, asset paths,
 * classification, level data, stats and one physical melee attack, then calls
 * refreshCurrentParameters(true). With a single attack, only the attack-one image and sound paths
 * are set. Promotion costs use reputation and a dreadKnight title from ParametersParty instead of
 * fame or gold, and fillPromotionParty adds nothing.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id178SmashingHorror extends Unit{

    public Id178SmashingHorror(){

    }

    public Id178SmashingHorror(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 178;

        this.nameRU = "Разящий ужас";
        this.nameEN = "Smashing horror";

        this.descriptionRU = "Покрытый кровью своих врагов с головы до кончика хвоста разящий ужас оправдывает своё имя";
        this.descriptionEN = "Covered with the blood of his enemies from head to tail , the Smashing Horror is justified in its name";

        this.promotionTiers = 5;

        this.portraitPath = "units/Id178SmashingHorror.jpg";

        this.attackOneImagePath = "unitActions/claw3.png";

        this.groanPath = "sounds/groan/undead22.mp3";
        this.attackOneSoundPath = "sounds/action/swing18.mp3";
        this.attackOneHitPath = "sounds/hit/hack15.mp3";

        this.race = Race.Undead;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;

        this.size = 2;

        // Level 5 needs 3840 experience for the next level, compared with 2320 for the level 4
        // Scavenger.
        this.level = 5;
        this.subLevel = 1;
        this.nextLevelExperience = 3840;

        this.baseInitiative = 45;
        this.baseHitPoints = 450;

        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        this.baseAttackOneDamage = 170;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // Only this unit sets attackOneResistIgnore, and its base damage of 170 is the highest
        // attack-one value among these units.
        this.attackOneResistIgnore = true;

        // Sets two separate discounts, 0.2f for reputation and 0.4f for the dreadKnight title; the
        // reputation threshold multiplier is -1f, the opposite sign of the 1f the Dracolich uses.
        promotionCosts.reputationDiscountThresholdMultiplier = -1f;
        promotionCosts.reputationDiscount = 0.2f;
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.dreadKnight;
        promotionCosts.titleDiscount = 0.4f;

        this.refreshCurrentParameters(true);

    }

}
