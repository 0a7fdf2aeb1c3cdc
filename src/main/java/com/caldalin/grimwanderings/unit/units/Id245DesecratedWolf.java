/*
 * Defines the desecrated wolf, the last step of the wolf chain; fillPromotionParty adds nothing,
 * so it has no further form. initiateUnitParameters sets the same bite-only layout as the earlier
 * wolves with the largest numbers and refreshes current parameters last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id245DesecratedWolf extends Unit {
    public Id245DesecratedWolf() {
    }

    public Id245DesecratedWolf(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 245;
        this.nameRU = "Оскверненный волк";
        this.nameEN = "Desecrated wolf";
        this.descriptionRU = "Этот волк пропитан тёмной магией, и все охотники стараются его обходить";
        this.descriptionEN = "Imbued with dark magics, this wolf is avoided by hunters";
        // Three tiers, the same count its two predecessors declare.
        this.promotionTiers=3;
        this.portraitPath = "units/Id245DesecratedWolf.jpg";
        this.attackOneImagePath = "unitActions/jaw1.png";
        this.groanPath = "sounds/groan/animal3.mp3";
        this.attackOneSoundPath ="sounds/action/bite3.mp3";
        this.attackOneHitPath ="sounds/hit/bite3.mp3";
        this.race = Unit.Race.WildAnimal;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        // 530 experience to the next level, against 95 for the dire wolf.
        this.nextLevelExperience = 530;
        this.baseInitiative = 50;
        this.baseHitPoints = 170;
        this.attackOne = true;
        // Bite 50 and 170 hit points, against 25 and 120 for the dire wolf; scope, accuracy and
        // source stay as in the rest of the chain.
        this.baseAttackOneDamage = 50;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.refreshCurrentParameters(true);

    }
}
