/*
 * Builds a rest event in which the party is robbed in its sleep. initiateRestStealParameters picks
 * one of two scenes with even odds: the theft is found after waking, with a single option to go
 * on, or it is caught in progress, with options to intervene or ignore. Every robbed outcome runs
 * through stealConsequences, which takes gold, food or bag items. Intervene can instead end with
 * nothing lost or start a fight through initiateBattleConsequences.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

public abstract class EventRestSteal extends Event {

    /**
     * The Math.random() < 0.5f roll decides both the main text and which options are appended to
     * eventOptions, so the two scenes never mix their options.
     */
    protected void initiateRestStealParameters() {
        type = EventMap.EventType.rest;
        initialPlaceImagePath = "events/" + "EventRestSteal.jpg";
        nameEN = "Steal";
        nameRU = "Кража";
        if (Math.random() < 0.5f) {
            eventMainTextEN = "When you wake up, you notice that someone was rummaging in your stuff";
            eventMainTextRU = "Проснувшись, вы замечаете, что кто-то рылся в ваших вещах";
            eventOptions.add(new SuccessSteal());
        } else {
            eventMainTextEN = "You wake up from barely hearable rustles. You open your eyes and see that you are being robbed";
            eventMainTextRU = "Вас будят еле слышные шорохи. Вы открываете глаза и видите, что вас грабят";
            eventOptions.add(new Intervene());
            eventOptions.add(new Ignore());
        }
    }

    /**
     * Only option of the discovered-theft scene, so choosing this scene means the theft always
     * happens.
     */
    private class SuccessSteal extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Further";
            optionTextRU = "Далее";
        }

        public void consequence() {
            stealConsequences(this);
        }

    }

    private class Intervene extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Attack the thieves!";
            optionTextRU = "Напасть на воров!";
        }

        /**
         * A single roll splits the outcomes: below 0.1 nothing is taken, from 0.1 to 0.2 the
         * thieves steal and flee, and the remaining 80% leads to a battle.
         */
        public void consequence() {
            double random = Math.random();
            if (random < 0.1) {
                endingOptionTextEN = "Noticing the movement, the thieves ran away lightning fast, but it seems they did not have time to take anything";
                endingOptionTextRU = "Заметив движение, воры молниеносно скрылись, но похоже они не успели ничего утянуть";
            } else if (random < 0.2) {
                stealConsequences(this);
                // This text is set after stealConsequences because that call writes "You were
                // robbed!" into the same fields; swapping the order would lose the flee message.
                endingOptionTextEN = "Noticing the movement, the thieves ran away lightning fast, taking with them some of your stuff";
                endingOptionTextRU = "Заметив движение, воры молниеносно скрылись, прихватив с собой ваше добро";
            } else {
                endingOptionTextEN = "Thieves start battle with you";
                endingOptionTextRU = "Воры вступают с вами в бой";
                initiateBattleConsequences();
            }
        }

    }

    private class Ignore extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Do not interfere, giving thieves a chance to dispose their business and quietly leave";
            optionTextRU = "Не вмешиваться, дав ворам закончить свое дело и спокойно уйти";
        }

        /**
         * Ignoring always costs a robbery, the same as the discovered-theft scene, with no chance
         * of a fight.
         */
        public void consequence() {
            stealConsequences(this);
        }

    }

    private enum StuffToSteal {
        gold,
        food,
        items
    }

    /**
     * Sets the robbed text on the given option, then rolls gold, food and items independently at
     * 50% each, so one to three kinds can be taken.
     */
    private void stealConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "You were robbed!";
        thisOption.endingOptionTextRU = "Вас обокрали!";
        ArrayList<StuffToSteal> listOfStuffToSteal = new ArrayList<>();
        if (Math.random() < 0.5f) {
            listOfStuffToSteal.add(StuffToSteal.gold);
        }
        if (Math.random() < 0.5f) {
            listOfStuffToSteal.add(StuffToSteal.food);
        }
        if (Math.random() < 0.5f) {
            listOfStuffToSteal.add(StuffToSteal.items);
        }
        // All three rolls fail one time in eight; one kind is then picked at random from the
        // enum's indices 0 to length - 1, so something is always stolen.
        if (listOfStuffToSteal.isEmpty()) {
            listOfStuffToSteal.add(StuffToSteal.values()[
                    UtilityFunctions.intRandomBetween(0, StuffToSteal.values().length - 1)]);
        }
        for (StuffToSteal stuffToSteal : listOfStuffToSteal) {
            switch (stuffToSteal) {
                case gold:
                    loseGold(0.5f, null);
                    break;
                case food:
                    loseFood(0.5f, null);
                    break;
                case items:
                    // One or two bag items are lost, each with even odds.
                    int itemAmount = 2;
                    if (Math.random() < 0.5f) {
                        itemAmount = 1;
                    }
                    loseRandomItemsFromTheBag(itemAmount);
                    break;
                // Reached only if a constant is added to StuffToSteal without a matching case.
                default:
                    throw new IllegalArgumentException("Unknown stuffToSteal type");
            }
        }
    }

    /**
     * Picks one race out of ten candidates through getRandomAvailableRace, using the event level,
     * fills the enemy party with it, grants a random bonus and sends the event to the battle
     * screen.
     */
    private void initiateBattleConsequences() {
        Unit.Race raceType = getRandomAvailableRace(level, new Unit.Race[]{
                Unit.Race.Harpy, Unit.Race.Gnoll, Unit.Race.GoblinsOgres,
                Unit.Race.HumansElfs, Unit.Race.Cultist, Unit.Race.Werewolf,
                Unit.Race.LizardMan, Unit.Race.Medusa, Unit.Race.Naga, Unit.Race.Barbarian
        }, null);
        setEnemyPartyWithUnits(new Unit.Race[]{raceType});
        gainRandomBonus(0.5f);
        eventEndScreen = Screen.Types.BattleScreen;
    }
}
