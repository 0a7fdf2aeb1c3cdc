/*
 * Defines a level-2 battle-help event that shows a massacre. initiateBattleHelpParameters runs
 * before getRaceString is used in the texts, and the four inherited options are added in order.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId242BattleHelpLevel2 extends EventBattleHelp {

    protected void initiateEventParameters(){
        initiateBattleHelpParameters();
        id= 242; level=2;
        nameEN="Massacre"; nameRU="Бойня";
        eventMainTextEN="You see how "+getRaceString()+" slaughters peaceful travelers";
        eventMainTextRU="Вы видите как "+getRaceString()+" убивают мирных путников";
        eventOptions.add(new Negotiation()); eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll()); eventOptions.add(new TryToPathBy());
    }

}
