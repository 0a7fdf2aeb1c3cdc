/*
 * A modal list picker that draws a titled frame over a dimmed screen, shows a scrolling window of
 * options, and returns the option the user confirms. setParameters must run before
 * setChooserOptions, because the frame height, the scroll line and each option's y depend on
 * optionHeight and optionsInView. After that, drawChooser renders each frame and processClick
 * handles each click. Both read the shared showingChooserOptionOffset, the first visible row, and
 * activeChooserOptionIndex, the highlighted row. The subclass decides what the back arrow does
 * through onBackPressed.
 */
package com.caldalin.grimwanderings.screens.components.optionChooser;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.components.ScrollLine;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;

import java.util.ArrayList;

public abstract class OptionsChooserManager {
    private static final int WINDOW_MIN_HEIGHT = 300;
    private static final int TITLE_TEXT_TOP_INDENT = 40;
    private static final int TITLE_TEXT_BOTTOM_INDENT = 20;
    private static final int OPTIONS_BOTTOM_INDENT = 30;
    private ArrayList<ChooserOption> chooserOptions;
    private String chooserTitle;
    private Pixmap chooserFrame;
    private int chooserFrameX;
    private int chooserFrameY;
    private int titleTextSize;
    private int titleTextY;
    private int titleBoxSize;
    private int windowWidth;
    private int windowMaxHeight;
    private int widowHeight;
    private int optionTextSize;
    private int optionTextIndent;
    private int optionHeight;
    private int optionsInView;
    private int optionsStartY;
    private int showingChooserOptionOffset;
    private int activeChooserOptionIndex;
    private ScrollLine scrollLine;
    private ActiveAlpha activeAlpha = new ActiveAlpha();

    /**
     * Positions of the four control buttons are taken from slots 3 to 6 of the shared icon layout.
     * The left button is back, up and down move the selection, and right confirms.
     */
    private int controlArrowLeftX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
    private int controlArrowUpX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
    private int controlArrowDownX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
    private int controlArrowRightX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[6];

    private IGraphics graphics;
    private Input input;
    private Audio audio;
    private Pixmap controlArrowRight;
    private Pixmap controlArrowLeft;
    private Pixmap darkControlArrowRight;
    private Pixmap darkControlArrowLeft;
    private Pixmap controlArrowUp;
    private Pixmap controlArrowDown;
    private Pixmap darkControlArrowUp;
    private Pixmap darkControlArrowDown;

    /**
     * Only two images are loaded. The other six arrows are built from them: left by a horizontal
     * flip, up by a 270-degree rotation of right, and down by a vertical flip of up.
     */
    public OptionsChooserManager(IGraphics graphics, Input input, Audio audio) {
        this.graphics = graphics;
        this.input = input;
        this.audio = audio;

        controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
        controlArrowLeft = graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
        darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

        controlArrowUp = graphics.rotatePixmap(controlArrowRight, 270);
        controlArrowDown = graphics.flipPixmap(controlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);

        darkControlArrowUp = graphics.rotatePixmap(darkControlArrowRight, 270);
        darkControlArrowDown = graphics.flipPixmap(darkControlArrowUp, IGraphics.PixmapFlip.PIXMAP_FLIP_VERTICAL);
    }

    /**
     * Releases all eight arrow pixmaps, and the frame only if setChooserOptions has built one.
     */
    public void dispose(){
        controlArrowRight.dispose();
        controlArrowLeft.dispose();
        darkControlArrowRight.dispose();
        darkControlArrowLeft.dispose();
        controlArrowUp.dispose();
        controlArrowDown.dispose();
        darkControlArrowUp.dispose();
        darkControlArrowDown.dispose();

        if(chooserFrame!=null) chooserFrame.dispose();
    }

    public ChooserOption createChooserOption(String nameEN, String nameRU, Object value){
        return new ChooserOption(nameEN, nameRU, value);
    }
    /**
     * The sort order depends on GameSettings.languageEn at the moment of comparison, so the same
     * list can sort differently after a language switch. The y field holds the text baseline and
     * is set only for options in the visible window.
     */
    public class ChooserOption implements Comparable{
        private String nameEN;
        private String nameRU;
        public Object value;
        private int y;

        public ChooserOption(String nameEN, String nameRU, Object value) {
            this.nameEN = nameEN;
            this.nameRU = nameRU;
            this.value = value;
        }

        @Override
        public int compareTo(Object o) {
            if(GameSettings.languageEn){
                return nameEN.compareTo(((ChooserOption) o).nameEN);
            }else {
                return nameRU.compareTo(((ChooserOption) o).nameRU);
            }
        }
    }

