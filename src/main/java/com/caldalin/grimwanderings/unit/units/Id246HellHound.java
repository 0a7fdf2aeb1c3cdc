/*
 * Defines the hell hound, a level 2 wild-animal warrior with a single fire bite on the nearest
 * unit and no promotion, since fillPromotionParty adds nothing. initiateUnitParameters fills the
 * inherited fields and refreshes current parameters last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id246HellHound extends Unit {
    public Id246HellHound() {
    }

    public Id246HellHound(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 246;
        this.nameRU = "Адская гончая";
        this.nameEN = "Hell hound";
        this.descriptionRU = "Пришла из бездны, чтобы уничтожать всех живых существ";
        this.descriptionEN = "A creature from the abysses of hell, come to destroy all living being";
        // No promotionTiers is assigned, so the inherited value stands, as for the healer and the
        // gladiator.
        this.portraitPath = "units/Id246HellHound.jpg";
        this.attackOneImagePath = "unitActions/jaw1.png";
        this.groanPath = "sounds/groan/animal4.mp3";
        this.attackOneSoundPath ="sounds/action/bite4.mp3";
        this.attackOneHitPath ="sounds/hit/bite4.mp3";
        this.race = Unit.Race.WildAnimal;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 2;
        this.subLevel = 1;
        this.nextLevelExperience = 490;
        this.baseInitiative = 50;
        this.baseHitPoints = 150;
        // Fire resistance as a fraction, 0.35F. Its attack also deals Fire, unlike the physical
        // bites of the wolves.
        this.baseFireResist = 0.35F;
        this.attackOne = true;
        this.baseAttackOneDamage = 45;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.Fire;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        // Kept as the last step so the refresh sees every base value set above.
        this.refreshCurrentParameters(true);

    }
}
