package com.caldalin.grimwanderings.parameters;

import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.components.message.Message;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.io.Serializable;
import java.util.ArrayList;

public class ParametersParty implements Serializable {

    /** Текущее количество пищи */
    public float currentFood;
    /** Текущее количество золота */
    public int currentGold;
    /** Текущая репутация */
    public int currentReputation;
    /** Текущая слава */
    public int currentFame;
    /** Текущее потребление пищи отрядом за ход */
    public float currentFoodConsumption;
    /** Размер отряда и его предел */
    public int playersPartySize;
    public int playersPartySizeLimit;
    /** Размер запаса и его предел */
    public int reservePartySize;
    public int reservePartySizeLimit;
    /** Титул отряда */
    public Title title;
    /** Особенности отряда */
    public ArrayList<Trait> traits;
    /** Задания отряда (выполненные остаются в списке) */
    public ArrayList<Quest> quests;
    /** Выбранная кампания, null вне стандартной игры */
    public Quest.Bundle questBundle;
    /** Статистика для экрана конца игры */
    public int enemiesKilled;
    public int experienceGained;
    public int goldEarned;
    public int foodEarned;
    /** Временные эффекты событий: доля и оставшееся число ходов */
    public float foodConsumptionIncreaseRate;
    public int foodConsumptionIncreaseDuration;
    public float foodConsumptionReductionRate;
    public int foodConsumptionReductionDuration;
    public float healBetweenMovesIncreaseRate;
    public int healBetweenMovesIncreaseDuration;
    public float healBetweenMovesReductionRate;
    public int healBetweenMovesReductionDuration;

    public enum Title {
        dreadKnight("Dread knight", "Рыцарь ужаса"),
        fatherOfDarkness("Father of darkness", "Отец тьмы"),
        dieHardWarlord("Die-hard warlord", "Несгибаемый воевода"),
        runeOverlord("Rune overlord", "Повелитель рун"),
        tribalChieftain("Tribal chieftain", "Вождь племени"),
        tribalWizard("Tribal wizard", "Колдун племени"),
        royalCavalier("Royal cavalier", "Королевский кавалер"),
        elementalMaster("Elemental master", "Повелитель стихий"),
        moonlightSentinel("Moonlight sentinel", "Лунный страж"),
        spellSinger("Spell singer", "Певец заклинаний");

        private final String nameEN;
        private final String nameRU;

        Title(String nameEN, String nameRU) {
            this.nameEN = nameEN;
            this.nameRU = nameRU;
        }
    }

    public enum Trait {
        secondMapReached,
        thirdMapReached,
        spiderServant,
        dragonServant
    }

    public ParametersParty() {
        // Enough to hire one novice (100 gold for a level-1 unit) and to feed a small party for
        // several moves.
        currentFood = 50;
        currentGold = 300;
        currentReputation = 0;
        currentFame = 0;
        currentFoodConsumption = 0;
        playersPartySize = 0;
        reservePartySize = 0;
        // Raised by Unit at hero levels 3 and 5.
        playersPartySizeLimit = 4;
        reservePartySizeLimit = 1;
        title = null;
        traits = new ArrayList<>();
        quests = new ArrayList<>();
        questBundle = null;
        enemiesKilled = 0;
        experienceGained = 0;
        goldEarned = 0;
        foodEarned = 0;
        foodConsumptionIncreaseRate = 0;
        foodConsumptionIncreaseDuration = 0;
        foodConsumptionReductionRate = 0;
        foodConsumptionReductionDuration = 0;
        healBetweenMovesIncreaseRate = 0;
        healBetweenMovesIncreaseDuration = 0;
        healBetweenMovesReductionRate = 0;
        healBetweenMovesReductionDuration = 0;
    }

    /** Изменение пищи; без ограничения снизу, вызывающий сам обрезает до нуля */
    public void changeCurrentFoodAmount(int amount) {
        currentFood += amount;
        if (amount > 0) foodEarned += amount;
    }

    /** Изменение золота; без ограничения снизу */
    public void changeCurrentGoldAmount(int amount) {
        currentGold += amount;
        if (amount > 0) goldEarned += amount;
    }

