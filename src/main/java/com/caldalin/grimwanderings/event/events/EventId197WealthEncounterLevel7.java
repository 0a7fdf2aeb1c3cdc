/*
 * Defines event 197, a level-7 wealth encounter at an altar. Its setup fills in the identifiers,
 * the English and Russian texts and two options, then hands the AncientGod race to the shared
 * wealth-encounter setup. Choosing the investigate option rolls one random number that picks one
 * of three outcomes: junk, a standard gain or a battle.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId197WealthEncounterLevel7 extends EventWealthEncounter {

    @Override
    protected void initiateEventParameters () {
        id = 197;
        level = 7;
        nameEN = "Sacred altar";
        nameRU = "Священный алтарь";
        eventMainTextEN = "You see in the distance an altar with offerings. Perhaps you will manage to snitch something valuable, while no one is seen";
        eventMainTextRU = "Вы видите вдалеке алтарь с подношениями. Возможно вас удастся умыкнуть что-то ценное, пока никого не видно";
        eventOptions.add(new Investigate());
        eventOptions.add(new PathBy());
        initiateWealthEncounterParameters(Unit.Race.AncientGod);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "To try to pick up valuables indiscriminately";
            optionTextRU = "Попытаться незаментно забрать ценности";
        }

        @Override
        public void consequence () {
            // Math.random returns a value in [0, 1), so this one roll splits into about 5% junk,
            // 15% gain (0.05 up to 0.2) and 80% battle; for example, 0.12 fails the first test,
            // passes the second and calls standardGain.
            double random = Math.random();
            if (random < 0.05) {
                endingOptionTextEN = "You found only junk";
                endingOptionTextRU = "Вы нашли только всяких хлам";
            } else if (random < 0.2) {
                endingOptionTextEN = "You managed to take some valuables";
                endingOptionTextRU = "Вам удалось забрать кое-какие ценности";
                standardGain();
            } else {
                endingOptionTextEN = "You were noticed. Defend can not be avoided";
                endingOptionTextRU = "Вас заметили. Битвы не избежать";
                initiateBattleConsequences();
            }
        }

    }

}
