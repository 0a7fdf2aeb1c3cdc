/*
 * Defines a level-2 Cultist undead mage. initiateUnitParameters fills the inherited Unit fields
 * with fixed identity text, media paths, stats and a single death-magic attack, then calls
 * refreshCurrentParameters. fillPromotionParty names Id313UndeadMage as its one promotion target.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id312UndeadMagician extends Unit {
    public Id312UndeadMagician(){
    }

    /**
     * Passes the given permanent improvements to the Unit constructor, while the no-argument
     * constructor above uses Unit's default constructor.
     */
    public Id312UndeadMagician(UnitPermanentImprovements permanentImprovements){
        super(permanentImprovements);
    }

    @Override
    public void initiateUnitParameters() {
        id=312;
        nameRU ="Мертвый волшебник";
        nameEN="Undead magician";
        descriptionRU="Некоторые волшебники, которые изучали магию смерти и служили Таносу " +
                "после смерти возрождаются, чтобы дальше служить";
        descriptionEN="Some wizards who studied the magic of death and served Thanatos " +
                "are reborn to continue serving";
        promotionTiers=2;

        portraitPath="units/Id312UndeadMagician.jpg";
        attackOneImagePath="unitActions/magicDeath1.png";

        groanPath="sounds/groan/undead3.mp3";
        attackOneSoundPath="sounds/action/magicDeath1.mp3";
        attackOneHitPath="sounds/hit/effect1.mp3";

        race=Race.Cultist;
        type=Type.Neutral;
        unitClass=UnitClass.Mage;
        unitType=UnitType.RegularUnit;

        size=1;
        level=2;
        subLevel=1;
        // Experience threshold paired with level 2. The promoted Id313UndeadMage sets 1100 at
        // level 3.
        nextLevelExperience=530;

        baseInitiative=35;
        baseHitPoints=75;
        baseDeathResist=0.4f;

        //always fills
        attackOne=true;

        baseAttackOneDamage =25;
        attackOneAccuracy=0.8f;
        attackOneSource= AttackSource.Death;
        attackOneScope= Scope.AnyUnit;
        // Six targets under Scope.AnyUnit, unlike the single NearestUnits target of the melee
        // units defined beside it.
        attackOneNumberOfTargets=6;



        // Called after every field above is set, so any value it derives from the base fields sees
        // this unit's numbers rather than inherited ones.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionUnits, UnitPermanentImprovements promotionUnitsPermanentImprovements) {
        // The new unit is built from the promotion improvements passed in, not from this unit's
        // own.
        promotionUnits.add(new Id313UndeadMage(promotionUnitsPermanentImprovements));
    }

}
