/*
 * Defines a level-0 battle-help event that shows a robbery. initiateBattleHelpParameters is called
 * before the texts are built, and those texts insert getRaceString. The four inherited options are
 * then added in order.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId240BattleHelpLevel0 extends EventBattleHelp {

    protected void initiateEventParameters(){
        initiateBattleHelpParameters();
        id= 240; level=0;
        nameEN="Robbery"; nameRU="Ограбление";
        eventMainTextEN="You see how "+getRaceString()+" plunder peaceful travelers";
        eventMainTextRU="Вы видите как "+getRaceString()+" грабят мирных путников";
        eventOptions.add(new Negotiation()); eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll()); eventOptions.add(new TryToPathBy());
    }

}
