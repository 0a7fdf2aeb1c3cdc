/*
 * Holds an event's pending effects on the party (food, gold, reputation, fame, experience, title,
 * items, quests, relocation, item losses and a narrative text) and applies them to the game
 * singleton in two batches. Event logic fills the public fields or calls the add methods, then a
 * screen calls clearBattleEventConsequenceBuffer or clearEventConsequenceBuffer to apply
 * everything that is set. Each private clear method changes the shared GrimWanderings state,
 * resets its own buffer and returns localized notification lines, so a second call adds nothing.
 * The narrative text is kept separately and read with clearTextBuffer.
 */
package com.caldalin.grimwanderings.event;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Inventory;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.parameters.ParametersScreens;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements Serializable, and so does the nested ItemsToAddInTheBag, so pending effects can be
 * serialized along with this object.
 */
public class EventConsequencesBuffers implements Serializable {

    /**
     * Signed deltas: a positive value is a gain and a negative value a loss. Zero means nothing is
     * pending, and the clear methods skip that case.
     */
    public int eventFoodBuffer = 0;
    public int eventGoldBuffer = 0;
    /**
     * Reputation has two separate buffers. This one is applied by the battle batch and
     * eventReputationBufferEvent by the event batch. Both are boxed Integers and are unboxed when
     * compared with 0.
     */
    public Integer eventReputationBufferBattle = 0;
    public int eventFameBuffer = 0;
    public int eventPartyExperienceBuffer = 0;
    /**
     * Null means no title is pending. A non-null value replaces the party's current title when it
     * is cleared.
     */
    public ParametersParty.Title addTitleBuffer = null;
    /**
     * Each entry describes one random item draw, resolved by clearItemsToAddInTheBagBuffer.
     */
    public ArrayList<ItemsToAddInTheBag> itemsToAddInTheBag = new ArrayList<>();
    /**
     * Simple class names in the quest.quests package, instantiated by reflection when cleared.
     */
    public ArrayList<String> eventAddQuestBuffer = new ArrayList<>();
    /**
     * Only one quest can be promoted per batch, so a second assignment before clearing overwrites
     * the first.
     */
    public String eventQuestNextStagePromotionBuffer = null;
    public ArrayList<String> eventCompleteQuestBuffer = new ArrayList<>();
    /**
     * When true, clearing raises the screen-level changePartyEventMap flag.
     */
    public boolean partyEventMapChangeBuffer = false;

    public Integer eventReputationBufferEvent = 0;
    /**
     * Number of disposable item units to remove at random from the bag. The removal stops early if
     * the bag holds fewer.
     */
    public int itemsQuantityToLoseFromTheBag = 0;
    /**
     * Number of disposable, non-cursed equipped artifacts to remove at random.
     */
    public int equippedArtifactsQuantityToLose = 0;
    /**
     * Number of disposable artifact units to remove at random from the bag.
     */
    public int artifactsQuantityToLoseFromTheBag = 0;
    /**
     * Simple class names of items to remove. One unit or one equipped piece is removed per entry,
     * so a repeated name removes twice.
     */
    public ArrayList<String> itemsToLoseClassNames = new ArrayList<>();

    /**
     * Null means no text has been added yet. Otherwise it holds the joined sentences, each
     * followed by ". ".
     */
    public String textConsequences = null;

    public EventConsequencesBuffers() {

    }

    /**
     * Queues one random draw: up to classQuantity distinct classes from itemClassNames, each given
     * a quantity between minQuantity and maxQuantity. The list reference is stored as passed, and
     * clearing removes names from that same list.
     */
    public void addItemsToAddInTheBag(ArrayList<String> itemClassNames, int classQuantity, int minQuantity, int maxQuantity) {
        this.itemsToAddInTheBag.add(new ItemsToAddInTheBag(itemClassNames, classQuantity, minQuantity, maxQuantity));
    }

