/*
 * Adds a quantity chooser to the yes/no dialog. Single arrows change the quantity by one step, and
 * optional twin arrows by a larger step. The quantity is kept within 1..maxQuantity, and price is
 * recomputed as quantity times the unit price after each change. activate loads eight arrow
 * pixmaps before the base icons. processClick lets the base confirm/cancel handling win before it
 * tests the arrows. Quantity placeholders are filled in before the base inserts the price and
 * draws.
 */
package com.caldalin.grimwanderings.screens.components.confirmator;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public abstract class ConfirmatorExtended extends Confirmator{

    public int quantity;
    private int maxQuantity;
    private int pricePerMeasureUnit;

    /**
     * Nullable: null removes the twin arrows from both drawing and click handling. When set, it is
     * unboxed at the leftArrowClick and rightArrowClick calls.
     */
    private Integer twinArrowQuantityChange;
    private int singeArrowQuantityChange;

    private Pixmap controlArrowLeft;
    private Pixmap controlArrowRight;
    private Pixmap controlTwinArrowLeft;
    private Pixmap controlTwinArrowRight;

    private Pixmap darkControlArrowLeft;
    private Pixmap darkControlArrowRight;
    private Pixmap darkControlTwinArrowLeft;
    private Pixmap darkControlTwinArrowRight;

    private int controlTwinArrowLeftX;
    private int controlArrowLeftX;
    private int controlArrowRightX;
    private int controlTwinArrowRightX;

    protected ConfirmatorExtended(IGraphics graphics, Input input, Audio audio, Rectangle confirmationMessageSize, int messageOffset,
                                  int singeArrowQuantityChange, Integer twinArrowQuantityChange){
        super(graphics, input, audio, confirmationMessageSize, messageOffset);
        controlTwinArrowLeftX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[2];
        controlArrowLeftX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
        controlArrowRightX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[6];
        controlTwinArrowRightX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[7];
        this.singeArrowQuantityChange = singeArrowQuantityChange;
        this.twinArrowQuantityChange = twinArrowQuantityChange;
    }

    /**
     * The quantity is stored as given, without clamping, so callers pass a value within
     * 1..maxQuantity. Price is set after super.activate, which does not touch it. Example:
     * quantity 3 at 25 per unit gives 75.
     */
    public void activate(int quantity, int maxQuantity, int pricePerMeasureUnit){
        controlTwinArrowRight = graphics.newPixmap("controls/controlTwinArrowRight.png");
        // Left arrows are horizontal mirrors of the right images, and dispose releases each
        // flipped pixmap separately.
        controlTwinArrowLeft = graphics.flipPixmap(controlTwinArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkControlTwinArrowRight = graphics.newPixmap("controls/darkControlTwinArrowRight.png");
        darkControlTwinArrowLeft = graphics.flipPixmap(darkControlTwinArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        controlArrowLeft = graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.pricePerMeasureUnit = pricePerMeasureUnit;
        super.activate();
        price = this.quantity * pricePerMeasureUnit;
    }

    /**
     * Also runs from the base deactivate, since this overrides dispose. Every arrow is guarded by
     * controlTwinArrowRight, the first pixmap assigned in activate, so non-null means the arrow
     * set was loaded.
     */
    public void dispose(){
        super.dispose();
        if (controlTwinArrowRight != null)
            controlTwinArrowRight.dispose();
        if (controlTwinArrowRight != null)
            controlTwinArrowLeft.dispose();
        if (controlTwinArrowRight != null)
            darkControlTwinArrowRight.dispose();
        if (controlTwinArrowRight != null)
            darkControlTwinArrowLeft.dispose();
        if (controlTwinArrowRight != null)
            controlArrowRight.dispose();
        if (controlTwinArrowRight != null)
            controlArrowLeft.dispose();
        if (controlTwinArrowRight != null)
            darkControlArrowRight.dispose();
        if (controlTwinArrowRight != null)
            darkControlArrowLeft.dispose();


    }

    public boolean processClick(ClickEvent click){
        // Confirm and cancel come first. Arrows are tested only when the base did not consume the
        // click and the dialog is active.
        if (super.processClick(click)) {
            return true;
        }else{
            // A side's arrows respond only while that side can move, matching the dark icons drawn
            // for it. Twin arrows also need a non-null twin step.
            if (isActive() && leftScrollAvailable()){
                if (input.controlButtonClick(click, controlArrowLeftX)){
                    audio.playSound(GameGlobalParameters.clickSound);
                    leftArrowClick(singeArrowQuantityChange);
                    return true;
                }else if (input.controlButtonClick(click, controlTwinArrowLeftX) && twinArrowsAvailable()){
                        audio.playSound(GameGlobalParameters.clickSound);
                        leftArrowClick(twinArrowQuantityChange);
                        return true;
                }
            }
            if (isActive() && rightScrollAvailable()) {
                if (input.controlButtonClick(click, controlArrowRightX)){
                    audio.playSound(GameGlobalParameters.clickSound);
                    rightArrowClick(singeArrowQuantityChange);
                    return true;
                }
                else if (input.controlButtonClick(click, controlTwinArrowRightX)&& twinArrowsAvailable()){
                        audio.playSound(GameGlobalParameters.clickSound);
                        rightArrowClick(twinArrowQuantityChange);
                        return true;
                 }
            }
            // Also returned for an inactive dialog.
            return false;
        }
    }

    /**
     * Clamps at 1: from quantity 4, a step of 10 gives -6, raised to 1, and price becomes one unit
     * price.
     */
    private void leftArrowClick(int quantityChange){
        quantity -= quantityChange;
        if (quantity < 1)
            quantity = 1;
        price = quantity * pricePerMeasureUnit;
    }

    /**
     * Clamps at maxQuantity: quantity 95 with max 100 and a step of 10 becomes 100, and price
     * becomes 100 unit prices.
     */
    private void rightArrowClick(int quantityChange){
        quantity += quantityChange;
        if (quantity > maxQuantity)
            quantity = maxQuantity;
        price = quantity * pricePerMeasureUnit;
    }

    public void drawConfirmator(String message){
        // Each quantity tag is replaced by quantity or by a UtilityFunctions helper called with
        // it. <p> is left for the base, which inserts the price derived from this quantity.
        message = message.replace("<q>", Integer.toString(quantity))
                .replace("<qPoint>", UtilityFunctions.pointRightForm(quantity))
                .replace("<qMeasure>", UtilityFunctions.measureUnitsRightForm(quantity))
                .replace("<qArtifact>", UtilityFunctions.getArtifactRightForm(quantity))
                .replace("<qPotion>", UtilityFunctions.getPotionRightForm(quantity))
                .replace("<qLevel>", UtilityFunctions.getLevelRightForm(quantity));
        // The base draws the overlay, frame, text and confirm/cancel buttons, so the arrows are
        // painted over them afterwards.
        super.drawConfirmator(message);

        // Arrows are hidden only when neither side can move, for instance quantity 1 with
        // maxQuantity 1. Otherwise a blocked side is drawn dark.
        if (leftScrollAvailable() || rightScrollAvailable()) {
            if (leftScrollAvailable()) {
                if (twinArrowsAvailable()) {
                    graphics.drawControlButton(controlTwinArrowLeft, controlTwinArrowLeftX);
                }
                graphics.drawControlButton(controlArrowLeft, controlArrowLeftX);
            } else {
                if (twinArrowsAvailable()) {
                    graphics.drawControlButton(darkControlTwinArrowLeft, controlTwinArrowLeftX);
                }
                graphics.drawControlButton(darkControlArrowLeft, controlArrowLeftX);
            }

            if (rightScrollAvailable()) {
                // Mirrors the left side: the right twin sits farther out in slot 7, as the left
                // twin does in slot 2.
                graphics.drawControlButton(controlArrowRight, controlArrowRightX);
                if (twinArrowsAvailable()) {
                    graphics.drawControlButton(controlTwinArrowRight, controlTwinArrowRightX);
                }
            } else {
                graphics.drawControlButton(darkControlArrowRight, controlArrowRightX);
                if (twinArrowsAvailable()) {
                    graphics.drawControlButton(darkControlTwinArrowRight, controlTwinArrowRightX);
                }
            }
        }
    }

    /**
     * These are the same bounds the arrow handlers clamp to, so a side greys out exactly when
     * clicking it could not change quantity.
     */
    private boolean leftScrollAvailable(){
        return quantity > 1;
    }

    private boolean rightScrollAvailable(){
        return quantity < maxQuantity;
    }

    private boolean twinArrowsAvailable(){
        return (twinArrowQuantityChange != null);
    }
}
