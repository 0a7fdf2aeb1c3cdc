/*
 * Runs the spider queen lair quest event, whose text and choices depend on whether quest
 * "QuestId14SpiderQueen" is at stage 0. initiateEventParameters registers the two options, and
 * reInitiateEventParameters picks the main text from the quest stage. An accepted service offer
 * advances the quest, grants a trait, opens a hire screen with spider servants and makes the event
 * reusable. A refused offer and the attack option both go through initiateBattleParameters, which
 * sets up the spider battle, and then complete the quest.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id429SpiderQueen;

public class EventId17SpiderQueenQuest extends Event {

    protected void initiateEventParameters() {
        id = 17;
        type = EventMap.EventType.quest;
        level = 8;
        nameEN = "Spider queen lair";
        nameRU = "Логово паучьей королевы";
        initialPlaceImagePath = "quests/QuestId14SpiderQueen.jpg";

        eventOptions.add(new EvilTalk());
        eventOptions.add(new Attack());
    }

    /**
     * The main text comes from the quest state: stage 0 gets the arrival text, and any other state
     * gets the watching-queen text.
     */
    public void reInitiateEventParameters() {

        if (getBaseEventOption().questInSpecificStagePresenceCheck("QuestId14SpiderQueen", 0)) {
            eventMainTextEN = "You managed to find the spider queen lair. Spiders intentionally not block you way by letting you deeper and deeper into the cave";
            eventMainTextRU = "Вам удалось найти логово паучьей королевы. Пауки намерено не блокируют вам путь пропуская вас все глубже и глубже в пещеру";
        } else {
            eventMainTextEN = "The spider queen looks at you attentively";
            eventMainTextRU = "Королева пауков внимательно смотрит на вас";
        }

    }

    /**
     * Fills the enemy party with spiders, then adjusts it with random sub-levels and expelled
     * units. The queen is placed at party position 1 only after the expulsion, so the random
     * removal cannot take her out.
     */
    private void initiateBattleParameters() {
        setEnemyPartyWithUnits(new Unit.Race[] {Unit.Race.Spider}, 6);
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 2, 3);
        expelRandomUnits(9, 9, new Unit.Race[] {Unit.Race.Spider});
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, new Id429SpiderQueen(), true);

        // The battle path marks the event non-reusable, the opposite of what the accepted offer
        // sets.
        reusable = false;
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class EvilTalk extends EventOption {
        protected void initiateOptionParameters(){
            questOption = true;
            optionTextEN = "Offer the queen to serve her";
            optionTextRU = "Предложить королеве служить ей";
            // The offer needs negative reputation, no dragonServant trait and the quest still at
            // stage 0.
            available = reputationUnder(0, true) &&
                    !Event.traitPresenceCheck(ParametersParty.Trait.dragonServant) &&
                    questInSpecificStagePresenceCheck("QuestId14SpiderQueen", 0);
        }
        public void consequence(){
            // The offer is accepted with a 90% chance; for example, a roll of 0.95 fails and leads
            // to battle.
            if (Math.random() < 0.9f) {
                endingOptionTextEN = "Your offer has been accepted. We have to destroy the settlement whose leader ordered us to kill her. To help us, the queen gives several of her servants";
                endingOptionTextRU = "Ваше предложение было принято. Нам нужно уничтожить поселение вождь которого поручил нам убить ее. В помощь нам королева дает несколько своих слуг";
                // Prepares one active hire party of spider servants, with the price coefficient
                // set to -1, and ends on the hire screen.
                setActiveHirePartyAndInitialParameters(1);
                setHireParty(new Unit.Race[] {Unit.Race.Spider}, null, null, 2, 3);
                priceCoefficient = -1;
                eventEndScreen = Screen.Types.HireScreen;
                addTrait(ParametersParty.Trait.spiderServant);
                questNextStagePromotion("QuestId14SpiderQueen");
                // The qualified this is needed because EventOption has its own eventOptions list.
                // Without it, the exit option would land among this option's sub-options instead
                // of the event's options.
                reusable = true;
                EventId17SpiderQueenQuest.this.eventOptions.add(new ExitOption());
            } else {
                endingOptionTextEN = "I do not need servants like you."
                        + " I'll drink your juices!";
                endingOptionTextRU = "Мне не нужны такие слуги как ты."
                        + " Я выпью твои соки!";

                // A refusal uses the same battle setup and quest completion as the Attack option.
                initiateBattleParameters();
                completeQuest("QuestId14SpiderQueen");
            }
        }
    }

    private class Attack extends EventOption {
        protected void initiateOptionParameters(){
            questOption = true;
            // Only the wording changes with the quest stage; both texts lead to the same battle
            // consequence.
            if (questInSpecificStagePresenceCheck("QuestId14SpiderQueen", 0)) {
                optionTextEN = "Attack!";
                optionTextRU = "Напасть!";
            } else {
                optionTextEN = "I won't help you! I'll kill you!";
                optionTextRU = "Я передумал помогать тебе! Я убью тебя!";
            }
        }
        public void consequence(){
            // The battle is configured before the quest is completed, so the event ends on the
            // battle screen whichever path led here.
            initiateBattleParameters();
            completeQuest("QuestId14SpiderQueen");
        }
    }

}
