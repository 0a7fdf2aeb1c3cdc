/*
 * Runs a level 1 gnoll-corpse event in which searching draws one random number to pick an outcome.
 * The outcomes are: nothing, loot with a healing reduction, loot with poison, or plain loot. Every
 * outcome except the first calls standardGain.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId181WealthFindLevel1 extends EventWealthFind {

    protected void initiateEventParameters() {
        id = 181;
        level = 1;
        nameEN = "Gnoll corpse";
        nameRU = "Труп гнолла";

        eventMainTextEN = "You see a gnoll corpse";
        eventMainTextRU = "Вы видите труп гнолла";

        eventOptions.add(new Investigate());
        initiateWealthFindParameters();
    }

    private class Investigate extends EventOption {
        protected void initiateOptionParameters(){
            optionTextEN = "Search the corpse";
            optionTextRU = "Обыскать труп";
        }
        public void consequence(){
            // A single draw is tested against rising thresholds, so the bands never overlap. Below
            // 0.1 gives nothing (10%), from 0.1 up to 0.2 gives a healing reduction (10%), from
            // 0.2 up to 0.3 gives poison (10%), and the rest gives plain loot (70%).
            double r = Math.random();
            if (r < 0.1) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            } else if (r < 0.2) {
                endingOptionTextEN = "A terrible stench undermines the morale of your party";
                endingOptionTextRU = "Страшное зловоние подрывает боевой дух вашего отряда";
                addHealBetweenMovesReductionStatus(3, 5, 0.1f, 0.2f);
                standardGain();
            } else if (r < 0.3) {
                endingOptionTextEN = "You feel a terrible stench and you begin to feel unwell";
                endingOptionTextRU = "Вы ощущаете страшное зловоние и вам начинает нездоровиться";
                // The last two arguments grow with the event level. At level 1 they are (1+1)*5 =
                // 10 and (1+1)*7 = 14.
                addPoisonStatusesToUnits(Event.EffectedParty.playersParty, 2, 3, 1, 2,
                        (EventId181WealthFindLevel1.this.level+1)*5, (EventId181WealthFindLevel1.this.level+1)*7);
                standardGain();
            } else {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            }
        }
    }
}