    /**
     * Applies the gain-side buffers in a fixed order and collects their notification lines in that
     * same order. Empty buffers are skipped, and null results from the title, promotion and
     * relocation steps are dropped. The screen type only affects experience: it is applied and
     * reset only for EventScreen, and BattleScreen changes the wording to additional experience.
     */
    public ArrayList<String> clearBattleEventConsequenceBuffer(Screen.Types screenType) {
        ArrayList<String> consequencesBufferText = new ArrayList<>();

        if (this.eventFoodBuffer != 0) {
            consequencesBufferText.add(clearFoodBuffer());
        }

        if (this.eventGoldBuffer != 0) {
            consequencesBufferText.add(clearGoldBuffer());
        }

        if (this.eventReputationBufferBattle != 0) {
            consequencesBufferText.add(clearReputationBuffer(true));
        }

        if (this.eventFameBuffer != 0) {
            consequencesBufferText.add(clearFameBuffer());
        }

        if (this.eventPartyExperienceBuffer != 0) {
            consequencesBufferText.add(clearExperienceBuffer(screenType));
        }

        if (this.addTitleBuffer != null) {
            String titleString = clearAddTitleBuffer();
            if (titleString != null) {
                consequencesBufferText.add(titleString);
            }
        }

        if (!this.itemsToAddInTheBag.isEmpty()) {
            consequencesBufferText.addAll(clearItemsToAddInTheBagBuffer());
        }

        if (!this.eventAddQuestBuffer.isEmpty()) {
            consequencesBufferText.addAll(clearAddQuestBuffer());
        }

        if (this.eventQuestNextStagePromotionBuffer != null) {
            String promotedQuest = clearQuestNextStagePromotionBuffer();
            if (promotedQuest != null) {
                consequencesBufferText.add(promotedQuest);
            }
        }

        if (!this.eventCompleteQuestBuffer.isEmpty()) {
            consequencesBufferText.addAll(clearCompleteQuestBuffer());
        }

        if (this.partyEventMapChangeBuffer) {
            String partyMapChange = clearPartyEventMapChangeBuffer();
            if (partyMapChange != null) {
                consequencesBufferText.add(partyMapChange);
            }
        }

        return consequencesBufferText;
    }

    /**
     * Applies the loss-side buffers: event reputation, random bag items, random equipped
     * artifacts, random bag artifacts, then named items. Bag losses run before named losses, so a
     * named item may already be gone by the time it is looked up.
     */
    public ArrayList<String> clearEventConsequenceBuffer() {
        ArrayList<String> consequencesBufferText = new ArrayList<>();

        if (this.eventReputationBufferEvent != 0) {
            consequencesBufferText.add(clearReputationBuffer(false));
        }

        if (this.itemsQuantityToLoseFromTheBag != 0) {
            consequencesBufferText.addAll(clearItemsToLoseFromTheBagBuffer());
        }

        if (this.equippedArtifactsQuantityToLose != 0) {
            consequencesBufferText.addAll(clearEquippedItemsToLoseBuffer());
        }

        if (this.artifactsQuantityToLoseFromTheBag != 0) {
            consequencesBufferText.addAll(clearArtifactsToLoseFromTheBagBuffer());
        }

        if (!this.itemsToLoseClassNames.isEmpty()) {
            consequencesBufferText.addAll(clearSpecificItemsToLoseBuffer());
        }

        return consequencesBufferText;
    }

    /**
     * Returns a line such as "gain 5 food" or "lose 5 food" in the current language and applies
     * the signed buffer to the party's food.
     */
    private String clearFoodBuffer() {
        GrimWanderings RPG = GrimWanderings.getInstance();

        String foodEnglish = "food";
        String foodRussian = "еды";
        String foodName = GameSettings.languageEn ? foodEnglish : foodRussian;

        String gainOrLoseEnglish;
        String gainOrLoseRussian;
        String gainOrLose;
        int foodAmount;

        // Both branches take the absolute value; only the verb differs. A buffer of -5 gives
        // "lose" and an amount of 5.
        if (this.eventFoodBuffer > 0) {
            gainOrLoseEnglish = "gain";
            gainOrLoseRussian = "gain";
            gainOrLose = GameSettings.languageEn ? gainOrLoseEnglish : gainOrLoseRussian;
            foodAmount = Math.abs(this.eventFoodBuffer);
        } else {
            gainOrLoseEnglish = "lose";
            gainOrLoseRussian = "lose";
            gainOrLose = GameSettings.languageEn ? gainOrLoseEnglish : gainOrLoseRussian;
            foodAmount = Math.abs(this.eventFoodBuffer);
        }

        RPG.parametersParty.changeCurrentFoodAmount(this.eventFoodBuffer);

        // If food is negative after the change, the reported loss shrinks by the deficit and food
        // is clamped to zero. For example, a reported loss of 5 with food at -2 becomes "lose 3"
        // and food 0.
        if (RPG.parametersParty.currentFood < 0) {
            foodAmount += RPG.parametersParty.currentFood;
            RPG.parametersParty.currentFood = 0;
        }

        this.eventFoodBuffer = 0;

        return gainOrLose + " " + foodAmount + " " + foodName;
    }

