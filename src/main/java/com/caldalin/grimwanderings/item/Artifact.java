/*
 * Applies and reverses the stat effects of one worn artifact on shared game state. putOn adds
 * party-wide values into the totals in game.parametersArtifactInfluence, refreshes party units
 * once, and then changes the player's hero; takeOff undoes the same groups in the same order.
 * Amounts derived from percentages are cached in private fields during putOn, so takeOff and the
 * refresh method remove exactly what was added. Flag and best-of effects cannot be undone by
 * subtraction, so takeOff recomputes them from base values and the hero's other item slots. Each
 * putOn must be paired with one takeOff on the same instance.
 */
package com.caldalin.grimwanderings.item;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;

/**
 * Subclasses define an artifact by setting the protected effect fields. Every method here skips a
 * field that is zero or false, so an unset field neither costs work nor changes any stat.
 */
public abstract class Artifact extends Item
{
    //one- or two-handed status

    public boolean twoHanded = false;

    //class and level requirement

    public ClassRequirement classRequirement = ClassRequirement.Any;
    public int levelRequirement = 1;

    //party effect changes after putOn

    protected float partyHitPointRestorationChange = 0; //percent
    protected float partyFoodConsumptionChange = 0; //percent
    protected float partyExperienceGainChange = 0; //percent
    protected float partyInitiativeChange = 0; //percent
    protected float partyDamageChange = 0; //percent
    protected float partyPhysicalDamageResistChange = 0; //percent
    protected float partyMagicDamageResistChange = 0; //percent

    //hero effect changes after putOn

    protected float heroInitiativeChangePercent = 0; //percent
    /**
     * Caches that product. putOn and the refresh method write it and takeOff subtracts it, so
     * removal undoes the exact amount added even if hero.initiative has changed since.
     */
    private int heroInitiativeChangeAmount = 0; //flat
    protected float heroHitPointsChangePercent = 0; //percent
    /**
     * Caches the flat hit point change from putOn, which takeOff reuses instead of recomputing
     * from baseHitPoints.
     */
    private int heroHitPointsChangeAmount = 0; //flat
    protected int heroBarrierGainAmount = 0; //flat
    protected float heroRegenerationGainPercent = 0; //percent
    /**
     * Caches the flat regeneration added by putOn. takeOff subtracts this value from both the
     * total and the current regeneration.
     */
    private int heroRegenerationGainAmount = 0; //flat
    protected int heroObscurityDurationIncrease = 0; //flat
    protected int heroCounterAttackNumberOfHitsGain = 0; //flat
    /**
     * This is a best-of value, not a sum. putOn applies it only inside the hit-count branch, so it
     * has an effect only when heroCounterAttackNumberOfHitsGain is non-zero.
     */
    protected float heroCounterAttackDamagePercentageGain = 0;
    /**
     * Added to hero.evasion as a flat value, and the sum is then rounded to two decimals.
     */
    protected float heroEvasionGain = 0; //flat
    protected float heroPhysicalDamageResistChange = 0; //percent
    protected float heroMagicDamageResistChange = 0; //percent
    /**
     * Block flags only ever set the hero's current flags to true. takeOff resets a flag to its
     * base value only if no other worn artifact grants the same block.
     */
    protected boolean heroPhysicalDamageBlockGain = false;
    protected boolean heroFireBlockGain = false;
    protected boolean heroAirBlockGain = false;
    protected boolean heroEarthBlockGain = false;
    protected boolean heroWaterBlockGain = false;
    protected boolean heroDeathBlockGain = false;
    protected boolean heroStunBlockGain = false;
    protected boolean heroPetrificationBlockGain = false;
    protected boolean heroFearBlockGain = false;
    protected boolean heroPoisonBlockGain = false;
    protected boolean heroBleedingBlockGain = false;
    protected boolean heroBurningBlockGain = false;
    /**
     * Immunity flags change the hero's total flags rather than current ones. They follow the same
     * reset rule in takeOff as the block flags.
     */
    protected boolean heroStunImmunityGain = false;
    protected boolean heroPetrificationImmunityGain = false;
    protected boolean heroFearImmunityGain = false;
    protected boolean heroPoisonImmunityGain = false;
    protected boolean heroBleedingImmunityGain = false;
    protected boolean heroBurningImmunityGain = false;
    protected float heroAttackDamageChangePercent = 0; //percent
    /**
     * Caches the per-attack damage amounts. The two attacks are scaled separately by the same
     * percent, so each keeps its own value.
     */
    private float heroAttackOneDamageChangeAmount = 0; //flat
    private float heroAttackTwoDamageChangeAmount = 0; //flat
    /**
     * Acts as a floor, not an addition. putOn raises each attack's chance to this value when it is
     * lower and never adds to it.
     */
    protected float heroCriticalHitChanceGain = 0; //100%-based
    /**
     * Also a floor. putOn checks it only when heroCriticalHitChanceGain is non-zero.
     */
    protected float heroCriticalHitMultiplierGain = 0;
    /**
     * Turns the source of both attacks into DivineDamage. takeOff restores the base sources only
     * when no other worn artifact also has this flag.
     */
    protected boolean heroDivineAttackGain = false;

