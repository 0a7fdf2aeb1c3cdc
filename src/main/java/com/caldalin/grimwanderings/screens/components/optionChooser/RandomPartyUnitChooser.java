/*
 * A step-by-step chooser leads the player through filters for race, whether a hero is included,
 * party size, minimum unit level and maximum unit level, then fills the given party array with
 * random units that match them. Each step sets one boolean flag and shows its options through an
 * OptionsChooserManager. processClick stores the picked value, clears the flag and opens the next
 * step. onBackPressed clears the flag, nulls the previous choice and reopens the previous step.
 * setFilterRaceState starts the sequence, and after the last step randomizeParty writes into the
 * shared unitParty array and clears every flag.
 */
package com.caldalin.grimwanderings.screens.components.optionChooser;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitUtilities;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Collections;

public class RandomPartyUnitChooser {

    /**
     * Each transition below clears the current flag before setting the next, so in the step flow
     * one flag marks the open step; which one is set picks the branch in processClick and
     * onBackPressed, and all false means the chooser is closed.
     */
    private boolean unitRaceFilter = false;
    private boolean heroNeededFilter = false;
    private boolean quantityFilter = false;
    private boolean minUnitLevelFilter = false;
    private boolean maxUnitLevelFilter = false;
    /**
     * Party slots that randomizeParty fills; the caller supplies the array and it is modified in
     * place.
     */
    private UnitPosition[] unitParty;

    /**
     * Choices collected so far; null means not chosen yet, and a null race is passed on as no race
     * restriction.
     */
    public Unit.Race chosenUnitRace;
    public Boolean chosenHeroNeeded;
    public Integer chosenQuantity;

    public Integer chosenUnitMinLevel;
    public Integer chosenUnitMaxLevel;

    public OptionsChooserManager randomOptionsChooserManager;

    public RandomPartyUnitChooser(UnitPosition[] unitParty, IGraphics graphics, Input input, Audio audio){
        this.unitParty = unitParty;
        // Back navigation moves one step backwards: it clears the current flag, nulls the value
        // picked at the previous step and reopens that step.
        randomOptionsChooserManager = new OptionsChooserManager(graphics, input, audio) {
            @Override
            public void onBackPressed() {
                // Backing out of the first step only clears its flag, which makes isActive false
                // and closes the chooser.
                if (unitRaceFilter){
                    unitRaceFilter = false;
                } else if (heroNeededFilter){
                    heroNeededFilter = false;
                    chosenUnitRace = null;
                    setFilterRaceState();
                } else if (quantityFilter){
                    quantityFilter = false;
                    chosenHeroNeeded = null;
                    // With false, a race that offers no hero choice falls back further, to the
                    // race step.
                    setFilterHeroNeededState(false);
                } else if (minUnitLevelFilter){
                    minUnitLevelFilter = false;
                    chosenQuantity = null;
                    setFilterQuantityState();
                } else if (maxUnitLevelFilter){
                    maxUnitLevelFilter = false;
                    chosenUnitMinLevel = null;
                    // If the minimum level step has a single option, this falls back further, to
                    // the quantity step.
                    setFilterMinLevelState(false);
                } else {
                    // Reached when back is pressed while no step is open.
                    throw new RuntimeException();
                }
            }
        };
    }

    /**
     * A non-null option means the user picked a value for the open step; the cast matches the
     * value type used when that step's options were created.
     */
    public void processClick(ClickEvent event) {
        OptionsChooserManager.ChooserOption chosenOption = randomOptionsChooserManager.processClick(event);
        if (chosenOption != null) {
            if (unitRaceFilter){
                unitRaceFilter = false;
                chosenUnitRace = (Unit.Race) chosenOption.value;
                // true means a race with no hero choice skips ahead to the quantity step.
                setFilterHeroNeededState(true);
            } else if (heroNeededFilter){
                heroNeededFilter = false;
                chosenHeroNeeded = (Boolean) chosenOption.value;
                setFilterQuantityState();
            } else if (quantityFilter){
                quantityFilter = false;
                chosenQuantity = (Integer) chosenOption.value;
                setFilterMinLevelState(true);
            } else if (minUnitLevelFilter){
                minUnitLevelFilter = false;
                chosenUnitMinLevel = (Integer) chosenOption.value;
                setFilterMaxLevelState();
            } else if (maxUnitLevelFilter){
                maxUnitLevelFilter = false;
                chosenUnitMaxLevel = (Integer) chosenOption.value;
                randomizeParty();
            } else {
                // A picked option while no step is open is treated as an error.
                throw new RuntimeException();
            }
        }
    }

