/*
 * Defines the id-52 level-4 dwarf warrior unit by filling the inherited stat fields in
 * initiateUnitParameters and naming its promotion target in fillPromotionParty. The constructor
 * that takes UnitPermanentImprovements hands it to Unit. fillPromotionParty passes that same
 * object into the constructor of each candidate, so the candidate is built with the improvements
 * this unit was given. The empty constructor relies on Unit's no-argument constructor. The only
 * promotion candidate is Id55AdamantProtector.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id52Argus extends Unit {

    public Id52Argus() {
    }

    public Id52Argus(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 52;
        this.nameRU = "Аргус";
        this.nameEN = "Argus";
        this.descriptionRU = "Аргусы это почётные защитники гномов которые стоят в почётных караулах и сражаются в первых рядах армии гномов." +
                " Они выносливее своих сородичей в разы";
        this.descriptionEN = "The Arguses are well equipped and regularly honored. They stand at the vangaurd of the army as well as act as honor guards";
        this.promotionTiers = 6;
        this.portraitPath = "units/Id52Argus.jpg";
        this.attackOneImagePath = "unitActions/hammer1.png";
        this.groanPath = "sounds/groan/humanMale8.mp3";
        this.attackOneSoundPath = "sounds/action/massiveSwing8.mp3";
        this.attackOneHitPath = "sounds/hit/massiveBluntBlow3.mp3";
        this.race = Race.Dwarf;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 4;
        this.subLevel = 1;
        this.nextLevelExperience = 1550;
        this.baseInitiative = 40;
        this.baseHitPoints = 200;
        // All six resist fields share 0.3 and all six block flags below are true.
        // Id55AdamantProtector repeats this block exactly and changes only hit points (200 to 250)
        // and damage (100 to 110).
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
        this.baseAttackOneDamage = 100;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // Runs after every base field above is assigned, so whatever it reads from them already
        // holds this unit's values rather than defaults.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {
        // Appends one candidate and never clears or reads the list, which belongs to the caller.
        promotionParty.add(new Id55AdamantProtector(unitPermanentImprovements));
    }
}