    /**
     * optionsInView is how many rows fit below the title box and above the bottom indent, using
     * integer division. For example, with maxHeight 800, titleTextSize 60, optionTextSize 40 and
     * indent 20, optionHeight is 60 and optionsInView is (800-40-60-20-30)/60 = 10.
     */
    public void setParameters(int optionTextSize, int titleTextSize, int optionTextIndent, int windowWidth, int windowMaxHeight) {
        this.optionTextSize = optionTextSize;
        this.titleTextSize = titleTextSize;
        this.windowWidth = windowWidth;
        this.windowMaxHeight = windowMaxHeight;

        this.optionTextIndent  = optionTextIndent;
        this.optionHeight = this.optionTextSize+optionTextIndent;
        this.optionsInView = (windowMaxHeight - TITLE_TEXT_TOP_INDENT - titleTextSize - TITLE_TEXT_BOTTOM_INDENT-OPTIONS_BOTTOM_INDENT)/optionHeight;
    }

    public void setChooserOptions(ArrayList<ChooserOption> chooserOptions, String chooserTitle, boolean addAllOption) {
        this.chooserTitle = chooserTitle;
        // The "All" row has a null value and sits at index 0 of a new list, so the caller's list
        // stays unchanged. Without it, the caller's list itself is kept.
        if (addAllOption){
            ArrayList<ChooserOption> options = new ArrayList<ChooserOption>();
            // add "Все" option in 0 position
            options.add(new ChooserOption("All", "Все", null));
            options.addAll(chooserOptions);
            this.chooserOptions = options;
        }else {
            this.chooserOptions = chooserOptions;
        }
        showingChooserOptionOffset = 0;
        activeChooserOptionIndex = 0;

        // Each call builds a new scaled frame, so the previous one is released first.
        if(chooserFrame !=null) chooserFrame.dispose();

        titleBoxSize = TITLE_TEXT_TOP_INDENT + titleTextSize + TITLE_TEXT_BOTTOM_INDENT;

        // A short list gets a frame just tall enough for it, but never below WINDOW_MIN_HEIGHT.
        // For example, 3 options with optionHeight 60, indent 20 and titleBoxSize 120 give
        // 180+20+120+30 = 350. A list that overflows uses the full maximum height.
        if(allOptionsAreSeen()){
            int height = optionHeight* this.chooserOptions.size()+optionTextIndent+titleBoxSize+OPTIONS_BOTTOM_INDENT;
            widowHeight = height < WINDOW_MIN_HEIGHT ? WINDOW_MIN_HEIGHT : height;
        }else {
            widowHeight = windowMaxHeight;
        }

        chooserFrame = graphics.newScaledPixmap("frames/messageFrame.png", windowWidth, widowHeight);
        // The frame is centred on a 1920 by 1080 canvas, then raised 50 pixels.
        chooserFrameX = (1920 - chooserFrame.getWidth())/2;
        chooserFrameY = (1080 - chooserFrame.getHeight())/2-50;

        titleTextY = chooserFrameY + TITLE_TEXT_TOP_INDENT+ titleTextSize;
        // One optionHeight is added because each option's y is a baseline, and the first row's
        // text extends upward from it.
        optionsStartY = chooserFrameY + titleBoxSize+optionHeight;
        // The scroll line sits 80 pixels inside the frame's right edge and spans the visible rows,
        // minus 60 pixels.
        scrollLine = new ScrollLine(graphics, input, chooserFrameX+chooserFrame.getWidth()-80, optionsStartY, optionsStartY+optionsInView*optionHeight-60);

        calculateOptionsY();
    }

    public void drawChooser(float deltaTime){
        // The whole screen is dimmed at alpha 160, then the inside of the frame is filled opaque
        // before the frame image is drawn on top.
        graphics.drawRect(0, 0, 1920, 1080, 160, Colors.BLACK);
        graphics.drawRect(chooserFrameX+5, chooserFrameY+5, chooserFrame.getWidth()-10, chooserFrame.getHeight()-10, 255, Colors.BLACK);
        graphics.drawPixmap(this.chooserFrame, chooserFrameX, chooserFrameY);

        graphics.drawText(chooserTitle.toUpperCase(), 960.0F, titleTextY, titleTextSize, Font.Align.Center, graphics.arialBold, 255, Colors.DARK_RED);

        int optionsToDraw = Math.min(chooserOptions.size(), optionsInView);

        // The pulsing alpha between 255 and 100 is advanced once per frame, and only the active
        // row uses it. All other rows stay fully opaque.
        activeAlpha.calculate(255, 100, 1.0F, deltaTime);
        for(int i = showingChooserOptionOffset; i < showingChooserOptionOffset +optionsToDraw; i++){
            ChooserOption co = chooserOptions.get(i);
            int activeAlpha = i == activeChooserOptionIndex ? this.activeAlpha.alpha : 255;
            String text = GameSettings.languageEn ? co.nameEN : co.nameRU;
            graphics.drawText(text, 960.0F, co.y, optionTextSize, Font.Align.Center, graphics.arialBold, activeAlpha, Colors.BRIGHTEST_GREY);
        }

        // The scroll line receives whether the list overflows the view. The up and down arrows
        // turn dark when the selection cannot move further.
        scrollLine.draw(!allOptionsAreSeen());
        graphics.drawControlButton(controlArrowLeft, controlArrowLeftX);
        graphics.drawControlButton(upScrollAvailable() ? controlArrowUp : darkControlArrowUp, controlArrowUpX);
        graphics.drawControlButton(downScrollAvailable() ? controlArrowDown : darkControlArrowDown, controlArrowDownX);
        graphics.drawControlButton(controlArrowRight, controlArrowRightX);
    }

