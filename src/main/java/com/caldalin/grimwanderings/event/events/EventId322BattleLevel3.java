/*
 * Builds a level 3 battle event as an option tree: Enter leads to Attack or Speak, Speak leads to
 * Accept or Refuse, and PathBy sits beside Enter at the top level. Attack and Refuse both call
 * initiateBattleConsequences, which picks one enemy race at random, queues rewards and ends on the
 * battle screen. Accept instead grants gold, an artifact and a reputation change without a fight.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.eventTypes.EventBattle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId322BattleLevel3 extends EventBattle
{
    @Override
    protected void initiateEventParameters()
    {
        initialPlaceImagePath = "events/EventBattleEncounter.jpg";
        this.initiateUnSafeEventParameters();
        this.id = 322;
        this.level = 3;
        this.type = EventMap.EventType.battle;
        this.nameEN = "An old building";
        this.nameRU = "Ветхое здание";

        this.eventMainTextEN = "In a dense forest, you accidentally stumble upon a half-collapsed building";
        this.eventMainTextRU = "В густом лесу вы случайно натыкаетесь на полу-развалившееся здание";

        eventOptions.add(new Enter());

        // At this point Enter is the only top-level option, so get(size()-1) returns it and Attack
        // becomes its first child, at index 0.
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new Attack());

        eventOptions.get(eventOptions.size()-1).eventOptions.add(new Speak());

        // get(1) is Speak, the second child just added to Enter, so Accept and Refuse become
        // Speak's children; this indexing depends on Attack being added before Speak.
        eventOptions.get(eventOptions.size()-1).eventOptions.get(1).eventOptions.add(new Accept());

        eventOptions.get(eventOptions.size()-1).eventOptions.get(1).eventOptions.add(new Refuse());

        // PathBy must be added only after the nested options are built; if it were added earlier,
        // get(size()-1) above would return PathBy instead of Enter.
        eventOptions.add(new PathBy());
    }

    @Override
    protected void initiateBattleConsequences()
    {
        Unit.Race[] possibleEnemies = {Unit.Race.Gnoll, Unit.Race.GoblinsOgres, Unit.Race.Cultist, Unit.Race.Werewolf};
        // With four races the upper bound passed is 3, the last valid index. A result of 2, for
        // example, makes Cultist the single race in the array given to setEnemyPartyWithUnits.
        int chosenEnemy = UtilityFunctions.intRandomBetween(0, possibleEnemies.length-1);
        this.setEnemyPartyWithUnits(new Unit.Race[]{possibleEnemies[chosenEnemy]});

        this.gainArtifacts(null, null, 2);

        this.gainGold(1, null);

        this.getFame(1);

        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Enter overrides no consequence; it only supplies text, and through the tree built above it
     * leads to Attack and Speak.
     */
    private class Enter extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Enter inside";
            this.optionTextRU = "Войти внутрь";
            this.mainTextEN = "You find yourself in the shelter of the guild of thieves";
            this.mainTextRU = "Вы оказываетесь в убежище гильдии воров";
        }
    }

    private class Attack extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Attack criminals";
            this.optionTextRU = "Напасть на преступников";
        }

        @Override
        public void consequence()
        {
            initiateBattleConsequences();
        }
    }

    private class Speak extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Talk with thieves";
            this.optionTextRU = "Поговорить с ворами";
            this.mainTextEN = "One of the criminals takes you aside from the feast and offers a profitable business: share information about your capital in exchange for treasures";
            this.mainTextRU = "Один из преступников отводит вас в сторону от застолья и предлагает выгодное дело: поделится информацией о вашей столице в обмен на сокровища";
        }
    }

    private class Accept extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Accept";
            this.optionTextRU = "Согласиться";
        }

        @Override
        public void consequence()
        {
            this.endingOptionTextEN = "You tell everything you know about your capital";
            this.endingOptionTextRU = "Вы выкладываете все, что вам известно про вашу столицу";

            // Accepting never calls initiateBattleConsequences, so these three calls are the whole
            // outcome; gainGold gets 0.5f here, against 1 in the battle path.
            changeReputation(1, false, false);
            gainGold(0.5f, null);
            gainArtifacts(null, null, 1);
        }
    }

    private class Refuse extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            this.optionTextEN = "Refuse";
            this.optionTextRU = "Отказаться";
        }

        @Override
        public void consequence()
        {
            this.endingOptionTextEN = "It seems like without a fight you can not escape";
            this.endingOptionTextRU = "Похоже без боя вам не удасться уйти";

            initiateBattleConsequences();
        }
    }
}
