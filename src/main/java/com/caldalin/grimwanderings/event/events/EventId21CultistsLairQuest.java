/*
 * Sets up a level-6 quest event whose single opening choice leads to a nested choice between
 * refusing and accepting the priestess's offer. initiateEventParameters fills the inherited id,
 * type, texts and image path, then builds the option tree: Talk at the top level, with Refuse and
 * Accept inside Talk's own option list. Refuse sets its ending text and then calls
 * initiateBattleParameters, which updates quests, reputation and rewards, prepares both parties
 * and ends on the battle screen. Accept sets its ending text and changes quest progress, with no
 * battle set up.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId21CultistsLairQuest extends Event {
    @Override
    protected void initiateEventParameters() {
        // Matches the number in the class name; the monster events alongside use ids 220 to 228.
        id = 21;

        type = EventMap.EventType.quest;

        level = 6;

        nameEN = "Cultists lair";
        nameRU = "Логово культистов";

        eventMainTextEN = "You managed to find the cave indicated on the map. In the cave you see a priestess whose body is covered with wounds, and instead of clothes, she wears armor from bones. She takes the life force of a man in a robe lying near her legs with her charms. Having crept closer you noticed in the priestess the wife of the ruler, the face was exactly like in the portrait that was in her chambers";
        eventMainTextRU = "Вам удалось найти пещеру, указанную на карте. В пещере вы видите жрицу, тело которой покрыто ранами, а вместо одежды на ней доспехи из костей. Своими чарами она забирает жизненную силу мужчины в балахоне лежавшего возле ее ног. Подкравшись ближе вы узнали в жрице жену правителя, лицо было в точности как на портрете в ее покоях";

        setStandardInitialPlaceImagePath();

        eventOptions.add(new Talk());
        // eventOptions.get(size - 1) is the Talk added just above, so Refuse and Accept become
        // follow-up choices inside Talk rather than siblings of it; adding another top-level
        // option between these lines would attach them to that option instead.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Refuse());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Accept());
    }

    /**
     * Carries only text and overrides no consequence; the replies to its speech are the Refuse and
     * Accept options nested under it.
     */
    private class Talk extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Approach and start a dialogue";
            optionTextRU = "Подойти и начать диалог";

            mainTextEN = "Did my husband send you? Fool! It seems that he did not understand anything... He did not see anything further than his castle and did not want to interfere in anything. However, you can not just sit and wait for the demons to burn our lands and gut all living things. I offer you an alliance in the fight against them";
            mainTextRU = "Неужели вас послал мой муж? Глупец! Похоже он так ничего и не понял... Он не видел ничего дальше своего замка и не хотел вмешиваться ни во что. Однако нельзя просто так сидеть и ждать пока демоны сожгут наши земли и выпотрошат все живое. Я предлагаю вам союз в борьбе против них";
        }
    }

    private class Refuse extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "You gut it all out before demons, die!";
            optionTextRU = "Ты выпотрошишь всех еще раньше демонов, умри!";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "*A piercing laugh * I like you. It's too early to take life of such amusing being. Look for me in the valley of monsters. After these words the priestess dissolved into a green haze. You were surrounded by her servants. The battle is inevitable";
            endingOptionTextRU = "*Пронзительный смех* А ты мне нравишься. Рано лишать жизни такой занятный экземпляр. Ищи меня в долине чудовищ. После этих слов жрица растворилась в зеленой дымке. Вас окружили ее слуги. Битва неизбежна";

            // Ending text is set first, then the battle setup runs; this is the only path in the
            // event that reaches initiateBattleParameters.
            initiateBattleParameters();
        }
    }

    private class Accept extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Agree";
            optionTextRU = "Согласиться";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "Before the battle with the demons, we have to pacify the community of recalcitrant barbarians. Their wars will greatly strengthen our army";
            endingOptionTextRU = "Перед боем с демонами нам нужно усмирить общину непокорных варваров. Их войны значительно усилят наше войско";

            // Both earlier quests are completed here, and QuestId18PacifyTheBarbarians is added
            // only on this path; QuestId19DemonsMenace is added on both paths.
            completeQuest("QuestId16MysteriousDisappearance");
            completeQuest("QuestId17WickedRituals");
            addQuest("QuestId18PacifyTheBarbarians");
            addQuest("QuestId19DemonsMenace");
        }
    }

    private void initiateBattleParameters() {
        completeQuest("QuestId16MysteriousDisappearance");
        // QuestId17WickedRituals is moved to its next stage rather than completed as Accept does.
        questNextStagePromotion("QuestId17WickedRituals");
        addQuest("QuestId19DemonsMenace");

        changeReputation(1.0F, true, false);
        gainRandomBonus(1.0F);

        randomizeUnitsPositions(EffectedParty.playersParty);

        // The enemy party is built from the Cultist race alone, passed as a one-element array.
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Cultist});

        // Assigned last so the event closes onto the battle screen; Accept never assigns this
        // field.
        eventEndScreen = Screen.Types.BattleScreen;
    }
}
