/*
 * Defines the Scavenger unit by filling inherited Unit fields with fixed values: Russian and
 * English text, asset paths, classification, base stats, a physical melee attack, poison settings,
 * a death attack on several targets and promotion cost adjustments. The constructor taking
 * UnitPermanentImprovements only forwards it to Unit, and fillPromotionParty leaves the list it
 * gets unchanged. initiateUnitParameters assigns every value first and calls
 * refreshCurrentParameters(true) last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id177Scavenger extends Unit{

    public Id177Scavenger(){

    }

    /**
     * Forwards the improvements to the Unit constructor and stores nothing in this class.
     */
    public Id177Scavenger(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    /**
     * The empty body adds nothing, so a caller's party list comes back with exactly the entries it
     * had.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){}

    @Override
    public void initiateUnitParameters(){

        this.id = 177;

        this.nameRU = "Падальщик";
        this.nameEN = "Scavenger";

        this.descriptionRU = "Падальщик - одна из самых отвратительных тварей, что когда-либо видел мир. Обитают в склепах со святыми мощами, они смогли обрести некоторое подобие жизни, и для её поддержания им требуется всё больше чужой жизненной силы";
        this.descriptionEN = "Disgusting and vile, Scavengers are found among powerful relics. Unnaturally long lived, they nourish themselves on the lives of others";

        this.promotionTiers = 5;

        this.portraitPath = "units/Id177Scavenger.jpg";

        this.attackOneImagePath = "unitActions/claw2.png";
        this.attackTwoImagePath = "unitActions/magicDeath1.png";

        this.groanPath = "sounds/groan/undead21.mp3";
        this.attackOneSoundPath = "sounds/action/swing17.mp3";
        this.attackTwoSoundPath = "sounds/action/magicDeath1.mp3";
        this.attackOneHitPath = "sounds/hit/hack20.mp3";
        this.attackTwoHitPath = "sounds/hit/effect1.mp3";

        this.race = Race.Undead;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Giant;
        this.unitType = UnitType.RegularUnit;

        this.size = 2;

        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 2320;

        this.baseInitiative = 40;
        this.baseHitPoints = 300;

        this.basePhysicalDamageResist = 0.2f;
        this.baseDeathResist = 0.4f;

        this.attackOne = true;
        this.baseAttackOneDamage = 60;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;

        this.poison = true;
        this.poisonAccuracy = 0.6f;
        this.poisonDamage = 45;
        this.poisonDuration = 2;

        // The second attack has half the first attack's base damage, 30 against 60, but uses six
        // targets and AnyUnit scope instead of one target with NearestUnits scope.
        this.attackTwo = true;
        this.attackTwoNewTarget = true;
        this.baseAttackTwoDamage = 30;
        this.attackTwoAccuracy = 0.8f;
        this.attackTwoSource = AttackSource.Death;
        this.attackTwoScope = Scope.AnyUnit;
        this.attackTwoNumberOfTargets = 6;

        this.promotionCosts.goldMultiplier = 0.8f;
        this.promotionCosts.fameDiscountThresholdMultiplier = 1;
        this.promotionCosts.fameDiscount = 0.3f;

        // Called after all the assignments above so every base value is already set when it runs.
        this.refreshCurrentParameters(true);

    }

}
