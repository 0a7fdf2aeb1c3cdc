/*
 * Sets up a level 6 battle encounter with three player choices, and all three can lead to one
 * shared routine, initiateBattleConsequences. That routine builds the enemy party, queues rewards
 * and switches the end screen to the battle screen. Attack always reaches it, after burning the
 * player's units. The light option is offered only when hero class, race and reputation checks
 * pass, and it reaches the battle on a 30% roll. Hide reaches it on a 50% roll, after shuffling
 * unit positions.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventBattle;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;

public class EventId320BattleLevel6 extends EventBattle
{
    @Override
    protected void initiateEventParameters()
    {
        initialPlaceImagePath = "events/EventBattleHelp.jpg";
        this.initiateUnSafeEventParameters();
        this.id = 320;
        this.level = 6;
        this.type = EventMap.EventType.battle;
        this.nameEN = "The army of chaos";
        this.nameRU = "Войско хаоса";

        this.eventMainTextEN = "The earth is shaken by the trampling of hooves. That rushing mighty warriors, riders of chaos. They are far, but fast approaching. You have some time to decide what to do";
        this.eventMainTextRU = "Землю сотрясает топот копыт. То мчатся могучие воины, всадники хаоса. Они далеко, но быстро приближаются. У вас есть некоторое время, чтобы решить что делать";

        eventOptions.add(new Attack());

        eventOptions.add(new HelpOfTheForcesOfLight());
        eventOptions.add(new Hide());
    }

    /**
     * Shared battle outcome: Attack calls it unconditionally and the other two options call it
     * from their failing branch, so every fight this event starts uses the same enemy lists,
     * rewards and end screen.
     */
    @Override
    protected void initiateBattleConsequences()
    {
        // The single mandatory entry and the four possible entries are passed as separate lists,
        // as the second and third arguments of setEnemyPartyWithUnits; the first argument is null.
        ArrayList<String> mandatorySpecialSquadMembers = new ArrayList<>();
        mandatorySpecialSquadMembers.add("Id105EnvoyOfChaos");

        ArrayList<String> possibleSpecialSquadMembers = new ArrayList<>();
        possibleSpecialSquadMembers.add("Id132Doomed");
        possibleSpecialSquadMembers.add("Id121Renegade");
        possibleSpecialSquadMembers.add("Id115Ultor");
        possibleSpecialSquadMembers.add("Id113Assassin");

        this.setEnemyPartyWithUnits(null, mandatorySpecialSquadMembers, possibleSpecialSquadMembers);
        this.gainArtifacts(null, null, 2);

        this.gainGold(0.5f, null);

        this.getFame(1);
        // Setting the end screen here is what turns an option into a battle; the branches that
        // skip this routine leave eventEndScreen as it was.
        this.eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Attack extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Attack";
            this.optionTextRU = "Напасть";
        }


        @Override
        public void consequence()
        {
            this.endingOptionTextEN = "You bravely came out to meet the monstrous cavalry. Riders, without reducing speed, rushed to you. The heat from their armor set fire to several of your warriors";
            this.endingOptionTextRU = "Вы храбро вышли навстречу чудовищной коннице. Всадники, не снижая скорости, понеслись на вас. Жар от их доспехов поджог нескольких ваших воинов";

            // Level is set to 6 in initiateEventParameters, so the last two arguments evaluate to
            // 24 and 48; the burning call runs before the battle setup below.
            addBurningStatusesToUnits(EffectedParty.playersParty, 2, 4, 1, 3, level * 4, level * 8);

            initiateBattleConsequences();
        }
    }

    private class HelpOfTheForcesOfLight extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Summon the powers of light on the enemy";
            this.optionTextRU = "Призвать силы света на врага";
            // All three checks must return true: a Mage hero, a Human or Dwarf player race, and
            // reputationOver(0, true). For example, an Elf Mage fails the race check, and even a
            // Human Mage still needs the reputation check to pass.
            this.available =   (heroClassEquals(Unit.UnitClass.Mage, true) &&
                    (playerRaceEquals(Unit.Race.Human, true) ||
                     playerRaceEquals(Unit.Race.Dwarf, true)) &&
                     reputationOver(0, true));
        }

        @Override
        public void consequence()
        {
            // Math.random() returns a value in [0, 1), so about 70% of picks take this branch,
            // which grants artifacts and starts no battle; the other 30% fall through to the
            // shared battle.
            if(Math.random() < 0.7)
            {
                this.endingOptionTextEN = "Bright white rays pierced through the clouds. Warriors of chaos in fear unfold and run away, losing their equipment on the battlefield";
                this.endingOptionTextRU = "Сквозь облака пробились яркие белые лучи. Воины хаоса в страхе разворачиваются и бегут прочь, теряя на поле боя свою экипировку";

                gainArtifacts(null, null, 2);
            }
            else
            {
                this.endingOptionTextEN = "Your miserable performance had no success. It's good that these stern warriors do not know how to laugh. But now they surely noticed you. Prepare for battle";
                this.endingOptionTextRU = "Ваше жалкое представление не возымело успеха. Хорошо, что эти суровые воины не умеют смеяться. Но теперь они точно вас заметили. Готовьтесь к бою";

                initiateBattleConsequences();
            }
        }
    }

    private class Hide extends  EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Hide and wait until they pass";
            this.optionTextRU = "Спрятаться и ждать, пока они проскачут мимо";
        }

        @Override
        public void consequence()
        {
            // An even split: values below 0.5 let the party pass with no effect, and the rest
            // start the battle.
            if(Math.random() < 0.5)
            {
                this.endingOptionTextEN = "The riders galloped by not noticing your party";
                this.endingOptionTextRU = "Всадники проскакали мимо, не заметив ваш отряд";
            }
            else
            {
                this.endingOptionTextEN = "The eye of chaos is all-seeing, no one can escape from its anger";
                this.endingOptionTextRU = "Око хаоса всевидящее, никому не удасться скрыться от его гнева";

                // Unlike Attack, a failed hide also calls randomizeUnitsPositions on the player's
                // party before the battle setup.
                randomizeUnitsPositions(EffectedParty.playersParty);
                initiateBattleConsequences();
            }
        }
    }
}