    //single effects on put on

    protected int changeReputation = 0;
    protected int changeFame = 0;
    protected int changeFood = 0;
    protected int changeGold = 0;

    //curse status

    public boolean cursed = false;

    //common methods

    public void putOn()
    {
        // Applies party totals first and then the hero. The party part runs even when the player
        // has no hero.
        GrimWanderings game = GrimWanderings.getInstance();

        //party

        boolean refreshPartyEffects = false;

        // Each non-zero party field is added to its running total and marks a refresh as needed.
        // When every party field is zero, the refresh below is skipped.
        if (partyHitPointRestorationChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyHitPointRestorationChange += partyHitPointRestorationChange;
            refreshPartyEffects = true;
        }

        if (partyFoodConsumptionChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyFoodConsumptionChange += partyFoodConsumptionChange;
            refreshPartyEffects = true;
        }

        if (partyExperienceGainChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyExperienceGainChange += partyExperienceGainChange;
            refreshPartyEffects = true;
        }

        if (partyInitiativeChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyInitiativeChange += partyInitiativeChange;
            refreshPartyEffects = true;
        }

        if (partyDamageChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyDamageChange += partyDamageChange;
            refreshPartyEffects = true;
        }

        if (partyPhysicalDamageResistChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyPhysicalDamageResistChange += partyPhysicalDamageResistChange;
            refreshPartyEffects = true;
        }

        if (partyMagicDamageResistChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyMagicDamageResistChange += partyMagicDamageResistChange;
            refreshPartyEffects = true;
        }

        // A single refresh runs after all totals are updated, so party units get the combined new
        // values rather than a partial set.
        if (refreshPartyEffects)
            game.unitParties.refreshUnitsPartyArtifactEffects();

        //hero

        Unit hero = game.unitParties.getPlayersHero();

        // With no hero, no hero stat is changed and no cached amount is written, so the private
        // amount fields keep whatever they held before.
        if (hero != null)
        {
            // The percent is taken of hero.initiative, but only currentInitiative changes. With
            // 0.2 and 40, currentInitiative rises by 8 and 8 is cached for takeOff.
            if (heroInitiativeChangePercent != 0)
            {
                //total

                heroInitiativeChangeAmount = Math.round(heroInitiativeChangePercent *
                        hero.initiative);

                //current

                hero.currentInitiative += heroInitiativeChangeAmount;
            }

            // The percent is taken of baseHitPoints, not of the current maximum. Several hit point
            // artifacts therefore each add a share of the same base rather than compounding.
            if (heroHitPointsChangePercent != 0)
            {
                //total

                heroHitPointsChangeAmount = Math.round(heroHitPointsChangePercent *
                            hero.baseHitPoints);

                //current

                int newHitPoints = hero.hitPoints + heroHitPointsChangeAmount;
                // Keeps current hit points at the same fraction of the maximum. With 50 of 100 and
                // a change of +20, 50 / 100 × 120 = 60. The float cast stops integer division from
                // giving 0. hitPoints is updated only after this line because the ratio needs the
                // old maximum.
                hero.currentHitPoints = Math.round((float)hero.currentHitPoints / hero.hitPoints * newHitPoints);
                hero.hitPoints = newHitPoints;
            }

            // Barrier, and the flat stats after it, raise the total and the current value by the
            // same amount.
            if (heroBarrierGainAmount != 0)
            {
                //total

                hero.barrier += heroBarrierGainAmount;

                //current

                hero.currentBarrier += heroBarrierGainAmount;
            }

            // Regeneration is also a share of baseHitPoints, not of the current maximum. For
            // example, 0.05 × 200 gives 10, which is added to both the total and the current
            // regeneration.
            if (heroRegenerationGainPercent != 0)
            {
                //total

                heroRegenerationGainAmount = Math.round(heroRegenerationGainPercent * hero.baseHitPoints);

                hero.regeneration += heroRegenerationGainAmount;

                //current

                hero.currentRegeneration += heroRegenerationGainAmount;
            }

            // A flat increase to both the total and the current obscurity duration. takeOff
            // subtracts the same field.
            if (heroObscurityDurationIncrease != 0)
            {
                //total

                hero.obscurityDuration += heroObscurityDurationIncrease;

                //current

                hero.currentObscurityDuration += heroObscurityDurationIncrease;
            }

            // Hit counts add up across artifacts. The damage percentage is a maximum, so an
            // artifact with a lower percentage never lowers it.
            if (heroCounterAttackNumberOfHitsGain != 0)
            {
                //total

                hero.counterAttackNumberOfHits += heroCounterAttackNumberOfHitsGain;

                //current

                hero.currentCounterAttackNumberOfHits += heroCounterAttackNumberOfHitsGain;

                // Raises the percentage only when this artifact's value is higher. The value
                // before the raise is not stored, so takeOff rebuilds it from base values instead.
                if (hero.counterAttackDamagePercentage < heroCounterAttackDamagePercentageGain)
                    hero.counterAttackDamagePercentage = heroCounterAttackDamagePercentageGain;
            }

            // Evasion changes only the total; no current evasion is touched.
            if (heroEvasionGain != 0)
            {
                //total

                hero.evasion += heroEvasionGain;
                // Keeps two decimals: 0.354 becomes Math.round(35.4) / 100 = 0.35. The float cast
                // before dividing avoids integer division, which would drop the fraction. takeOff
                // rounds the same way after subtracting.
                hero.evasion = (float)Math.round(hero.evasion * 100) / 100;
            }

            // Resist changes touch only the current value, with no total, and are rounded to two
            // decimals in the same way as evasion.
            if (heroPhysicalDamageResistChange != 0)
            {
                //current

                hero.currentPhysicalDamageResist += heroPhysicalDamageResistChange;
                hero.currentPhysicalDamageResist = (float)Math.round(hero.currentPhysicalDamageResist * 100) / 100;
            }

            // One magic resist change is applied equally to each of the five element resists, and
            // each result is rounded separately.
            if (heroMagicDamageResistChange != 0)
            {
                //current

                hero.currentFireResist += heroMagicDamageResistChange;
                hero.currentFireResist = (float)Math.round(hero.currentFireResist * 100) / 100;
                hero.currentAirResist += heroMagicDamageResistChange;
                hero.currentAirResist = (float)Math.round(hero.currentAirResist * 100) / 100;
                hero.currentEarthResist += heroMagicDamageResistChange;
                hero.currentEarthResist = (float)Math.round(hero.currentEarthResist * 100) / 100;
                hero.currentWaterResist += heroMagicDamageResistChange;
                hero.currentWaterResist = (float)Math.round(hero.currentWaterResist * 100) / 100;
                hero.currentDeathResist += heroMagicDamageResistChange;
                hero.currentDeathResist = (float)Math.round(hero.currentDeathResist * 100) / 100;
            }

            // Sets the current flag to true whatever its value was. Nothing records whether it was
            // already true.
            if (heroPhysicalDamageBlockGain)
            {
                //current

                hero.currentPhysicalDamageBlock = true;
            }

            if (heroFireBlockGain)
            {
                //current

                hero.currentFireBlock = true;
            }

            if (heroAirBlockGain)
            {
                //current

                hero.currentAirBlock = true;
            }

            if (heroEarthBlockGain)
            {
                //current

                hero.currentEarthBlock = true;
            }

            if (heroWaterBlockGain)
            {
                //current

                hero.currentWaterBlock = true;
            }

            if (heroDeathBlockGain)
            {
                //current

                hero.currentDeathBlock = true;
            }

            if (heroStunBlockGain)
            {
                //current

                hero.currentStunBlock = true;
            }

            if (heroPetrificationBlockGain)
            {
                //current

                hero.currentPetrificationBlock = true;
            }

            if (heroFearBlockGain)
            {
                //current

                hero.currentFearBlock = true;
            }

            if (heroPoisonBlockGain)
            {
                //current

                hero.currentPoisonBlock = true;
            }

            if (heroBleedingBlockGain)
            {
                //current

                hero.currentBleedingBlock = true;
            }

            if (heroBurningBlockGain)
            {
                //current

                hero.currentBurningBlock = true;
            }

            // Immunities set the total flag rather than a current one. takeOff resets it only when
            // no other worn artifact grants the same immunity.
            if (heroStunImmunityGain)
            {
                //total

                hero.stunImmunity = true;
            }

            if (heroPetrificationImmunityGain)
            {
                //total

                hero.petrificationImmunity = true;
            }

            if (heroFearImmunityGain)
            {
                //total

                hero.fearImmunity = true;
            }

            if (heroPoisonImmunityGain)
            {
                //total

                hero.poisonImmunity = true;
            }

            if (heroBleedingImmunityGain)
            {
                //total

                hero.bleedingImmunity = true;
            }

            if (heroBurningImmunityGain)
            {
                //total

                hero.burningImmunity = true;
            }

            // Both damage amounts come from the same percent of each attack's own base. With 0.1
            // and attacks of 12 and 30, the amounts are Math.round(1.2) = 1 and 3.
            if (heroAttackDamageChangePercent != 0)
            {
                //total

                heroAttackOneDamageChangeAmount = Math.round(heroAttackDamageChangePercent *
                        hero.attackOneDamage);
                heroAttackTwoDamageChangeAmount = Math.round(heroAttackDamageChangePercent *
                        hero.attackTwoDamage);

                //current

                hero.currentAttackOneDamage += heroAttackOneDamageChangeAmount;
                hero.currentAttackTwoDamage += heroAttackTwoDamageChangeAmount;
            }

            // Critical values are floors, not additions. An artifact with a multiplier gain but
            // zero chance gain skips this whole branch.
            if (heroCriticalHitChanceGain != 0)
            {
                //total

                if (hero.attackOneCriticalHitChance < heroCriticalHitChanceGain)
                    hero.attackOneCriticalHitChance = heroCriticalHitChanceGain;
                if (hero.attackOneCriticalHitMultiplier < heroCriticalHitMultiplierGain)
                    hero.attackOneCriticalHitMultiplier = heroCriticalHitMultiplierGain;
                if (hero.attackTwoCriticalHitChance < heroCriticalHitChanceGain)
                    hero.attackTwoCriticalHitChance = heroCriticalHitChanceGain;
                if (hero.attackTwoCriticalHitMultiplier < heroCriticalHitMultiplierGain)
                    hero.attackTwoCriticalHitMultiplier = heroCriticalHitMultiplierGain;
            }

            // Overwrites both attack sources without saving the old ones. takeOff restores them
            // from the base sources in parametersArtifactInfluence.
            if (heroDivineAttackGain)
            {
                hero.attackOneSource = Unit.AttackSource.DivineDamage;
                hero.attackTwoSource = Unit.AttackSource.DivineDamage;
            }
        }
    }

