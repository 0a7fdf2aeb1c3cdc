/*
 * Defines a level-3 gnoll pawnshop event marked reusable, which offers the shared Trade and Attack
 * options with no follow-ups and sets wealth-encounter parameters for the Gnoll race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId193WealthEncounterLevel3 extends EventWealthEncounter {

    @Override
    protected void initiateEventParameters() {
        id = 193;
        level = 3;
        nameEN = "Gnoll pawns hop";
        nameRU = "Ломбард гноллов";
        eventMainTextEN = "You enter a gnoll pawns hop";
        eventMainTextRU = "Вы заходите в ломбард гноллов";
        reusable = true;
        eventOptions.add(new Trade());
        eventOptions.add(new Attack());
        initiateWealthEncounterParameters(Unit.Race.Gnoll);
    }

}
