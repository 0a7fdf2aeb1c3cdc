/*
 * Defines the abstract base of events on the event map and the option types they offer the player.
 * A subclass fills names, texts, flags and a tree of EventOption objects in
 * initiateEventParameters, which the base constructor calls before it adds an exit option to
 * reusable events and labels the shared "Further" option. Options test global party state through
 * GrimWanderings.getInstance() and, when asked, record in their feature map what matched. Their
 * consequence hooks call the protected helpers here: many add to consequencesBuffer, while unit
 * statuses, damage, healing, party moves and some party rates change live game state at once.
 * resetEventParameters must run before a visit, because it creates that buffer.
 */
package com.caldalin.grimwanderings.event;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.exceptions.InadmissibleEffectedPartyException;
import com.caldalin.grimwanderings.exceptions.InadmissibleEventMapException;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Inventory;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.item.ItemsBag;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.item.potions.PotionId1HealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId3ResurrectionPotion;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static com.caldalin.grimwanderings.utilities.UtilityFunctions.checkNumberBorders;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.floatRandomBetween;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.getPercentParameterString;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.intRandomBetween;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.roundRightForm;
import static com.caldalin.grimwanderings.utilities.UtilityFunctions.turnRightForm;

/**
 * Base class for all events placed on the event map. Subclasses set up their parameters and options
 * in initiateEventParameters, the helper methods below fill the consequences buffer of the event.
 */
public abstract class Event implements Serializable {

    /**
     * A 30% chance on the 0-1 scale that getFame compares against Math.random(); it is protected,
     * so subclasses can pass it to getFame.
     */
    protected static final float CHANCE_TO_GET_FAME = 0.3F;

    //gold cost of one step of relocation between towns for each event map type
    private static final int INITIAL_MAP_RELOCATION_COST_PER_STEP = 75;
    /**
     * Cost of one Manhattan step on the second map type, multiplied by the step count in
     * TownTravelSubOption; for example, 4 steps cost 4 * 200 = 800 gold.
     */
    private static final int SECOND_MAP_RELOCATION_COST_PER_STEP = 200;
    /**
     * Cost of one step on the third map type; for example, 3 steps cost 3 * 500 = 1500 gold.
     */
    private static final int THIRD_MAP_RELOCATION_COST_PER_STEP = 500;

    //market goods paramaters
    public static final float MIN_SHOP_PRICE_COEFFICIENT = 1.1F;
    /**
     * calculateShopBuyCoefficient passes this and MIN_SHOP_PRICE_COEFFICIENT as the borders to
     * checkNumberBorders, so a shop multiplier is always computed against the pair 1.1 and 5.
     */
    public static final float MAX_SHOP_PRICE_COEFFICIENT = 5F;

    /**
     * Created lazily by getBaseEventOption and, being static, shared by every event. As an
     * inner-class instance it keeps a reference to the event that created it first, but the
     * artifact checks run on it read only global game state.
     */
    private static EventOption baseEventOption;

    /**
     * Ceiling applied by getAcceptableEventLevelForResourcesChange before food, gold, experience
     * and food-shop amounts are scaled. A level 10 event therefore pays like a level 7 one.
     */
    private static final int MAX_EVENT_LEVEL_FOR_GAINING_FUNCTIONS = 7;

    public int id;
    public EventMap.EventType type;
    /**
     * Drives most scaled helpers: enemy count limits, unit power adjustment, race selection, item
     * level windows, hire unit levels and resource amounts. It is also the default whenever a
     * custom level argument is null.
     */
    public int level;

    public String nameEN;
    public String nameRU;
    public String eventMainTextEN;
    public String eventMainTextRU;

    public String nextEventInChainClassName;

    //initial path to event image, can be changed later on in event consequences
    public String initialPlaceImagePath;
    /**
     * resetEventParameters copies initialPlaceImagePath back into this field, so an image swapped
     * by a consequence lasts only until the next reset.
     */
    public String currentPlaceImagePath;

    /**
     * Must be set inside initiateEventParameters for it to matter at construction. The constructor
     * reads it right after that call and appends an ExitOption only when it is true.
     */
    public boolean reusable = false;
    /**
     * Top level of the option tree. Each option keeps its own child list, and the recursive
     * walkers (initiateEventOptionsParameters, containsEventOption, setEventsOptionNeedsRefresh)
     * descend through every level.
     */
    public ArrayList<EventOption> eventOptions = new ArrayList<>();
    /**
     * Starts true and is set true again when a town relocation leaves a reusable event.
     */
    public boolean eventNeedsRefresh = true;

    /**
     * Written only through setRestParameters in the shown helpers; when it is set false, the rest
     * chance and rest event list stay as they were.
     */
    public boolean restAvailable = false;
    public ArrayList<String> possibleEventsDuringRest;
    /**
     * Probability on the 0-1 scale. initiateSafeEventParameters sets 0, and the unsafe and
     * position-change setups draw it at random.
     */
    public float eventsDuringRestChanceToHappen = 0.0F;

    //this determines separated events triggering on repeat visit to current location
    public ArrayList<String> possibleEventsOnRepeatVisit;
    /**
     * The unsafe setup draws this from 0.7-0.85 with an 8% chance, and from 0-0.3 otherwise.
     */
    public float eventsOnRepeatVisitChanceToHappen = 0.0F;

    /**
     * Three hire lists created lazily. setActiveHirePartyAndInitialParameters picks one by index
     * 0-2 and aliases it as currentHireUnitsList, so units added later land in the stored list and
     * stay there between calls.
     */
    private ArrayList<Unit>[] storedHireUnitsLists = new ArrayList[3];
    /**
     * Null until setActiveHirePartyAndInitialParameters runs. setHireParty and
     * setRandomUnitsToCurrentHireList both dereference it, so that call must come first.
     */
    public ArrayList<Unit> currentHireUnitsList;
    /**
     * Markup added to 1.0 in calculateShopBuyCoefficient. setActiveItemsForSale draws it from
     * 0.4-0.6, setActiveHirePartyAndInitialParameters sets 0, setHireParty draws 0-0.2, and
     * randomizePriceCoefficient always keeps it within 0-1.
     */
    public float priceCoefficient;

    //can be set in event consequence method, it blocks the ability to change party placing
    //in battle planning screen
    public boolean battlePlanningAvailable = true;

    public boolean clearAllConsequenceBuffersBeforeBattle = false;
    /**
     * Null until resetEventParameters creates a fresh one. Every buffer helper below dereferences
     * it, so a consequence that runs before the first reset throws NullPointerException.
     */
    public EventConsequencesBuffers consequencesBuffer;

    /**
     * Six shop bags created lazily and selected by index in setActiveItemsForSale. Because the
     * active bag is an alias, its stock persists until setPotionsToSell or setArtifactsToSell
     * clears it.
     */
    private ItemsBag[] storedItemBags = new ItemsBag[6];
    /**
     * Alias to one entry of storedItemBags. It is null until setActiveItemsForSale runs, and the
     * sale helpers require it.
     */
    public ItemsBag currentItemsForSale;

    public boolean buyFoodAvailable;
    /**
     * setFoodShopParameters fixes this at 10 whatever the level.
     */
    public int foodPrice = 0;
    /**
     * setFoodShopParameters draws this from 20 to 30 times the capped event level.
     */
    public int foodAmount = 0;

    /**
     * resetEventParameters clears this flag, together with healingServicesAvailable,
     * buyFoodAvailable and multipleHireAvailable; subclasses turn them back on in
     * reInitiateEventParameters or later.
     */
    public boolean trainingServicesAvailable;
    public boolean healingServicesAvailable;
    public boolean multipleHireAvailable = false;
    public boolean sellUnitsAvailable = false;

    /**
     * Cleared by resetEventParameters and set by TownTravelSubOption after a paid relocation.
     */
    public boolean exitFromReusableEvent;
    /**
     * Restored to EventMapScreen by resetEventParameters on every reset.
     */
    public Screen.Types eventEndScreen = Screen.Types.EventMapScreen;

    //for battle planning screen
    public Unit[] enemiesStoredParty;

    /**
     * Every event builds one of these, and the constructor labels it. It is not placed in
     * eventOptions, so the recursive tree walks never visit it.
     */
    public EventOption furtherOption = new FurtherOption();

    /**
     * The constructor body runs after this class's field initializers but before any subclass
     * field initializers. Subclass fields that have initializers therefore get those values after
     * initiateEventParameters returns, replacing whatever that method assigned to them.
     */
    public Event() {
        initiateEventParameters();
        // The exit option is appended after the subclass's own options, so it lists last, and only
        // when initiateEventParameters set reusable.
        addExitOptionInReusableEvents();
        furtherOption.initiateOptionParameters();
    }

    /**
     * Static, so it needs no event instance. It compares the wanted trait by identity with each
     * trait the party holds, and returns false when the list is empty.
     */
    public static boolean traitPresenceCheck(ParametersParty.Trait trait) {
        for(ParametersParty.Trait partyTrait : GrimWanderings.getInstance().parametersParty.traits) {
            if(partyTrait == trait) {
                return true;
            }
        }
        return false;
    }

    /**
     * Event options implement event interaction with player, they describe any interaction the player may get
     * at the position on the map, containing current event.
     */
    public class EventOption implements Serializable {
        public static final String EXIT_OPTION_TEXT = "Exit";

        /**
         * A boxed Float, so it stays null unless a subclass assigns it; randomChance takes its
         * probability as an argument rather than reading this field.
         */
        public Float chanceOfSuccess;

        //text shown after the option was selected
        public String endingOptionTextEN;
        public String endingOptionTextRU;

        //main text shown when the option is selected
        public String mainTextEN;
        public String mainTextRU;

        //name of the option in the options list
        public String optionTextEN;
        public String optionTextRU;

        /**
         * Child options shown after this one is selected. checkSubOptionsAvailability looks only
         * at this level, while containsEventOption descends through all of it.
         */
        public ArrayList<EventOption> eventOptions = new ArrayList<>();

        /**
         * Read by checkSubOptionsAvailability and isQuestsOptionsBeforeThisOption. TownTravel
         * resets it to false and turns it on only after it finds a destination.
         */
        public boolean available = true;

        //conditions met by the option checks, filled when the check is called with forFuture = true
        public HashMap<Feature, Object> feature = new HashMap<>();

        public boolean eventRestartAvailable = false;

        /**
         * Read only through canUseOnlyOnce in the shown code.
         */
        public boolean alreadyUsed = false;

        /**
         * setEventsOptionNeedsRefresh sets this to true on every option in a tree.
         */
        protected boolean optionNeedsRefresh = true;

        /**
         * isQuestsOptionsBeforeThisOption counts an option as a quest option only when this flag
         * and available are both true.
         */
        protected boolean questOption = false;

        /**
         * Checks direct children only and stops at the first available one. With no children, or
         * with only unavailable ones, it reports false.
         */
        public boolean checkSubOptionsAvailability() {
            for(EventOption option : eventOptions) {
                if(option.available) {
                    return true;
                }
            }
            return false;
        }

        protected boolean canUseOnlyOnce() {
            // True until alreadyUsed is set, so an option can gate itself to a single use.
            return !alreadyUsed;
        }

        //event options needs to find out hero class
        public boolean heroClassEquals(Unit.UnitClass unitClass, boolean forFuture) {
            // Compares the hero's class by identity. Like every check below that takes forFuture,
            // it writes to the feature map only when the test passes and forFuture is true,
            // storing the tested value under its own Feature key. A failed test leaves any earlier
            // entry in place.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.unitParties.getPlayersHero().unitClass == unitClass){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.heroClassEquals, unitClass);
            }
            return testResult;
        }