    public void takeOff()
    {
        // Reverses putOn for this artifact. Summed values are undone by subtracting the same
        // fields or cached amounts. Flag and best-of values are recomputed from base values and
        // the other items in itemSlotsOnHero, skipping this instance by identity, so the result is
        // the same whether or not this item is still in its slot.
        GrimWanderings game = GrimWanderings.getInstance();

        //party

        boolean refreshPartyEffects = false;

        // Mirrors putOn by subtracting each non-zero party field from its running total.
        if (partyHitPointRestorationChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyHitPointRestorationChange -= partyHitPointRestorationChange;
            refreshPartyEffects = true;
        }

        if (partyFoodConsumptionChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyFoodConsumptionChange -= partyFoodConsumptionChange;
            refreshPartyEffects = true;
        }

        if (partyExperienceGainChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyExperienceGainChange -= partyExperienceGainChange;
            refreshPartyEffects = true;
        }

        if (partyInitiativeChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyInitiativeChange -= partyInitiativeChange;
            refreshPartyEffects = true;
        }

        if (partyDamageChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyDamageChange -= partyDamageChange;
            refreshPartyEffects = true;
        }

        if (partyPhysicalDamageResistChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyPhysicalDamageResistChange -= partyPhysicalDamageResistChange;
            refreshPartyEffects = true;
        }

        if (partyMagicDamageResistChange != 0)
        {
            game.parametersArtifactInfluence.artifactPartyMagicDamageResistChange -= partyMagicDamageResistChange;
            refreshPartyEffects = true;
        }

        // Refreshes once after all totals are lowered, as putOn does.
        if (refreshPartyEffects)
            game.unitParties.refreshUnitsPartyArtifactEffects();

        //hero

        Unit hero = game.unitParties.getPlayersHero();

        // Any unit of type Hero found among the player's positions replaces the result of
        // getPlayersHero; with several, the last one found wins. If none is found, the earlier
        // value stands, which may be null.
        for (UnitPosition u : game.unitParties.getPlayersPositions())
        {
            if (u.unit != null && u.unit.unitType == Unit.UnitType.Hero)
                hero = u.unit;
        }

        if (hero != null)
        {
            // Subtracts the cached amount rather than recomputing, so a change to hero.initiative
            // since putOn leaves nothing behind.
            if (heroInitiativeChangePercent != 0)
            {
                //current

                hero.currentInitiative -= heroInitiativeChangeAmount;
            }

            // Uses the cached heroHitPointsChangeAmount, so removal matches what putOn added.
            if (heroHitPointsChangePercent != 0)
            {
                //current

                int newHitPoints = hero.hitPoints - heroHitPointsChangeAmount;
                // The inverse of putOn's scaling: 60 of 120 with a change of 20 gives 60 / 120 ×
                // 100 = 50. The old maximum must still be in hitPoints here.
                hero.currentHitPoints = Math.round((float)hero.currentHitPoints / hero.hitPoints * newHitPoints);
                hero.hitPoints = newHitPoints;
            }

            if (heroBarrierGainAmount != 0)
            {
                //total

                hero.barrier -= heroBarrierGainAmount;

                //current

                hero.currentBarrier -= heroBarrierGainAmount;
            }

            // Uses the cached regeneration amount for both the total and the current value.
            if (heroRegenerationGainPercent != 0)
            {
                //total

                hero.regeneration -= heroRegenerationGainAmount;

                //current

                hero.currentRegeneration -= heroRegenerationGainAmount;
            }

            if (heroObscurityDurationIncrease != 0)
            {
                //total

                hero.obscurityDuration -= heroObscurityDurationIncrease;

                //current

                hero.currentObscurityDuration -= heroObscurityDurationIncrease;
            }

            if (heroCounterAttackNumberOfHitsGain != 0)
            {
                //total

                float counterAttackDamagePercentage = game.parametersArtifactInfluence.heroBaseCounterAttackDamagePercentage;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (counterAttackDamagePercentage < artifact.heroCounterAttackDamagePercentageGain)
                            counterAttackDamagePercentage = artifact.heroCounterAttackDamagePercentageGain;
                    }
                }

                hero.counterAttackNumberOfHits -= heroCounterAttackNumberOfHitsGain;
                // Assigned unconditionally, so it ends at the base value when no other artifact
                // offers more.
                hero.counterAttackDamagePercentage = counterAttackDamagePercentage;

                //current

                hero.currentCounterAttackNumberOfHits -= heroCounterAttackNumberOfHitsGain;
            }

