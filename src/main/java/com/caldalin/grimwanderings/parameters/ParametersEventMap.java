/*
 * Serializable state for the event map layer. It holds the event maps, the party's current and
 * previous cells, the current event, and a move counter that drives periodic map rebuilds in
 * endless games. A move goes through changePartyEventMapPosition, and then
 * setCurrentEventAfterChangePosition picks the event for the new cell using one-shot flags in
 * parametersScreens and the party's reputation. The search and bulk-update methods scan a fixed 12
 * by 7 grid of positions in every map.
 */
package com.caldalin.grimwanderings.parameters;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventGenerator;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMapGenerator;
import com.caldalin.grimwanderings.event.events.EventId3SpecialNegativeReputationEncounter;
import com.caldalin.grimwanderings.event.events.EventId4SpecialNegativeReputationTown;
import com.caldalin.grimwanderings.screens.components.message.Message;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.io.Serializable;
import java.util.ArrayList;

public class ParametersEventMap implements Serializable {

    /** Массив карт событий*/
    public ArrayList<EventMap> eventMaps;
    /** Номер текущего хода игры */
    public int gameMoveNumber;
    /** Ссылка в памяти на идущую сейчас карту событий. */
    public EventMap currentEventMap;
    /** Ссылка в памяти на идущее сейчас событие. */
    public Event currentEvent;
    /** Ссылка в памяти на предыдущую клетку на карте-матрице событий, где находился отряд игрока. */
    public EventMap.EventMapPosition previousPartyPosition;
    /** Ссылка в памяти на текущую клетку на карте-матрице событий, где находится отряд игрока. */
    public EventMap.EventMapPosition currentPartyPosition;
    /**
     * Флаг, который равен true, если текущее событие в текущей клетке выбрано рандомайзером
     * для повторного посещения
     */
    public boolean repeatVisitEventIsNow;

    /** Номер хода, при котором нужно вызвать метод перестройки структуры карт */
    public int nextMoveNumberToReconstructEventMap;
    /** Фактический номер хода, когда метод перестройки структуры карт был успешно вызван */
    public int lastMoveNumberOEventMapReconstruction;
    /** Количество реально отработанных ранее структурных перестроек карт событий*/
    public int numberOfPerformedReconstructions;
    /** Количество появлений события "нападение плохой репутации"*/
    private int specialNegativeReputationEncounterAppeared;

    /**
     * Each rebuild is scheduled one random interval, from these bounds, after the previous
     * threshold.
     */
    private static final int MAX_MAP_RECONSTRUCTION_INTERVAL = 40;
    private static final int MIN_MAP_RECONSTRUCTION_INTERVAL = 30;

    public ParametersEventMap() {
        gameMoveNumber = 0;
        // Starts at 1 so the chance divisor below is 2n: each special encounter that appears
        // raises n and lowers the next chance.
        specialNegativeReputationEncounterAppeared = 1;
        // The first rebuild threshold falls between move 30 and move 40.
        nextMoveNumberToReconstructEventMap = UtilityFunctions.intRandomBetween(
                MIN_MAP_RECONSTRUCTION_INTERVAL, MAX_MAP_RECONSTRUCTION_INTERVAL);
        lastMoveNumberOEventMapReconstruction = 0;
        numberOfPerformedReconstructions = 0;
        eventMaps = new ArrayList<>();
        currentEventMap = null;
        currentEvent = null;
        previousPartyPosition = null;
        currentPartyPosition = null;
    }

    /**
     * Метод меняет ссылку в памяти на текущую клетку на карте-матрице событий, где находится отряд
     * игрока.
     * @param newPosition Ссылка на новое поле, где находится отряд игрока.
     */
    public void changePartyEventMapPosition(EventMap.EventMapPosition newPosition) {
        // The old position has to be saved before it is overwritten; on the first call, previous
        // becomes null.
        previousPartyPosition = currentPartyPosition;
        currentPartyPosition = newPosition;
    }