    /** Пересчет размеров отряда и потребления пищи (можно вызывать сколько угодно раз) */
    public void refreshPartyParameters() {
        GrimWanderings gw = GrimWanderings.getInstance();
        playersPartySize = partySize(gw.unitParties.playerParty);
        reservePartySize = partySize(gw.unitParties.reserveParty);
        currentFoodConsumption = calculateBaseFoodConsumption() * (1
                + gw.parametersArtifactInfluence.artifactPartyFoodConsumptionChange
                + foodConsumptionIncreaseRate - foodConsumptionReductionRate);
    }

    private int partySize(UnitPosition[] positions) {
        int size = 0;
        for (UnitPosition p : positions) {
            if (p.unit != null) size += p.unit.size;
        }
        return size;
    }

    /** Базовое потребление пищи живыми юнитами отряда и запаса */
    public float calculateBaseFoodConsumption() {
        float consumption = 0;
        for (UnitPosition p : GrimWanderings.getInstance().unitParties.getPlayersPositions()) {
            if (p.unit != null && !p.unit.dead) consumption += p.unit.foodConsumption;
        }
        return consumption;
    }

    /**
     * Artifacts give their restoration bonus once while moving and twice while resting (see the
     * Ring of repose description). The heal-between-moves statuses apply to both.
     */
    public float getMoveRecoveryRateChange() {
        return GrimWanderings.getInstance().parametersArtifactInfluence.artifactPartyHitPointRestorationChange
                + healBetweenMovesIncreaseRate - healBetweenMovesReductionRate;
    }

    public float getRestRecoveryRateChange() {
        return getMoveRecoveryRateChange()
                + GrimWanderings.getInstance().parametersArtifactInfluence.artifactPartyHitPointRestorationChange;
    }

    /** Nothing in the game changes the starvation rates, so they stay at the base values. */
    public float getMoveStarveRateChange() {
        return 0;
    }

    public float getRestStarveRateChange() {
        return 0;
    }

    /** Последствия хода отряда на новую клетку */
    public void partyMovesConsequences() {
        GrimWanderings gw = GrimWanderings.getInstance();
        ParametersEventMap eventMap = gw.parametersEventMap;
        // The destination is marked visited only when its event ends, so this is the pre-visit
        // flag: a new cell costs the full consumption, a visited one half.
        boolean visited = eventMap.currentPartyPosition.visited;
        eventMap.setCurrentEventAfterChangePosition();
        turnConsequences(visited ? 0.5f : 1f,
                GameGlobalParameters.BASE_MOVE_RECOVERY + getMoveRecoveryRateChange(),
                GameGlobalParameters.BASE_MOVE_STARVE + getMoveStarveRateChange());
    }

    /**
     * Rest: a turn with half food at the rest rates. An interrupted rest still costs food but
     * heals nothing; currentEvent is left as eventDuringRest set it.
     */
    public void partyRestConsequences(boolean eventOnRest) {
        turnConsequences(0.5f,
                eventOnRest ? 0 : GameGlobalParameters.BASE_REST_RECOVERY + getRestRecoveryRateChange(),
                GameGlobalParameters.BASE_REST_STARVE + getRestStarveRateChange());
    }

