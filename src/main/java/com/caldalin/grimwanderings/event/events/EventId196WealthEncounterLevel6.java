/*
 * Builds a level-6 fortress event that, at setup, rolls whether the fortress is abandoned or held
 * by demons and builds its options from that roll. Investigate and PathBy are the top-level
 * choices. Under Investigate, exploring is flagged available only when the fortress is abandoned
 * and attacking only when it is inhabited. Leave is attached only in the inhabited case.
 * Wealth-encounter parameters use the Demon race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId196WealthEncounterLevel6 extends EventWealthEncounter {

    private enum Developments {
        abandoned, inhabited
    }
    /**
     * Chosen once in initiateEventParameters; Investigate reads it to pick its main text.
     */
    private Developments development;

    @Override
    protected void initiateEventParameters() {
        id = 196;
        level = 6;
        nameEN = "Infernal fortress";
        nameRU = "Адская крепость";
        eventMainTextEN = "You see the entrance to the infernal fortress";
        eventMainTextRU = "Вы видите вход в адскую крепость";
        eventOptions.add(new Investigate());
        // Even odds: a roll below 0.5 makes the fortress abandoned, and anything from 0.5 up makes
        // it inhabited.
        if (Math.random() < 0.5) {
            development = Developments.abandoned;
        } else {
            development = Developments.inhabited;
        }
        // These calls target the last list element, which is the Investigate option added just
        // above, so the follow-ups nest under it; PathBy must stay after them.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ExploreFortress(development == Developments.abandoned));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Attack(development == Developments.inhabited));
        // When the fortress is abandoned, the only follow-ups are ExploreFortress and an Attack
        // flagged unavailable.
        if (development == Developments.inhabited) {
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Leave());
        }
        eventOptions.add(new PathBy());
        initiateWealthEncounterParameters(Unit.Race.Demon);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Go inside the fortress";
            optionTextRU = "Зайти внутрь крепости";
            switch (development) {
                case abandoned:
                    mainTextEN = "It looks like the fortress is abandoned";
                    mainTextRU = "Похоже что крепость заброшена";
                    break;
                case inhabited:
                    mainTextEN = "You are met by a group of demons";
                    mainTextRU = "Вас встречает группа демонов";
                    break;
            }
        }
    }

    private class ExploreFortress extends EventOption {

        public ExploreFortress(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Explore the fortress";
            optionTextRU = "Обыскать крепость";

        }

        @Override
        public void consequence() {
            // Same bands as the mine search: below 0.1 (10%) nothing, 0.1 up to 0.35 (25%) gold
            // through standardGain, and otherwise (65%) a battle.
            double random = Math.random();
            if (random < 0.1) {
                endingOptionTextEN = "you found nothing";
                endingOptionTextRU = "Вы ничего не нашли";
            } else if (random < 0.35) {
                endingOptionTextEN = "You found some gold";
                endingOptionTextRU = "Вы нашли немного золота";
                standardGain();
            } else {
                endingOptionTextEN = "You are attacked by a group demons";
                endingOptionTextRU = "На вас набрасывается группа демонов";
                // Cleared before initiateBattleConsequences runs, so the flag is already false
                // when the battle is set up.
                battlePlanningAvailable = false;
                initiateBattleConsequences();
            }
        }
    }
}
