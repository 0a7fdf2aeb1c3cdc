/*
 * Builds the level 8 battle-help event with id 249: the shared battle-help setup runs first, then
 * the massacre name and texts are set and four player options are added.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattle;
import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId249BattleHelpLevel8 extends EventBattleHelp
{

    @Override
    protected void initiateEventParameters()
    {
        initiateBattleHelpParameters();
        id = 249;
        level = 8;
        nameEN = "Massacre";
        nameRU = "Бойня";
        // The race text is read once here, so the message keeps whatever getRaceString returns at
        // setup time.
        eventMainTextEN = "You see how " + getRaceString() + " slaughters peaceful travelers";
        eventMainTextRU = "Вы видите как " + getRaceString() + " убивают мирных путников";
        eventOptions.add(new Negotiation());
        eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll());
        eventOptions.add(new EventBattle.TryToPathBy());
    }

}
