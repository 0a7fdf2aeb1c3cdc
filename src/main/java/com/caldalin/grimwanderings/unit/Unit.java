/*
 * Models a combat unit whose statistics live in three layers: base values that each concrete
 * subclass sets and promotion raises, plain values that add permanent improvements, and current
 * values used in battle. Current values also carry party artifact, potion and status adjustments,
 * each stored as a delta. Construction runs a fixed pipeline: it calls the subclass's
 * initiateUnitParameters, then derives preferred line, food, price, promotion increments,
 * descriptions, action icons and promotion costs. Promotions raise base values and then call
 * refreshCurrentParameters, which moves current values by the change in plain ones. PromotionCosts
 * prices a promotion against party resources read from the GrimWanderings singleton.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.parameters.ParametersArtifactInfluence;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.screens.components.message.Message;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.io.Serializable;
import java.util.ArrayList;

import static com.caldalin.grimwanderings.parameters.GameSettings.languageEn;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.getPercentParameterString;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.measureUnitsRightForm;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.roundRightForm;

/**
 * Images and sounds are transient, so a deserialized unit has none until the load methods run
 * again. The PromotionCosts and UnitPermanentImprovements inner objects are serialized with the
 * unit. clone gives the copy its own instances of both.
 */
public abstract class Unit implements Cloneable, Serializable
{
    /**
     * calculateUnitMaxDamage multiplies both attack damage caps by this in the endless game
     * variant. For example, a size 1 melee cap of 350 becomes 1050 and a size 2 six-target cap of
     * 300 becomes 900.
     */
    public static final int ENDLESS_MODE_MAX_DAMAGE_MODIFIER = 3;
    /**
     * calculateFoodConsumption caps a hero's food at this value, and only for levels above zero.
     * Regular units get no cap. A hero with level 13, subLevel 6 and size 1 computes (26 + 6 - 1)
     * * 1 = 31, which is cut to 30.
     */
    private static final int MAX_HERO_FOOD_CONSUMPTION = 30;
    /**
     * maxLevelAchieved stops a hero at this level in the arena, and in the standard game once the
     * third map trait is present.
     */
    public static final int MAX_HERO_LEVEL_IN_NON_ENDLESS_MODES = 15;
    /**
     * For units of level 1 and above, calculateFoodConsumption counts subLevel only up to this
     * value. A level 0 unit uses its full subLevel, with no ceiling.
     */
    private static final int MAX_SUB_LEVEL_INFLUENCE_ON_FOOT_CONSUMPTION = 6;
    /**
     * maxLevelAchieved uses this as the hero cap after the second map is reached. Halved by
     * integer division to 4, it is also the first-map cap for both heroes and regular units.
     */
    public static final int MAX_UNIT_LEVEL = 8;
    /**
     * maxLevelAchieved uses this as the sublevel cap for regular units in the arena, after the
     * third map, and at levels 0 and 1 on the second map.
     */
    public static final int MAX_UNIT_SUBLEVEL_IN_NON_ENDLESS_MODES = 15;
    /**
     * removeStatusesAndTemporalEffects subtracts this flat amount from currentPhysicalDamageResist
     * when it clears a petrified unit. Both description builders also show it as a percentage.
     */
    public static final float PETRIFICATION_PHYSICAL_DEFENCE_INCREASE = 0.6F;
    /**
     * nextLevelExperience is multiplied by this factor per sublevel step and per hero level above
     * 5. The compound assignment truncates to int, so 100 becomes 120, then 144, then 172 rather
     * than 172.8.
     */
    private static final float SUB_LEVEL_NEXT_LEVEL_PROMOTION_EXPERIENCE_INCREASE = 1.2F;

    public Type type;
    /**
     * The party decides two things. refreshPartyArtifactEffects gives artifact bonuses only to
     * players and reserve. loadActionImages keeps images unflipped only for players.
     */
    public Party party = Party.players; // stand on the friendly side by default
    public UnitType unitType;
    public UnitClass unitClass;
    public Race race;
    protected int id;
    /**
     * initiateUnitDescriptions replaces both descriptions with race text when either one is still
     * null after initiateUnitParameters. A subclass must therefore set both description fields to
     * keep its own.
     */
    public String nameEN; //engl localization
    public String nameRU; //russ localization
    public String descriptionEN;
    public String descriptionRU;
    public String portraitPath;
    /**
     * Only sizes 1 and 2 are handled by preferred line, maximum damage and portrait sizing. Size
     * multiplies food consumption, raises the derived price by half when it is 2, and at size 2
     * always turns on the food part of the promotion cost.
     */
    public int size;
    
    //PROMOTION AND EXPERIENCE
    public int level = 0; // level of physical pump
    /**
     * Regular units advance through subLevel via subLevelPromotion. Heroes advance through level
     * via heroLevelPromotion, and their subLevel stays as set.
     */
    public int subLevel = 1; // level of skill pump (experience)
    public PromotionCosts promotionCosts;
    // price and initiative is calculated after base parameters of a unit is set
    public int nextLevelExperience;
    public int promotionTiers; // number of stages in roster
    /**
     * If initiateUnitParameters leaves price at 0, calculatePrice derives it from level and size.
     * Any non-zero value set there is kept unchanged.
     */
    public int price;
    /**
     * Declared as a float but always assigned from integer arithmetic in calculateFoodConsumption.
     * It is recomputed at construction and on every promotion.
     */
    public float foodConsumption;
    
    //ACTION
    public int baseHitPoints;
    /**
     * refreshPermanentImprovementsImpact recomputes hitPoints as baseHitPoints plus the permanent
     * hit point amount. currentHitPoints is rescaled in proportion whenever hitPoints changes, and
     * refreshCurrentParameters resets it to hitPoints when asked to.
     */
    public int hitPoints;
    public int currentHitPoints;
    public int baseInitiative;
    /**
     * initiative is baseInitiative plus the permanent amount. currentInitiative is never reset
     * outright. It only moves by the change in initiative and by the stored integer amounts of
     * artifact, potion and status effects, so every add must be matched by a removal of the same
     * stored amount.
     */
    public int initiative;
    public int currentInitiative;
    /**
     * refreshCurrentParameters copies barrier into currentBarrier only while the unit is alive.
     * Promotion raises barrier by barrierPromotion, which is 0 for units without a barrier.
     */
    public int barrier = 0;
    public int currentBarrier; //magical barrier
    /**
     * refreshCurrentParameters copies this into currentRegeneration. regenerate adds
     * currentRegeneration, not this field, to currentHitPoints.
     */
    public int regeneration = 0;
    public int currentRegeneration;
    public int obscurityDuration = 0; //number of rounds of obscurity
    public int currentObscurityDuration;
    /**
     * Like the other plain values, this is copied into its current counterpart on every
     * refreshCurrentParameters call.
     */
    public int counterAttackNumberOfHits = 0;   // determines the number of counterstrikes
    public int currentCounterAttackNumberOfHits;
    public float counterAttackDamagePercentage = 0.0F;  //counter-strikes the percentage of damage
    public float evasion = 0.0f;
    /**
     * Each element has a base, plain and current resist. Plain is base plus the permanent change,
     * rounded to hundredths and capped at 0.9. Current is shifted by the change in plain and then
     * receives the artifact, potion and status deltas without a cap. It can therefore go above 0.9
     * or below zero.
     */
    public float basePhysicalDamageResist = 0.0F;   //BASE resistance to damage
    public float physicalDamageResist = 0.0F;   //resistance to physical damage
    public float currentPhysicalDamageResist;
    public float baseFireResist = 0.0F;   //BASE resist to damage
    public float fireResist = 0.0F;      //resist to fire damage
    public float currentFireResist;
    public float baseAirResist = 0.0F;   //BASE resistance to damage
    public float airResist = 0.0F;   //resistance to air damage
    public float currentAirResist;
    public float baseEarthResist = 0.0F;   //BASE resist to damage
    public float earthResist = 0.0F; //resistance to earth damage
    public float currentEarthResist;
    public float baseWaterResist = 0.0F;   //BASE resistance to damage
    public float waterResist = 0.0F;     //resist to water damage
    public float currentWaterResist;
    public float baseDeathResist = 0.0F;   //BASE resistance to damage
    public float deathResist = 0.0F;     //resistance to death damage
    public float currentDeathResist;
    /**
     * refreshCurrentParameters copies every block flag into its current twin on each call. A
     * current block flag changed during battle therefore lasts only until the next refresh.
     */
    public boolean physicalDamageBlock = false;
    public boolean currentPhysicalDamageBlock;
    public boolean fireBlock = false;
    public boolean currentFireBlock;
    public boolean airBlock = false;
    public boolean currentAirBlock;
    public boolean earthBlock = false;
    public boolean currentEarthBlock;
    public boolean waterBlock = false;
    public boolean currentWaterBlock;
    public boolean deathBlock = false;    // blocks any damage with the Death type
    public boolean currentDeathBlock;
    public boolean stunBlock = false;
    public boolean currentStunBlock;
    public boolean petrificationBlock = false;
    public boolean currentPetrificationBlock;
    public boolean fearBlock = false;   // blocks demoralization
    public boolean currentFearBlock;
    public boolean poisonBlock = false;
    public boolean currentPoisonBlock;
    public boolean bleedingBlock = false;
    public boolean currentBleedingBlock;
    public boolean burningBlock = false;
    public boolean currentBurningBlock;
    /**
     * The immunity flags have no current twins, and nothing in this class reads or changes them.
     */
    public boolean stunImmunity = false;  // blocks incoming stun
    public boolean petrificationImmunity = false;
    public boolean fearImmunity = false;
    public boolean poisonImmunity = false;
    public boolean bleedingImmunity = false;
    public boolean burningImmunity = false;

    //ACTION ONE
    public boolean attackOne = false;   //whether the unit has such an action
    /**
     * Promotion raises baseAttackOneDamage. refreshPermanentImprovementsImpact derives
     * attackOneDamage from it, capped by attackOneMaxDamage. currentAttackOneDamage moves only by
     * deltas, in the same way as currentInitiative.
     */
    public int baseAttackOneDamage = 0;   // BASE damage made by action
    public int attackOneDamage = 0; //Damage made by action
    public int currentAttackOneDamage;
    /**
     * calculateUnitMaxDamage sets this only when attackOne is true. Otherwise the field keeps its
     * value, 0 unless a subclass sets it, and the damage cap pulls attackOneDamage down to it.
     */
    public int attackOneMaxDamage; //maximum limit damage
    public float attackOneAccuracy = 0.0f;  //attack with this action hits
    public float currentAttackOneAccuracy;
    /**
     * refreshCurrentParameters sets this to true when attackOneAccuracy is exactly 1.0. Nothing in
     * this class sets it back to false.
     */
    public boolean attackOneNeverMisses = false;
    public AttackSource attackOneSource = AttackSource.PhysicalDamage;   // damage type
    public Scope attackOneScope = Scope.NearestUnits;
    /**
     * With AnyUnit scope, calculateMaxDamage accepts only 1 or 6 targets and throws for any other
     * count. The count also chooses between the range icon (one target) and the magic icon (any
     * other count).
     */
    public int attackOneNumberOfTargets = 0;
    public boolean attackOneResistIgnore = false;   //action ignores resistances
    public boolean attackOneBarrierIgnore = false;  //action ignores the barrier
    public boolean attackOneBarrierDestroy = false; //destroys the barrier on the applied unit
    public boolean attackOneBlockIgnore = false;    //action ignores blocks
    /**
     * The pass-through and ruinous flags and their percentages are read here only by
     * getEffectDescription, for attackOne.
     */
    public boolean passThroughAttack = false;   //"pass-through" attack
    public float passThroughAttackPercentage = 0.0F; //How much does it deal damage through? (Percentage of basic damage)
    public boolean ruinousAttack = false;   //"ruinous" attack
    public float ruinousAttackPercentage = 0.0F; //How much damage does it deal to the unit below? (Percentage of basic damage)
    public float attackOneCriticalHitChance = 0.0F; //probability of a critical hit with the action
    public float attackOneCriticalHitMultiplier = 0.0F; //multiplier critical hit action

    /**
     * unitPromotion raises stunAccuracy by stunAccuracyPromotion while it is below 0.6 and clamps
     * it there. Petrification accuracy follows the same rule with a 0.4 cap.
     */
    public boolean stun = false;    //stuns the enemy
    public float stunAccuracy = 0.0F;    //and the probability
    public int stunDuration = 0;    // duration (rounds)
    public boolean petrification = false;
    public float petrificationAccuracy = 0.0F;
    public float petrificationChanceToBreak = 0.0F;   // chance to remove petrification at the moment of the victim's turn
    public boolean fear = false;
    public float fearAccuracy = 0.0F;
    public int fearDuration = 0;    // duration (rounds)
    public boolean poison = false;
    public float poisonAccuracy = 0.0F;
    /**
     * Promotion raises poisonDamage, bleedingDamage, bleedingDamageAmplifier and burningDamage by
     * their increments. Accuracies and durations of these effects are never promoted.
     */
    public int poisonDamage = 0;   // poison damage dealt
    public int poisonDuration = 0;    // duration (rounds)
    public boolean bleeding = false;    //bleeding
    public float bleedingAccuracy = 0.0F;
    public int bleedingDamage = 0;  // bleeding damage dealt
    public int bleedingDamageAmplifier = 0;
    public int bleedingDuration = 0;    // duration (rounds)
    public boolean burning = false;
    public float burningAccuracy = 0.0F;
    public int burningDamage = 0;   // burning damage dealt
    public int burningDuration = 0;    // duration (rounds)
    public boolean selfVampirism = false;
    public float selfVampirismHealPercentage = 0.0F; // percentage of damage dealt healed by yourself
    public boolean massVampirism = false;
    public float massVampirismHealPercentage = 0.0F; // percentage of damage dealt healed by the group
    /**
     * Each reduction effect has a flag, a chance, an amount and a duration. This class only
     * describes them. They reach a target through its add...ReductionStatus methods, which record
     * the amount actually removed.
     */
    public boolean damageReduction = false;
    public float damageReductionAccuracy = 0.0F;
    public float damageReductionAmount = 0.0F;
    public int damageReductionDuration = 0;    // duration (rounds)
    public boolean accuracyReduction = false;
    public float accuracyReductionAccuracy = 0.0F;
    public float accuracyReductionAmount = 0.0F;
    public int accuracyReductionDuration = 0;    // duration (rounds)
    public boolean initiativeReduction = false;
    public float initiativeReductionAccuracy = 0.0F;
    public float initiativeReductionAmount = 0.0F;
    public int initiativeReductionDuration = 0;    // duration (rounds)
    public boolean physicalDamageResistReduction = false;
    public float physicalDamageResistReductionAccuracy = 0.0F;
    public float physicalDamageResistReductionAmount = 0.0F;
    public int physicalDamageResistReductionDuration = 0;    // duration (rounds)
    public boolean fireResistReduction = false;
    public float fireResistReductionAccuracy = 0.0F;
    public float fireResistReductionAmount = 0.0F;
    public int fireResistReductionDuration = 0;    // duration (rounds)
    public boolean airResistReduction = false;
    public float airResistReductionAccuracy = 0.0F;
    public float airResistReductionAmount = 0.0F;
    public int airResistReductionDuration = 0;    // duration (rounds)
    public boolean earthResistReduction = false;
    public float earthResistReductionAccuracy = 0.0F;
    public float earthResistReductionAmount = 0.0F;
    public int earthResistReductionDuration = 0;    // duration (rounds)
    public boolean waterResistReduction = false;
    public float waterResistReductionAccuracy = 0.0F;
    public float waterResistReductionAmount = 0.0F;
    public int waterResistReductionDuration = 0;    // duration (rounds)
    public boolean deathResistReduction = false;
    public float deathResistReductionAccuracy = 0.0F;
    public float deathResistReductionAmount = 0.0F;
    public int deathResistReductionDuration = 0;    // duration (rounds)

    //ACTION TWO
    public boolean attackTwo = false;   //whether the unit has such an action
    public boolean attackTwoNewTarget = false;
    public int baseAttackTwoDamage = 0;   // BASE damage made by the action
    public int attackTwoDamage = 0; //Damage made by the action
    public int currentAttackTwoDamage;
    /**
     * attackTwoMaxDamage has the same rules as attackOneMaxDamage and caps attackTwoDamage.
     */
    public int attackTwoMaxDamage; //maximum limit damage
    public float attackTwoAccuracy = 0.0f;  //attack with this action hits
    public float currentAttackTwoAccuracy;
    public boolean attackTwoNeverMisses = false;
    public AttackSource attackTwoSource = AttackSource.PhysicalDamage;   // damage type
    public Scope attackTwoScope = Scope.NearestUnits;
    public int attackTwoNumberOfTargets = 0;
    public boolean attackTwoResistIgnore = false;   //action ignores resistances
    public boolean attackTwoBarrierIgnore = false;  //action ignores the barrier
    public boolean attackTwoBarrierDestroy = false; //destroys the barrier on the applied unit
    public float attackTwoCriticalHitChance = 0.0F; //probability of a critical hit with the action
    public float attackTwoCriticalHitMultiplier = 0.0F; //multiplier critical hit action

