/*
 * Defines a level-5 storm event with Investigate and PathBy options and wealth-encounter
 * parameters for the Elemental race. The consequence of Investigate draws one random number and
 * maps it to four outcomes. One of these both damages the player's party and pays out.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventWealthEncounter;
import com.caldalin.grimwanderings.unit.Unit;

public class EventId195WealthEncounterLevel5 extends EventWealthEncounter {

    @Override
    protected void initiateEventParameters() {
        id = 195;
        level = 5;
        nameEN = "Storm";
        nameRU = "Шторм";
        eventMainTextEN = "A terrible storm rages on the plain, but it seems to you that you should not bypass it";
        eventMainTextRU = "Страшный шторм бушует на равнине, но вам кажется, что не стоит обходить его стороной";
        eventOptions.add(new Investigate());
        eventOptions.add(new PathBy());
        initiateWealthEncounterParameters(Unit.Race.Elemental);
    }

    private class Investigate extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "See if there is anything valuable there";
            optionTextRU = "Посмотреть есть ли там что-то ценное";
        }

        @Override
        public void consequence() {
            // Bands: below 0.05 (5%) nothing happens, 0.05 up to 0.2 (15%) plain gold, 0.2 up to
            // 0.5 (30%) damage and then gold, and 0.5 or above (50%) a battle.
            double random = Math.random();
            if (random < 0.05) {
                endingOptionTextEN = "You pass the storm without any consequences";
                endingOptionTextRU = "Вы минуете шторм без каких либо последствий";
            } else if (random < 0.2) {
                endingOptionTextEN = "Your sixth sense has not let you down. You found some gold scattered across the plain";
                endingOptionTextRU = "Ваше шестое чувство вас не подвело. Вы обнаружили немного золота разбросанного по равнине";
                standardGain();
            } else if (random < 0.5) {
                endingOptionTextEN = "You found some gold scattered across the plain. However, the weather has worn you badly";
                endingOptionTextRU = "Вы обнаружили немного золота разбросанного по равнине. Однако погода вас сильно потрепала";
                // The damage bounds scale with the event's level, which is read through the outer
                // class qualifier so the value comes from the enclosing event; at level 5 they are
                // 75 and 125. The damage is applied before standardGain in the same branch.
                absoluteDamageRandomUnits(EffectedParty.playersParty, EventId195WealthEncounterLevel5.this.level * 15, EventId195WealthEncounterLevel5.this.level * 25, 1, 4);
                standardGain();
            } else {
                endingOptionTextEN = "It turned out that storm is the work of the elementals. You can not hide from them";
                endingOptionTextRU = "Неспроста здесь бушует шторм. Это дело рук элементалей. Теперь от них не удасться скрыться, придется принять бой";
                // The battle branch gives no gold and deals no storm damage; it only sets the text
                // and hands off to initiateBattleConsequences.
                initiateBattleConsequences();
            }
        }
    }
}