            // The reverse of putOn's evasion gain, with the same two-decimal rounding.
            if (heroEvasionGain != 0)
            {
                //total

                hero.evasion -= heroEvasionGain;
                hero.evasion = (float)Math.round(hero.evasion * 100) / 100;
            }

            // Only the current physical resist changes, matching putOn.
            if (heroPhysicalDamageResistChange != 0)
            {
                //current

                hero.currentPhysicalDamageResist -= heroPhysicalDamageResistChange;
                hero.currentPhysicalDamageResist = (float)Math.round(hero.currentPhysicalDamageResist * 100) / 100;
            }

            // Removes the magic change from all five element resists, rounding each as putOn does.
            if (heroMagicDamageResistChange != 0)
            {
                //current

                hero.currentFireResist -= heroMagicDamageResistChange;
                hero.currentFireResist = (float)Math.round(hero.currentFireResist * 100) / 100;
                hero.currentAirResist -= heroMagicDamageResistChange;
                hero.currentAirResist = (float)Math.round(hero.currentAirResist * 100) / 100;
                hero.currentEarthResist -= heroMagicDamageResistChange;
                hero.currentEarthResist = (float)Math.round(hero.currentEarthResist * 100) / 100;
                hero.currentWaterResist -= heroMagicDamageResistChange;
                hero.currentWaterResist = (float)Math.round(hero.currentWaterResist * 100) / 100;
                hero.currentDeathResist -= heroMagicDamageResistChange;
                hero.currentDeathResist = (float)Math.round(hero.currentDeathResist * 100) / 100;
            }

