/*
 * Sets up a level-4 wealth-find event at an abandoned wagon with a single search option. Its
 * consequence makes one roll to choose an outcome: nothing, a trap with damage followed by a gain,
 * or a plain gain. A separate roll then may add food and append a note to the ending text already
 * chosen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;

public class EventId184WealthFindLevel4 extends EventWealthFind
{

    @Override
    protected void initiateEventParameters()
    {
        id = 184;
        level = 4;
        nameEN = "Abandoned wagon";
        nameRU = "Брошенная повозка";
        eventMainTextEN = "You see an abandoned wagon";
        eventMainTextRU = "Вы видите брошенную повозку";

        eventOptions.add(new Investigate());

        initiateWealthFindParameters();
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            optionTextEN = "Search the wagon";
            optionTextRU = "Обследовать повозку";
        }

        @Override
        public void consequence()
        {
            // One roll split into bands: below 0.1 nothing is found (10%), from 0.1 up to 0.3 the
            // traps fire (20%), and the remaining 70% is a plain find.
            double random = Math.random();

            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find any values";
                endingOptionTextRU = "Вы не нашли никаких ценностей";
            } else if (random < 0.3)
            {
                endingOptionTextEN = "You activated the traps, probably someone was going to return for his wealth and defended it";
                endingOptionTextRU = "Вы активировали ловушки, вероятно кто-то собирался вернуться за своим богатством и защитил его";
                
                // The damage bounds scale with level. At level 4 they are (4+1)*10 = 50 and
                // (4+1)*15 = 75.
                absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, (level + 1) * 10, (level + 1) * 15);
                standardGain();
            } else
            {
                endingOptionTextEN = "You found some values";
                endingOptionTextRU = "Вы нашли кое-какие ценности";
                
                standardGain();
            }
            
            // This roll is independent of the first, so food can come with any outcome, even when
            // nothing else was found. The += works because every branch above has just set the
            // ending text.
            if (Math.random() < 0.5)
            // 50% for food gain
            {
                gainFood(0.4f, null);
                endingOptionTextEN += ". Also you found some food";
                endingOptionTextRU += ". Также вы нашли немного еды";
            }
        }
    }
}
