/*
 * Drives a step-by-step filter for the hire screen: the player picks a unit type, then a race,
 * then a preferred line, then a level, and the matching units replace the contents of
 * UnitsForHire.hireUnitsList. Each step has a boolean state flag. processClick records the option
 * chosen in the active step and opens the next, while the overridden onBackPressed reopens the
 * previous one. The preferred line and level steps are skipped when they offer fewer than two
 * options. setFilterUnitTypeState starts the sequence and clears earlier picks, and finishing
 * resets all flags and choices.
 */
package com.caldalin.grimwanderings.screens.components.optionChooser;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.hireScreen.UnitsForHire;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

// Класс для выбора фильтра для юнитов для найма
public class HireUnitChooser {
    /**
     * Choices made so far; each stays null until its step is answered or when its step was
     * skipped, and is passed to UnitUtilities.getUnitsFilteredClasses in that state.
     */
    private Unit.UnitType chosenUnitType;
    private Unit.Race chosenUnitRace;
    private Unit.PreferredLine chosenUnitPreferredLine;
    private Integer chosenUnitLevel;

    /**
     * State flags for the four steps; every transition in this class clears the current flag
     * before setting the next one.
     */
    private boolean unitTypeFilter = false;
    private boolean unitRaceFilter = false;
    private boolean unitPreferredLineFilter = false;
    private boolean unitLevelFilter = false;

    private UnitsForHire unitsForHire;

    /**
     * Exposed publicly; created as an anonymous subclass whose onBackPressed steps the filter
     * backwards.
     */
    public OptionsChooserManager hireOptionsChooserManager;

    public HireUnitChooser(UnitsForHire unitsForHire, IGraphics graphics, Input input, Audio audio) {
        this.unitsForHire = unitsForHire;

        hireOptionsChooserManager = new OptionsChooserManager(graphics, input, audio) {
            @Override
            public void onBackPressed() {
                // Back from the type step just closes the chooser; from a later step it clears the
                // previous step's choice and reopens that step. From level it goes through
                // setFilterPreferredLineState(false), so if the line step had been skipped it
                // lands on race instead. Calling back with no step active throws.
                if (unitTypeFilter) {
                    unitTypeFilter = false;
                } else if (unitRaceFilter) {
                    unitRaceFilter = false;
                    chosenUnitType = null;
                    setFilterUnitTypeState();
                } else if (unitPreferredLineFilter) {
                    unitPreferredLineFilter = false;
                    chosenUnitRace = null;
                    setFilterRaceState();
                } else if (unitLevelFilter) {
                    unitLevelFilter = false;
                    chosenUnitPreferredLine = null;
                    setFilterPreferredLineState(false);
                } else {
                    throw new RuntimeException();
                }
            }
        };
    }

    public void processClick(ClickEvent clickEvent) {
        // A null option means the click picked nothing, so the state is unchanged.
        OptionsChooserManager.ChooserOption option = hireOptionsChooserManager.processClick(clickEvent);

        if (option != null) {
            if (unitTypeFilter) {
                unitTypeFilter = false;
                // The casts match the value types the option builders below store for each step.
                chosenUnitType = (Unit.UnitType) option.value;
                setFilterRaceState();
            } else if (unitRaceFilter) {
                unitRaceFilter = false;
                chosenUnitRace = (Unit.Race) option.value;
                // true means that if the line step is skipped, the flow continues to the level
                // step.
                setFilterPreferredLineState(true);
            } else if (unitPreferredLineFilter) {
                unitPreferredLineFilter = false;
                chosenUnitPreferredLine = (Unit.PreferredLine) option.value;
                setFilterLevelState();
            } else if (unitLevelFilter) {
                unitLevelFilter = false;
                chosenUnitLevel = (Integer) option.value;
                fillHireList();
            } else {
                // An option arriving while no step is active throws.
                throw new RuntimeException();
            }
        }
    }

    // Возвращает true, если выбор опции в данный момент активен
    public boolean isActive() {
        return (unitTypeFilter || unitRaceFilter || unitPreferredLineFilter || unitLevelFilter);
    }

    // Отключает фильтрацию юнитов для найма
    public void deactivate() {
        // Clears only the flags; the chosen values are left for drop to reset.
        unitTypeFilter = false;
        unitRaceFilter = false;
        unitPreferredLineFilter = false;
        unitLevelFilter = false;
    }

