/*
 * Holds the units offered for hire and shows them two slots at a time in unitParties.hireParty,
 * with arrows to page through the list. A page holds either one size-2 unit or up to two
 * consecutive size-1 units. refreshHireListParameters recomputes the last page index, clamps the
 * current page, sets the arrow flags and refills both hire slots, swapping their small images. It
 * must run after any change to hireUnitsList, as the hire screen does after hiring or selling. The
 * buy and sell coefficients and multipleHireAvailable are public settings; the screen reads
 * multipleHireAvailable to decide whether a hire removes the unit from the list.
 */
package com.caldalin.grimwanderings.screens.hireScreen;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.util.ArrayList;

public abstract class UnitsForHire {

    private UnitParties unitParties;
    public ArrayList<Unit> hireUnitsList;
    public float buyCoefficient;
    public float sellCoefficient;
    public boolean multipleHireAvailable;
    private int leftArrowX = 1455;    //x coordinate for left arrow of hire place
    private int rightArrowX = 1580;  //x coordinate for right arrow of hire place
    /**
     * Arrow flags; only refreshHireListParameters sets them.
     */
    private boolean isLeftScrollable;
    private boolean isRightScrollable;
    /**
     * Current page index; refresh clamps it to between 0 and maxSlotPage.
     */
    private int hireUnitsListPage = 0;
    /**
     * Index of the last page, so a list that fits on one page gives 0.
     */
    private int maxSlotPage = 0;
    private IGraphics graphics;
    private Pixmap controlArrowRight;
    private Pixmap controlArrowLeft;
    private Pixmap darkControlArrowRight;
    private Pixmap darkControlArrowLeft;
    private Pixmap place;
    private Input input;
    private Audio audio;

    /**
     * Only stores collaborators and loads images; the list, coefficients and hire mode are set by
     * the other constructors.
     */
    public UnitsForHire(UnitParties unitParties, IGraphics graphics, Input input, Audio audio, String placeImagePath) {
        this.unitParties = unitParties;
        this.graphics = graphics;
        this.input = input;
        this.audio = audio;
        place = graphics.newScaledPixmap(placeImagePath, 488, 435);
        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        controlArrowLeft = graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
    }

    /**
     * Both coefficients are 0 and multiple hiring is on, so units stay listed after a hire. No
     * refresh runs here, so the page flags and hire slots stay unset until
     * refreshHireListParameters is called.
     */
    public UnitsForHire(UnitParties unitParties, IGraphics graphics, Input input, Audio audio, String placeImagePath, ArrayList<Unit> hireUnitsList) {
        this(unitParties, graphics, input, audio, placeImagePath);
        this.hireUnitsList = hireUnitsList;
        buyCoefficient = 0;
        sellCoefficient = 0;
        multipleHireAvailable = true;
    }

    public UnitsForHire(UnitParties unitParties, IGraphics graphics, Input input, Audio audio, Event currentEvent) {
        this(unitParties, graphics, input, audio, currentEvent.currentPlaceImagePath);
        setUnitsForHireList(currentEvent.currentHireUnitsList);
        // Buy is priceCoefficient + 1 and sell is 1 / (2 * priceCoefficient + 1): priceCoefficient
        // 1 gives buy 2 and sell 1/3, and 0 gives 1 and 1. At -1 buy becomes 0, and sell is set to
        // 0 instead of the formula's -1.
        buyCoefficient = currentEvent.priceCoefficient + 1;
        if (buyCoefficient == 0) {
            sellCoefficient = 0;
        } else {
            sellCoefficient = 1.0f / (currentEvent.priceCoefficient * 2 + 1);
        }
        multipleHireAvailable = currentEvent.multipleHireAvailable;
    }

    abstract protected boolean additionalControlVisibilityCriteria();

    /**
     * Keeps the caller's list by reference and refreshes, so later changes made through either
     * reference are shared.
     */
    protected void setUnitsForHireList(ArrayList<Unit> unitsForHire) {
        hireUnitsList = unitsForHire;
        refreshHireListParameters();
    }

    /**
     * Only a scrollable arrow reacts; a hit moves one page, refreshes the slots and returns true
     * so the event counts as handled, while a miss returns false.
     */
    protected boolean processArrowClick(ClickEvent event) {
        if (isLeftScrollable && input.controlButtonClick(event, leftArrowX)) {
            audio.playSound(GameGlobalParameters.clickSound);
            hireUnitsListPage--;
            refreshHireListParameters();
            return true;
        }
        if (isRightScrollable && input.controlButtonClick(event, rightArrowX)) {
            audio.playSound(GameGlobalParameters.clickSound);
            hireUnitsListPage++;
            refreshHireListParameters();
            return true;
        }
        return false;
    }

    /**
     * Draws the backdrop in a grey frame and then the two hire slots. Each arrow is drawn bright
     * only when it can scroll and the subclass's extra criterion holds; otherwise its dark image
     * is drawn.
     */
    public void drawHireBlock(boolean swampEffect) {
        graphics.drawPixmap(place, 1313, 129);
        graphics.drawStrokeRect(1312, 129, place.getWidth(), place.getHeight(), 255, Colors.GREY, 3);
        graphics.drawParty(unitParties.hireParty, 0, 0,
                swampEffect, false, true);

        if (isLeftScrollable && additionalControlVisibilityCriteria()) {
            graphics.drawControlButton(controlArrowLeft, leftArrowX);
        } else {
            graphics.drawControlButton(darkControlArrowLeft, leftArrowX);
        }

        if (isRightScrollable && additionalControlVisibilityCriteria()) {
            graphics.drawControlButton(controlArrowRight, rightArrowX);
        } else {
            graphics.drawControlButton(darkControlArrowRight, rightArrowX);
        }
    }

