/*
 * Sets up a level 2 food event around a unicorn, where fighting and a hostile tame attempt share
 * one private helper. Attack and an aggressive Tame outcome call initiateBattleOptionConsequences,
 * which puts a unicorn in the enemy party and ends on the battle screen. A successful Tame spends
 * FOOD_NEEDED_TO_TAME food and ends on the hire screen instead.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id293Unicorn;

public class EventId321FoodLevel2 extends Event
{
    /**
     * Used both as the threshold that makes Tame available and as the amount removed on success,
     * so the two values cannot drift apart.
     */
    private static final int FOOD_NEEDED_TO_TAME = 10;

    @Override
    protected void initiateEventParameters()
    {
        this.id = 321;
        this.level = 2;
        this.nameEN = "Lonely unicorn";
        this.nameRU = "Одинокий единорог";
        this.eventMainTextEN = "At the edge of the forest you meet a unicorn";
        this.eventMainTextRU = "На опушке леса вы встречаете единорога";
        this.type = EventMap.EventType.food;

        this.initialPlaceImagePath = "events/EventFoodHunt.jpg";
        this.initiateUnSafeEventParameters();

        eventOptions.add(new Attack());
        eventOptions.add(new Tame());
        eventOptions.add(new PathBy());
    }

    /**
     * Places a new unicorn in the enemy party at position argument 1, calls gainFood(1, null) and
     * switches the end screen to battle.
     */
    private void initiateBattleOptionConsequences()
    {
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, new Id293Unicorn(), true);
        this.gainFood(1, null);
        this.eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Attack extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Attack";
            this.optionTextRU = "Напасть";
        }

        @Override
        public void consequence()
        {
            changeReputation(1, false, false);
            initiateBattleOptionConsequences();
        }
    }

    private class Tame extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Try to tame";
            this.optionTextRU = "Попробовать приручить";
            this.available = foodOver(FOOD_NEEDED_TO_TAME, true);
        }

        @Override
        public void consequence()
        {
            // This check runs before the random roll, so a party with reputation under 0 always
            // fights and never reaches the taming chance.
            if(reputationUnder(0, false))
            {
                endingOptionTextEN = "Your presence caused a wave of aggression in a fairy animal";
                endingOptionTextRU = "Ваше присутствие вызвало приступ агрессии у сказочного животного";
                initiateBattleOptionConsequences();
            }
            else if(Math.random() < 0.5)
            {
                endingOptionTextEN = "Animal willingly takes your food";
                endingOptionTextRU = "Животное с охотно принимает от вас еду";

                changePartyFoodAmount(-FOOD_NEEDED_TO_TAME);

                // The hire list is cleared after this setup call and then given one unicorn, so
                // currentHireUnitsList holds exactly that unit when the hire screen is chosen.
                setActiveHirePartyAndInitialParameters(0);
                currentHireUnitsList.clear();
                currentHireUnitsList.add(new Id293Unicorn());
                priceCoefficient = -1;
                eventEndScreen = Screen.Types.HireScreen;
            }
            else
            {
                endingOptionTextEN = "The unicorn escaped at the sight of you";
                endingOptionTextRU = "Единорог сбежал при виде вас";
            }
        }
    }
}