    /**
     * Eats foodPart of the consumption. With enough food living units heal, otherwise the rest of
     * the food is eaten and they starve. Rates are bounded to 0..1 as the party panel shows them.
     * Then the timed effects count down, the move counter advances, and the per-turn work runs:
     * stocks refresh every few turns, stored enemies heal and artifacts give their gains.
     */
    private void turnConsequences(float foodPart, float recoveryRate, float starveRate) {
        GrimWanderings gw = GrimWanderings.getInstance();
        refreshPartyParameters();
        float food = currentFoodConsumption * foodPart;
        boolean enoughFood = currentFood >= food;
        currentFood = enoughFood ? currentFood - food : 0;
        if (!enoughFood) {
            gw.parametersScreens.eventMapMessages.add(new Message("Your party is starving",
                    "Ваш отряд голодает"));
        }
        for (UnitPosition p : gw.unitParties.getPlayersPositions()) {
            if (p.unit != null && !p.unit.dead) {
                if (enoughFood) p.unit.recoverHitPoints(Math.max(0, Math.min(1, recoveryRate)));
                else p.unit.loseHitPointsByStarving(Math.max(0, Math.min(1, starveRate)));
            }
        }
        if (foodConsumptionIncreaseDuration > 0 && --foodConsumptionIncreaseDuration == 0)
            foodConsumptionIncreaseRate = 0;
        if (foodConsumptionReductionDuration > 0 && --foodConsumptionReductionDuration == 0)
            foodConsumptionReductionRate = 0;
        if (healBetweenMovesIncreaseDuration > 0 && --healBetweenMovesIncreaseDuration == 0)
            healBetweenMovesIncreaseRate = 0;
        if (healBetweenMovesReductionDuration > 0 && --healBetweenMovesReductionDuration == 0)
            healBetweenMovesReductionRate = 0;
        ParametersEventMap eventMap = gw.parametersEventMap;
        eventMap.gameMoveNumber++;
        if (eventMap.gameMoveNumber % GameGlobalParameters.EVENTS_STOCKS_REFRESH_FREQUENCY == 0) {
            eventMap.setStocksNeedRefresh();
        }
        eventMap.healAllStoredEnemiesParties();
        // Applied after eating, so this turn's food matches what the party panel showed.
        gw.inventory.changePartyParametersByArtifacts();
        refreshPartyParameters();
    }

    /** Победа: выполнено последнее задание выбранной кампании (в бесконечной игре никогда) */
    public boolean checkIfPlayerWin() {
        if (questBundle == Quest.Bundle.first) return questCompleted("QuestId7Obscuration");
        if (questBundle == Quest.Bundle.second) return questCompleted("QuestId14SpiderQueen")
                || questCompleted("QuestId15DragonInvasion");
        if (questBundle == Quest.Bundle.third) return questCompleted("QuestId19DemonsMenace");
        return false;
    }

    private boolean questCompleted(String questClassName) {
        Quest quest = getQuestByClassName(questClassName);
        return quest != null && quest.completed;
    }

    /**
     * The cell level is turned into a fame threshold as Unit.PromotionCosts does it: (level - 1)
     * * 50, and 0 (any fame above 0) for levels 0 and 1.
     */
    public boolean fameThresholdReached(int level) {
        return currentFame > Math.max(level - 1, 0) * GameGlobalParameters.FAME_BASE_THRESHOLD;
    }

    /** Название титула на текущем языке, для null пустая строка */
    public String getTitleString(Title title) {
        if (title == null) return "";
        return GameSettings.languageEn ? title.nameEN : title.nameRU;
    }

    /** Задание отряда по имени класса или null */
    public Quest getQuestByClassName(String questClassName) {
        for (Quest quest : quests) {
            if (quest.getClass().getSimpleName().equals(questClassName)) return quest;
        }
        return null;
    }

    public ArrayList<Quest> getActiveQuests() {
        ArrayList<Quest> activeQuests = new ArrayList<>();
        for (Quest quest : quests) {
            if (!quest.completed) activeQuests.add(quest);
        }
        return activeQuests;
    }

    public ArrayList<Quest> getCompletedQuests() {
        ArrayList<Quest> completedQuests = new ArrayList<>();
        for (Quest quest : quests) {
            if (quest.completed) completedQuests.add(quest);
        }
        return completedQuests;
    }

    /** Изображение столицы расы героя */
    public String calculateRacialImage() {
        return "events/EventId1" + GrimWanderings.getInstance().unitParties.getPlayersHero().race
                + "CapitalMain.jpg";
    }

    /** Цвет фракции юнита */
    public Color calculateRaceColor(Unit unit) {
        switch (unit.race) {
            case Orc: return Colors.ORC;
            case Dwarf: return Colors.DWARF;
            case Human: return Colors.HUMAN;
            case Undead: return Colors.UNDEAD;
            case Elf: return Colors.ELF;
            default: return Colors.NEUTRAL;
        }
    }

}