    //SUPPORT ONE
    public boolean supportOne = false;   //whether the unit has such an action
    /**
     * unitPromotion raises both support heals and barrier creations by their increments. Support
     * accuracy, scope and target count stay fixed.
     */
    public int supportOneHeal = 0;  //healing made by the action
    public int supportOneBarrierCreation = 0;   // barrier created by the action
    public float supportOneAccuracy = 0.0F; //accuracy of the action
    public Scope supportOneScope = Scope.AnyUnit;
    public int supportOneNumberOfTargets = 0;
    /**
     * getEffectDescription reports each increase effect of supportOne with a fixed probability of
     * 100%. A target receives them through its add...IncreaseStatus methods.
     */
    public boolean damageIncrease = false;
    public float damageIncreaseAmount = 0.0F;
    public int damageIncreaseDuration = 0;    // duration (rounds)
    public boolean accuracyIncrease = false;
    public float accuracyIncreaseAmount = 0.0F;
    public int accuracyIncreaseDuration = 0;    // duration (rounds)
    public boolean initiativeIncrease = false;
    public float initiativeIncreaseAmount = 0.0F;
    public int initiativeIncreaseDuration = 0;    // duration (rounds)
    public boolean physicalDamageResistIncrease = false;
    public float physicalDamageResistIncreaseAmount = 0.0F;
    public int physicalDamageResistIncreaseDuration = 0;    // duration (rounds)
    public boolean fireResistIncrease = false;
    public float fireResistIncreaseAmount = 0.0F;
    public int fireResistIncreaseDuration = 0;    // duration (rounds)
    public boolean airResistIncrease = false;
    public float airResistIncreaseAmount = 0.0F;
    public int airResistIncreaseDuration = 0;    // duration (rounds)
    public boolean earthResistIncrease = false;
    public float earthResistIncreaseAmount = 0.0F;
    public int earthResistIncreaseDuration = 0;    // duration (rounds)
    public boolean waterResistIncrease = false;
    public float waterResistIncreaseAmount = 0.0F;
    public int waterResistIncreaseDuration = 0;    // duration (rounds)
    public boolean deathResistIncrease = false;
    public float deathResistIncreaseAmount = 0.0F;
    public int deathResistIncreaseDuration = 0;    // duration (rounds)

    /**
     * getEffectDescription shows obscurity and time warp only when supportOne is described.
     */
    public boolean supportOneObscurity = false;
    public int supportOneObscurityDuration = 0;    // duration (rounds)
    public boolean supportOnePurification = false;  //removes negative effects
    public boolean timeWarp = false;    //Time warp - targeted unit gets an extra move

    //SUPPORT TWO
    public boolean supportTwo = false;   //whether the unit has such an action
    public boolean supportTwoNewTarget = false;
    public int supportTwoHeal = 0;  //healing made by the action
    public int supportTwoBarrierCreation = 0;   // barrier created by the action
    public float supportTwoAccuracy = 0.0F; //accuracy of the action
    public Scope supportTwoScope = Scope.AnyUnit;
    public int supportTwoNumberOfTargets = 0;
    public boolean supportTwoPurification = false;  //removes negative effects

    //PROMOTION
    protected int hitPointsPromotion = 0;
    /**
     * calculatePromotionParameters sets these increments once, at construction. unitPromotion adds
     * them unchanged on every promotion, so stats grow linearly rather than compounding.
     */
    protected int barrierPromotion = 0;
    protected int regenerationPromotion = 0;
    protected int attackOneDamagePromotion = 0;
    protected float stunAccuracyPromotion = 0.0F;
    protected float petrificationAccuracyPromotion = 0.0F;
    protected int poisonDamagePromotion = 0;
    protected int bleedingDamagePromotion = 0;
    protected int bleedingDamageAmplifierPromotion = 0;
    protected int burningDamagePromotion = 0;
    protected int attackTwoDamagePromotion = 0;
    protected int supportOneHealPromotion = 0;
    protected int supportOneBarrierCreationPromotion = 0;
    protected int supportTwoHealPromotion = 0;
    protected int supportTwoBarrierCreationPromotion = 0;
    
    
    //EXPERIENCE
    public int currentExperience = 0;
    
    //STATUSES
    public boolean dead = false;
    /**
     * removeStatusesAndTemporalEffects clears waiting, defending, fleeing and fled together.
     * canFight treats a fled unit the same as a dead one.
     */
    public boolean waiting = false;
    /**
     * calculatePreferredLine sets this at construction. It stays null for any size other than 1 or
     * 2.
     */
    public PreferredLine preferredLine;
    public boolean defending = false;
    public boolean fleeing = false;
    public boolean fled = false;
    public boolean stunStatus = false;
    /**
     * addStunStatus compares a new stun against this count. A shorter stun does not replace a
     * longer one still running.
     */
    public int stunDurationLeft = 0;
    public boolean petrificationStatus = false;
    public float currentPetrificationChanceToBreak = 0.0F;
    public boolean fearStatus = false;
    public int fearDurationLeft = 0;
    public boolean poisonStatus = false;
    public int currentPoisonDamage = 0;
    public int poisonDurationLeft = 0;
    public boolean bleedingStatus = false;
    public int currentBleedingDamage = 0;
    public int currentBleedingDamageAmplifier = 0;
    public int bleedingDurationLeft = 0;
    public boolean burningStatus = false;
    public int currentBurningDamage = 0;
    public int burningDurationLeft = 0;
    public boolean damageReductionStatus = false;
    /**
     * The float field keeps the reduction ratio for descriptions. The two integer fields after it
     * hold the amounts actually subtracted from currentAttackOneDamage and currentAttackTwoDamage,
     * so removal or replacement can restore exactly that much.
     */
    public float currentDamageReductionAmount = 0.0F;
    public int currentDamageReductionAmountOne = 0;
    public int currentDamageReductionAmountTwo = 0;
    public int damageReductionDurationLeft = 0;
    public boolean accuracyReductionStatus = false;
    public float currentAccuracyReductionAmount = 0.0F;
    public int accuracyReductionDurationLeft = 0;
    public boolean initiativeReductionStatus = false;
    public float currentInitiativeReductionAmount = 0.0F;
    /**
     * The integer is fixed when the status is applied, as Math.round(ratio * initiative). A later
     * change to initiative therefore does not change how much is restored on removal.
     */
    public int currentInitiativeReductionAmountInt = 0; // "real" value of the initiative change
    public int initiativeReductionDurationLeft = 0;
    public boolean physicalDamageResistReductionStatus = false;
    public float currentPhysicalDamageResistReductionAmount = 0.0F;
    public int physicalDamageResistReductionDurationLeft = 0;
    public boolean fireResistReductionStatus = false;
    public float currentFireResistReductionAmount = 0.0F;
    public int fireResistReductionDurationLeft = 0;
    public boolean airResistReductionStatus = false;
    public float currentAirResistReductionAmount = 0.0F;
    public int airResistReductionDurationLeft = 0;
    public boolean earthResistReductionStatus = false;
    public float currentEarthResistReductionAmount = 0.0F;
    public int earthResistReductionDurationLeft = 0;
    public boolean waterResistReductionStatus = false;
    public float currentWaterResistReductionAmount = 0.0F;
    public int waterResistReductionDurationLeft = 0;
    public boolean deathResistReductionStatus = false;
    public float currentDeathResistReductionAmount = 0.0F;
    public int deathResistReductionDurationLeft = 0;
    public boolean damageIncreaseStatus = false;
    public float currentDamageIncreaseAmount = 0.0F;
    /**
     * These integers are the amounts added to the current attack damages.
     * removeDamageIncreaseStatus subtracts exactly these and then zeroes them.
     */
    public int currentDamageIncreaseAmountOne = 0;
    public int currentDamageIncreaseAmountTwo = 0;
    public int damageIncreaseDurationLeft = 0;
    public boolean accuracyIncreaseStatus = false;
    public float currentAccuracyIncreaseAmount = 0.0F;
    public int accuracyIncreaseDurationLeft = 0;
    public boolean initiativeIncreaseStatus = false;
    public float currentInitiativeIncreaseAmount = 0.0F;
    public int currentInitiativeIncreaseAmountInt = 0; // "real" value of the initiative change
    public int initiativeIncreaseDurationLeft = 0;
    public boolean physicalDamageResistIncreaseStatus = false;
    public float currentPhysicalDamageResistIncreaseAmount = 0.0F;
    public int physicalDamageResistIncreaseDurationLeft = 0;
    public boolean fireResistIncreaseStatus = false;
    public float currentFireResistIncreaseAmount = 0.0F;
    public int fireResistIncreaseDurationLeft = 0;
    public boolean airResistIncreaseStatus = false;
    public float currentAirResistIncreaseAmount = 0.0F;
    public int airResistIncreaseDurationLeft = 0;
    public boolean earthResistIncreaseStatus = false;
    public float currentEarthResistIncreaseAmount = 0.0F;
    public int earthResistIncreaseDurationLeft = 0;
    public boolean waterResistIncreaseStatus = false;
    public float currentWaterResistIncreaseAmount = 0.0F;
    public int waterResistIncreaseDurationLeft = 0;
    public boolean deathResistIncreaseStatus = false;
    public float currentDeathResistIncreaseAmount = 0.0F;
    public int deathResistIncreaseDurationLeft = 0;

    //EFFECTS
    public boolean potionTemporalEffect = false;
    /**
     * Potion damage and initiative bonuses are stored as a ratio plus integer amounts, which
     * refreshTemporalImprovementsImpact recomputes. The potion resistance bonuses are flat
     * amounts, removed as they are by removeStatusesAndTemporalEffects.
     */
    public float potionTemporalDamageIncrease = 0.0F;
    public int potionTemporalDamageIncreaseAmountOne = 0;
    public int potionTemporalDamageIncreaseAmountTwo = 0;
    public float potionTemporalPhysicalDamageResistIncrease = 0.0F;
    public float potionTemporalMagicResistIncrease = 0.0F;
    public float potionTemporalInitiativeIncrease = 0.0F;
    public int potionTemporalInitiativeIncreaseAmount = 0;
    /**
     * refreshPartyArtifactEffects keeps each artifact contribution here so it can subtract the old
     * one before adding a newly computed one. Repeated refreshes then never stack.
     */
    public int artifactInitiativeChangeAmount = 0;
    public int artifactAttackOneDamageChangeAmount = 0;
    public int artifactAttackTwoDamageChangeAmount = 0;
    public float artifactPhysicalDamageResistChange = 0.0F;
    public float artifactMagicDamageResistChange = 0.0F;
    
    //PERMANENT IMPROVEMENTS
    public UnitPermanentImprovements permanentUnitImprovements;
    
    //IMAGES
    public transient Pixmap unitScreenPortrait;
    /**
     * Pixmaps are transient. loadSmallImages, loadUnitScreenPortrait, loadPromotionScreenPortrait
     * and loadActionImages fill them, and the matching dispose methods or fullDispose release
     * them.
     */
    public transient Pixmap promotionScreenPortrait;    //size 364 x 449 for Size1, and 570 x 287 for Size2
    public transient Pixmap smallScreenPortrait; // size 149 x 181 for Size1, and 337 x 180 for Size2
    public transient Pixmap smallScreenPortraitReverse; // size 149 x 181 for Size1, and 337 x 180 for Size2
    public transient Pixmap attackOneImage;    //size 435 x 435
    public transient Pixmap attackTwoImage;    //size 435 x 435
    public transient Pixmap supportOneImage;    //size 435 x 435
    public transient Pixmap supportTwoImage;    //size 435 x 435
    /**
     * calculateUnitActionIcons builds this list once, at construction, in the order attackOne,
     * attackTwo, supportOne, supportTwo. Unlike the images, it is serialized, and clone shares the
     * same list between copies.
     */
    public ArrayList<ActionIconType> actionIconTypes;   // icons of unit actions for display on the screen of choice

    //SOUNDS
    public transient Sound groan;
    /**
     * loadSounds reloads groan on every call but loads the action sounds only while the fields are
     * null. Each action sound falls back to a silence clip if its load throws.
     */
    public transient Sound attackOneSound;
    public transient Sound attackTwoSound;
    public transient Sound supportOneSound;
    public transient Sound supportTwoSound;
    public transient Sound attackOneHit;
    public transient Sound attackTwoHit;
    public transient Sound supportOneHit;
    public transient Sound supportTwoHit;
    
    //PATHS
    protected String groanPath;
    /**
     * The subclass sets these paths. A failed load from any of them is replaced by a fixed
     * fallback asset rather than an error.
     */
    protected String attackOneSoundPath;
    protected String attackTwoSoundPath;
    protected String supportOneSoundPath;
    protected String supportTwoSoundPath;
    protected String attackOneHitPath;
    protected String attackTwoHitPath;
    protected String supportOneHitPath;
    protected String supportTwoHitPath;
    protected String attackOneImagePath;
    protected String attackTwoImagePath;
    protected String supportOneImagePath;
    protected String supportTwoImagePath;
    

    /**
     * Gives the unit its own empty permanent improvements before the construction pipeline runs.
     */
    public Unit()
    {
        permanentUnitImprovements = new UnitPermanentImprovements();
        initiateUnit();
    }

    /**
     * Stores the given improvements object itself rather than a copy, so this unit and whoever
     * holds the object see each other's changes.
     */
    public Unit(UnitPermanentImprovements copyFrom)
    {
        permanentUnitImprovements = copyFrom;
        initiateUnit();
    }
    
    private void initiateUnit()
    {
        // PromotionCosts is created first so that initiateUnitParameters can set its multipliers
        // and discounts. Its initialize call comes last because it reads level and size. Current
        // battle values are not filled by any step here; refreshCurrentParameters does that.
        promotionCosts = new PromotionCosts(this);
        // This abstract call runs inside the Unit constructor, before subclass field initializers.
        // A subclass field with its own initializer is therefore reset after this call sets it.
        initiateUnitParameters();
        calculatePreferredLine();
        calculateFoodConsumption();
        calculatePrice();
        calculatePromotionParameters();
        initiateUnitDescriptions();
        calculateUnitActionIcons();
        promotionCosts.initialize();
    }

    //sets the unit's own values; implemented by each unit class
    public abstract void initiateUnitParameters();
    
    //must be called after initiateUnitParameters
    private void calculatePreferredLine()
    {
        // A size 1 unit goes to the first line if either present attack uses NearestUnits scope,
        // and to the second line otherwise. A size 2 unit always goes to the first line. For
        // example, a size 1 archer whose only attack uses AnyUnit scope gets the second line.
        if (size == 1)
            if ((attackOne && (attackOneScope == Scope.NearestUnits)) || (attackTwo && (attackTwoScope == Scope.NearestUnits)))
                preferredLine = PreferredLine.first;
            else
                preferredLine = PreferredLine.second;
        else if (size == 2)
            preferredLine = PreferredLine.first;
    }
    
    private void calculateFoodConsumption()
    {
        // Level 0 uses subLevel times size with no cap. Level 3, subLevel 2 and size 1 costs the
        // same as a fresh level 3 unit plus one: (6 + 2 - 1) * 1 = 7.
        if (level == 0) {
            foodConsumption = subLevel * size;
        }
        else
        {
            // Sublevels above 6 add nothing. Level 2, subLevel 8 and size 2 gives (4 + 6 - 1) * 2
            // = 18.
            int subLevelPart = (subLevel > MAX_SUB_LEVEL_INFLUENCE_ON_FOOT_CONSUMPTION) ? MAX_SUB_LEVEL_INFLUENCE_ON_FOOT_CONSUMPTION : subLevel;
            foodConsumption = (level * 2 + subLevelPart - 1) * size;
            if (unitType == UnitType.Hero && foodConsumption > MAX_HERO_FOOD_CONSUMPTION) //heroes' food consumption is capped
                foodConsumption = MAX_HERO_FOOD_CONSUMPTION;
        }
    }
    
    private void calculatePrice() {
        if (price == 0) //the price is calculated only if the unit did not set it
        {
            // Size 2 units pay half again. Size is assumed to be 1 or 2, and every other size is
            // treated as 2 here.
            float sizeBonus = (size == 1) ? 1.0F : 1.5F;
            float initialPrice;
            if (level == 0) {
                initialPrice = 50;
            } else if (level == 1) {
                initialPrice = 100;
            } else {
                // sum is 1 plus the triangular number of level - 1. For level 3, sum is 1 + 1 + 2
                // = 4 and the price is 100 + 800 = 900, or 1350 at size 2. For level 2, sum is 2
                // and the price is 500.
                int sum = 1;
                for (int i = 1; i <= level - 1; i++) {
                    sum += i;
                }
                initialPrice = 100 + 200 * sum;
            }
            // Math.round keeps the size bonus exact for odd values. A level 0 size 2 unit costs
            // 75.
            price = Math.round(initialPrice * sizeBonus);
        }
        
    }
    