    public boolean isActive(){
        return unitRaceFilter || heroNeededFilter || quantityFilter || minUnitLevelFilter || maxUnitLevelFilter;
    }

    /**
     * True once party size and minimum level are known; the minimum can also be filled in by
     * setFilterMaxLevelState when only one maximum level exists.
     */
    public boolean isSuitable(){
        return chosenQuantity != null && chosenUnitMinLevel != null;
    }

    /**
     * Clears the step flags but keeps the collected choices, so they can still be read after the
     * chooser closes.
     */
    private void deactivate(){
        unitRaceFilter = false;
        heroNeededFilter = false;
        quantityFilter = false;
        minUnitLevelFilter = false;
        maxUnitLevelFilter = false;
    }

    /**
     * Clears every collected choice; the race step calls it so a new pass starts empty.
     */
    private void drop(){
        chosenUnitRace = null;
        chosenHeroNeeded = null;
        chosenQuantity = null;

        chosenUnitMinLevel = null;
        chosenUnitMaxLevel = null;
    }

    /**
     * Regular units for each line are drawn within the chosen race and level range, and the party
     * size is split between the two lines. If a hero was requested, one occupied position is
     * replaced by a hero for that line. chosenQuantity must be non-null, or unboxing it throws
     * NullPointerException.
     */
    public void randomizeParty(){
        minUnitLevelFilter = false;
        ArrayList firstLineUnits = UnitUtilities.getUnitsFilteredClasses(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, chosenUnitMinLevel, chosenUnitMaxLevel, Unit.PreferredLine.first, Unit.UnitType.RegularUnit, false);
        ArrayList secondLineUnits = UnitUtilities.getUnitsFilteredClasses(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, chosenUnitMinLevel, chosenUnitMaxLevel, Unit.PreferredLine.second, Unit.UnitType.RegularUnit, false);
        // With no matching unit, the party and the chooser state stay as they are.
        if (secondLineUnits.isEmpty() && firstLineUnits.isEmpty()){
            return;
        }
        // If only one line has candidates, both lines draw from that list.
        if (secondLineUnits.isEmpty()){
            secondLineUnits = firstLineUnits;
        } else if (firstLineUnits.isEmpty()){
            firstLineUnits = secondLineUnits;
        }
        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();
        int firstLineQuantity;
        int secondLineQuantity;
        // Pick per-line counts until they add up to the chosen party size
        while(true){
            infiniteCycleDetector.iterate();
            firstLineQuantity = UtilityFunctions.intRandomBetween(chosenQuantity == 1 ? 0 : 1, 3);
            secondLineQuantity = UtilityFunctions.intRandomBetween(0, 3);
            if (firstLineQuantity + secondLineQuantity == chosenQuantity){
                break;
            }
        }
        UnitParties.setPartyWithUnits(unitParty, firstLineUnits, secondLineUnits, firstLineQuantity, secondLineQuantity, false);
        // Without a hero request the party is final: small images are loaded and the chooser
        // closes.
        if (chosenHeroNeeded == null || !chosenHeroNeeded){
            for (UnitPosition unitPosition : unitParty) {
                if (unitPosition.unit != null) {
                    unitPosition.unit.loadSmallImages();
                }
            }
            deactivate();
            return;
        }
        // Occupied slot indices are collected along with the total places used, where a unit of
        // size 2 counts as two places.
        ArrayList<Integer> occupiedPositions = new ArrayList<>();
        int placesCount = 0;
        for (UnitPosition unitPosition : unitParty) {
            if (unitPosition.unit != null) {
                occupiedPositions.add(unitPosition.position);
                placesCount += unitPosition.unit.size;
            }
        }
        int heroPosition = occupiedPositions.get(UtilityFunctions.intRandomBetween(0, occupiedPositions.size() - 1));
        // Position in the other line of the same column
        int anotherUnitPosition;
        // Slots 0-2 count as the first line and 3-5 as the second, so adding or subtracting 3
        // gives the same column's slot in the other line; a hero at 4 pairs with slot 1.
        if (heroPosition < 3) {
            anotherUnitPosition = heroPosition + 3;
        } else {
            anotherUnitPosition = heroPosition - 3;
        }
        // A big unit in this column is replaced by the hero, so the freed place gets another unit
        boolean needAnotherUnit = unitParty[heroPosition].unit.size == 2 || unitParty[anotherUnitPosition].unit != null && unitParty[anotherUnitPosition].unit.size == 2;
        // No extra unit is added when the units already take more places than the chosen size.
        if (needAnotherUnit && placesCount > chosenQuantity){
            needAnotherUnit = false;
        }
        // Hero candidates ignore the level range; only race, hero type and the line of the hero's
        // slot filter them.
        ArrayList<Unit> heroes = UnitUtilities.createUnitsFromClassNames(UnitUtilities.getUnitsFilteredClasses(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, null, null, heroPosition < 3 ? Unit.PreferredLine.first : Unit.PreferredLine.second, Unit.UnitType.Hero, false));
        Unit hero = heroes.get(UtilityFunctions.intRandomBetween(0, heroes.size() - 1));
        UnitParties.setPartyMember(unitParty, heroPosition, hero, false);

        // The hero gets a random level from the chosen range minus one promotions; a range of 2..4
        // gives 1 to 3 promotions.
        int levelPromotionsCount = UtilityFunctions.intRandomBetween(chosenUnitMinLevel, chosenUnitMaxLevel) - 1;
        for (int i = 0; i < levelPromotionsCount; ++i){
            hero.heroLevelPromotion();
        }
        if (needAnotherUnit){
            // The extra unit must be a regular unit of size 1 whose preferred line matches the
            // partner slot; if none qualifies, that slot is left as the hero placement left it.
            ArrayList<Unit> suitableUnits = UnitUtilities.createUnitsFromClassNames(UnitUtilities.getUnitsFilteredClasses(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, chosenUnitMinLevel, chosenUnitMaxLevel, null, Unit.UnitType.RegularUnit, false));
            ArrayList<Unit> suitableUnits2 = new ArrayList<>();
            for (Unit suitableUnit : suitableUnits) {
                if (suitableUnit.size != 2 && suitableUnit.preferredLine == (anotherUnitPosition < 3 ? Unit.PreferredLine.first : Unit.PreferredLine.second)){
                    suitableUnits2.add(suitableUnit);
                }
            }
            if (!suitableUnits2.isEmpty()) {
                Unit suitableUnit = suitableUnits2.get(UtilityFunctions.intRandomBetween(0, suitableUnits2.size() - 1));
                UnitParties.setPartyMember(unitParty, anotherUnitPosition, suitableUnit, false);
            }
        }
        // Images are loaded after every placement, so the hero and the extra unit get them too.
        for (UnitPosition unitPosition : unitParty) {
            if (unitPosition.unit != null) {
                unitPosition.unit.loadSmallImages();
            }
        }
        deactivate();
    }

