/*
 * Sets up a level-5 quest event at a glowing stream with three choices, and every choice ends by
 * calling completeQuest with the key "QuestId11Purity". Two of the choices look for the cursed
 * gold boots named by QuestId9LegendaryTreasures. The search tries the hero first and then the
 * bag, and lifts the curse, passing true or false depending on where the boots were found. Bathing
 * splits on a reputation check. Desecrating always tries to lift the curse and always applies a
 * buff, a reputation change and damage.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.artifacts.QuestArtifactId3CursedGoldBoots;
import com.caldalin.grimwanderings.quest.quests.QuestId9LegendaryTreasures;

import java.util.ArrayList;
import java.util.Arrays;

public class EventId14PurityQuest  extends Event {


    @Override
    protected void initiateEventParameters(){
        id = 14;

        type = EventMap.EventType.quest;
        level = 5;

        initialPlaceImagePath = "quests/QuestId11Purity.jpg";

        nameEN = "Purity";
        nameRU = "Очищение";

        eventMainTextEN = "You see a small luminous stream. It looks like it's that cleansing source";
        eventMainTextRU = "Вы видите небольшой светящийся ручей. Похоже это тот самый очищающий источник";

        // Options are appended to the inherited eventOptions list in this order: bathe, desecrate,
        // walk past.
        eventOptions.add(new Bathe());
        eventOptions.add(new DesecrateTheStream());
        eventOptions.add( new PathBy());
    }

    /**
     * Walking past still completes the quest, so the quest is closed whichever option the player
     * picks, with no reward or penalty here.
     */
    private class PathBy extends Event.PathBy {
        @Override
        public void consequence() {

            completeQuest("QuestId11Purity");
        }
    }

    private class DesecrateTheStream extends Event.EventOption {
        @Override
        protected void initiateOptionParameters(){
            questOption = true;

            optionTextEN = "Pour the source with your blood";
            optionTextRU = "Вылить в источник своей крови";
        }

        @Override
        public void consequence(){
            endingOptionTextEN = "The water in the stream becomes red and restless. A swift stream pours you from head to foot. You feel a surge of strength. The curse was removed from the boots";
            endingOptionTextRU = "Вода в источнике становиться красной и неспокойной. Стремительный поток обливает вас с ног до головы. Вы чувствуете прилив сил. Проклятие было снято с ботинок";

            // The cast assumes the item stored under CURSED_TREASURE_ARTIFACT_CLASS_NAME is a
            // QuestArtifactId3CursedGoldBoots. A null result, meaning the boots are not on the
            // hero, passes through the cast without error.
            QuestArtifactId3CursedGoldBoots cursedBoots = (QuestArtifactId3CursedGoldBoots)
                    GrimWanderings.getInstance().inventory.getPlayersItemByClassNameFromHero(QuestId9LegendaryTreasures
                            .CURSED_TREASURE_ARTIFACT_CLASS_NAME);
            // Passes true when the boots are on the hero and false when they are in the bag. If
            // neither holds them, no curse is lifted, but the rest of the consequence still runs.
            if (cursedBoots != null)     cursedBoots.removeTheCurse( true );
            else{
                cursedBoots = (QuestArtifactId3CursedGoldBoots) GrimWanderings.getInstance().inventory
                        .getPlayersItemByClassNameFromTheBag(QuestId9LegendaryTreasures
                                .CURSED_TREASURE_ARTIFACT_CLASS_NAME);
                if  (cursedBoots != null)    cursedBoots.removeTheCurse( false );
            }

            // The buff, reputation change and damage below apply even when the player owns no
            // boots.
            addCharacteristicChangeStatusesToUnits(EffectedParty.playersParty, 1, 2,3, 4,
                    0.25f, 0.35f, getRandomPositiveStatusToAdd());

            changeReputation(0.5f, false, false);

            percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.2f, 0.35f);

            completeQuest("QuestId11Purity");
        }
    }

    private class Bathe extends Event.EventOption {
        @Override
        protected void initiateOptionParameters(){
            questOption = true;

            optionTextEN = "Swim in the stream with the damned boots";
            optionTextRU = "Искупаться в источнике вместе с проклятыми ботинками";
        }

        @Override
        public void consequence(){
            // When reputationUnder(0,false) holds, the boots are taken away through
            // loseSpecificItems and slayRandomUnits runs on the player's party with bounds 1 and
            // 2, instead of the curse being lifted.
            if  (reputationUnder(0,false) ) {
                endingOptionTextEN = "You carefully enter the water. The stream begins to boil and you have an unpleasant premonition. Suddenly, an unknown force pulled you under the water. After some time your lifeless body was thrown on the shore";
                endingOptionTextRU = "Вы осторожно заходите в воду. Источник начинает бурлить и у вас появляется недоброе предчувствие. Внезапно неведомая сила резко потянула вас под воду. Через какое-то время на берег выбросило ваше бездыханное тело";

                loseSpecificItems(new ArrayList<String>(Arrays.asList(
                        QuestId9LegendaryTreasures.CURSED_TREASURE_ARTIFACT_CLASS_NAME)));

                slayRandomUnits(EffectedParty.playersParty, 1,2);
            } else {
                endingOptionTextEN = "You carefully enter the water. The source starts to glow brightly and you feel a pleasant tingling all over your body. The curse was removed from the boots";
                endingOptionTextRU = "Вы осторожно заходите в воду. Источник начинает ярко светиться и вы чувствуете приятное покалывание по всему телу. Проклятие было снято с ботинок";

                QuestArtifactId3CursedGoldBoots cursedBoots =
                        (QuestArtifactId3CursedGoldBoots)
                    GrimWanderings.getInstance().inventory.getPlayersItemByClassNameFromHero(QuestId9LegendaryTreasures
                            .CURSED_TREASURE_ARTIFACT_CLASS_NAME);
                if (cursedBoots != null)     cursedBoots.removeTheCurse( true );
                else{
                    cursedBoots = (QuestArtifactId3CursedGoldBoots) GrimWanderings.getInstance().inventory
                            .getPlayersItemByClassNameFromTheBag(QuestId9LegendaryTreasures
                                    .CURSED_TREASURE_ARTIFACT_CLASS_NAME);
                    if  (cursedBoots != null)    cursedBoots.removeTheCurse( false );
                }

               // The heal is called only in the favourable branch.
               fullHealRandomUnits(9,9);
            }

            // Placed after the if/else so both outcomes complete the quest.
            completeQuest("QuestId11Purity");
        }
    }
}
