/*
 * Quest event in which the party finds the cultists holding a stolen relic, offering a plain
 * attack and three options gated by hero class. Each option's consequence either starts a cultist
 * battle through initiateBattleParameters or, on a successful burglar theft, skips the fight.
 * Every outcome advances the relic quest stage and puts the quest's relic into the bag through
 * addStolenRelic. Random rolls pick success or failure, and the outcome then changes the battle by
 * shuffling positions, stunning enemies or damaging player units.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.quest.quests.QuestId2ReturnOfTheRelic;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class EventId7ReturnOfTheRelicQuest extends Event {

    protected void initiateEventParameters() {
        id = 7;
        type = EventMap.EventType.quest;
        level = 3;
        nameEN = "Return of the relic";
        nameRU = "Возвращение реликвии";
        eventMainTextEN = "You found the cultists who stole an ancient relic";
        eventMainTextRU = "Вы нашли сектантов, которые украли древнюю реликвию";
        initialPlaceImagePath = "quests/QuestId2ReturnOfTheRelic.jpg";
        // Options appear in the order they are added; the class-gated ones are added even when
        // their available flag ends up false.
        eventOptions.add(new SimpleAttack());
        eventOptions.add(new BurglarSteal());
        eventOptions.add(new MageStorm());
        eventOptions.add(new WarriorStun());
    }


    /**
     * Shared battle setup used by every fighting outcome: a cultist enemy party, the quest stage
     * advance and the relic as loot.
     */
    private void initiateBattleParameters() {
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Cultist});
        questNextStagePromotion("QuestId2ReturnOfTheRelic");
        addStolenRelic();
        // Sends the event's end to the battle screen; the burglar's successful theft never calls
        // this method, so it does not end on that screen.
        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Builds a one-entry loot list from the relic class name stored on the party's quest, so the
     * loot matches that quest's relic.
     */
    private void addStolenRelic() {
        // The cast is needed to reach relicClassName, and it assumes the party already holds this
        // quest under that class name.
        QuestId2ReturnOfTheRelic questId2ReturnOfTheRelic = (QuestId2ReturnOfTheRelic)
                GrimWanderings.getInstance().parametersParty.getQuestByClassName("QuestId2ReturnOfTheRelic");
        ArrayList<String> loot = new ArrayList<>();
        loot.add(questId2ReturnOfTheRelic.relicClassName);
        addItemsInTheBag(loot, 1, 1, 1);
    }


    private class SimpleAttack extends EventOption {

        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        public void consequence() {
            initiateBattleParameters();
        }
    }


    private class BurglarSteal extends EventOption {

        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Try to sneak in cultists camp and steal the  artifact";
            optionTextRU = "Попытаться проникнуть в лагерь сектантов и выкрасть артефакт";
            // Offered only when the Burglar class check passes; the mage and warrior options use
            // the same gate with their own classes.
            available = heroClassEquals(Unit.UnitClass.Burglar, true);
        }

        public void consequence() {
            // Even odds. Success avoids the battle entirely and is the only outcome that grants
            // experience.
            if (Math.random() < 0.5f) {
                endingOptionTextEN = "You managed to steal the relic unnoticed";
                endingOptionTextRU = "Вам удалось незамечено выкрасть реликвию";
                questNextStagePromotion("QuestId2ReturnOfTheRelic");
                gainExperience(0.5f, null);
                addStolenRelic();
            } else {
                endingOptionTextEN = "You were ambushed";
                endingOptionTextRU = "Вы попали в засаду";
                initiateBattleParameters();
                // On failure the party still fights, and its own unit positions are shuffled
                // before the battle.
                randomizeUnitsPositions(EffectedParty.playersParty);
            }
        }
    }


    private class MageStorm extends EventOption {

        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Send storm to the camp of cultists";
            optionTextRU = "Наслать на лагерь сектантов бурю";
            available = heroClassEquals(Unit.UnitClass.Mage, true);
        }

        public void consequence() {
            // Seven rolls in ten scramble the enemy positions; the other three still lead to
            // battle but first damage some of the player's units.
            if (Math.random() < 0.7) {
                endingOptionTextEN = "Solid storm covered the camp";
                endingOptionTextRU = "Плотный шторм накрыл лагерь";
                initiateBattleParameters();
                randomizeUnitsPositions(EffectedParty.enemiesParty);
            } else {
                endingOptionTextEN = "Something went wrong..";
                endingOptionTextRU = "Что-то пошло не так..";
                initiateBattleParameters();
                percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.2f, 0.3f);
            }
        }
    }

    private class WarriorStun extends EventOption {

        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Try to stun the guards";
            optionTextRU = "Попытаться оглушить охрану";
            available = heroClassEquals(Unit.UnitClass.Warrior, true);
        }

        public void consequence() {
            // On success, which is seven rolls in ten, enemies start stunned; on failure a smaller
            // set of stun arguments is used and the player's positions are shuffled too.
            if (Math.random() < 0.7) {
                endingOptionTextEN = "Your actions were successful";
                endingOptionTextRU = "Ваши действия оказались успешными";
                initiateBattleParameters();
                addStunStatusesToUnits(EffectedParty.enemiesParty, 2, 3, 1, 2);
            } else {
                endingOptionTextEN = "Your reckless actions have created a lot of noise. Guards acts immediately";
                endingOptionTextRU = "Вы поднимаете шум на который сбегается охрана";
                initiateBattleParameters();
                addStunStatusesToUnits(EffectedParty.enemiesParty, 1, 1, 1, 1);
                randomizeUnitsPositions(EffectedParty.playersParty);
            }
        }
    }
}