    /**
     * Same flow as clearFoodBuffer, applied to gold: apply the signed buffer, clamp at zero, and
     * report the amount actually lost.
     */
    private String clearGoldBuffer() {
        GrimWanderings RPG = GrimWanderings.getInstance();

        String goldEnglish = "gold";
        String goldRussian = "золота";
        String goldName = GameSettings.languageEn ? goldEnglish : goldRussian;

        String gainOrLoseEnglish;
        String gainOrLoseRussian;
        String gainOrLose;
        int goldAmount;

        if (this.eventGoldBuffer > 0) {
            gainOrLoseEnglish = "gain";
            gainOrLoseRussian = "gain";
            gainOrLose = GameSettings.languageEn ? gainOrLoseEnglish : gainOrLoseRussian;
            goldAmount = Math.abs(this.eventGoldBuffer);
        } else {
            gainOrLoseEnglish = "lose";
            gainOrLoseRussian = "lose";
            gainOrLose = GameSettings.languageEn ? gainOrLoseEnglish : gainOrLoseRussian;
            goldAmount = Math.abs(this.eventGoldBuffer);
        }

        RPG.parametersParty.changeCurrentGoldAmount(this.eventGoldBuffer);

        // A negative gold total means part of the loss could not be paid. That part is taken off
        // the reported amount, then gold is reset to 0.
        if (RPG.parametersParty.currentGold < 0) {
            goldAmount += RPG.parametersParty.currentGold;
            RPG.parametersParty.currentGold = 0;
        }

        this.eventGoldBuffer = 0;

        return gainOrLose + " " + goldAmount + " " + goldName;
    }

    /**
     * Picks the battle or event reputation buffer, resets it before use, and adds the signed
     * amount straight to currentReputation. There is no clamping, so reputation can go below zero.
     */
    private String clearReputationBuffer(boolean fromBattle) {
        int bufferAmount;
        String notificationEnglish;
        String notificationRussian;

        if (fromBattle) {
            bufferAmount = this.eventReputationBufferBattle;
            this.eventReputationBufferBattle = 0;

            // Only a strictly positive amount counts as a gain. Callers never pass 0 here, so the
            // else branch is always a real loss.
            notificationEnglish = bufferAmount > 0 ? "gain " + bufferAmount + " reputation" : "lose " + Math.abs(bufferAmount) + " reputation";
            notificationRussian = bufferAmount > 0 ? "gain " + bufferAmount + " репутации" : "lose " + Math.abs(bufferAmount) + " репутации";
        } else {
            bufferAmount = this.eventReputationBufferEvent;
            this.eventReputationBufferEvent = 0;

            notificationEnglish = bufferAmount > 0 ? "gain " + bufferAmount + " reputation" : "lose " + Math.abs(bufferAmount) + " reputation";
            notificationRussian = bufferAmount > 0 ? "gain " + bufferAmount + " репутации" : "lose " + Math.abs(bufferAmount) + " репутации";
        }

        GrimWanderings RPG = GrimWanderings.getInstance();
        RPG.parametersParty.currentReputation += bufferAmount;

        return GameSettings.languageEn ? notificationEnglish : notificationRussian;
    }