    private void calculatePromotionParameters()
    {
        // Heroes get fixed increments by class and race. A hero of class Giant or Support matches
        // no branch and keeps zero increments, so its promotions change only food, healing and the
        // level-driven effects.
        if (unitType == UnitType.Hero)
        {
            // Human warriors are the only heroes given a supportOneHeal increment.
            if (unitClass == UnitClass.Warrior) {
                if (race == Race.Human)
                {
                    hitPointsPromotion = 40;
                    attackOneDamagePromotion = 20;
                    supportOneHealPromotion = 10;                    
                }
                else if (race == Race.Undead)
                {
                    hitPointsPromotion = 50;
                    attackOneDamagePromotion = 25;
                }
                else //all other races
                {
                    hitPointsPromotion = 60;
                    attackOneDamagePromotion = 30;
                }
            }
            else if (unitClass == UnitClass.Burglar) {
                hitPointsPromotion = 45;
                if (race == Race.Undead)
                {
                    attackOneDamagePromotion = 30;
                }
                else if ((race == Race.Dwarf) || (race == Race.Elf))
                {
                    attackOneDamagePromotion = 15;
                    attackTwoDamagePromotion = 15;
                }
                else //all other races
                {
                    attackOneDamagePromotion = 25;
                    poisonDamagePromotion = 5;
                }
            }
            else if (unitClass == Unit.UnitClass.Archer)
            {
                if (race == Race.Undead)
                {
                    hitPointsPromotion = 30;
                    attackOneDamagePromotion = 25;
                }
                else if (race == Race.Dwarf)
                {
                    hitPointsPromotion = 40;
                    attackOneDamagePromotion = 22;
                }
                else //all other races
                {
                    hitPointsPromotion = 35;
                    attackOneDamagePromotion = 20;
                }
            }
            else if (unitClass == Unit.UnitClass.Mage)
            {
                hitPointsPromotion = 25;
                attackOneDamagePromotion = 15;
            }
        }
        else //regular unit
        {
            // Regular units grow by 15% of their starting values, rounded up. The values are read
            // once, so a unit with 110 base hit points gains ceil(16.5) = 17 on every promotion.
            hitPointsPromotion = (int)Math.ceil(baseHitPoints * 0.15);
            barrierPromotion = (int)Math.ceil(barrier * 0.15);
            regenerationPromotion = (int)Math.ceil(regeneration * 0.15);
            // The damage increments use the plain attack damage fields as initiateUnitParameters
            // left them, not the base fields.
            attackOneDamagePromotion = (int)Math.ceil(attackOneDamage * 0.15);
            // Accuracies grow by 5% of their starting value, rounded up to hundredths. A stun
            // accuracy of 0.5 gives ceil(2.5) / 100 = 0.03 per promotion.
            stunAccuracyPromotion = (float)Math.ceil(stunAccuracy * 0.05 * 100) / 100F;
            petrificationAccuracyPromotion = (float)Math.ceil(petrificationAccuracy * 0.05 * 100) / 100F;
            poisonDamagePromotion = (int)Math.ceil(poisonDamage * 0.15);
            bleedingDamagePromotion = (int)Math.ceil(bleedingDamage * 0.15);
            bleedingDamageAmplifierPromotion = (int)Math.ceil(bleedingDamageAmplifier * 0.15);
            burningDamagePromotion = (int)Math.ceil(burningDamage * 0.15);
            attackTwoDamagePromotion = (int)Math.ceil(attackTwoDamage * 0.15);
            supportOneHealPromotion = (int)Math.ceil(supportOneHeal * 0.15);
            supportOneBarrierCreationPromotion = (int)Math.ceil(supportOneBarrierCreation * 0.15);
            supportTwoHealPromotion = (int)Math.ceil(supportTwoHeal * 0.15);
            supportTwoBarrierCreationPromotion = (int)Math.ceil(supportTwoBarrierCreation * 0.15);
        }
    }
    
    //fills the list with the units this unit can be promoted to
    public abstract void fillPromotionParty(ArrayList<Unit> result,UnitPermanentImprovements permanentUnitImprovements);

    //maximum damage depends on the scope of the action, the number of targets and the size of the unit
    private void calculateUnitMaxDamage()
    {
        // Only present attacks get a recomputed cap. The global null checks let this run before
        // parametersGlobal or its game variant exists, in which case no endless multiplier is
        // applied.
        if (attackOne)
            attackOneMaxDamage = calculateMaxDamage(attackOneScope,attackOneNumberOfTargets);
        if (attackTwo)
            attackTwoMaxDamage = calculateMaxDamage(attackTwoScope,attackTwoNumberOfTargets);
        if (GrimWanderings.getInstance().parametersGlobal != null && GrimWanderings.getInstance().parametersGlobal.gameVariant != null
                    && GrimWanderings.getInstance().parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) //the maximum damage is multiplied in an endless game
            {
                attackOneMaxDamage *= ENDLESS_MODE_MAX_DAMAGE_MODIFIER;
                attackTwoMaxDamage *= ENDLESS_MODE_MAX_DAMAGE_MODIFIER;
            }
    }
    
    private int calculateMaxDamage(Scope damageScope, int numberOfTargets)
    {
        // Caps are fixed numbers that depend on size, on whether the scope is NearestUnits, and
        // otherwise on a target count of 1 or 6. Sizes other than 1 use the size 2 values.
        if (size == 1)
        {
            if (damageScope == Scope.NearestUnits)
                return 350;
            else
                switch (numberOfTargets)
                {
                    case 1:
                        return 300;
                    case 6:
                        return 200;
                    // Any AnyUnit attack with a target count other than 1 or 6 aborts the refresh,
                    // and with it the promotion that triggered the refresh.
                    default: //only 1 and 6 targets are supported
                        throw new IllegalArgumentException();
                }
        }
        else // Size 2 units
        {
            if (damageScope == Scope.NearestUnits)
                return 500;
            else
                switch (numberOfTargets)
                {
                        case 1:
                            return 400;
                        case 6:
                            return 300;
                        default: //only 1 and 6 targets are supported
                            throw new IllegalArgumentException();
                }
        }
    }

    @Override
    public Unit clone() throws CloneNotSupportedException
    {
        // super.clone is shallow: images, sounds, paths and actionIconTypes are shared references
        // between the copy and the original. Disposing an image through one copy therefore
        // disposes it for both.
        Unit clonedUnit = (Unit)super.clone();
        clonedUnit.permanentUnitImprovements = clonedUnit.permanentUnitImprovements.clone();
        // The cloned PromotionCosts still points to the original unit until setParentUnit rebinds
        // it. Without that step, its costs and discounts would follow the original's level and
        // subLevel.
        clonedUnit.promotionCosts = clonedUnit.promotionCosts.clone();
        clonedUnit.promotionCosts.setParentUnit(clonedUnit);
        return clonedUnit;
    }
    
    //refreshes the current parameters of the unit after its parameters change, including permanent improvements and party artifact effects. The barrier of a dead unit is not restored
    protected void refreshCurrentParameters(boolean currentHitPointsNegotiable)
    {
        // The cap goes first so the permanent-improvement step clamps damage against the current
        // game variant. Artifact effects come last because they are computed from the plain damage
        // and initiative just derived.
        calculateUnitMaxDamage();
        refreshPermanentImprovementsImpact();
        // Pass true to heal fully to the new maximum. Pass false to keep the current hit points,
        // which are then only rescaled by refreshPermanentImprovementsImpact. Promotions pass
        // true; status clearing and resurrection pass false.
        if (currentHitPointsNegotiable)
            currentHitPoints = hitPoints;
        if (!dead)
            currentBarrier = barrier;
        currentRegeneration = regeneration;
        currentObscurityDuration = obscurityDuration;
        currentCounterAttackNumberOfHits = counterAttackNumberOfHits;
        currentPhysicalDamageBlock = physicalDamageBlock;
        currentFireBlock = fireBlock;
        currentAirBlock = airBlock;
        currentEarthBlock = earthBlock;
        currentWaterBlock = waterBlock;
        currentDeathBlock = deathBlock;
        currentStunBlock = stunBlock;
        currentPetrificationBlock = petrificationBlock;
        currentFearBlock = fearBlock;
        currentPoisonBlock = poisonBlock;
        currentBleedingBlock = bleedingBlock;
        currentBurningBlock = burningBlock;
        // Accuracies are reset from their plain values rather than adjusted by a difference,
        // unlike damage, initiative and resistances.
        currentAttackOneAccuracy = attackOneAccuracy;
        if (currentAttackOneAccuracy == 1.0F)
            attackOneNeverMisses = true;
        currentAttackTwoAccuracy = attackTwoAccuracy;
        if (currentAttackTwoAccuracy == 1.0F)
            attackTwoNeverMisses = true;
        refreshPartyArtifactEffects();
    }

    public void refreshPermanentImprovementsImpact()
    {
        // The permanent damage ratio applies to base damage. With baseAttackOneDamage 100 and a
        // ratio of 0.1, the amount is 10, attackOneDamage becomes 110 (if the cap allows), and
        // currentAttackOneDamage rises by the same 10.
        permanentUnitImprovements.permanentDamageChangeAmountOne = Math.round(permanentUnitImprovements.permanentDamageChange * baseAttackOneDamage);
        permanentUnitImprovements.permanentDamageChangeAmountTwo = Math.round(permanentUnitImprovements.permanentDamageChange * baseAttackTwoDamage);

        int notChangingAttackOneDamage = attackOneDamage;
        int notChangingAttackTwoDamage = attackTwoDamage;

        attackOneDamage = baseAttackOneDamage + permanentUnitImprovements.permanentDamageChangeAmountOne;
        if (attackOneDamage > attackOneMaxDamage) // damage is limited by the maximum
            attackOneDamage = attackOneMaxDamage;
        attackTwoDamage = baseAttackTwoDamage + permanentUnitImprovements.permanentDamageChangeAmountTwo;
        if (attackTwoDamage > attackTwoMaxDamage)
            attackTwoDamage = attackTwoMaxDamage;
        // Shifting current damage by the change in plain damage keeps any status, potion or
        // artifact deltas already applied on top of it.
        currentAttackOneDamage += attackOneDamage - notChangingAttackOneDamage;
        currentAttackTwoDamage += attackTwoDamage - notChangingAttackTwoDamage;

        float notChangingPhysicalDamageResist = physicalDamageResist;
        // Rounding to hundredths removes float error before the 0.9 cap. A base of 0.3 plus 0.05
        // gives 0.35.
        physicalDamageResist = Math.round((basePhysicalDamageResist + permanentUnitImprovements.permanentPhysicalDamageResistChange) * 100) / 100F;
        if (physicalDamageResist > 0.9F)
            physicalDamageResist = 0.9F;
        // Current resistance moves by the change in plain resistance, so stacked adjustments
        // survive. Plain resistance going from 0.3 to 0.35 takes current resistance from 0.4 to
        // 0.45.
        currentPhysicalDamageResist = currentPhysicalDamageResist - notChangingPhysicalDamageResist + physicalDamageResist;

        float notChangingFireResist = fireResist;
        // A single magic resist change is added to all five elemental resistances.
        fireResist = Math.round((baseFireResist + permanentUnitImprovements.permanentMagicResistChange) * 100) / 100F;
        if (fireResist > 0.9F)
            fireResist = 0.9F;
        currentFireResist = currentFireResist - notChangingFireResist + fireResist;

        float notChangingAirResist = airResist;
        airResist = Math.round((baseAirResist + permanentUnitImprovements.permanentMagicResistChange) * 100) / 100F;
        if (airResist > 0.9F)
            airResist = 0.9F;
        currentAirResist = currentAirResist - notChangingAirResist + airResist;

        float notChangingEarthResist = earthResist;
        earthResist = Math.round((baseEarthResist + permanentUnitImprovements.permanentMagicResistChange) * 100) / 100F;
        if (earthResist > 0.9F)
            earthResist = 0.9F;
        currentEarthResist = currentEarthResist - notChangingEarthResist + earthResist;

        float notChangingWaterResist = waterResist;
        waterResist = Math.round((baseWaterResist + permanentUnitImprovements.permanentMagicResistChange) * 100) / 100F;
        if (waterResist > 0.9F)
            waterResist = 0.9F;
        currentWaterResist = currentWaterResist - notChangingWaterResist + waterResist;

        float notChangingDeathResist = deathResist;
        deathResist = Math.round((baseDeathResist + permanentUnitImprovements.permanentMagicResistChange) * 100) / 100F;
        if (deathResist > 0.9F)
            deathResist = 0.9F;
        currentDeathResist = currentDeathResist - notChangingDeathResist + deathResist;

        // Initiative has no cap, unlike damage and resistances.
        permanentUnitImprovements.permanentInitiativeChangeAmount = Math.round(permanentUnitImprovements.permanentInitiativeChange * baseInitiative);
        int notChangingInitiative = initiative;
        initiative = baseInitiative + permanentUnitImprovements.permanentInitiativeChangeAmount;
        currentInitiative += initiative - notChangingInitiative;

        // With hitPoints 100, currentHitPoints 50 and a permanent change of 0.2 on 100 base, the
        // new maximum is 120 and currentHitPoints becomes round(50 / 100 * 120) = 60.
        permanentUnitImprovements.permanentHitPointChangeAmount = Math.round(permanentUnitImprovements.permanentHitPointChange * baseHitPoints);
        int notChangingHitPoints = hitPoints;
        hitPoints = baseHitPoints + permanentUnitImprovements.permanentHitPointChangeAmount;
        // hitPoints is still 0 before the first refresh, so baseHitPoints is used as the old
        // maximum to avoid dividing by zero. refreshCurrentParameters(true) then overwrites the
        // result.
        if (notChangingHitPoints == 0)
            currentHitPoints = Math.round((float) currentHitPoints / baseHitPoints * hitPoints);
        else
            currentHitPoints = Math.round((float) currentHitPoints / notChangingHitPoints * hitPoints);
    }

    public void refreshPartyArtifactEffects()
    {
        ParametersArtifactInfluence parametersArtifactInfluence = GrimWanderings.getInstance().parametersArtifactInfluence;
        // Without artifact data loaded, the method changes nothing and leaves any earlier artifact
        // deltas in place.
        if (parametersArtifactInfluence != null) {
            if (party == Party.players || party == Party.reserve) {
                // Remove the old contribution, compute a new one, then add it. With initiative 50
                // and an artifact change of 0.1, the new amount is 5, replacing whatever was
                // there.
                currentInitiative -= artifactInitiativeChangeAmount;
                artifactInitiativeChangeAmount = Math.round(parametersArtifactInfluence.artifactPartyInitiativeChange * initiative);
                currentInitiative += artifactInitiativeChangeAmount;

                currentAttackOneDamage -= artifactAttackOneDamageChangeAmount;
                currentAttackTwoDamage -= artifactAttackTwoDamageChangeAmount;
                // Damage bonuses scale with plain attack damage, which already includes permanent
                // improvements but not potions or statuses.
                artifactAttackOneDamageChangeAmount = Math.round(parametersArtifactInfluence.artifactPartyDamageChange * attackOneDamage);
                artifactAttackTwoDamageChangeAmount = Math.round(parametersArtifactInfluence.artifactPartyDamageChange * attackTwoDamage);
                currentAttackOneDamage += artifactAttackOneDamageChangeAmount;
                currentAttackTwoDamage += artifactAttackTwoDamageChangeAmount;

                // Resist bonuses are flat. The sum is rounded to hundredths to keep float drift
                // out of the stored current value.
                currentPhysicalDamageResist -= artifactPhysicalDamageResistChange;
                artifactPhysicalDamageResistChange = parametersArtifactInfluence.artifactPartyPhysicalDamageResistChange;
                currentPhysicalDamageResist = Math.round((currentPhysicalDamageResist + artifactPhysicalDamageResistChange) * 100) / 100F;

                currentFireResist -= artifactMagicDamageResistChange;
                currentAirResist -= artifactMagicDamageResistChange;
                currentEarthResist -= artifactMagicDamageResistChange;
                currentWaterResist -= artifactMagicDamageResistChange;
                currentDeathResist -= artifactMagicDamageResistChange;
                artifactMagicDamageResistChange = parametersArtifactInfluence.artifactPartyMagicDamageResistChange;
                currentFireResist = Math.round((currentFireResist + artifactMagicDamageResistChange) * 100) / 100F;
                currentAirResist = Math.round((currentAirResist + artifactMagicDamageResistChange) * 100) / 100F;
                currentEarthResist = Math.round((currentEarthResist + artifactMagicDamageResistChange) * 100) / 100F;
                currentWaterResist = Math.round((currentWaterResist + artifactMagicDamageResistChange) * 100) / 100F;
                currentDeathResist = Math.round((currentDeathResist + artifactMagicDamageResistChange) * 100) / 100F;
            } else //other parties: artifact effects are removed
            {
                // Units outside the player and reserve parties lose any artifact contribution.
                // Switching a unit's party and refreshing removes its bonuses.
                currentInitiative -= artifactInitiativeChangeAmount;
                artifactInitiativeChangeAmount = 0;

                currentAttackOneDamage -= artifactAttackOneDamageChangeAmount;
                currentAttackTwoDamage -= artifactAttackTwoDamageChangeAmount;
                artifactAttackOneDamageChangeAmount = 0;
                artifactAttackTwoDamageChangeAmount = 0;

                currentPhysicalDamageResist -= artifactPhysicalDamageResistChange;
                artifactPhysicalDamageResistChange = 0.0F;
                currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;

                currentFireResist -= artifactMagicDamageResistChange;
                currentAirResist -= artifactMagicDamageResistChange;
                currentEarthResist -= artifactMagicDamageResistChange;
                currentWaterResist -= artifactMagicDamageResistChange;
                currentDeathResist -= artifactMagicDamageResistChange;
                artifactMagicDamageResistChange = 0.0F;
                currentFireResist = Math.round(currentFireResist * 100) / 100F;
                currentAirResist = Math.round(currentAirResist * 100) / 100F;
                currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
                currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
                currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
            }
        }
    }

