/*
 * Defines a level-1 battle-help event that shows torture. initiateBattleHelpParameters runs before
 * the texts call getRaceString, and the same four inherited options are added in order.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;

public class EventId241BattleHelpLevel1 extends EventBattleHelp {

    protected void initiateEventParameters(){
        initiateBattleHelpParameters();
        id= 241; level=1;
        nameEN="Torture"; nameRU="Пытки";
        eventMainTextEN="You see how "+getRaceString()+" tortures civilians";
        eventMainTextRU="Вы видите как "+getRaceString()+" пытает мирных жителей";
        eventOptions.add(new Negotiation()); eventOptions.add(new Help());
        eventOptions.add(new SlayThemAll()); eventOptions.add(new TryToPathBy());
    }

}