    /**
     * Adds the signed fame buffer to the party with no clamping, then resets it. The message is
     * built before the reset because it reads the buffer.
     */
    private String clearFameBuffer() {
        String notificationEnglish = eventFameBuffer > 0 ? "gain " + eventFameBuffer + " fame" : "lose " + Math.abs(eventFameBuffer) + " fame";
        String notificationRussian = eventFameBuffer > 0 ? "gain " + eventFameBuffer + " славы" : "lose " + Math.abs(eventFameBuffer) + " славы";

        GrimWanderings RPG = GrimWanderings.getInstance();

        RPG.parametersParty.currentFame += this.eventFameBuffer;

        this.eventFameBuffer = 0;

        return GameSettings.languageEn ? notificationEnglish : notificationRussian;
    }

    /**
     * Builds the message for any screen, but only on EventScreen does it divide the buffer among
     * the units that can gain experience and reset it. On other screens the buffer is left
     * untouched for other code to consume.
     */
    private String clearExperienceBuffer(Screen.Types screenType) {
        String notificationEnglish = eventPartyExperienceBuffer > 0 ? screenType == Screen.Types.BattleScreen ? "gain " + eventPartyExperienceBuffer + " additional experience" : "gain " + eventPartyExperienceBuffer + " experience" : "lose " + Math.abs(eventPartyExperienceBuffer) + " experience";
        String notificationRussian = eventPartyExperienceBuffer > 0 ? screenType == Screen.Types.BattleScreen ? "gain " + eventPartyExperienceBuffer + " дополнительного опыта" : "gain " + eventPartyExperienceBuffer + " опыта" : "lose " + Math.abs(eventPartyExperienceBuffer) + " опыта";

        if (screenType == Screen.Types.EventScreen) {
            UnitParties unitParties = GrimWanderings.getInstance().unitParties;

            // Counts eligible units in both the reserve and player parties, because both receive
            // the same per-unit share.
            int gainableUnits = unitParties.getNumberOfUnitsThatCanBeGainedExperience(unitParties.reserveParty);
            gainableUnits += unitParties.getNumberOfUnitsThatCanBeGainedExperience(unitParties.playerParty);

            // The zero check avoids dividing by zero. With no eligible units the experience is
            // discarded, but the buffer is still reset and the message is still returned.
            if (gainableUnits != 0) {
                // The per-unit share is an integer quotient. For example, 100 experience over 3
                // units gives 33 each, and the remainder of 1 is not handed out.
                int experienceToDistribute = Math.round(this.eventPartyExperienceBuffer / gainableUnits);

                unitParties.changePartyExperienceAmount(unitParties.reserveParty, experienceToDistribute);
                unitParties.changePartyExperienceAmount(unitParties.playerParty, experienceToDistribute);
            }

            this.eventPartyExperienceBuffer = 0;
        }

        return GameSettings.languageEn ? notificationEnglish : notificationRussian;
    }

    /**
     * Sets the party title and reports its display string. It reads addTitleBuffer before nulling
     * it, so the message names the new title.
     */
    private String clearAddTitleBuffer() {
        GrimWanderings RPG = GrimWanderings.getInstance();
        RPG.parametersParty.title = this.addTitleBuffer;

        String notificationEnglish = "gain title \"" + RPG.parametersParty.getTitleString(this.addTitleBuffer) + "\"";
        String notificationRussian = "gain титул \"" + RPG.parametersParty.getTitleString(this.addTitleBuffer) + "\"";

        this.addTitleBuffer = null;
        return GameSettings.languageEn ? notificationEnglish : notificationRussian;
    }

