/*
 * The void-gateway event of the QuestId7Obscuration quest offers two quest options. EvilTalk is
 * open to players with reputation under zero or to those holding the artifact named by
 * QuestId4DarkPresentiment. It gives the party a new task and advances the quest a stage without a
 * fight. Attack sets up a battle against ancient gods with an Id426Nufthre unit in the enemy party
 * and completes the quest at once.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.quest.quests.QuestId4DarkPresentiment;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id426Nufthre;

public class EventId12ObscurationQuest extends Event {

    @Override
    protected void initiateEventParameters() {
        id = 12;
        type = EventMap.EventType.quest;
        level = 8;
        nameEN = "Gateway to the void";
        nameRU = "Ворота в пустоту";
        eventMainTextEN =
                "You see the gateway leading into the void. The ancient gods slowly come out of there";
        eventMainTextRU =
                "Вы видите перед собой ворота ведущие в пустоту. Из них медленно выплывают древние боги";
        // This event uses the quest's own picture instead of calling
        // setStandardInitialPlaceImagePath as the other quest event here does.
        initialPlaceImagePath = "quests/QuestId7Obscuration.jpg";
        eventOptions.add(new EvilTalk());
        eventOptions.add(new Attack());
    }


    private class EvilTalk extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "I want to serve you! Let me prove my loyalty";
            optionTextRU = "Я хочу служить вам! Разрешите мне доказать свою преданность";
            // Either condition is enough, so a player without negative reputation can still take
            // this path by carrying the dark artifact.
            available = reputationUnder(0, true) || playerHaveSpecificArtifact(QuestId4DarkPresentiment.DARK_ARTIFACT_CLASS_NAME, true);
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "The ancient gods instructed us to attack a peaceful settlement. " +
                    "Mystical guardian will defence it. We must destroy it and all citizens";
            endingOptionTextRU = "Древние боги поручили нам напасть на мирное поселение. " +
                    "На его защиту выйдет мистический страж. Необходимо уничтожить его и всех жителей";
            // This option advances QuestId7Obscuration rather than completing it, unlike Attack.
            questNextStagePromotion("QuestId7Obscuration");
        }
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence() {
            initiateBattleParameters();
            // The quest is completed when this option is chosen, in the same step that sets up the
            // battle.
            completeQuest("QuestId7Obscuration");
        }
    }

    private void initiateBattleParameters() {
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.AncientGod});
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 3, 6);
        // This runs after the random sublevels have been added, then puts an Id426Nufthre instance
        // at enemy party index 1.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, new Id426Nufthre(), true);
        eventEndScreen = Screen.Types.BattleScreen;
    }
}
