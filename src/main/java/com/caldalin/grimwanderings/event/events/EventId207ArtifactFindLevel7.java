/*
 * Builds a level-7 artifact-find event with id 207 and a single option to investigate a monument.
 * Its consequence makes one Math.random roll that selects one of four bands, each setting English
 * and Russian ending text. Every band except the first two ends by calling standardGain.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId207ArtifactFindLevel7 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters ()
    {
        id = 207; level = 7;
        nameEN = "Monument";
        nameRU = "Памятник";
        eventMainTextEN = "You see an old monument. It seems to you that there may be values within it";
        eventMainTextRU = "Вы видите старый памятник. Вам кажется что внутри него могут быть ценности";

        // Only one option is registered, so the player's only choice is Investigate.
        eventOptions.add(new EventId207ArtifactFindLevel7.Investigate());

        initiateArtifactFindParameters();
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "View the monument";
            optionTextRU = "Осмотреть памятник";
        }

        @Override
        public void consequence ()
        {
            // The roll lies in [0, 1), and the bands are checked in ascending order, giving 10%
            // nothing, 10% losing a bag item, 30% healing plus gain, and 50% gain alone. For
            // example, 0.35 passes the third test.
            double dice = Math.random();
            if (dice < 0.1) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            } else if (dice < 0.2) {
                endingOptionTextEN = "You do not find anything of value. You do not leave the feeling that you should not have approached this monument";
                endingOptionTextRU = "Вы не находите ничего ценного. Вас не покидает ощущение, что не стоило приближаться к этому памятнику";

                // This is the only band with a loss and no standardGain call.
                loseRandomItemsFromTheBag(1);
            } else if (dice < 0.5) {
                endingOptionTextEN = "You feel a pleasant tingling";
                endingOptionTextRU = "Вы ощущаете приятное покалывание";

                // The last two arguments scale with the event level; for level 7 they are (7+1)*5
                // = 40 and (7+1)*7 = 56.
                absoluteHealRandomUnits(1, 2, (level + 1) * 5,
                        (level + 1) * 7);
                standardGain();
            } else {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";

                standardGain();
            }
        }
    }
}
