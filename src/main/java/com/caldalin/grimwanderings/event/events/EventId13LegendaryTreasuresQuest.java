/*
 * Runs the lion-wall quest event: it registers five options, four of them limited to a hero class,
 * and each option's consequence rolls Math.random to pick an ending text and rewards. Every branch
 * of every consequence ends in addQuestItems, so the cursed artifact is always handed out and
 * QuestId9LegendaryTreasures always moves on one stage. Depending on the branch, the party may
 * also get treasures from gainTreasures or face a battle set up by initiateBattleParameters. The
 * private helpers share the inherited event state, such as the enemy party and the end screen,
 * which the framework reads after consequence returns.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.quest.quests.QuestId9LegendaryTreasures;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

/**
 * Each option is an inner class, so it can call this event's private helpers and write the
 * inherited text and availability fields.
 */
public class EventId13LegendaryTreasuresQuest extends Event{
    @Override
    protected void initiateEventParameters() {
        id = 13;
        type = EventMap.EventType.quest;
        level = 3;
        initialPlaceImagePath = "quests/QuestId9LegendaryTreasures.jpg";
        nameEN = "Legendary treasures";
        nameRU = "Легендарные сокровища";
        eventMainTextEN = "Looks like you managed to find it! You have passed into the cave behind the waterfall and you see the image of a lion carved into a stone wall. The map says that the treasury is located behind it";
        eventMainTextRU = "Похоже вам удалось найти ее! Вы прошли в пещеру за водопадом и видите образ льва высеченный в каменной стене. Судя по карте сокровищница расположена за ним";

        // SayPassword sets no availability condition, while the other four set available from the
        // hero's class.
        eventOptions.add(new SayPassword());
        eventOptions.add(new ArcherLever());
        eventOptions.add(new BurglarSneak());
        eventOptions.add(new MageKnowledge());
        eventOptions.add(new WarriorBreak());
    }

