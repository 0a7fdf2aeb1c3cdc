/*
 * Runs a level 2 sunken-treasure event in which diving draws one random number to pick one of five
 * outcomes. The outcomes are: nothing, a drowned unit, loot with direct damage, loot with
 * bleeding, or loot without harm. Harmful values are scaled by the event level, and only the three
 * loot outcomes call standardGain.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId182WealthFindLevel2 extends EventWealthFind {

    protected void initiateEventParameters() {
        id = 182;
        level = 2;
        nameEN = "Sunken treasures";
        nameRU = "Затонувшие сокровища";

        eventMainTextEN = "You came across a small pond. On its bottom you distinguish something that looks like a chest";
        eventMainTextRU = "Вы наткнулись на небольшой водоем. На его дне вы различаете нечто похожее на сундук";

        eventOptions.add(new Investigate());
        initiateWealthFindParameters();
    }

    private class Investigate extends EventOption {
        protected void initiateOptionParameters(){
            optionTextEN = "Dive into the water";
            optionTextRU = "Нырнуть в воду";
        }
        public void consequence(){
            // The thresholds split the roll into bands: nothing below 0.1 (10%), drowning up to
            // 0.2 (10%), damage up to 0.35 (15%), bleeding up to 0.5 (15%), and a clean find for
            // the remaining 50%.
            double r = Math.random();
            if (r < 0.1) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            } else if (r < 0.2) {
                endingOptionTextEN = "You overestimated your strength and drowned";
                endingOptionTextRU = "Вы переоценили свои силы и утонули";
                // Drowning kills exactly one random unit and gives no reward, since standardGain
                // is not called here.
                slayRandomUnits(Event.EffectedParty.playersParty, 1, 1);
            } else if (r < 0.35) {
                endingOptionTextEN = "You managed to get the treasure but you got hurt";
                endingOptionTextRU = "Вам удалось достать сокровище но вы поранились";
                // Damage scales with the level; at level 2 the range is (2+1)*10 = 30 to (2+1)*15
                // = 45.
                absoluteDamageRandomUnits(Event.EffectedParty.playersParty, 2, 3,
                        (EventId182WealthFindLevel2.this.level+1)*10, (EventId182WealthFindLevel2.this.level+1)*15);
                standardGain();
            } else if (r < 0.5) {
                endingOptionTextEN = "You managed to get the treasure but you got hurt";
                endingOptionTextRU = "Вам удалось достать сокровище но вы поранились";
                // Both pairs of level-scaled values evaluate to 15 and 30 at level 2.
                addBleedingStatusesToUnits(Event.EffectedParty.playersParty, 1, 3, 2, 3,
                        (EventId182WealthFindLevel2.this.level+1)*5, (EventId182WealthFindLevel2.this.level+1)*10,
                        (EventId182WealthFindLevel2.this.level+1)*5, (EventId182WealthFindLevel2.this.level+1)*10);
                standardGain();
            } else {
                endingOptionTextEN = "You managed to get the treasure without problems";
                endingOptionTextRU = "Вам удалось достать сокровища без проблем";
                standardGain();
            }
        }
    }
}
