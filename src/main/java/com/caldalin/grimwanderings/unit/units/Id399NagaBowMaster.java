/*
 * Defines the Naga bow master, the form Id398NagaSkilledArcher promotes into;
 * initiateUnitParameters assigns its inherited fields and then calls refreshCurrentParameters. It
 * keeps the archer's 0.80 accuracy, AnyUnit scope and single target but raises level to 5 and
 * next-level experience to 2420. Its promotion hook adds nothing, so the chain ends here.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id399NagaBowMaster extends Unit {
    public Id399NagaBowMaster() {
    }
    public Id399NagaBowMaster(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 399;
        nameRU = "Нага мастер лука";
        nameEN = "Naga bow master";
        descriptionRU = "Наги которые хотят стать мастерами лука обучаются с рождения, они способны поражать цели с очень большой дистанций";
        descriptionEN = "Trained from birth to hone their natural dexterity, these archers are accurate over huge distances";
        promotionTiers = 2;
        portraitPath = "units/Id399NagaBowMaster.jpg";
        attackOneImagePath = "unitActions/arrow3.png";
        groanPath = "sounds/groan/humanFemale6.mp3";
        attackOneSoundPath = "sounds/action/arrow3.mp3";
        attackOneHitPath = "sounds/hit/arrow5.mp3";

        race = Race.Naga;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 5;
        subLevel = 1;
        nextLevelExperience = 2420;
        baseInitiative = 65;
        baseHitPoints = 140;

        attackOne = true;
        baseAttackOneDamage = 90;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;

        // Kept last so the recomputation reads the level-5 base values rather than whatever the
        // fields held before this method ran.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> playerHeroParty, UnitPermanentImprovements unitPermanentImprovements) {

    }
}
