/*
 * Base for potions: subclasses fill in effect amounts, and the methods here classify the potion,
 * decide whether a unit may drink it and apply it. calculatePotionClass picks a category from the
 * first group with a positive amount, checking cure, experience, temporal and permanent in that
 * order. usePotion applies resurrection and healing, then experience, then permanent improvements
 * with their follow-up refreshes, then temporal boosts. Temporal boosts accumulate on the unit:
 * each use takes off the bonus already applied, adds the new rate to the running total and
 * reapplies the bonus from that total. potionCanBeUsedOnUnitCheck is the gate, refusing when an
 * effect would do nothing or a per-stat total has reached its cap.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class Potion extends Item {

    public enum PotionClass { cure, experience, temporalEffect, permanentEffect }
    /**
     * Stays null when calculatePotionClass finds no positive amount or is never called.
     */
    public Potion.PotionClass potionClass;
    public int level = 1;
    public int potionHeal = 0;
    public boolean potionResurrection = false;
    public int potionExperienceGain = 0;

    /**
     * Damage and initiative amounts are fractions of the unit's base values; resist amounts are
     * added to resists directly.
     */
    public float potionTemporalDamageIncrease = 0f;
	public float potionTemporalPhysicalDamageResistIncrease = 0f;
	public float potionTemporalMagicResistIncrease = 0f;
	public float potionTemporalInitiativeIncrease = 0f;

    public float potionPermanentDamageIncrease = 0f;
    public float potionPermanentPhysicalDamageResistIncrease = 0f;
    public float potionPermanentMagicResistIncrease = 0f;
    public float potionPermanentInitiativeIncrease = 0f;
    public float potionPermanentHitPointIncrease = 0f;

    /**
     * Only positive amounts count, and the first matching group wins; a potion with heal 50 and
     * experience 100 is classed as cure.
     */
    protected void calculatePotionClass() {
        if (potionHeal > 0 || potionResurrection) {
            potionClass = PotionClass.cure;
        } else if (potionExperienceGain > 0) {
            potionClass = PotionClass.experience;
        } else if (potionTemporalDamageIncrease > 0f || potionTemporalPhysicalDamageResistIncrease > 0f ||
                   potionTemporalMagicResistIncrease > 0f || potionTemporalInitiativeIncrease > 0f) {
            potionClass = PotionClass.temporalEffect;
        } else if (potionPermanentDamageIncrease > 0f || potionPermanentPhysicalDamageResistIncrease > 0f ||
                   potionPermanentMagicResistIncrease > 0f || potionPermanentInitiativeIncrease > 0f ||
                   potionPermanentHitPointIncrease > 0f) {
            potionClass = PotionClass.permanentEffect;
        }
    }

    public void usePotion(Unit unit) {
    	// Resurrection runs before the heal is added, so a revived unit also receives potionHeal,
    	// capped at hitPoints.
    	if (potionResurrection) {
    		unit.resurrect();
    	}
        unit.currentHitPoints = unit.currentHitPoints + potionHeal;
        if (unit.currentHitPoints > unit.hitPoints) {
            unit.currentHitPoints = unit.hitPoints;
        }
        if (potionExperienceGain != 0) {
            unit.currentExperience = unit.currentExperience + potionExperienceGain;
            // Experience stops one short of the next level: current 90, next 100 and gain 50 give
            // 99, so a potion never levels a unit up.
            if (unit.currentExperience > unit.nextLevelExperience - 1) {
                unit.currentExperience = unit.nextLevelExperience - 1;
            }
        }

        boolean permanentEffectIncrease = false;
        if (potionPermanentDamageIncrease != 0f) {
            unit.permanentUnitImprovements.permanentDamageChange += potionPermanentDamageIncrease;
            permanentEffectIncrease = true;
        }
        if (potionPermanentPhysicalDamageResistIncrease != 0f) {
            unit.permanentUnitImprovements.permanentPhysicalDamageResistChange += potionPermanentPhysicalDamageResistIncrease;
            permanentEffectIncrease = true;
        }
        if (potionPermanentMagicResistIncrease != 0f) {
            unit.permanentUnitImprovements.permanentMagicResistChange += potionPermanentMagicResistIncrease;
            permanentEffectIncrease = true;
        }
        if (potionPermanentInitiativeIncrease != 0f) {
            unit.permanentUnitImprovements.permanentInitiativeChange += potionPermanentInitiativeIncrease;
            permanentEffectIncrease = true;
        }
        if (potionPermanentHitPointIncrease != 0f) {
            unit.permanentUnitImprovements.permanentHitPointChange += potionPermanentHitPointIncrease;
            permanentEffectIncrease = true;
        }
        // Artifact effects are recomputed after the permanent change because some of them depend
        // on permanent potion effects.
        if (permanentEffectIncrease) {
            // Refresh permanent unit improvements
            unit.refreshPermanentImprovementsImpact();
            // Refresh all party artifact effects
            unit.refreshPartyArtifactEffects();
            // Refresh temporal unit improvements
            unit.refreshTemporalImprovementsImpact();
            // Refresh equipped artifact effects that depend on permanent potion effects
            final Inventory inventory = GrimWanderings.getInstance().inventory;
            for (final ItemSlot itemSlot : inventory.itemSlotsOnHero) {
                if (itemSlot.item != null) {
                    // Every non-null slot on the hero is cast to Artifact, so any other item type
                    // there would throw ClassCastException.
                    Artifact artifact = (Artifact) itemSlot.item;
                    artifact.refreshEffectsChangeableByPermanentBottlesEffects();
                }
            }

        }

		if (potionTemporalDamageIncrease != 0f) {
			unit.potionTemporalEffect = true;

            // Reapply the accumulated effect
            unit.potionTemporalDamageIncrease += potionTemporalDamageIncrease;
			// The old bonus is removed before the new total is applied, so boosts add up instead
			// of compounding; with base attack 50, a total of 0.2 gave a bonus of 10, and another
			// 0.2 makes the total 0.4 and the bonus round(0.4 * 50) = 20.
			unit.currentAttackOneDamage -= unit.potionTemporalDamageIncreaseAmountOne;
			unit.currentAttackTwoDamage -= unit.potionTemporalDamageIncreaseAmountTwo;
	        unit.potionTemporalDamageIncreaseAmountOne = Math.round(unit.potionTemporalDamageIncrease * unit.attackOneDamage);
	        unit.potionTemporalDamageIncreaseAmountTwo = Math.round(unit.potionTemporalDamageIncrease * unit.attackTwoDamage);
			unit.currentAttackOneDamage += unit.potionTemporalDamageIncreaseAmountOne;
			unit.currentAttackTwoDamage += unit.potionTemporalDamageIncreaseAmountTwo;
		}

		if (potionTemporalPhysicalDamageResistIncrease != 0f) {
			unit.potionTemporalEffect = true;

			// Removing the old total and adding the new one nets the same as adding this potion's
			// amount, but keeps the stored total in step with the resist it changed.
			unit.currentPhysicalDamageResist -= unit.potionTemporalPhysicalDamageResistIncrease;
			unit.potionTemporalPhysicalDamageResistIncrease += potionTemporalPhysicalDamageResistIncrease;
			unit.currentPhysicalDamageResist += unit.potionTemporalPhysicalDamageResistIncrease;

            // Rounding to two decimals clears float drift from repeated adds, so 0.30000001
            // becomes 0.3.
            unit.currentPhysicalDamageResist = Math.round(unit.currentPhysicalDamageResist * 100f) / 100f;
		}

		if (potionTemporalMagicResistIncrease != 0f) {
			unit.potionTemporalEffect = true;

			// All five magic resists take the same remove, accumulate and re-add steps as physical
			// resist, using one shared total.
			unit.currentFireResist -= unit.potionTemporalMagicResistIncrease;
			unit.currentAirResist -= unit.potionTemporalMagicResistIncrease;
			unit.currentEarthResist -= unit.potionTemporalMagicResistIncrease;
			unit.currentWaterResist -= unit.potionTemporalMagicResistIncrease;
			unit.currentDeathResist -= unit.potionTemporalMagicResistIncrease;

			unit.potionTemporalMagicResistIncrease += potionTemporalMagicResistIncrease;

			unit.currentFireResist += unit.potionTemporalMagicResistIncrease;
			unit.currentFireResist = Math.round(unit.currentFireResist * 100f) / 100f;
			unit.currentAirResist += unit.potionTemporalMagicResistIncrease;
			unit.currentAirResist = Math.round(unit.currentAirResist * 100f) / 100f;
			unit.currentEarthResist += unit.potionTemporalMagicResistIncrease;
			unit.currentEarthResist = Math.round(unit.currentEarthResist * 100f) / 100f;
			unit.currentWaterResist += unit.potionTemporalMagicResistIncrease;
			unit.currentWaterResist = Math.round(unit.currentWaterResist * 100f) / 100f;
			unit.currentDeathResist += unit.potionTemporalMagicResistIncrease;
            unit.currentDeathResist = Math.round(unit.currentDeathResist * 100f) / 100f;
		}

		if (potionTemporalInitiativeIncrease != 0f) {
			unit.potionTemporalEffect = true;
            unit.potionTemporalInitiativeIncrease += potionTemporalInitiativeIncrease;
			unit.currentInitiative -= unit.potionTemporalInitiativeIncreaseAmount;
            // As with damage, the bonus comes from base initiative times the accumulated rate, so
            // with initiative 40 and a total of 0.5 it is 20.
            unit.potionTemporalInitiativeIncreaseAmount = Math.round(unit.potionTemporalInitiativeIncrease * unit.initiative);
			unit.currentInitiative += unit.potionTemporalInitiativeIncreaseAmount;
		}
	}

    /**
     * Refuses when the unit's dead state does not match the resurrection flag, a heal potion meets
     * full hit points, experience is already one short of the next level or at max level, a
     * temporal total is at 0.6 or more, or a permanent total is at 0.3 or more; the caps are
     * checked only before use, so a temporal total of 0.5 plus 0.2 still reaches 0.7.
     */
    public boolean potionCanBeUsedOnUnitCheck(Unit unit) {
        return !((unit.dead && !potionResurrection) || (!unit.dead && potionResurrection))
                && !(unit.currentHitPoints == unit.hitPoints && potionHeal != 0)
                && !((unit.nextLevelExperience - unit.currentExperience <= 1 || unit.maxLevelAchieved()) && potionExperienceGain != 0)

                && !(unit.potionTemporalDamageIncrease >= 0.6f && potionTemporalDamageIncrease != 0f)
                && !(unit.potionTemporalPhysicalDamageResistIncrease >= 0.6f && potionTemporalPhysicalDamageResistIncrease != 0f)
                && !(unit.potionTemporalMagicResistIncrease >= 0.6f && potionTemporalMagicResistIncrease != 0f)
                && !(unit.potionTemporalInitiativeIncrease >= 0.6f && potionTemporalInitiativeIncrease != 0f)

                && !(unit.permanentUnitImprovements.permanentDamageChange >= 0.3f && potionPermanentDamageIncrease != 0f)
                && !(unit.permanentUnitImprovements.permanentPhysicalDamageResistChange >= 0.3f && potionPermanentPhysicalDamageResistIncrease != 0f)
                && !(unit.permanentUnitImprovements.permanentMagicResistChange >= 0.3f && potionPermanentMagicResistIncrease != 0f)
                && !(unit.permanentUnitImprovements.permanentInitiativeChange >= 0.3f && potionPermanentInitiativeIncrease != 0f)
                && !(unit.permanentUnitImprovements.permanentHitPointChange >= 0.3f && potionPermanentHitPointIncrease != 0f);
    }

}
