/*
 * Defines a level-4 battle-help event that shows a massacre, with the same texts as the level-2
 * one. initiateBattleHelpParameters runs before getRaceString is used, and the four inherited
 * options are added in order.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId245BattleHelpLevel4 extends EventBattleHelp {

    protected void initiateEventParameters(){
        initiateBattleHelpParameters();
        id= 245; level=4;
        nameEN="Massacre"; nameRU="Бойня";
        eventMainTextEN="You see how "+getRaceString()+" slaughters peaceful travelers";
        eventMainTextRU="Вы видите как "+getRaceString()+" убивают мирных путников";
        eventOptions.add(new Negotiation()); eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll()); eventOptions.add(new TryToPathBy());
    }

}