        //event options needs to find out player's race
        public boolean playerRaceEquals(Unit.Race playerRace, boolean forFuture) {
            // Identity comparison of the hero's race; on success with forFuture it stores the
            // tested race.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.unitParties.getPlayersHero().race == playerRace){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.playerRaceEquals, playerRace);
            }
            return testResult;
        }

        public boolean playerRaceNotEquals(Unit.Race playerRace, boolean forFuture) {
            // Passes for any hero race other than the given one. The stored value is the excluded
            // race, not the hero's actual race.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.unitParties.getPlayersHero().race != playerRace){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.playerRaceNotEquals, playerRace);
            }
            return testResult;
        }

        public boolean heroLevelOver(int k, boolean forFuture){
            // A strict comparison: a level 5 hero fails k = 5 and passes k = 4. In the endless
            // game variant it returns false before looking at the hero at all.
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) {
                return false;
            }
            boolean testResult = false;
            Unit hero = gw.unitParties.getPlayersHero();
            if (hero.level > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.heroLevelOver, k);
            }
            return testResult;
        }

        public boolean heroLevelUnder(int k, boolean forFuture){
            // Also strict, and also false in the endless variant. There, heroLevelOver and
            // heroLevelUnder both fail for every k.
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) {
                return false;
            }
            boolean testResult = false;
            Unit hero = gw.unitParties.getPlayersHero();
            if (hero.level < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.heroLevelUnder, k);
            }
            return testResult;
        }

        public boolean creatureLevelOver(int k, boolean forFuture){
            // Takes the highest value of level + subLevel / 2 over occupied player and reserve
            // positions. For example, a unit at level 3 with subLevel 2 scores 4, which passes k =
            // 3 but not k = 4. With no units the maximum stays 0. The endless variant returns
            // false.
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) {
                return false;
            }
            boolean testResult = false;
            UnitPosition[] playerUnitPositions = gw.unitParties.getPlayersPositions();
            float maxLevel = 0;
            for(UnitPosition p : playerUnitPositions) {
                if(p.unit != null) {
                    if(maxLevel < p.unit.level + p.unit.subLevel / 2) {
                        maxLevel = p.unit.level + p.unit.subLevel / 2;
                    }
                }
            }
            if (maxLevel > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.creatureLevelOver, k);
            }
            return testResult;
        }

        public boolean creatureLevelUnder(int k, boolean forFuture){
            // Takes the lowest level + subLevel / 2 among occupied positions, starting from 100,
            // so an empty party yields 100 and passes only when k is above 100. For example, units
            // scoring 2 and 5 give a minimum of 2, which passes k = 3. The endless variant returns
            // false.
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) {
                return false;
            }
            boolean testResult = false;
            UnitPosition[] playerUnitPositions = gw.unitParties.getPlayersPositions();
            float minLevel = 100;
            for(UnitPosition p : playerUnitPositions) {
                if(p.unit != null) {
                    if(minLevel > p.unit.level + p.unit.subLevel / 2) {
                        minLevel = p.unit.level + p.unit.subLevel / 2;
                    }
                }
            }
            if (minLevel < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.creatureLevelUnder, k);
            }
            return testResult;
        }

        public boolean goldOver(int k, boolean forFuture){
            // A strict comparison against current gold: exactly 100 gold fails k = 100. It ignores
            // gold already queued in consequencesBuffer during this visit.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentGold > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.goldOver, k);
            }
            return testResult;
        }

        public boolean goldUnder(int k, boolean forFuture){
            // Strict: 99 gold passes k = 100 and 100 gold does not.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentGold < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.goldUnder, k);
            }
            return testResult;
        }

        public boolean foodOver(int k, boolean forFuture){
            // Strict comparison with the party's current food; food changes still waiting in the
            // buffer are not counted.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentFood > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.foodOver, k);
            }
            return testResult;
        }

        public boolean foodUnder(int k, boolean forFuture){
            // Strict: passes only when current food is below k.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentFood < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.foodUnder, k);
            }
            return testResult;
        }

        public boolean foodConsumptionOver(float k, boolean forFuture){
            // Compares the party's current food consumption rate with a float threshold, strictly.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.parametersParty.currentFoodConsumption > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.foodConsumptionOver, k);
            }
            return testResult;
        }

        public boolean foodConsumptionUnder(float k, boolean forFuture){
            // Passes only when current food consumption is strictly below k.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.parametersParty.currentFoodConsumption < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.foodConsumptionUnder, k);
            }
            return testResult;
        }

        public boolean reputationOver(int k, boolean forFuture){
            // Strict comparison with current reputation; reputation queued in either reputation
            // buffer is ignored.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentReputation > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.reputationOver, k);
            }
            return testResult;
        }

        public boolean reputationUnder(int k, boolean forFuture){
            // Passes only when current reputation is strictly below k.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentReputation < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.reputationUnder, k);
            }
            return testResult;
        }

        public boolean fameOver(int k, boolean forFuture){
            // Strict comparison with current fame.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentFame > k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.fameOver, k);
            }
            return testResult;
        }

        public boolean fameUnder(int k, boolean forFuture){
            // Passes only when current fame is strictly below k.
            boolean testResult = false;
            GrimWanderings gw = GrimWanderings.getInstance();
            if(gw.parametersParty.currentFame < k){
                testResult = true;
            }
            if(forFuture && testResult) {
                feature.put(Feature.fameUnder, k);
            }
            return testResult;
        }

        public boolean unitAmongPlayersParty(String unitName, boolean forFuture){
            // Matches the unit's simple class name exactly, over both player and reserve
            // positions. On success with forFuture it stores the first matching Unit object itself
            // rather than the name. Dead units still match, because only null positions are
            // skipped.
            GrimWanderings gw = GrimWanderings.getInstance();
            for(UnitPosition pos : gw.unitParties.getPlayersPositions()){
                if(pos.unit != null) {
                    if (pos.unit.getClass().getSimpleName().equals(unitName)) {
                        if(forFuture) {
                            feature.put(Feature.unitAmongPlayersParty, pos.unit);
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean unitWithSpecificRaceAmongPlayersParty(Unit.Race race, boolean forFuture){
            // Stops at the first occupied position whose race matches, dead or alive. The feature
            // value is the race enum, not the unit.
            GrimWanderings gw = GrimWanderings.getInstance();
            for(UnitPosition pos : gw.unitParties.getPlayersPositions()){
                if(pos.unit != null) {
                    if (pos.unit.race == race) {
                        if(forFuture) {
                            feature.put(Feature.unitWithSpecificRaceAmongPlayersParty, race);
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean unitWithSpecificClassAmongPlayersParty(Unit.UnitClass unitClass, boolean forFuture){
            // Same scan as the race check, but by unit class; the stored value is the class enum.
            GrimWanderings gw = GrimWanderings.getInstance();
            for(UnitPosition pos : gw.unitParties.getPlayersPositions()){
                if(pos.unit != null) {
                    if (pos.unit.unitClass == unitClass) {
                        if(forFuture) {
                            feature.put(Feature.unitWithSpecificClassAmongPlayersParty, unitClass);
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean itemInPlayersBag(String itemName, boolean forFuture){
            // Searches only the bag, not the hero's equipment slots, by exact simple class name.
            // It stores the matching Item object.
            GrimWanderings gw = GrimWanderings.getInstance();
            Inventory inventory = gw.inventory;
            for(Item i : inventory.playersItemsBag.itemsInTheBag){
                if(i.getClass().getSimpleName().equals(itemName)){
                    if(forFuture) {
                        feature.put(Feature.itemInPlayersBag, i);
                    }
                    return true;
                }
            }
            return false;
        }

        public boolean artifactOnHero(String artifactName, boolean forFuture){
            // Searches only the hero's equipment slots, skipping empty ones, and stores the
            // equipped item on success.
            GrimWanderings gw = GrimWanderings.getInstance();
            Inventory inventory = gw.inventory;
            for(ItemSlot s : inventory.itemSlotsOnHero){
                if(s.item != null) {
                    if (s.item.getClass().getSimpleName().equals(artifactName)) {
                        if(forFuture) {
                            feature.put(Feature.artifactOnHero, s.item);
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        public boolean playerHaveSpecificArtifact(String artifactClassName, boolean forFuture){
            // A null name is rejected before any lookup. The bag is checked before the hero's
            // slots, and because || short-circuits, a bag match stores only the itemInPlayersBag
            // feature.
            if(artifactClassName == null){
                return false;
            }
            if(itemInPlayersBag(artifactClassName, forFuture) ||
                    artifactOnHero(artifactClassName, forFuture)){
                return true;
            } else {
                return false;
            }
        }

        /**
         * This method indicates any disposable artifact in the bag
         */
        protected boolean playerHaveDisposableArtifactInTheBag(boolean forFuture) {
            // Stores anyNonQuestArtifact with a null value, so later code can only test whether
            // the key is present. The break means the first match settles the result.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            for(Item item : gw.inventory.playersItemsBag.itemsInTheBag) {
                if ((item instanceof Artifact) && item.isDisposable) {
                    testResult = true;
                    if(forFuture) {
                        feature.put(Feature.anyNonQuestArtifact, null);
                    }
                    break;
                }
            }
            return testResult;
        }

        /**
         * This method indicates any disposable and not cursed artifact equipped on hero
         */
        protected boolean playerHaveAnyEquippedDisposableArtifact(boolean forFuture) {
            // Each non-empty equipped item is cast to Artifact to read its cursed flag, so a
            // disposable artifact that is cursed does not count.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            for(ItemSlot itemSlot : gw.inventory.itemSlotsOnHero) {
                if ((itemSlot.item != null) && (itemSlot.item.isDisposable) && (!((Artifact) itemSlot.item).cursed)) {
                    testResult = true;
                    if(forFuture) {
                        feature.put(Feature.anyNonQuestArtifact, null);
                    }
                    break;
                }
            }
            return testResult;
        }

        protected boolean playerHaveAnyNonQuestArtifact(boolean forFuture) {
            // Short-circuit order means the bag is checked first, and the equipment check runs
            // only when the bag has no disposable artifact. Both checks store the same
            // anyNonQuestArtifact key.
            return playerHaveDisposableArtifactInTheBag(forFuture) || playerHaveAnyEquippedDisposableArtifact(forFuture);
        }

        public boolean titlePresenceCheck(ParametersParty.Title title, boolean forFuture) {
            // The party holds a single title, so this is one identity comparison; on success with
            // forFuture it stores the title.
            GrimWanderings gw = GrimWanderings.getInstance();
            boolean testResult = false;
            if(gw.parametersParty.title == title) {
                testResult = true;
            }
            if(forFuture && testResult) {
               feature.put(Feature.titlePresenceCheck, title);
            }
            return testResult;
        }

        //quest can be taken if the party doesn't have it yet, when checkForBundle is set
        //the quest must also belong to the current quest bundle of the party
        protected boolean questCanGetCheck(String questClassName, boolean checkForBundle) {
            // For example, with checkForBundle true, a quest from a different bundle returns false
            // even if the party never had it. With the flag false, only an existing quest of that
            // class blocks taking it. questPresenceCheck also counts completed quests, so a
            // finished quest can never be taken again here.
            if (checkForBundle) {
                if ((!questBundleCheck(questClassName)) || (questPresenceCheck(questClassName))) {
                    return false;
                }
            } else{
                if (questPresenceCheck(questClassName)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * @param questClassName is the name of a quest class
         * @return true, if the first found party quest with such class was taken on the current party position
         */
        protected boolean questInThisPositionWasTakenCheck(String questClassName) {
            // Only the first party quest of the given class is examined. Its stored position is
            // compared by identity with the current party position, and a mismatch returns false
            // without looking at later quests of the same class.
            for(Quest q : GrimWanderings.getInstance().parametersParty.quests) {
                if(q.getClass().getSimpleName().equals(questClassName)) {
                    return q.positionWhereQuestWasTaken == GrimWanderings.getInstance().parametersEventMap.currentPartyPosition;
                }
            }
            return false;
        }

        private boolean questBundleCheck(String questClassName) {
            // Builds a throwaway instance by reflection from the quest.quests package on every
            // call, just to read its bundle. Any failure, such as an unknown class name or a
            // missing no-argument constructor, is swallowed and yields false.
            Quest quest;
            try {
                quest = (Quest) Class.forName("com.caldalin.grimwanderings.quest.quests." +
                        questClassName).getConstructor().newInstance();
                if(quest.bundle == GrimWanderings.getInstance().parametersParty.questBundle) {
                    return true;
                }
            } catch(Exception e) {}

            return false;
        }

        //we have already such quest
        public boolean questPresenceCheck(String questClassName) {
            // Matches by simple class name whether the quest is active or completed.
            for(Quest q : GrimWanderings.getInstance().parametersParty.quests) {
                if(q.getClass().getSimpleName().equals(questClassName)) {
                    return true;
                }
            }
            return false;
        }

        public boolean questInSpecificStagePresenceCheck(String questClassName, int stageIndex) {
            // Both conditions must hold on the same quest: matching class name and a current stage
            // index equal to stageIndex.
            for(Quest q : GrimWanderings.getInstance().parametersParty.quests) {
                if(q.getClass().getSimpleName().equals(questClassName) &&
                        q.currentStage == stageIndex) {
                    return true;
                }
            }
            return false;
        }

        public boolean completedQuestPresenceCheck(String questClassName) {
            // Passes only for a quest of that class whose completed flag is set.
            for(Quest q : GrimWanderings.getInstance().parametersParty.quests) {
                if(q.getClass().getSimpleName().equals(questClassName) &&
                        q.completed) {
                    return true;
                }
            }
            return false;
        }

        //searches for quest which current stage event map position is the current party position
        public boolean questInThisPosition(String questClassName, boolean ignoreCompletedQuests) {

            // Looks up the current stage of each matching quest by index into its stages list and
            // compares that stage's map position by identity with the party's position. With
            // ignoreCompletedQuests, a completed match is skipped and later quests of the same
            // class are still tried.
            for(Quest q : GrimWanderings.getInstance().parametersParty.quests) {
                if(q.getClass().getSimpleName().equals(questClassName)) {
                    if(q.stages.get(q.currentStage).questStageEventMapPosition == GrimWanderings.getInstance().parametersEventMap.currentPartyPosition) {
                        if(ignoreCompletedQuests) {
                            if(q.completed) {
                                continue;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * @return false if this option belongs to the event on the current party position and there is an
         * uncompleted quest taken on this position or with its current stage on this position
         */
        public boolean noQuestsOnCurrentPlayersPosition() {
            // The option is tied to the current position only if the event there contains this
            // exact option object, found by identity through the whole tree. An option of any
            // other event therefore always gets true. Completed quests are skipped, and one open
            // quest either taken here or staged here is enough to return false.
            GrimWanderings gw = GrimWanderings.getInstance();
            EventMap.EventMapPosition currentPosition = gw.parametersEventMap.currentPartyPosition;
            if(currentPosition.event == null) {
                return true;

            } else if(!currentPosition.event.containsEventOption(this)) {
                return true;

            } else {
                for(Quest q : gw.parametersParty.quests) {
                    if(q.completed) {
                        continue;
                    }
                    if(q.positionWhereQuestWasTaken == currentPosition ||
                            q.stages.get(q.currentStage).questStageEventMapPosition == currentPosition) {
                        return false;
                    }
                }
            }
            return true;
        }

        //simple recursive search through entire option contents
        public boolean containsEventOption(EventOption targetOption) {
            // Depth-first search by reference identity; an option with an equal-looking copy of
            // the target still returns false.
            for(EventOption option : eventOptions) {
                if(option == targetOption) {
                    return true;
                }
                if(option.containsEventOption(targetOption)) {
                    return true;
                }
            }
            return false;
        }

        //roll for success with some chance
        public boolean randomChance(float chanceOfSuccess) {
            // Math.random() returns values in [0, 1), so a chance of 0 never succeeds, 1 always
            // does, and 0.3 succeeds about 30% of the time.
            return Math.random() < chanceOfSuccess;
        }

        public boolean isQuestsOptionsBeforeThisOption() {
            // Searches the whole option tree of the party's current event, whatever its position
            // relative to this option, for any option that is both a quest option and available.
            return isQuestsOptionsBeforeThisOption(GrimWanderings.getInstance().parametersEventMap.currentEvent.eventOptions);
        }

        //recursive search for an available quest option
        private boolean isQuestsOptionsBeforeThisOption(ArrayList<EventOption> list) {
            // Recurses into each child's own list, so quest options at any depth count.
            for(EventOption option : list) {
                if((option.questOption && option.available)
                        || option.isQuestsOptionsBeforeThisOption(option.eventOptions)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Does nothing by default. Subclass overrides call the enclosing Event's helpers, which
         * write into that event's consequencesBuffer.
         */
        public void consequence(){}

        /**
         * Does nothing by default. initiateEventOptionsParameters calls it after clearing the
         * option's feature map, so an override may rebuild texts and availability from scratch.
         */
        protected void initiateOptionParameters(){}
    }

    /**
     * Offers travel to other towns; each destination becomes a TownTravelSubOption child.
     */
    public class TownTravel extends EventOption {

        public TownTravel() {
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Relocation to another city";
            optionTextRU = "Перемещение в другой город";
            mainTextEN = "Select destination";
            mainTextRU = "Выберите место назначения";
            eventRestartAvailable = true;
            // Starts unavailable and turns available as soon as one destination is added, so a map
            // with no other visited town or capital hides the option.
            available = false;
            // Clearing first keeps destinations from earlier calls from piling up; each call
            // rebuilds the list from the current map state.
            eventOptions.clear();

            GrimWanderings gw = GrimWanderings.getInstance();
            ParametersEventMap paramsMap = gw.parametersEventMap;

            // Assumes a positions array of at least 12 by 7. A position qualifies only if it was
            // visited, holds an event other than the current one, and is a town or capital.
            for(int x = 0; x < 12; x++) {
                for(int y = 0; y < 7; y++) {
                    EventMap.EventMapPosition pos = paramsMap.currentEventMap.positions[x][y];
                    if(!pos.visited) {
                        continue;
                    }
                    if(pos.event == null) {
                        continue;
                    }
                    // i.e. we are on the same position
                    if(pos.event == paramsMap.currentEvent) {
                        continue;
                    }
                    if(pos.eventType != EventMap.EventType.capital &&
                            pos.eventType != EventMap.EventType.town) {
                        continue;
                    }
                    eventOptions.add(new TownTravelSubOption(pos));
                    // The child is initialised right away because initiateEventOptionsParameters
                    // visits children before calling the parent's own initialiser. Children
                    // created here would otherwise keep empty texts until the next refresh.
                    eventOptions.get(eventOptions.size() - 1).initiateOptionParameters();
                    available = true;
                }
            }
        }
    }

    /**
     * A single destination. Its price is fixed when it is initialised, and its consequence pays it
     * and moves the party.
     */
    private class TownTravelSubOption extends EventOption {

        private EventMap.EventMapPosition townPosition;
        private int relocationCost;

        public TownTravelSubOption(EventMap.EventMapPosition townPosition) {
            this.townPosition = townPosition;
        }

        @Override
        protected void initiateOptionParameters() throws InadmissibleEventMapException {
            // The price is the Manhattan distance times the per-step cost of the current map type.
            // For example, from (2,3) to (5,1) on the initial map: |5-2| + |1-3| = 5 steps, 5 * 75
            // = 375 gold.
            EventMap.EventMapPosition pos = GrimWanderings.getInstance().parametersEventMap.currentPartyPosition;
            int totalSteps = Math.abs(townPosition.mapPositionX - pos.mapPositionX) +
                    Math.abs(townPosition.mapPositionY - pos.mapPositionY);
            ParametersEventMap paramsEventMap = GrimWanderings.getInstance().parametersEventMap;
            // Any other map type throws InadmissibleEventMapException. Because an override cannot
            // add checked exceptions, that exception is unchecked and propagates out of the tree
            // walk.
            switch(paramsEventMap.currentEventMap.type) {
                case initial:
                    relocationCost = totalSteps * INITIAL_MAP_RELOCATION_COST_PER_STEP;
                    break;
                case second:
                    relocationCost = totalSteps * SECOND_MAP_RELOCATION_COST_PER_STEP;
                    break;
                case third:
                    relocationCost = totalSteps * THIRD_MAP_RELOCATION_COST_PER_STEP;
                    break;
                default:
                    throw new InadmissibleEventMapException();
            }
            optionTextEN = "Relocation to " + townPosition.event.nameEN.toLowerCase() + " for " + relocationCost + " gold";
            optionTextRU = "Переместиться в " + townPosition.event.nameRU.toLowerCase() + " за " + relocationCost + " золота";
        }

        @Override
        public void consequence() {
            // Affordability is judged from currentGold alone, and nothing is charged or moved when
            // it falls short.
            if(GrimWanderings.getInstance().parametersParty.currentGold >= relocationCost) {
                endingOptionTextEN = "You relocate in " + townPosition.event.nameEN.toLowerCase();
                endingOptionTextRU = "Вы перемещаетесь в " + townPosition.event.nameRU.toLowerCase();
                // Runs before the current event is replaced, so it is the departure event that
                // gets flagged for refresh, and only if it is reusable.
                if(GrimWanderings.getInstance().parametersEventMap.currentEvent.reusable) {
                    GrimWanderings.getInstance().parametersEventMap.currentEvent.eventNeedsRefresh = true;
                }
                // Gold is queued as a negative buffer entry, while the next two lines move the
                // party and switch the current event immediately.
                changePartyGoldAmount(-relocationCost);
                GrimWanderings.getInstance().parametersEventMap.currentPartyPosition = townPosition;
                GrimWanderings.getInstance().parametersEventMap.currentEvent = townPosition.event;
                // This is the enclosing event's field, the event that created this sub-option, not
                // the destination's.
                exitFromReusableEvent = true;
            } else {
                endingOptionTextEN = "You don't have enough gold";
                endingOptionTextRU = "У вас недостаточно золота";
            }
        }
    }

    /**
     * The shared "Further" label stored in each event's furtherOption field.
     */
    private class FurtherOption extends EventOption {

        private FurtherOption() {
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Further";
            optionTextRU = "Далее";
        }

    }

    /**
     * Added automatically to reusable events by the constructor; it has no consequence of its own.
     */
    public class ExitOption extends EventOption {

        public ExitOption() {
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Exit";
            optionTextRU = "Выход";
        }

    }

    public class Leave extends EventOption {

        public Leave() {
        }

        /**
         * Lets a subclass create the option already hidden or shown; initiateOptionParameters
         * later sets only the texts and leaves this flag alone.
         */
        public Leave(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Leave";
            optionTextRU = "Уйти";
        }
    }

    /**
     * Plain "Pass by" label; the base consequence does nothing.
     */
    public class PathBy extends EventOption {

        public PathBy() {
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Pass by";
            optionTextRU = "Пройти мимо";
        }
    }

    /**
     * Chooses the modifier applied by addCharacteristicChangeStatusesToUnits. Each magic entry
     * applies the same value to five separate resistances.
     */
    public enum StatusToAdd {
        damageIncreaseStatus,
        damageReductionStatus,
        accuracyIncreaseStatus,
        accuracyReductionStatus,
        initiativeIncreaseStatus,
        initiativeReductionStatus,
        physicalDamageResistIncreaseStatus,
        physicalDamageResistReductionStatus,
        magicResistIncreaseStatus,
        magicResistReductionStatus,
    }

    /**
     * getEffectedParty maps these to the player's six positions, the enemy positions, the reserve
     * positions, or the combined player-and-reserve array.
     */
    public enum EffectedParty {
        playersParty,
        reserveParty,
        enemiesParty,
        allPlayersParties,
    }

    /**
     * One field of a unit's permanentUnitImprovements per entry, changed by
     * permanentUnitsCharacteristicChange within -0.9 to 0.5.
     */
    public enum PermanentCharacteristicToChange {
        permanentDamageChange,
        permanentPhysicalDamageResistChange,
        permanentMagicResistChange,
        permanentInitiativeChange,
        permanentHitPointChange,
    }

    /**
     * Conditions which option checks can store in the option feature map
     */
    public enum Feature {
        heroClassEquals,
        playerRaceEquals,
        playerRaceNotEquals,
        quest,
        heroLevelOver,
        heroLevelUnder,
        creatureLevelOver,
        creatureLevelUnder,
        goldOver,
        goldUnder,
        foodOver,
        foodUnder,
        foodConsumptionOver,
        foodConsumptionUnder,
        reputationOver,
        reputationUnder,
        fameOver,
        fameUnder,
        unitAmongPlayersParty,
        unitWithSpecificRaceAmongPlayersParty,
        unitWithSpecificClassAmongPlayersParty,
        itemInPlayersBag,
        artifactOnHero,
        anyNonQuestArtifact,
        titlePresenceCheck,
    }

    /**
     * Prepares the event for a visit: a new empty buffer, the initial image, default flags, and
     * then the subclass hook. reInitiateEventParameters runs last, so anything an override sets
     * survives the defaults written above it.
     */
    public void resetEventParameters() {
        // set empty consequence buffer
        consequencesBuffer = new EventConsequencesBuffers();

        eventEndScreen = Screen.Types.EventMapScreen;

        currentPlaceImagePath = initialPlaceImagePath;

        battlePlanningAvailable = true;
        healingServicesAvailable = false;
        trainingServicesAvailable = false;
        buyFoodAvailable = false;
        multipleHireAvailable = false;
        exitFromReusableEvent = false;

        //event specific reset
        reInitiateEventParameters();
    }

    protected void setStandardInitialPlaceImagePath() {

        // Builds the path from the runtime subclass's simple name; a subclass named Foo gets
        // events/Foo.jpg.
        initialPlaceImagePath = "events/" + getClass().getSimpleName() + ".jpg";
    }

    private void addExitOptionInReusableEvents() {

        // Runs only at construction, so setting reusable later does not add an exit option.
        if(reusable) {
            eventOptions.add(new ExitOption());
        }
    }

    /**
     * Walks the tree depth first and initialises children before their parent. Each option's
     * feature map is cleared just before its own initialiser runs, so stale check results never
     * survive a re-initialisation.
     */
    public void initiateEventOptionsParameters(ArrayList<EventOption> eventOptions) {
        for(EventOption option : eventOptions) {
            initiateEventOptionsParameters(option.eventOptions);
            option.feature.clear();
            option.initiateOptionParameters();
        }
    }

    /**
     * Marks every option at every depth for refresh; it changes nothing else.
     */
    public void setEventsOptionNeedsRefresh(ArrayList<EventOption> eventOptions) {
        for(EventOption option : eventOptions) {
            setEventsOptionNeedsRefresh(option.eventOptions);
            option.optionNeedsRefresh = true;
        }
    }

    protected void initiateSafeEventParameters() {
        // Safe events are reusable and always allow rest, with a 0 chance of an event during rest.
        reusable = true;
        setRestParameters(true,
                0, null);
    }

    protected void initiateUnSafeEventParameters() {
        float minEventsOnVisitChance;
        float maxEventsOnVisitChance;
        // With an 8% chance the location is dangerous, and both the repeat-visit chance and the
        // rest-event chance come from 0.7-0.85; otherwise both come from 0-0.3. The two chances
        // are drawn separately from the same range, and rest itself is allowed half the time.
        if(Math.random() < 0.08F) {
            minEventsOnVisitChance = 0.7F;
            maxEventsOnVisitChance = 0.85F;
        } else {
            minEventsOnVisitChance = 0.0F;
            maxEventsOnVisitChance = 0.3F;
        }
        setOnRepeatVisitParameters(floatRandomBetween(minEventsOnVisitChance, maxEventsOnVisitChance),
                null);
        setRestParameters(Math.random() < 0.5,
                floatRandomBetween(minEventsOnVisitChance, maxEventsOnVisitChance), null);
    }

    protected void initiateChangePositionEventParameters() {
        // Reusable, with rest allowed 30% of the time and a rest-event chance of 0-0.3.
        reusable = true;
        setRestParameters(Math.random() < 0.3,
                floatRandomBetween(0.0F, 0.3F), null);
    }

    protected EventOption getBaseEventOption() {
        // Created on the first call from any event and then reused by all events through the
        // static field.
        if(baseEventOption == null) {
            baseEventOption = new EventOption();
        }
        return baseEventOption;
    }

    //recursive search through entire event contents
    private boolean containsEventOption(EventOption targetOption) {
        // Private, but TownTravel's parent option class can call it on another event instance,
        // since inner classes share their enclosing class's private access.
        // noQuestsOnCurrentPlayersPosition relies on this.
        for(EventOption option : eventOptions) {
            if(option == targetOption) {
                return true;
            }
            if(option.containsEventOption(targetOption)) {
                return true;
            }
        }
        return false;
    }

    protected void changeUnitsCurrentExperienceAmount(int minAmount, int maxAmount) {
        // Adds one random draw to the party experience buffer. loseExperience passes a negated,
        // swapped range, so the same helper also subtracts.
        consequencesBuffer.eventPartyExperienceBuffer += intRandomBetween(minAmount, maxAmount);
    }

    protected void changePartyGoldAmount(int amount) {
        // Adds the signed amount as is; negative values queue a cost, as relocation does.
        consequencesBuffer.eventGoldBuffer += amount;
    }

    protected void changePartyGoldAmountRandom(int minAmount, int maxAmount) {
        // One random draw between the bounds; loseGold passes negated, swapped bounds.
        consequencesBuffer.eventGoldBuffer += intRandomBetween(minAmount, maxAmount);
    }

    protected void changePartyFoodAmount(float amount) {
        // Takes a float, so fractional food can be queued directly.
        consequencesBuffer.eventFoodBuffer += amount;
    }

    protected void changePartyFoodAmountRandom(int minAmount, int maxAmount) {
        // Draws a whole number, although the food buffer itself accepts the fractional amounts of
        // changePartyFoodAmount.
        consequencesBuffer.eventFoodBuffer += intRandomBetween(minAmount, maxAmount);
    }

    protected void changePartyReputationAmount(int minAmount, int maxAmount, boolean considerBattleBuffer) {
        // The flag only chooses the target buffer: reputation for the battle or for the event
        // itself. Both receive one random draw between the bounds.
        if(considerBattleBuffer) {
            consequencesBuffer.eventReputationBufferBattle =
                    consequencesBuffer.eventReputationBufferBattle + intRandomBetween(minAmount, maxAmount);
        } else {
            consequencesBuffer.eventReputationBufferEvent =
                    consequencesBuffer.eventReputationBufferEvent + intRandomBetween(minAmount, maxAmount);
        }
    }

    protected void changePartyFameAmount(int minAmount, int maxAmount) {
        // One random draw added to the fame buffer; gainFame supplies 40-60 times its coefficient.
        consequencesBuffer.eventFameBuffer += intRandomBetween(minAmount, maxAmount);
    }

    protected void addTitle(ParametersParty.Title title) {
        // The buffer holds a single title, so a second call in the same consequence replaces the
        // first.
        consequencesBuffer.addTitleBuffer = title;
    }

    protected void addItemsInTheBag(ArrayList<String> itemsClassNames, int maxItemsTypesQuantity,
                                    int minItemsStackSize, int maxItemsStackSize) {
        // Only records the request; the buffer decides which classes and stack sizes are actually
        // added.
        consequencesBuffer.addItemsToAddInTheBag(itemsClassNames, maxItemsTypesQuantity, minItemsStackSize,
                maxItemsStackSize);
    }

    protected void setEnemyPartyWithUnits(Unit.Race[] allowedRaces) {
        // A null line count means the standard limits based on event and hero level in
        // getUnitLinesQuantity.
        Integer minAndMaxEnemyLines = null;
        setEnemyPartyWithUnits(allowedRaces, minAndMaxEnemyLines);
    }

    protected void setEnemyPartyWithUnits(Unit.Race[] allowedRaces, Integer minAndMaxEnemyLines) {
        // Null add and remove lists mean no race filtering beyond the level-based list.
        Unit.Race[] addAllowedRaces = null;
        Unit.Race[] removeAllowedRaces = null;
        setEnemyPartyWithUnits(allowedRaces, minAndMaxEnemyLines, addAllowedRaces, removeAllowedRaces);
    }

    protected void setEnemyPartyWithUnits(Unit.Race[] allowedRaces, Integer minAndMaxEnemyLines,
                                          Unit.Race[] addAllowedRaces, Unit.Race[] removeAllowedRaces) {
        // when no races passed in arguments - use all races available for the event level
        if(allowedRaces == null) {
            // Races come from the event level, searched downward and then upward by
            // getAvailableRacesSafe; the add and remove lists apply only on this path.
            ArrayList<Unit.Race> availableRaces = getAvailableRacesSafe(level,
                    addAllowedRaces, removeAllowedRaces);
            int availableRacesSize = availableRaces.size();
            allowedRaces = new Unit.Race[availableRacesSize];
            for(int i = 0; i < availableRacesSize; i++) {
                allowedRaces[i] = availableRaces.get(i);
            }
        }
        int firstLineUnits;
        int secondLineUnits;
        // Index 0 is the first-line unit count and index 1 the second-line count.
        int[] unitLinesQuantity = getUnitLinesQuantity(minAndMaxEnemyLines);
        firstLineUnits = unitLinesQuantity[0];
        secondLineUnits = unitLinesQuantity[1];
        ArrayList<String> firstLineUnitsList = UnitUtilities.getUnitsFilteredClassesForEvents(allowedRaces,
                level, Unit.PreferredLine.first);
        ArrayList<String> secondLineUnitsList = UnitUtilities.getUnitsFilteredClassesForEvents(allowedRaces,
                level, Unit.PreferredLine.second);
        // If one line has no suitable classes, both lines draw from the other list; if both are
        // empty, both stay empty.
        if(secondLineUnitsList.isEmpty()) {
            secondLineUnitsList = firstLineUnitsList;
        } else if (firstLineUnitsList.isEmpty()){
            firstLineUnitsList = secondLineUnitsList;
        }
        // The trailing true is passed through to UnitParties.setPartyWithUnits unchanged.
        UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty,
                firstLineUnitsList, secondLineUnitsList,
                firstLineUnits, secondLineUnits,true);
        // Units created weaker than the event level are promoted by sublevels here, after the
        // party is filled.
        for(UnitPosition pos : GrimWanderings.getInstance().unitParties.enemyParty) {
            // only occupied positions
            if(pos.unit != null) {
                adjustUnitsPowerToEventLevel(pos.unit);
            }
        }
    }

    protected void setEnemyPartyWithUnits(Integer minAndMaxEnemyLines, ArrayList<String> firstLineUnitsClassNames,
                                          ArrayList<String> secondLineUnitsClassNames) {
        // Uses the caller's class lists as given, with no race lookup and no swap between empty
        // line lists.
        int[] unitLinesQuantity = getUnitLinesQuantity(minAndMaxEnemyLines);
        int firstLineUnits = unitLinesQuantity[0];
        int secondLineUnits = unitLinesQuantity[1];
        UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty,
                firstLineUnitsClassNames, secondLineUnitsClassNames, firstLineUnits, secondLineUnits,true);
        for(UnitPosition pos : GrimWanderings.getInstance().unitParties.enemyParty) {
            // only occupied positions
            if(pos.unit != null) {
                adjustUnitsPowerToEventLevel(pos.unit);
            }
        }
    }

    //returns amount of units to add in first and second lines of opponent party
    private int[] getUnitLinesQuantity(Integer minAndMaxEnemyLines) {
        // Draws the two line counts by rejection: it repeats until their sum falls between the
        // bottom and top limits.
        int[] result = new int[2];
        int minEnemyUnits;
        int maxEnemyUnits;
        // Defaults used when a fixed count is given: at least 1 unit in the first line, and
        // possibly none in the second.
        int firstLineMin = 1;
        int secondLineMin = 0;
        //if not set, standard limits depending on event and hero levels are used
        if(minAndMaxEnemyLines == null) {
            minEnemyUnits = getStandardEnemiesBottomLimit();
            maxEnemyUnits = getStandardEnemiesTopLimit();
            Unit hero = GrimWanderings.getInstance().unitParties.getPlayersHero();
            // A hero at level 5 or more forces at least 2 units in each line, level 3-4 forces at
            // least 1 in the second line, and lower levels keep the defaults.
            if(hero.level < 5) {
                firstLineMin = 1;
            } else{
                firstLineMin = 2;
            }
            if(hero.level >= 5) {
                secondLineMin = 2;
            } else if(hero.level >= 3) {
                secondLineMin = 1;
            }
        } else {
            // A fixed count is clamped to 1-6 and used as both limits, so the sum must match it
            // exactly. A request of 4 accepts (1,3), (2,2) or (3,1), and a request of 1 accepts
            // only (1,0).
            if(minAndMaxEnemyLines > 6) {
                minAndMaxEnemyLines = 6;
            }
            if(minAndMaxEnemyLines < 1) {
                minAndMaxEnemyLines = 1;
            }
            minEnemyUnits = minAndMaxEnemyLines;
            maxEnemyUnits = minAndMaxEnemyLines;
        }
        int firstLineUnits;
        int secondLineUnits;
        int totalPartyUnits;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        // For example, with an event below level 3 (limits 2-4) and a hero at level 5 (minimums 2
        // and 2), only the draw (2,2) passes. With the standard limits the smallest possible sum
        // never exceeds the top limit, so some pair always qualifies.
        while(true) {
            icd.iterate();
            firstLineUnits = intRandomBetween(firstLineMin, 3);
            secondLineUnits = intRandomBetween(secondLineMin, 3);
            totalPartyUnits = firstLineUnits + secondLineUnits;
            if(totalPartyUnits < minEnemyUnits) {
                continue;
            }
            if(totalPartyUnits > maxEnemyUnits) {
                continue;
            }
            break;
        }
        result[0] = firstLineUnits;
        result[1] = secondLineUnits;
        return result;
    }

    //promotes random units of the party by random amount of sublevels
    protected static void addRandomSubLevelsToParty(UnitPosition[] party, int minImprovedUnits,
                                                    int maxImprovedUnits, int minSubLevels, int maxSubLevels) {
        // Only occupied positions whose unit can still gain experience are candidates. Each
        // promoted unit is removed from the pool, so no unit is promoted twice, and the loop ends
        // early when the pool runs out.
        int unitsToImprove = intRandomBetween(minImprovedUnits, maxImprovedUnits);
        ArrayList<Unit> unitsToRandomlyImprove = new ArrayList<Unit>();
        for(UnitPosition p : party) {
            if((p.unit != null) && p.unit.canGainExperience()) {
                unitsToRandomlyImprove.add(p.unit);
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while((unitsToImprove > 0) && (!unitsToRandomlyImprove.isEmpty())) {
            icd.iterate();
            int randomUnitIndex = intRandomBetween(0, unitsToRandomlyImprove.size() - 1);
            int subLevelsToAdd = intRandomBetween(minSubLevels, maxSubLevels);
            for(int i = 0; i < subLevelsToAdd; i++) {
                unitsToRandomlyImprove.get(randomUnitIndex).subLevelPromotion(true);
            }
            // Removing by index keeps the next random draw within the shrunken pool's bounds.
            unitsToRandomlyImprove.remove(randomUnitIndex);
            unitsToImprove--;
        }
    }

    /**
     * Builds the units, orders them, and then appends them to the active hire list. The class-name
     * list passed in is consumed: each successfully built name is removed from it.
     */
    protected void setRandomUnitsToCurrentHireList(ArrayList<String> hireUnitsClassNames, int hireAmount) {
        ArrayList<Unit> hireUnits = new ArrayList<Unit>();
        int hiredUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        // Stops at hireAmount units or when the name list empties, so asking for 6 from 4 names
        // yields 4 units.
        while(hiredUnitsCount != hireAmount && !hireUnitsClassNames.isEmpty()) {
            icd.iterate();
            int listPosition = (int) (Math.random() * hireUnitsClassNames.size());
            try {
                Unit hireUnit = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units." +
                        hireUnitsClassNames.get(listPosition)).getConstructor().newInstance();
                hireUnits.add(hireUnit);
                hireUnitsClassNames.remove(listPosition);
                hiredUnitsCount++;
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // Double-sized units go first in each pass, and single-sized ones are taken in pairs. With
        // an odd number of singles, the last single waits until every double has been placed.
        ArrayList<Unit> orderedHireUnits = new ArrayList<Unit>();
        int singleSizedUnitsCount = 0;
        int doubleSizedUnitsCount = 0;
        for(Unit unit : hireUnits) {
            if(unit.size == 1) {
                singleSizedUnitsCount++;
            } else if(unit.size == 2) {
                doubleSizedUnitsCount++;
            }
        }
        // Decides whether the final single must wait for the doubles.
        boolean singleSizedUnitsEvenAmount = singleSizedUnitsCount % 2 == 0;
        int hireUnitsListSize = hireUnits.size();
        int doubleSizedUnitsAdded = 0;
        int singleSizedUnitsAdded = 0;
        // single-sized units are added in pairs
        boolean lastAddedUnitWasFirstOfSingleSizedPair = false;
        InfiniteCycleDetector icd1 = new InfiniteCycleDetector();
        // Each pass restarts the iterator over the remaining units. For example, [S1, D1, S2, S3]
        // gives pass 1: S1 opens a pair, D1 is skipped mid-pair, S2 closes it, and S3 waits. Pass
        // 2 then adds D1 and S3, for the order S1, S2, D1, S3.
        while(true) {
            if(doubleSizedUnitsAdded + singleSizedUnitsAdded == hireUnitsListSize) {
                break;
            }
            icd1.iterate();
            Iterator<Unit> it = hireUnits.iterator();
            while(it.hasNext()) {
                Unit unit = it.next();
                if(!lastAddedUnitWasFirstOfSingleSizedPair) {
                    if(unit.size == 2) {
                        orderedHireUnits.add(unit);
                        it.remove();
                        doubleSizedUnitsAdded++;
                        continue;
                    }
                    if(unit.size == 1) {
                        if(singleSizedUnitsEvenAmount || (singleSizedUnitsAdded < singleSizedUnitsCount - 1) ||
                                (doubleSizedUnitsCount == doubleSizedUnitsAdded)) {
                            orderedHireUnits.add(unit);
                            singleSizedUnitsAdded++;
                            it.remove();
                            lastAddedUnitWasFirstOfSingleSizedPair = true;
                        }
                    }
                } else {
                    if(unit.size == 1) {
                        orderedHireUnits.add(unit);
                        singleSizedUnitsAdded++;
                        it.remove();
                        lastAddedUnitWasFirstOfSingleSizedPair = false;
                    }
                }
            }
        }
        // Appends to whatever the active list already holds; setHireParty clears it before calling
        // here.
        currentHireUnitsList.addAll(orderedHireUnits);
    }

    protected void setActiveItemsForSale(int potionStorageIndex) {
        // Any bag index 0-5 works despite the parameter name. Each call also draws a new markup of
        // 0.4-0.6 before the bag is selected.
        randomizePriceCoefficient(0.4F, 0.6F);
        if(storedItemBags[potionStorageIndex] == null) {
            storedItemBags[potionStorageIndex] = new ItemsBag();
        }
        currentItemsForSale = storedItemBags[potionStorageIndex];
    }

    protected void setActiveHirePartyAndInitialParameters(int hireUnitsListIndex) {
        // Resets the markup to 0 and aliases the chosen list, creating it if needed; existing
        // units in a stored list are kept.
        priceCoefficient = 0;
        if(storedHireUnitsLists[hireUnitsListIndex] == null) {
            storedHireUnitsLists[hireUnitsListIndex] = new ArrayList<Unit>();
        }
        currentHireUnitsList = storedHireUnitsLists[hireUnitsListIndex];
    }

    /**
     * Instantiates every known potion class by reflection to read its class and level. A null
     * filter argument means that filter is skipped, and classes that fail to instantiate are
     * printed and left out.
     */
    protected ArrayList<String> filterPotions(Potion.PotionClass[] allowedPotionClasses,
                                              Integer potionMinLevel, Integer potionMaxLevel) {
        ArrayList<String> allowedPotionsClassesNames = new ArrayList<String>();
        for(String potionClass : GameGlobalParameters.potionsClassNames) {
            try {
                Potion potion = (Potion) Class.forName("com.caldalin.grimwanderings.item.potions." +
                        potionClass).getConstructor().newInstance();
                // A potion passes if its class equals any entry of the allowed array; an empty
                // array rejects everything.
                if(allowedPotionClasses != null) {
                    boolean exit = true;
                    for(Potion.PotionClass pClass : allowedPotionClasses) {
                        if(potion.potionClass == pClass) {
                            exit = false;
                        }
                    }
                    if(exit) {
                        continue;
                    }
                }
                if(potionMinLevel != null) {
                    if(potion.level < potionMinLevel) {
                        continue;
                    }
                }
                if(potionMaxLevel != null) {
                    if(potion.level > potionMaxLevel) {
                        continue;
                    }
                }
                allowedPotionsClassesNames.add(potionClass);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return allowedPotionsClassesNames;
    }

    /**
     * Instantiates every known artifact class by reflection and filters by class requirement,
     * subtype and level requirement. A null argument disables that filter.
     */
    protected ArrayList<String> filterArtifacts(Artifact.ClassRequirement[] allowedClassRequirements,
                                                Item.SubType[] allowedSubTypes, Integer artifactMinLevel,
                                                Integer artifactMaxLevel) {
        ArrayList<String> allowedArtifactsClassesNames = new ArrayList<String>();
        for(String artifactClass : GameGlobalParameters.artifactsClassNames) {
            try {
                Artifact artifact = (Artifact) Class.forName("com.caldalin.grimwanderings.item.artifacts." +
                        artifactClass).getConstructor().newInstance();
                if(allowedClassRequirements != null) {
                    boolean exit = true;
                    for(Artifact.ClassRequirement artifactClassRequirement : allowedClassRequirements) {
                        if(artifact.classRequirement == artifactClassRequirement) {
                            exit = false;
                        }
                    }
                    if(exit) {
                        continue;
                    }
                }
                if(allowedSubTypes != null) {
                    boolean exit = true;
                    for(Item.SubType itemSubType : allowedSubTypes) {
                        if(artifact.subType == itemSubType) {
                            exit = false;
                        }
                    }
                    if(exit) {
                        continue;
                    }
                }
                // Artifacts that cannot be found accidentally are never returned, whatever the
                // filters, because the list is added to only inside this branch.
                if(artifact.canBeFoundAccidentally) {
                    if(artifactMinLevel != null) {
                        if(artifact.levelRequirement < artifactMinLevel) {
                            continue;
                        }
                    }
                    if(artifactMaxLevel != null) {
                        if(artifact.levelRequirement > artifactMaxLevel) {
                            continue;
                        }
                    }
                    allowedArtifactsClassesNames.add(artifactClass);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return allowedArtifactsClassesNames;
    }

    protected void randomizeItemsForSale(ArrayList<String> itemsClassNames, int itemsTypesQuantity,
                                         int minPurchaseQuantity, int maxPurchaseQuantity) {
        // Fills the active sale bag until its entry count equals itemsTypesQuantity or the
        // candidate names run out. The names list is consumed as items are added.
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(currentItemsForSale.itemsInTheBag.size() == itemsTypesQuantity) {
                break;
            }
            if(itemsClassNames.isEmpty()) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * itemsClassNames.size());
            int purchaseQuantity = intRandomBetween(minPurchaseQuantity, maxPurchaseQuantity);
            String itemPackageName;
            // Any name containing "Artifact" is loaded from the artifacts package; every other
            // name is treated as a potion class.
            if(itemsClassNames.get(listPosition).contains("Artifact")) {
                itemPackageName = "com.caldalin.grimwanderings.item.artifacts";
            } else {
                itemPackageName = "com.caldalin.grimwanderings.item.potions";
            }
            try {
                Item item = (Item) Class.forName(itemPackageName + "." +
                        itemsClassNames.get(listPosition)).getConstructor().newInstance();
                // The name is removed only after a successful instantiation, so each class is
                // offered at most once per call.
                itemsClassNames.remove(listPosition);
                // artifacts are always sold one per stack
                if(item instanceof Artifact) {
                    purchaseQuantity = 1;
                }
                currentItemsForSale.addItemInTheBag(item, purchaseQuantity);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    //kills random alive units
    protected void slayRandomUnits(EffectedParty targetedParty, int minUnitsToKill, int maxUnitsToKill) {
        // Counts alive units up front and stops after unitsToKill deaths, or once as many units
        // have died as were alive. Each death adds an "Ally" or "Hostile" prefixed line to the
        // text buffer.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int unitsToKill = intRandomBetween(minUnitsToKill, maxUnitsToKill);
        int killedUnitsCount = 0;
        int alivePartyUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(!pos.unit.dead) {
                    alivePartyUnitsCount++;
                }
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(killedUnitsCount == unitsToKill) {
                return;
            }
            if(killedUnitsCount == alivePartyUnitsCount) {
                return;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            unit.die();
            killedUnitsCount++;
            consequencesBuffer.addTextToTextBuffer(targetedPartyUnitsOwner + " " +
                    unit.nameEN.toLowerCase() + " died",
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " погиб");
        }
    }

    //targets only alive units
    protected void percentDamageRandomUnits(EffectedParty targetedParty, int minUnitsToDamage,
                                            int maxUnitsToDamage, float minDamagePercent,
                                            float maxDamagePercent) throws InadmissibleEffectedPartyException {
        // Each hit takes a random share of the unit's maximum hit points. Positions already
        // damaged are remembered, so a unit is hit at most once per call.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int unitsToDamage = intRandomBetween(minUnitsToDamage, maxUnitsToDamage);
        int alivePartyUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(!pos.unit.dead) {
                    alivePartyUnitsCount++;
                }
            }
        }
        ArrayList<Integer> damagedUnitsPositions = new ArrayList<Integer>();
        int damagedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(damagedUnitsCount == unitsToDamage) {
                break;
            }
            if(damagedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            float damagePercent = floatRandomBetween(minDamagePercent, maxDamagePercent);
            int listPosition = (int) (Math.random() * party.length);
            boolean unitIsDamaged = false;
            for(Integer damagedUnitPosition : damagedUnitsPositions) {
                if(damagedUnitPosition == listPosition) {
                    unitIsDamaged = true;
                }
            }
            Unit unit = party[listPosition].unit;
            if(unitIsDamaged) {
                continue;
            }
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            // For example, a unit with 80 hit points and a rolled 0.25 takes Math.round(20.0) = 20
            // damage; falling to 0 or below calls die() and appends "and died" to both texts.
            int damage = Math.round(unit.hitPoints * damagePercent);
            unit.currentHitPoints -= damage;
            String consequenceTextEN = targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                    " took " + damage + " damage";
            String consequenceTextRU = targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase()
                    + " получил " + damage + " повреждений";
            if(unit.currentHitPoints <= 0) {
                unit.die();
                consequenceTextEN += " and died";
                consequenceTextRU += " и скончался";
            }
            consequencesBuffer.addTextToTextBuffer(consequenceTextEN, consequenceTextRU);
            damagedUnitsPositions.add(listPosition);
            damagedUnitsCount++;
        }
    }

    //targets only alive units
    protected void absoluteDamageRandomUnits(EffectedParty targetedParty, int minUnitsToDamage,
                                             int maxUnitsToDamage, int minDamageAmount, int maxDamageAmount) {
        // Like percentDamageRandomUnits, but the damage is a flat random amount per unit, rolled
        // separately for each one.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int unitsToDamage = intRandomBetween(minUnitsToDamage, maxUnitsToDamage);
        int alivePartyUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(!pos.unit.dead) {
                    alivePartyUnitsCount++;
                }
            }
        }
        ArrayList<Integer> damagedUnitsPositions = new ArrayList<Integer>();
        int damagedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(damagedUnitsCount == unitsToDamage) {
                break;
            }
            if(damagedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            boolean unitIsDamaged = false;
            for(Integer damagedUnitPosition : damagedUnitsPositions) {
                if(damagedUnitPosition == listPosition) {
                    unitIsDamaged = true;
                }
            }
            Unit unit = party[listPosition].unit;
            if(unitIsDamaged) {
                continue;
            }
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int damage = intRandomBetween(minDamageAmount, maxDamageAmount);
            String consequenceTextEN = targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                    " took " + damage + " damage";
            String consequenceTextRU = targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase()
                    + " получил " + damage + " повреждений";
            unit.currentHitPoints -= damage;
            if(unit.currentHitPoints <= 0) {
                unit.die();
                consequenceTextEN += " and died";
                consequenceTextRU += " и скончался";
            }
            consequencesBuffer.addTextToTextBuffer(consequenceTextEN, consequenceTextRU);
            damagedUnitsPositions.add(listPosition);
            damagedUnitsCount++;
        }
    }

    protected void percentHealRandomUnits(int minUnitsToHeal, int maxUnitsToHeal, float minHealPercent,
                                          float maxHealPercent) {
        // Always targets the combined player and reserve positions. Only alive units below full
        // health count, so with no injured units the loop ends immediately.
        UnitPosition[] party = GrimWanderings.getInstance().unitParties.getPlayersPositions();
        int unitsToHeal = intRandomBetween(minUnitsToHeal, maxUnitsToHeal);
        int injuredUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(!pos.unit.dead) {
                    if(pos.unit.currentHitPoints != pos.unit.hitPoints) {
                        injuredUnitsCount++;
                    }
                }
            }
        }
        ArrayList<Integer> healedUnitsPositions = new ArrayList<Integer>();
        int healedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(healedUnitsCount == unitsToHeal) {
                break;
            }
            if(healedUnitsCount == injuredUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            boolean unitIsHealed = false;
            for(Integer healedUnitPosition : healedUnitsPositions) {
                if(healedUnitPosition == listPosition) {
                    unitIsHealed = true;
                }
            }
            Unit unit = party[listPosition].unit;
            if(unitIsHealed) {
                continue;
            }
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            if(unit.currentHitPoints == unit.hitPoints) {
                continue;
            }
            float healPercent = floatRandomBetween(minHealPercent, maxHealPercent);
            // For example, 100 maximum hit points and a rolled 0.3 heal 30. A unit at 90 is then
            // capped back to 100.
            int healAmount = Math.round(unit.hitPoints * healPercent);
            unit.currentHitPoints += healAmount;
            if(unit.currentHitPoints > unit.hitPoints) {
                unit.currentHitPoints = unit.hitPoints;
            }
            consequencesBuffer.addTextToTextBuffer(unit.nameEN + " was healed for " + healAmount + " hit points",
                    unit.nameRU + " излечился на " + healAmount + " пунктов здоровья");
            healedUnitsPositions.add(listPosition);
            healedUnitsCount++;
        }
    }

    protected void absoluteHealRandomUnits(int minUnitsToHeal, int maxUnitsToHeal, int minHealAmount,
                                           int maxHealAmount) {
        // Same selection as the percent heal, but with a flat random amount per unit, capped at
        // maximum hit points.
        UnitPosition[] party = GrimWanderings.getInstance().unitParties.getPlayersPositions();
        int unitsToHeal = intRandomBetween(minUnitsToHeal, maxUnitsToHeal);
        int injuredUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(!pos.unit.dead) {
                    if(pos.unit.currentHitPoints != pos.unit.hitPoints) {
                        injuredUnitsCount++;
                    }
                }
            }
        }
        ArrayList<Integer> healedUnitsPositions = new ArrayList<Integer>();
        int healedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(healedUnitsCount == unitsToHeal) {
                break;
            }
            if(healedUnitsCount == injuredUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            boolean unitIsHealed = false;
            for(Integer healedUnitPosition : healedUnitsPositions) {
                if(healedUnitPosition == listPosition) {
                    unitIsHealed = true;
                }
            }
            Unit unit = party[listPosition].unit;
            if(unitIsHealed) {
                continue;
            }
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            if(unit.currentHitPoints == unit.hitPoints) {
                continue;
            }
            int healAmount = intRandomBetween(minHealAmount, maxHealAmount);
            unit.currentHitPoints += healAmount;
            if(unit.currentHitPoints > unit.hitPoints) {
                unit.currentHitPoints = unit.hitPoints;
            }
            consequencesBuffer.addTextToTextBuffer(unit.nameEN + " was healed for " + healAmount + " hit points",
                    unit.nameRU + " излечился на " + healAmount + " пунктов здоровья");
            healedUnitsPositions.add(listPosition);
            healedUnitsCount++;
        }
    }

    protected void resurrectRandomUnits(int minUnitsToResurrect, int maxUnitsToResurrect) {
        // Picks dead units among player and reserve positions. Each resurrect() call is followed
        // by restoring full hit points explicitly.
        UnitPosition[] party = GrimWanderings.getInstance().unitParties.getPlayersPositions();
        int unitsToResurrect = intRandomBetween(minUnitsToResurrect, maxUnitsToResurrect);
        int resurrectedUnitsCount = 0;
        int deadUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(pos.unit.dead) {
                    deadUnitsCount++;
                }
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(resurrectedUnitsCount == unitsToResurrect) {
                break;
            }
            if(resurrectedUnitsCount == deadUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(!unit.dead) {
                continue;
            }
            unit.resurrect();
            unit.currentHitPoints = unit.hitPoints;
            consequencesBuffer.addTextToTextBuffer(unit.nameEN + " was revived and fully healed",
                    unit.nameRU + " был оживлен и полностью излечен");
            resurrectedUnitsCount++;
        }
    }

    protected void fullHealRandomUnits(int minUnitsToHeal, int maxUnitsToHeal) {
        // Sets chosen injured, alive units straight to maximum hit points; already-healthy units
        // are skipped, so the loop ends once all injured units are done.
        UnitPosition[] party = GrimWanderings.getInstance().unitParties.getPlayersPositions();
        int unitsToHeal = intRandomBetween(minUnitsToHeal, maxUnitsToHeal);
        int healedUnitsCount = 0;
        int injuredUnitsCount = 0;
        for(UnitPosition pos : party) {
            if(pos.unit != null) {
                if(pos.unit.currentHitPoints != pos.unit.hitPoints) {
                    if(!pos.unit.dead) {
                        injuredUnitsCount++;
                    }
                }
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(healedUnitsCount == unitsToHeal) {
                break;
            }
            if(healedUnitsCount == injuredUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            if(unit.currentHitPoints == unit.hitPoints) {
                continue;
            }
            unit.currentHitPoints = unit.hitPoints;
            consequencesBuffer.addTextToTextBuffer(unit.nameEN + " was fully healed",
                    unit.nameRU + " был полностью излечен");
            healedUnitsCount++;
        }
    }

    protected void expelRandomUnits(int minUnitsToExpel, int maxUnitsToExpel,
                                    Unit.Race[] allowedPartyRaces) {
        // Counts units eligible under unitCanBeExpelled first, so the loop ends when the target is
        // met or every eligible unit is gone. Removed positions become null and are skipped on
        // later draws.
        UnitParties parties = GrimWanderings.getInstance().unitParties;
        UnitPosition[] playerParty = parties.getPlayersPositions();
        int unitsToExpel = intRandomBetween(minUnitsToExpel, maxUnitsToExpel);
        int expelledUnitsCount = 0;
        int expellableUnits = 0;
        for(UnitPosition pos : playerParty) {
            if((pos.unit != null) && unitCanBeExpelled(pos.unit, allowedPartyRaces)) {
                expellableUnits++;
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(expelledUnitsCount == unitsToExpel) {
                break;
            }
            if(expelledUnitsCount == expellableUnits) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * playerParty.length);
            Unit unit = playerParty[listPosition].unit;
            if(unit == null) {
                continue;
            } else if(!unitCanBeExpelled(unit, allowedPartyRaces)) {
                continue;
            }
            // positions after the sixth belong to the reserve party
            if(listPosition < 6) {
                UnitParties.setPartyMember(parties.playerParty, listPosition, null, false);
            } else {
                listPosition -= 6;
                UnitParties.setPartyMember(parties.reserveParty, listPosition, null, false);
            }
            expelledUnitsCount++;
            consequencesBuffer.addTextToTextBuffer(
                    unit.nameEN + " leaved your party",
                    unit.nameRU + " покинул ваш отряд"
            );
        }
    }

    /**
     * Dead units and the hero are never expelled. A null race list accepts any race; otherwise the
     * unit's race must appear in it.
     */
    private boolean unitCanBeExpelled(Unit unit, Unit.Race[] allowedPartyRaces) {
        boolean unitCanBeExpelled = true;
        if(unit.dead) {
            unitCanBeExpelled = false;
        }
        if(unit.unitType == Unit.UnitType.Hero) {
            unitCanBeExpelled = false;
        }
        if(unitCanBeExpelled) {
            if(allowedPartyRaces == null) {
                return true;
            }
            for(Unit.Race allowedRace : allowedPartyRaces) {
                if(unit.race == allowedRace) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void betrayRandomUnits(int minUnitsToBetray, int maxUnitsToBetray) {
        // Moves alive non-hero units from the player and reserve positions into the enemy party.
        // Betrayable units are counted by size, and enemy capacity is recomputed after each move.
        UnitParties parties = GrimWanderings.getInstance().unitParties;
        UnitPosition[] playerParty = parties.getPlayersPositions();
        int unitsToBetray = intRandomBetween(minUnitsToBetray, maxUnitsToBetray);
        int betrayedDoubleSizedUnitsCount = 0;
        int betrayedSingleSizedUnitsCount = 0;
        int doubleSizedBetrayableUnits = 0;
        int singleSizedBetrayableUnits = 0;
        for(UnitPosition pos : playerParty) {
            if(pos.unit == null) {
                continue;
            }
            if(pos.unit.dead) {
                continue;
            }
            if(pos.unit.unitType == Unit.UnitType.Hero) {
                continue;
            }
            if(pos.unit.size == 2) {
                doubleSizedBetrayableUnits++;
            } else {
                singleSizedBetrayableUnits++;
            }
        }
        // Slot 0 holds the rows free for a double-sized unit, slot 1 the single-sized vacancies.
        Integer[] opponentVacantUnitSlots = new Integer[2];
        calculateEnemiesVacantUnitSlots(opponentVacantUnitSlots);
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(betrayedDoubleSizedUnitsCount + betrayedSingleSizedUnitsCount == unitsToBetray) {
                break;
            }
            // Continues only while some remaining betrayable size still has room: doubles need a
            // free row, singles a free slot. Otherwise the loop ends even if fewer units betrayed
            // than rolled.
            if(((doubleSizedBetrayableUnits - betrayedDoubleSizedUnitsCount != 0) &&
                    (opponentVacantUnitSlots[0] != 0)) || ((singleSizedBetrayableUnits -
                    betrayedSingleSizedUnitsCount != 0) && (opponentVacantUnitSlots[1] != 0))) {
            } else {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * playerParty.length);
            Unit unit = playerParty[listPosition].unit;
            if(unit == null) {
                continue;
            } else if(((!unit.dead) && (unit.unitType != Unit.UnitType.Hero))) {
            } else {
                continue;
            }
            int enemyPosition = (int) (Math.random() * parties.enemyParty.length);
            // position in the other line of the same row
            int enemyAlignedPosition = enemyPosition < 3 ? enemyPosition + 3 : enemyPosition - 3;
            // single-sized unit needs a vacant position, the other position of the row must not
            // be occupied by a double-sized unit
            if(unit.size == 1) {
                // For example, target position 1 with position 4 empty, or holding a single-sized
                // unit, accepts the betrayer; position 4 holding a double-sized unit blocks it.
                if(parties.enemyParty[enemyPosition].unit == null) {
                    if(parties.enemyParty[enemyAlignedPosition].unit == null
                            || ((parties.enemyParty[enemyAlignedPosition].unit != null)
                            && (parties.enemyParty[enemyAlignedPosition].unit.size == 1))) {
                        addBetrayedUnitsConsequenceText(unit);
                        UnitParties.setPartyMember(parties.enemyParty, enemyPosition,
                                unit, false);
                        if(listPosition < 6) {
                            UnitParties.setPartyMember(parties.playerParty, listPosition,
                                    null, false);
                        } else {
                            listPosition -= 6;
                            UnitParties.setPartyMember(parties.reserveParty,
                                    listPosition, null, false);
                        }
                        betrayedSingleSizedUnitsCount++;
                        calculateEnemiesVacantUnitSlots(opponentVacantUnitSlots);
                    }
                }
                // double-sized unit needs both positions of the row vacant
            } else if((unit.size == 2) && (enemyPosition < 3)) {
                // The unit is placed at the row's front index 0-2, and the matching index plus 3
                // must also be empty.
                if((parties.enemyParty[enemyPosition].unit == null) && (parties.enemyParty[enemyPosition +
                        3].unit == null)) {
                    UnitParties.setPartyMember(parties.enemyParty, enemyPosition,
                            unit, false);
                    addBetrayedUnitsConsequenceText(unit);
                    if(listPosition < 6) {
                        UnitParties.setPartyMember(parties.playerParty, listPosition,
                                null, false);
                    } else {
                        listPosition -= 6;
                        UnitParties.setPartyMember(parties.reserveParty,
                                listPosition, null, false);
                    }
                    betrayedDoubleSizedUnitsCount++;
                    calculateEnemiesVacantUnitSlots(opponentVacantUnitSlots);
                }
            }
        }
    }

    /**
     * Writes one English and one Russian line per betrayer.
     */
    private void addBetrayedUnitsConsequenceText(Unit unit) {
        consequencesBuffer.addTextToTextBuffer(
                unit.nameEN + " betrayed you",
                unit.nameRU + " предал вас"
        );
    }

    //args[0] - vacant rows for double-sized units, args[1] - vacant slots for single-sized units
    private void calculateEnemiesVacantUnitSlots(Integer[] args) {
        // Each empty enemy position adds one and each double-sized unit subtracts one. For
        // example, five empty positions plus one double-sized unit give 4.
        UnitParties parties = GrimWanderings.getInstance().unitParties;
        int singleVacantSlotsCount = 0;
        int doubleVacantSlotsCount = 0;
        for(UnitPosition pos : parties.enemyParty) {
            if(pos.unit == null) {
                singleVacantSlotsCount++;
            } else if(pos.unit.size == 2) {
                singleVacantSlotsCount--;
            }
        }
        // A row counts for double-sized units only when both of its positions, i and i+3, are
        // empty.
        if(parties.enemyParty[0].unit == null) {
            if(parties.enemyParty[3].unit == null) {
                doubleVacantSlotsCount++;
            }
        }
        if(parties.enemyParty[1].unit == null) {
            if(parties.enemyParty[4].unit == null) {
                doubleVacantSlotsCount++;
            }
        }
        if(parties.enemyParty[2].unit == null) {
            if(parties.enemyParty[5].unit == null) {
                doubleVacantSlotsCount++;
            }
        }
        args[0] = doubleVacantSlotsCount;
        args[1] = singleVacantSlotsCount;
    }

    protected void loseRandomEquippedArtifacts(int itemsToLoseQuantity) {
        // Only increments a buffer counter, so repeated calls in one consequence add up.
        consequencesBuffer.equippedArtifactsQuantityToLose += itemsToLoseQuantity;
    }

    protected void loseRandomItemsFromTheBag(int itemsToLoseQuantity) {
        // Accumulates into the buffer's count of items to lose from the bag.
        consequencesBuffer.itemsQuantityToLoseFromTheBag += itemsToLoseQuantity;
    }

    protected void loseRandomArtifactsFromTheBag(int artifactsToLoseQuantity) {
        // Accumulates into the count of artifacts to lose from the bag only, separate from the
        // items count.
        consequencesBuffer.artifactsQuantityToLoseFromTheBag += artifactsToLoseQuantity;
    }

    protected void loseRandomArtifactsFromTheBagOrEquippedArtifact(int itemsToLoseQuantity) {
        // Runs the two checks with forFuture false, so no feature map is touched. When neither
        // place holds a disposable artifact, nothing is queued.
        EventOption baseOption = getBaseEventOption();
        boolean playerHaveDisposableArtifactInTheBag = baseOption.
                playerHaveDisposableArtifactInTheBag(false);
        boolean playerHaveAnyEquippedDisposableArtifact = baseOption.
                playerHaveAnyEquippedDisposableArtifact(false);
        // player have disposable artifacts both in the bag and on hero
        if(playerHaveDisposableArtifactInTheBag && playerHaveAnyEquippedDisposableArtifact) {
            // lose artifact from the bag with 50% chance, otherwise - lose equipped artifact
            if(Math.random() < 0.5) {
                loseRandomArtifactsFromTheBag(itemsToLoseQuantity);
            } else {
                loseRandomEquippedArtifacts(itemsToLoseQuantity);
            }
            // player have disposable artifacts only in the bag
        } else if(playerHaveDisposableArtifactInTheBag) {
            loseRandomArtifactsFromTheBag(itemsToLoseQuantity);
            // player have disposable artifacts only on hero
        } else if(playerHaveAnyEquippedDisposableArtifact) {
            loseRandomEquippedArtifacts(itemsToLoseQuantity);
        }
    }

    protected void loseSpecificItems(ArrayList<String> itemClassNames) {
        // Appends the names; duplicates in the list are kept as given.
        consequencesBuffer.itemsToLoseClassNames.addAll(itemClassNames);
    }

    protected void randomizeUnitsPositions(EffectedParty targetedParty)
            throws InadmissibleEffectedPartyException {
        // Accepts only the player's six positions or the enemy positions; any other party throws
        // after the slots have been looked up but before any unit is moved. All six slots are
        // emptied first, and then units are placed again at random.
        UnitParties parties = GrimWanderings.getInstance().unitParties;
        Boolean[] occupiedRowPositions = new Boolean[6];
        ArrayList<Unit> doubleSizedUnits = new ArrayList<Unit>();
        ArrayList<Unit> singleSizedUnits = new ArrayList<Unit>();
        Arrays.fill(occupiedRowPositions, false);
        UnitPosition[] party = getEffectedParty(targetedParty);
        if(targetedParty == EffectedParty.playersParty) {
            consequencesBuffer.addTextToTextBuffer("You were caught at a strategic disadvantage",
                    "Вас застали врасплох");
        } else if(targetedParty == EffectedParty.enemiesParty) {
            consequencesBuffer.addTextToTextBuffer(
                    "You caught enemy at a strategic disadvantage",
                    "Вы застали врага врасплох");
        } else {
            throw new InadmissibleEffectedPartyException();
        }
        // Only indexes 0-5 are touched, so reserve units are never reshuffled.
        for(int i = 0; i < 6; i++) {
            if(party[i].unit != null) {
                if(party[i].unit.size == 1) {
                    singleSizedUnits.add(party[i].unit);
                } else if(party[i].unit.size == 2) {
                    doubleSizedUnits.add(party[i].unit);
                }
                if(targetedParty == EffectedParty.playersParty) {
                    UnitParties.setPartyMember(parties.playerParty, i, null,
                            false);
                } else {
                    UnitParties.setPartyMember(parties.enemyParty, i, null,
                            false);
                }
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(doubleSizedUnits.size() == 0) {
                break;
            }
            icd.iterate();
            // Double-sized units go to rows 0-2 first, and each marks both position i and i+3 as
            // taken, so the singles placed next cannot land on its row.
            int listPosition = (int) (Math.random() * 3);
            if(occupiedRowPositions[listPosition]) {
            } else {
                if(targetedParty == EffectedParty.playersParty) {
                    UnitParties.setPartyMember(parties.playerParty, listPosition,
                            doubleSizedUnits.get(0), false);
                } else {
                    UnitParties.setPartyMember(parties.enemyParty, listPosition,
                            doubleSizedUnits.get(0), false);
                }
                doubleSizedUnits.remove(0);
                occupiedRowPositions[listPosition] = true;
                listPosition += 3;
                occupiedRowPositions[listPosition] = true;
            }
        }
        InfiniteCycleDetector icd1 = new InfiniteCycleDetector();
        while(true) {
            if(singleSizedUnits.size() == 0) {
                break;
            }
            icd1.iterate();
            // Singles may take any of the six positions not marked as occupied.
            int listPosition = (int) (Math.random() * 6);
            if(occupiedRowPositions[listPosition]) {
            } else {
                if(targetedParty == EffectedParty.playersParty) {
                    UnitParties.setPartyMember(parties.playerParty, listPosition,
                            singleSizedUnits.get(0), false);
                } else {
                    UnitParties.setPartyMember(parties.enemyParty, listPosition,
                            singleSizedUnits.get(0), false);
                }
                singleSizedUnits.remove(0);
                occupiedRowPositions[listPosition] = true;
            }
        }
        if(targetedParty == EffectedParty.playersParty) {
            // Reshuffling the player's party also locks the battle planning screen until the next
            // reset.
            battlePlanningAvailable = false;
        }
    }

    //permanent modifiers are kept between -90% and +50%
    protected void permanentUnitsCharacteristicChange(float minChangePercent, float maxChangePercent,
                                                      int minUnitsChanged, int maxUnitsChanged,
                                                      PermanentCharacteristicToChange changeTarget) {
        // One change percent is rolled and applied to every chosen unit, while the number of units
        // is rolled separately. Dead units are eligible too, since only empty positions are
        // skipped.
        GrimWanderings gw = GrimWanderings.getInstance();
        UnitPosition[] playerParty = gw.unitParties.getPlayersPositions();
        float permanentChangePercent = floatRandomBetween(minChangePercent, maxChangePercent);
        int unitsChanged = intRandomBetween(minUnitsChanged, maxUnitsChanged);
        ArrayList<Integer> changedUnitsPositions = new ArrayList<Integer>();
        int changedUnitsCount = 0;
        int affectedUnitsCount = 0;
        for(UnitPosition pos : playerParty) {
            if(pos.unit != null) {
                affectedUnitsCount++;
            }
        }
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(changedUnitsCount == unitsChanged) {
                break;
            }
            if(changedUnitsCount == affectedUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * playerParty.length);
            boolean unitIsAffected = false;
            for(Integer affectedUnitPosition : changedUnitsPositions) {
                if(affectedUnitPosition == listPosition) {
                    unitIsAffected = true;
                }
            }
            Unit unit = playerParty[listPosition].unit;
            if(unitIsAffected) {
                continue;
            }
            if(unit == null) {
                continue;
            }
            // Each branch clamps the running total to -0.9 to 0.5. For example, 0.4 + 0.2 stores
            // 0.5, and -0.8 - 0.3 stores -0.9.
            if(changeTarget == PermanentCharacteristicToChange.permanentDamageChange) {
                if(unit.permanentUnitImprovements.permanentDamageChange + permanentChangePercent <
                        -0.9F) {
                    unit.permanentUnitImprovements.permanentDamageChange = -0.9F;
                } else if(unit.permanentUnitImprovements.permanentDamageChange +
                        permanentChangePercent > 0.5F) {
                    unit.permanentUnitImprovements.permanentDamageChange = 0.5F;
                } else {
                    unit.permanentUnitImprovements.permanentDamageChange +=
                            permanentChangePercent;
                }
                addPermanentParameterChangeToEventTextBuffer("damage", "повреждений",
                        unit, permanentChangePercent,
                        unit.permanentUnitImprovements.permanentDamageChange);
            } else if(changeTarget == PermanentCharacteristicToChange.permanentPhysicalDamageResistChange) {
                if(unit.permanentUnitImprovements.permanentPhysicalDamageResistChange
                        + permanentChangePercent < -0.9F) {
                    unit.permanentUnitImprovements.permanentPhysicalDamageResistChange = -0.9F;
                } else if(unit.permanentUnitImprovements.permanentPhysicalDamageResistChange +
                        permanentChangePercent > 0.5F) {
                    unit.permanentUnitImprovements.permanentPhysicalDamageResistChange = 0.5F;
                } else {
                    unit.permanentUnitImprovements.permanentPhysicalDamageResistChange +=
                            permanentChangePercent;
                }
                addPermanentParameterChangeToEventTextBuffer(
                        "physical damage resist",
                        "сопротивления физическому урону",
                        unit, permanentChangePercent,
                        unit.permanentUnitImprovements.permanentPhysicalDamageResistChange
                );
            } else if(changeTarget == PermanentCharacteristicToChange.permanentMagicResistChange) {
                if(unit.permanentUnitImprovements.permanentMagicResistChange
                        + permanentChangePercent < -0.9F) {
                    unit.permanentUnitImprovements.permanentMagicResistChange = -0.9F;
                } else if(unit.permanentUnitImprovements.permanentMagicResistChange +
                        permanentChangePercent > 0.5F) {
                    unit.permanentUnitImprovements.permanentMagicResistChange = 0.5F;
                } else {
                    unit.permanentUnitImprovements.permanentMagicResistChange +=
                            permanentChangePercent;
                }
                addPermanentParameterChangeToEventTextBuffer(
                        "magic damage resist",
                        "сопротивления магическому урону",
                        unit, permanentChangePercent,
                        unit.permanentUnitImprovements.permanentMagicResistChange
                );
            } else if(changeTarget == PermanentCharacteristicToChange.permanentInitiativeChange) {
                if(unit.permanentUnitImprovements.permanentInitiativeChange
                        + permanentChangePercent < -0.9F) {
                    unit.permanentUnitImprovements.permanentInitiativeChange = -0.9F;
                } else if(unit.permanentUnitImprovements.permanentInitiativeChange +
                        permanentChangePercent > 0.5F) {
                    unit.permanentUnitImprovements.permanentInitiativeChange = 0.5F;
                } else {
                    unit.permanentUnitImprovements.permanentInitiativeChange +=
                            permanentChangePercent;
                }
                addPermanentParameterChangeToEventTextBuffer("initiative",
                        "инициативы", unit, permanentChangePercent,
                        unit.permanentUnitImprovements.permanentInitiativeChange);
            } else if(changeTarget == PermanentCharacteristicToChange.permanentHitPointChange) {
                if(unit.permanentUnitImprovements.permanentHitPointChange
                        + permanentChangePercent < -0.9F) {
                    unit.permanentUnitImprovements.permanentHitPointChange = -0.9F;
                } else if(unit.permanentUnitImprovements.permanentHitPointChange +
                        permanentChangePercent > 0.5F) {
                    unit.permanentUnitImprovements.permanentHitPointChange = 0.5F;
                } else {
                    unit.permanentUnitImprovements.permanentHitPointChange +=
                            permanentChangePercent;
                }
                addPermanentParameterChangeToEventTextBuffer("hit points",
                        "здоровья", unit, permanentChangePercent,
                        unit.permanentUnitImprovements.permanentHitPointChange);
            }
            // Unit values are recomputed in this order, and then every equipped hero artifact
            // refreshes its effects; non-empty slots are cast to Artifact.
            unit.refreshPermanentImprovementsImpact();
            unit.refreshPartyArtifactEffects();
            unit.refreshTemporalImprovementsImpact();
            for(ItemSlot itemSlot : gw.inventory.itemSlotsOnHero) {
                if(itemSlot.item != null) {
                    Artifact artifact = (Artifact) itemSlot.item;
                    artifact.refreshEffectsChangeableByPermanentBottlesEffects();
                }
            }
            changedUnitsPositions.add(listPosition);
            changedUnitsCount++;
        }
    }

    /**
     * Adds message about permanent characteristic change to event consequence buffer
     *
     * @param param name of changed characteristic
     * @param paramRU name of changed characteristic in russian
     * @param unit unit whose characteristic was changed
     * @param adjustParam amount of the change
     * @param stateParam resulting value of the permanent modifier
     */
    private void addPermanentParameterChangeToEventTextBuffer(String param, String paramRU,
                                                              Unit unit, float adjustParam,
                                                              float stateParam) {
        // A "+" is prefixed only when the resulting modifier is positive.
        String sign = stateParam > 0 ? "+" : "";
        consequencesBuffer.addTextToTextBuffer(
                unit.nameEN + " permanent " +
                        param + " modifier changed for " + UtilityFunctions.getPercentParameterString(adjustParam) +
                        " and now equals " + sign + UtilityFunctions.getPercentParameterString(stateParam),
                "У " + unit.nameRU + " постояный модификатор " + paramRU + " изменился на " +
                        UtilityFunctions.getPercentParameterString(adjustParam) + " и теперь равно " + sign +
                        " " + UtilityFunctions.getPercentParameterString(stateParam));
    }

    //equips artifact of given class on hero, the artifact previously placed in the slot goes to the bag
    protected void forcedItemPutOn(String artifactClassName) {
        // The new artifact goes into the last slot whose subtype matches, since the loop does not
        // stop at the first one. With no matching slot nothing changes, and a reflection failure
        // is only printed.
        Inventory inventory = GrimWanderings.getInstance().inventory;
        Artifact artifactToForcePutOnHero;
        try {
            artifactToForcePutOnHero = (Artifact) Class.forName(
                    "com.caldalin.grimwanderings.item.artifacts." +
                            artifactClassName).getConstructor().newInstance();
            ItemSlot targetItemSlot = null;
            // Uses the artifact's subtype to find the slot.
            for(ItemSlot itemSlot : inventory.itemSlotsOnHero) {
                // compare ItemSlot and Artifact SubType's
                if(itemSlot.subType == artifactToForcePutOnHero.subType) {
                    targetItemSlot = itemSlot;
                }
            }
            if(targetItemSlot != null) {
                if(targetItemSlot.item != null) {
                    Artifact artifactToTakeOff = (Artifact) targetItemSlot.item;
                    artifactToTakeOff.takeOff();
                    inventory.playersItemsBag.addItemInTheBag(artifactToTakeOff,
                            artifactToTakeOff.quantity);
                }
                // twohanded weapon in the right hand slot is taken off when the left hand slot is taken
                if(targetItemSlot.subType == Item.SubType.LeftHand) {
                    // Equipment slot index 1 is checked for a two-handed artifact, which goes to
                    // the bag and leaves its slot empty when the left-hand slot is filled.
                    if(inventory.itemSlotsOnHero[1].item != null) {
                        Artifact rightHandItem = (Artifact) inventory.itemSlotsOnHero[1].item;
                        if(rightHandItem.twoHanded) {
                            rightHandItem.takeOff();
                            inventory.playersItemsBag.addItemInTheBag(rightHandItem,
                                    rightHandItem.quantity);
                            inventory.itemSlotsOnHero[1].item = null;
                        }
                    }

                }
                // The slot is set before putOn() runs; the displaced item was taken off and bagged
                // above.
                targetItemSlot.item = artifactToForcePutOnHero;
                artifactToForcePutOnHero.putOn();
                consequencesBuffer.addTextToTextBuffer(
                        artifactToForcePutOnHero.nameEN + " was putted on your hero",
                        artifactToForcePutOnHero.nameRU + " был надет на вашего героя");
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    private UnitPosition[] getEffectedParty(EffectedParty targetedParty)
            throws InadmissibleEffectedPartyException {
        // The combined array is used for allPlayersParties; any unlisted value throws.
        UnitParties parties = GrimWanderings.getInstance().unitParties;
        // find out, which party was targeted
        UnitPosition[] party;
        if(targetedParty == EffectedParty.playersParty) {
            party = parties.playerParty;
        } else if(targetedParty == EffectedParty.enemiesParty) {
            party = parties.enemyParty;
        } else if(targetedParty == EffectedParty.reserveParty) {
            party = parties.reserveParty;
        } else if(targetedParty == EffectedParty.allPlayersParties) {
            party = parties.getPlayersPositions();
        } else {
            throw new InadmissibleEffectedPartyException();
        }
        return party;
    }

    private String getEffectedUnitOwner(EffectedParty targetedParty)
            throws InadmissibleEffectedPartyException {
        // find out, who owns targeted party
        String effectedUnitOwner;
        // Player, reserve and combined parties are all labelled as allies; the label follows the
        // language setting at call time.
        if((targetedParty == EffectedParty.playersParty) ||
                (targetedParty == EffectedParty.reserveParty) ||
                (targetedParty == EffectedParty.allPlayersParties)) {
            effectedUnitOwner = GameSettings.languageEn ? "Ally" : "Дружеский";
        } else if(targetedParty == EffectedParty.enemiesParty) {
            effectedUnitOwner = GameSettings.languageEn ? "Hostile" : "Вражеский";
        } else {
            throw new InadmissibleEffectedPartyException();
        }
        return effectedUnitOwner;
    }

    //targets only alive units
    protected void addStunStatusesToUnits(EffectedParty targetedParty, int minUnitsStunned,
                                          int maxUnitsStunned, int minStunDuration, int maxStunDuration)
            throws InadmissibleEffectedPartyException {
        // Only alive units count, and each stunned position is remembered so no unit is picked
        // twice. Each unit gets its own duration roll.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsStunned = intRandomBetween(minUnitsStunned, maxUnitsStunned);
        ArrayList<Integer> stunnedUnitsPositions = new ArrayList<Integer>();
        int stunnedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(stunnedUnitsCount == unitsStunned) {
                break;
            }
            if(stunnedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(stunnedUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int stunDuration = intRandomBetween(minStunDuration, maxStunDuration);
            unit.stunStatus = true;
            unit.stunDurationLeft = stunDuration;
            stunnedUnitsCount++;
            stunnedUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() + " was stunned for " +
                            stunDuration + " " + roundRightForm(stunDuration),
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " был оглушен на " +
                            stunDuration + " " + roundRightForm(stunDuration));
        }
    }

    //targets only alive units
    protected void addPetrificationStatusesToUnits(EffectedParty targetedParty, int minUnitsPetrified,
                                                   int maxUnitsPetrified, float minUnitCurseChanceToBreak,
                                                   float maxUnitCurseChanceToBreak)
            throws InadmissibleEffectedPartyException {
        // Each petrified unit gets its own chance, drawn between the bounds, to break the curse.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsPetrified = intRandomBetween(minUnitsPetrified, maxUnitsPetrified);
        ArrayList<Integer> petrifiedUnitsPositions = new ArrayList<Integer>();
        int petrifiedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(petrifiedUnitsCount == unitsPetrified) {
                break;
            }
            if(petrifiedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(petrifiedUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            float unitCurseChanceToBreak = floatRandomBetween(
                    minUnitCurseChanceToBreak, maxUnitCurseChanceToBreak);
            unit.petrificationStatus = true;
            unit.currentPetrificationChanceToBreak = unitCurseChanceToBreak;
            petrifiedUnitsCount++;
            petrifiedUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                            " was petrified with chance to break curse " +
                            UtilityFunctions.getPercentParameterString(unitCurseChanceToBreak),
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                            " был окаменен с шансом разбить заклятие " +
                            UtilityFunctions.getPercentParameterString(unitCurseChanceToBreak));
        }
    }

    //targets only alive units
    protected void addFearStatusesToUnits(EffectedParty targetedParty, int minUnitsFrightened,
                                          int maxUnitsFrightened, int minStatusDuration, int maxStatusDuration)
            throws InadmissibleEffectedPartyException {
        // The same draw-until-count pattern; fear duration is rolled separately for each unit.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsFrightened = intRandomBetween(minUnitsFrightened, maxUnitsFrightened);
        ArrayList<Integer> frightenedUnitsPositions = new ArrayList<Integer>();
        int frightenedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(frightenedUnitsCount == unitsFrightened) {
                break;
            }
            if(frightenedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(frightenedUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
            unit.fearStatus = true;
            unit.fearDurationLeft = statusDuration;
            frightenedUnitsCount++;
            frightenedUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() + " was frightened for " +
                            statusDuration + " " + roundRightForm(statusDuration),
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " был напуган на " +
                            statusDuration + " " + roundRightForm(statusDuration));
        }
    }

    //targets only alive units
    protected void addPoisonStatusesToUnits(EffectedParty targetedParty, int minUnitsPoisoned,
                                            int maxUnitsPoisoned, int minPoisonDuration, int maxPoisonDuration,
                                            int minPoisonDamage, int maxPoisonDamage)
            throws InadmissibleEffectedPartyException {
        // Poison damage never starts below 8: a requested minimum of 5 with maximum 12 draws from
        // 8 to 12, while a minimum of 10 is kept.
        int minPoisonDamageLimit = 8;
        if(minPoisonDamage >= minPoisonDamageLimit) {
            minPoisonDamageLimit = minPoisonDamage;
        }
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsPoisoned = intRandomBetween(minUnitsPoisoned, maxUnitsPoisoned);
        ArrayList<Integer> poisonedUnitsPositions = new ArrayList<Integer>();
        int poisonedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(poisonedUnitsCount == unitsPoisoned) {
                break;
            }
            if(poisonedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(poisonedUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int poisonDuration = intRandomBetween(minPoisonDuration, maxPoisonDuration);
            int poisonDamageAmount = intRandomBetween(minPoisonDamageLimit, maxPoisonDamage);
            unit.poisonStatus = true;
            unit.poisonDurationLeft = poisonDuration;
            unit.currentPoisonDamage = poisonDamageAmount;
            poisonedUnitsCount++;
            poisonedUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() + " was poisoned for " +
                            poisonDuration + " " + roundRightForm(poisonDuration) + ". Damage " +
                            poisonDamageAmount,
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " был отравлен на " +
                            poisonDuration + " " + roundRightForm(poisonDuration) + ". Повреждения " +
                            poisonDamageAmount);
        }
    }

    //targets only alive units
    protected void addBleedingStatusesToUnits(EffectedParty targetedParty, int minUnitsBleeding,
                                              int maxUnitsBleeding, int minBleedingDuration, int maxBleedingDuration,
                                              int minBleedingDamage, int maxBleedingDamage,
                                              int minBleedingDamageAmplifier, int maxBleedingDamageAmplifier)
            throws InadmissibleEffectedPartyException {
        // Bleeding damage starts at no less than 5 and its amplifier at no less than 3; larger
        // requested minimums are kept.
        int minBleedingDamageLimit = 5;
        if(minBleedingDamage >= minBleedingDamageLimit) {
            minBleedingDamageLimit = minBleedingDamage;
        }
        int minBleedingDamageAmplifierLimit = 3;
        if(minBleedingDamageAmplifier >= minBleedingDamageAmplifierLimit) {
            minBleedingDamageAmplifierLimit = minBleedingDamageAmplifier;
        }
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsBleeding = intRandomBetween(minUnitsBleeding, maxUnitsBleeding);
        ArrayList<Integer> bleedingUnitsPositions = new ArrayList<Integer>();
        int bleedingUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(bleedingUnitsCount == unitsBleeding) {
                break;
            }
            if(bleedingUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(bleedingUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int bleedingDuration = intRandomBetween(minBleedingDuration, maxBleedingDuration);
            int bleedingDamageAmount = intRandomBetween(minBleedingDamageLimit, maxBleedingDamage);
            int bleedingDamageAmplifier = intRandomBetween(minBleedingDamageAmplifierLimit,
                    maxBleedingDamageAmplifier);
            unit.bleedingStatus = true;
            unit.bleedingDurationLeft = bleedingDuration;
            unit.currentBleedingDamage = bleedingDamageAmount;
            unit.currentBleedingDamageAmplifier = bleedingDamageAmplifier;
            bleedingUnitsCount++;
            bleedingUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() + " was wounded for " +
                            bleedingDuration + " " + roundRightForm(bleedingDuration) + ". Damage " +
                            bleedingDamageAmount + ". Damage amplifier " + bleedingDamageAmplifier,
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " был ранен на " +
                            bleedingDuration + " " + roundRightForm(bleedingDuration) + ". Повреждения " +
                            bleedingDamageAmount + ". Усилитель повреждений " + bleedingDamageAmplifier);
        }
    }

    //targets only alive units
    protected void addBurningStatusesToUnits(EffectedParty targetedParty, int minUnitsBurning,
                                             int maxUnitsBurning, int minBurningDuration, int maxBurningDuration,
                                             int minBurningDamage, int maxBurningDamage)
            throws InadmissibleEffectedPartyException {
        // Burning damage starts at no less than 5; a larger requested minimum is kept.
        int minBurningDamageLimit = 5;
        if(minBurningDamage >= minBurningDamageLimit) {
            minBurningDamageLimit = minBurningDamage;
        }
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsBurning = intRandomBetween(minUnitsBurning, maxUnitsBurning);
        ArrayList<Integer> burningUnitsPositions = new ArrayList<Integer>();
        int burningUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(burningUnitsCount == unitsBurning) {
                break;
            }
            if(burningUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(burningUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int burningDuration = intRandomBetween(minBurningDuration, maxBurningDuration);
            int burningDamageAmount = intRandomBetween(minBurningDamageLimit, maxBurningDamage);
            unit.burningStatus = true;
            unit.burningDurationLeft = burningDuration;
            unit.currentBurningDamage = burningDamageAmount;
            burningUnitsCount++;
            burningUnitsPositions.add(listPosition);
            consequencesBuffer.addTextToTextBuffer(
                    targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() + " was ignited for " +
                            burningDuration + " " + roundRightForm(burningDuration) + ". Damage " +
                            burningDamageAmount,
                    targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() + " был подожен на " +
                            burningDuration + " " + roundRightForm(burningDuration) + ". Повреждения " +
                            burningDamageAmount);
        }
    }

    //targets only alive units
    protected void addCharacteristicChangeStatusesToUnits(EffectedParty targetedParty, int minUnits,
                                                          int maxUnits, int minStatusDuration, int maxStatusDuration,
                                                          float minStatusValue, float maxStatusValue, StatusToAdd statusType)
            throws InadmissibleEffectedPartyException {
        // Duration and value are rolled for each unit, so two units hit by one call can differ.
        UnitPosition[] party = getEffectedParty(targetedParty);
        String targetedPartyUnitsOwner = getEffectedUnitOwner(targetedParty);
        int alivePartyUnitsCount = calculateStatusAddableUnits(party);
        int unitsAffected = intRandomBetween(minUnits, maxUnits);
        ArrayList<Integer> affectedUnitsPositions = new ArrayList<Integer>();
        int affectedUnitsCount = 0;
        InfiniteCycleDetector icd = new InfiniteCycleDetector();
        while(true) {
            if(affectedUnitsCount == unitsAffected) {
                break;
            }
            if(affectedUnitsCount == alivePartyUnitsCount) {
                break;
            }
            icd.iterate();
            int listPosition = (int) (Math.random() * party.length);
            if(affectedUnitsPositions.contains(listPosition)) {
                continue;
            }
            Unit unit = party[listPosition].unit;
            if(unit == null) {
                continue;
            }
            if(unit.dead) {
                continue;
            }
            int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
            float statusValue = floatRandomBetween(minStatusValue, maxStatusValue);
            if(statusType == StatusToAdd.damageIncreaseStatus) {
                unit.addDamageIncreaseStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " damage was increased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил увеличение урона на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.damageReductionStatus) {
                unit.addDamageReductionStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " damage was decreased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил уменьшение урона на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.accuracyIncreaseStatus) {
                unit.addAccuracyIncreaseStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " accuracy was increased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил увеличение меткости на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.accuracyReductionStatus) {
                unit.addAccuracyReductionStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " accuracy was decreased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил уменьшение меткости на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.initiativeIncreaseStatus) {
                unit.addInitiativeIncreaseStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " initiative was increased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил увеличение инициативы на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.initiativeReductionStatus) {
                unit.addInitiativeReductionStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " initiative was decreased for " + getPercentParameterString(statusValue) +
                                ". Duration " + statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил уменьшение инициативы на " + getPercentParameterString(statusValue) +
                                ". Продолжительность " + statusDuration + " " +
                                roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.physicalDamageResistIncreaseStatus) {
                unit.addPhysicalDamageResistIncreaseStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " physical damage resist was increased for " +
                                getPercentParameterString(statusValue) + ". Duration " + statusDuration +
                                " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил увеличение сопротивления физическому урону на " +
                                getPercentParameterString(statusValue) + ". Продолжительность " +
                                statusDuration + " " + roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.physicalDamageResistReductionStatus) {
                unit.addPhysicalDamageResistReductionStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " physical damage resist was decreased for " +
                                getPercentParameterString(statusValue) + ". Duration " + statusDuration +
                                " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил уменьшение сопротивления физическому урону на " +
                                getPercentParameterString(statusValue) + ". Продолжительность " +
                                statusDuration + " " + roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.magicResistIncreaseStatus) {
                // A magic resistance change is applied as five equal statuses: fire, air, earth,
                // water and death.
                unit.addFireResistIncreaseStatus(statusDuration, statusValue);
                unit.addAirResistIncreaseStatus(statusDuration, statusValue);
                unit.addEarthResistIncreaseStatus(statusDuration, statusValue);
                unit.addWaterResistIncreaseStatus(statusDuration, statusValue);
                unit.addDeathResistIncreaseStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(
                        targetedPartyUnitsOwner + " " + unit.nameEN.toLowerCase() +
                                " magical damage resist was increased for " +
                                getPercentParameterString(statusValue) + ". Duration " + statusDuration +
                                " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил увеличение сопротивления магическому урону на " +
                                getPercentParameterString(statusValue) + ". Продолжительность " +
                                statusDuration + " " + roundRightForm(statusDuration));
            } else if(statusType == StatusToAdd.magicResistReductionStatus) {
                unit.addFireResistReductionStatus(statusDuration, statusValue);
                unit.addAirResistReductionStatus(statusDuration, statusValue);
                unit.addEarthResistReductionStatus(statusDuration, statusValue);
                unit.addWaterResistReductionStatus(statusDuration, statusValue);
                unit.addDeathResistReductionStatus(statusDuration, statusValue);
                consequencesBuffer.addTextToTextBuffer(targetedPartyUnitsOwner + " " +
                                unit.nameEN.toLowerCase() + " magical damage resist was decreased for " +
                                getPercentParameterString(statusValue) + ". Duration " +
                                statusDuration + " " + roundRightForm(statusDuration),
                        targetedPartyUnitsOwner + " " + unit.nameRU.toLowerCase() +
                                " получил уменьшение сопротивления магическому урону на " +
                                getPercentParameterString(statusValue) + ". Продолжительность " +
                                statusDuration + " " + roundRightForm(statusDuration));
            }
            affectedUnitsCount++;
            affectedUnitsPositions.add(listPosition);
        }
    }

    /**
     * Counts occupied positions whose unit is not dead; the status helpers use it as their upper
     * bound.
     */
    private int calculateStatusAddableUnits(UnitPosition[] party) {
        int statusAddableUnits = 0;
        for(UnitPosition pos : party) {
            if(pos.unit == null) {
                continue;
            }
            if(pos.unit.dead) {
                continue;
            }
            statusAddableUnits++;
        }
        return statusAddableUnits;
    }

    protected void changePartyPositionOnTheEventMap() {
        // Only raises a flag in the buffer; the party does not move here.
        consequencesBuffer.partyEventMapChangeBuffer = true;
    }

    //new status replaces the current one only if its rate is higher
    protected void addFoodConsumptionIncreaseStatus(int minStatusDuration, int maxStatusDuration,
                                                    float minFoodConsumptionPenalty, float maxFoodConsumptionPenalty) {
        // Written straight into party parameters, not the buffer. For example, with an active rate
        // of 0.2, a new roll of 0.15 changes nothing, keeps the old duration and adds no text.
        GrimWanderings gw = GrimWanderings.getInstance();
        int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
        float foodConsumptionPenalty = floatRandomBetween(minFoodConsumptionPenalty, maxFoodConsumptionPenalty);
        if(gw.parametersParty.foodConsumptionIncreaseRate < foodConsumptionPenalty) {
            gw.parametersParty.foodConsumptionIncreaseRate = foodConsumptionPenalty;
            gw.parametersParty.foodConsumptionIncreaseDuration = statusDuration;
            consequencesBuffer.addTextToTextBuffer("Your food consumption was increased for " +
                            getPercentParameterString(foodConsumptionPenalty) + ", effect will last for " +
                            statusDuration + " " + turnRightForm(statusDuration),
                    "Ваше потребление пищи было увеличено на " +
                            getPercentParameterString(foodConsumptionPenalty) + ", эффект продлится " +
                            statusDuration + " " + turnRightForm(statusDuration));
        }
    }

    protected void addFoodConsumptionReductionStatus(int minStatusDuration, int maxStatusDuration,
                                                     float minFoodConsumptionBonus, float maxFoodConsumptionBonus) {
        // Replaces the reduction only when the new bonus is larger; rate and duration change
        // together.
        GrimWanderings gw = GrimWanderings.getInstance();
        int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
        float foodConsumptionBonus = floatRandomBetween(minFoodConsumptionBonus, maxFoodConsumptionBonus);
        if(gw.parametersParty.foodConsumptionReductionRate < foodConsumptionBonus) {
            gw.parametersParty.foodConsumptionReductionRate = foodConsumptionBonus;
            gw.parametersParty.foodConsumptionReductionDuration = statusDuration;
            consequencesBuffer.addTextToTextBuffer("Your food consumption was reduced for " +
                            getPercentParameterString(foodConsumptionBonus) + ", effect will last for " +
                            statusDuration + " " + turnRightForm(statusDuration),
                    "Ваше потребление пищи было уменьшено на " +
                            getPercentParameterString(foodConsumptionBonus) + ", эффект продлится " +
                            statusDuration + " " + turnRightForm(statusDuration));
        }
    }

    protected void addHealBetweenMovesIncreaseStatus(int minStatusDuration, int maxStatusDuration,
                                                     float minHealBonus, float maxHealBonus) {
        // Heal bonus status, replaced only by a larger roll and written to party parameters at
        // once.
        GrimWanderings gw = GrimWanderings.getInstance();
        int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
        float healBonus = floatRandomBetween(minHealBonus, maxHealBonus);
        if(gw.parametersParty.healBetweenMovesIncreaseRate < healBonus) {
            gw.parametersParty.healBetweenMovesIncreaseRate = healBonus;
            gw.parametersParty.healBetweenMovesIncreaseDuration = statusDuration;
            consequencesBuffer.addTextToTextBuffer("Your heal between moves was increased for " +
                            getPercentParameterString(healBonus) + ", effect will last for " +
                            statusDuration + " " + turnRightForm(statusDuration),
                    "Ваше исцеление между ходами было увеличено на " +
                            getPercentParameterString(healBonus) + ", эффект продлится " +
                            statusDuration + " " + turnRightForm(statusDuration));
        }
    }

    protected void addHealBetweenMovesReductionStatus(int minStatusDuration, int maxStatusDuration,
                                                      float minHealPenalty, float maxHealPenalty) {
        // Same rule for the heal penalty: a smaller or equal roll leaves the current penalty and
        // duration untouched.
        GrimWanderings gw = GrimWanderings.getInstance();
        int statusDuration = intRandomBetween(minStatusDuration, maxStatusDuration);
        float healPenalty = floatRandomBetween(minHealPenalty, maxHealPenalty);
        if(gw.parametersParty.healBetweenMovesReductionRate < healPenalty) {
            gw.parametersParty.healBetweenMovesReductionRate = healPenalty;
            gw.parametersParty.healBetweenMovesReductionDuration = statusDuration;
            consequencesBuffer.addTextToTextBuffer("Your heal between moves was reduced for " +
                            getPercentParameterString(healPenalty) + ", effect will last for " +
                            statusDuration + " " + turnRightForm(statusDuration),
                    "Ваше исцеление между ходами было уменьшено на " +
                            getPercentParameterString(healPenalty) + ", эффект продлится " +
                            statusDuration + " " + turnRightForm(statusDuration));
        }
    }

    protected void addQuest(String questClassName) {
        // Several quests can be queued in one consequence.
        consequencesBuffer.eventAddQuestBuffer.add(questClassName);
    }

    protected void questNextStagePromotion(String questClassName) {
        // The buffer holds one name, so a second promotion in the same consequence replaces the
        // first.
        consequencesBuffer.eventQuestNextStagePromotionBuffer = questClassName;
    }

    protected void completeQuest(String questClassName) {
        // Completions accumulate in a list, so several quests can finish at once.
        consequencesBuffer.eventCompleteQuestBuffer.add(questClassName);
    }

    protected void addTrait(ParametersParty.Trait trait) {
        // Applied to the party at once, and skipped when the trait is already held.
        GrimWanderings gw = GrimWanderings.getInstance();
        if(!gw.parametersParty.traits.contains(trait)) {
            gw.parametersParty.traits.add(trait);
        }
    }

    protected void remomeTrait(ParametersParty.Trait trait) {
        GrimWanderings gw = GrimWanderings.getInstance();
        // Removes the trait immediately; if the party lacks it, nothing changes.
        gw.parametersParty.traits.remove(trait);
    }

    protected void randomizePriceCoefficient(float min, float max) {
        // Clamps the draw to 0-1, so a range of 0.8-1.4 never stores more than 1.
        float priceCoefficient = floatRandomBetween(min, max);
        if(priceCoefficient > 1) {
            priceCoefficient = 1;
        } else if(priceCoefficient < 0) {
            priceCoefficient = 0;
        }
        this.priceCoefficient = priceCoefficient;
    }

    private ArrayList<String> filterPotionsUsingEventLevel(Potion.PotionClass[] allowedPotionClasses,
                                                           boolean ignorePotionLevel) {
        // The maximum potion level is level / 2 + 1, so level 5 allows levels 1-3. If the class
        // filter leaves nothing, classes are dropped; if still nothing, every potion qualifies.
        int potionMaxLevel = level / 2 + 1;
        int potionMinLevel = 1;
        ArrayList<String> potions;
        if(ignorePotionLevel) {
            potions = filterPotions(allowedPotionClasses, null, null);
        } else {
            potions = filterPotions(allowedPotionClasses, potionMinLevel, potionMaxLevel);
            if(potions.isEmpty()) {
                potions = filterPotions(null, potionMinLevel, potionMaxLevel);
            }
        }
        if(potions.isEmpty()) {
            potions = filterPotions(null, null, null);
        }
        return potions;
    }

    private ArrayList<String> filterArtifactsProtected(Artifact.ClassRequirement[]
                                                               allowedArtifactsClassRequirements,
                                                       Item.SubType[] allowedArtifactsSubTypes,
                                                       Integer customArtifactMinLevel,
                                                       Integer customArtifactMaxLevel) {
        // The default window is level - 2 (at least 1) up to level, and either end may be
        // overridden. On an empty result the class requirement is dropped, then the subtype, then
        // the levels.
        int artifactMinLevel = level - 2;
        artifactMinLevel = artifactMinLevel >= 1 ? artifactMinLevel : 1;
        int artifactMaxLevel = level;
        if(customArtifactMinLevel != null) {
            artifactMinLevel = customArtifactMinLevel;
        }
        if(customArtifactMaxLevel != null) {
            artifactMaxLevel = customArtifactMaxLevel;
        }
        ArrayList<String> artifacts = filterArtifacts(allowedArtifactsClassRequirements,
                allowedArtifactsSubTypes, artifactMinLevel, artifactMaxLevel);
        if(artifacts.isEmpty()) {
            artifacts = filterArtifacts(null, allowedArtifactsSubTypes, artifactMinLevel, artifactMaxLevel);
            if(artifacts.isEmpty()) {
                artifacts = filterArtifacts(null, null, artifactMinLevel, artifactMaxLevel);
                if(artifacts.isEmpty()) {
                    artifacts = filterArtifacts(null, null, null, null);
                }
            }
        }
        return artifacts;
    }

    protected PermanentCharacteristicToChange getRandomPermanentCharacteristicToChange() {
        // Each of the five characteristics is equally likely.
        int randomListPosition = intRandomBetween(0, PermanentCharacteristicToChange.values().length - 1);
        return PermanentCharacteristicToChange.values()[randomListPosition];
    }

    protected StatusToAdd getRandomPositiveStatusToAdd() {
        // Picks one of the five raising statuses with equal odds.
        StatusToAdd[] posStatuses = new StatusToAdd[] {
                StatusToAdd.damageIncreaseStatus, StatusToAdd.accuracyIncreaseStatus,
                StatusToAdd.initiativeIncreaseStatus, StatusToAdd.physicalDamageResistIncreaseStatus,
                StatusToAdd.magicResistIncreaseStatus
        };
        return posStatuses[intRandomBetween(0, posStatuses.length - 1)];
    }

    protected StatusToAdd getRandomNegativeStatusToAdd() {
        // Picks one of the five lowering statuses with equal odds.
        StatusToAdd[] negStatuses = new StatusToAdd[] {
                StatusToAdd.damageReductionStatus, StatusToAdd.accuracyReductionStatus,
                StatusToAdd.initiativeReductionStatus, StatusToAdd.physicalDamageResistReductionStatus,
                StatusToAdd.magicResistReductionStatus
        };
        return negStatuses[intRandomBetween(0, negStatuses.length - 1)];
    }

    protected int calculateBaseValue(int baseValue, float levelIncreaseCoefficient, int eventLevel) {
        // The result is truncated to int after multiplying. For example, a base of 12 at level 3
        // with coefficient 1 is 12 * 8 = 96.
        return (int) (baseValue * calculateBaseMultiplier(eventLevel) * levelIncreaseCoefficient);
    }

    private int calculateExperienceValue(int baseValue, float levelIncreaseCoefficient, int eventLevel) {
        // Uses the steeper experience multiplier instead of the base one.
        return (int) (baseValue * calculateExperienceMultiplier(eventLevel) * levelIncreaseCoefficient);
    }

    protected void gainFood(float levelIncreaseCoefficient, Integer customEventLevel) {
        // Easy difficulty raises the gain by half.
        int[] foodRange = getStandardFoodChangeAmount(levelIncreaseCoefficient, customEventLevel, true);
        changePartyFoodAmountRandom(foodRange[0], foodRange[1]);
    }

    protected void loseFood(float levelIncreaseCoefficient, Integer customEventLevel) {
        // The range is negated and swapped; at level 3 with coefficient 1, that is -168 to -96,
        // with no easy bonus.
        int[] foodRange = getStandardFoodChangeAmount(levelIncreaseCoefficient, customEventLevel, false);
        changePartyFoodAmountRandom(-foodRange[1], -foodRange[0]);
    }

    protected int[] getStandardFoodChangeAmount(float levelIncreaseCoefficient, Integer customEventLevel, boolean applyEasyDifficultyBonus) {
        // The level is capped at 7. At level 3 with coefficient 1 the range is 96-168, or 144-252
        // on easy.
        int[] foodAmountRange = new int[2];
        if(customEventLevel == null) {
            customEventLevel = level;
        }
        customEventLevel = getAcceptableEventLevelForResourcesChange(customEventLevel);
        if(applyEasyDifficultyBonus) {
            if(GrimWanderings.getInstance().parametersGlobal.difficulty == ParametersGlobal.Difficulty.easy) {
                levelIncreaseCoefficient *= 1.5F;
            }
        }
        foodAmountRange[0] = calculateBaseValue(12, levelIncreaseCoefficient, customEventLevel);
        foodAmountRange[1] = calculateBaseValue(21, levelIncreaseCoefficient, customEventLevel);
        return foodAmountRange;
    }

    protected void gainGold(float levelIncreaseCoefficient, Integer customEventLevel) {
        // The gold range comes from getStandardGoldChangeAmount and is applied with one random
        // draw.
        int[] goldRange = getStandardGoldChangeAmount(levelIncreaseCoefficient, customEventLevel);
        changePartyGoldAmountRandom(goldRange[0], goldRange[1]);
    }

    protected void loseGold(float levelIncreaseCoefficient, Integer customEventLevel) {
        // Negated and swapped, so a 960-1680 gain range becomes a loss of 960 to 1680.
        int[] goldRange = getStandardGoldChangeAmount(levelIncreaseCoefficient, customEventLevel);
        changePartyGoldAmountRandom(-goldRange[1], -goldRange[0]);
    }

    protected int[] getStandardGoldChangeAmount(float levelIncreaseCoefficient, Integer customEventLevel) {
        if(customEventLevel == null) {
            customEventLevel = level;
        }
        int[] goldAmountRange = new int[2];
        customEventLevel = getAcceptableEventLevelForResourcesChange(customEventLevel);
        // Gold scales ten times food. At level 3, coefficient 1 gives 960-1680; at the level 7 cap
        // the multiplier is 16, giving 1920-3360.
        levelIncreaseCoefficient *= 10;
        goldAmountRange[0] = calculateBaseValue(12, levelIncreaseCoefficient, customEventLevel);
        goldAmountRange[1] = calculateBaseValue(21, levelIncreaseCoefficient, customEventLevel);
        return goldAmountRange;
    }

    protected void gainExperience(float levelIncreaseCoefficient, Integer customEventLevel) {
        // Draws from the standard experience range and queues it for the party.
        int[] experienceRange = getStandardExperienceChangeAmount(levelIncreaseCoefficient, customEventLevel);
        changeUnitsCurrentExperienceAmount(experienceRange[0], experienceRange[1]);
    }

    protected void loseExperience(float levelIncreaseCoefficient, Integer customEventLevel) {
        // Negates and swaps the range, so the experience buffer goes down.
        int[] experienceRange = getStandardExperienceChangeAmount(levelIncreaseCoefficient, customEventLevel);
        changeUnitsCurrentExperienceAmount(-experienceRange[1], -experienceRange[0]);
    }

    protected int[] getStandardExperienceChangeAmount(float levelIncreaseCoefficient, Integer customEventLevel) {
        if(customEventLevel == null) {
            customEventLevel = level;
        }
        int[] experienceAmountRange = new int[2];
        customEventLevel = getAcceptableEventLevelForResourcesChange(customEventLevel);
        // At level 3 with coefficient 1 the multiplier is 36, so the range is 1440-2160.
        experienceAmountRange[0] = calculateExperienceValue(40, levelIncreaseCoefficient, customEventLevel);
        experienceAmountRange[1] = calculateExperienceValue(60, levelIncreaseCoefficient, customEventLevel);
        return experienceAmountRange;
    }

    protected void gainFame(float levelIncreaseCoefficient) {
        // Fame ignores the event level; coefficient 1 gives 40-60.
        changePartyFameAmount((int) (40 * levelIncreaseCoefficient), (int) (60 * levelIncreaseCoefficient));
    }

    //increase reputation when {true}, reduce otherwise
    protected void changeReputation(float levelIncreaseCoefficient, boolean increaseReputation, boolean considerBattleBuffer) {
        // Coefficient 1 gives 60-90 when increasing; decreasing passes -60 and -90 scaled the same
        // way.
        if(increaseReputation) {
            changePartyReputationAmount((int) (60 * levelIncreaseCoefficient), (int) (90 * levelIncreaseCoefficient), considerBattleBuffer);
        } else {
            changePartyReputationAmount((int) (-60 * levelIncreaseCoefficient), (int) (-90 * levelIncreaseCoefficient), considerBattleBuffer);
        }
    }

    private int calculateBaseMultiplier(int eventLevel) {
        // Level 0 gives 2, level 3 gives 8, and the level 7 cap gives 16.
        return (eventLevel + 1) * 2;
    }

    private int calculateExperienceMultiplier(int eventLevel) {
        // The base multiplier is scaled by 1 up to level 1, 3 at level 2, and 4.5 above: level 1
        // gives 4, level 2 gives 18, and level 3 gives 36.
        return (int) ((eventLevel + 1) * 2 * (eventLevel <= 1 ? 1.0f : eventLevel == 2 ? 3.0f : 4.5f));
    }

    public static int getAcceptableEventLevelForResourcesChange(int customEventLevel) {
        // Lower levels pass through unchanged; only values above 7 are reduced.
        int maxEventLevel = MAX_EVENT_LEVEL_FOR_GAINING_FUNCTIONS;
        if(customEventLevel > maxEventLevel) {
            customEventLevel = maxEventLevel;
        }
        return customEventLevel;
    }

    protected void adjustUnitsPowerToEventLevel(Unit unit) {
        // adjust units power according to event level
        if(unit.level < level) {
            // Levels missing are the difference, reduced by one with an 80% chance. Each missing
            // level adds 3 sublevels for unit levels 0-1, 2 for levels 2-3, and 1 otherwise. For
            // example, a level 1 unit at a level 3 event usually gets 3 sublevels and sometimes 6.
            int levelDifference = level - unit.level;
            int allMissingLevelUnits = levelDifference;
            if(Math.random() < 0.8) {
                allMissingLevelUnits--;
            }
            int unitSubLevelsForEachMissingLevel = 1;
            switch(unit.level) {
                case 0:
                case 1:
                    unitSubLevelsForEachMissingLevel = 3;
                    break;
                case 2:
                case 3:
                    unitSubLevelsForEachMissingLevel = 2;
                    break;
            }
            int subLevelsToAdd = allMissingLevelUnits * unitSubLevelsForEachMissingLevel;
            for(int i = 0; i < subLevelsToAdd; i++) {
                unit.subLevelPromotion(true);
            }
        }
    }

    protected void setRestParameters(boolean restAvailable, float eventsDuringRestChanceToHappen,
                                     ArrayList<String> possibleAlternativeEvents) {
        // The chance and list are written only when rest is allowed. A null list keeps the list
        // already set.
        this.restAvailable = restAvailable;
        if(restAvailable) {
            this.eventsDuringRestChanceToHappen = eventsDuringRestChanceToHappen;
            if(possibleAlternativeEvents != null) {
                possibleEventsDuringRest = possibleAlternativeEvents;
            }
        }
    }

    protected void setOnRepeatVisitParameters(float eventsOnRepeatVisitChanceToHappen,
                                              ArrayList<String> possibleEventsOnRepeatVisit) {
        // The chance is always written, but a null list leaves the current repeat-visit list in
        // place.
        this.eventsOnRepeatVisitChanceToHappen = eventsOnRepeatVisitChanceToHappen;
        if(possibleEventsOnRepeatVisit != null) {
            this.possibleEventsOnRepeatVisit = possibleEventsOnRepeatVisit;
        }
    }

    protected void gainArtifacts(Artifact.ClassRequirement[] customArtifactsClassRequirements,
                                 Item.SubType[] customArtifactsSubTypes,
                                 Integer customArtifactsQuantityToGain) {
        // The artifact window is level - 2 up to level, with both ends kept within 1-5; level 6
        // gives 4-5. Without a custom amount, 60% of calls add one artifact and the rest add two.
        int artifactMinLevel = level - 2;
        int artifactMaxLevel = level;
        artifactMinLevel = artifactMinLevel >= 1 ? artifactMinLevel : 1;
        artifactMaxLevel = artifactMaxLevel >= 1 ? artifactMaxLevel : 1;
        artifactMinLevel = artifactMinLevel <= 5 ? artifactMinLevel : 5;
        artifactMaxLevel = artifactMaxLevel <= 5 ? artifactMaxLevel : 5;

        double diceResult = Math.random();
        int artifactQuantityToGain;
        if(customArtifactsQuantityToGain != null) {
            artifactQuantityToGain = customArtifactsQuantityToGain;
        } else {
            // diceResult is used only here to choose between one and two artifacts.
            if(diceResult < 0.6) {
                artifactQuantityToGain = 1;
            } else {
                artifactQuantityToGain = 2;
            }
        }
        ArrayList<String> availableArtifactsNames = filterArtifacts(customArtifactsClassRequirements, customArtifactsSubTypes,
                artifactMinLevel, artifactMaxLevel);
        if(availableArtifactsNames.isEmpty()) {
            availableArtifactsNames = filterArtifacts(null, customArtifactsSubTypes,
                    artifactMinLevel, artifactMaxLevel);
            if(availableArtifactsNames.isEmpty()) {
                availableArtifactsNames = filterArtifacts(null, null,
                        artifactMinLevel, artifactMaxLevel);
                if(availableArtifactsNames.isEmpty()) {
                    availableArtifactsNames = filterArtifacts(null, null, null, null);
                }
            }
        }
        addItemsInTheBag(availableArtifactsNames, artifactQuantityToGain, 1, 1);
    }

    protected void gainPotions(Potion.PotionClass[] customPotionClasses, boolean ignorePotionLevel) {
        // The maximum potion level is ceil((level + 1.5) / 3), clamped to 1-3: level 0 gives 1,
        // level 3 gives 2, and level 5 gives 3. One type is added 80% of the time, otherwise two,
        // with a maximum stack size of 1, 2 or 3 at 40/40/20 odds.
        int potionMaxLevel = (int) Math.ceil((level + 1.5) / 3);
        int potionMinLevel = 1;
        potionMaxLevel = potionMaxLevel >= 1 ? potionMaxLevel : 1;
        potionMaxLevel = potionMaxLevel <= 3 ? potionMaxLevel : 3;
        int potionQuantityToGain = Math.random() < 0.8 ? 1 : 2;
        int potionMaxStackSize;
        double diceResult = Math.random();
        if(diceResult < 0.4) {
            potionMaxStackSize = 1;
        } else if(diceResult < 0.8) {
            potionMaxStackSize = 2;
        } else {
            potionMaxStackSize = 3;
        }
        ArrayList<String> availablePotionsNames;
        if(ignorePotionLevel) {
            availablePotionsNames = filterPotions(customPotionClasses, null, null);
        } else {
            availablePotionsNames = filterPotions(customPotionClasses, potionMinLevel, potionMaxLevel);
            if(availablePotionsNames.isEmpty()) {
                availablePotionsNames = filterPotions(null, potionMinLevel, potionMaxLevel);
            }
        }
        if(availablePotionsNames.isEmpty()) {
            availablePotionsNames = filterPotions(null, null, null);
        }
        addItemsInTheBag(availablePotionsNames,
                potionQuantityToGain, 1, potionMaxStackSize);
    }

    protected void setHireParty(Unit.Race[] hireUnitRaces, Integer minLevel, Integer maxLevel, Integer minUnitsQuantity,
                                Integer maxUnitsQuantity) {
        // Clears the active list first, draws a 0-0.2 markup, and defaults to unit levels from
        // level - 1 to level and to 3-6 units. It requires an active hire list.
        currentHireUnitsList.clear();
        randomizePriceCoefficient(0, 0.2F);
        int minUnitsToHire;
        if(minLevel == null) {
            minLevel = level - 1;
        }
        if(maxLevel == null) {
            maxLevel = level;
        }
        if(minUnitsQuantity == null) {
            minUnitsToHire = 3;
        } else {
            minUnitsToHire = minUnitsQuantity;
        }
        int maxUnitsToHire;
        if(maxUnitsQuantity == null) {
            maxUnitsToHire = 6;
        } else {
            maxUnitsToHire = maxUnitsQuantity;
        }
        minLevel = minLevel < 0 ? 0 : minLevel;
        ArrayList<String> hireUnits = UnitUtilities.getUnitsFilteredClassesForEvents(
                hireUnitRaces,  minLevel, maxLevel, null);
        // If the level range finds nothing, it retries at maxLevel alone.
        if(hireUnits.isEmpty()) {
            hireUnits = UnitUtilities.getUnitsFilteredClassesForEvents(
                    hireUnitRaces, maxLevel.intValue(), null);
        }
        setRandomUnitsToCurrentHireList(hireUnits,
                intRandomBetween(minUnitsToHire, maxUnitsToHire));
    }

    protected void setPotionsToSell(Potion.PotionClass[] allowedPotionClasses, boolean ignorePotionLevel) {
        // Clears the bag and stocks 3-6 potion types with stacks of 1-4.
        currentItemsForSale.clear();
        randomizeItemsForSale(filterPotionsUsingEventLevel(allowedPotionClasses, ignorePotionLevel), intRandomBetween(3, 6), 1, 4);
        // Half the time, healing (1-3) and resurrection (1-2) potions are added on top of the
        // random stock.
        if(Math.random() < 0.5) {
            currentItemsForSale.addItemInTheBag(new PotionId1HealingPotion(), intRandomBetween(1, 3));
            currentItemsForSale.addItemInTheBag(new PotionId3ResurrectionPotion(), intRandomBetween(1, 2));
        }
    }

    protected void setArtifactsToSell(Artifact.ClassRequirement[] allowedArtifactsClassRequirements,
                                      Item.SubType[] allowedArtifactsSubTypes, Integer minCustomArtifactsLevel,
                                      Integer maxCustomArtifactsLevel) {
        currentItemsForSale.clear();
        // by default all sub types except treasures are sold
        if(allowedArtifactsSubTypes == null) {
            // With no subtypes given, every subtype except Treasure is allowed.
            ArrayList<Item.SubType> subTypes = new ArrayList<>();
            subTypes.addAll(Arrays.asList(Item.SubType.values()));
            subTypes.remove(Item.SubType.Treasure);
            int count = subTypes.size();
            allowedArtifactsSubTypes = new Item.SubType[count];
            for(int i = 0; i < count; i++) {
                allowedArtifactsSubTypes[i] = subTypes.get(i);
            }
        }
        randomizeItemsForSale(filterArtifactsProtected(allowedArtifactsClassRequirements,
                allowedArtifactsSubTypes, minCustomArtifactsLevel, maxCustomArtifactsLevel), intRandomBetween(3, 6), 1, 1);
    }

    protected void setFoodShopParameters(Integer eventLevel) {
        // The food shop defaults to one level above the event, capped at 7: level 2 gives 3, so
        // 60-90 food.
        if(eventLevel == null) {
            eventLevel = level + 1;
        }
        eventLevel = getAcceptableEventLevelForResourcesChange(eventLevel);
        foodPrice = 10;
        foodAmount = intRandomBetween(eventLevel * 20, eventLevel * 30);
    }

    protected void gainRandomBonus(float chanceToGetRandomBonus) {
        // If the bonus roll succeeds, the outcome is gold 40%, food 40%, artifacts 10% or potions
        // 10%, each at coefficient 1 and the event's own level.
        if(Math.random() < chanceToGetRandomBonus) {
            double diceResult = Math.random();
            if(diceResult < 0.4) {
                gainGold(1.0F, null);
            } else if(diceResult < 0.8) {
                gainFood(1.0F, null);
            } else if(diceResult < 0.9) {
                gainArtifacts(null, null, null);
            } else {
                gainPotions(null, false);
            }
        }
    }

    protected void getFame(float chanceToGetFame) {
        // A successful roll grants fame at coefficient 1, which is 40-60.
        if(Math.random() < chanceToGetFame) {
            gainFame(1.0F);
        }
    }

    private int getStandardEnemiesBottomLimit() {
        int minCreatureUnits;
        // At least 2 enemies below level 3, 3 at levels 3-4, and 4 from level 5.
        if(level < 3) {
            minCreatureUnits = 2;
        } else if(level < 5) {
            minCreatureUnits = 3;
        } else {
            minCreatureUnits = 4;
        }
        return minCreatureUnits;
    }

    protected int getStandardEnemiesTopLimit() {
        int maxCreatureUnits;
        // At most 4 enemies below level 3, 5 at levels 3-4, and 6 from level 5.
        if(level < 3) {
            maxCreatureUnits = 4;
        } else if(level < 5) {
            maxCreatureUnits = 5;
        } else {
            maxCreatureUnits = 6;
        }
        return maxCreatureUnits;
    }

    //searches races for lower levels first, then for higher levels
    protected ArrayList<Unit.Race> getAvailableRacesSafe(int eventLevel,
                                                         Unit.Race[] additionalAllowedUnitRaces,
                                                         Unit.Race[] disallowedUnitRaces) {
        // Tries the event level and then each lower level down to 0, stopping at the first
        // non-empty result.
        ArrayList<Unit.Race> availableRaces = new ArrayList<Unit.Race>();
        for(int assumedOpponentLevel = eventLevel;
            assumedOpponentLevel >= 0 && availableRaces.isEmpty(); assumedOpponentLevel--) {
            availableRaces.clear();
            availableRaces = getAvailableRaces(assumedOpponentLevel,
                    additionalAllowedUnitRaces, disallowedUnitRaces);
        }
        // Only when every lower level failed does it search upward to level 8.
        for(int assumedOpponentLevel = eventLevel;
            assumedOpponentLevel <= 8 && availableRaces.isEmpty(); assumedOpponentLevel++) {
            availableRaces.clear();
            availableRaces = getAvailableRaces(assumedOpponentLevel,
                    additionalAllowedUnitRaces, disallowedUnitRaces);
        }
        return availableRaces;
    }

    /**
     * Returns races which level bounds contain the provided creature level, filtered by
     * optional whitelist and blacklist. Unique race is never returned.
     *
     * @param assumedOpponentLevel       creature level
     * @param additionalAllowedUnitRaces optional whitelist: null is acceptable
     * @param disallowedUnitRaces        optional blacklist: null is acceptable
     */
    private ArrayList<Unit.Race> getAvailableRaces(int assumedOpponentLevel,
                                                   Unit.Race[] additionalAllowedUnitRaces,
                                                   Unit.Race[] disallowedUnitRaces) {
        ArrayList<Unit.Race> availableRaces = new ArrayList<Unit.Race>();
        for(Map.Entry<Unit.Race, int[]> entry :
                GameGlobalParameters.unitRaceLevelBounds.entrySet()) {
            if(entry.getKey() == Unit.Race.Unique) {
                continue;
            }
            int[] bounds = entry.getValue();
            // A race qualifies when the level lies within its bounds inclusive, so bounds of 2 and
            // 5 accept levels 2 through 5.
            if(!(assumedOpponentLevel < bounds[0]) &&
                    !(assumedOpponentLevel > bounds[1])) {
                availableRaces.add(entry.getKey());
            }
        }
        // The whitelist only narrows the result: a race must both fit the level and appear in the
        // list, and the list's order is kept.
        if(additionalAllowedUnitRaces != null) {
            ArrayList<Unit.Race> validRacesAccordingToWhitelist = new ArrayList<Unit.Race>();
            for(Unit.Race race : additionalAllowedUnitRaces) {
                if(availableRaces.contains(race)) {
                    validRacesAccordingToWhitelist.add(race);
                }
            }
            availableRaces = validRacesAccordingToWhitelist;
        }
        if(disallowedUnitRaces != null) {
            for(Unit.Race race : disallowedUnitRaces) {
                if(availableRaces.contains(race)) {
                    availableRaces.remove(race);
                }
            }
        }
        return availableRaces;
    }

    protected Unit.Race getRandomAvailableRace(int assumedOpponentLevel,
                                               Unit.Race[] additionalAllowedUnitRaces,
                                               Unit.Race[] disallowedUnitRaces) {
        // Picks one race uniformly from the safe search's result.
        ArrayList<Unit.Race> availableRaces = getAvailableRacesSafe(assumedOpponentLevel,
                additionalAllowedUnitRaces, disallowedUnitRaces);
        return availableRaces.get(intRandomBetween(0, availableRaces.size() - 1));
    }

    //reputation affects the price only when the fame threshold is reached
    public float calculateShopBuyCoefficient(ParametersParty partyParams, int fameThreshold) {
        // A fame threshold is checked first. Once it is reached, reputation lowers the multiplier:
        // 300 reputation with a divider of 60 gives 5 * -0.1 / 2 = -0.25, so a 0.5 markup yields
        // 1.25 before checkNumberBorders.
        if(partyParams.fameThresholdReached(fameThreshold)) {
            int reputationDivider = intRandomBetween(60, 90);
            float reputationCoefficient = partyParams.currentReputation / reputationDivider * -0.1F / 2.0F;
            return checkNumberBorders(priceCoefficient + 1.0F + reputationCoefficient,
                    MIN_SHOP_PRICE_COEFFICIENT, MAX_SHOP_PRICE_COEFFICIENT);
        }
        return checkNumberBorders(priceCoefficient + 1.0F, MIN_SHOP_PRICE_COEFFICIENT, MAX_SHOP_PRICE_COEFFICIENT);
    }

    /**
     * Called from the base constructor; subclasses set names, options, reusable and place data
     * here.
     */
    protected abstract void initiateEventParameters();

    /**
     * Runs at the end of resetEventParameters, so subclass overrides see the freshly reset
     * defaults and buffer.
     */
    public void reInitiateEventParameters(){}
}
