/*
 * Fills in the base stats, texts and media paths of a level-3 lizardman archer when
 * initiateUnitParameters runs, then passes them to refreshCurrentParameters. The promotion hook
 * adds nothing, so this class offers no promotion target. The two constructors differ only in
 * whether a UnitPermanentImprovements object reaches the superclass.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id350LizardmanGunner extends Unit {
    @Override
    public void initiateUnitParameters() {
        this.id = 350;
        this.nameRU = "Ящер стрелок";
        this.nameEN = "Lizardman gunner";
        this.descriptionRU = "У ящеров стрелков острое зрение, что делает их хорошими стрелками а их снаряды пробивают любую броню";
        this.descriptionEN = "Those with great eyesight are trained as sharpshooters";
        this.promotionTiers = 3;
        this.portraitPath = "units/Id350LizardmanGunner.jpg";
        this.attackOneImagePath = "unitActions/gun2.png";
        this.groanPath = "sounds/groan/orc1.mp3";
        this.attackOneSoundPath = "sounds/action/gun2.mp3";
        this.attackOneHitPath = "sounds/hit/bluntBlow6.mp3";

        this.race = Race.LizardMan;
        this.type = Type.Neutral;
        this.unitClass = UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;

        this.level = 3;
        this.subLevel = 1;
        this.nextLevelExperience = 1055;

        this.baseInitiative = 50;
        this.baseHitPoints = 140;


        this.attackOne = true;
        this.baseAttackOneDamage = 60;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets  =1;
        // Of the units in these files, only this one sets the resist-ignore flag, on top of its
        // single-target, 60-damage physical attack.
        this.attackOneResistIgnore = true;


        // Called last so that it runs after every base value above has been assigned; called
        // earlier, it would see unset fields if it reads them.
        this.refreshCurrentParameters(true);
    }
    /**
     * The body is empty, so the list passed in comes back unchanged.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

    public Id350LizardmanGunner() {
    }

    public Id350LizardmanGunner(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }
}