    /**
     * Метод устанавливает объект текущего события при перемещении отряда на новую позицию:
     * при повторном посещении возможна неожиданная встреча (в том числе специальное событие
     * при отрицательной репутации) или нападение ополчения города, иначе берется событие клетки
     */
    public void setCurrentEventAfterChangePosition() {
        GrimWanderings grimWanderings = GrimWanderings.getInstance();
        EventGenerator.RandomizerType randomizerType = null;
        // On a visited cell, a pending repeat-visit flag is checked before the town flag, and each
        // flag is cleared when it is used, so it triggers only once.
        if (currentPartyPosition.visited) {
            if (grimWanderings.parametersScreens.eventsOnRepeatVisitNeedToBeSet) {
                grimWanderings.parametersScreens.eventsOnRepeatVisitNeedToBeSet = false;
                grimWanderings.parametersScreens.eventMapMessages.add(new Message("Encounter",
                        "Неожиданная встреча"));
                if (grimWanderings.parametersParty.currentReputation < 0) {
                    double chance = Math.random();
                    // Example: with reputation -120 and n = 1, the chance is 120 / 60 * 0.2 / 2 =
                    // 0.2; after one appearance, n = 2 and it drops to 0.1.
                    if (chance < grimWanderings.parametersParty.currentReputation * -1 / 60 * 0.2f /
                                (specialNegativeReputationEncounterAppeared * 2)
                            ) {
                        specialNegativeReputationEncounterAppeared++;
                        currentEvent = new EventId3SpecialNegativeReputationEncounter();
                        // Returns early, so no repeat-visit event is picked and
                        // repeatVisitEventIsNow is left as it was.
                        return;
                    }
                }
                // With no listed repeat-visit events, the generator randomizes one and the flag
                // marks it as a repeat visit; otherwise a class name is taken at a random index
                // and instantiated.
                if (currentPartyPosition.event.possibleEventsOnRepeatVisit == null ||
                        currentPartyPosition.event.possibleEventsOnRepeatVisit.isEmpty()) {
                    randomizerType = EventGenerator.RandomizerType.repeatVisit;
                    currentEvent = EventGenerator.randomizeEvent(randomizerType,
                            grimWanderings.parametersEventMap.currentPartyPosition);
                    grimWanderings.parametersEventMap.repeatVisitEventIsNow = true;
                } else {
                    int i = UtilityFunctions.intRandomBetween(
                            0, currentPartyPosition.event.possibleEventsOnRepeatVisit.size() - 1);
                    currentEvent = EventGenerator.getEventByClassName(
                            currentPartyPosition.event.possibleEventsOnRepeatVisit.get(i));
                }
            } else if (grimWanderings.parametersScreens.eventsTownBadReputationVisitNeedToBeSet) {
                    grimWanderings.parametersScreens.eventsTownBadReputationVisitNeedToBeSet = false;
                    grimWanderings.parametersScreens.eventMapMessages.add(new Message(
                            "Citizens gathered the militia to put an end to your atrocities",
                            "Жители города собрали ополчение чтобы положить конец вашим злодеяниям"));
                    currentEvent = new EventId4SpecialNegativeReputationTown();
            } else {
                // No flag is pending, so the cell's stored event is reused.
                currentEvent = currentPartyPosition.event;
            }
        } else {
            // On a first visit, an event is generated only if the cell has none, and it is stored
            // on the position so later visits read the same object.
            if (currentPartyPosition.event == null) {
                randomizerType = EventGenerator.RandomizerType.firstVisit;
                currentPartyPosition.event = EventGenerator.randomizeEvent(randomizerType,
                        grimWanderings.parametersEventMap.currentPartyPosition);
            }
            currentEvent = currentPartyPosition.event;
        }
    }

