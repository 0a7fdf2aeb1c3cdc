/*
 * Defines the level-1 "Overgrown statue" artifact-find event. Setup assigns id, level and
 * bilingual texts, adds one Investigate option, and ends with initiateArtifactFindParameters. The
 * option's consequence rolls Math.random once and branches on cumulative thresholds into four
 * outcomes. Each outcome sets both ending texts.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId201ArtifactFindLevel1 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 201;
        level = 1;
        nameEN = "Overgrown statue";
        nameRU = "Заросшая статуя";
        eventMainTextEN = "You see an old statue covered with thickets. It seems to you that there is something valuable on it";
        eventMainTextRU = "Вы видите старую статую, покрытую зарослями. Вам кажется что на ней есть что-то ценное";

        eventOptions.add(new Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "View the statue";
            optionTextRU = "Осмотреть статую";
        }

        public void consequence()
        {
            double random = Math.random();

            // The bands are 10% nothing, 10% item loss, 30% heal plus gain and 50% gain only (e.g.
            // 0.45 falls into the heal band).
            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.2)
            {
                endingOptionTextEN = "You do not find anything of value. You do not leave the feeling that you should not have approached this statue";
                endingOptionTextRU = "Вы не находите ничего ценного. Вас не покидает ощущение, что не стоило приближаться к этой статуи";
                // This band calls no standardGain, so the player only loses one bag item.
                loseRandomItemsFromTheBag(1);
            }
            else if (random < 0.5)
            {
                endingOptionTextEN = "You feel a pleasant tingling";
                endingOptionTextRU = "Вы ощущаете приятное покалывание";
                // The heal bounds scale with the event's level: at level 1 they are (1+1)*5 = 10
                // and (1+1)*7 = 14, and the unit count arguments are 1 and 2.
                absoluteHealRandomUnits(1,2,(level+1)*5,(level+1)*7);
                standardGain();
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