    public void refreshTemporalImprovementsImpact()
    {
        // Only a unit with an active potion is recomputed. The potion ratio is reapplied to the
        // current plain damage and initiative, replacing the old integer amounts so a changed base
        // is reflected without stacking.
        if (potionTemporalEffect)
        {
            currentAttackOneDamage -= potionTemporalDamageIncreaseAmountOne;
            currentAttackTwoDamage -= potionTemporalDamageIncreaseAmountTwo;
            potionTemporalDamageIncreaseAmountOne = Math.round(potionTemporalDamageIncrease * attackOneDamage);
            potionTemporalDamageIncreaseAmountTwo = Math.round(potionTemporalDamageIncrease * attackTwoDamage);
            currentAttackOneDamage += potionTemporalDamageIncreaseAmountOne;
            currentAttackTwoDamage += potionTemporalDamageIncreaseAmountTwo;

            currentInitiative -= potionTemporalInitiativeIncreaseAmount;
            potionTemporalInitiativeIncreaseAmount = Math.round(potionTemporalInitiativeIncrease * initiative);
            currentInitiative += potionTemporalInitiativeIncreaseAmount;
        }
    }

    //promotion dependent on the type of unit (hero - promotion on the level, unit - to the sublevel)
    public void subLevelPromotionDependingOnUnitType(boolean generateRandomStartExperience)
    {
        // Heroes rise a whole level and ignore the random-experience flag. Any unitType other than
        // Hero or RegularUnit throws.
        if (unitType == UnitType.Hero)
            heroLevelPromotion();
        else if (unitType == UnitType.RegularUnit)
            subLevelPromotion(generateRandomStartExperience);
        else
            throw new IllegalArgumentException();
    }
    
    //promotion in a sublevel
    public void subLevelPromotion(boolean generateRandomStartExperience)
    {
        // At the cap nothing is promoted, but random experience is still drawn when requested.
        if (!maxLevelAchieved())
        {
            subLevel++;
            // The experience requirement grows only until subLevel passes a threshold set by
            // level, then stays flat. At level 2, sublevels up to 25 still raise it.
            if (subLevel <= getNextLevelExperienceIncreaseThreshold())
                nextLevelExperience *= SUB_LEVEL_NEXT_LEVEL_PROMOTION_EXPERIENCE_INCREASE;
            unitPromotion();
        }
        if (generateRandomStartExperience)
            setRandomCurrentExperienceAmount();
    }

    public int getNextLevelExperienceIncreaseThreshold()
    {
        int increaseThreshold;
        // Only levels 0 to 8 are mapped, and any other level throws. The method is reached through
        // subLevelPromotion, that is, by regular units.
        switch (level)
        {
            case 0:
                increaseThreshold = 38;
                break;
            case 1:
                increaseThreshold = 35;
                break;
            case 2:
                increaseThreshold = 25;
                break;
            case 3:
                increaseThreshold = 21;
                break;
            case 4:
                increaseThreshold = 19;
                break;
            case 5:
                increaseThreshold = 17;
                break;
            case 6:
                increaseThreshold = 16;
                break;
            case 7:
                increaseThreshold = 15;
                break;
            case 8:
                increaseThreshold = 5;
                break;
            default: throw new IllegalArgumentException();
        }
        return increaseThreshold;
    }
    
    public void setRandomCurrentExperienceAmount()
    {
        // nextLevelExperience must be at least 1 for this range to be valid.
        currentExperience = UtilityFunctions.intRandomBetween(0, nextLevelExperience - 1); //maximum experience available is immediately below the experience of the next level
    }
    
    //promotion of the hero to the next class level
    public void heroLevelPromotion()
    {
        // Hero levels 1 to 5 have fixed experience requirements. Above that, each level multiplies
        // the previous requirement by 1.2 until level 22 and keeps it from level 23 on; level 6
        // needs 2880 and level 7 needs 3456.
        GrimWanderings game = GrimWanderings.getInstance();
        if (!maxLevelAchieved())
        {
            level++;
            switch (level)
            {
                case 1:
                    nextLevelExperience = 120;
                    break;
                case 2:
                    nextLevelExperience = 500;
                    break;
                case 3:
                    nextLevelExperience = 1000;
                    break;
                case 4:
                    nextLevelExperience = 1600;
                    break;
                case 5:
                    nextLevelExperience = 2400;
                    break;
                default: //in further we use growth with an amplifier
                    if (level < 7 + 16) //the growth stops from level 23
                        nextLevelExperience *= SUB_LEVEL_NEXT_LEVEL_PROMOTION_EXPERIENCE_INCREASE;
            }
            // Artifact effects on the hero are switched off around unitPromotion and back on
            // afterwards. The refresh inside unitPromotion therefore computes from bare values,
            // and the artifacts then reapply to the promoted hero.
            game.inventory.disableArtifactOnHeroEffects();
            unitPromotion(); //promotion of all hero parameters
            game.inventory.enableArtifactOnHeroEffects();
            // Levels 3 and 5 raise the player and reserve party size limits and queue a leadership
            // message. Level 3 also flags the race title for setting.
            if (level == 3)
            {
                game.parametersParty.playersPartySizeLimit = 5;
                game.parametersParty.reservePartySizeLimit = 2;
                addLeadershipIncreaseMessage();
                game.parametersScreens.raceTitleNeedToBeSet = true;
            }                
            else if (level == 5)
            {
                game.parametersParty.playersPartySizeLimit = 6;
                game.parametersParty.reservePartySizeLimit = 3;
                addLeadershipIncreaseMessage();
            }
                
        }
    }
    
    private void addLeadershipIncreaseMessage()
    {
        // The message goes to the event map queue in both languages rather than being shown
        // directly.
        GrimWanderings.getInstance().parametersScreens.eventMapMessages.add(
            new Message("Your hero leadership ability was increased and now you can command a bigger army",
            "Лидерские способности вашего героя увеличились, теперь вы можете командовать большим количеством войск"));
    }
    
    //common part for unit promotion (in hierarchy and in sublevel)
    private void unitPromotion()
    {
        // Every promotion resets experience to zero and adds the fixed increments computed at
        // construction.
        currentExperience = 0;
        baseHitPoints += hitPointsPromotion;
        barrier += barrierPromotion;   //there is no barrier - nothing changes
        regeneration += regenerationPromotion;
        baseAttackOneDamage += attackOneDamagePromotion;
        // Accuracy is only raised while below its cap and is then clamped. A stun accuracy of 0.58
        // plus 0.03 gives 0.61, which is cut to 0.6.
        if (stunAccuracy < 0.6F) {
            stunAccuracy += stunAccuracyPromotion;
            if (stunAccuracy > 0.6F) //cap the accuracy
                stunAccuracy = 0.6F;
        }
        if (petrificationAccuracy < 0.4F) {
            petrificationAccuracy += petrificationAccuracyPromotion;
            if (petrificationAccuracy > 0.4F) //cap the accuracy
                petrificationAccuracy = 0.4F;
        }
        poisonDamage += poisonDamagePromotion;
        bleedingDamage += bleedingDamagePromotion;
        bleedingDamageAmplifier += bleedingDamageAmplifierPromotion;
        burningDamage += burningDamagePromotion;
        baseAttackTwoDamage += attackTwoDamagePromotion;
        supportOneHeal += supportOneHealPromotion;
        supportOneBarrierCreation += supportOneBarrierCreationPromotion;
        supportTwoHeal += supportTwoHealPromotion;
        supportTwoBarrierCreation += supportTwoBarrierCreationPromotion;
        
        // Food is recomputed because level or subLevel has just changed. The full refresh then
        // heals the unit to its new maximum hit points.
        calculateFoodConsumption();
        refreshCurrentParameters(true);
        // The check runs after the stats change, so the notification comes with the promotion that
        // reached the cap.
        if (maxLevelAchieved())
            addMaxLevelNotificationIfNeeded();
    }

    public boolean canGainExperience()
    {
        // Dead, fled or capped units cannot gain experience.
        return canFight() && !maxLevelAchieved();
    }

