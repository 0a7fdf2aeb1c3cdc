/*
 * Base for modal yes/no dialogs. activate, optionally with a price, loads the icons and the scaled
 * frame. drawConfirmator paints the dialog each frame and needs those pixmaps, so activate must
 * come first. processClick handles clicks until confirm or cancel deactivates the dialog, which
 * releases the pixmaps again. Subclasses supply the result of confirming and of cancelling,
 * whether confirming is currently allowed, and any extra clicks and drawing.
 */
package com.caldalin.grimwanderings.screens.components.confirmator;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;

public abstract class Confirmator {

    protected IGraphics graphics;
    protected Input input;
    protected Audio audio;

    protected Pixmap confirmationFrame;
    protected Pixmap cancelIcon;
    protected Pixmap confirmationIcon;
    protected Pixmap darkConfirmationIcon;

    protected MultiStringLimitedTextData multiStringLimitedTextData;

    protected boolean active;

    /**
     * Substituted for <p> in the drawn message. ConfirmatorExtended recomputes it from its
     * quantity.
     */
    public int price;

    protected Rectangle confirmationMessageSize;

    protected int messageOffset;

    protected int controlCancelIconX;
    protected int controlConfirmationIconX;

    protected static final int DEAL_TARGET_BIG_UNIT_X = 785;
    protected static final int DEAL_TARGET_SMALL_UNIT_X = 879;
    protected static final int DEAL_TARGET_UNIT_Y = 435;

    protected static final int DEAL_TARGET_ITEM_X = 900;
    protected static final int DEAL_TARGET_ITEM_Y = 480;

    protected Confirmator(IGraphics graphics, Input input, Audio audio, Rectangle confirmationMessageSize, int messageOffset){
        multiStringLimitedTextData = new MultiStringLimitedTextData();
        // Cancel and confirm use slots 4 and 5 of the control-icon row. ConfirmatorExtended places
        // its arrows in slots 2, 3, 6 and 7 around them.
        controlCancelIconX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
        controlConfirmationIconX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
        this.graphics = graphics;
        this.input = input;
        this.audio = audio;
        this.confirmationMessageSize = confirmationMessageSize;
        this.messageOffset = messageOffset;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The price is stored after the pixmaps load and is inserted for <p> on every draw.
     */
    public void activate(int price) {
        activate();
        this.price = price;
    }

    /**
     * Fresh pixmaps are loaded on each activation. deactivate disposes them through dispose.
     */
    protected void activate() {
        cancelIcon = graphics.newPixmap("controls/cancel.png");
        confirmationIcon = graphics.newPixmap("controls/confirmation.png");
        darkConfirmationIcon = graphics.newPixmap("controls/darkConfirmation.png");
        confirmationFrame = graphics.newScaledPixmap("frames/messageFrame.png", confirmationMessageSize.width, confirmationMessageSize.height);
        active = true;
    }

    public void deactivate() {
        dispose();
        active = false;
    }

    /**
     * The null checks cover a dispose call made before any activation.
     */
    public void dispose() {
        if (cancelIcon != null)
            cancelIcon.dispose();
        if (confirmationIcon != null)
            confirmationIcon.dispose();
        if (darkConfirmationIcon != null)
            darkConfirmationIcon.dispose();
        if (confirmationFrame != null)
            confirmationFrame.dispose();
    }

    /**
     * Confirm is tested first and counts only while confirmationAvailable is true. A click on the
     * dark confirm icon falls through to the cancel test and then to additionalProcessClick. The
     * dialog is deactivated before the consequence hook runs, so a hook that calls activate leaves
     * it active.
     */
    public boolean processClick(ClickEvent click) {
        if (isActive()){
            if (input.controlButtonClick(click, controlConfirmationIconX) && confirmationAvailable()){
                audio.playSound(GameGlobalParameters.clickSound);
                deactivate();
                confirmationConsequences();
                return true;
            }else if (input.controlButtonClick(click, controlCancelIconX)){
                audio.playSound(GameGlobalParameters.clickSound);
                deactivate();
                cancelConsequences();
                return true;
            }else{
                return additionalProcessClick(click);
            }
        }
        return false;
    }

    public void drawConfirmator(String message) {
        message = message.replace("<p>", Integer.toString(price));
        int textSize = 40;
        // With textSize 40 this is 40 + 8 = 48 pixels.
        int interlineSpace = (int)(textSize + 0.2 * textSize);
        int textWidth = confirmationFrame.getWidth() - 100;
        // Dims the whole 1920x1080 screen with black at alpha 160. The next call fills the frame's
        // inside, inset 5 pixels, with opaque black before the frame image is drawn over it.
        graphics.drawRect(0, 0, 1920, 1080, 160, Colors.BLACK);
        graphics.drawRect(confirmationMessageSize.x + 5, confirmationMessageSize.y + 5, confirmationMessageSize.width - 10, confirmationMessageSize.height - 10,
                255, Colors.BLACK);
        graphics.drawPixmap(confirmationFrame, confirmationMessageSize.x, confirmationMessageSize.y);

        int messageHeight = graphics.calculateMultiStringTextHeight(message, textWidth, textSize, interlineSpace, 0, Font.Align.Center, graphics.arialBold) ;
        // The room for text is the frame height minus messageOffset minus an 80-pixel band.
        int verticalBounds = confirmationMessageSize.height - messageOffset - 80;
        int startY = 0;

        // Text taller than the room starts at the top of it and is limited by the bounded draw;
        // shorter text is centred. Example: frame y 200, height 500, offset 100, text height 96
        // give a room of 320 and a start of 200 + (500 + 100 - 96) / 2 + 25 = 477.
        if (messageHeight > verticalBounds){
            startY = confirmationMessageSize.y + 80 + messageOffset;
        }else{
            startY = confirmationMessageSize.y + (confirmationFrame.getHeight() + messageOffset - messageHeight) / 2 + 25;
        }

        // x 960 is the centre of the 1920-wide screen, matching the centre alignment.
        graphics.drawMultiStringTextWithVerticalBounds(message, 960, startY, textWidth, verticalBounds, textSize, interlineSpace, 0, Font.Align.Center, graphics.arialBold, 255, Colors.BRIGHTEST_GREY, multiStringLimitedTextData);

        graphics.drawControlButton(cancelIcon, controlCancelIconX);
        // The dark icon is drawn whenever processClick would ignore a confirm click.
        if (confirmationAvailable()) {
            graphics.drawControlButton(confirmationIcon, controlConfirmationIconX);
        }else{
            graphics.drawControlButton(darkConfirmationIcon, controlConfirmationIconX);
        }

        // Subclass extras are drawn last, over the control buttons.
        additionalDraw();

    }

    protected abstract void confirmationConsequences();

    protected abstract void cancelConsequences();

    protected abstract boolean confirmationAvailable();

    protected abstract boolean additionalProcessClick(ClickEvent click);

    protected abstract void additionalDraw();


}
