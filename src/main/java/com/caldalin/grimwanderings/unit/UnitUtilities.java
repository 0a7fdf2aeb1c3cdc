/*
 * Finds unit class names that match filters by building one instance of each name in
 * GameGlobalParameters.unitsClassNames. Each instance comes from the class's public no-argument
 * constructor in the units package, and its fields are then tested. Only the names are returned
 * and the instances are discarded, so every query constructs every unit class once. A class that
 * fails to load or build is printed and skipped, so that a single bad entry does not stop the
 * scan.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.grimwanderings.parameters.GameGlobalParameters;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;

public class UnitUtilities {

    /**
     * Event variant: it keeps regular units only, always leaves out Unique-race units and ignores
     * size.
     */
    public static ArrayList<String> getUnitsFilteredClassesForEvents(Unit.Race[] races, Integer level1, Integer level2, Unit.PreferredLine preferredLine) {
        return getUnitsFilteredClasses(races, level1, level2, preferredLine, Unit.UnitType.RegularUnit, true, null);
    }

    public static ArrayList<String> getUnitsFilteredClasses(Unit.Race[] races, Integer level1, Integer level2, Unit.PreferredLine preferredLine, Unit.UnitType unitType, boolean excludeUnique) {
        return getUnitsFilteredClasses(races, level1, level2, preferredLine, unitType, excludeUnique, null);
    }

    /**
     * Each null filter is skipped, and the level bounds are inclusive: level1 = 2 with level2 = 4
     * keeps levels 2, 3 and 4. Results keep the order of unitsClassNames.
     */
    public static ArrayList<String> getUnitsFilteredClasses(Unit.Race[] races, Integer level1, Integer level2, Unit.PreferredLine preferredLine, Unit.UnitType unitType, boolean excludeUnique, Integer size) {
        ArrayList<String> result = new ArrayList<>();
        for (String className: GameGlobalParameters.unitsClassNames) {
            try {
                Unit unit = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units."+className).getConstructor().newInstance();
                // A null races array accepts any race, but an empty array rejects every class
                // because checkFail stays true.
                if (races != null) {
                    boolean checkFail = true;
                    for (Unit.Race race: races) {
                        if (unit.race == race) {
                            checkFail = false;
                            break;
                        }
                    }
                    if (checkFail) continue;
                }
                if (unitType != null && unit.unitType != unitType) continue;
                if (size != null && unit.size != size) continue;
                if (level1 != null && unit.level < level1) continue;
                if (level2 != null && unit.level > level2) continue;
                if (excludeUnique && unit.race == Unit.Race.Unique) continue;
                if (preferredLine != null && unit.preferredLine != preferredLine) continue;
                result.add(className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Builds the filtered units a second time to read their levels. The set drops duplicate levels
     * and has no defined order.
     */
    public static HashSet<Integer> getUnitsAvailableLevels(Unit.Race[] races, Integer level1, Integer level2, Unit.PreferredLine preferredLine, Unit.UnitType unitType, boolean excludeUnique) {
        ArrayList<String> classNames = getUnitsFilteredClasses(races, level1, level2, preferredLine, unitType, excludeUnique);
        ArrayList<Unit> units = createUnitsFromClassNames(classNames);
        HashSet<Integer> result = new HashSet<>();
        for (Unit unit: units) {
            result.add(unit.level);
        }
        return result;
    }

    /**
     * First clamps the requested level into the race's bounds, then keeps regular units at that
     * level or one below. With bounds [1, 5], level 3 keeps levels 3 and 2, level 9 keeps 5 and 4,
     * and level 0 leaves the bound at 1 and keeps levels 1 and 0.
     */
    public static ArrayList<String> getUnitsFilteredClassesForEvents(Unit.Race[] races, int level, Unit.PreferredLine preferredLine) {
        ArrayList<String> result = new ArrayList<>();
        for (String className: GameGlobalParameters.unitsClassNames) {
            try {
                Unit unit = createUnitFromClassName(className);
                if (races != null) {
                    boolean checkFail = true;
                    for (Unit.Race race: races) {
                        if (unit.race == race) {
                            checkFail = false;
                            break;
                        }
                    }
                    if (checkFail) continue;
                }
                int minLevel = GameGlobalParameters.unitRaceLevelBounds.get(unit.race)[0];
                int maxLevel = GameGlobalParameters.unitRaceLevelBounds.get(unit.race)[1];
                if (level >= maxLevel) minLevel = maxLevel;
                else if (level > minLevel) minLevel = level;
                boolean checkFail = true;
                if (unit.unitType == Unit.UnitType.RegularUnit && (unit.level == minLevel || unit.level == minLevel - 1)) checkFail = false;
                if (checkFail) continue;
                // Unique-race units are always excluded here. No size or unitType parameter exists
                // in this variant.
                if (unit.race == Unit.Race.Unique) continue;
                if (preferredLine != null && unit.preferredLine != preferredLine) continue;
                result.add(className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A null entry is added whenever construction itself fails, because createUnitFromClassName
     * returns null in that case.
     */
    public static ArrayList<Unit> createUnitsFromClassNames(ArrayList<String> classNames) {
        ArrayList<Unit> result = new ArrayList<>();
        for (String className: classNames) {
            result.add(createUnitFromClassName(className));
        }
        return result;
    }

    /**
     * Has two failure paths. A missing class or constructor throws a RuntimeException, while an
     * exception raised during construction is printed and yields null.
     */
    public static Unit createUnitFromClassName(String className) {
        try {
            Constructor<?> constructor = Class.forName("com.caldalin.grimwanderings.unit.units."+className).getConstructor();
            try {
                return (Unit) constructor.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to create unit from it's class name");
        }
    }

}
