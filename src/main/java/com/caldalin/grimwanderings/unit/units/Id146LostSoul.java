/*
 * Defines the level-1 undead archer-class unit that starts a fear-based promotion line. Its attack
 * draws on the Death source, can reach any unit and carries fear. initiateUnitParameters sets the
 * inherited base fields and finishes with refreshCurrentParameters(true). fillPromotionParty
 * offers exactly one successor, a Ghost built with the same permanent improvements.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id146LostSoul extends Unit {

    public Id146LostSoul() {}
    public Id146LostSoul(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 146; nameRU = "Затерянная душа"; nameEN = "Lost soul";
        descriptionRU = "Не всем открыта дорога в ад. Потеряные души, что несмогли добраться ни до рая ни до ада скитающиеся по миру и заставляющие кровь стынуть в жилах у тех кто их увидит"; descriptionEN = "Some poor mortals are bound neither for heaven nor hell, but to haunt the mortal realm. Their very presence causes the blood to go cold";
        promotionTiers = 4;
        portraitPath = "units/Id146LostSoul.jpg";
        attackOneImagePath = "unitActions/fear1.png";
        groanPath = "sounds/groan/undead20.mp3";
        attackOneSoundPath = "sounds/action/fear1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";
        race = Race.Undead; type = Type.Playable; unitClass = UnitClass.Archer; unitType = UnitType.RegularUnit;
        size = 1; level = 1; subLevel = 1; nextLevelExperience = 105; baseInitiative = 20; baseHitPoints = 45;
        baseDeathResist = 0.4f;
        // No baseAttackOneDamage is assigned here, unlike warrior units such as the Lord of
        // darkness.
        attackOne = true; attackOneAccuracy = 0.65f;attackOneSource = AttackSource.Death;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        fear = true; fearAccuracy = 1f; fearDuration = 1;

        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> inputParty, UnitPermanentImprovements inputUnitPermanentImprovements) {
        // Passing the caller's improvements object through means the promoted unit is built with
        // the same permanent improvements.
        inputParty.add(new Id147Ghost(inputUnitPermanentImprovements));
    }
}
