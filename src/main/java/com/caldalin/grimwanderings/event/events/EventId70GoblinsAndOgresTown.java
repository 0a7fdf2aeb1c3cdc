/*
 * Configures town event 70 at level 3 for the GoblinsOgres race. It assigns id, level and the
 * English and Russian name and intro text, then calls initiateTownParameters with
 * Unit.Race.GoblinsOgres as its last step.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId70GoblinsAndOgresTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 70;
        level = 3;

        nameEN = "Settlement of goblins and ogres";
        nameRU = "Поселение гоблинов и огров";

        eventMainTextEN = "You enter a small camp of ogres and goblins. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в небольшой лагерь огров и гоблинов. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.GoblinsOgres);
    }
}
