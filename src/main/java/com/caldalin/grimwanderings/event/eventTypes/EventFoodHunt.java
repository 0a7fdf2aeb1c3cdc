/*
 * Builds a hunting event in which most choices end in a battle against a party of one race, with
 * food gained. initiateFoodHuntParameters stores that race and registers the attack, ambush,
 * archer-trap and pass-by options. Every combat outcome goes through
 * initiateSharedOptionConsequences, which reads the stored race, so the init method has to run
 * before any consequence. The options differ in the odds of that battle and in the random
 * advantage or penalty applied to either party once the battle is set up.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventFoodHunt extends Event {
    /**
     * Assigned only in initiateFoodHuntParameters and null until then.
     */
    private Unit.Race race;

    protected void initiateFoodHuntParameters(Unit.Race race) {
        this.race = race;
        type = EventMap.EventType.food;

        initialPlaceImagePath = "events/EventFoodHunt.jpg";
        initiateUnSafeEventParameters();

        eventOptions.add(new Attack());
        eventOptions.add(new Ambush());
        eventOptions.add(new ArcherTrap());
        eventOptions.add(new PathBy());
    }

    /**
     * This is the common battle setup: an enemy party of the stored race, food gained at factor 1,
     * and the battle screen as the screen shown when the event ends.
     */
    private void initiateSharedOptionConsequences() {
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        gainFood(1,null);
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Attack extends Event.EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        @Override
        public void consequence() {
            // The battle happens 90% of the time. In the other 10% only the escape text is set, so
            // no food is gained and no battle follows.
            if (Math.random() < 0.9) {
                initiateSharedOptionConsequences();
            } else {
                endingOptionTextEN = "Your prey got away from you";
                endingOptionTextRU = "Ваша добыча удрала от вас";
            }
        }
    }

    private class Ambush extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Arrange an ambush";
            optionTextRU = "Устроить засаду";
        }

        @Override
        public void consequence() {
            // Below 0.2 (20%) the prey flees with no battle. From 0.2 to 0.45 (25%) the battle
            // starts with the player's units shuffled. At 0.45 and up (55%) the enemy units are
            // shuffled and given fear statuses instead.
            double rndm = Math.random();
            if (rndm < 0.2) {
                endingOptionTextEN = "Your prey started to suspect something and ran away";
                endingOptionTextRU = "Ваша добыча что-то заподозрила и удрала";
            } else if (rndm < 0.45) {
                endingOptionTextEN = "You hear a rustle from behind your back and realize that the ambush has failed";
                endingOptionTextRU = "Вы слышите шорох из-за спины и понимаете что засада не удалась";
                initiateSharedOptionConsequences();
                randomizeUnitsPositions(EffectedParty.playersParty);
            } else {
                initiateSharedOptionConsequences();
                randomizeUnitsPositions(EffectedParty.enemiesParty);
                addFearStatusesToUnits(EffectedParty.enemiesParty, 1,3,1,2);
            }
        }
    }

    private class ArcherTrap extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Arrange the traps and try to lure enemies in them";
            optionTextRU = "Расставить ловушки и попытаться заманить в них врагов";
            // The option is offered only when heroClassEquals matches Archer, and this is
            // evaluated when the option's parameters are set.
            available = heroClassEquals(Unit.UnitClass.Archer,true);
        }

        @Override
        public void consequence() {
            // Both branches lead to the battle. At 85% the enemy units take percentage damage
            // after their party is set; at 15% the player's units are shuffled instead.
            if (Math.random() < 0.85) {
                endingOptionTextEN = "You managed to lure the enemies into the trap";
                endingOptionTextRU = "Вам удалось заманить врагов в ловушку";
                initiateSharedOptionConsequences();
                percentDamageRandomUnits(EffectedParty.enemiesParty,2,3,0.3f,0.4f);
            } else {
                endingOptionTextEN = "Your clumsy actions led to confusion in your party";
                endingOptionTextRU = "Ваши неумелые действия привели к неразберихе в вашем отряде";
                initiateSharedOptionConsequences();
                randomizeUnitsPositions(EffectedParty.playersParty);
            }
        }
    }

    private class PathBy extends Event.PathBy {
        @Override
        protected void initiateOptionParameters() {
            super.initiateOptionParameters();
        }

        @Override
        public void consequence() {
            // This replaces the inherited pass-by consequence without calling it. A 10% draw
            // forces the battle; otherwise this override does nothing.
            if (Math.random() < 0.1) {
                endingOptionTextEN = "Prey began to behave aggressively, you can't avoid the battle";
                endingOptionTextRU = "Добыча начала себя вести агрессивно, битвы не избежать";
                initiateSharedOptionConsequences();
            }
        }
    }
}
