/*
 * Builds an altar event where the party may offer gold, food, an artifact, blood or a life,
 * desecrate the altar, or pass by. initiateRitualOfferingParameters rolls four prices from
 * level-based ranges and registers eleven options, each an inner class that writes its own text
 * and availability in initiateOptionParameters and applies effects in consequence. The paying
 * options share three outcome tables that each pick one result from a single Math.random roll, set
 * the option's ending text and apply effects. Two of those tables, and desecration, can start a
 * battle by setting an enemy party and switching the end screen.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Artifact;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

/**
 * Abstract altar event whose protected init method is the entry point that fills in type, image,
 * texts, prices and the option list.
 */
public abstract class EventRitualOffering extends Event {
    /**
     * Prices rolled once per event in the init method and read by the option inner classes for
     * both their text and their cost, so the number shown is the number charged.
     */
    private int minGold;
    private int maxGold;
    private int maxFood;
    private int minFood;

    /**
     * Prices are rolled before the options are added, so every option sees the final amounts.
     */
    protected void initiateRitualOfferingParameters() {

        type = EventMap.EventType.ritual;
        initialPlaceImagePath = "events/EventRitualOffering.jpg";
        initiateUnSafeEventParameters();

        nameEN = "Spiritual offering";
        nameRU = "Духовное подношение";

        eventMainTextEN = "You see the altar on which you can make an offering";
        eventMainTextRU = "Вы видите алтарь на котором можно сделать подношение";

        // Each price is a random int between the two ends of the range returned for a fraction and
        // the event level. The 0.2 fraction gives the smaller offering and 0.4 the larger one, but
        // the two rolls are independent.
        int[] standardGoldChangeAmount = getStandardGoldChangeAmount(0.2f, level);
        minGold = UtilityFunctions.intRandomBetween(standardGoldChangeAmount[0], standardGoldChangeAmount[1]);

        standardGoldChangeAmount = getStandardGoldChangeAmount(0.4f, level);
        maxGold = UtilityFunctions.intRandomBetween(standardGoldChangeAmount[0], standardGoldChangeAmount[1]);

        // Food uses the same two fractions as gold, with the extra false argument passed to the
        // food range helper.
        int[] standardFoodChangeAmount = getStandardFoodChangeAmount(0.2f, level, false);
        minFood = UtilityFunctions.intRandomBetween(standardFoodChangeAmount[0], standardFoodChangeAmount[1]);

        standardFoodChangeAmount = getStandardFoodChangeAmount(0.4f, level, false);
        maxFood = UtilityFunctions.intRandomBetween(standardFoodChangeAmount[0], standardFoodChangeAmount[1]);

        eventOptions.add(new OfferSomeGold());
        eventOptions.add(new OfferMuchGold());
        eventOptions.add(new OfferLeastButAllGold());
        eventOptions.add(new OfferSomeFood());
        eventOptions.add(new OfferMuchFood());
        eventOptions.add(new OfferLeastButAllFood());
        eventOptions.add(new OfferArtifact());
        eventOptions.add(new OfferBlood());
        eventOptions.add(new OfferLife());
        eventOptions.add(new DesecrateTheAltar());
        eventOptions.add(new PathBy());
    }

    /**
     * Only sets the ending text, so this outcome leaves the party unchanged.
     */
    private void noConsequences(EventOption option) {
        option.endingOptionTextEN = "Your donations did not cause any effect";
        option.endingOptionTextRU = "Ваши пожертвования не вызвали никакого эффекта";
    }
    /**
     * Sets the text first, then hands off to initiateBattleConsequences, which queues the fight
     * and possible loot.
     */
    private void battleConsequences(EventOption option) {
        option.endingOptionTextEN = "Your donations caused the wrath of the spirits and they summoned a retributive squad to punish you";
        option.endingOptionTextRU = "Ваши пожертвования вызвали гнев духов и они призвали карательный отряд чтобы наказать вас";

        initiateBattleConsequences();
    }