    /**
     * For each queued draw, picks random class names without repetition, instantiates each from
     * the artifacts or potions package, and adds a random quantity to the bag. The whole list of
     * draws is cleared afterwards.
     */
    private ArrayList<String> clearItemsToAddInTheBagBuffer() {
        ArrayList<String> items = new ArrayList<>();
        for (ItemsToAddInTheBag itemsToAdd : this.itemsToAddInTheBag) {
            InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
            int j = 0;
            // Stops after classQuantity successful items or when no names are left. A draw asking
            // for 3 classes from a 2-name list therefore yields at most 2.
            while (j < itemsToAdd.classQuantity && itemsToAdd.itemClassNames.size() != 0) {
                infiniteCycleDetector.iterate();
                // Picks a uniform index into the remaining names.
                int numItem = (int) (Math.random() * itemsToAdd.itemClassNames.size());
                // Gives an inclusive range: with min 2 and max 4, random times 3 truncates to 0, 1
                // or 2, so the quantity is 2, 3 or 4.
                int quantity = itemsToAdd.minQuantity + (int) (Math.random() * (itemsToAdd.maxQuantity - itemsToAdd.minQuantity + 1));

                // Chooses the subpackage by name: any name containing "Artifact" is looked up
                // under artifacts, and every other name under potions.
                boolean artifact = itemsToAdd.itemClassNames.get(numItem).contains("Artifact");
                Class itemClass;
                try {
                    itemClass = Class.forName("com.caldalin.grimwanderings.item." + (artifact ? "artifacts" : "potions") + "." + itemsToAdd.itemClassNames.get(numItem));
                    Constructor constructor = itemClass.getConstructor();
                    Item item = (Item) constructor.newInstance();

                    GrimWanderings RPG = GrimWanderings.getInstance();
                    RPG.inventory.playersItemsBag.addItemInTheBag(item, quantity);

                    if (GameSettings.languageEn) {
                        items.add("gain " + quantity + " " + item.nameEN);
                    } else {
                        items.add("gain " + quantity + " " + item.nameRU);
                    }

                    // Removing the chosen name keeps the same class from being drawn twice in one
                    // entry.
                    itemsToAdd.itemClassNames.remove(numItem);

                    j++;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A class that fails to load or construct is still removed, so the loop moves
                    // on instead of retrying the same name. The failure does not count toward
                    // classQuantity.
                    itemsToAdd.itemClassNames.remove(numItem);
                }
            }
        }

        this.itemsToAddInTheBag.clear();
        return items;
    }

