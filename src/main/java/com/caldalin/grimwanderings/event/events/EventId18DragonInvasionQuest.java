/*
 * A quest event for QuestId15DragonInvasion whose text and options depend on whether that quest is
 * at stage 0. Both the initial setup and reInitiateEventParameters run the same stage check, so a
 * revisit shows text that matches the quest's current stage. GoodTalk can promote the quest and
 * open a hire screen with dragons. Its failed roll and Attack both build the same dragon battle
 * through initiateBattleParameters and complete the quest.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id430DragonCommander;

public class EventId18DragonInvasionQuest extends Event {

    @Override
    protected void initiateEventParameters() {

        id = 18;

        type = EventMap.EventType.quest;

        level = 8;

        nameEN = "Dragon cliff";
        nameRU = "Драконьи скалы";

        // At stage 0 the player is shown the nest and the commander's approach. At any other stage
        // the text is the commander watching, which follows an accepted offer.
        if(getBaseEventOption().questInSpecificStagePresenceCheck("QuestId15DragonInvasion", 0)) {

            eventMainTextEN = "You found the dragon's nest. Hundreds of dragons are circling above your head. One of them is approaching you";
            eventMainTextRU = "Вы нашли гнездовье драконов. Сотни драконов кружат над вашей головой. Один из них приближается к вам";

        } else {

            eventMainTextEN = "The dragon commander looks at you attentively";
            eventMainTextRU = "Вожак драконов внимательно смотрит на вас";

        }

        // The place image path is built from the quest id, so this event shares the quest's
        // picture.
        initialPlaceImagePath = "quests/" + "QuestId15DragonInvasion" + ".jpg";

        eventOptions.add(new GoodTalk());
        eventOptions.add(new Attack());

    }

    @Override
    public void reInitiateEventParameters() {

        // The stage check is repeated here because GoodTalk can move the quest on between visits.
        // The stored text would otherwise still describe the first arrival.
        if(getBaseEventOption().questInSpecificStagePresenceCheck("QuestId15DragonInvasion", 0)) {

            eventMainTextEN = "You found the dragon's nest. Hundreds of dragons are circling above your head. One of them is approaching you";
            eventMainTextRU = "Вы нашли гнездовье драконов. Сотни драконов кружат над вашей головой. Один из них приближается к вам";

        } else {

            eventMainTextEN = "The dragon commander looks at you attentively";
            eventMainTextRU = "Вожак драконов внимательно смотрит на вас";

        }

    }

    /**
     * Builds the battle that both hostile outcomes share. It makes an enemy party of the Dragon
     * race, adds sub-levels, expels some units and then places the commander. It also marks the
     * event as not reusable and sends the end of the event to the battle screen.
     */
    private void initiateBattleParameters() {

        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Dragon}, 6);

        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 2, 3);

        expelRandomUnits(9, 9, new Unit.Race[]{Unit.Race.Dragon});

        // Runs after the random party steps, so the commander is placed in slot 1 as the last
        // change to the enemy party.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, new Id430DragonCommander(), true);

        reusable = false;

        eventEndScreen = Screen.Types.BattleScreen;

    }

    private class GoodTalk extends EventOption {

        @Override
        protected void initiateOptionParameters() {

            questOption = true;

            optionTextEN = "You want to put an end to the tyranny of your kingdom and suggest the dragon leader to serve him";
            optionTextRU = "Вы желаете покончить с тиранией вашего королевства и предлагаете лидеру драконов служить ему";

            // The option is offered only when all three hold: reputation passes the check against
            // 0, the party lacks the spiderServant trait, and the quest is still at stage 0.
            available = reputationOver(0, true) && ! traitPresenceCheck(ParametersParty.Trait.spiderServant) && questInSpecificStagePresenceCheck("QuestId15DragonInvasion", 0);

        }

        @Override
        public void consequence() {

            // A draw below 0.9 accepts the offer, so about nine rolls in ten succeed. A draw such
            // as 0.95 takes the battle branch instead.
            if(Math.random() < 0.9f) {

                endingOptionTextEN = "Your offer has been accepted. We have to destroy the settlement whose leader ordered us to kill her. Several dragons are called to help us";
                endingOptionTextRU = "Ваше предложение было принято. Нам нужно уничтожить поселение вождь которого поручил нам убить ее. Несколько драконов вызываются помочь нам";

                setActiveHirePartyAndInitialParameters(1);

                setHireParty(new Unit.Race[]{Unit.Race.Dragon}, null, null, 1, 2);

                priceCoefficient = -1.0f;

                eventEndScreen = Screen.Types.HireScreen;

                addTrait(ParametersParty.Trait.dragonServant);

                // Once the quest leaves stage 0, a later visit shows the commander text. GoodTalk
                // then becomes unavailable and Attack shows its betrayal wording.
                questNextStagePromotion("QuestId15DragonInvasion");

                // Unlike the battle branch, this branch keeps the event reusable, so the player
                // can come back to it.
                reusable = true;

                eventOptions.add(new ExitOption());

            } else {

                endingOptionTextEN = "I do not need servants like you. Now you will die!";
                endingOptionTextRU = "Мне не нужны такие слуги как ты. Сейчас ты умрешь!";

                // A refusal uses the same battle setup as Attack. The quest is then completed,
                // just as it is after an attack.
                initiateBattleParameters();

                completeQuest("QuestId15DragonInvasion");

            }

        }

    }

    private class Attack extends EventOption {

        @Override
        protected void initiateOptionParameters() {

            questOption = true;

            // Uses the same stage test as the main text, so the wording matches it. At stage 0 the
            // option is a plain attack, and after acceptance it is a betrayal.
            if(questInSpecificStagePresenceCheck("QuestId15DragonInvasion", 0)) {

                optionTextEN = "Attack!";
                optionTextRU = "Напасть!";

            } else {

                optionTextEN = "I won't help you! I'll kill you!";
                optionTextRU = "Я передумал помогать тебе! Я убью тебя!";

            }

        }

        @Override
        public void consequence() {

            // Attack is always available and always leads to the battle and quest completion,
            // whatever the stage.
            initiateBattleParameters();

            completeQuest("QuestId15DragonInvasion");

        }

    }

}