    /** Поиск позиции для указанного события */
    public EventMap.EventMapPosition searchEventsEventMapPosition(Event event) {
        // Matches by object identity and returns the first cell holding that exact event, or null
        // if no cell does.
        EventMap.EventMapPosition eventMapPosition = null;
        for (EventMap eventMap : eventMaps) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 7; j++) {
                    if (eventMap.positions[i][j] != null) {
                        if (eventMap.positions[i][j].event != null &&
                        eventMap.positions[i][j].event == event) {
                            return eventMap.positions[i][j];
                        }
                    }
                }
            }
        }
        return eventMapPosition;
    }

    /** Поиск карты для указанного события */
    public EventMap searchEventsEventMap(Event event) {

        // Same scan as above, but returns the map that owns the cell, or null.
        for (EventMap eventMap : eventMaps) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 7; j++) {
                    if (eventMap.positions[i][j] != null) {
                        if (eventMap.positions[i][j].event != null &&
                                eventMap.positions[i][j].event == event) {
                            return eventMap;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Matches the position by identity; a null argument matches the first empty cell found.
     */
    public EventMap searchPositionEventMap(EventMap.EventMapPosition eventMapPosition) {
        for (EventMap eventMap : eventMaps) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 7; j++) {
                    if (eventMap.positions[i][j] == eventMapPosition) {
                        return eventMap;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Метод устанавливает всем ближайшим к игроку заблокированным клеткам видимость
     * (если сами еще не видны)
     */
    public void setNearBlockedEventPositionsVisible() {
        // Makes sure the blocked-path message is added only once per call, even if several
        // neighbours are discovered.
        boolean messageMetalElementShowed = false;
        for (EventMap.EventMapPosition nearPosition : currentPartyPosition.getNearPositions(
                GrimWanderings.getInstance().parametersEventMap.currentEventMap)) {
            if (nearPosition.blocked && !nearPosition.blockDiscovered) {
                if (!messageMetalElementShowed) {
                    GrimWanderings.getInstance().parametersScreens.eventMapMessages.add(new Message(
                            "You have discovered a blocked path",
                            "Вы обнаружили заблокированный путь"));
                    messageMetalElementShowed = true;
                }
                // A discovered blocked cell is also marked visited, and its image is loaded from
                // the current screen's graphics.
                nearPosition.visited = true;
                nearPosition.blockDiscovered = true;
                nearPosition.loadPixmap(GrimWanderings.getInstance().getCurrentScreen().getGraphics());
            }
        }
    }

    public void setStocksNeedRefresh() {
        for (EventMap eventMap : eventMaps) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 7; j++) {
                    // Unlike the search methods, this loop expects every cell of every map to be
                    // non-null.
                    if (eventMap.positions[i][j].event != null) {
                        eventMap.positions[i][j].event.setEventsOptionNeedsRefresh(
                                eventMap.positions[i][j].event.eventOptions);
                    }
                    // Set on every cell, with or without an event.
                    eventMap.positions[i][j].gainFoodIfNeeded = true;
                }
            }
        }
    }

    public void healAllStoredEnemiesParties() {
        for (EventMap eventMap : eventMaps) {
            for (int i = 0; i < 12; i++) {
                for (int j = 0; j < 7; j++) {
                    if (eventMap.positions[i][j].event != null &&
                    eventMap.positions[i][j].event.enemiesStoredParty != null) {
                        for (Unit u : eventMap.positions[i][j].event.enemiesStoredParty) {
                            if (u != null) {
                                // Each stored enemy recovers with an argument of 0.1f; null slots
                                // in the party are skipped.
                                u.recoverHitPoints(0.1f);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Очищает буфер последствий текущего события и помечает многоразовое событие
     * как требующее обновления
     */
    public void freeEventConsequenceBuffer() {
        // Requires currentEvent to be set; only reusable events are flagged for refresh.
        currentEvent.consequencesBuffer = null;
        if (currentEvent.reusable) {
            currentEvent.eventNeedsRefresh = true;
        }
    }

    /** Перестройка карт событий в бесконечной игре, если наступил нужный ход */
    public void reconstructEventMapIfNeeded() {
        GrimWanderings grimWanderings = GrimWanderings.getInstance();

        // Only endless games rebuild maps; in other variants, the counters stay unchanged.
        if (grimWanderings.parametersGlobal.gameVariant ==
                ParametersGlobal.GameVariants.endlessGame) {

            // The threshold advances from its old value, not from the current move: for example,
            // with a threshold of 35 reached at move 37, the next threshold is 35 plus 30 to 40,
            // so between 65 and 75.
            if (gameMoveNumber >= nextMoveNumberToReconstructEventMap) {
                lastMoveNumberOEventMapReconstruction = gameMoveNumber;
                nextMoveNumberToReconstructEventMap += UtilityFunctions.intRandomBetween(
                        MIN_MAP_RECONSTRUCTION_INTERVAL, MAX_MAP_RECONSTRUCTION_INTERVAL);
                new EventMapGenerator().reconstructEventMapsForEndlessGame(
                        grimWanderings.parametersEventMap, grimWanderings.unitParties);
            }
        }
    }

}
