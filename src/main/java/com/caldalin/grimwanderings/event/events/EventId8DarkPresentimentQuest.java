/*
 * Defines map event 8, a level-5 quest encounter at a temple statue that offers three choices, and
 * every choice advances QuestId4DarkPresentiment one stage. initiateEventParameters fills in the
 * id, the bilingual text and the option list. Each option's consequence then sets its own ending
 * text and, depending on the branch, passes the quest's dark artifact class name to
 * forcedItemPutOn. Only AskPartyMembers turns the event into a battle against a Naga party, by
 * calling initiateBattleParameters before its other steps.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.quest.quests.QuestId4DarkPresentiment;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId8DarkPresentimentQuest extends Event {


    @Override
    protected void initiateEventParameters() {
        id = 8;
        type = EventMap.EventType.quest;
        level = 5;
        nameEN = "Abandoned temple";
        nameRU = "Заброшенный храм";
        eventMainTextEN = "Dilapidated, abandoned buildings are embraced by rainforest. Restless feeling not leaving you. Having examined the temple you found in the center of the complex an unusual stone statue. From the stone was carved a magnificent warrior, who belonged to the Naga race. It was wearing a helmet forged from unknown dark alloy. You come close to the stone figure";
        eventMainTextRU = "Ветхие, заброшенные постройки раскинулись обнятые тропическим лесом. Вас не покидает беспокойное чувство. Обследовав храм вы обнаружили в центре комплекса необычную каменную статую. Из камня был высечен величественный воин, принадлежавший к расе наг. На него был надет шлем, выкованный из какого-то темного сплава. Вы подходите к каменной фигуре вплотную";
        setStandardInitialPlaceImagePath();
        eventOptions.add(new TryOnTheHelmet());
        eventOptions.add(new DestroyTheStatue());
        eventOptions.add(new AskPartyMembers());
    }

    /**
     * Prepares the only battle outcome in this event: it shuffles the player party's positions,
     * builds an enemy party from the Naga race and sets the end screen to the battle screen. Only
     * AskPartyMembers calls it.
     */
    private void initiateBattleParameters() {
        randomizeUnitsPositions(EffectedParty.playersParty);
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Naga});
        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * This choice always applies the artifact and advances the quest, with no chance roll.
     */
    private class TryOnTheHelmet extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Try on the helmet";
            optionTextRU = "Примерить шлем на себя";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "You felt yourself sick after putting the helmet on. Strange visions filled your thoughts and gloomy voice sounded in your ears";
            endingOptionTextRU = "Надев шлем вам стало не по себе. Странные видения заполнили ваши мысли и мрачные голоса зазвучали в ваших ушах";
            // The artifact comes from a constant on the quest class, but the next line names the
            // quest with a plain string. Renaming the quest class would not update that string.
            forcedItemPutOn(QuestId4DarkPresentiment.DARK_ARTIFACT_CLASS_NAME);
            questNextStagePromotion("QuestId4DarkPresentiment");
        }
    }

    private class DestroyTheStatue extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Destroy the statue";
            optionTextRU = "Разрушить статую";
        }

        @Override
        public void consequence() {
            // Math.random() returns a value in [0, 1), so about 70% of attempts shatter the
            // statue. A roll of 0.42 takes the first branch and no artifact is applied. A roll of
            // 0.85 takes the else branch and forces the helmet on.
            if (Math.random() < 0.7) {
                endingOptionTextEN = "Statue shatters into small fragments from your crushing onslaught. Spirit of the warrior appears. He thanks you for the liberation and tells of the terrible threat brewing in the depths of distant lands. Ancient gods want to collect their harvest. If they won't be stopped the world plunge into darkness";
                endingOptionTextRU = "Статуя разлетается на мелкие осколки от вашего сокрушительного натиска. На ее месте появляется дух воина. Он благодарит вас за освобождение и рассказывает об ужасной угрозе назревающей в недрах далеких земель. Древние боги хотят собрать свою жатву. Если их не остановить мир погрузиться во тьму";
            } else {
                endingOptionTextEN = "Your onslaught could not cause any damage. Suddenly, the statue came to life, pulled off her helmet and lightning movement hoisted it on your head.Strange visions filled your thoughts and gloomy voice sounded in your ears";
                endingOptionTextRU = "Ваш натиск не смог нанести каких либо повреждений. Внезапно статуя ожила, стянула с себя шлем и молниеносным движением водрузила его вам на голову. Странные видения заполнили ваши мысли и мрачные голоса зазвучали в ваших ушах";
                forcedItemPutOn(QuestId4DarkPresentiment.DARK_ARTIFACT_CLASS_NAME);
            }
            // This call sits outside the if, so the quest advances on both rolls.
            questNextStagePromotion("QuestId4DarkPresentiment");
        }
    }

    private class AskPartyMembers extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            optionTextEN = "Ask your party members what they think about this";
            optionTextRU = "Спросить, что думают об этом ваши сопартийцы";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "You turn back to the statue, intending to talk to your people. Suddenly, you feel like someone behind lightning movement puts something bulky and cold on your head. From the blow you have floats in the eyes, but you hear from all sides sounds of enemies";
            endingOptionTextRU = "Вы поворачиваетесь спиной к статуе, намереваясь поговорить со своими людьми. Внезапно, вы ощущаете как на вашу голову кто-то сзади молниеносным движением надевает что-то громоздкое и холодное. От удара у вас плывет в глазах, но вы слышите как со всех сторон вас обступают враги";
            // Runs first, so the enemy party and the battle end screen are set in the same
            // consequence that forces the artifact on.
            initiateBattleParameters();
            forcedItemPutOn(QuestId4DarkPresentiment.DARK_ARTIFACT_CLASS_NAME);
            questNextStagePromotion("QuestId4DarkPresentiment");
            // Set after the other steps. This is the only option here that sets this flag, and it
            // is also the only one that leads to a battle.
            clearAllConsequenceBuffersBeforeBattle = true;
        }
    }
}
