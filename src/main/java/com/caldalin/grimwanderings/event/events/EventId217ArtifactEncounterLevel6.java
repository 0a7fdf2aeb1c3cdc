/*
 * Defines a level 6 spider-cave artifact encounter, using the Werewolf race, whose sub-options
 * depend on one hidden roll. initiateEventParameters stores that roll in development, then builds
 * an Investigate option with five child options that the roll enables or disables, followed by
 * PathBy. Investigate's main text and the availability flags all read the same development field,
 * so each instance plays out one scenario. TryToTake and Shoot then make their own random draws.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId217ArtifactEncounterLevel6 extends EventArtifactEncounter {

    private enum Developments {
        ambush,
        notices,
        nothing
    }

    /**
     * Set once per instance in initiateEventParameters and read by the inner options through the
     * enclosing instance.
     */
    private Developments development;

    protected void initiateEventParameters() {
        id = 217;
        level = 6;

        nameEN = "Spider cave";
        nameRU = "Паучья пещера";
        eventMainTextEN = "You see a cave overgrown with cobwebs";
        eventMainTextRU = "Вы видите пещеру поросшую паутиной";

        eventOptions.add(new EventId217ArtifactEncounterLevel6.Investigate());
        // devRnd below 0.05 gives nothing (5%), 0.05 up to 0.7 gives ambush (65%), and 0.7 or more
        // gives notices (30%). For example, 0.8 yields notices.
        double devRnd = Math.random();
        if (devRnd < 0.05)
            development = Developments.nothing;
        else if (devRnd < 0.7)
            development = Developments.ambush;
        else
            development = Developments.notices;
        // These lines must follow the roll, since each flag reads development. They must also come
        // before PathBy is added, because get(size - 1) has to be the Investigate option. With
        // ambush, only TryToTake and TryToLeave are available; with notices, Attack, Shoot and
        // Leave; with nothing, only Leave.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new EventId217ArtifactEncounterLevel6.TryToTake(development == Developments.ambush));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new EventArtifactEncounter.TryToLeave(development == Developments.ambush));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new EventArtifactEncounter.Attack(development == Developments.notices));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new EventId217ArtifactEncounterLevel6.Shoot(development == Developments.notices));
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Leave((development == Developments.notices) || (development == Developments.nothing)));
        eventOptions.add(new PathBy());

        initiateArtifactEncounterParameters(Unit.Race.Werewolf);
    }


    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Examine the cave";
            optionTextRU = "Обследовать пещеру";

            // Any development other than nothing or ambush falls to the last branch and shows the
            // movement text.
            if (development == Developments.nothing) {
                mainTextEN = "You did not find anything interesting";
                mainTextRU = "Вы не нашли ничего интересного";
            } else if (development == Developments.ambush) {
                mainTextEN = "You find the treasure inside";
                mainTextRU = "Вы находите сокровища внутри";
            } else {
                mainTextEN = "You notice movement in the dark, most likely you are being lured deeper";
                mainTextRU = "Вы замечаете движение в темноте, скорей всего вас заманивают поглубже";

            }
        }

    }

    private class TryToTake extends EventOption {

        public TryToTake(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Pick up the treasure";
            optionTextRU = "Забрать сокровища";
        }


        @Override
        public void consequence() {
            // A draw below 0.1 calls standardGain (10%), 0.1 to 0.6 starts a battle with the
            // player's units shuffled (50%), and the rest starts a battle and damages the player's
            // party (40%).
            double typeRnd = Math.random();

            if (typeRnd < 0.1) {
                endingOptionTextEN = "You pick up treasures without incident";
                endingOptionTextRU = "Вы забираете сокровища без происшествий";
                standardGain();
            } else if (typeRnd < 0.6) {
                endingOptionTextEN = "This is an ambush. You were trapped";
                endingOptionTextRU = "Это засада. Вас заманили в ловушку";
                initiateBattleConsequences();
                randomizeUnitsPositions(EffectedParty.playersParty);
            } else {
                endingOptionTextEN = "This is an ambush. You were showered with stones from the ceiling and enemies climbed out of all the holes";
                endingOptionTextRU = "Это засада. На вас посыпались камни с потолка и враги повылазили из всех щелей";
                initiateBattleConsequences();
                // The damage bounds scale with the event's level; at level 6 the arguments are 2,
                // 3, 60 and 90.
                absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, EventId217ArtifactEncounterLevel6.this.level * 10, EventId217ArtifactEncounterLevel6.this.level * 15);
            }

        }

    }

    private class Shoot extends EventOption {

        public Shoot(boolean available) {
            this.available = available;
        }

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Shoot in the dark from ranged weapons";
            optionTextRU = "Выстрелить в темноту из дальнобойного оружия";
        }


        @Override
        public void consequence() {
            // Called before the roll, so each of the three outcomes includes the battle setup.
            initiateBattleConsequences();

            double typeRnd = Math.random();

            // A draw below 0.2 wounds the enemy party (20%), 0.2 to 0.7 has no effect (50%), and
            // the rest wounds the player's own party (30%).
            if (typeRnd < 0.2) {
                endingOptionTextEN = "Judging by the screams, you managed to injure the enemies";
                endingOptionTextRU = "Судя по крикам, вам удалось ранить врагов";
                // Enemy damage scales with the player hero's level rather than the event's: a
                // level 5 hero gives bounds of 50 and 75.
                int h = GrimWanderings.getInstance().unitParties.getPlayersHero().level;
                absoluteDamageRandomUnits(EffectedParty.enemiesParty, 2, 3, h * 10, h * 15);
            } else if (typeRnd < 0.7){
                endingOptionTextEN = "Apparently you did not manage to hurt your enemies";
                endingOptionTextRU = "Судя по всему вам не удалось задеть врагов";
            } else {
                endingOptionTextEN = "You injured your own troops";
                endingOptionTextRU = "Вы умудрились ранить собственных воинов";
                absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 3, EventId217ArtifactEncounterLevel6.this.level * 10, EventId217ArtifactEncounterLevel6.this.level * 15);
            }
        }
    }
}
