/*
 * Builds a gambling encounter with a party of one race, where the player can bet, bet while
 * cheating, try to steal or attack. Gamble and CheatGamble move a fixed stake of gold. Steal and
 * Attack are confirmation prompts whose single nested option carries the real consequence. Each
 * hostile outcome switches the event to unsafe, marks it non-reusable, builds the enemy party
 * through setGambleEnemiesParty and ends on the battle screen. The stealWasPerformed flag links
 * Steal and StealConfirmation.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;

public abstract class EventGamble extends Event {
    private Unit.Race race;
    /**
     * Set by both outcomes of StealConfirmation and read by Steal when it sets its availability.
     */
    private boolean stealWasPerformed = false;

    protected void initiateGambleParameters(Unit.Race enemyRace) {
        race = enemyRace;
        type = EventMap.EventType.gamble;

        setStandardInitialPlaceImagePath();
        initiateSafeEventParameters();

        eventOptions.add(new Gamble());
        eventOptions.add(new CheatGamble());
        eventOptions.add(new Steal());
        // get(size()-1) is the Steal option just added, so StealConfirmation becomes its nested
        // option. Attack and AttackConfirmation below are nested the same way.
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new StealConfirmation());
        eventOptions.add(new Attack());
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new AttackConfirmation());
    }

    /**
     * Uses the race passed to initiateGambleParameters, then adds random sub-levels to the enemy
     * party held on the GrimWanderings instance.
     */
    private void setGambleEnemiesParty() {
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty, 6, 6, 4, 6);
    }

    private class Gamble extends EventOption {
        private int bet = 250;

        @Override
        protected void initiateOptionParameters() {
            chanceOfSuccess = 0.45f;

            optionTextEN = "Bet " + bet + " gold, in case of winning you will get " + bet + " additional gold";
            optionTextRU = "Поставить " + bet + " золота, в случае выигрыша вы получите " + bet + " золота сверху";
            // The threshold passed to goldOver is bet - 1, which is 249 for the stake of 250.
            available = goldOver(bet-1, false);
        }

        @Override
        public void consequence() {
            // The player wins +250 at 45% and otherwise loses 250, so the expected change is
            // 0.45*250 - 0.55*250 = -25 gold per play.
            if (Math.random() < chanceOfSuccess) {
                endingOptionTextEN = "Luck was on your side";
                endingOptionTextRU = "Удача была на вашей стороне";
                changePartyGoldAmount(bet);
            } else {
                endingOptionTextEN = "Unfortunately, you lost";
                endingOptionTextRU = "К сожалению, вы проиграли";
                changePartyGoldAmount(-bet);
            }
        }
    }

    private class CheatGamble extends EventOption {
        private int bet = 250;

        @Override
        protected void initiateOptionParameters() {
            chanceOfSuccess = 0.7f;

            optionTextEN = "Cheat gamble. However, it's risky. Bet " + bet + " gold, in case of winning you will get "
                    + bet + " additional gold";
            optionTextRU = "Сыграть нечестно. Однако это рискованно. Поставить " + bet + " золота, в случае выигрыша вы получите "
                    + bet + " золота сверху";
            available = goldOver(bet-1, false);
        }

        @Override
        public void consequence() {
            // The win chance rises to 70%. The 30% losing share splits again: 30% of it (9%
            // overall) quietly loses the stake, and 70% of it (21% overall) starts a fight with
            // guards in which the stake is not deducted.
            if (Math.random() < chanceOfSuccess) {
                endingOptionTextEN = "Luck was on your side";
                endingOptionTextRU = "Удача была на вашей стороне";
                changePartyGoldAmount(bet);
            } else {
                if (Math.random() < 0.3) {
                    endingOptionTextEN = "No one noticed your fraud";
                    endingOptionTextRU = "Ваше мошенничество никто не заметил";
                    changePartyGoldAmount(-bet);
                } else {
                    endingOptionTextEN = "Your fraud was noticed. Get ready for a battle with guards";
                    endingOptionTextRU = "Ваше мошенничество было замечено. Готовьтесь к сражению с охраной";

                    initiateUnSafeEventParameters();
                    // This is set after initiateUnSafeEventParameters, so any reusable value that
                    // call leaves is overridden.
                    reusable = false;

                    setGambleEnemiesParty();
                    changeReputation(0.5f, false,false);
                    gainGold(2,null);
                    eventEndScreen = Screen.Types.BattleScreen;
                }
            }
        }
    }

    private class Steal extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Try to steal";
            optionTextRU = "Попробовать обокрасть";

            mainTextEN = "Do you really want to steal?";
            mainTextRU = "Вы действительно хотите совершить кражу?";

            available = !stealWasPerformed;
            eventRestartAvailable = true;
        }
    }

    private class StealConfirmation extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            // The chance is fixed when the option is set up: 0.5 if the player's hero is a Burglar
            // at that moment, otherwise 0.2.
            chanceOfSuccess = (GrimWanderings.getInstance().unitParties.getPlayersHero().unitClass==Unit.UnitClass.Burglar)
                    ? 0.5f : 0.2f;
            optionTextEN = "Yes! I am willing to take the risk";
            optionTextRU = "Да! Я готов рискнуть";
        }

        @Override
        public void consequence() {
            if (Math.random() < chanceOfSuccess) {
                endingOptionTextEN = "You managed to steal unnoticed";
                endingOptionTextRU = "Вам удалось незаметно совершить кражу";
                // Both outcomes set this flag, so a failed attempt also stops Steal from being
                // offered once its availability is recomputed.
                stealWasPerformed = true;
                gainGold(1,null);
            } else {
                endingOptionTextEN = "You will pay for this!";
                endingOptionTextRU = "Вы заплатите за это!";
                stealWasPerformed = true;

                initiateUnSafeEventParameters();
                reusable = false;

                setGambleEnemiesParty();
                changeReputation(0.5f, false,false);
                // A caught theft still grants gold at factor 1 alongside the battle, with
                // reputation changed by 0.5.
                gainGold(1,null);
                eventEndScreen = Screen.Types.BattleScreen;
            }
        }
    }

    private class Attack extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Attack!";
            optionTextRU = "Напасть";

            mainTextEN = "Do you really want to attack?";
            mainTextRU = "Вы действительно хотите напасть?";
            eventRestartAvailable = true;
        }
    }

    private class AttackConfirmation extends EventOption {
        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Yes! I need their gold!";
            optionTextRU = "Да! Мне нужно их золото!";
        }

        @Override
        public void consequence() {
            // The confirmed attack always leads to battle with no random roll. It passes the
            // highest arguments this event gives to gainGold (4) and changeReputation (2).
            initiateUnSafeEventParameters();
            reusable = false;

            setGambleEnemiesParty();
            gainGold(4,null);
            changeReputation(2, false, false);
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }
}