    /**
     * The checks are separate ifs, not else-ifs, so a back click does not return early. The method
     * returns an option only when the right arrow is clicked or an already active row is tapped
     * again. Otherwise it returns null.
     */
    public ChooserOption processClick(ClickEvent clickEvent) {

        if(input.controlButtonClick(clickEvent, controlArrowLeftX)){
            audio.playSound(GameGlobalParameters.clickSound);
            onBackPressed();
        }

        if(input.controlButtonClick(clickEvent, controlArrowUpX) || scrollLine.isUpClick(clickEvent)){
            if(upScrollAvailable()){
                audio.playSound(GameGlobalParameters.clickSound);
                // Moving up from the top visible row shifts the window with it. For example,
                // offset 3 and active 3 become 2 and 2, and y values are recomputed for the new
                // window.
                if(activeChooserOptionIndex == showingChooserOptionOffset){
                    showingChooserOptionOffset--;
                    calculateOptionsY();
                }
                activeChooserOptionIndex--;
            }
        }

        if(input.controlButtonClick(clickEvent, controlArrowDownX) || scrollLine.isDownClick(clickEvent)){
            if(downScrollAvailable()){
                audio.playSound(GameGlobalParameters.clickSound);
                // This mirrors the up case: stepping past the bottom visible row slides the window
                // down by one.
                if(activeChooserOptionIndex == showingChooserOptionOffset + optionsInView-1){
                    showingChooserOptionOffset++;
                    calculateOptionsY();
                }
                activeChooserOptionIndex++;
            }
        }

        if(input.controlButtonClick(clickEvent, controlArrowRightX)){
            audio.playSound(GameGlobalParameters.clickSound);
            return getActiveChooserOption();
        }

        int optionsToDraw = Math.min(chooserOptions.size(), optionsInView);
        for(int i = showingChooserOptionOffset; i < showingChooserOptionOffset +optionsToDraw; i++){
            // The hit box is centred at x 960 and is half the window width wide. It spans one
            // optionHeight upward from the baseline. The first tap selects a row, and a second tap
            // on the same row confirms it.
            if(input.inBounds(clickEvent, 960 - windowWidth/4, chooserOptions.get(i).y-optionTextSize, (int)(windowWidth*0.5), optionHeight)){
                audio.playSound(GameGlobalParameters.clickSound);
                if(activeChooserOptionIndex == i){
                    return chooserOptions.get(i);
                }else {
                    activeChooserOptionIndex = i;
                }
            }
        }

        return null;
    }

    public abstract void onBackPressed();

    private ChooserOption getActiveChooserOption(){
        return chooserOptions.get(activeChooserOptionIndex);
    }

    /**
     * Centres the visible block vertically in the space below the title box. It must run whenever
     * the offset changes, because rows that scroll into view have no current y until then. For
     * example, with widowHeight 350, titleBoxSize 120 and 3 rows of 60, y starts at optionsStartY
     * + (350-120-180)/2 - 30 = optionsStartY - 5.
     */
    private void calculateOptionsY(){
        int optionsToDraw = Math.min(chooserOptions.size(), optionsInView);
        int hight = optionHeight*optionsToDraw;

        int y = optionsStartY+ (widowHeight - titleBoxSize - hight)/2 - OPTIONS_BOTTOM_INDENT;

        for(int i = showingChooserOptionOffset; i < showingChooserOptionOffset +optionsToDraw; i++){
            chooserOptions.get(i).y = y;
            y += optionHeight;
        }
    }

    private boolean allOptionsAreSeen(){
        return this.chooserOptions.size() <= optionsInView;
    }

    /**
     * Scrolling moves the highlighted index rather than the window offset. The null check covers
     * calls made before any options are set.
     */
    private boolean upScrollAvailable(){
        return chooserOptions != null && activeChooserOptionIndex != 0;
    }

    private boolean downScrollAvailable(){
        return chooserOptions != null &&  activeChooserOptionIndex != chooserOptions.size()-1;
    }
}
