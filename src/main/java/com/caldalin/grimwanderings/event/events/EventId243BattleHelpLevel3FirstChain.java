/*
 * Opens a two-step level-3 battle-help chain in which a traveler asks for help against a race set
 * up by initiateBattleHelpParameters. Talk holds two nested options, AgreeToHelp and RefuseToHelp.
 * Only AgreeToHelp starts a battle and names the follow-up event. Slay instead fights an enemy
 * party of this event's race. RefuseToTalk and RefuseToHelp set text only and override no
 * consequence.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventBattleHelp;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId243BattleHelpLevel3FirstChain extends EventBattleHelp {

    @Override
    protected void initiateEventParameters(){
        initiateBattleHelpParameters();
        id= 243; level=3;
        nameEN="Siege"; nameRU="Осада";
        eventMainTextEN="Unnoticed traveler begins a conversation with you";
        eventMainTextRU="С вами начинает разговор непонятно откуда взявшийся путник";
        // The nested options are attached to the option most recently added, which is Talk, so
        // they are offered only after choosing it.
        eventOptions.add(new Talk()); eventOptions.get(eventOptions.size()-1).eventOptions.add(new AgreeToHelp());
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new RefuseToHelp());
        eventOptions.add(new Slay()); eventOptions.add(new RefuseToTalk());
    }

    private class Talk extends Event.EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Ask the traveler what he needs";
            optionTextRU="Спросить путника, что ему нужно";
            // The race string is read here, so it relies on initiateBattleHelpParameters having
            // run earlier in initiateEventParameters.
            mainTextEN="He tells you that his native city was attacked by "+getRaceString()+" near here";
            mainTextRU="Он рассказывает вам о том, что на его родной город напала "+
                    getRaceString()+" недалеко отсюда";
        }

    }

    private class AgreeToHelp extends Event.EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Agree to help"; optionTextRU="Согласиться помочь";
        }

        public void consequence(){
            endingOptionTextEN="You find the enemies and start battle with them";
            endingOptionTextRU= "Вы обнаруживаете врагов и вступаете с ними в бой";
            // The battle setup comes from the inherited initiateBattleConsequences, while this
            // option only adds its ending text and the chain link.
            initiateBattleConsequences();
            // Names EventId244BattleHelpLevel3SecondChain as the next event, given as its class
            // name string.
            nextEventInChainClassName="EventId244BattleHelpLevel3SecondChain";
        }

    }

    private class RefuseToHelp extends Event.EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Refuse to help"; optionTextRU="Отказаться помогать";
        }

    }

    private class Slay extends Event.EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Attack the traveler"; optionTextRU="Напасть на путника";
        }

        public void consequence(){
            // The enemy party is built from a one-element race array that holds only this event's
            // race field, with 1 as the second argument.
            setEnemyPartyWithUnits(new Unit.Race[]{race}, 1);
            // Uses the same changeReputation arguments as plundering in the next chain event.
            standardGain(); changeReputation(1, false, false);
            eventEndScreen= Screen.Types.BattleScreen;
        }

    }

    private class RefuseToTalk extends Event.EventOption{

        protected void initiateOptionParameters(){
            optionTextEN="Roughly send a traveler where he came from";
            optionTextRU="Грубо послать путника восвояси";
        }

    }

}
