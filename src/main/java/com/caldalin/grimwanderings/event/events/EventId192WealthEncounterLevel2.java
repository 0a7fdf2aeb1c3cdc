/*
 * Builds a level-2 gold-mine event that, at setup, randomly decides whether the mine is abandoned
 * or inhabited by goblins and shapes its options from that roll. The top-level choices are
 * Investigate and PathBy. The follow-ups nested under Investigate are flagged from the same roll,
 * so exploring is available only for an abandoned mine, and attacking or intimidating only for an
 * inhabited one. Wealth-encounter parameters use the GoblinsOgres race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId192WealthEncounterLevel2 extends EventWealthEncounter {

    private enum Developments {
        abandoned, inhabited
    }
    /**
     * Set once in initiateEventParameters and read later by Investigate for its text, so the
     * option flags and the shown description follow the same roll.
     */
    private Developments development;

    @Override
    protected void initiateEventParameters() {
        id = 192;
        level = 2;
        nameEN = "Goblin mine";
        nameRU = "Гоблинская шахта";
        eventMainTextEN = "You see the entrance to the gold mine. Judging by the stink, goblins work in it";
        eventMainTextRU = "Вы видите вход в золотодобывающую шахту. Судя по вони, в ней работают гоблины";
        eventOptions.add(new Investigate());
        // Even odds: a roll below 0.5, such as 0.3, gives an abandoned mine, and anything from 0.5
        // up gives an inhabited one.
        if (Math.random() < 0.5) {
            development = Developments.abandoned;
        } else {
            development = Developments.inhabited;
        }
        // The last list element is the Investigate option added above, so these follow-ups nest
        // under it; adding PathBy before this point would hang them under PathBy instead.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ExploreMine(development == Developments.abandoned));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Attack(development == Developments.inhabited));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Intimidation(development == Developments.inhabited));
        // Leave takes no flag and is added whichever way the roll went.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Leave());
        eventOptions.add(new PathBy());
        initiateWealthEncounterParameters(Unit.Race.GoblinsOgres);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Go inside the mine";
            optionTextRU = "Зайти внутрь шахты";
            switch (development) {
                case abandoned:
                    mainTextEN = "It looks like the mine is abandoned";
                    mainTextRU = "Похоже что шахта заброшена";
                    break;
                case inhabited:
                    mainTextEN = "You are met by a group of goblins";
                    mainTextRU = "Вас встречает группа гоблинов";
                    break;
            }
        }
    }

    private class ExploreMine extends EventOption {

        public ExploreMine(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Explore the mine";
            optionTextRU = "Обыскать шахту";

        }

        @Override
        public void consequence() {
            // One roll is split into bands: below 0.1 (10%) finds nothing, 0.1 up to 0.35 (25%)
            // pays out through standardGain, and 0.35 or higher (65%) starts a battle.
            double random = Math.random();
            if (random < 0.1) {
                endingOptionTextEN = "you found nothing";
                endingOptionTextRU = "Вы ничего не нашли";
            } else if (random < 0.35) {
                endingOptionTextEN = "You found some gold";
                endingOptionTextRU = "Вы нашли немного золота";
                standardGain();
            } else {
                endingOptionTextEN = "You are attacked by a group of wild goblins";
                endingOptionTextRU = "На вас набрасывается группа диких гоблинов";
                // Cleared before initiateBattleConsequences is called, so the flag already holds
                // when the battle is set up; the failure branch in Intimidation leaves it
                // untouched.
                battlePlanningAvailable = false;
                initiateBattleConsequences();
            }
        }
    }

    private class Intimidation extends EventOption {

        public Intimidation(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to intimidate goblins and take their gold";
            optionTextRU = "Попытаться запугать гоблинов и отобрать их золото";

        }

        @Override
        public void consequence() {
            // A roll below 0.6, about 60%, succeeds and pays out through standardGain; otherwise a
            // battle starts.
            if (Math.random() < 0.6) {
                endingOptionTextEN = "You managed to intimidate the enemies";
                endingOptionTextRU = "Вам удалось запугать врагов";
                standardGain();
            } else {
                endingOptionTextEN = "Your pathetic attempts to look awesome did not impress your enemies";
                endingOptionTextRU = "Ваши жалкие попытки выглядеть грозно не впечатлили врагов";
                initiateBattleConsequences();
            }
        }
    }
}
