/*
 * Builds a level-6 artifact-find event with id 206 and two choices, attacking the wanderer or
 * talking to him. initiateEventParameters fills the id, level, names and main text in English and
 * Russian. It then registers both options and calls initiateArtifactFindParameters last, so that
 * call runs with these fields already set. Each option's consequence writes its ending text and
 * then calls inherited helpers. Attack always leads to a battle, while Talk makes one random roll
 * to pick an outcome.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId206ArtifactFindLevel6 extends EventArtifactFind
{
    @Override
    protected void initiateEventParameters ()
    {
        id = 206; level = 6;
        nameEN = "The cursed wanderer";
        nameRU = "Проклятый странник";
        eventMainTextEN = "Suddenly a man in dark clothes with an impenetrable face appears before you";
        eventMainTextRU = "Внезапно перед вами появляется человек в темных одеждах с непроницаемым лицом";

        // Options are appended in this order, so Attack sits at index 0 of eventOptions and Talk
        // at index 1.
        eventOptions.add(new Attack());
        eventOptions.add(new Talk());

        initiateArtifactFindParameters();
    }

    private class Attack extends EventOption
    {
        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence ()
        {
            endingOptionTextEN = "With your approach, the wanderer disappears and in its " +
                    "place appear terrible monsters";
            endingOptionTextRU = "При вашем приближении странник исчезает и на его месте " +
                    "появляются ужасные чудовища";

            // No roll here: choosing Attack always starts the battle with Race.Beast, the same
            // call as Talk's battle branch.
            initiateBattleConsequences(Unit.Race.Beast);
        }
    }

    private class Talk extends EventOption
    {
        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "Ask what he needs from you";
            optionTextRU = "Спросить что ему нужно от вас";
        }

        @Override
        public void consequence ()
        {
            // Math.random returns a value in [0, 1), and the bands are tested in ascending order.
            // Below 0.1 (10%) only text is set. From 0.1 to below 0.25 (15%) a Beast battle
            // starts. Otherwise (75%) standardGain is called. For example, a roll of 0.2 fails the
            // first test and passes the second, giving the battle.
            double dice = Math.random();
            if (dice < 0.1) {
                // Ending text is the only effect of this branch; no helper is called.
                endingOptionTextEN = "The wanderer disappears";
                endingOptionTextRU = "Странник исчезает";
            } else if (dice < 0.25) {
                endingOptionTextEN = "With your approach, the wanderer disappears and in its " +
                        "place appear terrible monsters";
                endingOptionTextRU = "При вашем приближении странник исчезает и на его месте " +
                        "появляются ужасные чудовища";

                initiateBattleConsequences(Unit.Race.Beast);
            } else {
                endingOptionTextEN = "The wanderer disappears. In its place appears an open chest";
                endingOptionTextRU = "Странник исчезает. На его месте появляется открытый сундук";

                standardGain();
            }
        }
    }
}
