/*
 * Defines the second step of the siege chain, named as the next event by the level-3 first chain.
 * Its type is special and its image path is set directly rather than through a shared helper. It
 * offers three endings. Leaving changes reputation with the second flag true. Asking for a reward
 * usually pays gold. Plundering makes a larger gold call plus a reputation change with that flag
 * false.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;

public class EventId244BattleHelpLevel3SecondChain extends Event {


    @Override
    protected void initiateEventParameters(){
        id= 244; level=3;
        nameEN="Siege"; nameRU="Осада"; eventMainTextEN="The battle ended"; eventMainTextRU="Битва утихла";
        type = EventMap.EventType.special; initialPlaceImagePath="events/EventBattleHelp.jpg"; initiateUnSafeEventParameters();
        eventOptions.add(new LeaveWithNoReward()); eventOptions.add(new DemandReward());
        eventOptions.add(new PlunderTheTown());
    }

    private class LeaveWithNoReward extends EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Wish the citizens good luck and leave";
            optionTextRU="Пожелать жителям удачи и уйти";
        }

        public void consequence(){
            endingOptionTextEN="Happy citizens see you off with gratitude";
            endingOptionTextRU="Счастливые жители провожают вас с благодарностью";
            // Same amount as in PlunderTheTown, but with the second flag true instead of false.
            changeReputation(1, true, false);
        }

    }

    private class DemandReward extends EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Request an award for the protection of the city";
            optionTextRU="Попросить награду за защиту города";
        }

        public void consequence(){
            // Math.random() returns a value in [0, 1), so about four in five requests pay out;
            // otherwise no gold is given.
            if(Math.random()<0.8) {
                endingOptionTextEN="Citizens agree to pay you";
                endingOptionTextRU="Жители соглашаются заплатить вам";
                gainGold(1, null);
            }
            else{
                endingOptionTextEN="Citizens are too poor and can not offer you anything of value";
                endingOptionTextRU="Жители слишком бедные и не могут предложить вам ничего ценного";
            }
        }

    }

    private class PlunderTheTown extends EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Plunder the city"; optionTextRU="Разграбить город";
        }

        public void consequence(){
            endingOptionTextEN = "You devastate the city and kill everyone indiscriminately";
            endingOptionTextRU = "Вы опустошаете город убивая всех без разбора";
            // Passes 1.5f where DemandReward passes 1, so plundering uses a first argument half
            // again as large.
            gainGold(1.5f, null);
            changeReputation(1, false, false);
        }
    }

}
