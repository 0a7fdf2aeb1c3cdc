/*
 * A level-8 wealth find that offers one option, picking up the gold. Each choice of that option
 * rolls once and ends in nothing, a curse on the player's party or the standard gain. The texts
 * and the option are set before the shared wealth-find setup runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId188WealthFindLevel8 extends EventWealthFind {

    @Override
    protected void initiateEventParameters() {

        id = 188;
        level = 8;

        nameEN = "Mirage";
        nameRU = "Мираж";

        eventMainTextEN = "You see a heap of gold in the middle of the road";
        eventMainTextRU = "Вы видите гору золота посреди дороги";

        eventOptions.add(new Investigate());

        initiateWealthFindParameters();

    }

    private class Investigate extends Event.EventOption {

        @Override
        protected void initiateOptionParameters() {

            optionTextEN = "Pick up the gold";
            optionTextRU = "Забрать золото";

        }

        @Override
        public void consequence() {

            // One draw in [0, 1) feeds both thresholds, so exactly one branch runs. For example,
            // 0.35 fails the first test and takes the curse branch.
            double random = Math.random();

            // Rolls below 0.2 (one in five) end as a mirage with no gain, and rolls from 0.2 to 0.4
            // (another one in five) as a curse. Every roll that falls through to the final branch
            // gets the standard gain.
            if(random < 0.2) {

                endingOptionTextEN = "When you come close, it turns out that this was just an apparition";
                endingOptionTextRU = "Когда вы подходите вплотную оказывается что это было всего лишь видение";

            } else if(random < 0.4) {

                endingOptionTextEN = "It seems that the treasure was cursed. You feel a terrible weakness";
                endingOptionTextRU = "Похоже что сокровище было проклято. Вы чувствуете жуткую слабость";

                // The curse adds a damage-reduction status to units of the player's party. The
                // numeric arguments pass through unchanged to the inherited helper.
                addCharacteristicChangeStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2, 0.2f, 0.3f, Event.StatusToAdd.damageReductionStatus);

            } else {

                endingOptionTextEN = "You managed to get the gold without problems";
                endingOptionTextRU = "Вам удалось забрать золото без проблем";

                // The remaining three in five rolls, such as 0.7, reach this branch and get the
                // shared gain.
                standardGain();

            }

        }

    }

}
