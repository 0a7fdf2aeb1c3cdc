/*
 * Defines the level-0 "Grave" artifact-find event. initiateEventParameters fills the inherited id,
 * level, name and text fields in English and Russian, and adds one Investigate option. It then
 * calls initiateArtifactFindParameters. The option's consequence draws a single Math.random value
 * and picks one of three outcomes by cumulative thresholds, each setting both ending texts.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId200ArtifactFindLevel0 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters()
    {
        id = 200;
        level = 0;
        nameEN = "Grave";
        nameRU = "Могила";
        eventMainTextEN = "You see the grave. Under the gravestone, it seems, there are some things";
        eventMainTextRU = "Вы видите могилу. Под могильной плитой, похоже, есть какие-то вещи";

        eventOptions.add(new Investigate());

        // Called last, so it runs with id, level and the option list already assigned.
        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        protected void initiateOptionParameters()
        {
            optionTextEN = "Inspect the grave";
            optionTextRU = "Осмотреть могилу";
        }

        public void consequence()
        {
            double random = Math.random();

            // Each else-if only sees values at or above the previous bound, so the bands are 10%
            // nothing, 20% fear plus gain (e.g. 0.25), and 70% gain only.
            if (random < 0.1)
            {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else if (random < 0.3)
            {
                endingOptionTextEN = "It seems to you like someone is moving underground";
                endingOptionTextRU = "Вам кажется, как будто кто-то шевелиться под землей";
                // Statuses go to the player's party before standardGain, so this band still pays
                // out, unlike the first one.
                addFearStatusesToUnits(Event.EffectedParty.playersParty, 1,2,1,2);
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