            if (heroPhysicalDamageBlockGain)
            {
                //current

                boolean physicalDamageBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroPhysicalDamageBlockGain)
                            physicalDamageBlock = false;
                    }
                }

                if (physicalDamageBlock)
                    hero.currentPhysicalDamageBlock = game.parametersArtifactInfluence.heroBasePhysicalDamageBlock;
            }

            // Same reset rule as the physical block, applied to the fire block.
            if (heroFireBlockGain)
            {
                //current

                boolean fireBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroFireBlockGain)
                            fireBlock = false;
                    }
                }

                if (fireBlock)
                    hero.currentFireBlock = game.parametersArtifactInfluence.heroBaseFireBlock;
            }

            // Same reset rule, applied to the air block.
            if (heroAirBlockGain)
            {
                //current

                boolean airBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroAirBlockGain)
                            airBlock = false;
                    }
                }

                if (airBlock)
                    hero.currentAirBlock = game.parametersArtifactInfluence.heroBaseAirBlock;
            }

            // Same reset rule, applied to the earth block.
            if (heroEarthBlockGain)
            {
                //current

                boolean earthBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroEarthBlockGain)
                            earthBlock = false;
                    }
                }

                if (earthBlock)
                    hero.currentEarthBlock = game.parametersArtifactInfluence.heroBaseEarthBlock;
            }

            // Same reset rule, applied to the water block.
            if (heroWaterBlockGain)
            {
                //current

                boolean waterBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroWaterBlockGain)
                            waterBlock = false;
                    }
                }

                if (waterBlock)
                    hero.currentWaterBlock = game.parametersArtifactInfluence.heroBaseWaterBlock;
            }

            // Same reset rule, applied to the death block.
            if (heroDeathBlockGain)
            {
                //current

                boolean deathBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroDeathBlockGain)
                            deathBlock = false;
                    }
                }

                if (deathBlock)
                    hero.currentDeathBlock = game.parametersArtifactInfluence.heroBaseDeathBlock;
            }

            // Same reset rule for the stun block. This is the current flag, separate from stun
            // immunity below.
            if (heroStunBlockGain)
            {
                //current

                boolean stunBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroStunBlockGain)
                            stunBlock = false;
                    }
                }

                if (stunBlock)
                    hero.currentStunBlock = game.parametersArtifactInfluence.heroBaseStunBlock;
            }

            // Same reset rule, applied to the petrification block.
            if (heroPetrificationBlockGain)
            {
                //current

                boolean petrificationBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroPetrificationBlockGain)
                            petrificationBlock = false;
                    }
                }

                if (petrificationBlock)
                    hero.currentPetrificationBlock = game.parametersArtifactInfluence.heroBasePetrificationBlock;
            }

            // Same reset rule, applied to the fear block.
            if (heroFearBlockGain)
            {
                //current

                boolean fearBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroFearBlockGain)
                            fearBlock = false;
                    }
                }

                if (fearBlock)
                    hero.currentFearBlock = game.parametersArtifactInfluence.heroBaseFearBlock;
            }

            // Same reset rule, applied to the poison block.
            if (heroPoisonBlockGain)
            {
                //current

                boolean poisonBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroPoisonBlockGain)
                            poisonBlock = false;
                    }
                }

                if (poisonBlock)
                    hero.currentPoisonBlock = game.parametersArtifactInfluence.heroBasePoisonBlock;
            }

            // Same reset rule, applied to the bleeding block.
            if (heroBleedingBlockGain)
            {
                //current

                boolean bleedingBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroBleedingBlockGain)
                            bleedingBlock = false;
                    }
                }

                if (bleedingBlock)
                    hero.currentBleedingBlock = game.parametersArtifactInfluence.heroBaseBleedingBlock;
            }

            // Same reset rule, applied to the burning block.
            if (heroBurningBlockGain)
            {
                //current

                boolean burningBlock = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroBurningBlockGain)
                            burningBlock = false;
                    }
                }

                if (burningBlock)
                    hero.currentBurningBlock = game.parametersArtifactInfluence.heroBaseBurningBlock;
            }

            if (heroStunImmunityGain)
            {
                // Immunity resets use the same loop as blocks but write the hero's total flag,
                // taking the base immunity when no other artifact grants it.
                boolean stunImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroStunImmunityGain)
                            stunImmunity = false;
                    }
                }

                if (stunImmunity)
                    hero.stunImmunity = game.parametersArtifactInfluence.heroBaseStunImmunity;
            }

            if (heroPetrificationImmunityGain)
            {
                // Same immunity reset rule, applied to petrification.
                boolean petrificationImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroPetrificationImmunityGain)
                            petrificationImmunity = false;
                    }
                }

                if (petrificationImmunity)
                    hero.petrificationImmunity = game.parametersArtifactInfluence.heroBasePetrificationImmunity;
            }

            if (heroFearImmunityGain)
            {
                // Same immunity reset rule, applied to fear.
                boolean fearImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroFearImmunityGain)
                            fearImmunity = false;
                    }
                }

                if (fearImmunity)
                    hero.fearImmunity = game.parametersArtifactInfluence.heroBaseFearImmunity;
            }

            if (heroPoisonImmunityGain)
            {
                // Same immunity reset rule, applied to poison.
                boolean poisonImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroPoisonImmunityGain)
                            poisonImmunity = false;
                    }
                }

                if (poisonImmunity)
                    hero.poisonImmunity = game.parametersArtifactInfluence.heroBasePoisonImmunity;
            }

            if (heroBleedingImmunityGain)
            {
                // Same immunity reset rule, applied to bleeding.
                boolean bleedingImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroBleedingImmunityGain)
                            bleedingImmunity = false;
                    }
                }

                if (bleedingImmunity)
                    hero.bleedingImmunity = game.parametersArtifactInfluence.heroBaseBleedingImmunity;
            }

            if (heroBurningImmunityGain)
            {
                // Same immunity reset rule, applied to burning.
                boolean burningImmunity = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroBurningImmunityGain)
                            burningImmunity = false;
                    }
                }

                if (burningImmunity)
                    hero.burningImmunity = game.parametersArtifactInfluence.heroBaseBurningImmunity;
            }

            // Subtracts the cached amounts from the current damage of both attacks, so a change to
            // attackOneDamage or attackTwoDamage since putOn leaves no leftover.
            if (heroAttackDamageChangePercent != 0)
            {
                //current

                hero.currentAttackOneDamage -= heroAttackOneDamageChangeAmount;
                hero.currentAttackTwoDamage -= heroAttackTwoDamageChangeAmount;
            }

            if (heroCriticalHitChanceGain != 0)
            {
                //total

                float attackOneCriticalHitChance = game.parametersArtifactInfluence.heroBaseAttackOneCriticalHitChance;
                float attackOneCriticalHitMultiplier = game.parametersArtifactInfluence.heroBaseAttackOneCriticalHitMultiplier;
                float attackTwoCriticalHitChance = game.parametersArtifactInfluence.heroBaseAttackTwoCriticalHitChance;
                float attackTwoCriticalHitMultiplier = game.parametersArtifactInfluence.heroBaseAttackTwoCriticalHitMultiplier;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (attackOneCriticalHitChance < artifact.heroCriticalHitChanceGain)
                            attackOneCriticalHitChance = artifact.heroCriticalHitChanceGain;

                        if (attackOneCriticalHitMultiplier < artifact.heroCriticalHitMultiplierGain)
                            attackOneCriticalHitMultiplier = artifact.heroCriticalHitMultiplierGain;

                        if (attackTwoCriticalHitChance < artifact.heroCriticalHitChanceGain)
                            attackTwoCriticalHitChance = artifact.heroCriticalHitChanceGain;

                        if (attackTwoCriticalHitMultiplier < artifact.heroCriticalHitMultiplierGain)
                            attackTwoCriticalHitMultiplier = artifact.heroCriticalHitMultiplierGain;
                    }
                }

                // Assigned unconditionally. With no other critical artifact worn, all four values
                // return to their base values.
                hero.attackOneCriticalHitChance = attackOneCriticalHitChance;
                hero.attackOneCriticalHitMultiplier = attackOneCriticalHitMultiplier;
                hero.attackTwoCriticalHitChance = attackTwoCriticalHitChance;
                hero.attackTwoCriticalHitMultiplier = attackTwoCriticalHitMultiplier;
            }

            if (heroDivineAttackGain)
            {
                //total

                boolean divineAttack = true;

                for (ItemSlot itemSlot : game.inventory.itemSlotsOnHero)
                {
                    if (itemSlot.item != null && itemSlot.item != this)
                    {
                        Artifact artifact = (Artifact) itemSlot.item;

                        if (artifact.heroDivineAttackGain)
                            divineAttack = false;
                    }
                }

                if (divineAttack)
                {
                    // Both base sources are restored together, matching putOn, which set both
                    // attacks at once.
                    hero.attackOneSource = game.parametersArtifactInfluence.heroBaseAttackOneSource;
                    hero.attackTwoSource = game.parametersArtifactInfluence.heroBaseAttackTwoSource;
                }
            }
        }
    }

    public void refreshEffectsChangeableByPermanentBottlesEffects()
    {
        // Recomputes the percent-based initiative and attack damage after the hero's base stats
        // change. Each old cached amount is removed, a new one is computed from the current base
        // and cached, and that new amount is added. With 0.1 and initiative rising from 40 to 60,
        // 4 is removed and 6 added. Hit points and regeneration amounts are not recomputed here.
        GrimWanderings game = GrimWanderings.getInstance();
        Unit hero = game.unitParties.getPlayersHero();

        if (hero != null)
        {
            if (heroInitiativeChangePercent != 0)
            {
                // The old amount must leave currentInitiative before the cached field is
                // overwritten on the next line. Reversing the order would subtract the new value
                // instead.
                hero.currentInitiative -= heroInitiativeChangeAmount;

                heroInitiativeChangeAmount = Math.round(heroInitiativeChangePercent * hero.initiative);
                hero.currentInitiative += heroInitiativeChangeAmount;
            }

            if (heroAttackDamageChangePercent != 0)
            {
                // Removes both old damage amounts before recomputing them, for the same reason as
                // initiative.
                hero.currentAttackOneDamage -= heroAttackOneDamageChangeAmount;
                hero.currentAttackTwoDamage -= heroAttackTwoDamageChangeAmount;

                heroAttackOneDamageChangeAmount = Math.round(heroAttackDamageChangePercent * hero.attackOneDamage);
                heroAttackTwoDamageChangeAmount = Math.round(heroAttackDamageChangePercent * hero.attackTwoDamage);
                hero.currentAttackOneDamage += heroAttackOneDamageChangeAmount;
                hero.currentAttackTwoDamage += heroAttackTwoDamageChangeAmount;
            }
        }
    }

    /**
     * Any is the default value of classRequirement.
     */
    public enum ClassRequirement { Warrior, Burglar, Archer, Mage, Any }
}
