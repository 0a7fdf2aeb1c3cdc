/*
 * Shows a support page with a feedback request, a back control and, only when the language is not
 * English, an image button that opens the community link. GameSettings.languageEn controls both
 * whether that button is drawn in present and whether update tests clicks against it. update polls
 * click and key events each frame, and present draws the page. Going back by the control or the
 * platform back key disposes the current screen and switches to a new MainMenuScreen. dispose
 * releases the pixmaps loaded in the constructor.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;

import java.util.List;

/**
 * Screen with contact information for feedback and a link to the community group.
 */
public class SupportScreen extends Screen {

    /**
     * Inserted into both the English and the Russian text in present.
     */
    private final static String EMAIL = "feedback@mail.example";
    private final static String VK_GROUP_LINK = "https://community.example/support";

    /**
     * The constructor uses this size to scale the vk pixmap, and update uses it for the hit test,
     * so the drawn image and its click area stay the same size.
     */
    private int buttonWidth = 400;
    private int buttonHeight = 200;

    /**
     * Centers the button on the 1920-wide layout: 960 - 400 / 2 = 760, so it spans x 760 to 1160.
     * buttonWidth is declared above, so it is already set when this initializer runs.
     */
    private int vkX = 960 - buttonWidth / 2;
    private int buttonY = 700;

    /**
     * The same x is given to drawControlButton and controlButtonClick, so the back button is drawn
     * where its click is detected.
     */
    private int controlBackX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];


    private Pixmap vk;
    private Pixmap back;


    public SupportScreen() {
        this.screenType = Screen.Types.SupportScreen;

        this.background = this.graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);

        this.vk = this.graphics.newScaledPixmap("other/vk.png", buttonWidth, buttonHeight);
        // Loaded at its own size, unlike the other two pixmaps.
        this.back = this.graphics.newPixmap("controls/back.png");

    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        Input input = this.game.getInput();
        // getting the events
        List<ClickEvent> clickEvents = input.getClickEvents();
        List<KeyEvent> keyEvents = input.getKeyEvents();
        // handling the events
        // clicks
        int len = clickEvents.size();
        for (int i = 0; i < len; i++) {
            ClickEvent event;
            // If the list holds fewer elements than the len read before the loop, the missing
            // index is skipped and the loop goes on.
            try {
                event = clickEvents.get(i);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }
            if (event.type == 1) {
                // Every type-1 click adds a click sprite, whether or not it hits a button.
                this.game.clickAnimator.addClickSprite(event.x, event.y);
                if (!GameSettings.languageEn) {
                    // Tested only when the button is drawn, so English players cannot trigger its
                    // area.
                    if (input.inBounds(event, this.vkX, this.buttonY, buttonWidth, buttonHeight)) {
                        this.game.getUtils().openUrl(VK_GROUP_LINK);
                    }
                }
                if (input.controlButtonClick(event, this.controlBackX)) {
                    this.game.getAudio().playSound(GameGlobalParameters.clickSound);
                    // The old screen is disposed before the switch, so its pixmaps are freed.
                    this.game.getCurrentScreen().dispose();
                    this.game.setScreen(new MainMenuScreen(null));
                }
            }
        }
        // key presses
        len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            KeyEvent event = keyEvents.get(i);
            if (event.type == 1) {
                // Leads to the same navigation as the back control, but no click sound is played.
                if (event.keyCode == this.game.getUtils().getPlatformConstants().getBackKeyCode()) {
                    this.game.getCurrentScreen().dispose();
                    this.game.setScreen(new MainMenuScreen(null));
                }
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        final int oneStringInTextNumber = 50;
        this.graphics.drawPixmap(this.background, 0, 0);
        this.graphics.drawStrokedText(GameSettings.languageEn ? "Support" : "Поддержать", 960.0F, 200.0F, 140.0F, Font.Align.Center, aantiquetradybrk, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 2.0F);
        if (GameSettings.languageEn) {
            // The text block is centered on x 960, starts at y 320 and is laid out within width
            // 1500.
            this.graphics.drawMultiStringTextWithParagraph("At the moment, the game lacks variety in events and quests. If you have interesting stories for events and quests or other ideas that could improve the game, " +
                            "you can write me at email " + EMAIL + ", or in comments in play market, and I will discuss them with you. Also, if you find any mistakes, I will be grateful if you write to me about them",
                    960, 320, 1500, 40, 45, 0, Font.Align.Center,
                    arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", oneStringInTextNumber);
        } else {
            this.graphics.drawMultiStringTextWithParagraph("На данный момент в игре недостает разнообразия в событиях и заданиях. " +
                            "Если у вас есть интересные сюжеты для событий и заданий или иные идеи, которые могли бы улучшить игру, вы можете написать мне на почту " + EMAIL + ", либо в комментариях в play market, и я обсужу их с вами. " +
                            "Также, если вы нашли какие-то ошибки, буду благодарен если вы о них мне напишите",
                    960, 320, 1500, 40, 45, 0, Font.Align.Center,
                    arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", oneStringInTextNumber);
        }

        if (!GameSettings.languageEn) {
            this.graphics.drawPixmap(this.vk, this.vkX, this.buttonY);
        }

        this.graphics.drawControlButton(this.back, this.controlBackX);
        // Drawn last, so click sprites appear over the page and the buttons.
        this.game.clickAnimator.draw(this.graphics, deltaTime);
    }

    @Override
    public void dispose() {
        // Releases all three pixmaps that the constructor loaded.
        this.background.dispose();
        this.back.dispose();
        this.vk.dispose();
    }
}
