/*
 * Configures town event 71 at level 3 for the HumansElfs race. It fills id, level and the English
 * and Russian name and description, and finishes by passing Unit.Race.HumansElfs to
 * initiateTownParameters from EventTown.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId71HumansAndElfsTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 71;
        level = 3;

        nameEN = "Village of humans and elfes";
        nameRU = "Деревня людей и эльфов";

        eventMainTextEN = "You enter a small village inhabited by humans and elves. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в небольшую деревню населенную людьми и эльфами. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.HumansElfs);
    }
}
