/*
 * Builds the level 6 battle-help event with id 247: the shared battle-help setup runs first, then
 * the torture name and texts are set and four player options are added.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattle;
import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId247BattleHelpLevel6 extends EventBattleHelp
{

    @Override
    protected void initiateEventParameters()
    {
        initiateBattleHelpParameters();
        id = 247;
        level = 6;
        nameEN = "Torture";
        nameRU = "Пытки";
        // The race text is read once here, so the message keeps whatever getRaceString returns at
        // setup time.
        eventMainTextEN = "You see how " + getRaceString() + " tortures civilians";
        eventMainTextRU = "Вы видите как " + getRaceString() + " пытает мирных жителей";
        eventOptions.add(new Negotiation());
        eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll());
        eventOptions.add(new EventBattle.TryToPathBy());
    }

}
