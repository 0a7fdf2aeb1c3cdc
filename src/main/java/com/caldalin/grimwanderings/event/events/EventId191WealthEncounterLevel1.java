/*
 * A level-1 wealth encounter with a guarded merchant that offers Trade and Attack. It is marked
 * reusable before the shared encounter setup runs, and that setup is given the HumansElfs race.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId191WealthEncounterLevel1 extends EventWealthEncounter{

    @Override
    protected void initiateEventParameters() {

        id = 191;
        level = 1;

        nameEN = "Greedy merchant";
        nameRU = "Жадный торговец";

        eventMainTextEN = "Fat elf merchant stands before you. It is guarded by a small retinue";
        eventMainTextRU = "Перед вами стоит толстый эльф торговец. Его охраняет небольшая свита";

        // Set here, before the base setup is called.
        reusable = true;

        eventOptions.add(new Trade());
        eventOptions.add(new Attack());

        initiateWealthEncounterParameters(Unit.Race.HumansElfs);

    }

}