    public boolean maxLevelAchieved()
    {
        boolean maxLevelAchieved = false;
        // A null gameVariant makes this switch throw NullPointerException. Any variant not listed
        // counts as already capped, so units there never promote.
        switch (GrimWanderings.getInstance().parametersGlobal.gameVariant)
        {
            case endlessGame: //no level restrictions in an endless game
                maxLevelAchieved = false;
                break;
            case arena:
                if (unitType == UnitType.Hero)
                {
                    if (level >= MAX_HERO_LEVEL_IN_NON_ENDLESS_MODES)
                        maxLevelAchieved = true;
                }
                else if (unitType == UnitType.RegularUnit)
                {
                    if (subLevel >= MAX_UNIT_SUBLEVEL_IN_NON_ENDLESS_MODES)
                        maxLevelAchieved = true;
                }
                else
                    throw new IllegalArgumentException();
                break;
            case standardGame:
                // Trait checks decide the map stage. The third map takes precedence over the
                // second, and neither means the first.
                boolean thirdMapReached = Event.traitPresenceCheck(ParametersParty.Trait.thirdMapReached);
                boolean secondMapReached = Event.traitPresenceCheck(ParametersParty.Trait.secondMapReached);
                if (unitType == UnitType.Hero) {
                    if (thirdMapReached) {
                        if (level >= MAX_HERO_LEVEL_IN_NON_ENDLESS_MODES)
                            maxLevelAchieved = true;
                    } else if (secondMapReached) { //tighter level restriction - on the second map
                        if (level >= MAX_UNIT_LEVEL)
                            maxLevelAchieved = true;
                    } else if (level >= MAX_UNIT_LEVEL / 2) //on the first map the limit is level 4
                        maxLevelAchieved = true;
                } else if (unitType == UnitType.RegularUnit) {
                    if (thirdMapReached) {
                        if (subLevel >= MAX_UNIT_SUBLEVEL_IN_NON_ENDLESS_MODES)
                            maxLevelAchieved = true;
                    } else if (secondMapReached) { //tighter level restriction - on the second map
                        // On the second map a regular unit's sublevel cap shrinks as its level
                        // grows. For example, a level 3 unit stops at subLevel 8 and units of
                        // level 6 to 8 stop at 3. Levels above 8 throw.
                        switch (level) {
                            case 0:
                            case 1:
                                if (subLevel >= MAX_UNIT_SUBLEVEL_IN_NON_ENDLESS_MODES)
                                    maxLevelAchieved = true;
                                break;
                            case 2:
                                if (subLevel >= 11)
                                    maxLevelAchieved = true;
                                break;
                            case 3:
                                if (subLevel >= 8)
                                    maxLevelAchieved = true;
                                break;
                            case 4:
                                if (subLevel >= 5)
                                    maxLevelAchieved = true;
                                break;
                            case 5:
                                if (subLevel >= 4)
                                    maxLevelAchieved = true;
                                break;
                            case 6:
                            case 7:
                            case  8:
                                if (subLevel >= 3)
                                    maxLevelAchieved = true;
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                    } else //restriction on the first map
                    {
                        // On the first map, regular units of level 4 and above are capped
                        // outright. Below that, a level 2 unit stops at subLevel 4 and a level 0
                        // unit at 12.
                        if (level >= MAX_UNIT_LEVEL / 2) //the maximum level on the first map is 4
                            maxLevelAchieved = true;
                        else {
                            switch (level) {
                                case 0:
                                    if (subLevel >= 12)
                                        maxLevelAchieved = true;
                                    break;
                                case 1:
                                    if (subLevel >= 8)
                                        maxLevelAchieved = true;
                                    break;
                                case 2:
                                    if (subLevel >= 4)
                                        maxLevelAchieved = true;
                                    break;
                                case 3:
                                    if (subLevel >= 2)
                                        maxLevelAchieved = true;
                                    break;
                                default:
                                    throw new IllegalArgumentException();
                            }
                        }
                    }
                }
                else
                    throw new IllegalArgumentException();
                break;
            default:
                maxLevelAchieved = true;
                break;
        }
        return maxLevelAchieved;
    }

    private void addMaxLevelNotificationIfNeeded()
    {
        // The shown flags live in parametersScreens rather than on the unit, so each message
        // appears once for the whole game state, not once per unit.
        boolean secondLabyrinthEntered = Event.traitPresenceCheck(ParametersParty.Trait.secondMapReached);
        ParametersScreens parametersScreens = GrimWanderings.getInstance().parametersScreens;
        // The first flag is set on the first capped promotion on any map. The second is set only
        // after the second map trait appears. Both can fire in one call and queue two messages.
        if (!parametersScreens.firstEventMapMaxLevelNotificationShown)
        {
            parametersScreens.firstEventMapMaxLevelNotificationShown = true;
            addMaxLevelNotification();
        }
        if (secondLabyrinthEntered && !parametersScreens.secondEventMapMaxLevelNotificationShown)
        {
            parametersScreens.secondEventMapMaxLevelNotificationShown = true;
            addMaxLevelNotification();
        }
    }

    private void addMaxLevelNotification()
    {
        GrimWanderings.getInstance().parametersScreens.eventMapMessages.add(
            new Message("Your warrior has reached the maximum allowed level on this map. You should think about moving to the next",
            "Ваш воин достиг максимално допустимого уровня на данной карте. Вам стоит задуматься о перемещении на следующую"));
    }

    public boolean canFight()
    {
        // Any non-dead, non-fled unit counts as able to fight, whatever statuses it carries.
        return !dead && !fled;
    }

    //removing statuses and temporary additional effects
    public void removeStatusesAndTemporalEffects()
    {
        // Every status is cleared and every recorded delta undone before the final refresh.
        // refreshCurrentParameters shifts current values instead of resetting them, so leftover
        // deltas would otherwise remain in the current stats.
        waiting = false;
        defending = false;
        fleeing = false;
        fled = false;

        stunStatus = false;
        stunDurationLeft = 0;
        // The subtraction happens only while the flag is set, and the flag is cleared right after.
        // A second call therefore does not subtract it again.
        if (petrificationStatus)
            currentPhysicalDamageResist -= PETRIFICATION_PHYSICAL_DEFENCE_INCREASE;
        petrificationStatus = false;
        currentPetrificationChanceToBreak = 0.0F;
        fearStatus = false;
        fearDurationLeft = 0;
        poisonStatus = false;
        currentPoisonDamage = 0;
        poisonDurationLeft = 0;
        bleedingStatus = false;
        currentBleedingDamage = 0;
        currentBleedingDamageAmplifier = 0;
        bleedingDurationLeft = 0;
        burningStatus = false;
        currentBurningDamage = 0;
        burningDurationLeft = 0;
        // Each remove call restores the exact stored amount and zeroes it. Calling one for an
        // inactive status changes nothing, because its stored amount is already 0.
        removeDamageReductionStatus();
        removeAccuracyReductionStatus();
        removeInitiativeReductionStatus();
        removePhysicalDamageResistReductionStatus();
        removeFireResistReductionStatus();
        removeAirResistReductionStatus();
        removeEarthResistReductionStatus();
        removeWaterResistReductionStatus();
        removeDeathResistReductionStatus();
        removeDamageIncreaseStatus();
        removeAccuracyIncreaseStatus();
        removeInitiativeIncreaseStatus();
        removePhysicalDamageResistIncreaseStatus();
        removeFireResistIncreaseStatus();
        removeAirResistIncreaseStatus();
        removeEarthResistIncreaseStatus();
        removeWaterResistIncreaseStatus();
        removeDeathResistIncreaseStatus();

        // Potion damage and initiative bonuses are undone through their stored integers. Potion
        // resist bonuses are flat and are subtracted directly, then rounded to hundredths.
        potionTemporalEffect = false;
        currentAttackOneDamage -= potionTemporalDamageIncreaseAmountOne;
        currentAttackTwoDamage -= potionTemporalDamageIncreaseAmountTwo;
        potionTemporalDamageIncrease = 0.0F;
        potionTemporalDamageIncreaseAmountOne = 0;
        potionTemporalDamageIncreaseAmountTwo = 0;
        currentPhysicalDamageResist -= potionTemporalPhysicalDamageResistIncrease;
        potionTemporalPhysicalDamageResistIncrease = 0.0F;
        currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;
        currentFireResist -= potionTemporalMagicResistIncrease;
        currentAirResist -= potionTemporalMagicResistIncrease;
        currentEarthResist -= potionTemporalMagicResistIncrease;
        currentWaterResist -= potionTemporalMagicResistIncrease;
        currentDeathResist -= potionTemporalMagicResistIncrease;
        potionTemporalMagicResistIncrease = 0.0F;
        currentFireResist = Math.round(currentFireResist * 100) / 100F;
        currentAirResist = Math.round(currentAirResist * 100) / 100F;
        currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
        currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
        currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
        currentInitiative -= potionTemporalInitiativeIncreaseAmount;
        potionTemporalInitiativeIncrease = 0.0F;
        potionTemporalInitiativeIncreaseAmount = 0;

        // false keeps currentHitPoints, so clearing statuses after a battle or on death never
        // heals the unit.
        refreshCurrentParameters(false);
    }

    public void removeDamageReductionStatus()
    {
        // Reductions are undone by adding back the amounts that were subtracted.
        damageReductionStatus = false;
        currentAttackOneDamage += currentDamageReductionAmountOne;
        currentAttackTwoDamage += currentDamageReductionAmountTwo;
        currentDamageReductionAmount = 0.0F;
        currentDamageReductionAmountOne = 0;
        currentDamageReductionAmountTwo = 0;
        damageReductionDurationLeft = 0;
    }

    public void removeAccuracyReductionStatus()
    {
        accuracyReductionStatus = false;
        currentAttackOneAccuracy += currentAccuracyReductionAmount;
        currentAttackTwoAccuracy += currentAccuracyReductionAmount;
        // Rounding to hundredths keeps float drift out of the accuracies, so an add followed by a
        // remove returns to the starting value, for example 0.75.
        currentAttackOneAccuracy = Math.round(currentAttackOneAccuracy * 100) / 100F;
        currentAttackTwoAccuracy = Math.round(currentAttackTwoAccuracy * 100) / 100F;
        currentAccuracyReductionAmount = 0.0F;
        accuracyReductionDurationLeft = 0;
    }

    public void removeInitiativeReductionStatus()
    {
        initiativeReductionStatus = false;
        // Adds back the integer taken when the reduction was applied, not a value recomputed from
        // the current initiative.
        currentInitiative += currentInitiativeReductionAmountInt;
        currentInitiativeReductionAmount = 0.0F;
        currentInitiativeReductionAmountInt = 0;
        initiativeReductionDurationLeft = 0;
    }

    public void removePhysicalDamageResistReductionStatus()
    {
        physicalDamageResistReductionStatus = false;
        // Resistance reductions are undone the same way for every element, each followed by
        // rounding to hundredths.
        currentPhysicalDamageResist += currentPhysicalDamageResistReductionAmount;
        currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;
        currentPhysicalDamageResistReductionAmount = 0.0F;
        physicalDamageResistReductionDurationLeft = 0;
    }

    public void removeFireResistReductionStatus()
    {
        fireResistReductionStatus = false;
        currentFireResist += currentFireResistReductionAmount;
        currentFireResist = Math.round(currentFireResist * 100) / 100F;
        currentFireResistReductionAmount = 0.0F;
        fireResistReductionDurationLeft = 0;
    }

    public void removeAirResistReductionStatus()
    {
        airResistReductionStatus = false;
        currentAirResist += currentAirResistReductionAmount;
        currentAirResist = Math.round(currentAirResist * 100) / 100F;
        currentAirResistReductionAmount = 0.0F;
        airResistReductionDurationLeft = 0;
    }

    public void removeEarthResistReductionStatus()
    {
        earthResistReductionStatus = false;
        currentEarthResist += currentEarthResistReductionAmount;
        currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
        currentEarthResistReductionAmount = 0.0F;
        earthResistReductionDurationLeft = 0;
    }

    public void removeWaterResistReductionStatus()
    {
        waterResistReductionStatus = false;
        currentWaterResist += currentWaterResistReductionAmount;
        currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
        currentWaterResistReductionAmount = 0.0F;
        waterResistReductionDurationLeft = 0;
    }

    public void removeDeathResistReductionStatus()
    {
        deathResistReductionStatus = false;
        currentDeathResist += currentDeathResistReductionAmount;
        currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
        currentDeathResistReductionAmount = 0.0F;
        deathResistReductionDurationLeft = 0;
    }

    public void removeDamageIncreaseStatus()
    {
        damageIncreaseStatus = false;
        // Increases are undone by subtracting what was added. The float ratio is cleared only for
        // descriptions.
        currentAttackOneDamage -= currentDamageIncreaseAmountOne;
        currentAttackTwoDamage -= currentDamageIncreaseAmountTwo;
        currentDamageIncreaseAmountOne = 0;
        currentDamageIncreaseAmountTwo = 0;
        currentDamageIncreaseAmount = 0.0F;
        damageIncreaseDurationLeft = 0;
    }

    public void removeAccuracyIncreaseStatus()
    {
        accuracyIncreaseStatus = false;
        // Accuracy increases are flat, so the same amount comes off both attacks.
        currentAttackOneAccuracy -= currentAccuracyIncreaseAmount;
        currentAttackTwoAccuracy -= currentAccuracyIncreaseAmount;
        currentAttackOneAccuracy = Math.round(currentAttackOneAccuracy * 100) / 100F;
        currentAttackTwoAccuracy = Math.round(currentAttackTwoAccuracy * 100) / 100F;
        currentAccuracyIncreaseAmount = 0.0F;
        accuracyIncreaseDurationLeft = 0;
    }

    public void removeInitiativeIncreaseStatus()
    {
        initiativeIncreaseStatus = false;
        currentInitiative -= currentInitiativeIncreaseAmountInt;
        currentInitiativeIncreaseAmount = 0.0F;
        currentInitiativeIncreaseAmountInt = 0;
        initiativeIncreaseDurationLeft = 0;
    }

    public void removePhysicalDamageResistIncreaseStatus()
    {
        physicalDamageResistIncreaseStatus = false;
        currentPhysicalDamageResist -= currentPhysicalDamageResistIncreaseAmount;
        currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;
        currentPhysicalDamageResistIncreaseAmount = 0.0F;
        physicalDamageResistIncreaseDurationLeft = 0;
    }

    public void removeFireResistIncreaseStatus()
    {
        fireResistIncreaseStatus = false;
        currentFireResist -= currentFireResistIncreaseAmount;
        currentFireResist = Math.round(currentFireResist * 100) / 100F;
        currentFireResistIncreaseAmount = 0.0F;
        fireResistIncreaseDurationLeft = 0;
    }

    public void removeAirResistIncreaseStatus()
    {
        airResistIncreaseStatus = false;
        currentAirResist -= currentAirResistIncreaseAmount;
        currentAirResist = Math.round(currentAirResist * 100) / 100F;
        currentAirResistIncreaseAmount = 0.0F;
        airResistIncreaseDurationLeft = 0;
    }

    public void removeEarthResistIncreaseStatus()
    {
        earthResistIncreaseStatus = false;
        currentEarthResist -= currentEarthResistIncreaseAmount;
        currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
        currentEarthResistIncreaseAmount = 0.0F;
        earthResistIncreaseDurationLeft = 0;
    }

    public void removeWaterResistIncreaseStatus()
    {
        waterResistIncreaseStatus = false;
        currentWaterResist -= currentWaterResistIncreaseAmount;
        currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
        currentWaterResistIncreaseAmount = 0.0F;
        waterResistIncreaseDurationLeft = 0;
    }

    public void removeDeathResistIncreaseStatus()
    {
        deathResistIncreaseStatus = false;
        currentDeathResist -= currentDeathResistIncreaseAmount;
        currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
        currentDeathResistIncreaseAmount = 0.0F;
        deathResistIncreaseDurationLeft = 0;
    }

    public void die()
    {
        // dead is set before statuses are cleared, so the refresh inside
        // removeStatusesAndTemporalEffects leaves currentBarrier as it was instead of restoring
        // it.
        currentHitPoints = 0;
        dead = true;
        removeStatusesAndTemporalEffects();
    }
    
    public void resurrect()
    {
        // Only a dead unit is revived, with 1 hit point. dead is cleared before the refresh so the
        // barrier is restored. The refresh keeps hit points at 1 unless the maximum changed, in
        // which case 1 is rescaled by the ratio.
        if (dead)
        {
            currentHitPoints = 1;
            dead = false;
            refreshCurrentParameters(false);
        }
    }
    
    public void loadSmallImages()
    {
        IGraphics graphics = GrimWanderings.getInstance().getGraphics();
        // The full-size portrait is loaded, resized for the unit's size, and then disposed. Only
        // the resized and flipped copies are kept.
        Pixmap loadedPixmap = graphics.newPixmap(portraitPath);
        if (size == 1)
        {
            smallScreenPortrait = graphics.pixmapChangeSize(loadedPixmap, 149, 181);
            // The mirrored copy is made from the resized image, so both share the same dimensions.
            smallScreenPortraitReverse = graphics.flipPixmap(smallScreenPortrait,IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        }
        else if (size == 2)
        {
            smallScreenPortrait = graphics.pixmapChangeSize(loadedPixmap, 337, 180);
            smallScreenPortraitReverse = graphics.flipPixmap(smallScreenPortrait,IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        }
        loadedPixmap.dispose();
    }
    
    public void disposeSmallImages()
    {
        // The null checks let this run before any load. The fields still hold the disposed objects
        // afterwards.
        if (smallScreenPortrait != null)
            smallScreenPortrait.dispose();
        if (smallScreenPortraitReverse != null)
            smallScreenPortraitReverse.dispose();
    }
    
    public void loadUnitScreenPortrait()
    {
        IGraphics graphics = GrimWanderings.getInstance().getGraphics();
        // The unit screen uses the portrait at its file size, with no resizing.
        unitScreenPortrait = graphics.newPixmap(portraitPath);
    }
    
    public void disposeUnitScreenPortrait()
    {
        // No null check, so this must only follow loadUnitScreenPortrait.
        unitScreenPortrait.dispose();
    }
    
    public void loadPromotionScreenPortrait()
    {
        IGraphics graphics = GrimWanderings.getInstance().getGraphics();
        Pixmap loadedPixmap = graphics.newPixmap(portraitPath);
        // Sizes other than 1 or 2 leave promotionScreenPortrait untouched, while the loaded image
        // is still disposed.
        if (size == 1)
            promotionScreenPortrait = graphics.pixmapChangeSize(loadedPixmap, 364, 449);
        else if (size == 2)
            promotionScreenPortrait = graphics.pixmapChangeSize(loadedPixmap, 570, 287);
        loadedPixmap.dispose();
    }
    
    public void disposePromotionScreenPortrait()
    {
        // Like disposeUnitScreenPortrait, this needs a prior load.
        promotionScreenPortrait.dispose();
    }
    
    public void loadActionImages()
    {
        IGraphics graphics = GrimWanderings.getInstance().getGraphics();
        Pixmap loadedPixmap;
        // Only present actions get images. Each is scaled to 435 by 435, and a missing asset is
        // replaced by a fallback picture. The fallback load itself is not guarded.
        if (attackOne)
        {
            try
            {
                loadedPixmap = graphics.newScaledPixmap(attackOneImagePath, 435, 435);
            }
            catch (RuntimeException exception)
            {
                loadedPixmap = graphics.newScaledPixmap("unitActions/noActionFound.png", 435, 435);
            }
            // Player units keep the image as loaded. For any other party the mirrored copy is kept
            // and the original disposed, so only one pixmap is held per action.
            if (party == Party.players)
                attackOneImage = loadedPixmap;
            else
            {
                attackOneImage = graphics.flipPixmap(loadedPixmap, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL); //if the enemy, the picture is reflected
                loadedPixmap.dispose();
            }
        }
        if (attackTwo)
        {
            try
            {
                loadedPixmap = graphics.newScaledPixmap(attackTwoImagePath, 435, 435);
            }
            catch (RuntimeException exception)
            {
                loadedPixmap = graphics.newScaledPixmap("unitActions/noActionFound.png", 435, 435);
            }
            if (party == Party.players)
                attackTwoImage = loadedPixmap;
            else
            {
                attackTwoImage = graphics.flipPixmap(loadedPixmap, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL); //if the enemy, the picture is reflected
                loadedPixmap.dispose();
            }
        }
        if (supportOne)
        {
            try
            {
                loadedPixmap = graphics.newScaledPixmap(supportOneImagePath, 435, 435);
            }
            catch (RuntimeException exception)
            {
                loadedPixmap = graphics.newScaledPixmap("unitActions/noActionFound.png", 435, 435);
            }
            if (party == Party.players)
                supportOneImage = loadedPixmap;
            else
            {
                supportOneImage = graphics.flipPixmap(loadedPixmap, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL); //if the enemy, the picture is reflected
                loadedPixmap.dispose();
            }
        }
        if (supportTwo)
        {
            try
            {
                loadedPixmap = graphics.newScaledPixmap(supportTwoImagePath, 435, 435);
            }
            catch (RuntimeException exception)
            {
                loadedPixmap = graphics.newScaledPixmap("unitActions/noActionFound.png", 435, 435);
            }
            if (party == Party.players)
                supportTwoImage = loadedPixmap;
            else
            {
                supportTwoImage = graphics.flipPixmap(loadedPixmap, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL); //if the enemy, the picture is reflected
                loadedPixmap.dispose();
            }
        }
    }
    
    public void disposeActionImages()
    {
        if (attackOneImage != null)
            attackOneImage.dispose();
        if (attackTwoImage != null)
            attackTwoImage.dispose();
        if (supportOneImage != null)
            supportOneImage.dispose();
        if (supportTwoImage != null)
            supportTwoImage.dispose();
    }
    
    public void loadSounds()
    {
        Audio audio  = GrimWanderings.getInstance().getAudio();
        try
        {
            // groan loads for every unit whether or not it has actions, with the silence clip as
            // fallback.
            groan = audio.newSound(groanPath);
        }
        catch (RuntimeException exception)
        {
            groan = audio.newSound("sounds/system/silence.mp3"); //empty sound
        }
        if (attackOne)
        {
            // The null check stops a repeated call from loading an action sound twice.
            if (attackOneSound == null)
            {
                try
                {
                    attackOneSound = audio.newSound(attackOneSoundPath);
                }
                catch (RuntimeException exception)
                {
                    attackOneSound = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
            if (attackOneHit == null)
            {
                try
                {
                    attackOneHit = audio.newSound(attackOneHitPath);
                }
                catch (RuntimeException exception)
                {
                    attackOneHit = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
        }
        if (attackTwo)
        {
            if (attackTwoSound == null)
            {
                try
                {
                    attackTwoSound = audio.newSound(attackTwoSoundPath);
                }
                catch (RuntimeException exception)
                {
                    attackTwoSound = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
            if (attackTwoHit == null)
            {
                try
                {
                    attackTwoHit = audio.newSound(attackTwoHitPath);
                }
                catch (RuntimeException exception)
                {
                    attackTwoHit = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
        }
        if (supportOne)
        {
            if (supportOneSound == null)
            {
                try
                {
                    supportOneSound = audio.newSound(supportOneSoundPath);
                }
                catch (RuntimeException exception)
                {
                    supportOneSound = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
            if (supportOneHit == null)
            {
                try
                {
                    supportOneHit = audio.newSound(supportOneHitPath);
                }
                catch (RuntimeException exception)
                {
                    supportOneHit = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
        }
        if (supportTwo)
        {
            if (supportTwoSound == null)
            {
                try
                {
                    supportTwoSound = audio.newSound(supportTwoSoundPath);
                }
                catch (RuntimeException exception)
                {
                    supportTwoSound = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
            if (supportTwoHit == null)
            {
                try
                {
                    supportTwoHit = audio.newSound(supportTwoHitPath);
                }
                catch (RuntimeException exception)
                {
                    supportTwoHit = audio.newSound("sounds/system/silence.mp3"); //empty sound
                }
            }
        }
    }
    
    public void fullDispose()
    {
        // Releases everything whose field is set, then hands all nine sound fields to the audio
        // service, including any that were never loaded.
        if (unitScreenPortrait != null)
            unitScreenPortrait.dispose();
        if (promotionScreenPortrait != null)
            promotionScreenPortrait.dispose();
        if (smallScreenPortrait != null)
            smallScreenPortrait.dispose();
        if (smallScreenPortraitReverse != null)
            smallScreenPortraitReverse.dispose();
        if (attackOneImage != null)
            attackOneImage.dispose();
        if (attackTwoImage != null)
            attackTwoImage.dispose();
        if (supportOneImage != null)
            supportOneImage.dispose();
        if (supportTwoImage != null)
            supportTwoImage.dispose();
        GrimWanderings game = GrimWanderings.getInstance();
        game.getAudio().disposeSound(groan);
        game.getAudio().disposeSound(attackOneSound);
        game.getAudio().disposeSound(attackTwoSound);
        game.getAudio().disposeSound(supportOneSound);
        game.getAudio().disposeSound(supportTwoSound);
        game.getAudio().disposeSound(attackOneHit);
        game.getAudio().disposeSound(attackTwoHit);
        game.getAudio().disposeSound(supportOneHit);
        game.getAudio().disposeSound(supportTwoHit);
    }

    public void addDamageIncreaseStatus(int damageIncreaseDurationLeft, float damageIncreaseAmount)
    {
        // Applying a damage increase replaces any earlier one. The old integer amounts come off,
        // new ones are computed from plain damage, and the given duration replaces the old one.
        // With attackOneDamage 80, a ratio of 0.25 adds 20; reapplying with 0.5 removes 20 and
        // adds 40.
        damageIncreaseStatus = true;
        currentDamageIncreaseAmount = damageIncreaseAmount;
        this.damageIncreaseDurationLeft = damageIncreaseDurationLeft;
        currentAttackOneDamage -= currentDamageIncreaseAmountOne;
        currentAttackTwoDamage -= currentDamageIncreaseAmountTwo;
        currentDamageIncreaseAmountOne = Math.round(currentDamageIncreaseAmount * attackOneDamage);
        currentDamageIncreaseAmountTwo = Math.round(currentDamageIncreaseAmount * attackTwoDamage);
        currentAttackOneDamage += currentDamageIncreaseAmountOne;
        currentAttackTwoDamage += currentDamageIncreaseAmountTwo;
    }

    public void addAccuracyIncreaseStatus(int accuracyIncreaseDurationLeft, float accuracyIncreaseAmount)
    {
        accuracyIncreaseStatus = true;
        // The previous accuracy increase is removed before the new amount is stored and added, so
        // only the latest value counts.
        currentAttackOneAccuracy -= currentAccuracyIncreaseAmount;
        currentAttackTwoAccuracy -= currentAccuracyIncreaseAmount;
        currentAccuracyIncreaseAmount = accuracyIncreaseAmount;
        this.accuracyIncreaseDurationLeft = accuracyIncreaseDurationLeft;
        currentAttackOneAccuracy += currentAccuracyIncreaseAmount;
        currentAttackTwoAccuracy += currentAccuracyIncreaseAmount;
        currentAttackOneAccuracy = Math.round(currentAttackOneAccuracy * 100) / 100F;
        currentAttackTwoAccuracy = Math.round(currentAttackTwoAccuracy * 100) / 100F;
    }

    public void addInitiativeIncreaseStatus(int initiativeIncreaseDurationLeft, float initiativeIncreaseAmount)
    {
        // Initiative increases store Math.round(ratio * initiative), so 0.1 on initiative 45 adds
        // 5.
        initiativeIncreaseStatus = true;
        currentInitiativeIncreaseAmount = initiativeIncreaseAmount;
        this.initiativeIncreaseDurationLeft = initiativeIncreaseDurationLeft;
        currentInitiative -= currentInitiativeIncreaseAmountInt;
        currentInitiativeIncreaseAmountInt = Math.round(currentInitiativeIncreaseAmount * initiative);
        currentInitiative += currentInitiativeIncreaseAmountInt;
    }

    public void addPhysicalDamageResistIncreaseStatus(int physicalDamageResistIncreaseDurationLeft, float physicalDamageResistIncreaseAmount)
    {
        // Each resist increase replaces the previous one of its element: subtract the old amount,
        // store the new one, add it, round to hundredths.
        physicalDamageResistIncreaseStatus = true;
        currentPhysicalDamageResist -= currentPhysicalDamageResistIncreaseAmount;
        currentPhysicalDamageResistIncreaseAmount = physicalDamageResistIncreaseAmount;
        this.physicalDamageResistIncreaseDurationLeft = physicalDamageResistIncreaseDurationLeft;
        currentPhysicalDamageResist += currentPhysicalDamageResistIncreaseAmount;
        currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;
    }

    public void addFireResistIncreaseStatus(int fireResistIncreaseDurationLeft, float fireResistIncreaseAmount)
    {
        fireResistIncreaseStatus = true;
        currentFireResist -= currentFireResistIncreaseAmount;
        currentFireResistIncreaseAmount = fireResistIncreaseAmount;
        this.fireResistIncreaseDurationLeft = fireResistIncreaseDurationLeft;
        currentFireResist += currentFireResistIncreaseAmount;
        currentFireResist = Math.round(currentFireResist * 100) / 100F;
    }

    public void addAirResistIncreaseStatus(int airResistIncreaseDurationLeft, float airResistIncreaseAmount)
    {
        airResistIncreaseStatus = true;
        currentAirResist -= currentAirResistIncreaseAmount;
        currentAirResistIncreaseAmount = airResistIncreaseAmount;
        this.airResistIncreaseDurationLeft = airResistIncreaseDurationLeft;
        currentAirResist += currentAirResistIncreaseAmount;
        currentAirResist = Math.round(currentAirResist * 100) / 100F;
    }

    public void addEarthResistIncreaseStatus(int earthResistIncreaseDurationLeft, float earthResistIncreaseAmount)
    {
        earthResistIncreaseStatus = true;
        currentEarthResist -= currentEarthResistIncreaseAmount;
        currentEarthResistIncreaseAmount = earthResistIncreaseAmount;
        this.earthResistIncreaseDurationLeft = earthResistIncreaseDurationLeft;
        currentEarthResist += currentEarthResistIncreaseAmount;
        currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
    }

    public void addWaterResistIncreaseStatus(int waterResistIncreaseDurationLeft, float waterResistIncreaseAmount)
    {
        waterResistIncreaseStatus = true;
        currentWaterResist -= currentWaterResistIncreaseAmount;
        currentWaterResistIncreaseAmount = waterResistIncreaseAmount;
        this.waterResistIncreaseDurationLeft = waterResistIncreaseDurationLeft;
        currentWaterResist += currentWaterResistIncreaseAmount;
        currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
    }

    public void addDeathResistIncreaseStatus(int deathResistIncreaseDurationLeft, float deathResistIncreaseAmount)
    {
        deathResistIncreaseStatus = true;
        currentDeathResist -= currentDeathResistIncreaseAmount;
        currentDeathResistIncreaseAmount = deathResistIncreaseAmount;
        this.deathResistIncreaseDurationLeft = deathResistIncreaseDurationLeft;
        currentDeathResist += currentDeathResistIncreaseAmount;
        currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
    }

    public void addDamageReductionStatus(int damageReductionDurationLeft, float damageReductionAmount)
    {
        // Reductions mirror the increases: add back the old amounts, compute new ones from plain
        // damage, and subtract them.
        damageReductionStatus = true;
        currentDamageReductionAmount = damageReductionAmount;
        this.damageReductionDurationLeft = damageReductionDurationLeft;
        currentAttackOneDamage += currentDamageReductionAmountOne;
        currentAttackTwoDamage += currentDamageReductionAmountTwo;
        currentDamageReductionAmountOne = Math.round(currentDamageReductionAmount * attackOneDamage);
        currentDamageReductionAmountTwo = Math.round(currentDamageReductionAmount * attackTwoDamage);
        currentAttackOneDamage -= currentDamageReductionAmountOne;
        currentAttackTwoDamage -= currentDamageReductionAmountTwo;
    }

    public void addAccuracyReductionStatus(int accuracyReductionDurationLeft, float accuracyReductionAmount)
    {
        // The previous accuracy reduction is added back first, so a repeated reduction does not
        // stack.
        accuracyReductionStatus = true;
        currentAttackOneAccuracy += currentAccuracyReductionAmount;
        currentAttackTwoAccuracy += currentAccuracyReductionAmount;
        currentAccuracyReductionAmount = accuracyReductionAmount;
        this.accuracyReductionDurationLeft = accuracyReductionDurationLeft;
        currentAttackOneAccuracy -= currentAccuracyReductionAmount;
        currentAttackTwoAccuracy -= currentAccuracyReductionAmount;
        currentAttackOneAccuracy = Math.round(currentAttackOneAccuracy * 100) / 100F;
        currentAttackTwoAccuracy = Math.round(currentAttackTwoAccuracy * 100) / 100F;
    }

    public void addInitiativeReductionStatus(int initiativeReductionDurationLeft, float initiativeReductionAmount)
    {
        // Initiative reduction stores its integer for exact restoration, as the increase does.
        initiativeReductionStatus = true;
        currentInitiativeReductionAmount = initiativeReductionAmount;
        this.initiativeReductionDurationLeft = initiativeReductionDurationLeft;
        currentInitiative += currentInitiativeReductionAmountInt;
        currentInitiativeReductionAmountInt = Math.round(currentInitiativeReductionAmount * initiative);
        currentInitiative -= currentInitiativeReductionAmountInt;
    }

    public void addPhysicalDamageResistReductionStatus(int physicalDamageResistReductionDurationLeft, float physicalDamageResistReductionAmount)
    {
        // Each resist reduction replaces the previous one of its element and rounds to hundredths.
        physicalDamageResistReductionStatus = true;
        currentPhysicalDamageResist += currentPhysicalDamageResistReductionAmount;
        currentPhysicalDamageResistReductionAmount = physicalDamageResistReductionAmount;
        this.physicalDamageResistReductionDurationLeft = physicalDamageResistReductionDurationLeft;
        currentPhysicalDamageResist -= currentPhysicalDamageResistReductionAmount;
        currentPhysicalDamageResist = Math.round(currentPhysicalDamageResist * 100) / 100F;
    }

    public void addFireResistReductionStatus(int fireResistReductionDurationLeft, float fireResistReductionAmount)
    {
        fireResistReductionStatus = true;
        currentFireResist += currentFireResistReductionAmount;
        currentFireResistReductionAmount = fireResistReductionAmount;
        this.fireResistReductionDurationLeft = fireResistReductionDurationLeft;
        currentFireResist -= currentFireResistReductionAmount;
        currentFireResist = Math.round(currentFireResist * 100) / 100F;
    }

    public void addAirResistReductionStatus(int airResistReductionDurationLeft, float airResistReductionAmount)
    {
        airResistReductionStatus = true;
        currentAirResist += currentAirResistReductionAmount;
        currentAirResistReductionAmount = airResistReductionAmount;
        this.airResistReductionDurationLeft = airResistReductionDurationLeft;
        currentAirResist -= currentAirResistReductionAmount;
        currentAirResist = Math.round(currentAirResist * 100) / 100F;
    }

    public void addEarthResistReductionStatus(int earthResistReductionDurationLeft, float earthResistReductionAmount)
    {
        earthResistReductionStatus = true;
        currentEarthResist += currentEarthResistReductionAmount;
        currentEarthResistReductionAmount = earthResistReductionAmount;
        this.earthResistReductionDurationLeft = earthResistReductionDurationLeft;
        currentEarthResist -= currentEarthResistReductionAmount;
        currentEarthResist = Math.round(currentEarthResist * 100) / 100F;
    }

    public void addWaterResistReductionStatus(int waterResistReductionDurationLeft, float waterResistReductionAmount)
    {
        waterResistReductionStatus = true;
        currentWaterResist += currentWaterResistReductionAmount;
        currentWaterResistReductionAmount = waterResistReductionAmount;
        this.waterResistReductionDurationLeft = waterResistReductionDurationLeft;
        currentWaterResist -= currentWaterResistReductionAmount;
        currentWaterResist = Math.round(currentWaterResist * 100) / 100F;
    }

    public void addDeathResistReductionStatus(int deathResistReductionDurationLeft, float deathResistReductionAmount)
    {
        deathResistReductionStatus = true;
        currentDeathResist += currentDeathResistReductionAmount;
        currentDeathResistReductionAmount = deathResistReductionAmount;
        this.deathResistReductionDurationLeft = deathResistReductionDurationLeft;
        currentDeathResist -= currentDeathResistReductionAmount;
        currentDeathResist = Math.round(currentDeathResist * 100) / 100F;
    }

    public void recoverHitPoints(float recoverPercentage)
    {
        // Hit points change by a share of plain maximum hit points and are clamped to between 1
        // and hitPoints. With hitPoints 200 and 0.15, 30 are restored. A negative share lowers hit
        // points but never below 1.
        int recoverNumber = Math.round(hitPoints * recoverPercentage);
        currentHitPoints += recoverNumber;
        if (currentHitPoints > hitPoints)
            currentHitPoints = hitPoints;
        else if (currentHitPoints < 1)
            currentHitPoints = 1;
    }

    public void loseHitPointsByStarving(float recoverPercentage)
    {
        // Starvation subtracts a share of the maximum. The floor of 1 means starving can never
        // kill a unit.
        int recoverNumber = Math.round(hitPoints * recoverPercentage);
        currentHitPoints -= recoverNumber;
        if (currentHitPoints > hitPoints)
            currentHitPoints = hitPoints;
        else if (currentHitPoints < 1)
            currentHitPoints = 1;
    }

    public void regenerate()    //adds the regeneration to the current hit points, capped by the maximum
    {
        // Regeneration has no lower clamp, so a negative currentRegeneration lowers hit points
        // unchecked.
        currentHitPoints += currentRegeneration;
        if (currentHitPoints > hitPoints)
            currentHitPoints = hitPoints;
    }

    /**
     * A stun of equal length still renews the status. With 2 rounds left, a new 1-round stun is
     * ignored and a new 3-round stun replaces it.
     */
    public void addStunStatus(int stunDurationLeft)
    {
        //a new stun is applied only if it lasts at least as long as the current one
        if (stunDurationLeft >= this.stunDurationLeft)
        {
            stunStatus = true;
            this.stunDurationLeft = stunDurationLeft;
        }
    }

    //Get a status description
    public String getStatusDescription(Status status, boolean fullName)
    {
        // With fullName false, generic words stand in for the unit name. The Russian text needs
        // separate nominative and genitive forms, and with the full name both take nameRU as it
        // is.
        String name;
        String nameInRequestedFormRu;
        String nameInGenitiveFormRu;
        if (fullName) {
            name = nameEN;
            nameInRequestedFormRu = nameRU;
            nameInGenitiveFormRu = nameRU;
        } else {
            name = "Unit";
            nameInRequestedFormRu = "Юнит";
            nameInGenitiveFormRu = "юнита";
        }
        // Only the requested status is described, and only while it is active. Anything else falls
        // through to an empty string. roundRightForm chooses the word form for the number of
        // rounds.
        if ((status == Status.stun) && stunStatus)
        {
            if (languageEn)
                return name + " is stunned. Duration " + stunDurationLeft + " " + roundRightForm(stunDurationLeft);
            else
                return nameInRequestedFormRu + " оглушен. Продолительность " + stunDurationLeft + " " + roundRightForm(stunDurationLeft);
        }
        else if ((status == Status.petrification) && petrificationStatus)
        {
            if (languageEn)
                return name + " is petrified. Chance to remove petrification " + getPercentParameterString(currentPetrificationChanceToBreak) +
                        ". Physical defence increased by " + getPercentParameterString(PETRIFICATION_PHYSICAL_DEFENCE_INCREASE);
            else
                return nameInRequestedFormRu + " окаменен. Шанс снять окаменение " + getPercentParameterString(currentPetrificationChanceToBreak) +
                        ". Физическая защита увеличена на " + getPercentParameterString(PETRIFICATION_PHYSICAL_DEFENCE_INCREASE);
        }
        else if ((status == Status.fear) && fearStatus)
        {
            if (languageEn)
                return name + " is frightened. Duration " + fearDurationLeft + " " + roundRightForm(fearDurationLeft);
            else
                return nameInRequestedFormRu + " напуган. Продолительность " + fearDurationLeft + " " + roundRightForm(fearDurationLeft);
        }
        else if ((status == Status.poison) && poisonStatus)
        {
            if (languageEn)
                return name + " is poisoned. Damage " + currentPoisonDamage + ". Duration " + poisonDurationLeft + " " + roundRightForm(poisonDurationLeft);
            else
                return nameInRequestedFormRu + " отравлен. Повреждения " + currentPoisonDamage + ". Продолительность " + poisonDurationLeft + " " + roundRightForm(poisonDurationLeft);
        }
        else if ((status == Status.bleeding) && bleedingStatus)
        {
            if (languageEn)
                return name + " is wounded. Damage " + currentBleedingDamage + ". Damage amplifier " + currentBleedingDamageAmplifier +
                        ". Duration " + bleedingDurationLeft + " " + roundRightForm(bleedingDurationLeft);
            else
                return nameInRequestedFormRu + " ранен. Повреждения " + currentBleedingDamage + ". Усилитель повреждений " + currentBleedingDamageAmplifier +
                        ". Продолительность " + bleedingDurationLeft + " " + roundRightForm(bleedingDurationLeft);
        }
        else if ((status == Status.burning) && burningStatus)
        {
            if (languageEn)
                return name + " is ignited. Damage " + currentBurningDamage + ". Duration " + burningDurationLeft + " "  + roundRightForm(burningDurationLeft);
            else
                return nameInRequestedFormRu + " подожен. Повреждения " + currentBurningDamage + ". Продолительность " + burningDurationLeft + " "  + roundRightForm(burningDurationLeft);
        }
        else if ((status == Status.damageReduction) && damageReductionStatus)
        {
            if (languageEn)
                return name + " damage reduced for " + getPercentParameterString(currentDamageReductionAmount) + ". Duration " + damageReductionDurationLeft + " " + roundRightForm(damageReductionDurationLeft);
            else
                return "Повреждения " + nameInGenitiveFormRu + " уменьшены на " + getPercentParameterString(currentDamageReductionAmount) + ". Продолительность " + damageReductionDurationLeft + " " + roundRightForm(damageReductionDurationLeft);
        }
        else if ((status == Status.accuracyReduction) && accuracyReductionStatus)
        {
            if (languageEn)
                return name + " accuracy reduced for " + getPercentParameterString(currentAccuracyReductionAmount) + ". Duration " + accuracyReductionDurationLeft + " " + roundRightForm(accuracyReductionDurationLeft);
            else
                return "Мекость " + nameInGenitiveFormRu + " уменьшена на " + getPercentParameterString(currentAccuracyReductionAmount) + ". Продолительность " + accuracyReductionDurationLeft + " " + roundRightForm(accuracyReductionDurationLeft);
        }
        else if ((status == Status.initiativeReduction) && initiativeReductionStatus)
        {
            if (languageEn)
                return name + " initiative reduced for " + getPercentParameterString(currentInitiativeReductionAmount) + ". Duration " + initiativeReductionDurationLeft + " " + roundRightForm(initiativeReductionDurationLeft);
            else
                return "Инициатива " + nameInGenitiveFormRu + " уменьшена на " + getPercentParameterString(currentInitiativeReductionAmount) + ". Продолительность " + initiativeReductionDurationLeft + " " + roundRightForm(initiativeReductionDurationLeft);
        }
        else if ((status == Status.physicalDamageResistReduction) && physicalDamageResistReductionStatus)
        {
            if (languageEn)
                return name + " physical damage resist reduced for " + getPercentParameterString(currentPhysicalDamageResistReductionAmount) + ". Duration " + physicalDamageResistReductionDurationLeft + " " + roundRightForm(physicalDamageResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + "  от физического урона уменьшена на " + getPercentParameterString(currentPhysicalDamageResistReductionAmount) + ". Продолительность " + physicalDamageResistReductionDurationLeft + " " + roundRightForm(physicalDamageResistReductionDurationLeft);
        }
        else if ((status == Status.fireResistReduction) && fireResistReductionStatus)
        {
            if (languageEn)
                return name + " fire damage resist reduced for " + getPercentParameterString(currentFireResistReductionAmount) + ". Duration " + fireResistReductionDurationLeft + " " + roundRightForm(fireResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от огня уменьшена на " + getPercentParameterString(currentFireResistReductionAmount) + ". Продолительность " + fireResistReductionDurationLeft + " " + roundRightForm(fireResistReductionDurationLeft);
        }
        else if ((status == Status.airResistReduction) && airResistReductionStatus)
        {
            if (languageEn)
                return name + " air damage resist reduced for " + getPercentParameterString(currentAirResistReductionAmount) + ". Duration " + airResistReductionDurationLeft + " " + roundRightForm(airResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от воздуха уменьшена на " + getPercentParameterString(currentAirResistReductionAmount) + ". Продолительность " + airResistReductionDurationLeft + " " + roundRightForm(airResistReductionDurationLeft);
        }
        else if ((status == Status.earthResistReduction) && earthResistReductionStatus)
        {
            if (languageEn)
                return name + " earth damage resist reduced for " + getPercentParameterString(currentEarthResistReductionAmount) + ". Duration " + earthResistReductionDurationLeft + " " + roundRightForm(earthResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от земли уменьшена на " + getPercentParameterString(currentEarthResistReductionAmount) + ". Продолительность " + earthResistReductionDurationLeft + " " + roundRightForm(earthResistReductionDurationLeft);
        }
        else if ((status == Status.waterResistReduction) && waterResistReductionStatus)
        {
            if (languageEn)
                return name + " water damage resist reduced for " + getPercentParameterString(currentWaterResistReductionAmount) + ". Duration " + waterResistReductionDurationLeft + " " + roundRightForm(waterResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от воды уменьшена на " + getPercentParameterString(currentWaterResistReductionAmount) + ". Продолительность " + waterResistReductionDurationLeft + " " + roundRightForm(waterResistReductionDurationLeft);
        }
        else if ((status == Status.deathResistReduction) && deathResistReductionStatus)
        {
            if (languageEn)
                return name + " death damage resist reduced for " + getPercentParameterString(currentDeathResistReductionAmount) + ". Duration " + deathResistReductionDurationLeft + " " + roundRightForm(deathResistReductionDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от смерти уменьшена на " + getPercentParameterString(currentDeathResistReductionAmount) + ". Продолительность " + deathResistReductionDurationLeft + " " + roundRightForm(deathResistReductionDurationLeft);
        }
        else if ((status == Status.damageIncrease) && damageIncreaseStatus)
        {
            if (languageEn)
                return name + " damage increased for " + getPercentParameterString(currentDamageIncreaseAmount) + ". Duration " + damageIncreaseDurationLeft + " " + roundRightForm(damageIncreaseDurationLeft);
            else
                return "Повреждения " + nameInGenitiveFormRu + " увеличены на " + getPercentParameterString(currentDamageIncreaseAmount) + ". Продолительность " + damageIncreaseDurationLeft + " " + roundRightForm(damageIncreaseDurationLeft);
        }
        else if ((status == Status.accuracyIncrease) && accuracyIncreaseStatus)
        {
            if (languageEn)
                return name + " accuracy increased for " + getPercentParameterString(currentAccuracyIncreaseAmount) + ". Duration " + accuracyIncreaseDurationLeft + " " + roundRightForm(accuracyIncreaseDurationLeft);
            else
                return "Мекость " + nameInGenitiveFormRu + " увеличена на " + getPercentParameterString(currentAccuracyIncreaseAmount) + ". Продолительность " + accuracyIncreaseDurationLeft + " " + roundRightForm(accuracyIncreaseDurationLeft);
        }
        else if ((status == Status.initiativeIncrease) && initiativeIncreaseStatus)
        {
            if (languageEn)
                return name + " initiative increased for " + getPercentParameterString(currentInitiativeIncreaseAmount) + ". Duration " + initiativeIncreaseDurationLeft + " " + roundRightForm(initiativeIncreaseDurationLeft);
            else
                return "Инициатива " + nameInGenitiveFormRu + " увеличена на " + getPercentParameterString(currentInitiativeIncreaseAmount) + ". Продолительность " + initiativeIncreaseDurationLeft + " " + roundRightForm(initiativeIncreaseDurationLeft);
        }
        else if ((status == Status.physicalDamageResistIncrease) && physicalDamageResistIncreaseStatus)
        {
            if (languageEn)
                return name + " physical damage resist increased for " + getPercentParameterString(currentPhysicalDamageResistIncreaseAmount) + ". Duration " + physicalDamageResistIncreaseDurationLeft + " " + roundRightForm(physicalDamageResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от физического урона увеличена на " + getPercentParameterString(currentPhysicalDamageResistIncreaseAmount) + ". Продолительность " + physicalDamageResistIncreaseDurationLeft + " " + roundRightForm(physicalDamageResistIncreaseDurationLeft);
        }
        else if ((status == Status.fireResistIncrease) && fireResistIncreaseStatus)
        {
            if (languageEn)
                return name + " fire damage resist increased for " + getPercentParameterString(currentFireResistIncreaseAmount) + ". Duration " + fireResistIncreaseDurationLeft + " " + roundRightForm(fireResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от огня увеличена на " + getPercentParameterString(currentFireResistIncreaseAmount) + ". Продолительность " + fireResistIncreaseDurationLeft + " " + roundRightForm(fireResistIncreaseDurationLeft);
        }
        else if ((status == Status.airResistIncrease) && airResistIncreaseStatus)
        {
            if (languageEn)
                return name + " air damage resist increased for " + getPercentParameterString(currentAirResistIncreaseAmount) + ". Duration " + airResistIncreaseDurationLeft + " " + roundRightForm(airResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от воздуха увеличена на " + getPercentParameterString(currentAirResistIncreaseAmount) + ". Продолительность " + airResistIncreaseDurationLeft + " " + roundRightForm(airResistIncreaseDurationLeft);
        }
        else if ((status == Status.earthResistIncrease) && earthResistIncreaseStatus)
        {
            if (languageEn)
                return name + " earth damage resist increased for " + getPercentParameterString(currentEarthResistIncreaseAmount) + ". Duration " + earthResistIncreaseDurationLeft + " " + roundRightForm(earthResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от земли увеличена на " + getPercentParameterString(currentEarthResistIncreaseAmount) + ". Продолительность " + earthResistIncreaseDurationLeft + " " + roundRightForm(earthResistIncreaseDurationLeft);
        }
        else if ((status == Status.waterResistIncrease) && waterResistIncreaseStatus)
        {
            if (languageEn)
                return name + " water damage resist increased for " + getPercentParameterString(currentWaterResistIncreaseAmount) + ". Duration " + waterResistIncreaseDurationLeft + " " + roundRightForm(waterResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от воды увеличена на " + getPercentParameterString(currentWaterResistIncreaseAmount) + ". Продолительность " + waterResistIncreaseDurationLeft + " " + roundRightForm(waterResistIncreaseDurationLeft);
        }
        else if ((status == Status.deathResistIncrease) && deathResistIncreaseStatus)
        {
            if (languageEn)
                return name + " death damage resist increased for " + getPercentParameterString(currentDeathResistIncreaseAmount) + ". Duration " + deathResistIncreaseDurationLeft + " " + roundRightForm(deathResistIncreaseDurationLeft);
            else
                return "Зашита " + nameInGenitiveFormRu + " от смерти увеличена на " + getPercentParameterString(currentDeathResistIncreaseAmount) + ". Продолительность " + deathResistIncreaseDurationLeft + " " + roundRightForm(deathResistIncreaseDurationLeft);
        }
        else
            return "";
    }

    //getting the effect description
    public String getEffectDescription(Effect effect)
    {
        // Sentences are collected in a fixed order and joined with ". ". attackOne lists its
        // combat effects, attackTwo only the resist and barrier flags, and supportOne the
        // increases, obscurity and time warp. A null effect reaches the final else and throws.
        ArrayList<String> effectDescriptions = new ArrayList<>();
        if (effect == Effect.attackOne)
        {
            if (attackOneResistIgnore)
                effectDescriptions.add(resistIgnoreEffectDescription());
            if (attackOneBarrierIgnore)
                effectDescriptions.add(barrierIgnoreEffectDescription());
            if (attackOneBarrierDestroy)
                effectDescriptions.add(barrierDestroyEffectDescription());
            if (attackOneBlockIgnore)
            {
                if (languageEn)
                    effectDescriptions.add("Ignores the blocks");
                else
                    effectDescriptions.add("Игнорирует блокировку");
            }
            if (passThroughAttack)
            {
                if (languageEn)
                    effectDescriptions.add("In addition to the main target, it deals damage to the unit behind it by " + getPercentParameterString(passThroughAttackPercentage) + " from the main damage");
                else
                    effectDescriptions.add("Помимо основной цели наносит повреждения по юниту стоящему позади нее в размере " + getPercentParameterString(passThroughAttackPercentage) + " от основного урона");
            }
            if (ruinousAttack)
            {
                if (languageEn)
                    effectDescriptions.add("In addition to the main target, it deals damage to the unit below it by " + getPercentParameterString(ruinousAttackPercentage) + " from the main damage");
                else
                    effectDescriptions.add("Помимо основной цели наносит повреждения по юниту стоящему снизу от нее в размере " + getPercentParameterString(ruinousAttackPercentage) + " от основного урона");
            }
            if (stun)
            {
                if (languageEn)
                    effectDescriptions.add("Stuns target unit with probability " + getPercentParameterString(stunAccuracy) + " for " + stunDuration + " " + roundRightForm(stunDuration) + ". Stunned unit skips his turn");
                else
                    effectDescriptions.add("Оглушает целевого юнита с вероятностью " + getPercentParameterString(stunAccuracy) + " на " + stunDuration + " " + roundRightForm(stunDuration) + ". Оглушенный юнит пропускает свой ход");
            }
            if (petrification)
            {
                if (languageEn)
                    effectDescriptions.add("Petrifies target unit with probability " + getPercentParameterString(petrificationAccuracy) + ". Petrified unit at the beginning of his turn can remove petrification with probability "
                            + getPercentParameterString(petrificationChanceToBreak) + ". If he does not succeed, he misses his turn. Physical defense of petrified unit is increased by "
                            + getPercentParameterString(PETRIFICATION_PHYSICAL_DEFENCE_INCREASE));
                else
                    effectDescriptions.add("Окаменяет целевого юнита с вероятностью " + getPercentParameterString(petrificationAccuracy) + ". Окаменненный юнит в начале своего хода может снять окаменения с вероятностью "
                            + getPercentParameterString(petrificationChanceToBreak) + ". Если ему это не удается, он пропускает свой ход. Физическая защита окамененного юнита увеличивается на "
                            + getPercentParameterString(PETRIFICATION_PHYSICAL_DEFENCE_INCREASE));
            }
            if (fear)
            {
                if (languageEn)
                    effectDescriptions.add("Intimidates target unit with probability " + getPercentParameterString(fearAccuracy) + " for " + fearDuration + " " + roundRightForm(fearDuration) +
                            ". Frightened unit defends himself in his turn");
                else
                    effectDescriptions.add("Запугивает целевого юнита с вероятностью " + getPercentParameterString(fearAccuracy) + " на " + fearDuration + " " + roundRightForm(fearDuration) +
                            ". Напуганный юнит встает в оборону в свой ход");
            }
            if (poison)
            {
                if (languageEn)
                    effectDescriptions.add("Poisons target unit with probability " + getPercentParameterString(poisonAccuracy) + " for " + poisonDuration + " " + roundRightForm(poisonDuration) +
                            ". At the beginning of its turn, the poisoned unit receives " + poisonDamage + " " + measureUnitsRightForm(poisonDamage) + " damage with death source");
                else
                    effectDescriptions.add("Отравляет целевого юнита с вероятностью " + getPercentParameterString(poisonAccuracy) + " на " + poisonDuration + " " + roundRightForm(poisonDuration) +
                            ". В начале своего хода отравленный юнит получает " + poisonDamage + " " + measureUnitsRightForm(poisonDamage) + " урона источником смерти");
            }
            if (bleeding)
            {
                if (languageEn)
                    effectDescriptions.add("Wounds target unit with probability " + getPercentParameterString(bleedingAccuracy) + " for " + bleedingDuration + " " + roundRightForm(bleedingDuration) + ". At the beginning of its turn, the wounded unit receives "
                            + bleedingDamage + " " + measureUnitsRightForm(bleedingDamage) + " physical damage. With each round, this damage is increased by " + bleedingDamageAmplifier + " " + measureUnitsRightForm(bleedingDamageAmplifier));
                else
                    effectDescriptions.add("Ранит целевого юнита с вероятностью " + getPercentParameterString(bleedingAccuracy) + " на " + bleedingDuration + " " + roundRightForm(bleedingDuration) + ". В начале своего хода раненный юнит получает "
                            + bleedingDamage + " " + measureUnitsRightForm(bleedingDamage) + " физического урона. С каждым раундом этот урон увеличивается на " + bleedingDamageAmplifier + " " + measureUnitsRightForm(bleedingDamageAmplifier));
            }
            if (burning)
            {
                if (languageEn)
                    effectDescriptions.add("Ignites target unit with probability " + getPercentParameterString(burningAccuracy) + " for " + burningDuration + " " + roundRightForm(burningDuration) + ". At the beginning of its turn, the ignited unit receives "
                            + burningDamage + " " + measureUnitsRightForm(burningDamage) + " damage with fire source");
                else
                    effectDescriptions.add("Поджигает целевого юнита с вероятностью " + getPercentParameterString(burningAccuracy) + " на " + burningDuration + " " + roundRightForm(burningDuration) + ". В начале своего хода подоженный юнит получает "
                            + burningDamage + " " + measureUnitsRightForm(burningDamage) + " урона источником огня");
            }
            if (selfVampirism)
            {
                if (languageEn)
                    effectDescriptions.add("Unit heals itself for " + getPercentParameterString(selfVampirismHealPercentage) + " of damage caused by him");
                else
                    effectDescriptions.add("Юнит излечивает себя на " + getPercentParameterString(selfVampirismHealPercentage) + " от нанесенных им повреждений");

            }
            if (massVampirism)
            {
                if (languageEn)
                    effectDescriptions.add("Unit heals all members of his group for " + getPercentParameterString(massVampirismHealPercentage) + " of damage caused by him");
                else
                    effectDescriptions.add("Юнит излечивает всех членов своего отряда на " + getPercentParameterString(massVampirismHealPercentage) + " от нанесенных им повреждений");

            }
            if (damageReduction)
            {
                effectDescriptions.add(reductionEffectDescription("damage","повреждения",
                        damageReductionAccuracy,damageReductionAmount,damageReductionDuration));
            }
            if (accuracyReduction)
            {
                effectDescriptions.add(reductionEffectDescription("accuracy","меткость",
                        accuracyReductionAccuracy,accuracyReductionAmount,accuracyReductionDuration));
            }
            if (initiativeReduction)
            {
                effectDescriptions.add(reductionEffectDescription("initiative","инициативу",
                        initiativeReductionAccuracy,initiativeReductionAmount,initiativeReductionDuration));
            }
            if (physicalDamageResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("physical damage resist","сопротивление физическому урону",
                        physicalDamageResistReductionAccuracy,physicalDamageResistReductionAmount,physicalDamageResistReductionDuration));
            }
            if (fireResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("fire resist","сопротивление огню",
                        fireResistReductionAccuracy,fireResistReductionAmount,fireResistReductionDuration));
            }
            if (airResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("air resist","сопротивление воздуху",
                        airResistReductionAccuracy,airResistReductionAmount,airResistReductionDuration));
            }
            if (earthResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("earth resist","сопротивление земли",
                        earthResistReductionAccuracy,earthResistReductionAmount,earthResistReductionDuration));
            }
            if (waterResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("water resist","сопротивление воды",
                        waterResistReductionAccuracy,waterResistReductionAmount,waterResistReductionDuration));
            }
            if (deathResistReduction)
            {
                effectDescriptions.add(reductionEffectDescription("death resist","сопротивление смерти",
                        deathResistReductionAccuracy,deathResistReductionAmount,deathResistReductionDuration));
            }
        }
        else if (effect == Effect.attackTwo)
        {
            if (attackTwoResistIgnore)
                effectDescriptions.add(resistIgnoreEffectDescription());
            if (attackTwoBarrierIgnore)
                effectDescriptions.add(barrierIgnoreEffectDescription());
            if (attackTwoBarrierDestroy)
                effectDescriptions.add(barrierDestroyEffectDescription());
        }
        else if (effect == Effect.supportOne)
        {
            if (damageIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("damage","повреждения",
                        damageIncreaseAmount,damageIncreaseDuration));
            }
            if (accuracyIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("accuracy","меткость",
                        accuracyIncreaseAmount,accuracyIncreaseDuration));
            }
            if (initiativeIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("initiative","инициативу",
                        initiativeIncreaseAmount,initiativeIncreaseDuration));
            }
            if (physicalDamageResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("physical damage resist","сопротивление физическому урону",
                        physicalDamageResistIncreaseAmount,physicalDamageResistIncreaseDuration));
            }
            if (fireResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("fire resist","сопротивление огню",
                        fireResistIncreaseAmount,fireResistIncreaseDuration));
            }
            if (airResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("air resist","сопротивление воздуху",
                        airResistIncreaseAmount,airResistIncreaseDuration));
            }
            if (earthResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("earth resist","сопротивление земли",
                        earthResistIncreaseAmount,earthResistIncreaseDuration));
            }
            if (waterResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("water resist","сопротивление воды",
                        waterResistIncreaseAmount,waterResistIncreaseDuration));
            }
            if (deathResistIncrease)
            {
                effectDescriptions.add(increaseEffectDescription("death resist","сопротивление смерти",
                        deathResistIncreaseAmount,deathResistIncreaseDuration));
            }
            if (supportOneObscurity)
            {
                if (languageEn)
                    effectDescriptions.add("Gains obscurity to target unit for " + supportOneObscurityDuration + " " + roundRightForm(supportOneObscurityDuration) +
                            ". Obscured unit can't be the target of an attack");
                else
                    effectDescriptions.add("Дарует незаметность целевому юниту на " + supportOneObscurityDuration + " " + roundRightForm(supportOneObscurityDuration) +
                            ". Незаметный юнит не может быть целью атаки");
            }
            if (timeWarp)
            {
                if (languageEn)
                    effectDescriptions.add("Curves the time space giving the target unit an additional move");
                else
                    effectDescriptions.add("Искривляет временное пространство даруя целевому юниту дополнительный ход");
            }
        }
        else
            throw new IllegalArgumentException();
        
        // With no matching flags the result is an empty string rather than an error.
        return effectDescriptions.isEmpty() ? "" : UtilityFunctions.join(effectDescriptions,". ");
    }

    /**
     * currentParameterAmount is the chance to apply the reduction, and parameterReductionAmount is
     * its size. Both are shown as percentages.
     */
    private String reductionEffectDescription(String engParameterPart, String ruParameterPart, float currentParameterAmount ,
            float parameterReductionAmount, int parameterReductionDuration)
    {
        if (languageEn)
            return "Reduces target unit " + engParameterPart + " with probability " + getPercentParameterString(currentParameterAmount) + " for " +
                getPercentParameterString(parameterReductionAmount) + ". Duration " + parameterReductionDuration + " " + roundRightForm(parameterReductionDuration);
        else
            return "Уменьшает " + ruParameterPart + " целевого юнита с вероятностью " + getPercentParameterString(currentParameterAmount) + " на " + 
                    getPercentParameterString(parameterReductionAmount) + ". Продолжительность " + parameterReductionDuration + " " + roundRightForm(parameterReductionDuration);
    }
    
    /**
     * Increases carry no chance field, so the text states the probability as 100%.
     */
    private String increaseEffectDescription(String engParameterPart, String ruParameterPart, float parameterIncreaseAmount,
            int parameterIncreaseDuration)
    {
        if (languageEn)
            return "Increases target unit " + engParameterPart + " with probability 100% for " +
                getPercentParameterString(parameterIncreaseAmount) + ". Duration " + parameterIncreaseDuration + " " + roundRightForm(parameterIncreaseDuration);
        else
            return "Увеличивает " + ruParameterPart + " целевого юнита с вероятностью 100% на " + 
                    getPercentParameterString(parameterIncreaseAmount) + ". Продолжительность " + parameterIncreaseDuration + " " + roundRightForm(parameterIncreaseDuration);
    }
    
    /**
     * attackOne and attackTwo share these three small builders, and each follows the global
     * languageEn flag.
     */
    private String resistIgnoreEffectDescription()
    {
        if (languageEn)
            return "Ignores the resistances";
        else
            return "Игнорирует сопротивления";
    }

    private String barrierIgnoreEffectDescription()
    {
        if (languageEn)
            return "Ignores the barrier";
        else
            return "Игнорирует барьер";
    }

    private String barrierDestroyEffectDescription()
    {
        if (languageEn)
            return "Destroys the barrier";
        else
            return "Уничтожает барьер";
    }

    private void initiateUnitDescriptions()
    {
        // If either text is missing, both are replaced, so the two languages always come from the
        // same source.
        if (descriptionEN == null || descriptionRU == null)
        {
            descriptionEN = UtilityFunctions.getRaceDescription(race, true);
            descriptionRU = UtilityFunctions.getRaceDescription(race, false);
        }
    }

    private void calculateUnitActionIcons()
    {
        // The list is rebuilt from scratch, one icon per present action. Both support actions
        // share the support icon.
        actionIconTypes = new ArrayList<>();
        if (attackOne)
            actionIconTypes.add(getAttackActionIconType(attackOneScope, attackOneNumberOfTargets));
        if (attackTwo)
            actionIconTypes.add(getAttackActionIconType(attackTwoScope, attackTwoNumberOfTargets));
        if (supportOne)
            actionIconTypes.add(ActionIconType.support);
        if (supportTwo)
            actionIconTypes.add(ActionIconType.support);
    }

    private ActionIconType getAttackActionIconType(Scope attackScope, int attackTargetNumber)
    {
        // NearestUnits is always melee. Otherwise one target means range and any other count means
        // magic.
        if (attackScope == Scope.NearestUnits)
            return ActionIconType.melee;
        else if (attackTargetNumber == 1)
            return ActionIconType.range;
        else
            return ActionIconType.magic;
    }

    /**
     * Party drives artifact bonuses (players and reserve) and image flipping (everything but
     * players).
     */
    public enum Party { players, enemy, reserve, hire}
    
    public enum Type
    {
        Playable,
        Neutral
    }
    
    /**
     * UnitType picks the promotion path and the max-level rules. maxLevelAchieved and
     * subLevelPromotionDependingOnUnitType throw for anything else.
     */
    public enum UnitType {RegularUnit, Hero}

    /**
     * UnitClass is read only when calculatePromotionParameters handles heroes. Giant and Support
     * have no hero increments.
     */
    public enum UnitClass {Warrior, Burglar, Mage, Archer, Giant, Support}

    /**
     * Race affects hero promotion increments and the fallback descriptions from
     * getRaceDescription.
     */
    public enum Race {Orc, Dwarf, Human, Undead, Elf, Gnoll, WildAnimal, GoblinsOgres, Harpy, HumansElfs,
    Werewolf, Cultist, Barbarian, Dinosaur, Medusa, Insect, Ent, LizardMan, Beast, Demon, Dragon, Naga, Elemental, Spider, Sphinx, AncientGod, Unique}

    public enum AttackSource {PhysicalDamage, Fire, Air, Earth, Water, Death, DivineDamage}

    /**
     * Scope decides the preferred line, the maximum damage table and the attack icon.
     */
    public enum Scope {NearestUnits, AnyUnit}

    public enum ActionIconType {melee, range, magic, support}
    
    /**
     * UnitPermanentImprovements is a non-static inner class, so each instance is tied to the Unit
     * that created it. Unit.clone replaces it with a shallow copy, which is enough because it
     * holds only primitives.
     */
    public class UnitPermanentImprovements implements Cloneable, Serializable
    {
        /**
         * The float fields are ratios set elsewhere. The Amount integers are derived from them in
         * refreshPermanentImprovementsImpact and overwritten on every refresh.
         */
        public float permanentDamageChange = 0.0F;
        public int permanentDamageChangeAmountOne = 0;
        public int permanentDamageChangeAmountTwo = 0;
        public float permanentPhysicalDamageResistChange = 0.0F;
        public float permanentMagicResistChange = 0.0F;
        public float permanentInitiativeChange = 0.0F;
        public int permanentInitiativeChangeAmount = 0;
        public float permanentHitPointChange = 0.0F;
        public int permanentHitPointChangeAmount = 0;

        @Override
        public UnitPermanentImprovements clone() throws CloneNotSupportedException {
            return (UnitPermanentImprovements) super.clone();
        }
    }
    
    public enum PreferredLine {first, second}

    public enum Status
    {
        stun,
        petrification,
        fear,
        poison,
        bleeding,
        burning,
        damageIncrease,
        damageReduction,
        accuracyIncrease,
        accuracyReduction,
        initiativeIncrease,
        initiativeReduction,
        physicalDamageResistIncrease,
        physicalDamageResistReduction,
        fireResistIncrease,
        fireResistReduction,
        airResistIncrease,
        airResistReduction,
        earthResistIncrease,
        earthResistReduction,
        waterResistIncrease,
        waterResistReduction,
        deathResistIncrease,
        deathResistReduction
    }

    /**
     * Effect has no second support value, so getEffectDescription cannot describe supportTwo's
     * effects.
     */
    public enum Effect {attackOne, attackTwo, supportOne}
    /**
     * PromotionCosts holds the cost of the next promotion for its parent unit. The base costs come
     * from the parent's level, scaled by multipliers. The discounts come from live party
     * reputation, fame and title each time a cost is read.
     */
    public class PromotionCosts implements Cloneable, Serializable
    {
        public int gold = 0;
        public int food = 0;
        public int reputation = 0;
        /**
         * The multipliers default to 1 for gold and food and 0 for reputation and both thresholds.
         * A unit therefore costs no reputation and has zero discount thresholds unless
         * initiateUnitParameters changes them before initialize runs.
         */
        public float goldMultiplier = 1.0F;
        public float foodMultiplier = 1.0F;
        public float reputationMultiplier = 0.0F;
        public float reputationDiscountThresholdMultiplier = 0.0F;
        public float fameDiscountThresholdMultiplier = 0.0F;
        public int reputationDiscountThreshold = 0; //positive threshold: discount above it, negative threshold: discount below it
        public float reputationDiscount = 0.0F;
        public int fameDiscountThreshold = 0;
        public float fameDiscount = 0.0F;
        public ParametersParty.Title titleNeededForDiscount = null;
        public float titleDiscount = 0.0F;
        /**
         * Must point at the unit whose level and subLevel are priced. Unit.clone resets it through
         * setParentUnit.
         */
        private Unit parentUnit;

        public PromotionCosts(Unit parentUnit)
        {
            this.parentUnit = parentUnit;
        }

        /**
         * Costs and thresholds are computed once, at construction. Later promotions do not
         * recompute them here.
         */
        public void initialize()
        {
            calculatePromotionCosts();
            calculateDiscountThresholds();
        }

        public void setParentUnit(Unit parentUnit) {
            this.parentUnit = parentUnit;
        }

        @Override
        public PromotionCosts clone() throws CloneNotSupportedException {
            return (PromotionCosts) super.clone();
        }

        private void calculatePromotionCosts()
        {
            // Gold is 0 at level 0, 100 at level 1, and (level - 1) * 200 above that. A level 3
            // unit with a 1.25 multiplier gets 400 * 1.25 = 500 before numberContraction.
            if (parentUnit.level == 0)
                gold = 0;
            else if (parentUnit.level == 1)
                gold = 100;
            else
                gold = (parentUnit.level - 1) * 200;
            gold = (int) (gold * goldMultiplier);
            gold = UtilityFunctions.numberContraction(gold, 10);

            // Food cost is computed only for size 2 units or when a food multiplier is set.
            // Otherwise food keeps its previous value, 0 at construction.
            if (parentUnit.size == 2 || foodMultiplier != 1.0F)
            {
                if (parentUnit.level == 0)
                    food = 0;
                else if (parentUnit.level == 1)
                    food = 10;
                else
                    food = (parentUnit.level - 1) * 20;
                food = (int) (food * foodMultiplier);
                food = UtilityFunctions.numberContraction(food, 10);
            }

            // Reputation uses 50 at level 1 and (level - 1) * 100 above. With the default
            // multiplier of 0 it ends at 0.
            if (parentUnit.level == 0)
                reputation = 0;
            else if (parentUnit.level == 1)
                reputation = 50;
            else
                reputation = (parentUnit.level - 1) * 100;
            reputation = (int) (reputation * reputationMultiplier);
            reputation = UtilityFunctions.numberContraction(reputation, 10);
        }
        
        private void calculateDiscountThresholds()
        {
            if (parentUnit.level == 0)
                reputationDiscountThreshold = 0;
            else
                reputationDiscountThreshold = (parentUnit.level - 1) * 70;
            // The thresholds scale as (level - 1) * 70 for reputation and * 50 for fame. With the
            // default multipliers of 0 both end at 0.
            reputationDiscountThreshold = (int) (reputationDiscountThreshold * reputationDiscountThresholdMultiplier);
            reputationDiscountThreshold = UtilityFunctions.numberContraction(reputationDiscountThreshold, 10);

            if (parentUnit.level == 0)
                fameDiscountThreshold = 0;
            else
                fameDiscountThreshold = (parentUnit.level - 1) * 50;
            fameDiscountThreshold = (int) (fameDiscountThreshold * fameDiscountThresholdMultiplier);
            fameDiscountThreshold = UtilityFunctions.numberContraction(fameDiscountThreshold, 10);
        }

        /**
         * A positive threshold gives the discount above it, a negative one below it, and zero
         * never gives it.
         */
        public boolean isReputationDiscount() {
            if (reputationDiscountThreshold > 0)
                return GrimWanderings.getInstance().parametersParty.currentReputation > reputationDiscountThreshold;
            else if (reputationDiscountThreshold < 0)
                return GrimWanderings.getInstance().parametersParty.currentReputation < reputationDiscountThreshold;
            return false;
        }

        /**
         * Unlike reputation, fame uses a strict greater-than check even when the threshold is 0.
         */
        public boolean isFameDiscount() {
            return GrimWanderings.getInstance().parametersParty.currentFame > fameDiscountThreshold;
        }

        /**
         * The discount applies when the party's title equals the one stored here.
         */
        public boolean isTitleDiscount() {
            return GrimWanderings.getInstance().parametersParty.title == titleNeededForDiscount;
        }

        /**
         * Every actual cost passes through calculateActualParameterCost, so discounts are applied
         * on each read, from the current party state.
         */
        public int actualGoldCost() {
            return calculateActualParameterCost(gold);
        }

        public int actualFoodCost() {
            return calculateActualParameterCost(food);
        }

        /**
         * Reputation is charged only while the parent unit's subLevel is 1 or less. Later sublevel
         * promotions cost no reputation.
         */
        public int actualReputationCost()
        {
            if (parentUnit.subLevel > 1)
                return 0;
            else
                return calculateActualParameterCost(reputation);
        }

        /**
         * A negative cost always counts as affordable. Paying it then adds that amount to the
         * party.
         */
        public boolean enoughGold() {
            return actualGoldCost() <= GrimWanderings.getInstance().parametersParty.currentGold || actualGoldCost() < 0;
        }

        public boolean enoughFood() {
            return actualFoodCost() <= GrimWanderings.getInstance().parametersParty.currentFood || actualFoodCost() < 0;
        }

        public boolean enoughResources() {
            return enoughGold() && enoughFood();
        }

        /**
         * Gold and food are checked before paying. Reputation is not checked and is subtracted as
         * is, so it can drop below zero.
         */
        public boolean payPromotionCost() {
            if (enoughResources())
            {
                GrimWanderings instance = GrimWanderings.getInstance();
                instance.parametersParty.changeCurrentGoldAmount(-actualGoldCost());
                instance.parametersParty.changeCurrentFoodAmount(-actualFoodCost());
                instance.parametersParty.currentReputation -= actualReputationCost();
                return true;
            }
            else
                return false;
        }

        /**
         * Discounts are subtracted as a fraction of the cost. A 0.1 reputation discount plus a
         * 0.15 fame discount makes a 400 cost 400 * 0.75 = 300.
         */
        public int calculateActualParameterCost(int cost)
        {
            if (cost < 0) //negative costs are returned as is
                return cost;
            else
                return Math.round(cost * (1.0F - calculateActualDiscount()));
        }

        /**
         * All active discounts are summed with no upper limit.
         */
        private float calculateActualDiscount()
        {
            float actualDiscount = 0.0F;
            if (isReputationDiscount())
                actualDiscount += reputationDiscount;
            if (isFameDiscount())
                actualDiscount += fameDiscount;
            if (isTitleDiscount())
                actualDiscount += titleDiscount;
            return actualDiscount;
        }
    }
}
