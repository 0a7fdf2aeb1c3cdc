/*
 * Shows one unit's details: a portrait with state overlays, level text, action icons, a grid of
 * status slots, a text box and the inherited characteristics panel. The layout depends on
 * unit.size: 1 uses a tall portrait with two status columns, and 2 uses a wide portrait with one
 * status row. The displayed unit, the source screen and the initial unit live in
 * game.parametersScreens, so the one-argument constructor can rebuild the screen from that shared
 * state. present records the statuses it drew in statusesDrawn, and the next update hit-tests
 * clicks against that list and the effect boxes to pick the text shown in the box. Clicks on the
 * portrait or the branch button open UnitPromotionScreen when promotion is available. backButton
 * returns either to the source screen or to the promotion screen.
 */
package com.caldalin.grimwanderings.screens.unitScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.UnitPromotionScreen;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.List;

public class UnitScreen extends UnitScreenAbstract {

    /**
     * Left edge passed to drawUnitCharacteristics and to the inherited box-position helpers used
     * when hit-testing effects, so drawing and clicking stay aligned.
     */
    private static final int UNIT_CHARACTERISTICS_X = 976;

    /**
     * Slot 4 of the even layout holds the unit branch button that opens promotion, and slot 5
     * holds the back button; present and update both use them this way.
     */
    private int controlBackX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
    private int controlUnitBranchX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];


    private Pixmap emptyStatus;
    private Pixmap unitBranch, darkUnitBranch;
    private Pixmap bigUnitSkull, smallUnitSkull;

    private Unit unit;
    /**
     * Top-left of the first status slot. It is set from unit.size in setScreenParameters and
     * shared by drawing and hit-testing.
     */
    private int xStatus = 0, yStatus = 0;

    /**
     * Filled by each present call. update reads the list from the last frame, so a click can only
     * select a status that was already on screen.
     */
    private ArrayList<Unit.Status> statusesDrawn = new ArrayList<>();

    private MultiStringLimitedTextData unitDescriptionMultiStringData = new MultiStringLimitedTextData();
    /**
     * Wrapped-text layout state kept across frames. The description uses one instance, and the
     * status and effect texts share the other.
     */
    private MultiStringLimitedTextData unitStatusMultiStringData = new MultiStringLimitedTextData();

    /**
     * Chosen on each click. A click that hits no status or effect box clears both, and the text
     * box falls back to the unit description.
     */
    private Unit.Status clickedStatus;
    private String statusDescription;
    private Unit.Effect clickedEffect;
    private String effectDescription;

    private boolean promotionScreenAvailable = false;

    /**
     * Relies on game.parametersScreens.unit having been set earlier, since setScreenParameters
     * reads its fields straight away.
     */
    public UnitScreen(Screen.Types sourceScreen) {
        setScreenParameters(sourceScreen);
    }

    public UnitScreen (Unit unit, boolean initialUnit, Screen.Types sourceScreen) {
        // Stores the unit in the shared parameters. Marking it as initialUnit makes backButton
        // return to the source screen for it, rather than to the promotion screen.
        game.parametersScreens.unit = unit;
        if (initialUnit) game.parametersScreens.initialUnit = unit;

        UnitPosition[] mergedParty = UnitParties.getMergedParty(game.unitParties.playerParty, game.unitParties.reserveParty);
        // The comparison is by reference, so only this exact object in the merged player and
        // reserve party sets heroOwnThisUnit.
        for (UnitPosition unitPosition : mergedParty) {
            if (unitPosition.unit != null && unitPosition.unit == unit) {
                heroOwnThisUnit = true;
                break;
            }
        }
        setScreenParameters(sourceScreen);
    }

    private void setScreenParameters (Screen.Types sourceScreen) {
        screenType = Screen.Types.UnitScreen;

        unit = game.parametersScreens.unit;
        game.parametersScreens.sourceScreen = sourceScreen;

        // Promotion opens only for non-enemy units with more than one promotion tier. Otherwise
        // the branch button is drawn dark and its clicks do nothing.
        if (unit.party != Unit.Party.enemy && unit.promotionTiers > 1) {
            promotionScreenAvailable = true;
        }

        // Size-1 units get two vertical status columns beside the portrait, starting at (686,
        // 141). Any other size gets a horizontal row below the portrait, starting at (127, 562).
        if (unit.size == 1) {
            xStatus = 686;
            yStatus = 141;
        } else {
            xStatus = 127;
            yStatus = 562;
        }

        back = graphics.newPixmap("controls/back.png");
        unitBranch = graphics.newPixmap("controls/unitBranch.png");
        darkUnitBranch = graphics.newPixmap("controls/darkUnitBranch.png");

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        emptyStatus = graphics.newPixmap("statuses/emptyStatus.png");

        bigUnitSkull = graphics.newPixmap("statuses/bigUnitSkull.png");
        smallUnitSkull = graphics.newPixmap("statuses/smallUnitSkull.png");

        // The portrait loaded here is drawn and hit-tested according to unit.size and is released
        // in dispose.
        unit.loadUnitScreenPortrait();
    }

    @Override
    public void update (float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        ClickEvent clickEvent;
        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            // The size is read once before the loop, so a missing index is skipped rather than
            // throwing out of update.
            try {
                clickEvent = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                // The portrait counts as part of the promotion button. Its click area is the
                // portrait's own width and height at the same origin that present uses for that
                // size.
                if (promotionScreenAvailable &&
                        (input.controlButtonClick(clickEvent, controlBackX) ||
                        (unit.size == 1 && input.inBounds(clickEvent, 186, 120,
                                unit.unitScreenPortrait.getWidth(), unit.unitScreenPortrait.getHeight())) ||
                        (unit.size == 2 && input.inBounds(clickEvent, 113, 129,
                                unit.unitScreenPortrait.getWidth(), unit.unitScreenPortrait.getHeight())))) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);
                    game.getCurrentScreen().dispose();
                    game.setScreen(new UnitPromotionScreen(unit, game.parametersScreens.sourceScreen));
                }

                if (input.controlButtonClick(clickEvent, controlUnitBranchX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                    backButton();
                }

                // Slots follow the drawEmptyStates layout. For size 1, indices 0-5 run down the
                // left column and 6-11 down the right one, 78 pixels apart, with 71-pixel hit
                // boxes; for example, k = 7 tests x 764, y 219. For size 2, index k tests x 127 +
                // 78k along one row.
                clickedStatus = null;
                for (int k = 0; k < statusesDrawn.size(); k++) {
                    if (unit.size == 1 && k < 6) {
                        if (input.inBounds(clickEvent, xStatus, yStatus + k * 78, 71, 71)) clickedStatus = statusesDrawn.get(k);
                    } else if (unit.size == 1 && k > 5 && k < 12) {
                        if (input.inBounds(clickEvent, xStatus + 78, yStatus + (k - 6) * 78, 71, 71)) clickedStatus = statusesDrawn.get(k);
                    } else if (unit.size == 2) {
                        if (input.inBounds(clickEvent, xStatus + k * 78, yStatus, 71, 71)) clickedStatus = statusesDrawn.get(k);
                    }
                }

                if (clickedStatus != null) {
                    statusDescription = unit.getStatusDescription(clickedStatus, false);
                } else {
                    statusDescription = "";
                }

                // An effect box counts only when the matching predicate says the unit has that
                // effect. The branches are checked in order, and the first match wins.
                if (input.inBounds(clickEvent, getFirstRowBoxX(UNIT_CHARACTERISTICS_X), 392, 420, 270)
                        && isAttackOneEffect(unit)) {
                    clickedEffect = Unit.Effect.attackOne;
                } else if (input.inBounds(clickEvent, getFirstRowBoxX(UNIT_CHARACTERISTICS_X), 669, 420, 228)
                        && isAttackTwoEffect(unit)) {
                    clickedEffect = Unit.Effect.attackTwo;
                } else if (input.inBounds(clickEvent, getSecondRowBoxX(UNIT_CHARACTERISTICS_X), 392, 420, 270)
                        && isSupportOneEffect(unit)){
                    clickedEffect = Unit.Effect.supportOne;
                } else {
                    clickedEffect = null;
                }
                if (clickedEffect != null) {
                    effectDescription = unit.getEffectDescription(clickedEffect);
                } else {
                    effectDescription = "";
                }
            }
        }

        KeyEvent keyEvent;
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            keyEvent = keyEvents.get(i);

            if (keyEvent.type == 1) {
                if (keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    backButton();
                }
            }
        }
    }

    @Override
    public void present (float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        if (GameSettings.languageEn) {
            graphics.drawText(unit.nameEN.toUpperCase(), 960, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        } else {
            graphics.drawText(unit.nameRU.toUpperCase(), 960, 70,
                    30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        if (unit.size == 1) {
            graphics.drawPixmap(unit.unitScreenPortrait, 186, 120);
            drawUnitSubLevelAndHeroLevel(569, 160);
            graphics.drawUnitActionIcons(unit, 427, 425, false);

            graphics.drawStrokeRect(184, 118, 404, 504, 255, Colors.BRIGHTEST_GREY, 3.0f);

            if (!unit.dead) {
                if (unit.potionTemporalEffect) graphics.drawPixmap(graphics.potionTemporalEffect, 535, 475);

                // Obscurity takes precedence over barrier, so only one tint shows. The red hit
                // point overlay is drawn over either tint.
                if (unit.currentObscurityDuration > 0) {
                    graphics.drawRect(186, 120, 400, 500, 127, Colors.PURPLE);
                } else if (unit.currentBarrier != 0) {
                    graphics.drawRect(186, 120, 400, 500, 127, Colors.BLUE);
                }
                if (unit.currentHitPoints != unit.hitPoints) {
                    // The red overlay covers the lost fraction of the portrait from the bottom up.
                    // With 30 of 120 hit points, hpRatio is 125, so the red rectangle starts at y
                    // 245 and is 375 pixels tall.
                    float hpRatio = ((float)unit.currentHitPoints / unit.hitPoints) * 500f;
                    graphics.drawRect(186, 120 + (int)hpRatio, 400, 500 - (int)hpRatio, 127, Colors.RED);
                }
            } else {
                // A dead unit gets a dark overlay and a skull instead of the state tints.
                graphics.drawRect(186, 120, 400, 500, 150, Colors.BLACK);
                graphics.drawPixmap(smallUnitSkull, 247, 187);
            }

            graphics.drawStrokeRect(681, 136, 159, 471, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(761, 136, 761, 607, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(681, 216, 840, 216, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(681, 294, 840, 294, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(681, 372, 840, 372, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(681, 450, 840, 450, 255, Colors.BRIGHTEST_GREY, 3.0f);
            graphics.drawLine(681, 528, 840, 528, 255, Colors.BRIGHTEST_GREY, 3.0f);
        } else if (unit.size == 2) {
            graphics.drawPixmap(unit.unitScreenPortrait, 113, 129);
            drawUnitSubLevelAndHeroLevel(893, 169);
            graphics.drawUnitActionIcons(unit, 563,334, false);

            graphics.drawStrokeRect(111, 127, 804, 404, 255, Colors.BRIGHTEST_GREY, 3.0f);

            if (!unit.dead) {
                if (unit.potionTemporalEffect) graphics.drawPixmap(graphics.potionTemporalEffect, 859, 384);

                if (unit.currentObscurityDuration > 0) {
                    graphics.drawRect(113, 129, 800, 400, 127, Colors.PURPLE);
                } else if (unit.currentBarrier != 0) {
                    graphics.drawRect(113, 129, 800, 400, 127, Colors.BLUE);
                }
                if (unit.currentHitPoints != unit.hitPoints) {
                    // Works as for size 1 but over a 400-pixel-high portrait. At half health,
                    // hpRatio is 200, giving a red band from y 329 that is 200 pixels tall.
                    float hpRatio = ((float)unit.currentHitPoints / unit.hitPoints) * 400f;
                    graphics.drawRect(113, 129 + (int)hpRatio, 800, 400 - (int)hpRatio, 127, Colors.RED);
                }
            } else {
                graphics.drawRect(113, 129, 800, 400, 150, Colors.BLACK);
                graphics.drawPixmap(bigUnitSkull, 372, 165);
            }

            graphics.drawStrokeRect(122, 557, 783, 81, 255, Colors.BRIGHTEST_GREY, 3.0f);
            // Ten dividers, 78 pixels apart starting at x 202, split the row frame into the slots
            // that drawEmptyStates fills for size-2 units.
            for (int i = 0; i < 10; i++) {
                graphics.drawLine(202 + i * 78, 557, 202 + i * 78, 638,
                        255, Colors.BRIGHTEST_GREY, 3.0f);
            }
        }

        // Empty frames are drawn first so the statuses cover them. The returned list feeds the
        // next update's hit-tests.
        drawEmptyStates(unit, xStatus, yStatus);
        statusesDrawn = graphics.drawStatusesUnitScreen(unit, xStatus, yStatus);

        graphics.drawStrokeRect(122, 669, 783, 227, 255, Colors.GREY, 3.0f);
        // Status text wins over effect text, which wins over the unit description.
        if (clickedStatus != null) {
            graphics.drawText(GameSettings.languageEn ? "Status" : "Статус", 513,
                    710, 30, Font.Align.Center, arialBold, 255, Colors.DARK_RED);

            graphics.drawMultiStringTextWithVerticalBounds(statusDescription, 513, 745, 696, 160, 24, 30, 0,
                    Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, unitStatusMultiStringData);
        } else if (clickedEffect != null) {
            graphics.drawText(GameSettings.languageEn ? "Effect" : "Эффект", 513,
                    710, 30, Font.Align.Center, arialBold, 255, Colors.DARK_RED);

            graphics.drawMultiStringTextWithVerticalBounds(effectDescription, 513, 745, 696, 160, 24, 30, 0,
                    Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, unitStatusMultiStringData);
        } else {
            graphics.drawText(GameSettings.languageEn ? "Description" : "Описание", 513,
                    710, 30, Font.Align.Center, arialBold, 255, Colors.DARK_RED);

            graphics.drawMultiStringTextWithVerticalBounds(GameSettings.languageEn ? unit.descriptionEN : unit.descriptionRU,
                    513, 745, 696, 160, 24, 30, 0,
                    Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, unitDescriptionMultiStringData);
        }

        drawUnitCharacteristics(unit, UNIT_CHARACTERISTICS_X);

        // The same slot shows the bright or the dark branch icon, depending on
        // promotionScreenAvailable.
        if (promotionScreenAvailable) {
            graphics.drawControlButton(unitBranch, controlBackX);
        } else {
            graphics.drawControlButton(darkUnitBranch, controlBackX);
        }
        graphics.drawControlButton(back, controlUnitBranchX);

        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose () {
        background.dispose();
        emptyStatus.dispose();

        unitBranch.dispose();
        darkUnitBranch.dispose();

        back.dispose();

        bigUnitSkull.dispose();
        smallUnitSkull.dispose();

        // Releases the portrait loaded in setScreenParameters.
        unit.disposeUnitScreenPortrait();
    }

    private void drawEmptyStates(Unit unit, int xStatus, int yStatus) {
        // Size-1 units fill all 12 slots in two columns of six. Size-2 units fill only the first
        // 10 in one row, so the last two indices draw nothing.
        for (int i = 0; i < 12; i++) {
            if (unit.size == 1 && i < 6) {
                graphics.drawPixmap(emptyStatus, xStatus, yStatus + i * 78);
            } else if (unit.size == 1 && i > 5) {
                graphics.drawPixmap(emptyStatus, xStatus + 78, yStatus + (i - 6) * 78);
            } else if (unit.size == 2 && i < 10) {
                graphics.drawPixmap(emptyStatus, xStatus + i * 78, yStatus);
            }
        }
    }

    private void drawUnitSubLevelAndHeroLevel (int rightX, int y) {
        // Text is drawn when a hero's level or any unit's sub level exceeds 1. The number shown is
        // the level for heroes and the sub level for other units, right-aligned so it ends at
        // rightX.
        if ((unit.unitType == Unit.UnitType.Hero && unit.level > 1) || unit.subLevel > 1) {
            int levelInt = unit.unitType == Unit.UnitType.Hero ? unit.level : unit.subLevel;
            graphics.drawStrokedText(UtilityFunctions.getRomanNumber(levelInt), rightX, y, 30,
                    Font.Align.Right, arialBold, 255, Colors.DARK_RED, 255, Colors.SWAMP, 1F);
        }
    }

    @Override
    protected void backButton() {
        game.getCurrentScreen().dispose();

        // Only the unit stored as initialUnit returns to the source screen. Any other unit goes to
        // UnitPromotionScreen for that unit, keeping the same source screen.
        if (unit == game.parametersScreens.initialUnit) {
            game.setScreen(Screen.getScreen(game.parametersScreens.sourceScreen));
        } else {
            game.setScreen(new UnitPromotionScreen(unit, game.parametersScreens.sourceScreen));
        }
    }
}