    /**
     * Positive permanent change with factors 0.1f to 0.15f and arguments 2 and 3. The failed
     * version below passes the negated pair -0.15f to -0.1f with the same 2 and 3.
     */
    private void successfulPermanentRitualConsequences(EventOption option) {
        option.endingOptionTextEN = "The spirits accepted your donation. You feel powerful";
        option.endingOptionTextRU = "Духи приняли ваше пожертвование. Вы чувствуете себя могущественней";

        permanentUnitsCharacteristicChange(0.1f, 0.15f, 2, 3, getRandomPermanentCharacteristicToChange());
    }
    private void failedPermanentRitualConsequences(EventOption option) {
        option.endingOptionTextEN = "Spirits are dissatisfied with your donation. You feel that your power is weakened";
        option.endingOptionTextRU = "Духи недовольны вашим пожертвованием. Вы чувствуете что ваши силы ослабли";

        permanentUnitsCharacteristicChange(-0.15f, -0.1f, 2, 3, getRandomPermanentCharacteristicToChange());
    }
    /**
     * The successful and failed temporary outcomes pass identical numbers and differ only in
     * drawing a positive or a negative status.
     */
    private void successfulTemporalRitualConsequences(EventOption option) {
        option.endingOptionTextEN = "The spirits accepted your donation. You feel a surge of power";
        option.endingOptionTextRU = "Духи приняли ваше пожертвование. Вы чувствуете прилив сил";

        addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 2, 3, 2, 3, 0.2f, 0.3f, getRandomPositiveStatusToAdd());
    }
    private void failedTemporalRitualConsequences(EventOption option) {
        option.endingOptionTextEN = "Spirits are dissatisfied with your donation. You feel that your power is temporally weakened";
        option.endingOptionTextRU = "Духи недовольны вашим пожертвованием. Вы чувствуете что ваши силы временно ослабли";

        addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 2, 3, 2, 3, 0.2f, 0.3f, getRandomNegativeStatusToAdd());
    }
    /**
     * Grants potions restricted to the permanent-effect and temporal-effect classes.
     */
    private void gainCharacteristicChangePotions (EventOption option) {
        option.endingOptionTextEN = "The spirits accepted your donation. They give you magical elixirs";
        option.endingOptionTextRU = "Духи приняли ваше пожертвование. Они даруют вам волшебные эликсиры";

        gainPotions(new Potion.PotionClass[] {Potion.PotionClass.permanentEffect, Potion.PotionClass.temporalEffect}, true);
    }

    /**
     * The single artifact is limited to the class requirement held in the global
     * artifact-influence parameters for the hero's class.
     */
    private void gainHeroClassArtifact(EventOption option) {
        option.endingOptionTextEN = "The spirits accepted your donation. They give you a powerful artifact";
        option.endingOptionTextRU = "Духи приняли ваше пожертвование. Они даруют вам могущественный артефакт";

        gainArtifacts(new Artifact.ClassRequirement[]{GrimWanderings.getInstance().parametersArtifactInfluence.heroClass}, null, 1);
    }

    /**
     * Table for the most generous offerings, with no battle branch. Slices are 10% nothing, 5%
     * failed permanent, 5% failed temporary, 35% permanent boost, 15% temporary boost, 15% potions
     * and 15% artifact. A roll of 0.6, for example, passes the 0.55 test, meets 0.7 and gives a
     * temporary boost.
     */
    private void fullPriceConsequences(EventOption option) {
        double chance = Math.random();

        if(chance < 0.1) {noConsequences(option);}
        else if (chance < 0.15) {failedPermanentRitualConsequences(option);}
        else if (chance < 0.2) {failedTemporalRitualConsequences(option);}
        else if (chance < 0.55) {successfulPermanentRitualConsequences(option);}
        else if (chance < 0.7) {successfulTemporalRitualConsequences(option);}
        else if (chance < 0.85) {gainCharacteristicChangePotions(option);}
        else {gainHeroClassArtifact(option);}
    }
    /**
     * Middle table: 10% nothing, 10% battle, 10% failed permanent, 10% failed temporary, then 15%
     * each for permanent boost, temporary boost, potions and artifact. A roll of 0.12 falls under
     * 0.2 and starts a battle.
     */
    private void halfPriceConsequences(EventOption option) {
        double chance = Math.random();

        if(chance < 0.1) {noConsequences(option);}
        else if(chance < 0.2) {battleConsequences(option);}
        else if (chance < 0.3) {failedPermanentRitualConsequences(option);}
        else if (chance < 0.4) {failedTemporalRitualConsequences(option);}
        else if (chance < 0.55) {successfulPermanentRitualConsequences(option);}
        else if (chance < 0.7) {successfulTemporalRitualConsequences(option);}
        else if (chance < 0.85) {gainCharacteristicChangePotions(option);}
        else {gainHeroClassArtifact(option);}
    }
    /**
     * Table for an under-priced offering, weighted to punishment: 20% nothing, 20% battle, 10%
     * failed permanent and 30% failed temporary. The remaining 20% is split into four 5% rewards.
     * A roll of 0.82 gives a permanent boost.
     */
    private void leastPriceConsequences(EventOption option) {
        double chance = Math.random();

        if(chance < 0.2) {noConsequences(option);}
        else if (chance < 0.4) {battleConsequences(option);}
        else if (chance < 0.5) {failedPermanentRitualConsequences(option);}
        else if (chance < 0.8) {failedTemporalRitualConsequences(option);}
        else if (chance < 0.85) {successfulPermanentRitualConsequences(option);}
        else if (chance < 0.9) {successfulTemporalRitualConsequences(option);}
        else if (chance < 0.95) {gainCharacteristicChangePotions(option);}
        else {gainHeroClassArtifact(option);}
    }

    /**
     * Passes null to let setEnemyPartyWithUnits choose the party. One extra roll adds loot 20% of
     * the time: 0.2 × 0.8 = 16% artifact and 0.2 × 0.2 = 4% potions. The BattleScreen end screen
     * sends play into the fight after the event.
     */
    private void initiateBattleConsequences() {
        setEnemyPartyWithUnits(null);

        if(Math.random() < 0.2) {
            if (Math.random() < 0.8) {gainArtifacts(null, null, null);}
            else {gainPotions(null, false);}
        }

        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Smaller gold offering resolved with the half-price table.
     */
    private class OfferSomeGold extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate " + minGold + " gold";
            optionTextRU = "Пожертвовать " + minGold + " золота";

            // The threshold is one below minGold. OfferLeastButAllGold uses goldUnder(minGold), so
            // these two options split the party's gold around minGold.
            available = goldOver(minGold- 1, false);
        }

        @Override
        public void consequence() {
            // The outcome is rolled and applied before the gold is removed.
            halfPriceConsequences(this);
            changePartyGoldAmount(-minGold);
        }
    }

    /**
     * Larger gold offering, resolved with the full-price table.
     */
    private class OfferMuchGold extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate " + maxGold + " gold";
            optionTextRU = "Пожертвовать " + maxGold + " золота";

            available = goldOver(maxGold- 1, false);
        }

        @Override
        public void consequence() {
            fullPriceConsequences(this);
            changePartyGoldAmount(-maxGold);
        }
    }

    /**
     * Fallback for a party that has some gold but less than minGold.
     */
    private class OfferLeastButAllGold extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate all gold (" + GrimWanderings.getInstance().parametersParty.currentGold + " units)";
            optionTextRU = "Пожертвовать все золото (" + GrimWanderings.getInstance().parametersParty.currentGold + " единиц)";

            // Both bounds are required: with no gold this option would offer nothing.
            available = goldUnder(minGold, false) && goldOver(0, false);
        }

        @Override
        public void consequence() {
            leastPriceConsequences(this);
            // Reads current gold again at consequence time and removes all of it, together with
            // the least-price roll made just before.
            changePartyGoldAmount(-GrimWanderings.getInstance().parametersParty.currentGold);
        }
    }

    /**
     * Food counterpart of OfferSomeGold, with the same one-below threshold and half-price table.
     */
    private class OfferSomeFood extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate " + minFood + " food";
            optionTextRU = "Пожертвовать " + minFood + " еды";

            available = foodOver(minFood - 1, false);
        }

        @Override
        public void consequence() {
            halfPriceConsequences(this);
            changePartyFoodAmount(-minFood);
        }
    }

    /**
     * Food counterpart of OfferMuchGold.
     */
    private class OfferMuchFood extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate " + maxFood + " food";
            optionTextRU = "Пожертвовать " + maxFood + " еды";

            available = foodOver(maxFood - 1, false);
        }

        @Override
        public void consequence() {
            fullPriceConsequences(this);
            changePartyFoodAmount(-maxFood);
        }
    }

    /**
     * Food counterpart of OfferLeastButAllGold, empties the party's current food.
     */
    private class OfferLeastButAllFood extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate all food (" + GrimWanderings.getInstance().parametersParty.currentFood + " units)";
            optionTextRU = "Пожертвовать всю еду (" + GrimWanderings.getInstance().parametersParty.currentFood + " единиц)";

            // Needs some food but less than minFood, mirroring the gold fallback.
            available = foodUnder(minFood, false) && foodOver(0, false);
        }

        @Override
        public void consequence() {
            leastPriceConsequences(this);
            changePartyFoodAmount(-GrimWanderings.getInstance().parametersParty.currentFood);
        }
    }

    /**
     * An artifact counts as a full price, so it uses the best table.
     */
    private class OfferArtifact extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Donate an artifact";
            optionTextRU = "Пожертвовать артефакт";

            // Shown only when playerHaveAnyNonQuestArtifact(true) holds, so quest artifacts are
            // not counted as offerings.
            available = playerHaveAnyNonQuestArtifact(true);
        }

        @Override
        public void consequence() {
            fullPriceConsequences(this);
            // Takes one artifact from the bag or from equipped items.
            loseRandomArtifactsFromTheBagOrEquippedArtifact(1);
        }
    }

    /**
     * Sets no availability itself, unlike the paying options above.
     */
    private class OfferBlood extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Pour the altar with your blood";
            optionTextRU = "Залить алтарь своей кровью";
        }

        @Override
        public void consequence() {
            // Half-price outcome, then a reputation change of 0.5 and percent damage to 2 to 4 of
            // the player's units at 0.2 to 0.3.
            halfPriceConsequences(this);
            changeReputation(0.5f, false, false);
            percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.2f, 0.3f);
        }
    }

    private class OfferLife extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Sacrifice a member of your party";
            optionTextRU = "Принести в жертву члена своей группы";
        }

        /**
         * The heaviest offering: full-price table, a reputation change of 1, and exactly one
         * player unit slain (both bounds 1).
         */
        @Override
        public void consequence() {
            fullPriceConsequences(this);
            changeReputation(1f, false, false);
            slayRandomUnits(EffectedParty.playersParty, 1, 1);
        }
    }

    /**
     * Unlike the other options, this one writes its ending text directly and has its own four-way
     * roll instead of a shared table.
     */
    private class DesecrateTheAltar extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Desecrate the altar";
            optionTextRU = "Осквернить алтарь";
        }

        @Override
        public void consequence() {
            // The 0.5 reputation change is applied before the roll, so it happens on every branch,
            // including the quiet one.
            changeReputation(0.5f, false, false);

            // Slices are 30% nothing, 40% battle, 20% permanent curse and 10% temporary curse. A
            // roll of 0.75, for example, passes 0.7 and falls under 0.9, giving the permanent
            // curse.
            double chance = Math.random();

            if(chance < 0.3) {
                endingOptionTextEN = "Your actions did not attract the attention of the spirits";
                endingOptionTextRU = "Ваши действия не привлекли внимания духов";
            } else if (chance < 0.7) {
                endingOptionTextEN = "The spirits are furious! They called a retributive squad to punish you";
                endingOptionTextRU = "Духи в ярости! Они призвали карательный отряд чтобы наказать вас";

                initiateBattleConsequences();
            } else if (chance < 0.9) {
                endingOptionTextEN = "The spirits are furious! They send an eternal curse upon you";
                endingOptionTextRU = "Духи в ярости! Они посылают на вас вечное проклятие";

                // Uses stronger numbers than a failed offering: -0.2f and -0.25f with arguments 9
                // and 9.
                permanentUnitsCharacteristicChange(-0.2f, -0.25f, 9, 9, getRandomPermanentCharacteristicToChange());
            } else {
                endingOptionTextEN = "The spirits are furious! They send a curse upon you";
                endingOptionTextRU = "Духи в ярости! Они посылают на вас проклятие";

                // Stronger temporary curse: arguments 9, 9, 10 and 10 with factors 0.4 to 0.6,
                // against 2–3 and 0.2–0.3 for a failed offering.
                addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 9, 9, 10, 10, 0.4f, 0.6f, getRandomNegativeStatusToAdd());
            }
        }
    }
}
