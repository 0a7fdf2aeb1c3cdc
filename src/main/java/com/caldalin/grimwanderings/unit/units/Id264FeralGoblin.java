/*
 * Last fire-casting goblin stage. It is reached from Id263GoblinWitch and ends the line that
 * starts at Id262GoblinMiscreant. initiateUnitParameters sets level 3 values and then calls
 * refreshCurrentParameters(true). fillPromotionParty has an empty body, so it offers no further
 * stage.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id264FeralGoblin extends Unit {

    public Id264FeralGoblin() {
    }

    public Id264FeralGoblin(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 264;
        nameRU = "Дикий гоблин";
        nameEN = "Feral goblin";
        descriptionRU = "Готов полностью отдаться изучению огненной магии. Они лишены разума, могут уничтожать целые армии";
        descriptionEN = "These goblins commit heart and soul into learning the secrets of fire. Their insane spellslinging can destroy an army";

        promotionTiers = 3;
        portraitPath = "units/Id264FeralGoblin.jpg";
        attackOneImagePath = "unitActions/magicFire1.png";
        groanPath = "sounds/groan/goblin6.mp3";
        attackOneSoundPath = "sounds/action/magicFire1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.GoblinsOgres;
        type = Type.Neutral;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 3;
        subLevel = 1;
        // 1085 continues the rise from 105 and 475.
        nextLevelExperience = 1085;

        baseInitiative = 50;
        // Hit points across the line are 50, 95 and 130, a gain of 45 and then 35.
        baseHitPoints = 130;
        baseFireResist = 0.4f;

        attackOne = true;
        // 65 equals the miscreant's 25 plus two steps of 20.
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.Fire;
        attackOneScope = Scope.AnyUnit;
        // Every fire stage has a single target, while the air-casting line has 6.
        attackOneNumberOfTargets = 1;

        refreshCurrentParameters(true);
    }

    /**
     * The empty body leaves the caller's list as it was passed in.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> unitsParty, UnitPermanentImprovements unitPermanentImprovements) {

    }

}
