/*
 * Builds a food-gathering event whose options trade food against a random side effect on the
 * player's party. A subclass calls initiateFoodHarvestParameters, which sets the event type, image
 * and unsafe parameters and registers the collect-all, selective and pass-by options. In each
 * option one random draw picks both the ending text and the status applied, so the text and the
 * effect always come from the same band.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;

public abstract class EventFoodHarvest extends Event {

    /**
     * Nothing in this class calls it, so the concrete subclass must call it during its own setup.
     */
    protected void initiateFoodHarvestParameters() {
        type = EventMap.EventType.food;

        initialPlaceImagePath = "events/EventFoodHarvest.jpg";
        initiateUnSafeEventParameters();

        eventOptions.add(new CollectAll());
        eventOptions.add(new Selection());
        eventOptions.add(new PathBy());
    }

    private class CollectAll extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Collect all";
            optionTextRU = "Собрать все";
        }

        @Override
        public void consequence() {
            gainFood(1, null);

            // Food is gained at factor 1, then rndm decides the outcome: below 0.4 (40%) a harmful
            // effect with the 'bane' text, 0.4 to 0.6 a helpful one with the 'inspired' text, and
            // 0.6 or above only the food.
            double rndm = Math.random();
            if (rndm < 0.4) {
                endingOptionTextEN = "Part of the food was bane";
                endingOptionTextRU = "Часть пищи оказалась отравой";
            } else if (rndm < 0.6) {
                endingOptionTextEN = "Fresh food inspired your party";
                endingOptionTextRU = "Свежая пища воодушевила ваш отряд";
            }

            // Each 0.1 band maps to one effect. For example, rndm = 0.45 fails the first four
            // tests and adds a food consumption reduction status, which matches the 'inspired'
            // text set above. The poison bounds grow with level, from 7*level to 10*level.
            if (rndm < 0.1) {
                addPoisonStatusesToUnits(EffectedParty.playersParty, 1, 3, 1, 2, 7 * level, 10 * level);
            } else if (rndm < 0.2) {
                percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.15f, 0.25f);
            } else if (rndm < 0.3) {
                addFoodConsumptionIncreaseStatus(2, 5, 0.25f, 0.4f);
            } else if (rndm < 0.4) {
                addHealBetweenMovesReductionStatus(2, 4, 0.15f, 0.25f);
            } else if (rndm < 0.5) {
                addFoodConsumptionReductionStatus(1, 3, 0.15f, 0.25f);
            } else if (rndm < 0.6) {
                addHealBetweenMovesIncreaseStatus(1, 3, 0.1f, 0.2f);
            }
        }
    }

    private class Selection extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Select only reliable food";
            optionTextRU = "Отобрать только надежную пищу";
        }

        @Override
        public void consequence() {
            // The food factor drops to 0.8, and only draws below 0.2 are harmful here, against 0.4
            // when collecting everything.
            gainFood(0.8f, null);

            double rndm = Math.random();
            if (rndm < 0.2) {
                endingOptionTextEN = "Part of the food was bane";
                endingOptionTextRU = "Часть пищи оказалась отравой";
            } else if (rndm < 0.4) {
                endingOptionTextEN = "Fresh food inspired your party";
                endingOptionTextRU = "Свежая пища воодушевила ваш отряд";
            } else if (rndm < 0.6) {
                endingOptionTextEN = "Fresh food has given you strength";
                endingOptionTextRU = "Свежая пища придала вам сил";
            }

            // Below 0.2 the effect is harmful, with weaker poison of 5*level to 8*level. From 0.2
            // to 0.4 food use or healing is eased, and from 0.4 to 0.6 damage or initiative is
            // raised on the player's units. For example, rndm = 0.55 gives the 'strength' text and
            // an initiative increase.
            if (rndm < 0.1) {
                addPoisonStatusesToUnits(EffectedParty.playersParty, 1, 3, 1, 2, 5 * level, 8 * level);
            } else if (rndm < 0.2) {
                addFoodConsumptionIncreaseStatus(2, 4, 0.2f, 0.3f);
            } else if (rndm < 0.3) {
                addFoodConsumptionReductionStatus(1, 3, 0.15f, 0.25f);
            } else if (rndm < 0.4) {
                addHealBetweenMovesIncreaseStatus(1, 3, 0.1f, 0.2f);
            } else if (rndm < 0.5) {
                addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 9, 9, 1, 2, 0.1f, 0.25f, StatusToAdd.damageIncreaseStatus);
            } else if (rndm < 0.6) {
                addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 9, 9, 1, 2, 0.2f, 0.4f, StatusToAdd.initiativeIncreaseStatus);
            }
        }
    }
}
