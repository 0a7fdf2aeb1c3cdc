/*
 * Serializable holder for artifact modifiers to party properties and a snapshot of the player's
 * hero's base stats. setHeroBaseParameters copies the hero's class, counter-attack percentage,
 * block and immunity flags, critical-hit values and attack sources into the heroBase fields, so
 * they keep the values the hero had when it ran. The party change fields carry no logic here and
 * stay 0 in a new instance until other code writes them.
 */
package com.caldalin.grimwanderings.parameters;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.unit.Unit;

import java.io.Serializable;

/** Данный класс сохраняет влияние артефактов, экипированных и полученных в рамках текущего сейва,
 * на свойства групп юнитов */

public class ParametersArtifactInfluence implements Serializable {

    /**
     * Artifact change to party initiative; like the other party change fields, it starts at 0.
     */
    public float artifactPartyInitiativeChange;

    public float artifactPartyExperienceGainChange;

    public float artifactPartyFoodConsumptionChange;

    public float artifactPartyHitPointRestorationChange;

    public float artifactPartyPhysicalDamageResistChange;
    public float artifactPartyMagicDamageResistChange;
    public float artifactPartyDamageChange;

    public float heroBaseCounterAttackDamagePercentage;

    /**
     * Physical and elemental block flags, copied one to one from the hero.
     */
    public boolean heroBasePhysicalDamageBlock;
    public boolean heroBaseFireBlock;
    public boolean heroBaseAirBlock;
    public boolean heroBaseEarthBlock;
    public boolean heroBaseWaterBlock;

    public boolean heroBaseDeathBlock;
    public boolean heroBaseStunBlock;
    public boolean heroBasePetrificationBlock;
    public boolean heroBaseFearBlock;
    public boolean heroBasePoisonBlock;
    public boolean heroBaseBleedingBlock;
    public boolean heroBaseBurningBlock;

    /**
     * Immunities are stored apart from the block flags above, and both sets are copied in the same
     * way.
     */
    public boolean heroBaseStunImmunity;
    public boolean heroBasePetrificationImmunity;
    public boolean heroBaseFearImmunity;
    public boolean heroBasePoisonImmunity;
    public boolean heroBaseBleedingImmunity;
    public boolean heroBaseBurningImmunity;

    public float heroBaseAttackOneCriticalHitChance;
    public float heroBaseAttackOneCriticalHitMultiplier;
    public float heroBaseAttackTwoCriticalHitChance;
    public float heroBaseAttackTwoCriticalHitMultiplier;

    /**
     * Enum references taken straight from the hero's attack sources.
     */
    public Unit.AttackSource heroBaseAttackOneSource;
    public Unit.AttackSource heroBaseAttackTwoSource;

    /**
     * Null until setHeroBaseParameters maps the hero's class.
     */
    public Artifact.ClassRequirement heroClass;

    /** Сохраняет класс героя игрока и текущие значения его базовых параметров */
    public void setHeroBaseParameters() {
        // Every field below is read from this unit, so if getPlayersHero returns null, the first
        // field access throws a NullPointerException.
        Unit unit = GrimWanderings.getInstance().unitParties.getPlayersHero();

        // Maps each of the four Unit.UnitClass values to the ClassRequirement constant of the same
        // name; any other class leaves heroClass at its previous value.
        if (unit.unitClass == Unit.UnitClass.Warrior) {
            heroClass = Artifact.ClassRequirement.Warrior;
        } else  if (unit.unitClass == Unit.UnitClass.Burglar) {
            heroClass = Artifact.ClassRequirement.Burglar;
        } else  if (unit.unitClass == Unit.UnitClass.Archer) {
            heroClass = Artifact.ClassRequirement.Archer;
        } else  if (unit.unitClass == Unit.UnitClass.Mage) {
            heroClass = Artifact.ClassRequirement.Mage;
        }

        // Primitive and enum values are copied, so later changes to the unit's fields do not alter
        // this snapshot.
        heroBaseCounterAttackDamagePercentage = unit.counterAttackDamagePercentage;

        heroBasePhysicalDamageBlock = unit.physicalDamageBlock;
        heroBaseFireBlock = unit.fireBlock;
        heroBaseAirBlock = unit.airBlock;
        heroBaseEarthBlock = unit.earthBlock;
        heroBaseWaterBlock = unit.waterBlock;

        heroBaseDeathBlock = unit.deathBlock;
        heroBaseStunBlock = unit.stunBlock;
        heroBasePetrificationBlock = unit.petrificationBlock;
        heroBaseFearBlock = unit.fearBlock;
        heroBasePoisonBlock = unit.poisonBlock;
        heroBaseBleedingBlock = unit.bleedingBlock;
        heroBaseBurningBlock = unit.burningBlock;

        heroBaseStunImmunity = unit.stunImmunity;
        heroBasePetrificationImmunity = unit.petrificationImmunity;
        heroBaseFearImmunity = unit.fearImmunity;
        heroBasePoisonImmunity = unit.poisonImmunity;
        heroBaseBleedingImmunity = unit.bleedingImmunity;
        heroBaseBurningImmunity = unit.burningImmunity;

        heroBaseAttackOneCriticalHitChance = unit.attackOneCriticalHitChance;
        heroBaseAttackOneCriticalHitMultiplier = unit.attackOneCriticalHitMultiplier;
        heroBaseAttackTwoCriticalHitChance = unit.attackTwoCriticalHitChance;
        heroBaseAttackTwoCriticalHitMultiplier = unit.attackTwoCriticalHitMultiplier;

        heroBaseAttackOneSource = unit.attackOneSource;
        heroBaseAttackTwoSource = unit.attackTwoSource;
    }

}
