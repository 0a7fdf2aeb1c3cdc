/*
 * Builds quest event 20 at level 5, extending Event directly and marking its type as quest. The
 * event offers one Attack option. Choosing it fills the shared enemy party with three named units,
 * sets eventEndScreen to the battle screen, and then advances the named quest stage. Unlike the
 * artifact events, no random roll is involved.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.UnitParties;

import java.util.ArrayList;
import java.util.Arrays;

public class EventId20WickedRitualQuest extends Event
{
    @Override
    protected void initiateEventParameters ()
    {
        id = 20; type = EventMap.EventType.quest;
        level = 5;
        nameEN = "Wicked ritual";
        nameRU = "Нечестивый ритуал";
        eventMainTextEN = "You see a few people in the robe carrying out the ritual. Suddenly three " +
                "dragons emerged from the flames, the bodies of which consisted entirely of bones. " +
                "They tore up cultists into tatters without thinking for a long time";
        eventMainTextRU = " Вы видите несколько людей в балахонах, проводящих ритуал. Внезапно из " +
                "пламени появилось три дракона, тела которых целиком состояли из костей. Недолго " +
                "думая они в клочья разорвали сектантов";

        // Called before the option is added; the result does not depend on any choice.
        setStandardInitialPlaceImagePath();

        eventOptions.add(new Attack());
    }

    private void initiateBattleParameters ()
    {
        // These strings name the units that populate the enemy party, passed as a fresh mutable
        // list.
        ArrayList<String> unitList = new ArrayList<String>(Arrays.asList("Id178SmashingHorror",
                "Id179Dracolich", "Id180IceDragon"));

        // The enemy party is reached through the GrimWanderings singleton, so this overwrites
        // state shared across the game rather than a field of this event.
        UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty,
                unitList, null, 3, 3, true);

        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Attack extends EventOption
    {
        @Override
        protected void initiateOptionParameters () {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence ()
        {
            // Battle setup runs before the quest promotion, and both always happen once Attack is
            // chosen.
            initiateBattleParameters();
            questNextStagePromotion("QuestId17WickedRituals");
        }
    }
}
