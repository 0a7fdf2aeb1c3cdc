/*
 * Builds the level 5 battle-help event with id 246: the shared battle-help setup runs first, then
 * the robbery name and texts are set and four player options are added.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattle;
import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId246BattleHelpLevel5 extends EventBattleHelp
{
    @Override
    protected void initiateEventParameters()
    {
        initiateBattleHelpParameters();
        id = 246;
        level = 5;
        nameEN = "Robbery";
        nameRU = "Ограбление";
        // The race text is read once here, so the message keeps whatever getRaceString returns at
        // setup time.
        eventMainTextEN = "You see how " + getRaceString() + " plunder peaceful travelers";
        eventMainTextRU = "Вы видите как " + getRaceString() + " грабят мирных путников";
        eventOptions.add(new Negotiation());
        eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll());
        eventOptions.add(new EventBattle.TryToPathBy());
    }

}
