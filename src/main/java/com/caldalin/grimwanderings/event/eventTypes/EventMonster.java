/*
 * Base for monster encounters: subclasses call initiateMonsterParameters with a race, which marks
 * the event as a monster type, makes it unsafe and offers three options. Every option that leads
 * to combat goes through initiateBattleConsequences. That method builds a one-unit enemy party of
 * the stored race, grants rewards and routes the event to the battle screen, so the race must be
 * set before any option runs.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventMonster extends Event {
    /**
     * Race of the single enemy unit; it stays null until initiateMonsterParameters runs.
     */
    private Unit.Race race;

    protected void initiateMonsterParameters(Unit.Race race){
        this.race = race;
        type = EventMap.EventType.monster;
        initialPlaceImagePath = "events/EventMonster.jpg";

        initiateUnSafeEventParameters();
        eventOptions.add(new Attack());
        eventOptions.add(new SneakAttack());
        eventOptions.add(new TryToPathBy());

    }
    private void initiateBattleConsequences(){
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        standardGain();
        getFame(0.3f);
        eventEndScreen = Screen.Types.BattleScreen;
    }
    private void standardGain(){
        gainRandomBonus(0.8f);
    }


    private class Attack extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }
        public void consequence() {
            initiateBattleConsequences();
        }
    }

    private class SneakAttack extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Try to sneak up and take the enemy by surprise";
            optionTextRU = "Попытаться подкрасться и застать врага врасплох";
        }

        public void consequence() {
            // The roll is drawn once and the battle is always set up before branching, so the
            // branches only change the text and whose positions get scrambled: below 0.2 (20%) the
            // player's units, 0.2 to 0.6 (40%) the enemy's, otherwise (40%) neither.
            double random = Math.random();
            initiateBattleConsequences();
            if(random<0.2){
                endingOptionTextEN = "Your absurd actions turned into a catastrophe";
                endingOptionTextRU = "Ваши нелепые действия обернулись катастрофой";
                randomizeUnitsPositions(Event.EffectedParty.playersParty);
            }else if (random<0.6){
                randomizeUnitsPositions(Event.EffectedParty.enemiesParty);
            }else {
                endingOptionTextEN = "You were noticed";
                endingOptionTextRU = "Вас заметили";
            }
        }
    }


    private class TryToPathBy extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Path by";
            optionTextRU = "Пройти мимо";
        }

        public void consequence() {
            // Only a roll under 0.75 leads to a fight; on the remaining 25% no consequence or
            // ending text is set here.
            if(Math.random()<0.75f){
                endingOptionTextEN = "You could not go unnoticed";
                endingOptionTextRU = "Вам не удалось остаться незамеченным";
                initiateBattleConsequences();
            }
        }
    }

}
