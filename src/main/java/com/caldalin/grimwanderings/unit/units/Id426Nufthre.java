/*
 * Sets up Nufthre, id 426, a neutral level 8 giant of the Unique race with 1500 base hit points.
 * Its stats go into inherited Unit fields, and the current parameters are refreshed after them.
 * Its one divine attack reaches up to six targets, and it offers no promotions.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id426Nufthre extends Unit {
    public Id426Nufthre() {
    }

    public Id426Nufthre(UnitPermanentImprovements permanentImprovements) {
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 426;
        nameRU = "Нафтр";
        nameEN = "Nufthre";
        descriptionRU = "Воплощение разрушения. Верховный правитель древних богов. Его могущество не знает границ. Он способен поглотить жизненную энергию целых миров";
        descriptionEN = "The lord of the ancient pantheon, Nufthre is the God of Destruction. His power knows no bounds, He will devour all worlds";
        portraitPath = "units/Id426Nufthre.jpg";
        attackOneImagePath = "unitActions/magicDivine1.png";
        groanPath = "sounds/groan/bigMonster1.mp3";
        attackOneSoundPath = "sounds/action/magicDivine1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Unique;
        type = Type.Neutral;
        unitClass = UnitClass.Giant;
        unitType = UnitType.RegularUnit;
        size = 2;
        level = 8;
        subLevel = 1;
        // The next-level experience is set to 9999, the same value the other level 8 unit here
        // uses.
        nextLevelExperience = 9999;
        baseInitiative = 40;
        baseHitPoints = 1500;
        // Regenerates 50 and blocks fire and stun. Unlike the AncientGod units, it sets no fear
        // immunity.
        regeneration = 50;
        fireBlock = true;
        stunBlock = true;
        attackOne = true;
        baseAttackOneDamage = 150;
        attackOneAccuracy = 0.9f;
        attackOneSource = AttackSource.DivineDamage;
        attackOneScope = Scope.AnyUnit;
        // Up to six AnyUnit targets, 150 base damage, 0.9 accuracy.
        attackOneNumberOfTargets = 6;
        refreshCurrentParameters(true);
    }

    /**
     * Leaves promotionUnits as given.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements permanentImprovements) {

    }
}
