/*
 * Configures town event 73 at level 3 for the Werewolf race. It assigns id, level and the English
 * and Russian texts, then hands Unit.Race.Werewolf to initiateTownParameters as the final step.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventTown;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId73WerewolvesTown extends EventTown {
    @Override
    protected void initiateEventParameters() {
        id = 73;
        level = 3;

        nameEN = "Werewolves lair";
        nameRU = "Логово оборотней";

        eventMainTextEN = "You enter a small cave populated by werewolves. It seems you can rest and replenish supplies here";
        eventMainTextRU = "Вы входите в небольшую пещеру населенную оборотнями. Похоже здесь можно отдохнуть и пополнить припасы";

        initiateTownParameters(Unit.Race.Werewolf);
    }
}
