/*
 * Sets up a level-6 wealth-find event at a tree with golden fruits. A 20% roll at setup can make
 * the tree come alive, setting a flag and adding Fight and TryToRunAway under the collect option.
 * That flag makes Investigate show a warning and skip its loot roll entirely.
 * initiateBattleConsequences builds a single Id344AncientEnt, promotes it a random number of
 * times, places it in the enemy party, calls standardGain and switches to the battle screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.eventTypes.EventWealthFind;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.units.Id344AncientEnt;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId186WealthFindLevel6 extends EventWealthFind
{
    /**
     * False unless the setup roll succeeds. Investigate reads it for both its text and its
     * consequence.
     */
    private boolean entComesAliveAppeared; // Is true, if option "Fight" and "Try to run away" were added

    @Override
    protected void initiateEventParameters()
    {
        id = 186;
        level = 6;
        nameEN = "Gold bearing tree";
        nameRU = "Золотонесущее дерево";
        eventMainTextEN = "You see a tree with golden fruits";
        eventMainTextRU = "Перед вами предстает дерево с золотыми плодами";

        eventOptions.add(new Investigate());
        
        // Only the roll decides here; no condition on the hero is checked.
        if (Math.random() < 0.2)
        // 20% Appearance.
        {
            entComesAliveAppeared = true;

            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new Fight());
            eventOptions.get(eventOptions.size() - 1).eventOptions.add(new TryToRunAway());
        }
        
        initiateWealthFindParameters();
    }

    @Override
    protected void initiateBattleConsequences()
    {
        Unit ent = new Id344AncientEnt();
        // entLevel sets how many times subLevelPromotion is called. The loop counts from 0 up to
        // entLevel, so a draw of 7 gives seven promotions.
        int entLevel = UtilityFunctions.intRandomBetween(6, 8);
        for (int levelUpsAmount = 0; levelUpsAmount < entLevel; levelUpsAmount++)
        {
            ent.subLevelPromotion(true);
        }
        
        // The promoted ent is placed at position 1 of the enemy party.
        UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty, 1, ent, true);
        
        standardGain();
        
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class Investigate extends EventOption
    {
        @Override
        protected void initiateOptionParameters()
        {
            optionTextEN = "Collect fruits";
            optionTextRU = "Собрать плоды";

            if (entComesAliveAppeared)
            {
                mainTextEN = "Suddenly the tree starts to move. It's a living tree!";
                mainTextRU = "Внезапно дерево приходит в движение. Это живое дерево!";
            }
        }

        @Override
        public void consequence()
        {
            // When the tree is alive, the consequence does nothing; the Fight and TryToRunAway
            // sub-options carry the event onward.
            if (!entComesAliveAppeared)
            {
                // Bands: below 0.1 the fruits turn to dirt (10%), up to 0.3 the spines injure
                // (20%), and 70% a clean harvest.
                double random = Math.random();

                if (random < 0.1)
                {
                    endingOptionTextEN = "Fruits turn into dirt when you touch them";
                    endingOptionTextRU = "Плоды превращаются в грязь когда вы к ним прикасаетесь";
                } else if (random < 0.3)
                {
                    endingOptionTextEN = "During the collection, your warriors were slightly injured by needle-shaped spines";
                    endingOptionTextRU = "Во время сбора плодов ваши воины получили легкие ранения от игловидных колючек";
                    
                    // The damage is given as fractions, 0.15 to 0.20, and unlike the level-scaled
                    // absolute damage it does not depend on level.
                    percentDamageRandomUnits(EffectedParty.playersParty, 2, 3, 0.15f, 0.20f);
                    standardGain();
                } else
                {
                    endingOptionTextEN = "You collected golden fruits without incidents";
                    endingOptionTextRU = "Вы собрали золотые плоды без происшествий";

                    standardGain();
                }
            }
        }
    }
}
