/*
 * Defines the wolf, the first of three wild-animal warriors linked by promotion: wolf, dire wolf,
 * desecrated wolf. initiateUnitParameters fills the inherited fields with one physical bite on the
 * nearest unit and refreshes current parameters last. fillPromotionParty offers the dire wolf,
 * built with the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id243Wolf extends Unit {
    public Id243Wolf() {
    }

    public Id243Wolf(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
        unit.add(new Id244DireWolf(unitPermanentImprovements));
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 243;
        this.nameRU = "Волк";
        this.nameEN = "Wolf";
        this.descriptionRU = "Обычный серый волк. Не очень опасный, но в группах представляет большую опасность";
        this.descriptionEN = "A common predator. While not particularly dangerous on its own, large packs are always of concern";
        // Three tiers, matching the three-step chain that the two classes after this one also
        // declare.
        this.promotionTiers=3;
        this.portraitPath = "units/Id243Wolf.jpg";
        this.attackOneImagePath = "unitActions/jaw1.png";
        this.groanPath = "sounds/groan/animal1.mp3";
        this.attackOneSoundPath ="sounds/action/bite1.mp3";
        this.attackOneHitPath ="sounds/hit/bite1.mp3";
        this.race = Unit.Race.WildAnimal;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        // No level is assigned here, unlike the other units in this document, so the inherited
        // value stands.
        this.subLevel = 1;
        this.nextLevelExperience =55;
        this.baseInitiative = 50;
        this.baseHitPoints = 60;
        this.attackOne = true;
        this.baseAttackOneDamage = 15;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.refreshCurrentParameters(true);

    }
}
