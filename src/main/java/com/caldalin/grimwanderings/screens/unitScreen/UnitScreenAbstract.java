/*
 * Draws a unit's full stat sheet as six framed boxes in two columns and three rows: main stats and
 * defence on top, first attack and first support in the middle, second attack and second support
 * at the bottom. A concrete screen calls drawUnitCharacteristics with a horizontal offset. That
 * method reads the Unit's public fields directly, picks English or Russian text from
 * GameSettings.languageEn on every call, and draws through the inherited graphics object with the
 * inherited arialBold and arialRegular fonts. Small private color helpers turn zero, false or
 * empty values into dark grey so absent stats fade out, and the effect predicates decide whether
 * whole effect blocks are lit. Subclasses supply backButton and set heroOwnThisUnit, which changes
 * only the experience row.
 */
package com.caldalin.grimwanderings.screens.unitScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

/**
 * Abstract base for screens that show one unit's characteristics. It holds the shared drawing
 * routine and its color and text helpers, and leaves navigation to subclasses through backButton.
 * Nothing here is cached between calls: each drawUnitCharacteristics call recomputes every color
 * and string from the unit, so a changed buff shows on the next draw.
 */
public abstract class UnitScreenAbstract extends Screen {

    /**
     * Width of each of the six framed boxes. getSecondRowBoxX uses it to place the right column at
     * offset + 420 + 4. The text offsets inside drawUnitCharacteristics are fixed numbers such as
     * 448 and 634 and do not read this constant, so changing it moves the frames but not the text.
     */
    protected static final int CHAR_BOX_WIDTH = 420;

    /**
     * Top edge and height of the two rows of action boxes. They hold the same numbers as the
     * literals passed to drawStrokeRect for the attack and support frames (392/270 and 669/228),
     * so editing one without the other puts them out of step.
     */
    protected static final int FIRST_ACTION_BOX_Y = 392;
    protected static final int FIRST_ACTION_BOX_HEIGHT = 270;
    protected static final int SECOND_ACTION_BOX_Y = 669;
    protected static final int SECOND_ACTION_BOX_HEIGHT = 228;

    /**
     * Color for a box title whose action or section is present, chosen by
     * calculateActionLabelColor. An absent section gets NOT_AVAILABLE_TEXT_COLOR instead.
     */
    private static final Color AVAILABLE_ACTION_LABEL_COLOR = Colors.DARK_RED;
    /**
     * Labels use the brightest grey and values a slightly darker grey. Absent parameters drop both
     * to dark grey, so a reader can tell at once which rows carry data.
     */
    private static final Color PARAMETER_LABEL_COLOR = Colors.BRIGHTEST_GREY;
    private static final Color PARAMETER_VALUE_COLOR = Colors.BRIGHT_GREY;
    private static final Color NOT_AVAILABLE_TEXT_COLOR = Colors.DARK_GREY;

    protected Pixmap back;

    /**
     * Affects only the experience row. When true and the unit reports maxLevelAchieved, the row
     * reads "max" in green instead of "current / next". It starts false, so a subclass that never
     * sets it always shows the numeric experience.
     */
    protected boolean heroOwnThisUnit = false;

