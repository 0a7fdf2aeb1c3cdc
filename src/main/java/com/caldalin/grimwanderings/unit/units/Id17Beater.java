/*
 * Defines the Beater, an orc archer-class unit. Its fillPromotionParty is the only one in these
 * files that adds entries: a new Id19SpearThrower and a new Id20AxeThrower, both built with the
 * permanent improvements passed in. initiateUnitParameters sets names, assets, level 2 data, stats
 * and one physical attack with AnyUnit scope, then calls refreshCurrentParameters(true).
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id17Beater extends Unit{

    public Id17Beater(){

    }

    public Id17Beater(UnitPermanentImprovements permanentImprovements){

        super(permanentImprovements);

    }

    /**
     * Entries are appended in order, so the spear thrower comes before the axe thrower. Existing
     * entries in party are kept, and a second call adds another pair.
     */
    @Override
    public void fillPromotionParty(ArrayList<Unit> party,
                                   UnitPermanentImprovements permanentImprovements){

        party.add(new Id19SpearThrower(permanentImprovements));
        party.add(new Id20AxeThrower(permanentImprovements));

    }

    @Override
    public void initiateUnitParameters(){

        this.id = 17;

        this.nameRU = "Загонщик";
        this.nameEN = "Beater";

        this.descriptionRU = "Орки которые в силу слабого интеллекта не могут стать учениками знахарей, им уготована судьба пушечного мяса, перед боем их выставляют перед войском, вооружая легкими метательными дротиками";
        this.descriptionEN = "Orcs who lack the intelligence to become disciples of a Witch doctor, these are used as cannon fodder. Armed with throwing darts, Beaters are expected to be beaten";

        this.promotionTiers = 5;

        this.portraitPath = "units/Id17Beater.jpg";

        this.attackOneImagePath = "unitActions/throwingAxe1.png";

        this.groanPath = "sounds/groan/orc16.mp3";
        this.attackOneSoundPath = "sounds/action/throw2.mp3";
        this.attackOneHitPath = "sounds/hit/hack9.mp3";

        this.race = Race.Orc;
        this.type = Type.Playable;
        this.unitClass = UnitClass.Archer;
        this.unitType = UnitType.RegularUnit;

        this.size = 1;

        this.level = 2;
        this.subLevel = 1;
        this.nextLevelExperience = 470;

        this.baseInitiative = 55;
        this.baseHitPoints = 90;

        this.attackOne = true;
        this.baseAttackOneDamage = 40;
        this.attackOneAccuracy = 0.8f;
        this.attackOneSource = AttackSource.PhysicalDamage;
        // AnyUnit scope differs from the NearestUnits scope used by the melee attacks in these
        // files, although it still names one target.
        this.attackOneScope = Scope.AnyUnit;
        this.attackOneNumberOfTargets = 1;

        this.refreshCurrentParameters(true);

    }

}