    /**
     * One option per race value, ordered by ChooserOption's natural ordering.
     */
    private ArrayList<OptionsChooserManager.ChooserOption> getUnitRacesFilterOptions(){
        ArrayList<OptionsChooserManager.ChooserOption> options = new ArrayList<>();
        for (Unit.Race race : Unit.Race.values()){
            options.add(randomOptionsChooserManager.createChooserOption(UtilityFunctions.unitRaceToString(race, true), UtilityFunctions.unitRaceToString(race, false), race));
        }
        Collections.sort(options);
        return options;
    }

    /**
     * Gives either both options or none; an empty list makes setFilterHeroNeededState skip the
     * step.
     */
    private ArrayList<OptionsChooserManager.ChooserOption> getHeroNeededFilterOptions(){
        ArrayList<OptionsChooserManager.ChooserOption> options = new ArrayList<>();
        if (raceCanHaveHero(chosenUnitRace)) {
            options.add(randomOptionsChooserManager.createChooserOption("Yes", "Да", true));
            options.add(randomOptionsChooserManager.createChooserOption("No", "Нет", false));
        }
        return options;
    }

    /**
     * A null race, meaning any race, counts as able to have a hero.
     */
    public boolean raceCanHaveHero(Unit.Race unitRace){
        return unitRace == null || unitRace == Unit.Race.Undead || unitRace == Unit.Race.Dwarf || unitRace == Unit.Race.Orc || unitRace == Unit.Race.Human || unitRace == Unit.Race.Elf;
    }

    private ArrayList<OptionsChooserManager.ChooserOption> getQuantityFilterOptions(){
        ArrayList<OptionsChooserManager.ChooserOption> chooserOptions = new ArrayList<>();
        // Party sizes from 1 to 6.
        for (int i = 1; i < 7; i++) {
            chooserOptions.add(randomOptionsChooserManager.createChooserOption(Integer.toString(i), Integer.toString(i), i));
        }
        return chooserOptions;
    }