    /**
     * Instantiates each queued quest by name and adds it unless the party already has a quest with
     * the same English name. A new quest records where it was taken and starts its current stage.
     * A reflection failure skips that quest only.
     */
    private ArrayList<String> clearAddQuestBuffer() {
        GrimWanderings RPG = GrimWanderings.getInstance();
        ArrayList<String> notifications = new ArrayList<>();

        for (String questClassName : eventAddQuestBuffer) {
            Class questClass;

            try {
                questClass = Class.forName("com.caldalin.grimwanderings.quest.quests." + questClassName);
                Constructor constructor = questClass.getConstructor();

                Quest newQuest = (Quest) constructor.newInstance();

                boolean questCanBeAdded = true;
                // Duplicate detection compares nameEN rather than the quest id, which is what the
                // promotion and completion methods compare.
                Iterator questIterator = RPG.parametersParty.quests.iterator();
                while (questIterator.hasNext()) {
                    Quest otherQuest = (Quest) questIterator.next();

                    if (otherQuest.nameEN.equals(newQuest.nameEN))
                        questCanBeAdded = false;
                }

                if (questCanBeAdded) {
                    // The position is looked up for the current event before the quest is added,
                    // so the quest remembers where it was taken.
                    newQuest.positionWhereQuestWasTaken = RPG.parametersEventMap.searchEventsEventMapPosition(RPG.parametersEventMap.currentEvent);
                    RPG.parametersParty.quests.add(newQuest);
                    newQuest.stages.get(newQuest.currentStage).initiate();

                    if (GameSettings.languageEn) {
                        notifications.add("quest \"" + newQuest.nameEN + "\" added");
                    } else {
                        notifications.add("quest \"" + newQuest.nameRU + "\" добавлено");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.eventAddQuestBuffer.clear();
        return notifications;
    }

    /**
     * Instantiates the named quest only to read its id, then advances the party's matching quest
     * by one stage. Returns null if no quest matched, if it was already on its last stage, or if
     * reflection failed.
     */
    private String clearQuestNextStagePromotionBuffer() {
        String notifications = null;

        GrimWanderings RPG = GrimWanderings.getInstance();
        Class questClass;

        try {
            questClass = Class.forName("com.caldalin.grimwanderings.quest.quests." + this.eventQuestNextStagePromotionBuffer);
            Constructor constructor = questClass.getConstructor();
            Quest promotableQuest = (Quest) constructor.newInstance();

            Iterator questIterator = RPG.parametersParty.quests.iterator();
            while (questIterator.hasNext()) {
                Quest quest = (Quest) questIterator.next();

                // Quests are matched by id, so the fresh instance serves only as a lookup key.
                if (quest.id == promotableQuest.id) {
                    // The last stage index is size minus 1. A quest with 3 stages at stage 2 is
                    // not advanced and produces no notification.
                    if (quest.currentStage < quest.stages.size() - 1) {
                        // Clears the old stage's map markers before moving on, then initiates the
                        // new stage.
                        quest.stages.get(quest.currentStage).possiblePositionsOfQuestToShowPlayer.clear();
                        quest.currentStage += 1;
                        quest.stages.get(quest.currentStage).initiate();

                        if (GameSettings.languageEn) {
                            notifications = "quest \"" + quest.nameEN + "\" stage promoted";
                        } else {
                            notifications = "quest \"" + quest.nameRU + "\" перешло на новую стадию";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.eventQuestNextStagePromotionBuffer = null;
        return notifications;
    }

    /**
     * Marks each named quest in the party as completed and clears its current stage's map markers.
     * Like promotion, it matches by id through a throwaway instance.
     */
    private ArrayList<String> clearCompleteQuestBuffer() {
        ArrayList<String> notifications = new ArrayList<>();

        GrimWanderings RPG = GrimWanderings.getInstance();

        for (String questClassName : this.eventCompleteQuestBuffer) {
            Class clazz;

            try {
                clazz = Class.forName("com.caldalin.grimwanderings.quest.quests." + questClassName);
                Constructor constructor = clazz.getConstructor();
                Quest completableQuest = (Quest) constructor.newInstance();

                Iterator questIterator = RPG.parametersParty.quests.iterator();
                while (questIterator.hasNext()) {
                    Quest quest = (Quest) questIterator.next();

                    if (quest.id == completableQuest.id) {
                        // A quest that is already completed is skipped, so completing it twice
                        // gives a single notification.
                        if (!quest.completed) {
                            quest.stages.get(quest.currentStage).possiblePositionsOfQuestToShowPlayer.clear();
                            quest.completed = true;

                            if (GameSettings.languageEn) {
                                notifications.add("quest \"" + quest.nameEN + "\" completed");
                            } else {
                                notifications.add("quest \"" + quest.nameRU + "\" завершено");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.eventCompleteQuestBuffer.clear();
        return notifications;
    }

    /**
     * Does not move the party itself. It only resets this buffer and raises changePartyEventMap in
     * the screen parameters, then returns the relocation message.
     */
    private String clearPartyEventMapChangeBuffer() {
        GrimWanderings RPG = GrimWanderings.getInstance();
        ParametersScreens parametersScreens = RPG.parametersScreens;

        this.partyEventMapChangeBuffer = false;
        parametersScreens.changePartyEventMap = true;

        String notificationEnglish = "relocation Your party was moved to another location";
        String notificationRussian = "relocation Ваша партия была перемещена в другую локацию";

        return GameSettings.languageEn ? notificationEnglish : notificationRussian;
    }

    /**
     * Removes random single units of disposable items from the bag until the requested count is
     * reached or every disposable unit is gone. Each removal gets its own "lose" line.
     */
    private ArrayList<String> clearItemsToLoseFromTheBagBuffer() {
        Inventory inventory = GrimWanderings.getInstance().inventory;
        ArrayList<String> items = new ArrayList<>();

        // Sums the stack quantities, not the entries. This total caps the loop, so a request for 5
        // with only 2 disposable units removes 2.
        int disposableItemsInTheBag = 0;
        Item item;
        Iterator bagIterator = inventory.playersItemsBag.itemsInTheBag.iterator();
        while (bagIterator.hasNext()) {
            item = (Item) bagIterator.next();

            if (item.isDisposable) {
                disposableItemsInTheBag += item.quantity;
            }
        }

        int discardedDisposableItems = 0;
        int numItem;
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        // Compares with != against both limits. A pick that lands on a non-disposable item just
        // retries, so the loop ends only through a removal or through the cap.
        while (discardedDisposableItems != this.itemsQuantityToLoseFromTheBag && discardedDisposableItems != disposableItemsInTheBag) {
            infiniteCycleDetector.iterate();

            // The index is drawn over the current bag size on each pass, because removals can
            // change the list.
            numItem = (int) (Math.random() * inventory.playersItemsBag.itemsInTheBag.size());
            item = inventory.playersItemsBag.itemsInTheBag.get(numItem);

            if (item.isDisposable) {
                if (GameSettings.languageEn) {
                    items.add("lose " + item.nameEN);
                } else {
                    items.add("lose " + item.nameRU);
                }

                inventory.playersItemsBag.removeItemFromTheBag(item, 1);

                discardedDisposableItems++;
            }
        }

        this.itemsQuantityToLoseFromTheBag = 0;
        return items;
    }

    /**
     * Removes random disposable, non-cursed equipped artifacts, up to the requested count or as
     * many as qualify. Each one is taken off before its slot is emptied.
     */
    private ArrayList<String> clearEquippedItemsToLoseBuffer() {
        Inventory inventory = GrimWanderings.getInstance().inventory;
        ArrayList<String> items = new ArrayList<>();

        int disposableEquippedItems = 0;
        Item item;
        ItemSlot itemSlot;
        ItemSlot[] itemSlots = inventory.itemSlotsOnHero;
        int itemSlotAmount = itemSlots.length;
        for (int i = 0; i < itemSlotAmount; i++) {
            itemSlot = itemSlots[i];
            // Every equipped item is cast to Artifact to read cursed. Cursed pieces are excluded
            // from the cap, and the removal loop skips them as well.
            if (itemSlot.item != null && itemSlot.item.isDisposable && !((Artifact) itemSlot.item).cursed) {
                disposableEquippedItems++;
            }
        }

        int discardedDisposableEquippedItems = 0;
        int numSlot;
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        while (discardedDisposableEquippedItems != this.equippedArtifactsQuantityToLose && discardedDisposableEquippedItems != disposableEquippedItems) {
            infiniteCycleDetector.iterate();

            // Draws a slot index from 0 to 5, while the count above walks itemSlotsOnHero.length.
            // The two agree only when the hero has six slots.
            numSlot = (int) (Math.random() * 6);
            item = inventory.itemSlotsOnHero[numSlot].item;

            if (item != null && item.isDisposable) {
                Artifact artifact = (Artifact) item;

                if (!artifact.cursed) {
                    if (GameSettings.languageEn) {
                        items.add("lose " + item.nameEN);
                    } else {
                        items.add("lose " + item.nameRU);
                    }

                    // Calls takeOff on the artifact before nulling the slot, so its equipped
                    // effects are undone first.
                    artifact.takeOff();

                    inventory.itemSlotsOnHero[numSlot].item = null;

                    discardedDisposableEquippedItems++;
                }
            }
        }

        this.equippedArtifactsQuantityToLose = 0;
        return items;
    }

    /**
     * Same random removal as clearItemsToLoseFromTheBagBuffer, but only disposable Artifact
     * instances count and are removed.
     */
    private ArrayList<String> clearArtifactsToLoseFromTheBagBuffer() {
        Inventory inventory = GrimWanderings.getInstance().inventory;
        ArrayList<String> items = new ArrayList<>();

        int disposableItemsInTheBag = 0;
        Item item;
        Iterator bagIterator = inventory.playersItemsBag.itemsInTheBag.iterator();
        while (bagIterator.hasNext()) {
            item = (Item) bagIterator.next();

            // The cap counts units of disposable artifacts only, so other disposable items neither
            // raise the limit nor get removed here.
            if (item instanceof Artifact && item.isDisposable) {
                disposableItemsInTheBag += item.quantity;
            }
        }

        int discardedDisposableItems = 0;
        int numItem;
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        while (discardedDisposableItems != this.artifactsQuantityToLoseFromTheBag && discardedDisposableItems != disposableItemsInTheBag) {
            infiniteCycleDetector.iterate();

            numItem = (int) (Math.random() * inventory.playersItemsBag.itemsInTheBag.size());
            item = inventory.playersItemsBag.itemsInTheBag.get(numItem);

            if (item instanceof Artifact && item.isDisposable) {
                if (GameSettings.languageEn) {
                    items.add("lose " + item.nameEN);
                } else {
                    items.add("lose " + item.nameRU);
                }

                inventory.playersItemsBag.removeItemFromTheBag(item, 1);

                discardedDisposableItems++;
            }
        }

        this.artifactsQuantityToLoseFromTheBag = 0;
        return items;
    }

    /**
     * For each class name, removes one unit of the first matching bag item. If the bag has no
     * match, it takes off and clears the first equipped item of that class instead. A name found
     * in neither place produces no line.
     */
    private ArrayList<String> clearSpecificItemsToLoseBuffer() {
        Inventory inventory = GrimWanderings.getInstance().inventory;
        ArrayList<String> items = new ArrayList<>();
        Item item;

        for (String itemClassName : this.itemsToLoseClassNames) {
            item = null;
            Item bagItem;
            Iterator bagIterator = inventory.playersItemsBag.itemsInTheBag.iterator();
            while (bagIterator.hasNext()) {
                bagItem = (Item) bagIterator.next();

                // Matches by simple class name, the same form used in the reflection-based
                // buffers.
                if (bagItem.getClass().getSimpleName().equals(itemClassName)) {
                    item = bagItem;
                    break;
                }
            }

            // Bag items are tried first, so an equipped copy is kept whenever the bag holds one.
            if (item != null) {
                inventory.playersItemsBag.removeItemFromTheBag(item, 1);

                if (GameSettings.languageEn) {
                    items.add("lose " + item.nameEN);
                } else {
                    items.add("lose " + item.nameRU);
                }
            } else {
                ItemSlot itemSlot;
                ItemSlot[] itemSlots = inventory.itemSlotsOnHero;
                int itemSlotAmount = itemSlots.length;
                for (int i = 0; i < itemSlotAmount; i++) {
                    itemSlot = itemSlots[i];

                    item = itemSlot.item;

                    // A matching equipped item is cast to Artifact to call takeOff, then its slot
                    // is emptied.
                    if (item != null && item.getClass().getSimpleName().equals(itemClassName)) {
                        ((Artifact) item).takeOff();
                        itemSlot.item = null;

                        if (GameSettings.languageEn) {
                            items.add("lose " + item.nameEN);
                        } else {
                            items.add("lose " + item.nameRU);
                        }
                        break;
                    }
                }
            }
        }

        this.itemsToLoseClassNames.clear();
        return items;
    }

    /**
     * Returns the accumulated text and resets it, or returns null if nothing was added. After
     * adding "A" and "B" the buffer is "A. B. " and the result is "A. B".
     */
    public String clearTextBuffer() {
        String outputText = null;
        if (this.textConsequences != null) {
            outputText = this.textConsequences;
            this.textConsequences = null;
            // drop the trailing ". " separator
            outputText = outputText.substring(0, outputText.length() - 2);
        }

        return outputText;
    }

    /**
     * Appends only the text for the current language, so switching language between calls mixes
     * both languages in one buffer.
     */
    public void addTextToTextBuffer(String textEN, String textRU) {
        if (GameSettings.languageEn) {
            if (this.textConsequences == null) {
                this.textConsequences = textEN;
            } else {
                this.textConsequences = this.textConsequences + textEN;
            }
        } else {
            if (this.textConsequences == null) {
                this.textConsequences = textRU;
            } else {
                this.textConsequences = this.textConsequences + textRU;
            }
        }

        // Every entry, the first included, ends with ". ", which lets clearTextBuffer always cut
        // the last two characters.
        this.textConsequences = this.textConsequences + ". ";
    }

    /**
     * An inner, non-static class, so each instance is tied to its enclosing buffers object. Its
     * itemClassNames list is consumed as names are drawn.
     */
    public class ItemsToAddInTheBag implements Serializable {
        public ArrayList<String> itemClassNames;
        public int classQuantity;
        public int minQuantity;
        public int maxQuantity;

        public ItemsToAddInTheBag(ArrayList<String> itemClassNames, int classQuantity, int minQuantity, int maxQuantity) {
            this.itemClassNames = itemClassNames;
            this.classQuantity = classQuantity;
            this.minQuantity = minQuantity;
            this.maxQuantity = maxQuantity;
        }
    }

}
