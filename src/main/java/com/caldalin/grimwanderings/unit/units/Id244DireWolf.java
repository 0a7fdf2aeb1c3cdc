/*
 * Defines the dire wolf, the middle step of the wolf chain. It is promoted from the wolf and
 * offers the desecrated wolf in fillPromotionParty, built with the same permanent improvements.
 * initiateUnitParameters sets the same layout as the wolf with larger numbers and refreshes
 * current parameters last.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id244DireWolf extends Unit {
    public Id244DireWolf() {
    }

    public Id244DireWolf(UnitPermanentImprovements unitPermanentImprovements) {
        super(unitPermanentImprovements);
    }


    @Override
    public void fillPromotionParty(ArrayList<Unit> unit, UnitPermanentImprovements unitPermanentImprovements) {
        unit.add(new Id245DesecratedWolf(unitPermanentImprovements));
    }

    @Override
    public void initiateUnitParameters() {
        this.id = 244;
        this.nameRU = "Ужасный волк";
        this.nameEN = "Dire wolf";
        this.descriptionRU = "Этот волк убил многих путешественников и охотников. Лишь опытные охотники могут его одолеть";
        this.descriptionEN = "This wolf has killed many travelers and hunters. Only experienced hunters can defeat him";
        this.promotionTiers=3;
        this.portraitPath = "units/Id244DireWolf.jpg";
        // Uses the same bite image as the wolf and the desecrated wolf, while the groan and sound
        // files step from 1 to 2 to 3 along the chain.
        this.attackOneImagePath = "unitActions/jaw1.png";
        this.groanPath = "sounds/groan/animal2.mp3";
        this.attackOneSoundPath ="sounds/action/bite2.mp3";
        this.attackOneHitPath ="sounds/hit/bite2.mp3";
        this.race = Unit.Race.WildAnimal;
        this.type = Unit.Type.Neutral;
        this.unitClass = UnitClass.Warrior;
        this.unitType = UnitType.RegularUnit;
        this.size = 1;
        this.level = 1;
        this.subLevel = 1;
        // Compared with the wolf: experience 95 against 55, hit points 120 against 60, and bite 25
        // against 15.
        this.nextLevelExperience =95;
        this.baseInitiative = 50;
        this.baseHitPoints = 120;
        this.attackOne = true;
        this.baseAttackOneDamage = 25;
        this.attackOneAccuracy = 0.8F;
        this.attackOneSource = AttackSource.PhysicalDamage;
        this.attackOneScope = Scope.NearestUnits;
        this.attackOneNumberOfTargets = 1;
        this.refreshCurrentParameters(true);

    }
}
