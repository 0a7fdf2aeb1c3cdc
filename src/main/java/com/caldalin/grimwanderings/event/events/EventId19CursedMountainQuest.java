/*
 * Builds a quest encounter as a tree of options: searching the mountain leads to a group of
 * cultists, where the player can talk, bribe, attack, leave or sneak attack, and a class-gated
 * branch leads to a lair. Whether plain talk and bribed talk stay peaceful is rolled once, while
 * the tree is built, and kept in two flags that the option consequences read later. Every hostile
 * outcome goes through battleConsequences, which sets up five cultists, a random bonus, the battle
 * end screen and the follow-up quest. A peaceful talk instead promotes the disappearance quest
 * stage, and addWickedRitualsQuest then leaves that quest untouched.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId19CursedMountainQuest extends Event {

    /**
     * Probability that plain talk stays peaceful: Math.random() < 0.4 holds about 40% of the time.
     */
    private static double PEACEFUL_TALK_CHANCE = 0.4;
    /**
     * Probability that talk with a gold offer stays peaceful, about 80%, so paying makes a fight
     * much less likely.
     */
    private static double PEACEFUL_TALK_WITH_GOLD_CHANCE = 0.8;

    /**
     * Both flags are written in initiateEventParameters and read only in the Talk and TalkWithGold
     * consequences, so the outcome is fixed before the player chooses.
     */
    private boolean isPeacefulTalk;
    private boolean isPeacefulTalkWithGold;

    @Override
    protected void initiateEventParameters() {
        id = 19;
        type = EventMap.EventType.quest;
        level = 3;
        nameEN = "Cursed mountain";
        nameRU = "Проклятая гора";
        eventMainTextEN = "You came near the cursed mountains. There are many terrible stories about it";
        eventMainTextRU = "Вы пришли к подножью проклятой горы. Про нее ходит множество страшных историй";

        setStandardInitialPlaceImagePath();

        eventOptions.add(new Search());
            // The indentation mirrors the option tree: each add goes into the child list of the
            // option reached by the preceding get calls.
            eventOptions.get(0).eventOptions.add(new ComeClose());
                // The roll happens before Talk gets children because only a peaceful talk needs
                // follow-up choices; a hostile Talk has none, since its consequence starts the
                // battle directly.
                isPeacefulTalk = Math.random() < PEACEFUL_TALK_CHANCE;
                eventOptions.get(0).eventOptions.get(0).eventOptions.add(new Talk());
                    if (isPeacefulTalk) {
                        eventOptions.get(0).eventOptions.get(0).eventOptions.get(0).eventOptions.add(new Attack());
                        eventOptions.get(0).eventOptions.get(0).eventOptions.get(0).eventOptions.add(new Leave(false));
                    }
                isPeacefulTalkWithGold = Math.random() < PEACEFUL_TALK_WITH_GOLD_CHANCE;
                // Under ComeClose the children end up as 0 Talk, 1 TalkWithGold, 2 Attack and 3
                // Leave(true); the get(1) calls below depend on TalkWithGold being added second.
                eventOptions.get(0).eventOptions.get(0).eventOptions.add(new TalkWithGold());
                if (isPeacefulTalkWithGold) {
                    eventOptions.get(0).eventOptions.get(0).eventOptions.get(1).eventOptions.add(new Attack());
                    eventOptions.get(0).eventOptions.get(0).eventOptions.get(1).eventOptions.add(new Leave(false));
                }
                // This Leave is built with true, so its peaceful ending text describes the
                // cultists passing by rather than leaving after a conversation.
                eventOptions.get(0).eventOptions.get(0).eventOptions.add(new Attack());
                eventOptions.get(0).eventOptions.get(0).eventOptions.add(new Leave(true));
            // Under Search the children are 0 ComeClose, 1 Attack and 2 SneakAttack.
            eventOptions.get(0).eventOptions.add(new Attack());
            eventOptions.get(0).eventOptions.add(new SneakAttack());
        // FindLair is the second root option, index 1, so its SearchLair child is reached with
        // get(1).
        eventOptions.add(new FindLair());
            eventOptions.get(1).eventOptions.add(new SearchLair());
    }

    /**
     * Shared hostile outcome: the enemy party gets five Cultist units, a random bonus is granted
     * with factor 1.0, the follow-up quest is queued and the event ends on the battle screen.
     */
    private void battleConsequences() {
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Cultist}, 5);
        gainRandomBonus(1.0F);
        addWickedRitualsQuest();
        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Rewrites the current stage of the disappearance quest to record a failed search and adds the
     * wicked rituals quest.
     */
    private void addWickedRitualsQuest() {

        if (consequencesBuffer.eventQuestNextStagePromotionBuffer == null) { // Only when the quest stage isn't being promoted

            // The quest is looked up by class name in the party parameters, and the code goes on
            // to use it without a null check, so the party must already hold it.
            Quest quest = GrimWanderings.getInstance().parametersParty.getQuestByClassName("QuestId16MysteriousDisappearance");
            Quest.QuestStage stageRUEN = quest.stages.get(quest.currentStage);
            stageRUEN.descriptionEN = "We searched the cursed mountain, but could not find the missing wife of the ruler";
            stageRUEN.descriptionRU = "Мы обыскали проклятую гору, но не смогли найти пропавшую жену правителя";

            // The current stage's list of positions shown to the player is emptied.
            stageRUEN.possiblePositionsOfQuestToShowPlayer.clear();

            addQuest("QuestId17WickedRituals");
        }
    }

    private class Search extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Search the mountain";
            optionTextRU = "Обыскать гору";
            mainTextEN = "After long wandering, almost desperate to find something and consumed fair amount of your food supplies you noticed a small group of cultists";
            mainTextRU = "После длительных блужданий, почти отчаявшись что-то найти и изрядно опустошив свои запасы пищи, вы заметили небольшую группу сектантов";
        }

        @Override
        public void consequence() {
            // The only effect of searching is a food cost; the cultists are met in the child
            // options.
            loseFood(1.0F, null);
        }
    }

    private class ComeClose extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Get close and try to start a conversation";
            optionTextRU = "Приблизиться и попробовать завести разговор";
            mainTextEN = "Approaching them you notice that their clothes are abundantly stained with blood, and some of them hold ugly, ritual knives";
            mainTextRU = "Приблизившись к ним вы замечаете, что их одежды обильно запачканы кровью, а некоторые из них держат в руках уродливые, ритуальные ножи";
        }
    }

    private class Talk extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Ask if they've seen the girl you are looking for";
            optionTextRU = "Спросить не видели ли они тут девушку которую вы ищите";
            mainTextEN = "You were told that most likely she was sacrificed during one of their rituals";
            mainTextRU = "Вам рассказали о том, что скорей всего она была принесена в жертву во время одного из их ритуалов";
        }

        @Override
        public void consequence() {
            // A hostile roll fights with an ending text; a peaceful roll promotes the
            // disappearance quest, which also makes addWickedRitualsQuest do nothing if a later
            // Attack or Leave under Talk calls it.
            if (!isPeacefulTalk) {
                endingOptionTextEN = "It seems that they are not attuned to dialogue, we will have to fight";
                endingOptionTextRU = "Похоже, что они не настроены на диалог, придется сражаться";
                battleConsequences();
            } else {
                questNextStagePromotion("QuestId16MysteriousDisappearance");
            }
        }
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть!";
        }

        @Override
        public void consequence() {
            battleConsequences();
        }
    }

    private class Leave extends EventOption {
        private boolean beforeTalk; // if True check is before conversation, otherwise it's after

        protected Leave(boolean beforeTalk) {
            this.beforeTalk = beforeTalk;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Leave";
            optionTextRU = "Уйти";
        }

        @Override
        public void consequence() {
            // The follow-up quest is handled before the roll, so it is queued whether or not a
            // fight follows.
            addWickedRitualsQuest();
            // About 30% of leaves end quietly, with text that depends on beforeTalk; the remaining
            // 70% end in battle.
            if (Math.random() < 0.3) {
                if (beforeTalk) {
                    endingOptionTextEN = "Cultists pass by without paying attention to us";
                    endingOptionTextRU = "Сектанты не обращая на нас внимания проходят мимо";
                } else {
                    endingOptionTextEN = "You leave in deep reflection";
                    endingOptionTextRU = "Вы уходите в глубоких раздумьях";
                }
            } else {
                endingOptionTextEN = "Cultists do not intend to let you go without a fight";
                endingOptionTextRU = "Сектанты не намерены отпускать вас без боя";
                battleConsequences();
            }
        }
    }

    private class TalkWithGold extends EventOption {

        private int price;

        @Override
        protected void initiateOptionParameters() {
            // The two entries of the returned array serve as lower and upper bounds for the random
            // price.
            int[] chance = getStandardGoldChangeAmount(0.5F, 2);
            // The price is drawn once when the option is set up, so the amount checked for
            // availability is the same amount charged later.
            price = UtilityFunctions.intRandomBetween(chance[0], chance[1]);
            optionTextEN = "Offer gold for information";
            optionTextRU = "Предложить золото за информацию";
            mainTextEN = "You were told that most likely she was sacrificed during one of their rituals";
            mainTextRU = "Вам рассказали о том, что скорей всего она была принесена в жертву во время одного из их ритуалов";
            // The option is offered only when goldOver(price, true) holds for this price.
            available = goldOver(price, true);
        }

        public void consequence() {
            // A hostile roll still leads to battle but charges no gold; the price is taken only on
            // the peaceful branch.
            if (! isPeacefulTalkWithGold) {
                endingOptionTextEN = "It seems that they are not attuned to dialogue, we will have to fight";
                endingOptionTextRU = "Похоже, что они не настроены на диалог, придется сражаться";
                battleConsequences();
            } else {
                // A negative value in the gold buffer records the payment.
                consequencesBuffer.eventGoldBuffer = -price;
                questNextStagePromotion("QuestId16MysteriousDisappearance");
            }
        }

    }

    private class SneakAttack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to sneak up and kill several cultists before the battle";
            optionTextRU = "Попытьcя подкрасться и убить нескольких культистов до боя";

            // Only available when the hero class is Burglar.
            available = heroClassEquals(Unit.UnitClass.Burglar, true);
        }

        @Override
        public void consequence() {
            // The battle is set up first so the enemy party already holds its five cultists when
            // slayRandomUnits acts on it below.
            battleConsequences();
            // Even odds: success removes units from the enemy party before the fight, while
            // failure leaves the full party.
            if (Math.random() < 0.5) {
                endingOptionTextEN = "You managed to accomplish your plans";
                endingOptionTextRU = "Вам удалось совершить задуманное";
                slayRandomUnits(EffectedParty.enemiesParty, 1, 2);
            } else {
                endingOptionTextEN = "You were noticed";
                endingOptionTextRU = "Вас заметили";
            }
        }
    }

    private class FindLair extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            // Mages get an option text about energy and everyone else gets one about tracks; with
            // Archer as the only other allowed class, that text is the archer's.
            if (heroClassEquals(Unit.UnitClass.Mage, false)) {
                optionTextEN = "You feel some strange energy. Try to track its source";
                optionTextRU = "Вы чувствуете какую-то странную энергию. Попробовать отследить ее источник";
            } else {
                optionTextEN = "You see barely visible tracks. Try to follow them";
                optionTextRU = "Вы видите едва различимые следы. Попробовать пойти по этим сделам";
            }

            mainTextEN = "You came to a small house well hidden among the huge boulders";
            mainTextRU = "Вы пришли к небольшому домику хорошо спрятанному среди огромных валунов";

            // The lair branch is offered only when the hero class is Mage or Archer.
            available = heroClassEquals(Unit.UnitClass.Mage, true)
                        || heroClassEquals(Unit.UnitClass.Archer, true);
        }
    }

    private class SearchLair extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Search the house";
            optionTextRU = "Обыскать домик";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "It looks like there was no one in the house for a long time. You find a little amount of gold, a few potions and also a host's diary. In it is written about the rituals of resurrection from the dead. To perform these rituals, the blood of noble women is needed. Also in the diary it is written that the center of the cult is in neighboring lands. You have to go there";
            endingOptionTextRU = "Похоже в доме давно никого не было. Вы находите немного золота, несколько зелий а также дневник хозяина дома. В нем он пишет о ритуалах воскрешения из мертвых. Для проведения этих ритуалов необходима кровь высокородных женщин. Также в дневнике написано, что центр культа находиться в соседних землях. Вам необходимо отправиться туда";
            // Searching the lair always gives potions and gold, and it never starts a fight.
            gainPotions(null, false);
            gainGold(0.5F, null);

            // Like the other endings that skip a peaceful talk, this queues the follow-up quest
            // unless a stage promotion is buffered.
            addWickedRitualsQuest();
        }
    }
}
