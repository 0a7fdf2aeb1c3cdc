/*
 * Defines the orc lightning lord, a playable ranged caster, unlike the neutral goblin-side units
 * next to it. initiateUnitParameters sets an air attack that can target any unit and hits six
 * targets, an air resistance, and a promotion-cost discount tied to a party title, then refreshes
 * the current parameters. fillPromotionParty adds no promotion.
 */
package com.caldalin.grimwanderings.unit.units;

import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class Id25LightningLord extends Unit
{
    public Id25LightningLord() {}

    public Id25LightningLord(UnitPermanentImprovements improvements)
    {
        super(improvements);
    }

    @Override
    public void initiateUnitParameters()
    {
        id = 25;

        nameRU = "Повелитель молний";
        nameEN = "Lightning lord";

        descriptionRU = "Тем из знахарей, кто особенно выделяется в постижении магии великий бог орков - Нев открывает секреты управления молниями, и они становятся правой рукой вождя";
        descriptionEN = "Particularly distinguished Witch Doctors are granted revelation by the great god of Orcs, Neve. With the secrets to control lightning, Lightning Lords serve alongside the greatest of orcish leadership";

        promotionTiers = 5;

        portraitPath = "units/Id25LightningLord.jpg";
        attackOneImagePath = "unitActions/magicAir1.png";

        groanPath = "sounds/groan/orc24.mp3";
        attackOneSoundPath = "sounds/action/magicAir1.mp3";
        attackOneHitPath = "sounds/hit/effect1.mp3";

        race = Race.Orc;
        type = Type.Playable;
        unitClass = UnitClass.Archer;
        unitType = UnitType.RegularUnit;

        size = 1;
        level = 4;
        subLevel = 1;
        nextLevelExperience = 1510;

        baseInitiative = 40;

        baseHitPoints = 135;
        // Resistance to Air, the same source as its own attack, given as a fraction in the same
        // way as accuracy.
        baseAirResist = 0.30f;

        attackOne = true;
        baseAttackOneDamage = 65;
        attackOneAccuracy = 0.80f;
        attackOneSource = AttackSource.Air;
        // Uses AnyUnit with six targets, while every other unit shown here attacks one target.
        attackOneScope = Scope.AnyUnit;
        attackOneNumberOfTargets = 6;

        // Ties the promotion-cost discount to the tribalWizard title from ParametersParty; these
        // are the only two promotionCosts fields set here.
        promotionCosts.titleNeededForDiscount = ParametersParty.Title.tribalWizard;
        // The value 0.4f is stored as given; how it lowers the cost is decided by the code that
        // reads promotionCosts.
        promotionCosts.titleDiscount = 0.4f;

        // Placed after the promotionCosts assignments too, so the refresh runs with every field
        // set.
        refreshCurrentParameters(true);
    }

    @Override
    public void fillPromotionParty(ArrayList<Unit> promotionParty, UnitPermanentImprovements improvements) {}
}
