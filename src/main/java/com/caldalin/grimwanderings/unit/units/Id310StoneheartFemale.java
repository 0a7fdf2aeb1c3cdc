/*
 * Defines the Stoneheart female, the level 2 start of a two-unit Cultist Archer chain that leads
 * to the Observer (id 311). initiateUnitParameters fills the base stats, media and text, then
 * refreshes. fillPromotionParty adds the Observer, carrying the permanent improvements across.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id310StoneheartFemale extends Unit {

    public Id310StoneheartFemale() {
        super();
    }

    public Id310StoneheartFemale(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id = 310;
        nameRU = "Бессердечная девушка";
        nameEN = "Stoneheart female";
        descriptionRU = "Некоторые женщины хотят получить вечную молодость и поклоняются Таносу." +
                " Они получают этот дар взамен на служению Таносу";
        descriptionEN = "Some women want to get eternal youth and worship Thanatos." +
                " They receive this gift in return for the service of Thanos";
        // Two tiers matches the chain length: this unit and the Observer.
        promotionTiers = 2;
        portraitPath = "units/Id310StoneheartFemale.jpg";
        attackOneImagePath = "unitActions/scythe1.png";
        groanPath = "sounds/groan/undead1.mp3";
        attackOneSoundPath = "sounds/action/massiveSwing10.mp3";
        attackOneHitPath = "sounds/hit/massiveHack8.mp3";
        race = Race.Cultist;
        type = Type.Neutral;
        // It is classed as an Archer with a scythe image and sounds, and it targets any unit
        // through the AnyUnit scope.
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;
        size = 1;
        level = 2;
        subLevel = 1;
        // Promotion to the Observer needs 535 experience, and the Observer itself needs 1100.
        nextLevelExperience = 535;
        baseInitiative = 50;
        baseHitPoints = 100;
        baseDeathResist = 0.15f;
        attackOne = true;
        baseAttackOneDamage = 40;
        attackOneAccuracy = 0.8f;
        attackOneSource = AttackSource.PhysicalDamage;
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 1;
        // Called after every base field is set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> units, UnitPermanentImprovements unitPermanentImprovements) {
        // This is the only candidate and is appended to the caller's list, built with the same
        // improvements object that this unit received.
        units.add(new Id311Observer(unitPermanentImprovements));
    }
}
