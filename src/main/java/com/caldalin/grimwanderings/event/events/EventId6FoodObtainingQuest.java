/*
 * Defines a quest event about a large group of wild animals, with three options. Every option ends
 * through one shared routine that sets wild-animal enemies, grants food, advances the
 * QuestId1FoodObtaining quest and ends on the battle screen. The two chance-based options roll
 * Math.random(), set the matching ending text, call that routine, and then add one extra effect.
 * That effect helps the player on success or hurts them on failure. The trap option depends on
 * heroClassEquals reporting an Archer hero.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId6FoodObtainingQuest extends Event {
    @Override
    protected void initiateEventParameters() {
        id = 6;
        type = EventMap.EventType.quest;
        level = 2;

        nameEN = "Food obtaining";
        nameRU = "Добыча пищи";

        eventMainTextEN = "You see a huge group of wild animals";
        eventMainTextRU = "Вы видите большую группу диких животных";

        initialPlaceImagePath = "quests/QuestId1FoodObtaining.jpg";

        eventOptions.add(new Attack());
        eventOptions.add(new BurnTheForest());
        eventOptions.add(new ArcherTrap());
    }

    /**
     * Common tail of every consequence. Calling it in each branch keeps food, quest progress and
     * the battle end screen the same, whichever outcome was rolled.
     */
    private void initiateSharedOptionConsequences() {
        setEnemyPartyWithUnits(
                new Unit.Race[] {
                        Unit.Race.WildAnimal
                }
        );

        gainFood(2f, null);

        questNextStagePromotion("QuestId1FoodObtaining");

        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        @Override
        public void consequence() {
            initiateSharedOptionConsequences();
        }
    }

    private class BurnTheForest extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Try to ignite several trees, maybe fire will spread to enemies";
            optionTextRU = "Попробовать поджечь несколько деревьев, возможно огонь перекинется на врагов";
        }

        @Override
        public void consequence() {
            // Math.random() is uniform in [0, 1), so this branch is taken about 60% of the time.
            // For example, a roll of 0.59 burns enemies, while 0.6 burns the player's party.
            if ( Math.random() < 0.6 ) {
                endingOptionTextEN = "The fire spread in the right direction and touched several animals";
                endingOptionTextRU = "Огонь распространился в нужном направлении и задел нескольких животных";

                initiateSharedOptionConsequences();

                addBurningStatusesToUnits(Event.EffectedParty.enemiesParty, 2, 4, 2, 3, 20, 40);
            } else {
                endingOptionTextEN = "Unfortunately, the fire did not behave as you hoped";
                endingOptionTextRU = "К сожаление огонь повел себя не так, как вы надеялись";

                initiateSharedOptionConsequences();

                // Failure passes the same first four numbers as success, but 15 and 30 instead of
                // 20 and 40, and targets playersParty.
                addBurningStatusesToUnits(Event.EffectedParty.playersParty, 2, 4, 2, 3, 15, 30);
            }
        }
    }

    private class ArcherTrap extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "Arrange the traps and try to lure animals in them";
            optionTextRU = "Расставить ловушки и попытаться заманить в них животных";

            // Availability is derived from heroClassEquals with Archer and true rather than fixed,
            // so offering this option depends on the hero's class.
            available = heroClassEquals(Unit.UnitClass.Archer, true);
        }

        @Override
        public void consequence() {
            // 80% success chance. A roll of 0.75 damages random enemy units, while 0.85 only
            // shuffles the player's unit positions.
            if ( Math.random() < 0.8 ) {
                endingOptionTextEN = "You managed to lure the animal into the trap";
                endingOptionTextRU = "Вам удалось заманить животных в ловушку";

                initiateSharedOptionConsequences();

                percentDamageRandomUnits(Event.EffectedParty.enemiesParty, 2, 3, 0.3f, 0.4f);
            } else {
                endingOptionTextEN = "Your clumsy actions led to confusion in your party";
                endingOptionTextRU = "Ваши неумелые действия привели к неразберихе в вашем отряде";

                initiateSharedOptionConsequences();

                randomizeUnitsPositions(Event.EffectedParty.playersParty);
            }
        }
    }
}