    /**
     * Walks the list with the page grouping: a size-2 unit takes a page alone, and a size-1 unit
     * shares its page only with a following size-1 unit. A page is counted only when units remain
     * after it, so the result is the last page's index. Example: sizes 1,1,2,1 give pages {1,1},
     * {2}, {1} and maxSlotPage 2; an empty list gives 0.
     */
    private void countMaxSlotPage() {
        maxSlotPage = 0;
        int i = 0;

        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();

        // A unit whose size is neither 1 nor 2 leaves i unchanged, so the loop makes no progress
        // on it; each pass goes through infiniteCycleDetector.iterate().
        while (i != hireUnitsList.size()) {
            infiniteCycleDetector.iterate();
            if (hireUnitsList.get(i).size == 2) {
                i++;
                if (i != hireUnitsList.size()) {
                    maxSlotPage++;
                }
            } else if (hireUnitsList.get(i).size == 1) {
                i++;
                if (i != hireUnitsList.size()) {
                    if (hireUnitsList.get(i).size == 2) {
                        maxSlotPage++;
                    } else if (hireUnitsList.get(i).size == 1) {
                        i++;
                        if (i != hireUnitsList.size()) {
                            maxSlotPage++;
                        }
                    }
                }
            }
        }
    }

    public void refreshHireListParameters() {
        countMaxSlotPage();

        isLeftScrollable = false;
        isRightScrollable = false;

        // The page is clamped because a hire can shrink the list below the current page.
        if (hireUnitsListPage > maxSlotPage) {
            hireUnitsListPage = maxSlotPage;
        }

        // The left arrow works on any page after the first and the right arrow on any page before
        // the last; with a single page both stay off.
        if (hireUnitsListPage != 0) {
            isLeftScrollable = true;
        }
        if (hireUnitsListPage != maxSlotPage) {
            isRightScrollable = true;
        }

        // Images are disposed while the slots still hold the old units, since disposeImages only
        // reaches units currently in hireParty.
        disposeImages();
        setUnitsToPositions();
        loadImages();
    }

    private void loadImages() {
        for (UnitPosition unitPosition : unitParties.hireParty) {
            if (unitPosition.unit != null) {
                unitPosition.unit.loadSmallImages();
            }
        }
    }

    private void disposeImages() {
        for (UnitPosition unitPosition : unitParties.hireParty) {
            if (unitPosition.unit != null) {
                unitPosition.unit.disposeSmallImages();
            }
        }
    }

    /**
     * Releases the shown slots' small images and this block's own pixmaps.
     */
    public void dispose() {
        disposeImages();
        place.dispose();
        controlArrowRight.dispose();
        controlArrowLeft.dispose();
        darkControlArrowRight.dispose();
        darkControlArrowLeft.dispose();
    }

    /**
     * Skips to the first unit of the current page with the same grouping as countMaxSlotPage. It
     * puts that unit in slot 0, and puts the next unit in slot 1 only when both are size 1.
     * Example: sizes 1,1,2,1 on page 2 skip to i = 3, so slot 0 gets the last unit and slot 1 is
     * cleared.
     */
    private void setUnitsToPositions() {
        int i = 0;
        int j = 0;

        InfiniteCycleDetector infiniteCycleDetector = new InfiniteCycleDetector();

        while (j != hireUnitsListPage) {
            infiniteCycleDetector.iterate();
            if (hireUnitsList.get(i).size == 2) {
                i++;
                if (i != hireUnitsList.size()) {
                    j++;
                }
            } else if (hireUnitsList.get(i).size == 1) {
                i++;
                if (i != hireUnitsList.size()) {
                    j++;
                    if (hireUnitsList.get(i).size == 1) {
                        i++;
                    }
                }
            }
        }
        // An empty list clears both slots; get(i) is reached only when the list has units.
        if (hireUnitsList.size() != 0) {
            // A size-2 unit fills the whole display, so slot 1 is emptied.
            if (hireUnitsList.get(i).size == 2) {
                UnitParties.setPartyMember(unitParties.hireParty, 0, hireUnitsList.get(i), false);
                UnitParties.setPartyMember(unitParties.hireParty, 1, null, false);
            } else if (hireUnitsList.get(i).size == 1) {
                UnitParties.setPartyMember(unitParties.hireParty, 0, hireUnitsList.get(i), false);
                if (i + 1 != hireUnitsList.size()) {
                    if (hireUnitsList.get(i + 1).size == 1) {
                        UnitParties.setPartyMember(unitParties.hireParty, 1, hireUnitsList.get(i + 1), false);

                    } else {
                        UnitParties.setPartyMember(unitParties.hireParty, 1, null, false);
                    }
                } else {
                    UnitParties.setPartyMember(unitParties.hireParty, 1, null, false);
                }
            }
        } else {
            UnitParties.setPartyMember(unitParties.hireParty, 0, null, false);
            UnitParties.setPartyMember(unitParties.hireParty, 1, null, false);
        }
    }
}
