/*
 * Sets up a level-5 battlefield event. At setup there is a 20% roll, skipped for an Undead hero,
 * that makes the corpses rise. When it succeeds, the flag is set and Fight and TryToRunAway are
 * added under Investigate. That flag then changes the search: it shows a warning and applies fear
 * instead of rolling for loot. initiateBattleConsequences fills the enemy party with Undead, may
 * grant artifacts, calls standardGain and ends on the battle screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId185WealthFindLevel5 extends EventWealthFind
{
    /**
     * False by default, so unless the setup roll sets it, the event stays a plain loot search.
     */
    private boolean corpsesComeAliveOptionAppeared; // Is true, if option "Fight" and "Try to run away" were added

    @Override
    protected void initiateEventParameters()
    {
        id = 185;
        level = 5;
        nameEN = "Battlefield";
        nameRU = "Поле боя";
        eventMainTextEN = "You see the plain strewn with corpses. It looks like there was a huge battle here recently";
        eventMainTextRU = "Вы видите равнину усыпанную трупами. Похоже здесь недавно была большая битва";

        eventOptions.add(new Investigate());

        // The random roll comes first and && short-circuits, so the hero's race is looked up only
        // when the 20% roll succeeds.
        if (Math.random() < 0.2 && GrimWanderings.getInstance().unitParties.getPlayersHero().race != Unit.Race.Undead)
        // 20% Appearance. Never appears for an Undead hero
        {
            corpsesComeAliveOptionAppeared = true;

            // Both fight options are attached to the Investigate option just added, not to the
            // event's top level.
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Fight());
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TryToRunAway());
        }

        initiateWealthFindParameters();
    }

    @Override
    protected void initiateBattleConsequences()
    {
        // The enemy party is built only from the Undead race.
        setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Undead});

        // The artifact roll is independent; standardGain below runs whether or not it succeeds.
        if (Math.random() < 0.2)
        // 20% for artifact gain
        {
            gainArtifacts(null, null, null);
        }
        standardGain();
        
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            optionTextEN = "Search for valuables on corpses";
            optionTextRU = "Поискать ценности на трупах";

            // When the corpses have not risen, the main text fields are left untouched here.
            if (corpsesComeAliveOptionAppeared)
            {
                mainTextEN = "You notice the movement. Corpses start to come alive";
                mainTextRU = "Краем глаза вы замечаете движение. Трупы начинают оживать";
            }
        }

        @Override
        public void consequence()
        {
            if (corpsesComeAliveOptionAppeared)
            {
                // When the corpses rise, this branch gives no gain and sets no ending text; it
                // only adds fear statuses to the player's party.
                addFearStatusesToUnits(EffectedParty.playersParty, 1, 1, 1, 1);
            } else
            {
                // Bands: below 0.1 nothing (10%), up to 0.2 stench (10%), up to 0.3 poison (10%),
                // and 70% a plain find.
                double random = Math.random();

                if (random < 0.1)
                {
                    endingOptionTextEN = "You did not find anything valuable";
                    endingOptionTextRU = "Вы не нашли ничего ценного";
                } else if (random < 0.2)
                {
                    endingOptionTextEN = "A terrible stench undermines the morale of your party";
                    endingOptionTextRU = "Страшное зловоние подрывает боевой дух вашего отряда";
                    
                    addHealBetweenMovesReductionStatus(3, 5, 0.1f, 0.2f);
                    standardGain();
                } else if (random < 0.3)
                {
                    endingOptionTextEN = "You feel a terrible stench and you begin to feel unwell";
                    endingOptionTextRU = "Вы ощущаете страшное зловоние и вам начинает нездоровиться";
                    
                    // The last two bounds scale with level. At level 5 they are (5+1)*5 = 30 and
                    // (5+1)*7 = 42.
                    addPoisonStatusesToUnits(EffectedParty.playersParty, 2, 3, 1, 2, (level + 1) * 5, (level + 1) * 7);
                    standardGain();
                } else
                {
                    endingOptionTextEN = "You found some values";
                    endingOptionTextRU = "Вы нашли кое-какие ценности";
                    
                    standardGain();
                }
            }
        }
    }
}