    private ArrayList<OptionsChooserManager.ChooserOption> getUnitMinLevelFilterOptions(){
        // Levels are limited by the chosen race alone, so every level that race offers can be the
        // minimum.
        ArrayList<Integer> units = new ArrayList<>(UnitUtilities.getUnitsAvailableLevels(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, null, null, null, null, false));
        ArrayList<OptionsChooserManager.ChooserOption> chooserOptions = new ArrayList<>();
        for (Integer level : units) {
            chooserOptions.add(randomOptionsChooserManager.createChooserOption(Integer.toString(level), Integer.toString(level), level));
        }
        Collections.sort(chooserOptions);
        return chooserOptions;
    }

    private ArrayList<OptionsChooserManager.ChooserOption> getUnitMaxLevelFilterOptions(){
        // The chosen minimum is passed as the lower filter, so the maximum list is built from that
        // level up.
        ArrayList<Integer> units = new ArrayList<>(UnitUtilities.getUnitsAvailableLevels(chosenUnitRace == null ? null : new Unit.Race[]{chosenUnitRace}, chosenUnitMinLevel, null, null, null, false));
        ArrayList<OptionsChooserManager.ChooserOption> chooserOptions = new ArrayList<>();
        for (Integer level : units) {
            chooserOptions.add(randomOptionsChooserManager.createChooserOption(Integer.toString(level), Integer.toString(level), level));
        }
        Collections.sort(chooserOptions);
        return chooserOptions;
    }

    /**
     * Starts the sequence by clearing earlier choices before opening the race step.
     */
    public void setFilterRaceState(){
        drop();
        unitRaceFilter = true;
        randomOptionsChooserManager.setChooserOptions(getUnitRacesFilterOptions(), GameSettings.languageEn ? "Choose units race" : "Выберите расу юнитов", true);
    }

    /**
     * forward tells which neighbouring step to open when this step is skipped for having fewer
     * than two options.
     */
    private void setFilterHeroNeededState(boolean forward){
        ArrayList<OptionsChooserManager.ChooserOption> heroNeededOptions = getHeroNeededFilterOptions();
        if (heroNeededOptions.size() > 1) {
            heroNeededFilter = true;
            randomOptionsChooserManager.setChooserOptions(heroNeededOptions, GameSettings.languageEn ? "Hero needed?" : "Вместе с героем?", false);
        } else {
            if (forward){
                setFilterQuantityState();
            } else {
                setFilterRaceState();
            }
        }
    }

    private void setFilterQuantityState(){
        quantityFilter = true;
        randomOptionsChooserManager.setChooserOptions(getQuantityFilterOptions(), GameSettings.languageEn ? "Places count in party" : "Количество мест в отряде", false);
    }

    /**
     * Skipped like the hero step when fewer than two levels exist, with forward choosing the
     * direction.
     */
    private void setFilterMinLevelState(boolean forward){
        ArrayList<OptionsChooserManager.ChooserOption> unitMinLevelFilterOptions = getUnitMinLevelFilterOptions();
        if (unitMinLevelFilterOptions.size() > 1){
            minUnitLevelFilter = true;
            randomOptionsChooserManager.setChooserOptions(unitMinLevelFilterOptions, GameSettings.languageEn ? "Units minimal level" : "Наименьший уровень юнитов", false);
        } else {
            if (forward){
                setFilterMaxLevelState();
            } else {
                setFilterQuantityState();
            }
        }
    }

    /**
     * With one option, that level becomes the maximum, and also the minimum when none was chosen.
     * With no options, the current values are kept. In both cases the party is built at once.
     */
    private void setFilterMaxLevelState(){
        ArrayList<OptionsChooserManager.ChooserOption> unitMaxLevelFilterOptions = getUnitMaxLevelFilterOptions();
        if (unitMaxLevelFilterOptions.size() > 1){
            maxUnitLevelFilter = true;
            randomOptionsChooserManager.setChooserOptions(unitMaxLevelFilterOptions, GameSettings.languageEn ? "Units maximum level" : "Наивысший уровень юнитов", false);
        } else {
            if (unitMaxLevelFilterOptions.size() == 1){
                chosenUnitMaxLevel = (Integer) unitMaxLevelFilterOptions.get(0).value;
                if (chosenUnitMinLevel == null){
                    chosenUnitMinLevel = chosenUnitMaxLevel;
                }
            }
            randomizeParty();
        }
    }
}
