/*
 * Draws the game's shared battle and party screens on top of a small set of abstract drawing
 * primitives that a platform subclass supplies: loading fonts and images, drawing pixmaps, text
 * and rectangles, and laying out multi-line text. initiate loads the fonts and pixmaps into
 * fields, and the concrete drawing methods read those fields, so initiate must run before any of
 * them and dispose releases the pixmaps at the end. Unit rendering flows from drawParty through
 * drawUnit into helpers for frames, portraits, levels, action icons, condition overlays,
 * battle-action overlays and status icons, each placed with fixed pixel offsets from the unit's
 * corner. Labels switch between English and Russian by reading GameSettings.languageEn on every
 * call, and the party figures come from the GrimWanderings singleton.
 */
package com.caldalin.framework.general.graphics;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;

/**
 * Abstract base for a rendering backend. A subclass implements the abstract primitives, such as
 * newPixmap, drawPixmap, drawText, drawRect and drawMultiStringText, and the concrete methods here
 * combine those primitives into game widgets. Because the concrete methods only reach the screen
 * through the primitives, they behave the same on any backend that implements them consistently.
 */
public abstract class IGraphics {

    /**
     * Font for the small numeric labels on unit frames: hit points, barrier and turn number.
     * arialBold below is public and is used for most other text in this class, while
     * drawPartyParameters takes its fonts as arguments instead.
     */
    private Font bebasFont;
    public Font arialBold;

    /**
     * Frame images for units. Small frames are used for units of size 1 and big frames for units
     * of size 2. Each frame has a separate health strip drawn under it, at y + 200 for the small
     * frame and y + 198 for the big one, and the Blue variants replace both when the unit is
     * highlighted.
     */
    public Pixmap smallUnitFrame;
    private Pixmap smallUnitHealthFrame;
    public Pixmap bigUnitFrame;
    private Pixmap bigUnitHealthFrame;
    private Pixmap smallUnitFrameBlue;
    private Pixmap smallUnitHealthFrameBlue;
    private Pixmap bigUnitFrameBlue;
    private Pixmap bigUnitHealthFrameBlue;
    /**
     * Portrait drawn inside a small frame, 7 px in from its corner, when a slot holds no unit.
     */
    public Pixmap smallEmptyUnitPortrait;
    /**
     * Overlay images for unit conditions: the skull marks a dead unit, the chain mail marks a
     * defending unit (with separate small and big versions matching the frame sizes), and
     * potionTemporalEffect is drawn as a marker while a potion effect is active.
     */
    private Pixmap skull;
    private Pixmap bigUnitChainMail;
    private Pixmap smallUnitChainMail;
    public Pixmap potionTemporalEffect;
    /**
     * Icons for a unit's action types, chosen per entry of unit.actionIconTypes. The Reverse
     * fields hold horizontally flipped copies built in initiate and are used where
     * drawUnitActionIcons is called with reverse set, which drawUnit does for enemy and hire
     * units.
     */
    public Pixmap meleeAttackActionIcon;
    public Pixmap rangeAttackActionIcon;
    public Pixmap magicAttackActionIcon;
    public Pixmap supportActionIcon;
    public Pixmap meleeAttackActionIconReverse;
    public Pixmap rangeAttackActionIconReverse;
    public Pixmap magicAttackActionIconReverse;
    public Pixmap supportActionIconReverse;

    /**
     * Status icons, each paired with one boolean flag on Unit. drawUnit and drawStatusesUnitScreen
     * check the flags in the same fixed order, and that order decides which icons are still shown
     * once a layout's icon limit is reached.
     */
    private Pixmap stun;
    private Pixmap petrification;
    private Pixmap fear;
    private Pixmap poison;
    private Pixmap bleeding;
    private Pixmap burning;
    private Pixmap damageDown;
    private Pixmap damageUp;
    private Pixmap accuracyDown;
    private Pixmap accuracyUp;
    private Pixmap initiativeDown;
    private Pixmap initiativeUp;
    private Pixmap physicalResistDown;
    private Pixmap physicalResistUp;
    private Pixmap fireResistDown;
    private Pixmap fireResistUp;
    private Pixmap airResistDown;
    private Pixmap airResistUp;
    private Pixmap earthResistDown;
    private Pixmap earthResistUp;
    private Pixmap waterResistDown;
    private Pixmap waterResistUp;
    private Pixmap deathResistDown;
    private Pixmap deathResistUp;