    /**
     * Draws every box for the given unit, shifted right by generalOffsetX. Each box is drawn the
     * same way: work out the label and value colors from the unit's fields, stroke the frame, draw
     * the localized labels in a left column, then draw values in a right column. Widths returned
     * by drawText are kept where a second piece of text, such as a buff delta or a wrapped list,
     * must start right after the first. Every coordinate is an absolute pixel value plus
     * generalOffsetX.
     */
    protected void drawUnitCharacteristics(Unit unit, int generalOffsetX) {
        // Localized "max" word, worked out once and reused by the experience, evasion, resistance,
        // accuracy and damage rows whenever a value reaches its ceiling.
        String max;

        if (GameSettings.languageEn) {
            max = "max";
        } else {
            max = "макс";
        }

        // Left-column positions relative to the offset: titles are centered at 210, half of the
        // 420-pixel box width, labels start at 24 and values at 244.
        int charBoxMainTitleX = generalOffsetX + 210;
        int charBoxMainParamX = generalOffsetX + 24;
        int charBoxMainParamValueX = generalOffsetX + 244;

        // Right-column positions start from 424, which is the box width plus the 4-pixel gap used
        // by getSecondRowBoxX. So 448 = 424 + 24 and 634 = 424 + 210 mirror the left column, and
        // the value column at 671 sits three pixels further right than 424 + 244.
        int charBoxDefenseTitleX = generalOffsetX + 634;
        int charBoxDefenseParamX = generalOffsetX + 448;
        int charBoxDefenseParamValueX = generalOffsetX + 671;

        // Each stat gets a label color and a value color from the same number. For example,
        // currentBarrier 0 gives dark grey for both "Barrier:" and "0", and currentBarrier 15
        // gives brightest grey for the label and bright grey for the value.
        Color barrierColor = calculateNumericalParameterColor(unit.currentBarrier, true);
        Color barrierValueColor = calculateNumericalParameterColor(unit.currentBarrier, false);

        Color regenerationColor = calculateNumericalParameterColor(unit.currentRegeneration, true);
        Color regenerationValueColor = calculateNumericalParameterColor(unit.currentRegeneration, false);

        // evasion is a float, so the float overload runs and compares exactly against 0. Any tiny
        // nonzero evasion still lights the row.
        Color evasionColor = calculateNumericalParameterColor(unit.evasion, true);
        Color evasionValueColor = calculateNumericalParameterColor(unit.evasion, false);


        Color counterAttackColor = calculateNumericalParameterColor(unit.currentCounterAttackNumberOfHits, true);
        Color counterAttackValueColor = calculateNumericalParameterColor(unit.currentCounterAttackNumberOfHits, false);

        // Main box, left column: top 129, height 255, so it ends at 384, just above the first
        // action row at 392. Its nine rows run from y 190 to 366 in 22-pixel steps.
        graphics.drawStrokeRect(getFirstRowBoxX(generalOffsetX), 129, CHAR_BOX_WIDTH, 255, 255, Colors.GREY, 3f);

        // Both language branches draw the same rows at the same coordinates with the same colors.
        // A new row must be added to both or the two layouts diverge.
        if (GameSettings.languageEn) {
            graphics.drawText("Main", charBoxMainTitleX, 164, 24, Font.Align.Center, arialBold, 255, AVAILABLE_ACTION_LABEL_COLOR);

            graphics.drawText("Level:", charBoxMainParamX, 190, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Experience:", charBoxMainParamX, 212, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Hit points:", charBoxMainParamX, 234, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Barrier:", charBoxMainParamX, 256, 18, Font.Align.Left, arialBold, 255, barrierColor);
            graphics.drawText("Regeneration:", charBoxMainParamX, 278, 18, Font.Align.Left, arialBold, 255, regenerationColor);
            graphics.drawText("Evasion:", charBoxMainParamX, 300, 18, Font.Align.Left, arialBold, 255, evasionColor);
            graphics.drawText("Counter attack:", charBoxMainParamX, 322, 18, Font.Align.Left, arialBold, 255, counterAttackColor);
            graphics.drawText("Initiative:", charBoxMainParamX, 344, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Food consumption:", charBoxMainParamX, 366, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);

        } else {
            graphics.drawText("Основное", charBoxMainTitleX, 164, 24, Font.Align.Center, arialBold, 255, AVAILABLE_ACTION_LABEL_COLOR);

            graphics.drawText("Уровень:", charBoxMainParamX, 190, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Опыт:", charBoxMainParamX, 212, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Здоровье:", charBoxMainParamX, 234, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Барьер:", charBoxMainParamX, 256, 18, Font.Align.Left, arialBold, 255, barrierColor);
            graphics.drawText("Регенерация:", charBoxMainParamX, 278, 18, Font.Align.Left, arialBold, 255, regenerationColor);
            graphics.drawText("Уворот:", charBoxMainParamX, 300, 18, Font.Align.Left, arialBold, 255, evasionColor);
            graphics.drawText("Ответный удар:", charBoxMainParamX, 322, 18, Font.Align.Left, arialBold, 255, counterAttackColor);
            graphics.drawText("Инициатива:", charBoxMainParamX, 344, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
            graphics.drawText("Потребление пищи:", charBoxMainParamX, 366, 18, Font.Align.Left, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        // A sub-level of 1 is shown as the bare level, for example "7". Any other sub-level is
        // appended after a dot, so level 7 sub-level 2 reads "7.2".
        if (unit.subLevel == 1) {
            graphics.drawText(Integer.toString(unit.level), charBoxMainParamValueX, 190, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);
        } else {
            graphics.drawText(unit.level + "." + unit.subLevel, charBoxMainParamValueX, 190, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);
        }
        // The "max" text needs both ownership and the max-level check; an unowned unit at max
        // level still shows its numbers. Otherwise the row reads "currentExperience /
        // nextLevelExperience", for example "120 / 300".
        if (heroOwnThisUnit && unit.maxLevelAchieved()) {
            graphics.drawText(max, charBoxMainParamValueX, 212, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);
        } else {
            graphics.drawText(unit.currentExperience + " / " + unit.nextLevelExperience, charBoxMainParamValueX, 212, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);
        }
        // Hit points are current over maximum, for example "35 / 50". The label always uses the
        // fixed brightest grey, so this row never fades.
        graphics.drawText(unit.currentHitPoints + " / " + unit.hitPoints, charBoxMainParamValueX, 234, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);
        graphics.drawText(Integer.toString(unit.currentBarrier), charBoxMainParamValueX, 256, 18, Font.Align.Left, arialRegular, 255, barrierValueColor);
        graphics.drawText(Integer.toString(unit.currentRegeneration), charBoxMainParamValueX, 278, 18, Font.Align.Left, arialRegular, 255, regenerationValueColor);
        // Evasion has three cases. A nonzero value below 0.50 prints its own percent string. A
        // value of 0.50 or more prints the percent string of 0.50 followed by a green "max", so
        // 0.65 displays as the 0.50 figure plus "max". Zero prints "no". A negative value is below
        // 0.50, so it takes the first case.
        if (unit.evasion != 0 && unit.evasion < 0.50f) {
            graphics.drawText(UtilityFunctions.getPercentParameterString(unit.evasion), charBoxMainParamValueX, 300, 18, Font.Align.Left, arialRegular, 255, evasionValueColor);
        } else if (unit.evasion != 0 && unit.evasion >= 0.50f) {
            // drawText returns the width it drew. The green "max" is placed that width plus 8
            // pixels to the right, on top of the trailing space already in the string.
            float textLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(0.50f) + " ", charBoxMainParamValueX, 300, 18, Font.Align.Left, arialRegular, 255, evasionValueColor);

            graphics.drawText(max, charBoxMainParamValueX + textLenght + 8, 300, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);
        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("no", charBoxMainParamValueX, 300, 18, Font.Align.Left, arialRegular, 255, evasionValueColor);
            } else {
                graphics.drawText("нет", charBoxMainParamValueX, 300, 18, Font.Align.Left, arialRegular, 255, evasionValueColor);
            }
        }

        // A nonzero number of counter-attack hits prints "hits / percent", for example 2 hits at
        // 0.5 gives "2 / " followed by the percent string of 0.5. Zero prints "no", and the value
        // color is already dark grey because it comes from the same hit count.
        if (unit.currentCounterAttackNumberOfHits != 0) {
            String counterAttackText = Integer.toString(unit.currentCounterAttackNumberOfHits) + " / " + UtilityFunctions.getPercentParameterString(unit.counterAttackDamagePercentage);

            graphics.drawText(counterAttackText, charBoxMainParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, counterAttackValueColor);
        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("no", charBoxMainParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, counterAttackValueColor);
            } else {
                graphics.drawText("нет", charBoxMainParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, counterAttackValueColor);
            }
        }

        // The base initiative is drawn first and its width kept, so a signed difference from
        // currentInitiative can follow it. Base 40 with current 50 adds a green "+ 10", current 35
        // adds a red "- 5", and equal values add nothing.
        float initiativeTextLenght = graphics.drawText(Integer.toString(unit.initiative), charBoxMainParamValueX, 344, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);

        if (unit.currentInitiative > unit.initiative) {
            graphics.drawText("+ " + (unit.currentInitiative - unit.initiative), charBoxMainParamValueX + initiativeTextLenght + 8, 344, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);
        } else if (unit.currentInitiative < unit.initiative) {
            graphics.drawText("- " + Math.abs(unit.currentInitiative - unit.initiative), charBoxMainParamValueX + initiativeTextLenght + 8, 344, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        String foodConsumption;

        // Whole numbers drop the decimal part. 2.0f rounds to 2 and compares equal, so the row
        // shows "2". 1.5f does not round to itself, so Float.toString gives "1.5".
        if (Math.round(unit.foodConsumption) == unit.foodConsumption) {
            foodConsumption = Integer.toString((int) unit.foodConsumption);
        } else {
            foodConsumption = Float.toString(unit.foodConsumption);
        }

        graphics.drawText(foodConsumption, charBoxMainParamValueX, 366, 18, Font.Align.Left, arialRegular, 255, Colors.BRIGHT_GREY);

        // The block and immunity lists are built before the Defence title color is chosen, because
        // that color depends on whether either list is non-empty.
        String blocks;

        blocks = buildBlockParametersString(unit);

        String immunities;

        immunities = buildImmunityParametersString(unit);

        // The Defence title is lit when any current resistance or the obscurity duration is
        // nonzero, or when any block or immunity is listed. A negative resistance also counts
        // because the test is != 0, not > 0.
        Color defenseColor = calculateActionLabelColor(unit.currentPhysicalDamageResist != 0 || unit.currentFireResist != 0
                || unit.currentAirResist != 0
                || unit.currentEarthResist != 0 || unit.currentWaterResist != 0
                || unit.currentDeathResist != 0 || unit.currentObscurityDuration != 0
                || !blocks.equals("") || !immunities.equals(""));

        // Label and value colors come from the current, buffed resistances, but the numbers drawn
        // below are the base resistances followed by a delta. So a unit with base 0 fire resist
        // and an active buff shows a lit row that starts from the base figure.
        Color physicalDamageResistColor = calculateNumericalParameterColor(unit.currentPhysicalDamageResist, true);
        Color physicalDamageResistValueColor = calculateNumericalParameterColor(unit.currentPhysicalDamageResist, false);

        Color fireResistColor = calculateNumericalParameterColor(unit.currentFireResist, true);
        Color fireResistValueColor = calculateNumericalParameterColor(unit.currentFireResist, false);

        Color airResistColor = calculateNumericalParameterColor(unit.currentAirResist, true);
        Color airResistValueColor = calculateNumericalParameterColor(unit.currentAirResist, false);

        Color earthResistColor = calculateNumericalParameterColor(unit.currentEarthResist, true);
        Color earthResistValueColor = calculateNumericalParameterColor(unit.currentEarthResist, false);

        Color waterResistColor = calculateNumericalParameterColor(unit.currentWaterResist, true);
        Color waterResistValueColor = calculateNumericalParameterColor(unit.currentWaterResist, false);

        Color deathResistColor = calculateNumericalParameterColor(unit.currentDeathResist, true);
        Color deathResistValueColor = calculateNumericalParameterColor(unit.currentDeathResist, false);

        Color obscurityColor = calculateNumericalParameterColor(unit.currentObscurityDuration, true);
        Color obscurityValueColor = calculateNumericalParameterColor(unit.currentObscurityDuration, false);

        Color blocksColor = calculateStringParameterColor(blocks, true);
        Color blocksValueColor = calculateStringParameterColor(blocks, false);

        Color immunitiesColor = calculateStringParameterColor(immunities, true);
        Color immunitiesValueColor = calculateStringParameterColor(immunities, false);

        // Defence box, right column: same top and height as the Main box, placed with
        // getSecondRowBoxX.
        graphics.drawStrokeRect(getSecondRowBoxX(generalOffsetX), 129, CHAR_BOX_WIDTH, 255, 255, Colors.GREY, 3f);

        // Widths of the "Block:" and "Immunity:" labels. Those two rows wrap their lists in bounds
        // that start after the label, so the space left for the list depends on how long the
        // localized label is.
        float blockTextLenght;
        float immunityTextLenght;

        if (GameSettings.languageEn) {
            graphics.drawText("Defence", charBoxDefenseTitleX, 164, 24, Font.Align.Center, arialBold, 255, defenseColor);

            graphics.drawText("Physical Damage:", charBoxDefenseParamX, 190, 18, Font.Align.Left, arialBold, 255, physicalDamageResistColor);
            graphics.drawText("Fire:", charBoxDefenseParamX, 212, 18, Font.Align.Left, arialBold, 255, fireResistColor);
            graphics.drawText("Air:", charBoxDefenseParamX, 234, 18, Font.Align.Left, arialBold, 255, airResistColor);
            graphics.drawText("Earth:", charBoxDefenseParamX, 256, 18, Font.Align.Left, arialBold, 255, earthResistColor);
            graphics.drawText("Water:", charBoxDefenseParamX, 278, 18, Font.Align.Left, arialBold, 255, waterResistColor);
            graphics.drawText("Death:", charBoxDefenseParamX, 300, 18, Font.Align.Left, arialBold, 255, deathResistColor);
            graphics.drawText("Obscurity:", charBoxDefenseParamX, 322, 18, Font.Align.Left, arialBold, 255, obscurityColor);
            blockTextLenght = graphics.drawText("Block:", charBoxDefenseParamX, 344, 18, Font.Align.Left, arialBold, 255, blocksColor);
            immunityTextLenght = graphics.drawText("Immunity:", charBoxDefenseParamX, 366, 18, Font.Align.Left, arialBold, 255, immunitiesColor);
        } else {
            graphics.drawText("Защита", charBoxDefenseTitleX, 164, 24, Font.Align.Center, arialBold, 255, defenseColor);

            graphics.drawText("Физический урон:", charBoxDefenseParamX, 190, 18, Font.Align.Left, arialBold, 255, physicalDamageResistColor);
            graphics.drawText("Огонь:", charBoxDefenseParamX, 212, 18, Font.Align.Left, arialBold, 255, fireResistColor);
            graphics.drawText("Воздух:", charBoxDefenseParamX, 234, 18, Font.Align.Left, arialBold, 255, airResistColor);
            graphics.drawText("Земля:", charBoxDefenseParamX, 256, 18, Font.Align.Left, arialBold, 255, earthResistColor);
            graphics.drawText("Вода:", charBoxDefenseParamX, 278, 18, Font.Align.Left, arialBold, 255, waterResistColor);
            graphics.drawText("Смерть:", charBoxDefenseParamX, 300, 18, Font.Align.Left, arialBold, 255, deathResistColor);
            graphics.drawText("Незаметность:", charBoxDefenseParamX, 322, 18, Font.Align.Left, arialBold, 255, obscurityColor);
            blockTextLenght = graphics.drawText("Блокировка:", charBoxDefenseParamX, 344, 18, Font.Align.Left, arialBold, 255, blocksColor);
            immunityTextLenght = graphics.drawText("Иммунитет:", charBoxDefenseParamX, 366, 18, Font.Align.Left, arialBold, 255, immunitiesColor);
        }

        // Resistance rows draw the base value and then a delta against the current value, with
        // 0.90 as the ceiling. Base 0.20 and current 0.35 adds a green "+" and the percent string
        // of the difference. Current 0.95 adds "+" and the percent string of 0.90 - 0.20 = 0.70,
        // followed by "max". Current 0.10 adds a red "-" and the percent string of 0.10. Equal
        // values add nothing. The fire, air, earth, water and death rows below repeat this pattern
        // with their own fields.
        float physicalDamageResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.physicalDamageResist), charBoxDefenseParamValueX, 190, 18, Font.Align.Left, arialRegular, 255, physicalDamageResistValueColor);
        // The upper limit of 0.90 is written separately in each resistance row, in both the
        // comparison and the capped difference. Changing the ceiling means editing every one of
        // them.
        if (unit.currentPhysicalDamageResist > unit.physicalDamageResist && unit.currentPhysicalDamageResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentPhysicalDamageResist - unit.physicalDamageResist), charBoxDefenseParamValueX + physicalDamageResistTextLenght + 8, 190, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentPhysicalDamageResist > unit.physicalDamageResist && unit.currentPhysicalDamageResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.physicalDamageResist) + " " + max, charBoxDefenseParamValueX + physicalDamageResistTextLenght + 8, 190, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentPhysicalDamageResist < unit.physicalDamageResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentPhysicalDamageResist - unit.physicalDamageResist)), charBoxDefenseParamValueX + physicalDamageResistTextLenght + 8, 190, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        float fireResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fireResist), charBoxDefenseParamValueX, 212, 18, Font.Align.Left, arialRegular, 255, fireResistValueColor);
        if (unit.currentFireResist > unit.fireResist && unit.currentFireResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentFireResist - unit.fireResist), charBoxDefenseParamValueX + fireResistTextLenght + 8, 212, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentFireResist > unit.fireResist && unit.currentFireResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.fireResist) + " " + max, charBoxDefenseParamValueX + fireResistTextLenght + 8, 212, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentFireResist < unit.fireResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentFireResist - unit.fireResist)), charBoxDefenseParamValueX + fireResistTextLenght + 8, 212, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        float airResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.airResist), charBoxDefenseParamValueX, 234, 18, Font.Align.Left, arialRegular, 255, airResistValueColor);
        if (unit.currentAirResist > unit.airResist && unit.currentAirResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentAirResist - unit.airResist), charBoxDefenseParamValueX + airResistTextLenght + 8, 234, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentAirResist > unit.airResist && unit.currentAirResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.airResist) + " " + max, charBoxDefenseParamValueX + airResistTextLenght + 8, 234, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentAirResist < unit.airResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentAirResist - unit.airResist)), charBoxDefenseParamValueX + airResistTextLenght + 8, 234, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        float earthResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.earthResist), charBoxDefenseParamValueX, 256, 18, Font.Align.Left, arialRegular, 255, earthResistValueColor);
        if (unit.currentEarthResist > unit.earthResist && unit.currentEarthResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentEarthResist - unit.earthResist), charBoxDefenseParamValueX + earthResistTextLenght + 8, 256, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentEarthResist > unit.earthResist && unit.currentEarthResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.earthResist) + " " + max, charBoxDefenseParamValueX + earthResistTextLenght + 8, 256, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentEarthResist < unit.earthResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentEarthResist - unit.earthResist)), charBoxDefenseParamValueX + earthResistTextLenght + 8, 256, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        float waterResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.waterResist), charBoxDefenseParamValueX, 278, 18, Font.Align.Left, arialRegular, 255, waterResistValueColor);
        if (unit.currentWaterResist > unit.waterResist && unit.currentWaterResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentWaterResist - unit.waterResist), charBoxDefenseParamValueX + waterResistTextLenght + 8, 278, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentWaterResist > unit.waterResist && unit.currentWaterResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.waterResist) + " " + max, charBoxDefenseParamValueX + waterResistTextLenght + 8, 278, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentWaterResist < unit.waterResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentWaterResist - unit.waterResist)), charBoxDefenseParamValueX + waterResistTextLenght + 8, 278, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        float deathResistTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.deathResist), charBoxDefenseParamValueX, 300, 18, Font.Align.Left, arialRegular, 255, deathResistValueColor);
        if (unit.currentDeathResist > unit.deathResist && unit.currentDeathResist < 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentDeathResist - unit.deathResist), charBoxDefenseParamValueX + deathResistTextLenght + 8, 300, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentDeathResist > unit.deathResist && unit.currentDeathResist >= 0.90f) {
            graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.90f - unit.deathResist) + " " + max, charBoxDefenseParamValueX + deathResistTextLenght + 8, 300, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

        } else if (unit.currentDeathResist < unit.deathResist) {
            graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentDeathResist - unit.deathResist)), charBoxDefenseParamValueX + deathResistTextLenght + 8, 300, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
        }

        // A positive obscurity duration prints the number of turns as an integer. Zero or a
        // negative duration prints the localized "no".
        if (unit.currentObscurityDuration > 0) {
            graphics.drawText(Integer.toString(unit.currentObscurityDuration), charBoxDefenseParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, obscurityValueColor);
        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("no", charBoxDefenseParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, obscurityValueColor);
            } else {
                graphics.drawText("нет", charBoxDefenseParamValueX, 322, 18, Font.Align.Left, arialRegular, 255, obscurityValueColor);
            }
        }

        // The lists start with a ", " separator that is cut off before drawing
        if (!blocks.equals("")) {
            // Besides the value column x, this call gets a start x just after the "Block:" label
            // plus 8 pixels and a width of 380 minus that label width minus 8. For example, a
            // 60-pixel label leaves 380 - 60 - 8 = 312.
            graphics.drawTextInBounds(blocks.substring(2, blocks.length()), charBoxDefenseParamValueX, charBoxDefenseParamX + blockTextLenght + 8, 344, 18, 155, 380 - blockTextLenght - 8, arialRegular, 255, blocksValueColor);
        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("no", charBoxDefenseParamValueX, 344, 18, Font.Align.Left, arialRegular, 255, blocksValueColor);
            } else {
                graphics.drawText("нет", charBoxDefenseParamValueX, 344, 18, Font.Align.Left, arialRegular, 255, blocksValueColor);
            }
        }

        // Same wrapped drawing as the block list, measured from the "Immunity:" label width, on
        // the last defence row at y 366.
        if (!immunities.equals("")) {
            graphics.drawTextInBounds(immunities.substring(2, immunities.length()), charBoxDefenseParamValueX, charBoxDefenseParamX + immunityTextLenght + 8, 366, 18, 155, 380 - immunityTextLenght - 8, arialRegular, 255, immunitiesValueColor);
        } else {
            if (GameSettings.languageEn) {
                graphics.drawText("no", charBoxDefenseParamValueX, 366, 18, Font.Align.Left, arialRegular, 255, immunitiesValueColor);
            } else {
                graphics.drawText("нет", charBoxDefenseParamValueX, 366, 18, Font.Align.Left, arialRegular, 255, immunitiesValueColor);
            }
        }

        // The title, and the accuracy, source, scope and target-count rows, depend only on
        // attackOne. Damage and critical strike are colored by their own numbers, so an attack
        // with 0 critical chance shows that row greyed even when the attack exists.
        Color firstAttackColor = calculateActionLabelColor(unit.attackOne);

        Color firstAttackDamageColor = calculateNumericalParameterColor(unit.attackOneDamage, true);
        Color firstAttackDamageValueColor = calculateNumericalParameterColor(unit.attackOneDamage, false);

        Color firstAttackCriticalChanceColor = calculateNumericalParameterColor(unit.attackOneCriticalHitChance, true);
        Color firstAttackCriticalChanceValueColor = calculateNumericalParameterColor(unit.attackOneCriticalHitChance, false);

        Color firstAttackAccuracyColor;
        Color firstAttackScopeColor;
        Color firstAttackSourceColor;
        Color firstAttackNumberOfTargetsColor;

        Color firstAttackAccuracyValueColor;
        Color firstAttackNumberOfTargetsValueColor;
        Color firstAttackScopeValueColor;
        Color firstAttackSourceValueColor;

        if (unit.attackOne) {
            firstAttackAccuracyColor = PARAMETER_LABEL_COLOR;
            firstAttackNumberOfTargetsColor = PARAMETER_LABEL_COLOR;
            firstAttackScopeColor = PARAMETER_LABEL_COLOR;
            firstAttackSourceColor = PARAMETER_LABEL_COLOR;

            firstAttackAccuracyValueColor = PARAMETER_VALUE_COLOR;
            firstAttackNumberOfTargetsValueColor = PARAMETER_VALUE_COLOR;
            firstAttackScopeValueColor = PARAMETER_VALUE_COLOR;
            firstAttackSourceValueColor = PARAMETER_VALUE_COLOR;
        } else {
            firstAttackAccuracyColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackNumberOfTargetsColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackScopeColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackSourceColor = NOT_AVAILABLE_TEXT_COLOR;

            firstAttackAccuracyValueColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackNumberOfTargetsValueColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackScopeValueColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackSourceValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        Color firstAttackEffectColor;
        Color firstAttackEffectValueColor;

        // The three effect rows are colored by isAttackOneEffect alone, not by attackOne. A unit
        // flagged with an effect but without the attack still gets bright effect labels, while its
        // values are all dashes from the branch below.
        if (isAttackOneEffect(unit)) {
            firstAttackEffectColor = PARAMETER_LABEL_COLOR;
            firstAttackEffectValueColor = PARAMETER_VALUE_COLOR;
        } else {
            firstAttackEffectColor = NOT_AVAILABLE_TEXT_COLOR;
            firstAttackEffectValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        // First attack box: left column, top 392, height 270, ending at 662 just above the second
        // action row at 669.
        graphics.drawStrokeRect(getFirstRowBoxX(generalOffsetX), 392, CHAR_BOX_WIDTH, 270, 255, Colors.GREY, 3f);

        // Starts at 0 and is set by whichever language branch runs to the width of the localized
        // "Effect:" label. The first attack's effect name wraps from this width, and the second
        // attack's effect row later reads the same variable.
        float firstAttackEffectTextLenght = 0;

        if (GameSettings.languageEn) {
            // Rows step by 22 from 445 to 555, then skip 577, so the effect block at 599, 621 and
            // 643 sits one blank row lower as a separate group.
            graphics.drawText("First attack", charBoxMainTitleX, 419, 24, Font.Align.Center, arialBold, 255, firstAttackColor);

            graphics.drawText("Accuracy:", charBoxMainParamX, 445, 18, Font.Align.Left, arialBold, 255, firstAttackAccuracyColor);
            graphics.drawText("Damage:", charBoxMainParamX, 467, 18, Font.Align.Left, arialBold, 255, firstAttackDamageColor);
            graphics.drawText("Source:", charBoxMainParamX, 489, 18, Font.Align.Left, arialBold, 255, firstAttackSourceColor);
            graphics.drawText("Critical strike:", charBoxMainParamX, 511, 18, Font.Align.Left, arialBold, 255, firstAttackCriticalChanceColor);
            graphics.drawText("Scope:", charBoxMainParamX, 533, 18, Font.Align.Left, arialBold, 255, firstAttackScopeColor);
            graphics.drawText("Number of targets:", charBoxMainParamX, 555, 18, Font.Align.Left, arialBold, 255, firstAttackNumberOfTargetsColor);
            firstAttackEffectTextLenght = graphics.drawText("Effect:", charBoxMainParamX, 599, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
            graphics.drawText("Chance:", charBoxMainParamX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
            graphics.drawText("Effect capacity:", charBoxMainParamX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
        } else {
            graphics.drawText("Первая атака", charBoxMainTitleX, 419, 24, Font.Align.Center, arialBold, 255, firstAttackColor);

            graphics.drawText("Меткость:", charBoxMainParamX, 445, 18, Font.Align.Left, arialBold, 255, firstAttackAccuracyColor);
            graphics.drawText("Повреждения:", charBoxMainParamX, 467, 18, Font.Align.Left, arialBold, 255, firstAttackDamageColor);
            graphics.drawText("Источник:", charBoxMainParamX, 489, 18, Font.Align.Left, arialBold, 255, firstAttackSourceColor);
            graphics.drawText("Критический удар:", charBoxMainParamX, 511, 18, Font.Align.Left, arialBold, 255, firstAttackCriticalChanceColor);
            graphics.drawText("Область действия:", charBoxMainParamX, 533, 18, Font.Align.Left, arialBold, 255, firstAttackScopeColor);
            graphics.drawText("Количество целей:", charBoxMainParamX, 555, 18, Font.Align.Left, arialBold, 255, firstAttackNumberOfTargetsColor);
            firstAttackEffectTextLenght = graphics.drawText("Эффект:", charBoxMainParamX, 599, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
            graphics.drawText("Шанс:", charBoxMainParamX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
            graphics.drawText("Сила эффекта:", charBoxMainParamX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectColor);
        }


        if (unit.attackOne) {
            // A never-missing attack replaces the whole accuracy figure with text, so its accuracy
            // numbers and buffs are not shown at all.
            if (unit.attackOneNeverMisses) {
                if (GameSettings.languageEn) {
                    graphics.drawText("never misses", charBoxMainParamValueX, 445, 18, Font.Align.Left, arialRegular, 255, firstAttackAccuracyValueColor);
                } else {
                    graphics.drawText("не промахивается", charBoxMainParamValueX, 445, 18, Font.Align.Left, arialRegular, 255, firstAttackAccuracyValueColor);
                }
            } else {
                // Accuracy has a ceiling of 0.99 and a floor of 0. Base 0.80 with current 1.05
                // adds "+" and the percent string of 0.99 - 0.80 = 0.19, followed by "max".
                // Current 0.60 adds a red "-" and the percent string of 0.20. A current value of 0
                // or less adds "-" and the full base, so -0.1 shows the loss as 0.80.
                float firstAttackAccuracyTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.attackOneAccuracy), charBoxMainParamValueX, 445, 18, Font.Align.Left, arialRegular, 255, firstAttackAccuracyValueColor);
                if (unit.currentAttackOneAccuracy > unit.attackOneAccuracy && unit.currentAttackOneAccuracy < 0.99f) {
                    graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentAttackOneAccuracy - unit.attackOneAccuracy), charBoxMainParamValueX + firstAttackAccuracyTextLenght + 8, 445, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

                } else if (unit.currentAttackOneAccuracy > unit.attackOneAccuracy && unit.currentAttackOneAccuracy >= 0.99f) {
                    graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.99f - unit.attackOneAccuracy) + " " + max, charBoxMainParamValueX + firstAttackAccuracyTextLenght + 8, 445, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

                } else if (unit.currentAttackOneAccuracy < unit.attackOneAccuracy && unit.currentAttackOneAccuracy > 0) {
                    graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentAttackOneAccuracy - unit.attackOneAccuracy)), charBoxMainParamValueX + firstAttackAccuracyTextLenght + 8, 445, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);

                } else if (unit.currentAttackOneAccuracy < unit.attackOneAccuracy && unit.currentAttackOneAccuracy <= 0) {
                    graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(0 - unit.attackOneAccuracy)), charBoxMainParamValueX + firstAttackAccuracyTextLenght + 8, 445, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);                }
            }

            // Damage uses the unit's own attackOneMaxDamage as the ceiling and 0 as the floor.
            // With base 30 and max 60: current 45 adds "+ 15", current 70 adds "+ 30 max", current
            // 20 adds "- 10", and current -5 adds "- 30".
            float firstAttackDamageTextLenght = graphics.drawText(Integer.toString(unit.attackOneDamage), charBoxMainParamValueX, 467, 18, Font.Align.Left, arialRegular, 255, firstAttackDamageValueColor);

            if (unit.currentAttackOneDamage > unit.attackOneDamage && unit.currentAttackOneDamage < unit.attackOneMaxDamage) {
                graphics.drawText("+ " + (unit.currentAttackOneDamage - unit.attackOneDamage) , charBoxMainParamValueX + firstAttackDamageTextLenght + 8, 467, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

            } else if (unit.currentAttackOneDamage > unit.attackOneDamage && unit.currentAttackOneDamage >= unit.attackOneMaxDamage) {
                graphics.drawText("+ " + (unit.attackOneMaxDamage - unit.attackOneDamage) + " " + max, charBoxMainParamValueX + firstAttackDamageTextLenght + 8, 467, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

            } else if (unit.currentAttackOneDamage < unit.attackOneDamage && unit.currentAttackOneDamage > 0) {
                graphics.drawText("- " + Math.abs(unit.currentAttackOneDamage - unit.attackOneDamage), charBoxMainParamValueX + firstAttackDamageTextLenght + 8, 467, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);

            } else if (unit.currentAttackOneDamage < unit.attackOneDamage && unit.currentAttackOneDamage <= 0) {
                graphics.drawText("- " + Math.abs(0 - unit.attackOneDamage), charBoxMainParamValueX + firstAttackDamageTextLenght + 8, 467, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
            } else if (unit.currentAttackOneDamage >= unit.attackOneMaxDamage) {
                graphics.drawText(max, charBoxMainParamValueX + firstAttackDamageTextLenght + 8, 467, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);
            }


            // The source row is localized by getSourceText. A source that matches none of its
            // cases draws as empty text.
            graphics.drawText(getSourceText(GameSettings.languageEn, unit.attackOneSource), charBoxMainParamValueX, 489, 18, Font.Align.Left, arialRegular, 255, firstAttackSourceValueColor);


            // A positive critical chance prints the chance, " / ", the multiplier and an "x". Zero
            // or a negative chance prints "no" in the color already chosen from the same chance.
            if (unit.attackOneCriticalHitChance > 0) {
                graphics.drawText(UtilityFunctions.getPercentParameterString(unit.attackOneCriticalHitChance) + " / " + unit.attackOneCriticalHitMultiplier + "x", charBoxMainParamValueX, 511, 18, Font.Align.Left, arialRegular, 255, firstAttackCriticalChanceValueColor);
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxMainParamValueX, 511, 18, Font.Align.Left, arialRegular, 255, firstAttackCriticalChanceValueColor);
                } else {
                    graphics.drawText("нет", charBoxMainParamValueX, 511, 18, Font.Align.Left, arialRegular, 255, firstAttackCriticalChanceValueColor);
                }
            }

            graphics.drawText(getScopeText(GameSettings.languageEn, unit.attackOneScope), charBoxMainParamValueX, 533, 18, Font.Align.Left, arialRegular, 255, firstAttackScopeValueColor);
            graphics.drawText(Integer.toString(unit.attackOneNumberOfTargets), charBoxMainParamValueX, 555, 18, Font.Align.Left, arialRegular, 255, firstAttackNumberOfTargetsValueColor);

            // Only the effect name is deferred and drawn once after the chain. Each branch writes
            // its own chance and capacity rows at once, in bold, while the name is drawn later in
            // the regular font.
            String effects = "";

            if (isAttackOneEffect(unit)) {
                // Combined flags are tested before the single ones, and the first match wins. A
                // unit that ignores both resistances and barriers shows only this combined text,
                // and any other flags it has, such as stun, are not listed. New combinations must
                // go above the single-flag branches to be reached.
                if (unit.attackOneResistIgnore && unit.attackOneBarrierIgnore) {
                    if (GameSettings.languageEn) {
                        effects = "ignores resistances and barriers";
                    } else {
                        effects = "игнорирует сопротивления и барьеры";
                    }

                    // Flags that are not resisted show a fixed chance of "100%" and a "-" capacity
                    // because they carry no amount. The branches below that have durations or
                    // amounts fill capacity from the unit's fields instead.
                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneResistIgnore && unit.attackOneBarrierDestroy) {
                    if (GameSettings.languageEn) {
                        effects = "ignores resists and destroys barriers";
                    } else {
                        effects = "игнорирует сопр. и уничтожает барьеры";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneResistIgnore && unit.attackOneBlockIgnore) {

                    if (GameSettings.languageEn) {
                        effects = "ignores resistances and blocks";
                    } else {
                        effects = "игнорирует сопротивления и блоки";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.passThroughAttack && unit.attackOneBlockIgnore) {

                    if (GameSettings.languageEn) {
                        effects = "path thought attack, ignores blocks";
                    } else {
                        effects = "сквозная атака, игнорирует блоки";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.fear && unit.physicalDamageResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "fear, phys damage resist reduction";
                    } else {
                        effects = "страх, снижение сопр. физ урону";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fearAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.fearDuration + " / " + UtilityFunctions.getPercentParameterString(unit.physicalDamageResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.fear && unit.fireResistReduction && unit.airResistReduction && unit.earthResistReduction && unit.waterResistReduction && unit.deathResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "fear, magic resist reduction";
                    } else {
                        effects = "страх, снижение сопр. магии";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fearAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.fearDuration + " / " + UtilityFunctions.getPercentParameterString(unit.fireResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.fireResistReduction && unit.airResistReduction && unit.earthResistReduction && unit.waterResistReduction && unit.deathResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "magic resist reduction";
                    } else {
                        effects = "снижение сопротивления магии";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fireResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.fireResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.fireResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneResistIgnore) {

                    if (GameSettings.languageEn) {
                        effects = "ignores the resistances";
                    } else {
                        effects = "игнорирует сопротивления";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneBarrierIgnore) {

                    if (GameSettings.languageEn) {
                        effects = "ignores the barrier";
                    } else {
                        effects = "игнорирует барьер";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneBarrierDestroy) {

                    if (GameSettings.languageEn) {
                        effects = "destroys the barrier";
                    } else {
                        effects = "уничтожает барьер";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.attackOneBlockIgnore) {

                    if (GameSettings.languageEn) {
                        effects = "ignores the blocks";
                    } else {
                        effects = "игнорирует блокировку";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.passThroughAttack) {

                    if (GameSettings.languageEn) {
                        effects = "pass through attack";
                    } else {
                        effects = "сквозная атака";
                    }

                    // Pass-through attack always applies, so the chance is "100%" and the capacity
                    // is its damage percentage.
                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.passThroughAttackPercentage), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.ruinousAttack) {

                    if (GameSettings.languageEn) {
                        effects = "ruinous attack";
                    } else {
                        effects = "неистовая атака";
                    }

                    // Ruinous attack follows the same form as pass-through: a fixed 100% chance
                    // and a percentage capacity.
                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.ruinousAttackPercentage), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.stun) {

                    if (GameSettings.languageEn) {
                        effects = "stun";
                    } else {
                        effects = "оглушение";
                    }

                    // Stun capacity is its duration alone. The chance is the stun's own accuracy,
                    // not the attack's accuracy.
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.stunAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(Integer.toString(unit.stunDuration), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.petrification) {

                    if (GameSettings.languageEn) {
                        effects = "petrification";
                    } else {
                        effects = "окаменение";
                    }

                    // Petrification capacity is the chance that the petrification breaks, shown as
                    // a percent string rather than a duration.
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.petrificationAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.petrificationChanceToBreak), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.fear) {

                    if (GameSettings.languageEn) {
                        effects = "fear";
                    } else {
                        effects = "страх";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fearAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(Integer.toString(unit.fearDuration), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.poison) {

                    if (GameSettings.languageEn) {
                        effects = "poison";
                    } else {
                        effects = "яд";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.poisonAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    // Poison capacity is "duration / damage", for example 3 turns of 5 damage
                    // gives "3 / 5".
                    graphics.drawText(unit.poisonDuration + " / " + unit.poisonDamage, charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.bleeding) {

                    if (GameSettings.languageEn) {
                        effects = "bleeding";
                    } else {
                        effects = "кровотечение";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.bleedingAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    // Bleeding adds a third figure, the damage amplifier, so the capacity reads
                    // "duration / damage / amplifier".
                    graphics.drawText(unit.bleedingDuration + " / " + unit.bleedingDamage + " / " + unit.bleedingDamageAmplifier, charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.burning) {

                    if (GameSettings.languageEn) {
                        effects = "burning";
                    } else {
                        effects = "сжигание";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.burningAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    // Burning uses the same "duration / damage" form as poison.
                    graphics.drawText(unit.burningDuration + " / " + unit.burningDamage, charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.selfVampirism) {

                    if (GameSettings.languageEn) {
                        effects = "vampirism";
                    } else {
                        effects = "вампиризм";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    // Both vampirism kinds always apply and give the heal percentage as capacity;
                    // mass vampirism is tested only when self vampirism is off.
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.selfVampirismHealPercentage), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.massVampirism) {

                    if (GameSettings.languageEn) {
                        effects = "mass vampirism";
                    } else {
                        effects = "массовый вампиризм";
                    }

                    graphics.drawText("100%", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.massVampirismHealPercentage), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.damageReduction) {

                    if (GameSettings.languageEn) {
                        effects = "damage reduction";
                    } else {
                        effects = "уменьшение повреждений";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.damageReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    // The three reduction debuffs (damage, accuracy, initiative) share one form:
                    // their own accuracy as the chance and "duration / amount percent" as the
                    // capacity.
                    graphics.drawText(unit.damageReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.damageReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.accuracyReduction) {

                    if (GameSettings.languageEn) {
                        effects = "accuracy reduction";
                    } else {
                        effects = "уменьшение меткости";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.accuracyReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.accuracyReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.accuracyReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.initiativeReduction) {

                    if (GameSettings.languageEn) {
                        effects = "initiative reduction";
                    } else {
                        effects = "уменьшение инициативы";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.initiativeReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.initiativeReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.initiativeReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.physicalDamageResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "physical damage resist reduction";
                    } else {
                        effects = "уменьшение сопротивления физ урону";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.physicalDamageResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.physicalDamageResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.physicalDamageResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.fireResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "fire resist reduction";
                    } else {
                        effects = "уменьшение сопротивления огню";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.fireResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.fireResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.fireResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.airResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "air resist reduction";
                    } else {
                        effects = "уменьшение сопротивления воздуху";
                    }
                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.airResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.airResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.airResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.earthResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "earth resist reduction";
                    } else {
                        effects = "уменьшение сопротивления земли";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.earthResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.earthResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.earthResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.waterResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "water resist reduction";
                    } else {
                        effects = "уменьшение сопротивления воды";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.waterResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.waterResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.waterResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);

                } else if (unit.deathResistReduction) {

                    if (GameSettings.languageEn) {
                        effects = "death resist reduction";
                    } else {
                        effects = "уменьшение сопротивления смерти";
                    }

                    graphics.drawText(UtilityFunctions.getPercentParameterString(unit.deathResistReductionAccuracy), charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText(unit.deathResistReductionDuration + " / " + UtilityFunctions.getPercentParameterString(unit.deathResistReductionAmount), charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                }

                // A dash fallback for an effect name the chain did not set. Every flag in
                // isAttackOneEffect has a branch above, so this only happens if that predicate
                // gains a flag the chain does not handle.
                if (effects.equals("")) {
                    graphics.drawText("-", charBoxMainParamValueX, 599, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                    graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                } else {
                    // The effect name wraps in bounds that start after the "Effect:" label width
                    // plus 8, with the same 380-based width as the defence lists. A long combined
                    // name flows within the box rather than past its right edge.
                    graphics.drawTextInBounds(effects, charBoxMainParamValueX, charBoxMainParamX + firstAttackEffectTextLenght + 8, 599, 18, 155, 380 - firstAttackEffectTextLenght - 8, arialRegular, 255, firstAttackEffectValueColor);
                }
            } else {
                // The attack exists but has no effect flag, so the three effect rows get dashes in
                // the dark grey chosen above.
                graphics.drawText("-", charBoxMainParamValueX, 599, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                graphics.drawText("-", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
                graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstAttackEffectValueColor);
            }
        } else {
            // Without a first attack every value row, effect rows included, is a dash in dark
            // grey, whatever the other attack fields hold.
            graphics.drawText("-", charBoxMainParamValueX, 445, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 467, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 489, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 511, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 533, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 555, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 599, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 621, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 643, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
        }


        // Heal and barrier creation rows are colored by their own numbers and purification by its
        // flag. The title and the accuracy, scope and target rows follow supportOne alone.
        Color firstSupportColor = calculateActionLabelColor(unit.supportOne);

        Color firstSupportHealColor = calculateNumericalParameterColor(unit.supportOneHeal, true);
        Color firstSupportHealValueColor = calculateNumericalParameterColor(unit.supportOneHeal, false);

        Color firstSupportBarrierCreationColor = calculateNumericalParameterColor(unit.supportOneBarrierCreation, true);
        Color firstSupportBarrierCreationValueColor = calculateNumericalParameterColor(unit.supportOneBarrierCreation, false);

        Color firstSupportPurifyColor = calculateBooleanParameterColor(unit.supportOnePurification, true);
        Color firstSupportPurifyValueColor = calculateBooleanParameterColor(unit.supportOnePurification, false);

        Color firstSupportAccuracyColor;
        Color firstSupportScopeColor;
        Color firstSupportNumberOfTargetsColor;

        Color firstSupportAccuracyValueColor;
        Color firstSupportNumberOfTargetsValueColor;
        Color firstSupportScopeValueColor;

        if (unit.supportOne) {
            firstSupportAccuracyColor = PARAMETER_LABEL_COLOR;
            firstSupportNumberOfTargetsColor = PARAMETER_LABEL_COLOR;
            firstSupportScopeColor = PARAMETER_LABEL_COLOR;

            firstSupportAccuracyValueColor = PARAMETER_VALUE_COLOR;
            firstSupportNumberOfTargetsValueColor = PARAMETER_VALUE_COLOR;
            firstSupportScopeValueColor = PARAMETER_VALUE_COLOR;
        }else {
            firstSupportAccuracyColor = NOT_AVAILABLE_TEXT_COLOR;
            firstSupportNumberOfTargetsColor = NOT_AVAILABLE_TEXT_COLOR;
            firstSupportScopeColor = NOT_AVAILABLE_TEXT_COLOR;

            firstSupportAccuracyValueColor = NOT_AVAILABLE_TEXT_COLOR;
            firstSupportNumberOfTargetsValueColor = NOT_AVAILABLE_TEXT_COLOR;
            firstSupportScopeValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        Color firstSupportEffectColor;
        Color firstSupportEffectValueColor;

        // Like the attack, the effect labels depend on the effect flags and not on supportOne.
        // Heal, barrier creation and purification are not counted as effects.
        if (isSupportOneEffect(unit)) {
            firstSupportEffectColor = PARAMETER_LABEL_COLOR;
            firstSupportEffectValueColor = PARAMETER_VALUE_COLOR;
        } else {
            firstSupportEffectColor = NOT_AVAILABLE_TEXT_COLOR;
            firstSupportEffectValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        // First support box: right column, same top and height as the first attack box.
        graphics.drawStrokeRect(getSecondRowBoxX(generalOffsetX), 392, CHAR_BOX_WIDTH, 270, 255, Colors.GREY, 3f);

        float firstSupportEffectTextLenght = 0;

        if (GameSettings.languageEn) {
            graphics.drawText("First support", charBoxDefenseTitleX, 419, 24, Font.Align.Center, arialBold, 255, firstSupportColor);

            graphics.drawText("Accuracy:", charBoxDefenseParamX, 445, 18, Font.Align.Left, arialBold, 255, firstSupportAccuracyColor);
            graphics.drawText("Heal:", charBoxDefenseParamX, 467, 18, Font.Align.Left, arialBold, 255, firstSupportHealColor);
            graphics.drawText("Barrier creation:", charBoxDefenseParamX, 489, 18, Font.Align.Left, arialBold, 255, firstSupportBarrierCreationColor);
            graphics.drawText("Scope:", charBoxDefenseParamX, 511, 18, Font.Align.Left, arialBold, 255, firstSupportScopeColor);
            graphics.drawText("Number of targets:", charBoxDefenseParamX, 533, 18, Font.Align.Left, arialBold, 255, firstSupportNumberOfTargetsColor);
            graphics.drawText("Purification:", charBoxDefenseParamX, 555, 18, Font.Align.Left, arialBold, 255, firstSupportPurifyColor);
            firstSupportEffectTextLenght = graphics.drawText("Effect:", charBoxDefenseParamX, 599, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
            graphics.drawText("Chance:", charBoxDefenseParamX, 621, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
            graphics.drawText("Effect capacity:", charBoxDefenseParamX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
        } else {
            graphics.drawText("Первая поддержка", charBoxDefenseTitleX, 419, 24, Font.Align.Center, arialBold, 255, firstSupportColor);

            graphics.drawText("Меткость:", charBoxDefenseParamX, 445, 18, Font.Align.Left, arialBold, 255, firstSupportAccuracyColor);
            graphics.drawText("Лечение:", charBoxDefenseParamX, 467, 18, Font.Align.Left, arialBold, 255, firstSupportHealColor);
            graphics.drawText("Создание барьера:", charBoxDefenseParamX, 489, 18, Font.Align.Left, arialBold, 255, firstSupportBarrierCreationColor);
            graphics.drawText("Область действия:", charBoxDefenseParamX, 511, 18, Font.Align.Left, arialBold, 255, firstSupportScopeColor);
            graphics.drawText("Количество целей:", charBoxDefenseParamX, 533, 18, Font.Align.Left, arialBold, 255, firstSupportNumberOfTargetsColor);
            graphics.drawText("Очищение:", charBoxDefenseParamX, 555, 18, Font.Align.Left, arialBold, 255, firstSupportPurifyColor);
            firstSupportEffectTextLenght = graphics.drawText("Эффект:", charBoxDefenseParamX, 599, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
            graphics.drawText("Шанс:", charBoxDefenseParamX, 621, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
            graphics.drawText("Сила эффекта:", charBoxDefenseParamX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectColor);
        }

        // Stays empty when supportOne is false or when no effect branch below matches. The empty
        // string then picks the dash rows.
        String supportEffect = "";

        if (unit.supportOne) {
            // Support accuracy is a plain percent with no buff delta or ceiling, unlike attack
            // accuracy.
            graphics.drawText(UtilityFunctions.getPercentParameterString(unit.supportOneAccuracy), charBoxDefenseParamValueX, 445, 18, Font.Align.Left, arialRegular, 255, firstSupportAccuracyValueColor);
            graphics.drawText(Integer.toString(unit.supportOneHeal), charBoxDefenseParamValueX, 467, 18, Font.Align.Left, arialRegular, 255, firstSupportHealValueColor);
            graphics.drawText(Integer.toString(unit.supportOneBarrierCreation), charBoxDefenseParamValueX, 489, 18, Font.Align.Left, arialRegular, 255, firstSupportBarrierCreationValueColor);
            graphics.drawText(getScopeText(GameSettings.languageEn, unit.supportOneScope), charBoxDefenseParamValueX, 511, 18, Font.Align.Left, arialRegular, 255, firstSupportScopeValueColor);
            graphics.drawText(Integer.toString(unit.supportOneNumberOfTargets), charBoxDefenseParamValueX, 533, 18, Font.Align.Left, arialRegular, 255, firstSupportNumberOfTargetsValueColor);
            if (unit.supportOnePurification) {
                if (GameSettings.languageEn) {
                    graphics.drawText("yes", charBoxDefenseParamValueX, 555, 18, Font.Align.Left, arialRegular, 255, firstSupportPurifyValueColor);
                } else {
                    graphics.drawText("да", charBoxDefenseParamValueX, 555, 18, Font.Align.Left, arialRegular, 255, firstSupportPurifyValueColor);
                }
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxDefenseParamValueX, 555, 18, Font.Align.Left, arialRegular, 255, firstSupportPurifyValueColor);
                } else {
                    graphics.drawText("нет", charBoxDefenseParamValueX, 555, 18, Font.Align.Left, arialRegular, 255, firstSupportPurifyValueColor);
                }
            }

            // Support effects are chosen in order, and the first match wins, with combinations
            // tested before single buffs. Damage together with physical resistance shows "duration
            // / damage percent / physical resist percent". It is checked first, so a unit that
            // also raises all resistances shows this combination instead.
            if (unit.damageIncrease && unit.physicalDamageResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "damage and phys res increase";
                } else {
                    supportEffect = "увеличение урона и физ сопр";
                }
                graphics.drawText(unit.damageIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.damageIncreaseAmount) + " / " + UtilityFunctions.getPercentParameterString(unit.physicalDamageResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.physicalDamageResistIncrease && unit.fireResistIncrease && unit.airResistIncrease && unit.earthResistIncrease && unit.waterResistIncrease && unit.deathResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "all resistance increase";
                } else {
                    supportEffect = "увеличение всех сопротивлений";
                }
                graphics.drawText(unit.physicalDamageResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.physicalDamageResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.accuracyIncrease && unit.initiativeIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "accuracy and initiative increase";
                } else {
                    supportEffect = "увеличение меткости и инициативы";
                }
                graphics.drawText(unit.accuracyIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.accuracyIncreaseAmount) + " / " + UtilityFunctions.getPercentParameterString(unit.initiativeIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.damageIncrease && unit.accuracyIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "damage and accuracy increase";
                } else {
                    supportEffect = "увеличение повреждений и меткости";
                }
                graphics.drawText(unit.damageIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.damageIncreaseAmount) + " / " + UtilityFunctions.getPercentParameterString(unit.accuracyIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.damageIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "damage increase";
                } else {
                    supportEffect = "увеличение повреждений";
                }
                graphics.drawText(unit.damageIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.damageIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.accuracyIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "accuracy increase";
                } else {
                    supportEffect = "увеличение меткости";
                }
                graphics.drawText(unit.accuracyIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.accuracyIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.initiativeIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "initiative increase";
                }else {
                    supportEffect = "увеличение инициативы";
                }
                graphics.drawText(unit.initiativeIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.initiativeIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.physicalDamageResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "physical damage resist increase";
                } else {
                    supportEffect = "увеличение сопротивления физ урону";
                }
                graphics.drawText(unit.physicalDamageResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.physicalDamageResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.fireResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "fire resist increase";
                } else {
                    supportEffect = "увеличение сопротивления огню";
                }
                graphics.drawText(unit.fireResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.fireResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.airResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "air resist increase";
                } else {
                    supportEffect = "увеличение сопротивления воздуху";
                }
                graphics.drawText(unit.airResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.airResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.earthResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "earth resist increase";
                } else {
                    supportEffect = "увеличение сопротивления земли";
                }
                graphics.drawText(unit.earthResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.earthResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.waterResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "water resist increase";
                } else {
                    supportEffect = "увеличение сопротивления воды";
                }
                graphics.drawText(unit.waterResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.waterResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.deathResistIncrease) {
                if (GameSettings.languageEn) {
                    supportEffect = "death resist increase";
                } else {
                    supportEffect = "увеличение сопротивления смерти";
                }
                graphics.drawText(unit.deathResistIncreaseDuration + " / " + UtilityFunctions.getPercentParameterString(unit.deathResistIncreaseAmount), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.supportOneObscurity) {
                if (GameSettings.languageEn) {
                    supportEffect = "gain obscurity";
                } else {
                    supportEffect = "дарует незаметность";
                }
                // Obscurity capacity is just the number of turns it grants, with no percent
                // figure.
                graphics.drawText(Integer.toString(unit.supportOneObscurityDuration), charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            } else if (unit.timeWarp) {
                if (GameSettings.languageEn) {
                    supportEffect = "time warp";
                } else {
                    supportEffect = "искажение времени";
                }
                // Time warp capacity is always "1", a literal rather than a unit field.
                graphics.drawText("1", charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);

            }

            // When a name was set, the chance row is always "100%", because support effects here
            // carry no accuracy of their own. The capacity row was already drawn inside the
            // matching branch.
            if (supportEffect.equals("")) {
                graphics.drawText("-", charBoxDefenseParamValueX, 599, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);
                graphics.drawText("-", charBoxDefenseParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);
                graphics.drawText("-", charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);
            } else {
                graphics.drawTextInBounds(supportEffect, charBoxDefenseParamValueX, charBoxDefenseParamX + firstSupportEffectTextLenght + 8, 599, 18, 155, 380 - firstSupportEffectTextLenght - 8, arialRegular, 255, Colors.BRIGHT_GREY);
                graphics.drawText("100%", charBoxDefenseParamValueX, 621, 18, Font.Align.Left, arialBold, 255, firstSupportEffectValueColor);
            }
        } else {
            // Without a first support all nine value rows are dark grey dashes.
            graphics.drawText("-", charBoxDefenseParamValueX, 445, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 467, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 489, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 511, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 533, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 555, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 599, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 621, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 643, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
        }


        // The second attack box has a "New target" row and a single effect row, but no chance or
        // capacity rows.
        Color secondAttackColor = calculateActionLabelColor(unit.attackTwo);

        Color secondAttackDamageColor = calculateNumericalParameterColor(unit.attackTwoDamage, true);
        Color secondAttackDamageValueColor = calculateNumericalParameterColor(unit.attackTwoDamage, false);

        Color secondAttackCriticalChanceColor =  calculateNumericalParameterColor(unit.attackTwoCriticalHitChance, true);
        Color secondAttackCriticalChanceValueColor = calculateNumericalParameterColor(unit.attackTwoCriticalHitChance, false);

        Color secondAttackNewTargetColor;
        Color secondAttackAccuracyValueColor;
        Color secondAttackSourceValueColor;
        Color secondAttackScopeValueColor;
        Color secondAttackNumberOfTargetsValueColor;

        Color secondAttackNewTargetValueColor;
        Color secondAttackAccuracyColor;
        Color secondAttackSourceColor;
        Color secondAttackScopeColor;
        Color secondAttackNumberOfTargetsColor;

        // The five availability-driven rows are all switched together by attackTwo. Damage and
        // critical strike keep their own value-based colors.
        if (unit.attackTwo) {
            secondAttackNewTargetColor = PARAMETER_LABEL_COLOR;
            secondAttackAccuracyColor = PARAMETER_LABEL_COLOR;
            secondAttackSourceColor = PARAMETER_LABEL_COLOR;
            secondAttackScopeColor = PARAMETER_LABEL_COLOR;
            secondAttackNumberOfTargetsColor = PARAMETER_LABEL_COLOR;

            secondAttackNewTargetValueColor = PARAMETER_VALUE_COLOR;
            secondAttackAccuracyValueColor = PARAMETER_VALUE_COLOR;
            secondAttackSourceValueColor = PARAMETER_VALUE_COLOR;
            secondAttackScopeValueColor = PARAMETER_VALUE_COLOR;
            secondAttackNumberOfTargetsValueColor = PARAMETER_VALUE_COLOR;
        } else {
            secondAttackNewTargetColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackAccuracyColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackSourceColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackScopeColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackNumberOfTargetsColor = NOT_AVAILABLE_TEXT_COLOR;

            secondAttackNewTargetValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackAccuracyValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackSourceValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackScopeValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackNumberOfTargetsValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        Color secondAttackEffectColor;
        Color secondAttackEffectValueColor;

        // The effect label lights only for the three flags that isAttackTwoEffect checks, which
        // are the same three the effect text below handles.
        if (isAttackTwoEffect(unit)) {
            secondAttackEffectColor = PARAMETER_LABEL_COLOR;
            secondAttackEffectValueColor = PARAMETER_VALUE_COLOR;
        } else {
            secondAttackEffectColor = NOT_AVAILABLE_TEXT_COLOR;
            secondAttackEffectValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        // Second attack box: left column, top 669, height 228, ending at 897. Its eight rows run
        // from 729 to 883 with no gap before the effect row.
        graphics.drawStrokeRect(getFirstRowBoxX(generalOffsetX), 669, CHAR_BOX_WIDTH, 228, 255, Colors.GREY, 3f);

        if (GameSettings.languageEn) {
            graphics.drawText("Second attack", charBoxMainTitleX, 703, 24, Font.Align.Center, arialBold, 255, secondAttackColor);

            graphics.drawText("New target:", charBoxMainParamX, 729, 18, Font.Align.Left, arialBold, 255, secondAttackNewTargetColor);
            graphics.drawText("Accuracy:", charBoxMainParamX, 751, 18, Font.Align.Left, arialBold, 255, secondAttackAccuracyColor);
            graphics.drawText("Damage:", charBoxMainParamX, 773, 18, Font.Align.Left, arialBold, 255, secondAttackDamageColor);
            graphics.drawText("Source:", charBoxMainParamX, 795, 18, Font.Align.Left, arialBold, 255, secondAttackSourceColor);
            graphics.drawText("Critical strike:", charBoxMainParamX, 817, 18, Font.Align.Left, arialBold, 255, secondAttackCriticalChanceColor);
            graphics.drawText("Scope:", charBoxMainParamX, 839, 18, Font.Align.Left, arialBold, 255, secondAttackScopeColor);
            graphics.drawText("Number of targets", charBoxMainParamX, 861, 18, Font.Align.Left, arialBold, 255, secondAttackNumberOfTargetsColor);
            graphics.drawText("Effect:", charBoxMainParamX, 883, 18, Font.Align.Left, arialBold, 255, secondAttackEffectColor);
        } else {
            graphics.drawText("Вторая атака", charBoxMainTitleX, 703, 24, Font.Align.Center, arialBold, 255, secondAttackColor);

            graphics.drawText("Новая цель:", charBoxMainParamX, 729, 18, Font.Align.Left, arialBold, 255, secondAttackNewTargetColor);
            graphics.drawText("Меткость:", charBoxMainParamX, 751, 18, Font.Align.Left, arialBold, 255, secondAttackAccuracyColor);
            graphics.drawText("Повреждения:", charBoxMainParamX, 773, 18, Font.Align.Left, arialBold, 255, secondAttackDamageColor);
            graphics.drawText("Источник:", charBoxMainParamX, 795, 18, Font.Align.Left, arialBold, 255, secondAttackSourceColor);
            graphics.drawText("Критический удар:", charBoxMainParamX, 817, 18, Font.Align.Left, arialBold, 255, secondAttackCriticalChanceColor);
            graphics.drawText("Область действия:", charBoxMainParamX, 839, 18, Font.Align.Left, arialBold, 255, secondAttackScopeColor);
            graphics.drawText("Количество целей:", charBoxMainParamX, 861, 18, Font.Align.Left, arialBold, 255, secondAttackNumberOfTargetsColor);
            graphics.drawText("Эффект:", charBoxMainParamX, 883, 18, Font.Align.Left, arialBold, 255, secondAttackEffectColor);
        }

        if (unit.attackTwo) {
            // New-target is a yes/no flag, shown localized.
            if (unit.attackTwoNewTarget) {
                if (GameSettings.languageEn) {
                    graphics.drawText("yes", charBoxMainParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondAttackNewTargetValueColor);
                } else {
                    graphics.drawText("да", charBoxMainParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondAttackNewTargetValueColor);
                }
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxMainParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondAttackNewTargetValueColor);
                } else {
                    graphics.drawText("нет", charBoxMainParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondAttackNewTargetValueColor);
                }
            }

            if (unit.attackTwoNeverMisses) {
                if (GameSettings.languageEn) {
                    graphics.drawText("never misses", charBoxMainParamValueX, 751, 18, Font.Align.Left, arialRegular, 255, secondAttackAccuracyValueColor);
                } else {
                    graphics.drawText("не промахивается", charBoxMainParamValueX, 751, 18, Font.Align.Left, arialRegular, 255, secondAttackAccuracyValueColor);
                }
            } else {
                // Same accuracy display as the first attack: ceiling 0.99, floor 0, and a red loss
                // capped at the full base when the current value drops to 0 or below.
                float secondAttackAccuracyTextLenght = graphics.drawText(UtilityFunctions.getPercentParameterString(unit.attackTwoAccuracy), charBoxMainParamValueX, 751, 18, Font.Align.Left, arialRegular, 255, secondAttackAccuracyValueColor);
                if (unit.currentAttackTwoAccuracy > unit.attackTwoAccuracy && unit.currentAttackTwoAccuracy < 0.99f) {
                    graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(unit.currentAttackTwoAccuracy - unit.attackTwoAccuracy), charBoxMainParamValueX + secondAttackAccuracyTextLenght + 8, 751, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

                } else if (unit.currentAttackTwoAccuracy > unit.attackTwoAccuracy && unit.currentAttackTwoAccuracy >= 0.99f) {
                    graphics.drawText("+ " + UtilityFunctions.getPercentParameterString(0.99f - unit.attackTwoAccuracy) + " " + max, charBoxMainParamValueX + secondAttackAccuracyTextLenght + 8, 751, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

                } else if (unit.currentAttackTwoAccuracy < unit.attackTwoAccuracy && unit.currentAttackTwoAccuracy > 0) {
                    graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(unit.currentAttackTwoAccuracy - unit.attackTwoAccuracy)), charBoxMainParamValueX + secondAttackAccuracyTextLenght + 8, 751, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);

                } else if (unit.currentAttackTwoAccuracy < unit.attackTwoAccuracy && unit.currentAttackTwoAccuracy <= 0) {
                    graphics.drawText("- " + UtilityFunctions.getPercentParameterString(Math.abs(0 - unit.attackTwoAccuracy)), charBoxMainParamValueX + secondAttackAccuracyTextLenght + 8, 751, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
                }
            }

            // Same damage display as the first attack, using attackTwoMaxDamage as the ceiling and
            // 0 as the floor.
            float secondAttackDamageTextLenght = graphics.drawText(Integer.toString(unit.attackTwoDamage), charBoxMainParamValueX, 773, 18, Font.Align.Left, arialRegular, 255, secondAttackDamageValueColor);

            if (unit.currentAttackTwoDamage > unit.attackTwoDamage && unit.currentAttackTwoDamage < unit.attackTwoMaxDamage) {
                graphics.drawText("+ " + (unit.currentAttackTwoDamage - unit.attackTwoDamage), charBoxMainParamValueX + secondAttackDamageTextLenght + 8, 773, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

            } else if (unit.currentAttackTwoDamage > unit.attackTwoDamage && unit.currentAttackTwoDamage >= unit.attackTwoMaxDamage) {
                graphics.drawText("+ " + (unit.attackTwoMaxDamage - unit.attackTwoDamage) + " " + max, charBoxMainParamValueX + secondAttackDamageTextLenght + 8, 773, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);

            } else if (unit.currentAttackTwoDamage < unit.attackTwoDamage && unit.currentAttackTwoDamage > 0) {
                graphics.drawText("- " + Math.abs(unit.currentAttackTwoDamage - unit.attackTwoDamage), charBoxMainParamValueX + secondAttackDamageTextLenght + 8, 773, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);

            } else if (unit.currentAttackTwoDamage < unit.attackTwoDamage && unit.currentAttackTwoDamage <= 0) {
                graphics.drawText("- " + Math.abs(0 - unit.attackTwoDamage), charBoxMainParamValueX + secondAttackDamageTextLenght + 8, 773, 18, Font.Align.Left, arialRegular, 255, Colors.DARK_RED);
            } else if (unit.currentAttackTwoDamage >= unit.attackTwoMaxDamage) {
                graphics.drawText(max, charBoxMainParamValueX + secondAttackDamageTextLenght + 8, 773, 18, Font.Align.Left, arialRegular, 255, Colors.GREEN);
            }

            graphics.drawText(getSourceText(GameSettings.languageEn, unit.attackTwoSource), charBoxMainParamValueX, 795, 18, Font.Align.Left, arialRegular, 255, secondAttackSourceValueColor);

            // Critical strike is "chance / multiplier" + "x" when the chance is positive, and
            // otherwise the localized "no".
            if (unit.attackTwoCriticalHitChance > 0) {
                graphics.drawText(UtilityFunctions.getPercentParameterString(unit.attackTwoCriticalHitChance) + " / " + unit.attackTwoCriticalHitMultiplier + "x", charBoxMainParamValueX, 817, 18, Font.Align.Left, arialRegular, 255, secondAttackCriticalChanceValueColor);
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxMainParamValueX, 817, 18, Font.Align.Left, arialRegular, 255, secondAttackCriticalChanceValueColor);
                } else {
                    graphics.drawText("нет", charBoxMainParamValueX, 817, 18, Font.Align.Left, arialRegular, 255, secondAttackCriticalChanceValueColor);
                }
            }

            graphics.drawText(getScopeText(GameSettings.languageEn, unit.attackTwoScope), charBoxMainParamValueX, 839, 18, Font.Align.Left, arialRegular, 255, secondAttackScopeValueColor);
            graphics.drawText(Integer.toString(unit.attackTwoNumberOfTargets), charBoxMainParamValueX, 861, 18, Font.Align.Left, arialRegular, 255, secondAttackNumberOfTargetsValueColor);

            // Only one effect is named, in this priority: resist ignore, then barrier ignore, then
            // barrier destroy. No flag leaves the string empty and draws a single dash.
            String effect = "";

            if (unit.attackTwoResistIgnore) {
                if (GameSettings.languageEn) {
                    effect = "ignores the resistances";
                } else {
                    effect = "игнорирует сопротивления";
                }
            } else if (unit.attackTwoBarrierIgnore) {
                if (GameSettings.languageEn) {
                    effect = "ignores the barrier";
                } else {
                    effect = "игнорирует барьер";
                }
            } else if (unit.attackTwoBarrierDestroy) {
                if (GameSettings.languageEn) {
                    effect = "destroys the barrier";
                } else {
                    effect = "уничтожает барьер";
                }
            }

            if (effect.equals("")) {
                graphics.drawText("-", charBoxMainParamValueX, 883, 18, Font.Align.Left, arialBold, 255, secondAttackEffectValueColor);
            } else {
                graphics.drawTextInBounds(effect, charBoxMainParamValueX, charBoxMainParamX + firstAttackEffectTextLenght + 8, 883, 18, 155, 380 - firstAttackEffectTextLenght - 8, arialRegular, 255, secondAttackEffectValueColor);
            }

        } else {
            graphics.drawText("-", charBoxMainParamValueX, 729, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 751, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 773, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 795, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 817, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 839, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 861, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxMainParamValueX, 883, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
        }


        // The second support has no effect rows. Its box shows new-target, accuracy, heal, barrier
        // creation, scope, target count and purification only.
        Color secondSupportColor = calculateActionLabelColor(unit.supportTwo);

        Color secondSupportHealColor = calculateNumericalParameterColor(unit.supportTwoHeal, true);
        Color secondSupportHealValueColor = calculateNumericalParameterColor(unit.supportTwoHeal, false);

        Color secondSupportBarrierCreationColor = calculateNumericalParameterColor(unit.supportTwoBarrierCreation, true);
        Color secondSupportBarrierCreationValueColor = calculateNumericalParameterColor(unit.supportTwoBarrierCreation, false);

        Color secondSupportPurifyColor = calculateBooleanParameterColor(unit.supportTwoPurification, true);
        Color secondSupportPurifyValueColor = calculateBooleanParameterColor(unit.supportTwoPurification, false);

        Color secondSupportNewTargetColor;
        Color secondSupportAccuracyColor;
        Color secondSupportScopeColor;
        Color secondSupportNumberOfTargetsColor;

        Color secondSupportScopeValueColor;
        Color secondSupportAccuracyValueColor;
        Color secondSupportNewTargetValueColor;
        Color secondSupportNumberOfTargetsValueColor;

        // New-target, accuracy, scope and target count follow supportTwo. Heal, barrier creation
        // and purification were colored by their own values above.
        if (unit.supportTwo) {
            secondSupportNewTargetColor = PARAMETER_LABEL_COLOR;
            secondSupportAccuracyColor = PARAMETER_LABEL_COLOR;
            secondSupportScopeColor = PARAMETER_LABEL_COLOR;
            secondSupportNumberOfTargetsColor = PARAMETER_LABEL_COLOR;

            secondSupportAccuracyValueColor = PARAMETER_VALUE_COLOR;
            secondSupportScopeValueColor = PARAMETER_VALUE_COLOR;
            secondSupportNewTargetValueColor = PARAMETER_VALUE_COLOR;
            secondSupportNumberOfTargetsValueColor = PARAMETER_VALUE_COLOR;
        } else {
            secondSupportNewTargetColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportAccuracyColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportScopeColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportNumberOfTargetsColor = NOT_AVAILABLE_TEXT_COLOR;

            secondSupportAccuracyValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportScopeValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportNewTargetValueColor = NOT_AVAILABLE_TEXT_COLOR;
            secondSupportNumberOfTargetsValueColor = NOT_AVAILABLE_TEXT_COLOR;
        }

        // Second support box: right column, top 669, height 228, matching the second attack box
        // beside it.
        graphics.drawStrokeRect(getSecondRowBoxX(generalOffsetX), 669, CHAR_BOX_WIDTH, 228, 255, Colors.GREY, 3f);

        if (GameSettings.languageEn) {
            graphics.drawText("Second support", charBoxDefenseTitleX, 703, 24, Font.Align.Center, arialBold, 255, secondSupportColor);

            graphics.drawText("New target:", charBoxDefenseParamX, 729, 18, Font.Align.Left, arialBold, 255, secondSupportNewTargetColor);
            graphics.drawText("Accuracy:", charBoxDefenseParamX, 751, 18, Font.Align.Left, arialBold, 255, secondSupportAccuracyColor);
            graphics.drawText("Heal:", charBoxDefenseParamX, 773, 18, Font.Align.Left, arialBold, 255, secondSupportHealColor);
            graphics.drawText("Barrier creation:", charBoxDefenseParamX, 795, 18, Font.Align.Left, arialBold, 255, secondSupportBarrierCreationColor);
            graphics.drawText("Scope:", charBoxDefenseParamX, 817, 18, Font.Align.Left, arialBold, 255, secondSupportScopeColor);
            graphics.drawText("Number of targets:", charBoxDefenseParamX, 839, 18, Font.Align.Left, arialBold, 255, secondSupportNumberOfTargetsColor);
            graphics.drawText("Purification:", charBoxDefenseParamX, 861, 18, Font.Align.Left, arialBold, 255, secondSupportPurifyColor);
        } else {
            graphics.drawText("Вторая поддержка", charBoxDefenseTitleX, 703, 24, Font.Align.Center, arialBold, 255, secondSupportColor);

            graphics.drawText("Новая цель:", charBoxDefenseParamX, 729, 18, Font.Align.Left, arialBold, 255, secondSupportNewTargetColor);
            graphics.drawText("Меткость:", charBoxDefenseParamX, 751, 18, Font.Align.Left, arialBold, 255, secondSupportAccuracyColor);
            graphics.drawText("Лечение:", charBoxDefenseParamX, 773, 18, Font.Align.Left, arialBold, 255, secondSupportHealColor);
            graphics.drawText("Создание барьера:", charBoxDefenseParamX, 795, 18, Font.Align.Left, arialBold, 255, secondSupportBarrierCreationColor);
            graphics.drawText("Область действия:", charBoxDefenseParamX, 817, 18, Font.Align.Left, arialBold, 255, secondSupportScopeColor);
            graphics.drawText("Количество целей:", charBoxDefenseParamX, 839, 18, Font.Align.Left, arialBold, 255, secondSupportNumberOfTargetsColor);
            graphics.drawText("Очищение:", charBoxDefenseParamX, 861, 18, Font.Align.Left, arialBold, 255, secondSupportPurifyColor);
        }

        // Values are drawn only when the second support exists; heal and barrier creation print as
        // plain integers even when zero.
        if (unit.supportTwo) {
            if (unit.supportTwoNewTarget) {
                if (GameSettings.languageEn) {
                    graphics.drawText("yes", charBoxDefenseParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondSupportNewTargetValueColor);
                } else {
                    graphics.drawText("да", charBoxDefenseParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondSupportNewTargetValueColor);
                }
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxDefenseParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondSupportNewTargetValueColor);
                } else {
                    graphics.drawText("нет", charBoxDefenseParamValueX, 729, 18, Font.Align.Left, arialRegular, 255, secondSupportNewTargetValueColor);
                }
            }
            graphics.drawText(UtilityFunctions.getPercentParameterString(unit.supportTwoAccuracy), charBoxDefenseParamValueX, 751, 18, Font.Align.Left, arialRegular, 255, secondSupportAccuracyValueColor);
            graphics.drawText(Integer.toString(unit.supportTwoHeal), charBoxDefenseParamValueX, 773, 18, Font.Align.Left, arialRegular, 255, secondSupportHealValueColor);
            graphics.drawText(Integer.toString(unit.supportTwoBarrierCreation), charBoxDefenseParamValueX, 795, 18, Font.Align.Left, arialRegular, 255, secondSupportBarrierCreationValueColor);
            graphics.drawText(getScopeText(GameSettings.languageEn, unit.supportTwoScope), charBoxDefenseParamValueX, 817, 18, Font.Align.Left, arialRegular, 255, secondSupportScopeValueColor);
            graphics.drawText(Integer.toString(unit.supportTwoNumberOfTargets), charBoxDefenseParamValueX, 839, 18, Font.Align.Left, arialRegular, 255, secondSupportNumberOfTargetsValueColor);
            if (unit.supportTwoPurification) {
                if (GameSettings.languageEn) {
                    graphics.drawText("yes", charBoxDefenseParamValueX, 861, 18, Font.Align.Left, arialRegular, 255, secondSupportPurifyValueColor);
                } else {
                    graphics.drawText("да", charBoxDefenseParamValueX, 861, 18, Font.Align.Left, arialRegular, 255, secondSupportPurifyValueColor);
                }
            } else {
                if (GameSettings.languageEn) {
                    graphics.drawText("no", charBoxDefenseParamValueX, 861, 18, Font.Align.Left, arialRegular, 255, secondSupportPurifyValueColor);
                } else {
                    graphics.drawText("нет", charBoxDefenseParamValueX, 861, 18, Font.Align.Left, arialRegular, 255, secondSupportPurifyValueColor);
                }
            }
        } else {
            // Without a second support the seven value rows are dark grey dashes.
            graphics.drawText("-", charBoxDefenseParamValueX, 729, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 751, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 773, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 795, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 817, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 839, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
            graphics.drawText("-", charBoxDefenseParamValueX, 861, 18, Font.Align.Left, arialBold, 255, NOT_AVAILABLE_TEXT_COLOR);
        }
    }

    /**
     * Each concrete screen defines what going back does. It is declared to throw Exception so
     * implementations can pass checked exceptions up to their caller.
     */
    protected abstract void backButton() throws Exception;

    /**
     * Box titles are dark red for a present section and dark grey for an absent one.
     */
    private Color calculateActionLabelColor(boolean aCondition) {
        return aCondition ? AVAILABLE_ACTION_LABEL_COLOR : NOT_AVAILABLE_TEXT_COLOR;
    }

    /**
     * Only exactly zero counts as absent, so negative values such as a reduced barrier still light
     * the row. The flag picks the label shade (true) or the value shade (false).
     */
    private Color calculateNumericalParameterColor(int aCondition, boolean isLabelElseValue) {
        return aCondition == 0
                ? NOT_AVAILABLE_TEXT_COLOR
                : isLabelElseValue
                ? PARAMETER_LABEL_COLOR
                : PARAMETER_VALUE_COLOR;
    }

    /**
     * Float version, selected for resistances, evasion, accuracy and chances. The comparison is
     * exact, so 0.0f and -0.0f are absent and any nonzero fraction is present.
     */
    private Color calculateNumericalParameterColor(float aCondition, boolean isLabelElseValue) {
        return aCondition == 0
                ? NOT_AVAILABLE_TEXT_COLOR
                : isLabelElseValue
                ? PARAMETER_LABEL_COLOR
                : PARAMETER_VALUE_COLOR;
    }

    /**
     * Boolean version used for purification: false gives dark grey for both label and value.
     */
    private Color calculateBooleanParameterColor(boolean aCondition, boolean isLabelElseValue) {
        return !aCondition
                ? NOT_AVAILABLE_TEXT_COLOR
                : isLabelElseValue
                ? PARAMETER_LABEL_COLOR
                : PARAMETER_VALUE_COLOR;
    }

    /**
     * String version used for the block and immunity lists: an empty list greys the row. It calls
     * equals on the argument, so it needs a non-null string, which both list builders always
     * return.
     */
    private Color calculateStringParameterColor(String aCondition, boolean isLabelElseValue) {
        return aCondition.equals("")
                ? NOT_AVAILABLE_TEXT_COLOR
                : isLabelElseValue
                ? PARAMETER_LABEL_COLOR
                : PARAMETER_VALUE_COLOR;
    }

    /**
     * Maps an attack source to its display text; the flag chooses English when true. Each check is
     * a separate if, but an enum value equals at most one constant, so at most one assignment
     * runs. A null or unmatched source returns the empty string.
     */
    private String getSourceText(boolean language, Unit.AttackSource source) {

        String sourceText = "";

        if (language) {
            if (source == Unit.AttackSource.PhysicalDamage) {
                sourceText = "physical damage";
            }
            if (source == Unit.AttackSource.Fire) {
                sourceText = "fire";
            }
            if (source == Unit.AttackSource.Air) {
                sourceText = "air";
            }
            if (source == Unit.AttackSource.Earth) {
                sourceText = "earth";
            }
            if (source == Unit.AttackSource.Water) {
                sourceText = "water";
            }
            if (source == Unit.AttackSource.Death) {
                sourceText = "death";
            }
            if (source == Unit.AttackSource.DivineDamage) {
                sourceText = "divine damage";
            }
        } else {
            if (source == Unit.AttackSource.PhysicalDamage) {
                sourceText = "физический урон";
            }
            if (source == Unit.AttackSource.Fire) {
                sourceText = "огонь";
            }
            if (source == Unit.AttackSource.Air) {
                sourceText = "воздух";
            }
            if (source == Unit.AttackSource.Earth) {
                sourceText = "земля";
            }
            if (source == Unit.AttackSource.Water) {
                sourceText = "вода";
            }
            if (source == Unit.AttackSource.Death) {
                sourceText = "смерть";
            }
            if (source == Unit.AttackSource.DivineDamage) {
                sourceText = "изначальный урон";
            }
        }

        return sourceText;
    }

    /**
     * Only the two scope values listed here have text. Any other value, or null, returns the empty
     * string and draws a blank value.
     */
    private String getScopeText(boolean language, Unit.Scope scope) {

        String scopeText = "";

        if (language) {
            if (scope == Unit.Scope.NearestUnits) {
                scopeText = "nearest units";
            }
            if (scope == Unit.Scope.AnyUnit) {
                scopeText = "any unit";
            }
        } else {
            if (scope == Unit.Scope.NearestUnits) {
                scopeText = "ближайшие воины";
            }
            if (scope == Unit.Scope.AnyUnit) {
                scopeText = "любой воин";
            }
        }

        return scopeText;
    }

    /**
     * Builds the localized list of active blocks from the unit's current block flags. Every entry
     * is appended with a leading ", ", so the result is either empty or starts with that
     * separator, which the caller removes by skipping two characters. Physical damage plus fear
     * gives ", physical damage, fear", drawn as "physical damage, fear". The order is fixed by the
     * order of the checks.
     */
    private String buildBlockParametersString(Unit aUnit) {

        StringBuilder blocks = new StringBuilder("");

        if (GameSettings.languageEn) {
            if (aUnit.currentPhysicalDamageBlock) {
                blocks.append(", physical damage");
            }
            if (aUnit.currentFireBlock) {
                blocks.append(", fire");
            }
            if (aUnit.currentAirBlock) {
                blocks.append(", air");
            }
            if (aUnit.currentEarthBlock) {
                blocks.append(", earth");
            }
            if (aUnit.currentWaterBlock) {
                blocks.append(", water");
            }
            if (aUnit.currentDeathBlock) {
                blocks.append(", death");
            }
            if (aUnit.currentStunBlock) {
                blocks.append(", stun");
            }
            if (aUnit.currentPetrificationBlock) {
                blocks.append(", petrification");
            }
            if (aUnit.currentFearBlock) {
                blocks.append(", fear");
            }
            if (aUnit.currentPoisonBlock) {
                blocks.append(", poison");
            }
            if (aUnit.currentBleedingBlock) {
                blocks.append(", bleeding");
            }
            if (aUnit.currentBurningBlock) {
                blocks.append(", burning");
            }
        } else {
            if (aUnit.currentPhysicalDamageBlock) {
                blocks.append(", физический урон");
            }
            if (aUnit.currentFireBlock) {
                blocks.append(", огонь");
            }
            if (aUnit.currentAirBlock) {
                blocks.append(", воздух");
            }
            if (aUnit.currentEarthBlock) {
                blocks.append(", земля");
            }
            if (aUnit.currentWaterBlock) {
                blocks.append(", вода");
            }
            if (aUnit.currentDeathBlock) {
                blocks.append(", смерть");
            }
            if (aUnit.currentStunBlock) {
                blocks.append(", оглушение");
            }
            if (aUnit.currentPetrificationBlock) {
                blocks.append(", окаменение");
            }
            if (aUnit.currentFearBlock) {
                blocks.append(", страх");
            }
            if (aUnit.currentPoisonBlock) {
                blocks.append(", яд");
            }
            if (aUnit.currentBleedingBlock) {
                blocks.append(", кровотечение");
            }
            if (aUnit.currentBurningBlock) {
                blocks.append(", сжигание");
            }
        }

        return blocks.toString();
    }

    /**
     * Builds the immunity list the same way from six flags: each entry has a leading ", ", and an
     * empty result means no immunities. These flags have no current prefix, so temporary changes
     * to the current block flags do not show here.
     */
    private String buildImmunityParametersString(Unit aUnit) {

        StringBuilder immunities = new StringBuilder("");


        if (GameSettings.languageEn) {
            if (aUnit.stunImmunity) {
                immunities.append(", stun");
            }
            if (aUnit.petrificationImmunity) {
                immunities.append(", petrification");
            }
            if (aUnit.fearImmunity) {
                immunities.append(", fear");
            }
            if (aUnit.poisonImmunity) {
                immunities.append(", poison");
            }
            if (aUnit.bleedingImmunity) {
                immunities.append(", bleeding");
            }
            if (aUnit.burningImmunity) {
                immunities.append(", burning");
            }
        } else {
            if (aUnit.stunImmunity) {
                immunities.append(", оглушение");
            }
            if (aUnit.petrificationImmunity) {
                immunities.append(", окаменение");
            }
            if (aUnit.fearImmunity) {
                immunities.append(", страх");
            }
            if (aUnit.poisonImmunity) {
                immunities.append(", яд");
            }
            if (aUnit.bleedingImmunity) {
                immunities.append(", кровотечение");
            }
            if (aUnit.burningImmunity) {
                immunities.append(", сжигание");
            }
        }

        return immunities.toString();
    }

    /**
     * True when the first attack has any effect that the effect-name chain in
     * drawUnitCharacteristics can name. It lights the effect labels and decides whether that chain
     * runs at all, so a new effect flag must be added both here and to the chain.
     */
    protected boolean isAttackOneEffect(Unit aUnit) {
        return aUnit.attackOneResistIgnore || aUnit.attackOneBarrierIgnore
                || aUnit.attackOneBarrierDestroy || aUnit.attackOneBlockIgnore
                || aUnit.physicalDamageResistReduction || aUnit.stun
                || aUnit.petrification || aUnit.fear
                || aUnit.poison || aUnit.bleeding
                || aUnit.burning || aUnit.fireResistReduction
                || aUnit.airResistReduction || aUnit.earthResistReduction
                || aUnit.waterResistReduction || aUnit.deathResistReduction
                || aUnit.passThroughAttack || aUnit.ruinousAttack
                || aUnit.selfVampirism || aUnit.massVampirism
                || aUnit.damageReduction || aUnit.accuracyReduction
                || aUnit.initiativeReduction;
    }

    /**
     * Only the three flags the second attack's effect text knows. Other effect flags on the unit
     * do not light the second attack's effect row.
     */
    protected boolean isAttackTwoEffect(Unit aUnit) {
        return aUnit.attackTwoResistIgnore || aUnit.attackTwoBarrierIgnore
                || aUnit.attackTwoBarrierDestroy;
    }

    /**
     * Covers every flag the first support's effect chain handles. Heal, barrier creation and
     * purification are left out because they have their own rows.
     */
    protected boolean isSupportOneEffect(Unit aUnit) {
        return aUnit.damageIncrease || aUnit.accuracyIncrease
                || aUnit.initiativeIncrease || aUnit.supportOneObscurity
                || aUnit.timeWarp || aUnit.physicalDamageResistIncrease
                || aUnit.fireResistIncrease || aUnit.airResistIncrease
                || aUnit.earthResistIncrease || aUnit.waterResistIncrease
                || aUnit.deathResistIncrease;
    }

    /**
     * X of the left column of boxes. It returns the offset unchanged. Only the frames use it; the
     * text positions add their own fixed offsets to generalOffsetX.
     */
    protected int getFirstRowBoxX(int generalOffsetX) {
        return generalOffsetX;
    }

    /**
     * X of the right column: the offset plus the 420-pixel box width plus a 4-pixel gap. An offset
     * of 100 gives 524.
     */
    protected int getSecondRowBoxX(int generalOffsetX) {
        return generalOffsetX + CHAR_BOX_WIDTH + 4;
    }

}
