/*
 * Builds a dangerous ritual event where a dark priest offers a blood ritual that can be paid for
 * in several ways, or he can be attacked. Each ritual option rolls once into a shared set of
 * outcome helpers: nothing happens, demons are summoned, a party member betrays the party, a
 * random permanent characteristic rises or falls, or a unit is replaced by a demon. The own-blood
 * option then rolls again for a cost to the party. Each helper writes the ending text into the
 * option that called it, and the battle outcomes also set eventEndScreen to BattleScreen.
 * initiateBattleConsequences serves both the demon summoning and the direct attack on the priest.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.unit.units.Id22Renounced;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

public abstract class EventRitualBloody extends Event {

    protected void initiateRitualBloodyParameters() {
        type = EventMap.EventType.ritual;
        initialPlaceImagePath = "events/" + "EventRitualBloody.jpg";
        initiateUnSafeEventParameters();
        nameEN = "Bloody ritual";
        nameRU = "Кровавый ритуал";
        eventMainTextEN = "You see a priest of a dark cult. " +
                "He can perform a bloody ritual for you, which will give you power";
        eventMainTextRU = "Вы видите жреца темного культа. Он может провести для вас кровавый ритуал, который дарует вам могущество";
        eventOptions.add(new PerformWithOwnBlood());
        eventOptions.add(new PerformWithInnocentBlood());
        eventOptions.add(new PerformWithPriestsBlood());
        eventOptions.add(new Attack());
        eventOptions.add(new PathBy());
    }

    /**
     * Also the fallback of the demon transformation when no unit or no fitting demon is found.
     */
    private void noConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "The ritual failed and had no effect";
        thisOption.endingOptionTextRU = "Ритуал провалился и не имел никакого эффекта";
    }

    private void demonsBattleConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "Ritual instead of the expected effect called furious demons";
        thisOption.endingOptionTextRU = "Ритуал вместо ожидаемого эффекта призвал разъяренных демонов";
        initiateBattleConsequences(true);
    }

    /**
     * No enemy party is built here; the one betrayed unit is the fight's opponent, so only the end
     * screen is switched to battle.
     */
    private void betrayConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "The ritual failed. From the horror of what he saw, a member of your party went insane";
        thisOption.endingOptionTextRU = "Ритуал провалился. От ужаса увиденного ваш сопартиец сошел с ума";
        betrayRandomUnits(1, 1);
        eventEndScreen = Screen.Types.BattleScreen;
    }

    /**
     * Passes a raise of +0.1 to +0.15 and the counts 2 and 3, for one randomly chosen permanent
     * characteristic.
     */
    private void successfulRitualConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "The ritual was successful. You feel powerful";
        thisOption.endingOptionTextRU = "Ритуал прошел успешно. Вы чувствуете себя могущественнее";
        permanentUnitsCharacteristicChange(+0.1f,
                +0.15f, 2, 3,
                getRandomPermanentCharacteristicToChange());
    }

    /**
     * Mirrors the successful case with a negative range, lower bound first: -0.15 to -0.1.
     */
    private void failedRitualConsequences(EventOption thisOption) {
        thisOption.endingOptionTextEN = "The ritual failed. You feel that your power is weakened";
        thisOption.endingOptionTextRU = "Ритуал провалился. Вы чувствуете что ваши силы ослабли";
        permanentUnitsCharacteristicChange(-0.15f,
                -0.1f, 2, 3,
                getRandomPermanentCharacteristicToChange());
    }

    /**
     * Fills the list from the player's positions, takes one at random and builds every Demon-race
     * unit class by reflection with that unit's permanent improvements. Only demons matching the
     * old unit's size and preferred line are kept, so the new unit fits the same slot. A class
     * that fails to construct is printed and skipped.
     */
    private void unitTurnIntoDemonConsequences(EventOption thisOption) {
        ArrayList<UnitPosition> availableResurrectionPosition = new ArrayList<>();
        UnitParties unitParties = GrimWanderings.getInstance().unitParties;
        GrimWanderings.getInstance().unitParties.calculateDisposeAvailablePositions(
                availableResurrectionPosition, unitParties.getPlayersPositions());
        if (!availableResurrectionPosition.isEmpty()) {
            UnitPosition chosenResurrectionPosition = availableResurrectionPosition.get(
                    UtilityFunctions.intRandomBetween(0, availableResurrectionPosition.size() - 1));
            ArrayList<String> units = UnitUtilities.getUnitsFilteredClassesForEvents(
                    new Unit.Race[]{Unit.Race.Demon}, null, null, null);
            ArrayList<Unit> suitableUnitsOfType = new ArrayList<>();
            for (String unitClassString : units) {
                try {
                    Unit unitOfType = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units." + unitClassString).
                            getConstructor(Unit.UnitPermanentImprovements.class).newInstance(
                            chosenResurrectionPosition.unit.permanentUnitImprovements);
                    if (chosenResurrectionPosition.unit.size == unitOfType.size &&
                            chosenResurrectionPosition.unit.preferredLine == unitOfType.preferredLine) {
                        suitableUnitsOfType.add(unitOfType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!suitableUnitsOfType.isEmpty()) {
                thisOption.endingOptionTextEN = "The ritual went in an unusual way. " +
                        chosenResurrectionPosition.unit.nameEN + " turned into a demon";
                thisOption.endingOptionTextRU = "Ритуал прошел необычным образом. " +
                        chosenResurrectionPosition.unit.nameRU + " превратился в демона";
                Unit newUnit = suitableUnitsOfType.get(UtilityFunctions.intRandomBetween(0, suitableUnitsOfType.size() - 1));
                // Promotions are subLevel - 10 - 1 when the difference is above 1. For example,
                // subLevel 14 gives 4 - 1 = 3 promotions, while 11 or lower gives none.
                int subLevelDifference = chosenResurrectionPosition.unit.subLevel - 10;
                if (subLevelDifference > 1) {
                    for (int i = 0; i < subLevelDifference - 1; i++) {
                        newUnit.subLevelPromotion(false);
                    }
                }
                // The demon takes the old unit's place directly in its position, so party size
                // does not change; reputation then changes by 1.
                chosenResurrectionPosition.unit = newUnit;
                changeReputation(1f, false, false);
            } else {
                noConsequences(thisOption);
            }
        } else {
            noConsequences(thisOption);
        }
    }

    /**
     * True fills the enemy party with demons. False places a level-adjusted Id22Renounced at enemy
     * slot 1 as the priest fighting back.
     */
    protected void initiateBattleConsequences(boolean spawnDemonsOrLeader) {
        if (spawnDemonsOrLeader) {
            setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Demon});
        } else {
            Unit commander = new Id22Renounced();
            adjustUnitsPowerToEventLevel(commander);
            UnitParties.setPartyMember(
                    GrimWanderings.getInstance().unitParties.enemyParty, 1, commander, true);
        }
        // Loot drops 20% of the time: artifacts in 80% of those cases and potions in the rest, so
        // 16% and 4% overall.
        if (Math.random() < 0.2) {
            if (Math.random() < 0.8) {
                gainArtifacts(null, null, null);
            } else {
                gainPotions(null, false);
            }
        }
        eventEndScreen = Screen.Types.BattleScreen;
    }

    private class PerformWithOwnBlood extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Offer your blood and blood of companions for the ritual";
            optionTextRU = "Предложить свою кровь и кровь сопартийцев для ритуала";
        }

        /**
         * First roll: 20% nothing, 5% demons, 5% betrayal, 50% success, 10% failure and 10% demon
         * transformation.
         */
        public void consequence() {
            double random = Math.random();
            if (random < 0.2) {
                noConsequences(this);
            } else if (random < 0.25) {
                demonsBattleConsequences(this);
            } else if (random < 0.3) {
                betrayConsequences(this);
            } else if (random < 0.8) {
                successfulRitualConsequences(this);
            } else if (random < 0.9) {
                failedRitualConsequences(this);
            } else {
                unitTurnIntoDemonConsequences(this);
            }
            // A second, independent roll always charges a blood cost, even after a failed ritual
            // or a battle: 10% slays one or two units, 45% deals 20–30% damage to two to four
            // units, and 45% deals flat damage scaled by level.
            random = Math.random();
            if (random < 0.1) {
                slayRandomUnits(EffectedParty.playersParty, 1, 2);
            } else if (random < 0.55) {
                percentDamageRandomUnits(EffectedParty.playersParty, 2, 4, 0.2f, 0.3f);
            } else {
                // At level 2 the flat range is (2+1)*10 = 30 to (2+1)*20 = 60.
                absoluteDamageRandomUnits(EffectedParty.playersParty, 2, 4,
                        (level + 1) * 10, (level + 1) * 20);
            }
        }
    }

    private class PerformWithInnocentBlood extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Try to search in the area for a candidate to sacrifice";
            optionTextRU = "Попробовать поискать в округе кандидата для принесения в жертву";
        }

        public void consequence() {
            // The reputation change comes before the roll, so it applies even when the priest
            // leaves.
            changeReputation(1f, false, false);
            // Outcomes: 25% the priest leaves, 5% demons, 5% betrayal, 45% success, 10% failure
            // and 10% transformation.
            double random = Math.random();
            if (random < 0.25) {
                endingOptionTextEN = "While you were engaged in searches the priest has left";
                endingOptionTextRU = "Пока вы занимались поисками жрец ушел";
            } else if (random < 0.3) {
                demonsBattleConsequences(this);
            } else if (random < 0.35) {
                betrayConsequences(this);
            } else if (random < 0.8) {
                successfulRitualConsequences(this);
            } else if (random < 0.9) {
                failedRitualConsequences(this);
            } else {
                unitTurnIntoDemonConsequences(this);
            }
        }
    }

    private class PerformWithPriestsBlood extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Chop the priest and offer his blood to demons";
            optionTextRU = "Зарубить жреца и предложить его кровь демонам";
        }

        public void consequence() {
            // A smaller reputation change than the innocent sacrifice. Then 10% nothing, 10%
            // demons, 10% betrayal, 50% success, 10% failure and 10% transformation.
            changeReputation(0.5f, false, false);
            double random = Math.random();
            if (random < 0.1) {
                noConsequences(this);
            } else if (random < 0.2) {
                demonsBattleConsequences(this);
            } else if (random < 0.3) {
                betrayConsequences(this);
            } else if (random < 0.8) {
                successfulRitualConsequences(this);
            } else if (random < 0.9) {
                failedRitualConsequences(this);
            } else {
                unitTurnIntoDemonConsequences(this);
            }
        }
    }

    private class Attack extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Attack";
            optionTextRU = "Напасть";
        }

        /**
         * Fights the priest as a lone leader rather than a demon party; loot can still drop.
         */
        public void consequence() {
            initiateBattleConsequences(false);
        }
    }
}