    /**
     * Loads every font and pixmap this class draws with. Until it has run the fields are null and
     * any drawing method that uses them would fail, so a subclass must call it before drawing. The
     * reversed action icons are built from the already loaded icons, so the four newPixmap calls
     * for the icons must stay ahead of the flipPixmap calls.
     */
    protected void initiate() {

        bebasFont = newFont("fonts/bebas.ttf");
        arialBold = newFont("fonts/arialBold.ttf");

        smallUnitFrame = newPixmap("frames/smallUnitFrame.png");
        smallUnitHealthFrame = newPixmap("frames/smallUnitHealthFrame.png");
        bigUnitFrame = newPixmap("frames/bigUnitFrame.png");
        bigUnitHealthFrame = newPixmap("frames/bigUnitHealthFrame.png");
        smallUnitFrameBlue = newPixmap("frames/smallUnitFrameBlue.png");
        smallUnitHealthFrameBlue = newPixmap("frames/smallUnitHealthFrameBlue.png");
        bigUnitFrameBlue = newPixmap("frames/bigUnitFrameBlue.png");
        bigUnitHealthFrameBlue = newPixmap("frames/bigUnitHealthFrameBlue.png");
        smallEmptyUnitPortrait = newPixmap("units/smallEmptyUnitPortrait.png");
        skull = newPixmap("statuses/skull.png");
        bigUnitChainMail = newPixmap("statuses/bigUnitChainMail.png");
        smallUnitChainMail = newPixmap("statuses/smallUnitChainMail.png");
        potionTemporalEffect = newPixmap("statuses/potionTemporalEffect.png");

        meleeAttackActionIcon = newPixmap("unitActions/icons/melee.png");
        rangeAttackActionIcon = newPixmap("unitActions/icons/range.png");
        magicAttackActionIcon = newPixmap("unitActions/icons/magic.png");
        supportActionIcon = newPixmap("unitActions/icons/support.png");

        // The flipped icons are separate pixmaps returned by flipPixmap, and dispose releases them
        // separately from the icons they were made from.
        meleeAttackActionIconReverse = flipPixmap(meleeAttackActionIcon, PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        rangeAttackActionIconReverse = flipPixmap(rangeAttackActionIcon, PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        magicAttackActionIconReverse = flipPixmap(magicAttackActionIcon, PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        supportActionIconReverse = flipPixmap(supportActionIcon, PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        stun = newPixmap("statuses/stun.png");
        petrification = newPixmap("statuses/petrification.png");
        fear = newPixmap("statuses/fear.png");
        poison = newPixmap("statuses/poison.png");
        bleeding = newPixmap("statuses/bleeding.png");
        burning = newPixmap("statuses/burning.png");
        damageDown = newPixmap("statuses/damageDown.png");
        damageUp = newPixmap("statuses/damageUp.png");
        accuracyDown = newPixmap("statuses/accuracyDown.png");
        accuracyUp = newPixmap("statuses/accuracyUp.png");
        initiativeDown = newPixmap("statuses/initiativeDown.png");
        initiativeUp = newPixmap("statuses/initiativeUp.png");
        physicalResistDown = newPixmap("statuses/physicalResistDown.png");
        physicalResistUp = newPixmap("statuses/physicalResistUp.png");
        fireResistDown = newPixmap("statuses/fireResistDown.png");
        fireResistUp = newPixmap("statuses/fireResistUp.png");
        airResistDown = newPixmap("statuses/airResistDown.png");
        airResistUp = newPixmap("statuses/airResistUp.png");
        earthResistDown = newPixmap("statuses/earthResistDown.png");
        earthResistUp = newPixmap("statuses/earthResistUp.png");
        waterResistDown = newPixmap("statuses/waterResistDown.png");
        waterResistUp = newPixmap("statuses/waterResistUp.png");
        deathResistDown = newPixmap("statuses/deathResistDown.png");
        deathResistUp = newPixmap("statuses/deathResistUp.png");
    }

    /**
     * Loads a font from an asset path; the results are kept in bebasFont and arialBold.
     */
    public abstract Font newFont(String path);

    /**
     * Loads an image from an asset path. Each pixmap loaded this way in initiate is later released
     * by dispose.
     */
    public abstract Pixmap newPixmap(String path);

    public abstract Pixmap newScaledPixmap(String path, int width, int height);

    /**
     * Draws a pixmap with its top-left corner at x, y. The overload with alpha takes an opacity;
     * the alpha values passed throughout this class lie between 0 and 255, with 255 for full
     * opacity and 127 or 150 for the tinted overlays.
     */
    public abstract void drawPixmap(Pixmap pixmap, int x, int y);

    public abstract void drawPixmap(Pixmap pixmap, int x, int y, int alpha);

    /**
     * Draws one line of text and returns a float. drawPartyParameters uses that value as the drawn
     * width, placing a modifier 8 px to the right of the base value it has just drawn.
     */
    public abstract float drawText(String text, float x, float y, float size, Font.Align align,
                                   Font font, int alpha, Color color);

    /**
     * Draws text limited to a given number of lines and width; the concrete methods here use
     * drawMultiStringText and drawBoundedText instead.
     */
    public abstract void drawTextInBounds(String text, float x, float y, float size, int lines, float spacing,
                                          float width, Font font, int alpha, Color color);

    /**
     * Draws text with a fill colour and an outline of its own alpha, colour and width. It is used
     * for section headers and for the Roman level numerals on portraits.
     */
    public abstract void drawStrokedText(String text, float x, float y, float size, Font.Align align,
                                         Font font, int alpha, Color fillColor, int strokeAlpha, Color strokeColor, float strokeWidth);

    /**
     * Filled rectangle. This class draws its translucent condition and action tints with it,
     * mostly at alpha 127.
     */
    public abstract void drawRect(int x, int y, int sizeX, int sizeY, int alpha, Color color);

    /**
     * Rectangle outline with the given stroke width, used for selection frames around units and
     * item slots.
     */
    public abstract void drawStrokeRect(int x, int y, int sizeX, int sizeY, int alpha, Color color, float strokeWidth);

    public abstract void drawLine(int x1, int y1, int x2, int y2, int alpha, Color color, float strokeWidth);

    /**
     * Returns a flipped pixmap. initiate stores the result in a separate field, and dispose
     * releases it separately from the source pixmap.
     */
    public abstract Pixmap flipPixmap(Pixmap pixmap, PixmapFlip flip);

    public abstract Rect drawStrokedTextBounds(String text, float x, float y, float size, Font.Align align,
                                               Font font, int alpha, Color fillColor, int strokeAlpha, Color strokeColor, float strokeWidth);

    /**
     * Draws text split into paragraphs by paraSeparator, stacking each paragraph under the
     * previous one. Each paragraph is laid out by drawMultiStringText, whose returned int is used
     * as the y where the paragraph ended; the next paragraph starts paraSpacing below that. A null
     * multiText draws nothing. For "A|B" with separator "|", "A" is drawn at y, lineIndex moves to
     * 2, no further separator is found, and "B" is drawn at the returned y plus paraSpacing.
     */
    public void drawMultiStringTextWithParagraph(String multiText, int x, int y, int sizeX, int textSize, int lineIndent, int lineSpacing, Font.Align align, Font font, int alpha, Color color, String paraSeparator, int paraSpacing) {

        if (multiText != null) {
            String substring;
            StringBuilder substringBuffer = new StringBuilder();

            int lineIndex = 0;
            int separatorIndex;
            // Finds the first separator. If there is none the loop is skipped and the whole text
            // is drawn as one paragraph by the final call.
            separatorIndex = multiText.indexOf(paraSeparator);
            InfiniteCycleDetector detector = new InfiniteCycleDetector();
            // The detector's iterate call runs once per paragraph found in the loop.
            while (separatorIndex != -1) {
                detector.iterate();
                substringBuffer.append(multiText.substring(lineIndex, separatorIndex));
                substring = substringBuffer.toString();

                // The returned value becomes the base for the next paragraph's y, so the
                // paragraphs never overlap however many lines each one wraps to.
                int calculatedY = drawMultiStringText(substring, x, y, sizeX, textSize, lineIndent, lineSpacing, align, font, alpha, color);

                // Skip past the whole separator, not just its first character, so that
                // multi-character separators leave no trace in the next paragraph.
                lineIndex = separatorIndex + paraSeparator.length();
                // The buffer is emptied after every paragraph; otherwise the next paragraph would
                // be drawn with the previous one's text in front of it.
                substringBuffer.delete(0, substringBuffer.length());

                separatorIndex = multiText.indexOf(paraSeparator, lineIndex);
                y = calculatedY + paraSpacing;
            }

            // Whatever follows the last separator, or the whole text if no separator was found, is
            // the final paragraph. If the text ends with a separator this draws an empty string.
            substring = substringBuffer.append(multiText.substring(lineIndex, multiText.length())).toString();
            drawMultiStringText(substring, x, y, sizeX, textSize, lineIndent, lineSpacing, align, font, alpha, color);
        }
    }

    /**
     * Places a control button on the action bar: the caller gives only the x position, and y is
     * the shared GameGlobalParameters.CONTROL_ICON_Y so that all buttons line up.
     */
    public void drawControlButton(Pixmap pixmap, int actionbarPosition) {
        drawPixmap(pixmap, actionbarPosition, GameGlobalParameters.CONTROL_ICON_Y);
    }

    /**
     * Same as above with an opacity, for buttons that fade in or out.
     */
    public void drawControlButton(Pixmap pixmap, int actionbarPosition, int alpha) {
        drawPixmap(pixmap, actionbarPosition, GameGlobalParameters.CONTROL_ICON_Y, alpha);
    }

    /**
     * Outlines a unit slot 7 px outside its bounds on every side, so the width and height grow by
     * 14. For a slot at 100, 50 sized 163 by 240 the outline spans 93, 43 to 270 by 254, with a 3
     * px stroke.
     */
    public void drawUnitActionFrame(UnitPosition unitPosition, int alpha, Color color) {
        drawStrokeRect(unitPosition.x - 7, unitPosition.y - 7, unitPosition.sizeX + 14, unitPosition.sizeY + 14, alpha, color, 3);
    }

    /**
     * Draws a darkened 600 by 600 panel at x, y and lists the event consequences on it in up to
     * four sections: quest, gained, lost and relocation. Each entry of consequences is sorted by
     * its prefix, joined with ", " into the section's text, and each non-empty section draws a
     * header centred at x + 300 followed by wrapped body text 70 px lower. Sections stack
     * downwards using the y that drawMultiStringText returns.
     */
    public void drawEventConsequencesOnImage(int x, int y, ArrayList<String> consequences) {
        drawRect(x, y, 600, 600, 160, Colors.BLACK);

        String quest = "";
        String relocation = "";
        String lose = "";
        String gain = "";
        // Entries are sorted by their starting word. For quest, gain and lose the first five
        // characters are dropped, and for relocation the first eleven. An entry that matches none
        // of the prefixes is ignored. Every kept piece gets a trailing ", ", which is cut off
        // again before drawing.
        for (String str : consequences) {
            if (str.startsWith("quest")) {
                quest = quest + str.substring(5) + ", ";
            }
            if (str.startsWith("gain")) {
                gain = gain + str.substring(5) + ", ";
            }
            if (str.startsWith("lose")) {
                lose = lose + str.substring(5) + ", ";
            }
            if (str.startsWith("relocation")) {
                relocation = relocation + str.substring(11) + ", ";
            }
        }

        // When all four sections are present, the relocation text is appended to the quest text
        // and its own section is skipped, so at most three sections are drawn in that case.
        if (!quest.equals("") && !gain.equals("") && !lose.equals("") && !relocation.equals("")) {
            quest = quest + relocation;
            relocation = "";
        }

        int quests;
        int calculatedY;

        // Quest section: the header goes 90 px below the panel top and the wrapped text 70 px
        // below the header.
        if (!quest.equals("")) {
            // Remove the trailing ", " added by the last entry.
            quest = quest.substring(0, quest.length() - 2);
            quests = y + 90;

            if (GameSettings.languageEn) {
                drawStrokedText("Quest", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            } else {
                drawStrokedText("Задание", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            }

            quests += 70;
            calculatedY = drawMultiStringText(quest, x + 300, quests, 560, 30, 35, 20, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        } else {
            quests = y + 90;
            // A calculatedY of 0 means nothing has been drawn yet. The following sections test for
            // it and keep the first header at y + 90 instead of stacking below earlier text.
            calculatedY = 0;
        }

        // Gain section. When quest text was drawn, the header moves 50 px below where that text
        // ended; otherwise it stays at y + 90. For example, if the quest text ended at 400, the
        // gain header is at 450 and its items at 520.
        if (!gain.equals("")) {
            gain = gain.substring(0, gain.length() - 2);
            if (calculatedY != 0) {
                quests = calculatedY + 50;
            }

            if (GameSettings.languageEn) {
                drawStrokedText("You gained", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            } else {
                drawStrokedText("Вы получили", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            }

            quests += 70;
            // Unlike the other sections, the gain text is drawn with a line spacing of 0.
            calculatedY = drawMultiStringText(gain, x + 300, quests, 560, 30, 35, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        // Lose section, positioned the same way from the last drawn text, or at y + 90 if it is
        // the first section.
        if (!lose.equals("")) {
            lose = lose.substring(0, lose.length() - 2);
            if (calculatedY != 0) {
                quests = calculatedY + 50;
            }

            if (GameSettings.languageEn) {
                drawStrokedText("You lost", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            } else {
                drawStrokedText("Вы потеряли", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            }

            quests += 70;
            calculatedY = drawMultiStringText(lose, x + 300, quests, 560, 30, 35, 20, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }

        // Relocation section, which stays empty when all four sections were present because its
        // text was merged into the quest text. No later section needs its end y, so the return
        // value of drawMultiStringText is not kept here.
        if (!relocation.equals("")) {
            relocation = relocation.substring(0, relocation.length() - 2);
            if (calculatedY != 0) {
                quests = calculatedY + 50;
            }

            if (GameSettings.languageEn) {
                drawStrokedText("Relocation", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            } else {
                drawStrokedText("Перемещение", x + 300, quests, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
            }

            drawMultiStringText(relocation, x + 300, quests + 70, 560, 30, 35, 20, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
        }
    }

    /**
     * Draws the slots of one party at their UnitPosition coordinates shifted by xOffset, yOffset.
     * The layout follows the party of slot 0. For enemy and players parties, slots 0 to 2 are
     * always drawn and slots 3 to 5 are drawn below the rule described next. For reserve and hire
     * parties only slots 0 and 1 are considered, plus slot 2 for reserve. Slot 0 must therefore
     * hold a non-null UnitPosition.
     */
    public void drawParty(UnitPosition[] party, int xOffset, int yOffset, boolean highlighted, boolean drawTurn, boolean showStatuses) {

        if (party[0].party == Unit.Party.enemy || party[0].party == Unit.Party.players) {
            drawUnitWithOffset(party[0], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            drawUnitWithOffset(party[1], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            drawUnitWithOffset(party[2], xOffset, yOffset, highlighted, drawTurn, showStatuses);

            // A size-2 unit in slot i (0 to 2) leaves slot i + 3 undrawn; its big frame is drawn
            // from slot i. An empty slot or a size-1 unit lets slot i + 3 draw normally.
            if (party[0].unit == null || party[0].unit.size == 1) {
                drawUnitWithOffset(party[3], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            }
            if (party[1].unit == null || party[1].unit.size == 1) {
                drawUnitWithOffset(party[4], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            }
            if (party[2].unit == null || party[2].unit.size == 1) {
                drawUnitWithOffset(party[5], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            }
        } else if (party[0].party == Unit.Party.reserve || party[0].party == Unit.Party.hire) {
            drawUnitWithOffset(party[0], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            if (party[0].unit == null || party[0].unit.size == 1) {
                drawUnitWithOffset(party[1], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            }
            if (party[0].party == Unit.Party.reserve && (party[1].unit == null || party[1].unit.size == 1)) {
                drawUnitWithOffset(party[2], xOffset, yOffset, highlighted, drawTurn, showStatuses);
            }
        }
    }

    /**
     * Converts a slot's stored coordinates into screen coordinates for drawUnit by adding the
     * party offset.
     */
    private void drawUnitWithOffset(UnitPosition unitPosition, int xOffset, int yOffset, boolean highlighted, boolean drawTurn, boolean showStatuses) {
        drawUnit(unitPosition, unitPosition.x + xOffset, unitPosition.y + yOffset, highlighted, drawTurn, showStatuses);
    }

    /**
     * Draws one slot at x, y: a frame and health strip, the portrait, the level numeral, the
     * action icons, the hit point, barrier and turn numbers, the battle-action overlay, the
     * condition tints and the status icons. Size 1 and size 2 units use the same steps with
     * different offsets and frame sizes. A unit whose size is neither 1 nor 2 gets no frame,
     * portrait or numbers, but still reaches the condition and status steps.
     */
    public void drawUnit(UnitPosition unitPosition, int x, int y, boolean highlighted, boolean drawTurn, boolean showStatuses) {

        // Empty slot: the plain small frame, its health strip and the placeholder portrait. It is
        // never highlighted, and no statuses are drawn because there is no unit to read them from.
        if (unitPosition.unit == null) {

            drawPixmap(smallUnitFrame, x, y);
            drawPixmap(smallUnitHealthFrame, x, y + 200);
            drawPixmap(smallEmptyUnitPortrait, x + 7, y + 7);

        } else {
            if (unitPosition.unit.size == 1) {

                if (highlighted) {
                    drawPixmap(smallUnitFrameBlue, x, y);
                    drawPixmap(smallUnitHealthFrameBlue, x, y + 200);
                } else {
                    drawPixmap(smallUnitFrame, x, y);
                    drawPixmap(smallUnitHealthFrame, x, y + 200);
                }

                // Picks the mirrored portrait. Traced case by case: enemy and hire units are
                // mirrored, players and reserve units are not, a fleeing or fled players or
                // reserve unit is mirrored, and a fleeing or fled enemy unit is not. Fleeing thus
                // turns each side around.
                if (((unitPosition.unit.party != Unit.Party.players && unitPosition.unit.party != Unit.Party.reserve) || unitPosition.unit.fleeing || unitPosition.unit.fled)
                        && (unitPosition.unit.party != Unit.Party.enemy || (!unitPosition.unit.fleeing && !unitPosition.unit.fled))) {
                    drawPixmap(unitPosition.unit.smallScreenPortraitReverse, x + 7, y + 7);
                    // The level numeral is drawn with reverse set to false beside a mirrored
                    // portrait and true beside a normal one. In drawUnitSubLevelAndHeroLevel,
                    // false puts the numeral near the left edge and true right-aligns it near the
                    // portrait's right edge.
                    drawUnitSubLevelAndHeroLevel(unitPosition.unit, x, y, false);
                } else {
                    drawPixmap(unitPosition.unit.smallScreenPortrait, x + 7, y + 7);
                    drawUnitSubLevelAndHeroLevel(unitPosition.unit, x, y, true);
                }
                // Enemy and hire units get their action icons mirrored and laid out from the left
                // edge, matching their mirrored portraits.
                drawUnitActionIcons(unitPosition.unit, x, y, unitPosition.unit.party == Unit.Party.enemy || unitPosition.unit.party == Unit.Party.hire);

                // Shown as current/maximum, for example "35/120", centred at x + 81. That is about
                // the middle of the 149 px portrait area that starts 7 px in (7 + 149 / 2 ≈ 81).
                String hitPoints = Integer.toString(unitPosition.unit.currentHitPoints) + "/" + Integer.toString(unitPosition.unit.hitPoints);
                float y2 = y + 230;
                drawText(hitPoints, x + 81, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);

                // A barrier value is shown to the right of the hit points only for a living unit
                // with a non-zero barrier.
                if (unitPosition.unit.currentBarrier != 0 && !unitPosition.unit.dead) {
                    drawText(Integer.toString(unitPosition.unit.currentBarrier), x + 132, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                }

                // The turn number is shown only when drawTurn is set; a turn value of 0 is shown
                // as "-".
                if (drawTurn) {
                    if (unitPosition.battleVariables.turn != 0) {
                        drawText(Integer.toString(unitPosition.battleVariables.turn), x + 30, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                    } else {
                        drawText("-", x + 30, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                    }
                }
                // Passes the size-1 geometry to drawActions: text centre at 81, and an overlay
                // rectangle 149 by 181 starting 7 px in on both axes. drawActions adds these to
                // unitPosition.x and y rather than to this method's x and y, so an offset given to
                // drawParty does not move the overlay.
                drawActions(unitPosition, 81, 7, 7, 149, 181);

            } else if (unitPosition.unit.size == 2) {

                // Size-2 branch. Unlike the size-1 branch, the portrait and icons are drawn first
                // and the big frame afterwards, so the frame is drawn on top of them. The portrait
                // sits 6 px down instead of 7.
                if (((unitPosition.unit.party != Unit.Party.players && unitPosition.unit.party != Unit.Party.reserve) || unitPosition.unit.fleeing || unitPosition.unit.fled)
                        && (unitPosition.unit.party != Unit.Party.enemy || (!unitPosition.unit.fleeing && !unitPosition.unit.fled))) {
                    drawPixmap(unitPosition.unit.smallScreenPortraitReverse, x + 7, y + 6);
                    drawUnitSubLevelAndHeroLevel(unitPosition.unit, x, y, false);
                } else {
                    drawPixmap(unitPosition.unit.smallScreenPortrait, x + 7, y + 6);
                    drawUnitSubLevelAndHeroLevel(unitPosition.unit, x, y, true);
                }
                drawUnitActionIcons(unitPosition.unit, x, y, unitPosition.unit.party == Unit.Party.enemy || unitPosition.unit.party == Unit.Party.hire);

                if (highlighted) {
                    drawPixmap(bigUnitFrameBlue, x, y);
                    drawPixmap(bigUnitHealthFrameBlue, x, y + 198);
                } else {
                    drawPixmap(bigUnitFrame, x, y);
                    drawPixmap(bigUnitHealthFrame, x, y + 198);
                }

                String hitPoints = Integer.toString(unitPosition.unit.currentHitPoints) + "/" + Integer.toString(unitPosition.unit.hitPoints);
                float y2 = y + 227;
                // The big frame's numbers sit on one row at y + 227: turn at x + 100, hit points
                // at x + 175 (about the middle of the 337 px area, 7 + 337 / 2 ≈ 175) and barrier
                // at x + 250.
                drawText(hitPoints, x + 175, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);

                if (unitPosition.unit.currentBarrier != 0 && !unitPosition.unit.dead) {
                    drawText(Integer.toString(unitPosition.unit.currentBarrier), x + 250, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                }
                if (drawTurn) {
                    if (unitPosition.battleVariables.turn != 0) {
                        drawText(Integer.toString(unitPosition.battleVariables.turn), x + 100, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                    } else {
                        drawText("-", x + 100, y2, 18, Font.Align.Center, bebasFont, 255, Colors.BRIGHT_GREY);
                    }
                }
                // Size-2 geometry for drawActions: text centre at 175, and an overlay 337 by 180
                // starting at 7, 6.
                drawActions(unitPosition, 175, 7, 6, 337, 180);
            }

            // Condition tints, such as damage, barrier, obscurity, death and defending, are drawn
            // only when the slot's battleDrawVariables request it.
            if (unitPosition.battleDrawVariables.drawConditionRects) {
                drawUnitCondition(unitPosition, x, y);
            }

            // offsetX is where the status icon strip starts. Players in positions 0 to 2 get it 18
            // px to the right of the slot, and those in later positions get it 89 px to the left
            // (71 for the icon width plus an 18 px gap). Enemy units use the mirror image, so the
            // strip stays on the outer side of each formation.
            int offsetX;
            if (unitPosition.unit.party == Unit.Party.players) {
                if (unitPosition.position <= 2) {
                    offsetX = unitPosition.sizeX + x + 18;
                } else {
                    offsetX = x - 71 - 18;
                }
            } else if (unitPosition.unit.party == Unit.Party.enemy) {
                if (unitPosition.position <= 2) {
                    offsetX = x - 71 - 18;
                } else {
                    offsetX = unitPosition.sizeX + x + 18;
                }
            } else if (unitPosition.unit.party == Unit.Party.reserve) {
                // Reserve units show their statuses in a row above the frame instead: y moves up
                // 81 px, and the row starts 8 px in for a size-1 unit or 38 px in for a size-2
                // unit.
                y -= 81;
                if (unitPosition.unit.size == 1) {
                    offsetX = x + 8;
                } else if (unitPosition.unit.size == 2) {
                    offsetX = x + 38;
                } else {
                    offsetX = 0;
                }
            } else {
                // Any other party (hire) gets origin 0, 0 here, but drawStatus draws nothing for
                // those parties, so these values are never used to draw.
                offsetX = 0;
                y = 0;
            }

            if (showStatuses) {
                int i;

                // Each call draws at most one icon and returns the updated count of drawn icons,
                // which is fed into the next call. The call order is therefore the priority order:
                // once drawStatus's limit is reached, later statuses are silently skipped.
                i = drawStatus(unitPosition.unit, unitPosition.unit.stunStatus, stun, 0, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.petrificationStatus, petrification, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.fearStatus, fear, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.poisonStatus, poison, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.bleedingStatus, bleeding, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.burningStatus, burning, i, offsetX, y, 72, 77);

                i = drawStatus(unitPosition.unit, unitPosition.unit.damageIncreaseStatus, damageUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.damageReductionStatus, damageDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.accuracyIncreaseStatus, accuracyUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.accuracyReductionStatus, accuracyDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.initiativeIncreaseStatus, initiativeUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.initiativeReductionStatus, initiativeDown, i, offsetX, y, 72, 77);

                i = drawStatus(unitPosition.unit, unitPosition.unit.physicalDamageResistIncreaseStatus, physicalResistUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.physicalDamageResistReductionStatus, physicalResistDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.fireResistIncreaseStatus, fireResistUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.fireResistReductionStatus, fireResistDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.airResistIncreaseStatus, airResistUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.airResistReductionStatus, airResistDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.earthResistIncreaseStatus, earthResistUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.earthResistReductionStatus, earthResistDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.waterResistIncreaseStatus, waterResistUp, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.waterResistReductionStatus, waterResistDown, i, offsetX, y, 72, 77);
                i = drawStatus(unitPosition.unit, unitPosition.unit.deathResistIncreaseStatus, deathResistUp, i, offsetX, y, 72, 77);
                drawStatus(unitPosition.unit, unitPosition.unit.deathResistReductionStatus, deathResistDown, i, offsetX, y, 72, 77);
            }
        }
    }

    /**
     * Draws the unit's level as a Roman numeral on its portrait, 40 px below the frame top. Heroes
     * show their level and other units their sub-level, and only when that value exceeds 1, so
     * level 1 shows nothing. With reverse set, the numeral is right-aligned at the portrait's
     * right edge minus 3; otherwise it is left-aligned at x + 17.
     */
    public void drawUnitSubLevelAndHeroLevel(Unit unit, int x, int y, boolean reverse) {

        // A hero is decided by unit.level alone here, but the sub-level check in the same
        // condition applies to every unit type. A hero with level 1 and subLevel 3 passes this
        // test, and then level 1 is what gets drawn because heroes always take unit.level.
        if ((unit.unitType == Unit.UnitType.Hero && unit.level > 1) || unit.subLevel > 1) {
            int level;
            Pixmap portrait = unit.smallScreenPortrait;
            if (unit.unitType == Unit.UnitType.Hero) {
                level = unit.level;
            } else {
                level = unit.subLevel;
            }
            if (reverse) {
                // The small portrait's width is used even for size-2 units, so for those the
                // numeral lands at that width from the frame edge rather than at the big
                // portrait's edge.
                int offsetX = portrait.getWidth() - 3;
                x = x + offsetX;
                drawStrokedText(UtilityFunctions.getRomanNumber(level), x, y + 40, 30, Font.Align.Right, arialBold, 255, Colors.DARK_RED, 255, Colors.SWAMP, 1);
            } else {
                drawStrokedText(UtilityFunctions.getRomanNumber(level), x + 17, y + 40, 30, Font.Align.Left, arialBold, 255, Colors.DARK_RED, 255, Colors.SWAMP, 1);
            }
        }
    }

    /**
     * Draws condition overlays inside the portrait area: the potion marker, a purple or blue tint,
     * the red damage fill, the chain mail and the fled or dead darkening. For size-1 units the
     * area is 149 by 181 starting at 7, 7; for size-2 units it is 337 by 180 starting at 7, 6.
     * Sizes other than 1 and 2 draw nothing.
     */
    public void drawUnitCondition(UnitPosition unitPosition, int x, int y) {

        if (unitPosition.unit.size == 1) {

            if (!unitPosition.unit.dead) {
                // The potion marker goes near the left edge for enemy and hire units and near the
                // right edge for the others, the side away from where those units' portraits face.
                if (unitPosition.unit.potionTemporalEffect) {
                    if (unitPosition.unit.party == Unit.Party.enemy || unitPosition.unit.party == Unit.Party.hire) {
                        drawPixmap(potionTemporalEffect, x + 5, y + 46);
                    } else {
                        drawPixmap(potionTemporalEffect, x + 107, y + 46);
                    }
                }
                // Obscurity takes precedence over a barrier, so a unit with both gets only the
                // purple tint.
                if (unitPosition.unit.currentObscurityDuration > 0) {
                    drawRect(x + 7, y + 7, 149, 181, 127, Colors.PURPLE);
                } else if (unitPosition.unit.currentBarrier != 0) {
                    drawRect(x + 7, y + 7, 149, 181, 127, Colors.BLUE);
                }

                // Red fill for missing health, drawn from the bottom up. Its top is at the ratio
                // of current to maximum hit points times the area height. For 30 of 120 hit
                // points, 0.25 × 181 = 45.25, truncated to 45, so the red rectangle starts 45 px
                // down and is 136 px tall, covering the missing three quarters.
                if (unitPosition.unit.currentHitPoints != unitPosition.unit.hitPoints) {
                    int colorRectSizeY = (int) ((float) unitPosition.unit.currentHitPoints / unitPosition.unit.hitPoints * 181);
                    drawRect(x + 7, y + 7 + colorRectSizeY, 149, 181 - colorRectSizeY, 127, Colors.RED);
                }

                // The chain mail is drawn after the tints so that it stays visible above them.
                if (unitPosition.unit.defending) {
                    drawPixmap(smallUnitChainMail, x + 7, y + 7);
                }

                // A fled unit that is still alive is darkened at alpha 150, the same darkening a
                // dead unit gets but without the skull.
                if (unitPosition.unit.fled) {
                    drawRect(x + 7, y + 7, 149, 181, 150, Colors.BLACK);
                }
            } else {
                // A dead unit gets only the black overlay and skull; barrier, health and potion
                // markers are not drawn.
                drawRect(x + 7, y + 7, 149, 181, 150, Colors.BLACK);
                drawPixmap(skull, x + 25, y + 32);
            }

        } else if (unitPosition.unit.size == 2) {

            if (!unitPosition.unit.dead) {

                if (unitPosition.unit.potionTemporalEffect) {
                    if (unitPosition.unit.party == Unit.Party.enemy || unitPosition.unit.party == Unit.Party.hire) {
                        drawPixmap(potionTemporalEffect, x + 5, y + 45);
                    } else {
                        drawPixmap(potionTemporalEffect, x + 295, y + 45);
                    }
                }
                if (unitPosition.unit.currentObscurityDuration > 0) {
                    drawRect(x + 7, y + 6, 337, 180, 127, Colors.PURPLE);
                } else if (unitPosition.unit.currentBarrier != 0) {
                    drawRect(x + 7, y + 6, 337, 180, 127, Colors.BLUE);
                }

                if (unitPosition.unit.currentHitPoints != unitPosition.unit.hitPoints) {
                    // The size-2 fill computes its top from a height of 181 but draws against the
                    // 180 px area; at 60 of 120 hit points the top is 90 px down and the height
                    // 90.
                    int colorRectSizeY = (int) ((float) unitPosition.unit.currentHitPoints / unitPosition.unit.hitPoints * 181);
                    drawRect(x + 7, y + 6 + colorRectSizeY, 337, 180 - colorRectSizeY, 127, Colors.RED);
                }

                if (unitPosition.unit.defending) {
                    drawPixmap(bigUnitChainMail, x + 7, y + 6);
                }

                if (unitPosition.unit.fled) {
                    drawRect(x + 7, y + 6, 337, 180, 150, Colors.BLACK);
                }
            } else {
                drawRect(x + 7, y + 6, 337, 180, 150, Colors.BLACK);
                drawPixmap(skull, x + 121, y + 32);
            }
        }
    }

    /**
     * Draws one icon per entry of unit.actionIconTypes, in list order, 55 px apart. Without
     * reverse the first icon sits at the right side of the frame and the following ones step left;
     * with reverse they start at x + 15 and step right. For a size-1 unit with two icons and no
     * reverse they land at x + 97 and x + 42, 115 px below the frame top. Nothing is drawn while
     * GameSettings.actionIconsOn is false.
     */
    public void drawUnitActionIcons(Unit unit, int frameCornerX, int frameCornerY, boolean reverse) {

        if (!GameSettings.actionIconsOn) {
            return;
        }

        int x;
        int y;
        int offsetX;
        Unit.ActionIconType iconType;

        // Size-1 and size-2 frames differ only in the right-hand start (97 or 285) and a one pixel
        // change in y, so that the icons match each frame's portrait area.
        if (unit.size == 1) {
            y = frameCornerY + 115;
            if (!reverse) {
                x = frameCornerX + 97;
                offsetX = -55;
            } else {
                x = frameCornerX + 15;
                offsetX = 55;
            }
        } else if (unit.size == 2) {
            y = frameCornerY + 114;
            if (!reverse) {
                x = frameCornerX + 285;
                offsetX = -55;
            } else {
                x = frameCornerX + 15;
                offsetX = 55;
            }
        } else {
            // Only sizes 1 and 2 have an icon layout; any other size throws before any icon is
            // drawn.
            throw new IllegalArgumentException();
        }

        // There is no limit on the count: a long list keeps stepping 55 px per icon and can run
        // past the frame.
        for (int i = 0; i < unit.actionIconTypes.size(); i++) {

            iconType = unit.actionIconTypes.get(i);
            drawUnitActionIconType(iconType, reverse, x + i * offsetX, y);
        }
    }

    /**
     * Maps an icon type to its normal or mirrored pixmap and draws it at the given point.
     */
    private void drawUnitActionIconType(Unit.ActionIconType iconType, boolean reverse, int x, int y) {
        Pixmap iconPixmap = null;
        switch (iconType) {
            case melee:
                iconPixmap = (!reverse) ? meleeAttackActionIcon : meleeAttackActionIconReverse;
                break;
            case range:
                iconPixmap = (!reverse) ? rangeAttackActionIcon : rangeAttackActionIconReverse;
                break;
            case magic:
                iconPixmap = (!reverse) ? magicAttackActionIcon : magicAttackActionIconReverse;
                break;
            case support:
                iconPixmap = (!reverse) ? supportActionIcon : supportActionIconReverse;
                break;
            // An icon type without a case here throws, so every new ActionIconType needs a pixmap
            // and a case.
            default:
                throw new IllegalArgumentException();
        }
        drawPixmap(iconPixmap, x, y);
    }

    /**
     * Draws one status icon if its flag is set and returns the updated count of icons drawn for
     * this unit. Reserve units lay icons out in a row 72 px apart, up to 2 for size 1 and 4 for
     * size 2. Players and enemy units lay them out in a column 77 px apart, up to 3. Other parties
     * draw none. A clear flag, or a full layout, returns the count unchanged.
     */
    private int drawStatus(Unit unit, boolean status, Pixmap pixmap, int statusCount, int x, int y, int offsetX, int offsetY) {
        if (status) {
            if (unit.party == Unit.Party.reserve) {
                if (unit.size == 1 && statusCount < 2) {
                    // Row layout for reserve: the third set status of a size-2 reserve unit goes
                    // at x + 72 × 2 = x + 144.
                    drawPixmap(pixmap, x + offsetX * statusCount, y);
                } else if (unit.size == 2 && statusCount < 4) {
                    drawPixmap(pixmap, x + offsetX * statusCount, y);
                } else {
                    return statusCount;
                }
            } else if (unit.party == Unit.Party.players || unit.party == Unit.Party.enemy) {
                if (statusCount < 3) {
                    // Column layout for battle units: the second set status goes 77 px below the
                    // first.
                    drawPixmap(pixmap, x, y + offsetY * statusCount);
                } else {
                    return statusCount;
                }
            } else {
                return statusCount;
            }
            // The count only grows when an icon was actually drawn, so skipped statuses do not
            // leave gaps.
            statusCount++;
        }
        return statusCount;
    }

    /**
     * Draws the status icons for a unit's detail screen and returns the statuses that were
     * actually drawn, in draw order. The returned list therefore matches the icons on screen
     * position for position. Statuses beyond the layout limit are neither drawn nor listed.
     */
    public ArrayList<Unit.Status> drawStatusesUnitScreen(Unit unit, int x, int y) {
        ArrayList<Unit.Status> unitStatuses = new ArrayList<>();

        // The same list is passed through every call and grows in place; each call returns it
        // again so the calls can be chained.
        unitStatuses = drawStatusUnitScreen(unit, unit.stunStatus, stun, unitStatuses, Unit.Status.stun, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.petrificationStatus, petrification, unitStatuses, Unit.Status.petrification, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.fearStatus, fear, unitStatuses, Unit.Status.fear, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.poisonStatus, poison, unitStatuses, Unit.Status.poison, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.bleedingStatus, bleeding, unitStatuses, Unit.Status.bleeding, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.burningStatus, burning, unitStatuses, Unit.Status.burning, x, y);

        unitStatuses = drawStatusUnitScreen(unit, unit.damageIncreaseStatus, damageUp, unitStatuses, Unit.Status.damageIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.damageReductionStatus, damageDown, unitStatuses, Unit.Status.damageReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.accuracyIncreaseStatus, accuracyUp, unitStatuses, Unit.Status.accuracyIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.accuracyReductionStatus, accuracyDown, unitStatuses, Unit.Status.accuracyReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.initiativeIncreaseStatus, initiativeUp, unitStatuses, Unit.Status.initiativeIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.initiativeReductionStatus, initiativeDown, unitStatuses, Unit.Status.initiativeReduction, x, y);

        unitStatuses = drawStatusUnitScreen(unit, unit.physicalDamageResistIncreaseStatus, physicalResistUp, unitStatuses, Unit.Status.physicalDamageResistIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.physicalDamageResistReductionStatus, physicalResistDown, unitStatuses, Unit.Status.physicalDamageResistReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.fireResistIncreaseStatus, fireResistUp, unitStatuses, Unit.Status.fireResistIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.fireResistReductionStatus, fireResistDown, unitStatuses, Unit.Status.fireResistReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.airResistIncreaseStatus, airResistUp, unitStatuses, Unit.Status.airResistIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.airResistReductionStatus, airResistDown, unitStatuses, Unit.Status.airResistReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.earthResistIncreaseStatus, earthResistUp, unitStatuses, Unit.Status.earthResistIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.earthResistReductionStatus, earthResistDown, unitStatuses, Unit.Status.earthResistReduction, x, y);

        unitStatuses = drawStatusUnitScreen(unit, unit.waterResistIncreaseStatus, waterResistUp, unitStatuses, Unit.Status.waterResistIncrease, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.waterResistReductionStatus, waterResistDown, unitStatuses, Unit.Status.waterResistReduction, x, y);
        unitStatuses = drawStatusUnitScreen(unit, unit.deathResistIncreaseStatus, deathResistUp, unitStatuses, Unit.Status.deathResistIncrease, x, y);
        return drawStatusUnitScreen(unit, unit.deathResistReductionStatus, deathResistDown, unitStatuses, Unit.Status.deathResistReduction, x, y);
    }

    /**
     * Lays out one status icon on the unit screen on a 78 px grid, placing it from the number
     * already drawn. Size-1 units use two columns of six: the first six go down at x, and the
     * seventh to twelfth go down at x + 78, so the seventh is at x + 78, y. Size-2 units use one
     * row of up to ten. The status is added to the list only when its icon is drawn.
     */
    private ArrayList<Unit.Status> drawStatusUnitScreen(Unit unit, boolean status, Pixmap pixmap, ArrayList<Unit.Status> statusArray,
                                                        Unit.Status unitStatus, int x, int y) {
        if (status) {
            if (unit.size == 1 && statusArray.size() < 6) {
                drawPixmap(pixmap, x, y + statusArray.size() * 78);
                statusArray.add(unitStatus);
            } else if (unit.size == 1 && statusArray.size() > 5 && statusArray.size() < 12) {
                // Second column: the row index restarts at 0 by subtracting the six icons of the
                // first column.
                drawPixmap(pixmap, x + 78, y + (statusArray.size() - 6) * 78);
                statusArray.add(unitStatus);
            } else if (unit.size == 2 && statusArray.size() < 10) {
                // Size-2 row: the tenth icon is at x + 9 × 78 = x + 702.
                drawPixmap(pixmap, x + statusArray.size() * 78, y);
                statusArray.add(unitStatus);
            }
        }
        return statusArray;
    }

    /**
     * Draws the battle-action overlay for one slot: a translucent coloured rectangle over the
     * portrait area and one or two centred labels. The flags in battleDrawVariables are tested in
     * a fixed order and only the first match is drawn, so the order of the branches sets the
     * priority. Positions are unitPosition.x and y plus the geometry that drawUnit passes in.
     * Lines drawn at y + 60 are headers and lines at y + 110 are main labels or numbers.
     */
    public void drawActions(UnitPosition unitPosition, int actionTextX, int actionFrameCornerX, int actionFrameCornerY, int actionFrameSizeX, int actionFrameSizeY) {
        String language;
        int languageTextSize;
        String eng;
        int engTextSize;
        int textY;

        // Counterattack comes first and hides every other flag set at the same time.
        if (unitPosition.battleDrawVariables.counterAttack) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARK_RED);

            language = "ответ";
            eng = "counter";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.miss) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARK_YELLOW);

            language = "мимо";
            eng = "miss";
            languageTextSize = 40;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.criticalMiss) {
            // A critical miss is drawn on two lines, a header at 60 and a label at 110; the
            // Russian text uses smaller sizes than the English.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARK_YELLOW);

            language = "критический";
            eng = "critical";
            languageTextSize = 22;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);

            textY = 110;
            language = "промах";
            eng = "miss";
            languageTextSize = 25;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.evasion) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.PURPLE);

            language = "уворот";
            eng = "dodge";
            languageTextSize = 40;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.block) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.PURPLE);

            language = "блок";
            eng = "block";
            languageTextSize = 40;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.tackingDamage) {
            // Damage case. With a non-zero amount, the red overlay shows "-amount" at 110 and any
            // status label that came with the hit goes above it at 60, without a second rectangle.
            // With an amount of 0, drawAttackActionStatus draws its own coloured rectangle and
            // puts the status label at 110.
            if (unitPosition.battleDrawVariables.tackingDamageAmount != 0) {
                textY = 60;

                drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.RED);
                drawText("-" + unitPosition.battleDrawVariables.tackingDamageAmount, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

                drawAttackActionStatus(unitPosition, actionTextX, textY, false, actionFrameCornerX, actionFrameCornerY, actionFrameSizeX, actionFrameSizeY);

            } else {
                drawAttackActionStatus(unitPosition, actionTextX, 110, true, actionFrameCornerX, actionFrameCornerY, actionFrameSizeX, actionFrameSizeY);
            }

        } else if (unitPosition.battleDrawVariables.healing || unitPosition.battleDrawVariables.barrierCreating
                ||  unitPosition.battleDrawVariables.getsTimeWarp || unitPosition.battleDrawVariables.buffing) {
            // Healing, barrier, time warp and other buffs share one branch. First the main
            // rectangle and amount or label are drawn, and textY records where a secondary buff
            // label may go. Branches that put something at 110 set textY to 60, and the plain buff
            // branch leaves 110 free.
            if (unitPosition.battleDrawVariables.healing) {
                textY = 60;

                drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.GREEN);
                drawText("+" + unitPosition.battleDrawVariables.healingAmount, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.barrierCreating) {
                textY = 60;

                drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.BLUE);
                drawText("+" + unitPosition.battleDrawVariables.barrierCreatingAmount, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsTimeWarp) {
                // Time warp draws its own label at 110, so a secondary buff label goes at 60 above
                // it.
                textY = 60;
                language = "скачек";
                eng = "time warp";
                languageTextSize = 30;
                engTextSize = 30;

                drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.PURPLE);
                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

            } else {
                // Buff with no amount: just a green overlay, leaving row 110 for the buff label
                // chosen below.
                textY = 110;

                drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.GREEN);
            }
            // Secondary label, at most one, with purification first. When no get flag is set, only
            // the overlay and the amount from above are drawn.
            if (unitPosition.battleDrawVariables.getsPurification) {
                language = "очищение";
                eng = "purification";
                languageTextSize = 25;
                engTextSize = 25;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsObscurity) {
                language = "скрыт";
                eng = "obscure";
                languageTextSize = 30;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsDamageIncrease) {
                language = "+ урон";
                eng = "+ damage";
                languageTextSize = 30;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsAccuracyIncrease) {
                language = "+ меткость";
                eng = "+ accuracy";
                languageTextSize = 27;
                engTextSize = 27;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsInitiativeIncrease) {
                language = "+ иниц";
                eng = "+ initiative";
                languageTextSize = 30;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.getsResistanceIncrease) {
                language = "+ резист";
                eng = "+ resist";
                languageTextSize = 30;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.WHITE);
            }

        } else if (unitPosition.battleDrawVariables.passing || unitPosition.battleDrawVariables.waiting
        || unitPosition.battleDrawVariables.defending || unitPosition.battleDrawVariables.fleeing || unitPosition.battleDrawVariables.fled) {
            // Passing, waiting, defending, fleeing and fled share a dark overlay. Each has its own
            // label, again with the first set flag winning.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARKEST_GRAY);

            if (unitPosition.battleDrawVariables.passing) {
                language = "пропуск";
                eng = "pass";
                languageTextSize = 27;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.waiting) {
                language = "ожидание";
                eng = "wait";
                languageTextSize = 27;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.defending) {
                language = "защита";
                eng = "defend";
                languageTextSize = 30;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.fleeing) {
                language = "бегство";
                eng = "flee";
                languageTextSize = 27;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

            } else if (unitPosition.battleDrawVariables.fled) {
                language = "сбежал";
                eng = "fled";
                languageTextSize = 27;
                engTextSize = 30;

                drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);
            }

        } else if (unitPosition.battleDrawVariables.regenerating) {
            // Regeneration puts its label above and draws the unit's currentRegeneration as "+n"
            // at 110. The value is read from the unit rather than from battleDrawVariables.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.GREEN);

            language = "лечение";
            eng = "regenerate";
            languageTextSize = 25;
            engTextSize = 25;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);
            drawText("+" + unitPosition.unit.currentRegeneration, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.stunning) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARKEST_GRAY);

            language = "оглушен";
            eng = "stun";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.petrifying) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.BRAWN);

            language = "окаменен";
            eng = "petrified";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.petrificationBreak) {
            // Both rows of the petrification-break message reuse the same text sizes set for the
            // first row.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.BRAWN);

            language = "окаменение";
            eng = "petrification";
            languageTextSize = 25;
            engTextSize = 25;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);

            language = "спало";
            eng = "freed";

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.fearing) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.BLACK);

            language = "напуган";
            eng = "fear";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.poisoning) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARK_GREEN);

            // Damage-over-time overlays (poison, bleeding, burning) put their name at 60 and the
            // damage from battleDrawVariables as "-n" at 110.
            language = "яд";
            eng = "poison";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);
            drawText("-" + unitPosition.battleDrawVariables.poisonDamage, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.bleeding) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.DARKEST_RED);

            language = "кровотек";
            eng = "bleed";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);
            drawText("-" + unitPosition.battleDrawVariables.bleedingDamage, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.burning) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.ORANGE);

            language = "горит";
            eng = "burn";
            languageTextSize = 30;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 60, languageTextSize, engTextSize, Colors.WHITE);
            drawText("-" + unitPosition.battleDrawVariables.burningDamage, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.promotionChoose) {
            // Promotion choice and level gain use a yellow overlay with dark text, for contrast
            // against yellow. The two rows are ordered differently per language, and each row is
            // drawn with drawActionText.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.YELLOW);

            textY = 60;
            language = "выбор";
            eng = "promotion";
            languageTextSize = 25;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.DARKEST_GRAY);

            language = "повышения";
            eng = "choose";
            languageTextSize = 25;
            engTextSize = 30;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.DARKEST_GRAY);

        } else if (unitPosition.battleDrawVariables.levelGained) {
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.YELLOW);

            textY = 60;
            language = "новый";
            eng = "level";
            languageTextSize = 30;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.DARKEST_GRAY);

            language = "уровень";
            eng = "up";
            languageTextSize = 30;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, 110, languageTextSize, engTextSize, Colors.DARKEST_GRAY);

        } else if (unitPosition.battleDrawVariables.gainingExperience) {
            // Experience gain: a label at 60 and "+amount" at 110, both in dark grey. When no flag
            // matches at all, nothing is drawn.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, Colors.YELLOW);

            textY = 60;
            language = "опыт";
            eng = "exp";
            languageTextSize = 40;
            engTextSize = 40;

            drawActionText(unitPosition, eng, language, actionTextX, textY, languageTextSize, engTextSize, Colors.DARKEST_GRAY);
            drawText("+" + unitPosition.battleDrawVariables.experienceAmount, unitPosition.x + actionTextX, unitPosition.y + 110, 40, Font.Align.Center, arialBold, 255, Colors.DARKEST_GRAY);

        }
    }

    /**
     * Draws one overlay label centred at actionTextX, choosing the English or Russian text and its
     * own size according to GameSettings.languageEn. Keeping separate sizes lets a longer word in
     * one language be drawn smaller without changing the other.
     */
    private void drawActionText(UnitPosition unitPosition, String eng, String language, int actionTextX, int y,
                                int languageTextSize, int engTextSize, Color color) {
        if (GameSettings.languageEn) {
            drawText(eng, unitPosition.x + actionTextX, unitPosition.y + y, engTextSize, Font.Align.Center, arialBold, 255, color);
        } else {
            drawText(language, unitPosition.x + actionTextX, unitPosition.y + y, languageTextSize, Font.Align.Center, arialBold, 255, color);
        }
    }

    /**
     * Draws the status effect that came with a hit. With drawRect set it also draws the overlay
     * rectangle, coloured after the first matching status. The label is chosen by a separate chain
     * and drawn at y. Callers pass 110 with a rectangle when the hit did no damage and 60 without
     * one when a damage number already fills row 110.
     */
    private void drawAttackActionStatus(UnitPosition unitPosition, int actionTextX, int y, boolean drawRect,
                                        int actionFrameCornerX, int actionFrameCornerY, int actionFrameSizeX, int actionFrameSizeY) {
        if (drawRect) {

            // Black is the default colour. A flag with no colour case, getsCriticalHit being the
            // one in the label chain below, therefore keeps a black rectangle.
            Color color = Colors.BLACK;
            if (unitPosition.battleDrawVariables.statusImmunity) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.statusBlock) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.getsStun) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.getsPetrification) {
                color = Colors.BRAWN;
            } else if (unitPosition.battleDrawVariables.getsFear) {
                color = Colors.BLACK;
            } else if (unitPosition.battleDrawVariables.getsPoison) {
                color = Colors.DARK_GREEN;
            } else if (unitPosition.battleDrawVariables.getsBleeding) {
                color = Colors.DARKEST_RED;
            } else if (unitPosition.battleDrawVariables.getsBurning) {
                color = Colors.ORANGE;
            } else if (unitPosition.battleDrawVariables.getsDamageReduction) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.getsAccuracyReduction) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.getsInitiativeReduction) {
                color = Colors.DARKEST_GRAY;
            } else if (unitPosition.battleDrawVariables.getsResistanceReduction) {
                color = Colors.DARKEST_GRAY;
            }
            // Alpha 127 as in the other overlays, so the portrait stays visible under the tint.
            drawRect(unitPosition.x + actionFrameCornerX, unitPosition.y + actionFrameCornerY, actionFrameSizeX, actionFrameSizeY, 127, color);
        }

        String language;
        String eng;
        int languageTextSize;
        int engTextSize;

        // Label chain: immunity and status block come first and take priority over any status that
        // was applied. If no flag matches, only the rectangle (when requested) is drawn.
        if (unitPosition.battleDrawVariables.statusImmunity) {
            language = "иммун";
            eng = "immunity";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.statusBlock) {
            language = "блок";
            eng = "block";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsCriticalHit) {
            language = "крит";
            eng = "critical";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsStun) {
            language = "оглушен";
            eng = "stun";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsPetrification) {
            language = "окаменел";
            eng = "petrified";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsFear) {
            language = "страх";
            eng = "fear";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsPoison) {
            language = "яд";
            eng = "poison";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsBleeding) {
            language = "кровотек";
            eng = "bleed";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsBurning) {
            language = "горит";
            eng = "burn";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsDamageReduction) {
            language = "- урон";
            eng = "- damage";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsAccuracyReduction) {
            language = "- меткость";
            eng = "- accuracy";
            languageTextSize = 27;
            engTextSize = 27;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsInitiativeReduction) {
            language = "- иниц";
            eng = "- initiative";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);

        } else if (unitPosition.battleDrawVariables.getsResistanceReduction) {
            language = "- резист";
            eng = "- resist";
            languageTextSize = 30;
            engTextSize = 30;
            drawActionText(unitPosition, eng, language, actionTextX, y, languageTextSize, engTextSize, Colors.WHITE);
        }
    }

    /**
     * Draws a bare small or big frame; the flag picks the blue variant, as highlighting does in
     * drawUnit.
     */
    public void drawSmallUnitFrame(int x, int y, boolean alfaMember) {
        if (alfaMember) {
            drawPixmap(smallUnitFrameBlue, x, y);
        } else {
            drawPixmap(smallUnitFrame, x, y);
        }
    }

    public void drawBigUnitFrame(int x, int y, boolean alfaMember) {
        if (alfaMember) {
            drawPixmap(bigUnitFrameBlue, x, y);
        } else {
            drawPixmap(bigUnitFrame, x, y);
        }
    }

    /**
     * Draws the party statistics panel at x, y. Labels in the header font go at x, and values in
     * the characteristics font go at x + 249. Rows are 30 px apart starting at baseY + 30, with
     * the title at the bottom. All figures come from GrimWanderings.getInstance().parametersParty,
     * so that singleton must be set up before this runs. The two recovery rows switch to
     * starvation rows when food is below consumption.
     */
    public void drawPartyParameters(Font header, Font characteristics, int x, int y) {
        GrimWanderings gw = GrimWanderings.getInstance();
        // baseY sits 27 px under the heading. For y = 100 the rows are at 157, 187, and so on up
        // to the title at 427.
        int baseY = y + 27;
        float fontSize = 20;
        float x2 = x + 249;

        String playerPartySizeString;
        String reservePlayerPartySizeString;
        String foodString;
        String goldString;
        String fameString;
        String reputationString;
        String titleString;

        // Only the labels and the title prefix depend on the language. The value strings are built
        // identically in both branches, so a change to one branch has to be made in the other as
        // well.
        if (GameSettings.languageEn) {
            drawText("Party statistics", x + 164, y, 25, Font.Align.Center, header, 255, Colors.DARK_RED);

            drawText("Party:", x, baseY + 30, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Reserve:", x, baseY + 60, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Food:", x, baseY + 90, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Food consumption:", x, baseY + 120, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Gold:", x, baseY + 150, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Reputation:", x, baseY + 180, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Fame:", x, baseY + 210, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);

            // The same test is repeated when the rates are drawn, so the labels and the rate
            // values always come from the same case. Equality counts as having enough food.
            if (gw.parametersParty.currentFood >= gw.parametersParty.currentFoodConsumption) {
                drawText("Move recovery:", x, baseY + 240, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
                drawText("Rest recovery:", x, baseY + 270, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            } else {
                drawText("Move starving:", x, baseY + 240, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
                drawText("Rest starving:", x, baseY + 270, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            }

            playerPartySizeString = gw.parametersParty.playersPartySize + " / " + gw.parametersParty.playersPartySizeLimit;
            reservePlayerPartySizeString = gw.parametersParty.reservePartySize + " / " + gw.parametersParty.reservePartySizeLimit;
            foodString = UtilityFunctions.getFloatIfNeededRoundedParameter(gw.parametersParty.currentFood);
            goldString = Integer.toString(gw.parametersParty.currentGold);
            fameString = Integer.toString(gw.parametersParty.currentFame);
            reputationString = Integer.toString(gw.parametersParty.currentReputation);
            titleString = "Title: ";

        } else {
            drawText("Статистика отряда", x + 164, y, 25, Font.Align.Center, header, 255, Colors.DARK_RED);

            drawText("Отряд:", x, baseY + 30, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Запас:", x, baseY + 60, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Пища:", x, baseY + 90, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Потребление пищи:", x, baseY + 120, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Золото:", x, baseY + 150, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Репутация:", x, baseY + 180, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawText("Слава:", x, baseY + 210, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);

            if (gw.parametersParty.currentFood >= gw.parametersParty.currentFoodConsumption) {
                drawText("Исцеление движение:", x, baseY + 240, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
                drawText("Исцеление отдых:", x, baseY + 270, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            } else {
                drawText("Голод движение:", x, baseY + 240, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
                drawText("Голод отдых:", x, baseY + 270, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            }

            playerPartySizeString = gw.parametersParty.playersPartySize + " / " + gw.parametersParty.playersPartySizeLimit;
            reservePlayerPartySizeString = gw.parametersParty.reservePartySize + " / " + gw.parametersParty.reservePartySizeLimit;
            foodString = UtilityFunctions.getFloatIfNeededRoundedParameter(gw.parametersParty.currentFood);
            goldString = Integer.toString(gw.parametersParty.currentGold);
            fameString = Integer.toString(gw.parametersParty.currentFame);
            reputationString = Integer.toString(gw.parametersParty.currentReputation);
            titleString = "Титул: ";
        }

        drawText(playerPartySizeString, x2, baseY + 30, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);
        drawText(reservePlayerPartySizeString, x2, baseY + 60, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);

        drawText(foodString, x2, baseY + 90, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);

        // The consumption row shows the base consumption and then, 8 px after its drawn width, how
        // far the current consumption differs from it. Extra consumption is shown in red with a
        // "+" and lower consumption in green. For a base of 6 and a current consumption of 7.5 it
        // shows "6" followed by "+ 1.5" in red.
        float playerPartyFoodConsumption = gw.parametersParty.calculateBaseFoodConsumption();
        String baseFoodConsumptionString = UtilityFunctions.getFloatIfNeededRoundedParameter(playerPartyFoodConsumption);
        float foodConsumptionWidth = drawText(baseFoodConsumptionString, x2, baseY + 120, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);

        float foodDifferenceAmount = gw.parametersParty.currentFoodConsumption - playerPartyFoodConsumption;
        if (foodDifferenceAmount > 0) {
            drawText("+ " + UtilityFunctions.getFloatIfNeededRoundedParameter(foodDifferenceAmount), x2 + foodConsumptionWidth + 8, baseY + 120, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
        } else if (foodDifferenceAmount < 0) {
            drawText(UtilityFunctions.getFloatIfNeededRoundedParameter(foodDifferenceAmount), x2 + foodConsumptionWidth + 8, baseY + 120, fontSize, Font.Align.Left, characteristics, 255, Colors.GREEN);
        }

        drawText(goldString, x2, baseY + 150, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);
        drawText(reputationString, x2, baseY + 180, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);
        drawText(fameString, x2, baseY + 210, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);

        String recoveryOrStarveRateChange;
        // Rate values use the recovery rates while food covers the full current consumption,
        // and the starvation rates otherwise. The base rates are 0.15 for move and 0.3 for rest
        // when recovering, and 0.1 and 0.05 when starving. For starvation a positive modifier is
        // drawn red and a negative one green, the opposite of recovery.
        if (gw.parametersParty.currentFood >= gw.parametersParty.currentFoodConsumption) {
            recoveryOrStarveRateChange = UtilityFunctions.getPercentParameterString(0.15F);
            float width = drawText(recoveryOrStarveRateChange, x2, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);
            // The modifier is clamped first so that the displayed base plus change never leaves 0
            // to 100 percent.
            float difference = checkRestoreAndStarveRateChangeBounds(0.15F, gw.parametersParty.getMoveRecoveryRateChange());
            if (difference > 0) {
                drawText("+ " + UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.GREEN);
            } else if (difference < 0) {
                drawText(UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            }

            recoveryOrStarveRateChange = UtilityFunctions.getPercentParameterString(0.3F);
            width = drawText(recoveryOrStarveRateChange, x2, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.BRIGHT_GREY);
            difference = checkRestoreAndStarveRateChangeBounds(0.3F, gw.parametersParty.getRestRecoveryRateChange());
            if (difference > 0) {
                drawText("+ " + UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.GREEN);
            } else if (difference < 0) {
                drawText(UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            }
        } else {
            recoveryOrStarveRateChange = UtilityFunctions.getPercentParameterString(0.1F);
            float width = drawText(recoveryOrStarveRateChange, x2, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            float difference = checkRestoreAndStarveRateChangeBounds(0.1F, gw.parametersParty.getMoveStarveRateChange());
            if (difference > 0) {
                drawText("+ " + UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            } else if (difference < 0) {
                drawText(UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 240, fontSize, Font.Align.Left, characteristics, 255, Colors.GREEN);
            }

            recoveryOrStarveRateChange = UtilityFunctions.getPercentParameterString(0.05F);
            width = drawText(recoveryOrStarveRateChange, x2, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            difference = checkRestoreAndStarveRateChangeBounds(0.05F, gw.parametersParty.getRestStarveRateChange());
            if (difference > 0) {
                drawText("+ " + UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.DARK_RED);
            } else if (difference < 0) {
                drawText(UtilityFunctions.getPercentParameterString(difference), x2 + width + 8, baseY + 270, fontSize, Font.Align.Left, characteristics, 255, Colors.GREEN);
            }
        }

        // The title row is drawn only when the party has a title. Its text goes through
        // drawBoundedText, 40 px further right than the other values and limited to 230 px.
        if (gw.parametersParty.title != null) {
            drawText(titleString, x, baseY + 300, fontSize, Font.Align.Left, header, 255, Colors.BRIGHTEST_GREY);
            drawBoundedText(gw.parametersParty.getTitleString(gw.parametersParty.title), x2 + 40, baseY + 300, 20, 230, characteristics, 255, Colors.BRIGHTEST_GREY);
        }
    }

    /**
     * Clamps a rate change so that baseRate + rateChange stays within 0 and 1, and returns the
     * possibly reduced change. For a base of 0.15 and a change of -0.3 the sum would be -0.15, so
     * -0.15 is returned. For a base of 0.3 and a change of 0.9 the sum would be 1.2, so 0.7 is
     * returned. A change already inside the range is returned unchanged.
     */
    private float checkRestoreAndStarveRateChangeBounds(float baseRate, float rateChange) {
        float modifiedRate = baseRate + rateChange;

        if (modifiedRate < 0) {
            rateChange = -1 * baseRate;
        } else if (modifiedRate > 1) {
            rateChange = 1 - baseRate;
        }
        return rateChange;
    }

    /**
     * Draws the unit's promotion cost block: a header in the given colour at headerX, y, then
     * gold, food and reputation rows 30 px apart starting at y + 45. Each row's colour is chosen
     * from its cost: dark grey for zero; red when gold or food is short, according to
     * promotionCosts; and the brightest grey otherwise. The color parameter is reused for the
     * rows, so only the header is drawn in the caller's colour.
     */
    public void drawPromotionCost(Unit unit, Color color, int headerX, int characteristicsX, int xOffset, int y) {

        String header;
        String characteristics;
        String goldCost;
        String foodCost;
        String repCost;

        int papUY = y + 15;
        int calculatedCost;

        // The two language branches differ only in their labels. The cost logic is duplicated, so
        // any change has to be made in both.
        if (GameSettings.languageEn) {
            header = "Current promotion cost";
            drawText(header, headerX, y, 25, Font.Align.Center, arialBold, 255, color);

            characteristics = "Gold";
            // The displayed cost is calculateActualParameterCost applied to the actual gold cost;
            // both come from promotionCosts.
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualGoldCost());
            goldCost = Integer.toString(calculatedCost);
            if (calculatedCost != 0) {
                if (unit.promotionCosts.enoughGold()) {
                    color = Colors.BRIGHTEST_GREY;
                } else {
                    color = Colors.DARK_RED;
                }
                // A negative cost is a gain and is shown as "+ " plus its absolute value, so a
                // cost of -50 reads "+ 50". Positive costs are shown as plain numbers.
                if (calculatedCost < 0) {
                    goldCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 30, 20, Font.Align.Left, arialBold, 255, color);
            drawText(goldCost, xOffset, papUY + 30, 20, Font.Align.Center, arialBold, 255, color);

            characteristics = "Food";
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualFoodCost());
            foodCost = Integer.toString(calculatedCost);
            if (calculatedCost != 0) {
                if (unit.promotionCosts.enoughFood()) {
                    color = Colors.BRIGHTEST_GREY;
                } else {
                    color = Colors.DARK_RED;
                }
                if (calculatedCost < 0) {
                    foodCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 60, 20, Font.Align.Left, arialBold, 255, color);
            drawText(foodCost, xOffset, papUY + 60, 20, Font.Align.Center, arialBold, 255, color);

            characteristics = "Reputation";
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualReputationCost());
            repCost = Integer.toString(calculatedCost);
            // Reputation has no check for having enough, so a non-zero reputation cost is always
            // drawn in the brightest grey.
            if (calculatedCost != 0) {
                color = Colors.BRIGHTEST_GREY;
                if (calculatedCost < 0) {
                    repCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 90, 20, Font.Align.Left, arialBold, 255, color);
            drawText(repCost, xOffset, papUY + 90, 20, Font.Align.Center, arialBold, 255, color);

        } else {
            header = "Текущая цена повышения";
            drawText(header, headerX, y, 25, Font.Align.Center, arialBold, 255, color);

            characteristics = "Золото";
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualGoldCost());
            goldCost = Integer.toString(calculatedCost);
            if (calculatedCost != 0) {
                if (unit.promotionCosts.enoughGold()) {
                    color = Colors.BRIGHTEST_GREY;
                } else {
                    color = Colors.DARK_RED;
                }
                if (calculatedCost < 0) {
                    goldCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 30, 20, Font.Align.Left, arialBold, 255, color);
            drawText(goldCost, xOffset, papUY + 30, 20, Font.Align.Center, arialBold, 255, color);

            characteristics = "Еда";
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualFoodCost());
            foodCost = Integer.toString(calculatedCost);
            if (calculatedCost != 0) {
                if (unit.promotionCosts.enoughFood()) {
                    color = Colors.BRIGHTEST_GREY;
                } else {
                    color = Colors.DARK_RED;
                }
                if (calculatedCost < 0) {
                    foodCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 60, 20, Font.Align.Left, arialBold, 255, color);
            drawText(foodCost, xOffset, papUY + 60, 20, Font.Align.Center, arialBold, 255, color);

            characteristics = "Репутация";
            calculatedCost = unit.promotionCosts.calculateActualParameterCost(unit.promotionCosts.actualReputationCost());
            repCost = Integer.toString(calculatedCost);
            if (calculatedCost != 0) {
                color = Colors.BRIGHTEST_GREY;
                if (calculatedCost < 0) {
                    repCost = "+ " + Integer.toString(Math.abs(calculatedCost));
                }
            } else {
                color = Colors.DARK_GREY;
            }
            drawText(characteristics, characteristicsX, papUY + 90, 20, Font.Align.Left, arialBold, 255, color);
            drawText(repCost, xOffset, papUY + 90, 20, Font.Align.Center, arialBold, 255, color);
        }
    }

    /**
     * While drawUnitFrames is set, outlines every target slot 7 px outside its bounds in yellow,
     * using the alpha currently held by animationAlpha. Changing that alpha between frames makes
     * the outlines pulse.
     */
    public void drawUnitFramesWhenButtonClicked(boolean drawUnitFrames, ActiveAlpha animationAlpha,
                                                ArrayList<UnitPosition> targetPositions) {
        if (drawUnitFrames) {
            for (UnitPosition targetPosition : targetPositions) {
                drawStrokeRect(targetPosition.x - 7, targetPosition.y - 7, targetPosition.sizeX + 14,
                        targetPosition.sizeY + 14, animationAlpha.alpha, Colors.YELLOW, 3);
            }
        }
    }

    /**
     * Item slot counterpart of the method above: a 115 px square in yellow with a 4 px stroke,
     * starting 1 px inside each slot's corner and using the animated alpha.
     */
    public void drawItemFramesWhenButtonClicked(boolean drawItemsFrames, ActiveAlpha animationAlpha,
                                                ArrayList<ItemSlot> targetSlots) {
        if (drawItemsFrames) {
            for (ItemSlot slot : targetSlots) {
                int itemFrameX = slot.x + 1, itemFrameY = slot.y + 1;
                drawStrokeRect(itemFrameX, itemFrameY, 115, 115, animationAlpha.alpha, Colors.YELLOW, 4);
            }
        }
    }

    /**
     * Draws an item slot. A 123 px outline starts 3 px outside the corner, then comes the item
     * image when quantity is positive, or slotFrame otherwise. A quantity above 1 is shown as "x3"
     * and so on, right-aligned near the bottom right. A zero or negative quantity shows slotFrame,
     * and item is not read in that case.
     */
    public void drawItem(Item item, int quantity, int x, int y, Pixmap slotFrame) {
        drawStrokeRect(x - 3, y - 3, 123, 123, 255, Colors.BRIGHTEST_GREY, 6);
        if (quantity > 0) {
            drawPixmap(item.itemImage, x, y);
            if (quantity > 1) {
                drawText("x" + quantity, x + 111, y + 111, 25, Font.Align.Right, arialBold, 255, Colors.BRIGHTEST_GREY);
            }

        } else {
            drawPixmap(slotFrame, x, y);
        }
    }

    /**
     * Releases the pixmaps loaded in initiate, including the flipped icons, which are separate
     * pixmaps. Any drawing method that uses these fields must not run after this.
     */
    public void dispose() {
        smallUnitFrame.dispose();
        smallUnitHealthFrame.dispose();
        bigUnitFrame.dispose();
        bigUnitHealthFrame.dispose();
        smallUnitFrameBlue.dispose();
        smallUnitHealthFrameBlue.dispose();
        bigUnitFrameBlue.dispose();
        bigUnitHealthFrameBlue.dispose();
        smallEmptyUnitPortrait.dispose();
        skull.dispose();
        bigUnitChainMail.dispose();
        smallUnitChainMail.dispose();
        potionTemporalEffect.dispose();
        meleeAttackActionIcon.dispose();
        rangeAttackActionIcon.dispose();
        magicAttackActionIcon.dispose();
        supportActionIcon.dispose();
        meleeAttackActionIconReverse.dispose();
        rangeAttackActionIconReverse.dispose();
        magicAttackActionIconReverse.dispose();
        supportActionIconReverse.dispose();
        stun.dispose();
        petrification.dispose();
        fear.dispose();
        poison.dispose();
        bleeding.dispose();
        burning.dispose();
        damageDown.dispose();
        damageUp.dispose();
        accuracyDown.dispose();
        accuracyUp.dispose();
        initiativeDown.dispose();
        initiativeUp.dispose();
        physicalResistDown.dispose();
        physicalResistUp.dispose();
        fireResistDown.dispose();
        fireResistUp.dispose();
        airResistDown.dispose();
        airResistUp.dispose();
        earthResistDown.dispose();
        earthResistUp.dispose();
        waterResistDown.dispose();
        waterResistUp.dispose();
        deathResistDown.dispose();
        deathResistUp.dispose();
    }

    public abstract void drawLoadingLabel();

    /**
     * Flip directions for flipPixmap; initiate uses only the horizontal one.
     */
    public enum PixmapFlip {
        PIXMAP_FLIP_HORIZONTAL,
        PIXMAP_FLIP_VERTICAL
    }

    /**
     * Lays out text wrapped to sizeX starting at x, y and returns an int. The callers here use it
     * as the y where the text ended: drawMultiStringTextWithParagraph and
     * drawEventConsequencesOnImage place following content relative to it.
     */
    public abstract int drawMultiStringText(String text, int x, int y, int sizeX,
                                            int textSize, int lineIndent, int lineSpacing, Font.Align align, Font font,
                                            int alpha, Color fillColor);

    /**
     * Splits text into the lines that would be drawn for the given width and font settings.
     */
    public abstract ArrayList<String> divideMultiStringTextByLines(String text, int sizeX, int textSize,
                                                                   int lineIndent, Font.Align align, Font font,
                                                                   int alpha, Color color, int lineSpacing);

    /**
     * Returns the height the text would take when wrapped with the given settings.
     * drawMultiStringTextWithVerticalBounds calls it repeatedly with smaller sizes until the
     * result fits.
     */
    public abstract int calculateMultiStringTextHeight (String text, int sizeX, int textSize,
                                                        int lineIndent, int lineSpacing, Font.Align align, Font font);

    /**
     * Draws a single text limited to width sizeX; drawPartyParameters uses it for the party title.
     */
    protected abstract void drawBoundedText(String text, float x, float y, int textSize, float sizeX,
                                            Font font, int alpha, Color color);

    public abstract Pixmap pixmapChangeSize(Pixmap pixmap, int sizeX, int sizeY);

    public abstract Pixmap rotatePixmap(Pixmap pixmap, int degree);

    /**
     * Draws wrapped text at the largest size, counting down from textSize, whose height fits
     * within height. The fitted size and line indent are kept in textData together with the text
     * they were computed for. The search only runs again when the text changes, so repeated calls
     * with the same text skip the measuring. textString must not be null, since equals is called
     * on it.
     */
    public MultiStringLimitedTextData drawMultiStringTextWithVerticalBounds(String textString, int x, int y,
                                                                      int sizeX, int height,
                                                                      int textSize, int lineIndent, int lineSpacing,
                                                                      Font.Align align, Font font,
                                                                      int alpha, Color color,
                                                                      MultiStringLimitedTextData textData) {
        // Cache check: for the same text as last time the stored size and indent are reused, even
        // if the height or width given in this call differ from the earlier one.
        if (!textString.equals(textData.multiStringText)) {
            textData.multiStringText = textString;

            // Both values start one above the requested ones because the loop decrements before
            // measuring. The first try is then exactly textSize and lineIndent. For 30 and 35 the
            // tries are 30/35, 29/34, and so on until the height fits.
            textData.multiStringTextY = textSize + 1;
            textData.multiStringTextLineIndent = lineIndent + 1;

            int textHeight;
            InfiniteCycleDetector detector = new InfiniteCycleDetector();
            // Shrink the text until it fits into the given height
            do {
                detector.iterate();
                // Size and indent shrink together, one step per try, so the indent keeps its
                // offset from the text size.
                textData.multiStringTextY--;
                textData.multiStringTextLineIndent--;

                textHeight = calculateMultiStringTextHeight(textString, sizeX, textData.multiStringTextY,
                        textData.multiStringTextLineIndent, lineSpacing, align, font);

            } while (textHeight > height);
        }

        // Drawn with the fitted values, whether they were just computed or taken from textData.
        drawMultiStringText(textString, x, y, sizeX, textData.multiStringTextY,
                textData.multiStringTextLineIndent, lineSpacing, align, font, alpha, color);

        // The same textData is returned so the caller can keep it for the next frame.
        return textData;
    }

}
