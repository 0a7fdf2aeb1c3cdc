/*
 * Sets up a level-7 quest event whose two options both lead to the same fight. Attack and Talk are
 * inner classes added to eventOptions, and both consequences call the shared battleConsequences.
 * Talk first sets a refusal line. battleConsequences fills the enemy party kept on the
 * GrimWanderings instance and promotes those units. It then places the priestess, grants
 * artifacts, completes a quest and ends on the battle screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.units.Id431WickedPriestess;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Arrays;

public class EventId23WickedPriestessQuest extends Event {

    @Override
    protected void initiateEventParameters() {
        id=23; type= EventMap.EventType.quest; level=7;
        nameEN = "Wicked priestess"; nameRU = "Нечестивая жрица";
        eventMainTextEN = "You easily found a priestess in the valley monster. Her magical power seemed to permeate " +
                "the air and it is impossible not to notice and not to reckon with it";
        eventMainTextRU = "Вам без труда удается отыскать жрицу в долине чудовищ. Ее магическая сила как будто " +
                "пропитала воздух и ее невозможно не заметить и не считаться с ней";
        setStandardInitialPlaceImagePath();
        eventOptions.add(new Attack()); eventOptions.add(new Talk());
    }

    private class Attack extends EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Attack!"; optionTextRU="Напасть!";
        }

        public void consequence(){
            battleConsequences();
        }

    }

    private class Talk extends EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Say that you have changed your mind and are ready to join with her in the union";
            optionTextRU="Сказать что вы передумали и готовы вступить с ней в союз";
        }

        /**
         * The ending text is set before battleConsequences runs, so this option differs from
         * Attack only by this line.
         */
        public void consequence(){
            endingOptionTextEN="Too late, I already have plans for your sinful soul. I will grind you and your troops into small pieces";
            endingOptionTextRU="Слишком поздно, у меня уже есть планы на твою грешную душу. Я размолю тебя и твои войска на мелкие кусочки";
            battleConsequences();
        }

    }

    private void battleConsequences(){
        ArrayList<String> enemyParty=new ArrayList<>(Arrays.asList("Id178SmashingHorror",
                "Id179Dracolich", "Id180IceDragon"));
        UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty, enemyParty,
                null, 3, 3, true);
        // Picks a round count between 1 and 3. Each round calls
        // subLevelPromotionDependingOnUnitType once on every occupied slot, so a roll of 2 gives
        // each unit two calls.
        int promotionAmount= UtilityFunctions.intRandomBetween(1, 3);
        for(int i=0; i<promotionAmount; i++)
            for(UnitPosition e: GrimWanderings.getInstance().unitParties.enemyParty)
                if(e.unit!=null) e.unit.subLevelPromotionDependingOnUnitType(true);
        // When the unit in slot 1 has size 2, that slot is cleared before the priestess is placed.
        if(GrimWanderings.getInstance().unitParties.enemyParty[1].unit.size==2)
            UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, null, true);
        // The priestess is added after the promotion loop, so she gets none of the random
        // promotions.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 4, new Id431WickedPriestess(), true);
        gainArtifacts(null, null, 2);
        // The quest is completed as part of the consequence, whichever option was chosen.
        completeQuest("QuestId17WickedRituals");
        // The event then closes on the battle screen against the party built above.
        eventEndScreen= Screen.Types.BattleScreen;
    }

}
