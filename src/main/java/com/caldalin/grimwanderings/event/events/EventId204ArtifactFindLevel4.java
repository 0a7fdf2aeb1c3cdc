/*
 * Defines the level-4 "Buried treasure" artifact-find event. Setup fills id, level and bilingual
 * texts, adds one Investigate option, and finishes with initiateArtifactFindParameters. The
 * option's consequence draws one Math.random value into three cumulative bands: 10% nothing, 20%
 * battle, and 70% gain.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId204ArtifactFindLevel4 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 204;
        level = 4;
        nameEN = "Buried treasure";
        nameRU = "Клад";
        eventMainTextEN = "You see from afar as a group of gnolls digs something into the ground and quickly disappears";
        eventMainTextRU = "Вы видите издалека как группа гноллов закапывает что-то в землю и быстро скрывается";

        eventOptions.add(new Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "Search for buried treasure";
            optionTextRU = "Поискать клад";
        }

        public void consequence()
        {
            double random = Math.random();

            // A roll of 0.2, for example, fails the first test and passes the second, so it starts
            // the battle outcome.
            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.3)
            {
                endingOptionTextEN = "The gnolls are back and they clearly do not approve of your actions";
                endingOptionTextRU = "Гноллы вернулись и они явно не одобряют ваши действия";
                // This band calls no standardGain. Its only effect is initiateBattleConsequences
                // with the Gnoll race.
                initiateBattleConsequences(Unit.Race.Gnoll);
            }
            else
            {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            }
        }
    }
}
