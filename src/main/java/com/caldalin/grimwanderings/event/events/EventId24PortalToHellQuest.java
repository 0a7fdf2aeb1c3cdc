/*
 * Defines quest event 24, a level 8 portal scene with a single option. Choosing Attack calls
 * battleConsequences, which fills the enemy party with demons, puts an Id432Lucifer unit in party
 * slot 1, completes the quest named QuestId19DemonsMenace and then ends the event on the battle
 * screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id432Lucifer;

public class EventId24PortalToHellQuest extends Event
{

    @Override
    protected void initiateEventParameters()
    {
        id = 24;
        type = EventMap.EventType.quest;
        level = 8;
        nameEN = "Portal to hell";
        nameRU = "Портал в ад";
        eventMainTextEN = "You are approaching the portal to hell from which climb hordes of demons led by their lord";
        eventMainTextRU = "Вы приближаетесь к порталу в ад из которого лезут полчища демонов во главе со своим владыкой";
        setStandardInitialPlaceImagePath();
        eventOptions.add(new Attack());
    }

    /**
     * Called only from the Attack option, and runs each time that option is chosen.
     */
    private void battleConsequences()
    {
        // The party is filled from the Demon race before the next line runs, so the next line can
        // replace one of these members.
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Demon}, 6);
        // Runs after the fill so the Id432Lucifer unit stays in slot 1 instead of being
        // overwritten by the generated demons.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, new Id432Lucifer(), true);
        // The quest counts as complete as soon as the attack is chosen, before the battle has been
        // fought.
        completeQuest("QuestId19DemonsMenace");
        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Only option this event offers, so picking it always leads to the battle.
     */
    private class Attack extends Event.EventOption
    {

        @Override
        protected void initiateOptionParameters()
        {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence()
        {
            battleConsequences();
        }
    }
}