    // Обнуляет все выбранные опции
    private void drop() {
        chosenUnitType = null;
        chosenUnitRace = null;
        chosenUnitPreferredLine = null;
        chosenUnitLevel = null;
    }

    // Заполняет список юнитов для найма в соответствии с заданными фильтрами
    private void fillHireList() {
        // A chosen race becomes a one-element array; with no race the array stays null.
        Unit.Race[] races = null;

        if (chosenUnitRace != null) {
            races = new Unit.Race[1];
            races[0] = chosenUnitRace;
        }

        // chosenUnitLevel is passed for both level arguments, selecting a single level; it is
        // still null if the level step was skipped.
        ArrayList<String> filteredUnitClasses = UnitUtilities.getUnitsFilteredClasses(races,
                chosenUnitLevel, chosenUnitLevel, chosenUnitPreferredLine, chosenUnitType,
                false);

        // Replaces the hire list in place and refreshes it, then resets flags and choices so the
        // next run starts from scratch.
        unitsForHire.hireUnitsList.clear();
        unitsForHire.hireUnitsList.addAll(UnitUtilities.createUnitsFromClassNames(filteredUnitClasses));
        unitsForHire.refreshHireListParameters();
        deactivate();
        drop();
    }

    // Возвращает все опции (типы юнитов)
    private ArrayList<OptionsChooserManager.ChooserOption> getUnitTypesFilterOptions() {
        ArrayList<OptionsChooserManager.ChooserOption> unitTypesFilterOptions = new ArrayList<>();

        // Lists every unit type, not only types with hireable units, and this step is shown even
        // with one option.
        for (Unit.UnitType unitType : Unit.UnitType.values()) {
            unitTypesFilterOptions.add(hireOptionsChooserManager.createChooserOption(
                    UtilityFunctions.unitUnitTypeToString(unitType, true),
                    UtilityFunctions.unitUnitTypeToString(unitType, false),
                    unitType
            ));
        }

        // The order comes from ChooserOption's natural ordering.
        Collections.sort(unitTypesFilterOptions);
        return unitTypesFilterOptions;
    }

    // Возвращает все опции (расы юнитов)
    private ArrayList<OptionsChooserManager.ChooserOption> getUnitRacesFilterOptions() {
        ArrayList<OptionsChooserManager.ChooserOption> unitRacesFilterOptions = new ArrayList<>();

        // Races are collected from instantiated units of the chosen type; the HashSet removes
        // duplicates, and because its iteration order is unspecified the list is sorted
        // afterwards.
        ArrayList<String> filteredUnitClasses = UnitUtilities.getUnitsFilteredClasses(null, null,
                null, null, chosenUnitType, false);
        HashSet<Unit.Race> racesOfFilteredUnitClasses = new HashSet<>();

        for (Unit unit : UnitUtilities.createUnitsFromClassNames(filteredUnitClasses)) {
            racesOfFilteredUnitClasses.add(unit.race);
        }

        for (Unit.Race race : racesOfFilteredUnitClasses) {
            unitRacesFilterOptions.add(hireOptionsChooserManager.createChooserOption(
                    UtilityFunctions.unitRaceToString(race, true),
                    UtilityFunctions.unitRaceToString(race, false),
                    race
            ));
        }

        Collections.sort(unitRacesFilterOptions);
        return unitRacesFilterOptions;
    }

    // Возвращает все опции (предпочитаемые линии юнитов)
    private ArrayList<OptionsChooserManager.ChooserOption> getUnitPreferredLineFilterOptions() {
        ArrayList<OptionsChooserManager.ChooserOption> unitPreferredLineFilterOptions = new ArrayList<>();

        Unit.Race[] races = null;

        if (chosenUnitRace != null) {
            races = new Unit.Race[1];
            races[0] = chosenUnitRace;
        }

        // Narrowed by type and race, so only lines that occur among those units are offered.
        ArrayList<String> filteredUnitClasses = UnitUtilities.getUnitsFilteredClasses(races,
                null, null, null, chosenUnitType, false);
        HashSet<Unit.PreferredLine> preferredLinesOfFilteredUnitClasses = new HashSet<>();

        for (Unit unit : UnitUtilities.createUnitsFromClassNames(filteredUnitClasses)) {
            preferredLinesOfFilteredUnitClasses.add(unit.preferredLine);
        }

        for (Unit.PreferredLine preferredLine : preferredLinesOfFilteredUnitClasses) {
            unitPreferredLineFilterOptions.add(hireOptionsChooserManager.createChooserOption(
                    UtilityFunctions.unitPreferredLineToString(preferredLine, true),
                    UtilityFunctions.unitPreferredLineToString(preferredLine, false),
                    preferredLine
            ));
        }

        Collections.sort(unitPreferredLineFilterOptions);
        return unitPreferredLineFilterOptions;
    }

