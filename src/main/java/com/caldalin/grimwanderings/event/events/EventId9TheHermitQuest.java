/*
 * Builds a level 6 quest encounter with a hermit, made of a Talk option whose follow-up choices
 * depend on the player's reputation and on whether they carry the dark artifact named by
 * QuestId4DarkPresentiment, plus a direct Attack option. Talk's reply text checks the same two
 * conditions in the same order, so the reply always matches the follow-ups it offers. Attack,
 * Persuasion and Gratitude all call questNextStagePromotion with "QuestId5TheHermit". Attack, and
 * a failed Persuasion, also call initiateBattleParameters, which fills the shared enemy party and
 * sets the event to end on the battle screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.quest.quests.QuestId4DarkPresentiment;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id212LordOfTheForest;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Arrays;

public class EventId9TheHermitQuest extends Event {
    @Override
    protected void initiateEventParameters() {
        id = 9;
        type = EventMap.EventType.quest;
        level = 6;
        nameEN = "The hermit";
        nameRU = "Отшельник";
        eventMainTextEN =
                "You finally found him! You see the majestic Niin. He looks at you suspiciously";
        eventMainTextRU =
                "Вы наконец-то нашли его! Перед вами предстает величественный Ниин. Он с подозрением смотрит на вас";
        setStandardInitialPlaceImagePath();
        eventOptions.add(new Talk());
        // Reputation is checked before the helmet, so a player with bad reputation who also wears
        // the helmet is offered only Attack, with no chance to persuade.
        if (getBaseEventOption().reputationUnder(0, false)) {
            // Follow-ups are attached to the last option added, which is the Talk option created
            // just above.
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Attack());
        } else if (cursedHelmetOnPlayer()) {
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Persuasion());
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Attack());
        } else {
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Gratitude());
        }
        // This top-level Attack lets the player start the fight without talking first.
        eventOptions.add(new Attack());
    }

    private void initiateBattleParameters() {
        ArrayList<String> firstLineNames =
                new ArrayList<>(Arrays.asList("Id188GrimRider", "Id219Monster", "Id220TheThing"));
        ArrayList<String> secondLineNames =
                new ArrayList<>(Arrays.asList("Id197Marauder", "Id198Sentry", "Id200Scorpion", "Id208Archdruid", "Id210SonOfTheStorm", "Id211RiverSpirit"));
        // Fills the shared enemy party from the two name pools, replacing whatever the previous
        // encounter left in it.
        UnitParties.setPartyWithUnits(GrimWanderings.getInstance().unitParties.enemyParty, firstLineNames, secondLineNames, 3, 3, true);
        Unit unit = new Id212LordOfTheForest();
        // The lord gets a random number of extra sub-level promotions from intRandomBetween(3, 5),
        // so its strength varies between encounters.
        int extraPromotions = UtilityFunctions.intRandomBetween(3, 5);
        for (int i = 0; i < extraPromotions; i++) {
            unit.subLevelPromotion(true);
        }
        // The lord is placed in slot 4, overwriting whatever setPartyWithUnits put there.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 4, unit, true);
        // When slot 1 holds a unit of size 2, slot 1 is emptied after the lord is placed.
        if (GrimWanderings.getInstance().unitParties.enemyParty[1].unit.size == 2) {
            UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, null, true);
        }
        // Switching the end screen is what turns the event's ending into a battle against the
        // party built above.
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private boolean cursedHelmetOnPlayer() {
        // The artifact is looked up by the class name that the dark presentiment quest exposes, so
        // both quests refer to the same item.
        return getBaseEventOption().playerHaveSpecificArtifact(
                QuestId4DarkPresentiment.DARK_ARTIFACT_CLASS_NAME, true);
    }

    private class Talk extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Ask the hermit to reveal the secret of the barrier";
            optionTextRU = "Попросить отшельника открыть тайну барьера";
            // Same branch order as initiateEventParameters: bad reputation first, then the helmet,
            // otherwise the hermit's answer.
            if (reputationUnder(0, false)) {
                mainTextEN = "I'm not going to help such a wicked creature like you!";
                mainTextRU = "Я не собираюсь помогать такому злобному существу как ты!";
            } else if (cursedHelmetOnPlayer()) {
                mainTextEN =
                        "You wear a cursed helmet, it fogs your thoughts and your intentions are not clear to me...";
                mainTextRU =
                        "На тебе надет проклятый шлем, он туманит твои мысли и помыслы твои мне не ясны...";
            } else {
                mainTextEN = "The hermit tells you the way to overcome the barrier";
                mainTextRU = "Отшельник рассказывает вам способ преодоления барьера";
            }
        }
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            // Marks the option as part of the quest line.
            questOption = true;
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence() {
            initiateBattleParameters();
            EventId9TheHermitQuest.this.questNextStagePromotion("QuestId5TheHermit");
        }

    }

    private class Persuasion extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            // Adds a reputationOver requirement of 0 to this option's features.
            feature.put(Feature.reputationOver, 0);
            optionTextEN = "Try to convince the old man that your intentions are pure";
            optionTextRU = "Попытаться убедить старца, что ваши помыслы чисты";
        }

        @Override
        public void consequence() {
            // About 70% of rolls succeed: a roll of 0.65 gets the secret peacefully, while 0.8
            // makes the hermit refuse and starts the battle.
            if (Math.random() < 0.7) {
                endingOptionTextEN =
                        "You managed to persuade the hermit to tell you how to overcome the barrier";
                endingOptionTextRU =
                        "Вам удалось убедить отшельника рассказать вам способ преодоления барьера";
            } else {
                endingOptionTextEN =
                        "I don't believe a single word of yours, prepare to die!";
                endingOptionTextRU =
                        "Я не верю ни единому твоему слову, готовься к смерти!";
                initiateBattleParameters();
            }
            // The quest stage advances on both outcomes, so a failed persuasion still moves the
            // quest forward, just through a fight.
            EventId9TheHermitQuest.this.questNextStagePromotion("QuestId5TheHermit");
        }

    }

    private class Gratitude extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            feature.put(Feature.reputationOver, 0);
            optionTextEN = "Thank the hermit";
            optionTextRU = "Поблагодарить отшельника";
        }

        @Override
        public void consequence() {
            endingOptionTextEN =
                    "Now you have the necessary information, you have to hurry";
            endingOptionTextRU = "Теперь вы обладаете необходимой информацией, нужно торопиться";
            // Gratitude is only offered when reputation is not negative and the helmet is absent,
            // so this path advances the quest with no battle.
            EventId9TheHermitQuest.this.questNextStagePromotion("QuestId5TheHermit");
        }

    }
}