    /**
     * Builds an enemy party from six races and switches the screen shown after the event to
     * BattleScreen. Only the battle branches call it; the other branches keep the default end
     * screen.
     */
    private void initiateBattleParameters() {
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Medusa, Unit.Race.Gnoll, Unit.Race.GoblinsOgres, Unit.Race.Cultist, Unit.Race.Werewolf, Unit.Race.LizardMan});

        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * The two flags give three outcomes. (true,false) is the trap: the cursed artifact is put on
     * at once and there is no staff. (false,true) is a treasury entry: the artifact goes into the
     * bag, the quest is flagged, and the staff is added. (false,false) puts only the artifact in
     * the bag.
     */
    private void addQuestItems(boolean putOnItem, boolean enteredTreasury) {
        if(putOnItem) {
            forcedItemPutOn(QuestId9LegendaryTreasures.CURSED_TREASURE_ARTIFACT_CLASS_NAME);
        } else {
            ArrayList<String> itemClassNames = new ArrayList<>();
            itemClassNames.add(QuestId9LegendaryTreasures.CURSED_TREASURE_ARTIFACT_CLASS_NAME);
            addItemsInTheBag(itemClassNames, 1,1,1);
        }

        // The stage is promoted on every path, before the treasury flag is written, so each call
        // of this method advances the quest exactly one stage.
        questNextStagePromotion("QuestId9LegendaryTreasures");
        // The cast needs the party's quest registered under this class name to be a
        // QuestId9LegendaryTreasures; another type would throw ClassCastException.
        QuestId9LegendaryTreasures quest = (QuestId9LegendaryTreasures) GrimWanderings.getInstance().parametersParty.getQuestByClassName("QuestId9LegendaryTreasures");

        // The quest object is only dereferenced in this branch, so a null lookup would throw
        // NullPointerException only when enteredTreasury is true.
        if(enteredTreasury) {
            quest.enteredTheTreasury = true;

            ArrayList<String> itemClassNames = new ArrayList<>();
            itemClassNames.add(QuestId9LegendaryTreasures.PRECIOUS_STAFF_ARTIFACT_CLASS_NAME);
            addItemsInTheBag(itemClassNames, 1,1,1);
        }
    }

    /**
     * Shared reward for every branch that opens the treasury: gold plus artifacts restricted to
     * the Treasure subtype. The trap branches never call it.
     */
    private void gainTreasures() {
        gainGold(2, null);
        gainArtifacts(null, new Item.SubType[] {Item.SubType.Treasure}, 2);
    }

    private class SayPassword extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "Tell lion the password specified on the map";
            optionTextRU = "Сказать льву пароль указанный на карте";
        }

        @Override
        public void consequence() {
            // Math.random is drawn again in the else-if, so its two thresholds are not cumulative.
            // The trap chance is 0.4. The battle chance is 0.6 × 0.8 = 0.48, and the quiet
            // treasury chance is 0.6 × 0.2 = 0.12. Widening the first threshold therefore shrinks
            // both later outcomes in proportion.
            if(Math.random() < 0.4f) {
                endingOptionTextEN = "You feel a wild pain in your legs, as if a thousand needles tear your flesh. The ground beneath your feet begins to tremble, stone blocks fall from the ceiling, it seems that the cave is about to collapse. You rush to the exit";
                endingOptionTextRU = "Вы ощущаете дикую боль в ногах, как будто тысяча иголок разрывает вашу плоть. Земля под вашими ногами начинает дрожать, с потолка падают каменные глыбы, похоже пещера вот вот обрушится. Вы со всех ног несетесь к выходу";

                addQuestItems(true, false);
            } else if(Math.random() < 0.8f) {
                endingOptionTextEN = "The wall with the lion drove to the side revealing the path. However, it seems that you have been followed by enemies for a long time, wanting to seize the treasures that you are looking for";
                endingOptionTextRU = "Стена со львом отъехала в сторону открывая вам путь. Однако похоже за вами уже давно следовали враги, желая завладеть сокровищами которые вы ищите";

                // The battle is set up and the treasures are granted in the same consequence, so
                // the rewards do not depend on the battle's result inside this method.
                initiateBattleParameters();
                gainTreasures();

                addQuestItems(false, true);
            } else {
                endingOptionTextEN = "The wall with the lion drove to the side revealing the path. The treasury was rather meager, but you managed to find some wealth";
                endingOptionTextRU = "Стена со львом отъехала в сторону открывая вам путь. Сокровищница оказалась достаточно скудной, однако вам удалось найти кое как богатства";

                gainTreasures();

                addQuestItems(false, true);
            }
        }
    }

    private class ArcherLever extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "You notice a small notch, probably it's a hidden lever that will open the door. Press on the notch";
            optionTextRU = "Вы замечаете небольшую выемку, вероятно это скрытый рычаг, который откроет дверь. Нажать на выемку";

            // The option is shown as available only when heroClassEquals matches Archer. The other
            // class-gated options follow the same pattern with their own class.
            available = heroClassEquals(Unit.UnitClass.Archer, true);
        }

        @Override
        public void consequence() {
            // There is a single draw here. 0.25 gives the trap and the remaining 0.75 gives a
            // treasury entry with no battle, since the pursuers are described as already dealt
            // with.
            if(Math.random() < 0.25) {
                endingOptionTextEN = "You feel a wild pain in your legs, as if a thousand needles tear your flesh. The ground beneath your feet begins to tremble, stone blocks fall from the ceiling, it seems that the cave is about to collapse. You rush to the exit";
                endingOptionTextRU = "Вы ощущаете дикую боль в ногах, как будто тысяча иголок разрывает вашу плоть. Земля под вашими ногами начинает дрожать, с потолка падают каменные глыбы, похоже пещера вот вот обрушится. Вы со всех ног несетесь к выходу";

                addQuestItems(true, false);
            } else {
                endingOptionTextEN = "Suddenly, from the corridor behind you terrible cries of pain resounded. It seems that someone has followed your, but you no longer need to worry about it, you activated the protective mechanism. The wall with the lion drove to the side revealing the path. The treasury was rather meager, but you managed to find some wealth";
                endingOptionTextRU = "Внезапно из коридора позади вас раздались ужасные крики боли. Похоже кто-то шел по вашим следам, но вам больше не стоит об этом беспокоиться, вы активировали защитный механизм. Стена со львом отъехала в сторону открывая вам путь. Сокровищница оказалась достаточно скудной, однако вам удалось найти кое как богатства";

                gainTreasures();

                addQuestItems(false, true);
            }
        }
    }

    private class BurglarSneak extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "You listen to the silence and hear a barely noticeable rustle, it seems that someone is following your. Hide and try to attack unexpectedly";
            optionTextRU = "Вы вслушиваетесь в тишину и слышите еле заметные шорохи, похоже кто-то идет по вашим следам. Затаиться и попытаться напасть внезапно";

            available = heroClassEquals(Unit.UnitClass.Burglar, true);
        }

        @Override
        public void consequence() {
            // An even split between an ambush battle with treasure and a branch with no battle and
            // no treasury.
            if(Math.random() < 0.5) {
                endingOptionTextEN = "You see a group of enemies comes to the lion. Their leader pierces the forehead of the lion with a sword and the passage opens. They are too keen on their find and are an easy target";
                endingOptionTextRU = "Вы видите как группа врагов подходит ко льву. Их лидер пронзает мечом лоб льва и проход открывается. Они слишком увлечены своей находкой и представляют из себя легкую цель";

                initiateBattleParameters();
                // This must run after initiateBattleParameters, because the enemy party it
                // shuffles is built there.
                randomizeUnitsPositions(EffectedParty.enemiesParty);

                gainTreasures();

                addQuestItems(false, true);
            } else {
                endingOptionTextEN = "You see a group of enemies comes to the lion. Their leader is whispering something close to the lion. After that, your eyes are presented with a terrible sight, as the enemies were torn to pieces by unknown magic. The lion disappeared... You searched the place of the slaughter and found strange boots";
                endingOptionTextRU = "Вы видите как группа врагов подходит ко льву. Их лидер что-то шепчет приблизившись ко льву вплотную. После чего вашим глазам предстает ужасное зрелище, как врагов разорвала на куски неведомая магия. Лев исчез... Вы обыскиваете место бойни  и находите странные ботинки";

                // Only the artifact goes into the bag. enteredTheTreasury stays unset and no staff
                // or treasures are given, even though the quest stage still advances.
                addQuestItems(false, false);
            }
        }
    }

    private class MageKnowledge extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "You will recognize this lion. You read about it in your youth. It seems you know a spell that can open a passage";
            optionTextRU = "Вы узнаете этот образ льва. Вы читали про него в юности. Похоже вы знаете заклинание способное открыть проход";

            available = heroClassEquals(Unit.UnitClass.Mage, true);
        }

        @Override
        public void consequence() {
            // Same odds and rewards as ArcherLever, with 0.25 for the trap and 0.75 for the
            // treasury without a fight. Only the texts differ.
            if(Math.random() < 0.25) {
                endingOptionTextEN = "You feel a wild pain in your legs, as if a thousand needles tear your flesh. The ground beneath your feet begins to tremble, stone blocks fall from the ceiling, it seems that the cave is about to collapse. You rush to the exit";
                endingOptionTextRU = "Вы ощущаете дикую боль в ногах, как будто тысяча иголок разрывает вашу плоть. Земля под вашими ногами начинает дрожать, с потолка падают каменные глыбы, похоже пещера вот вот обрушится. Вы со всех ног несетесь к выходу";

                addQuestItems(true, false);
            } else {
                endingOptionTextEN = "The wall with the lion drove to the side revealing the path. The treasury was rather meager, but you managed to find some wealth";
                endingOptionTextRU = "Стена со львом отъехала в сторону открывая вам путь. Сокровищница оказалась достаточно скудной, однако вам удалось найти кое как богатства";

                gainTreasures();

                addQuestItems(false, true);
            }
        }
    }

    private class WarriorBreak extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            questOption = true;

            optionTextEN = "You think that you can break through the wall with a lion if you will try hard";
            optionTextRU = "Вам кажется что если вы сможете проломить стену со львом если сильно постараться";

            available = heroClassEquals(Unit.UnitClass.Warrior, true);
        }

        @Override
        public void consequence() {
            // The float literal 0.2f widens to a double slightly above 0.2, which makes a
            // negligible difference. The result is a 20% trap and 80% success.
            if(Math.random() < 0.2f) {
                endingOptionTextEN = "You feel a wild pain in your legs, as if a thousand needles tear your flesh. The ground beneath your feet begins to tremble, stone blocks fall from the ceiling, it seems that the cave is about to collapse. You rush to the exit";
                endingOptionTextRU = "Вы ощущаете дикую боль в ногах, как будто тысяча иголок разрывает вашу плоть. Земля под вашими ногами начинает дрожать, с потолка падают каменные глыбы, похоже пещера вот вот обрушится. Вы со всех ног несетесь к выходу";

                addQuestItems(true, false);
            } else {
                endingOptionTextEN = "You manage to break through the wall, but you get very tired";
                endingOptionTextRU = "Вам удается разломать стену, но вы сильно устаете";

                // Success has a cost that the other classes' treasury branches lack: a food
                // consumption increase status is applied before the rewards.
                addFoodConsumptionIncreaseStatus(2, 3, 0.2f, 0.4f);

                // The warrior's success grants treasures and the staff like the other openings but
                // never starts a battle.
                gainTreasures();

                addQuestItems(false, true);
            }
        }
    }
}