    // Возвращает все опции (уровни юнитов)
    private ArrayList<OptionsChooserManager.ChooserOption> getUnitLevelFilterOptions() {
        ArrayList<OptionsChooserManager.ChooserOption> unitLevelFilterOptions = new ArrayList<>();

        Unit.Race[] races = null;

        if (chosenUnitRace != null) {
            races = new Unit.Race[1];
            races[0] = chosenUnitRace;
        }

        // Narrowed by type, race and line; e.g. if every remaining unit is level 2 the set is {2}
        // and setFilterLevelState skips the step.
        ArrayList<String> filteredUnitClasses = UnitUtilities.getUnitsFilteredClasses(races,
                null, null, chosenUnitPreferredLine, chosenUnitType, false);

        HashSet<Integer> levelsOfFilteredUnitClasses = new HashSet<>();

        for (Unit unit : UnitUtilities.createUnitsFromClassNames(filteredUnitClasses)) {
            levelsOfFilteredUnitClasses.add(unit.level);
        }

        for (Integer level : levelsOfFilteredUnitClasses) {
            unitLevelFilterOptions.add(hireOptionsChooserManager.createChooserOption(
                    Integer.toString(level),
                    Integer.toString(level),
                    level
            ));
        }

        Collections.sort(unitLevelFilterOptions);
        return unitLevelFilterOptions;
    }

    // Активирует состояние выбора типа юнитов
    public void setFilterUnitTypeState() {
        // drop() clears all earlier picks, so restarting or backing to this step discards the
        // whole sequence.
        drop();
        unitTypeFilter = true;
        hireOptionsChooserManager.setChooserOptions(getUnitTypesFilterOptions(),
                (GameSettings.languageEn ? "Choose units type"
                        : "Выберите тип юнитов"),
                true);
    }

    // Активирует состояние выбора расы юнитов
    private void setFilterRaceState() {
        // Unlike the later steps, race is shown even with a single option.
        unitRaceFilter = true;
        hireOptionsChooserManager.setChooserOptions(getUnitRacesFilterOptions(),
                (GameSettings.languageEn ? "Choose units race"
                        : "Выберите расу юнитов"),
                true);
    }

    // Активирует состояние выбора предпочитаемой линии юнитов
    private void setFilterPreferredLineState(boolean filterLevelOrHireList) {
        // filterLevelOrHireList is true when moving forward, so a skip goes on to level, and false
        // when backing out, so a skip goes back to race.
        ArrayList<OptionsChooserManager.ChooserOption> unitPreferredLineFilterOptions =
                getUnitPreferredLineFilterOptions();

        // Fewer than two lines, including none, leaves nothing to choose, so the step is skipped.
        if (unitPreferredLineFilterOptions.size() > 1) {
            unitPreferredLineFilter = true;
            hireOptionsChooserManager.setChooserOptions(unitPreferredLineFilterOptions,
                    (GameSettings.languageEn ? "Choose units preferred line"
                            : "Предпочитаемая линия юнитов"),
                    true);
        } else {
            if (filterLevelOrHireList) {
                setFilterLevelState();
            } else {
                setFilterRaceState();
            }
        }
    }

    // Активирует состояние выбора уровня юнитов
    private void setFilterLevelState() {
        ArrayList<OptionsChooserManager.ChooserOption> unitLevelFilterOptions = getUnitLevelFilterOptions();

        // With fewer than two levels the hire list is filled at once, with chosenUnitLevel still
        // null.
        if (unitLevelFilterOptions.size() > 1) {
            unitLevelFilter = true;
            hireOptionsChooserManager.setChooserOptions(unitLevelFilterOptions,
                    (GameSettings.languageEn ? "Choose units level"
                            : "Выберите уровень юнитов"),
                    true);
        } else {
            fillHireList();
        }
    }
}
