/*
 * Shows the credits page in English or Russian over a game background, with a back control and, in
 * English only, a clickable privacy-policy caption. present draws the page and stores the drawn
 * size of that caption in privacyPolicyBounds. update then uses those stored bounds to build the
 * caption's hit area, so the tap target follows the most recent frame. A tap on the back control
 * and the platform back key both dispose this screen and replace it with a new main menu screen.
 * dispose releases the two pixmaps the constructor loaded.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.graphics.Rect;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;

import java.util.List;

public class CreditsScreen extends Screen {
    /**
     * Address handed to the platform utilities when the privacy caption is tapped.
     */
    private static String PRIVACY_POLICY_LINK = "http://privacy-policy.example/";

    private Pixmap back;
    /**
     * Fifth entry of the shared control-icon positions. The same value drives both
     * drawControlButton and controlButtonClick, so the drawn icon and its tap target stay aligned.
     */
    private int controlBackX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];

    /**
     * Stays zero-sized until an English present call measures the caption, so before that the
     * caption's hit area has no width.
     */
    private Rect privacyPolicyBounds = new Rect(0, 0, 0, 0);
    /**
     * Horizontal centre and vertical position of the privacy caption, shared by drawing and hit
     * testing so both use the same spot.
     */
    private int privacyPolicyX = 1400;
    private int privacyPolicyY = 1000;
    private int privacyPolicyTextSize = 50;

    public CreditsScreen() {
        screenType = Types.CreditsScreen;

        background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
        back = graphics.newPixmap("controls/back.png");
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);

        Input input = game.getInput();
        List<ClickEvent> clickEvents = game.getInput().getClickEvents();
        List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

        // The size is read once before the loop. If the list is shorter when an index is read, the
        // get throws and that index is skipped instead of aborting the frame.
        for (int clickEventCount = 0, clickEvenntsSize = clickEvents.size(); clickEventCount < clickEvenntsSize; clickEventCount++) {
            ClickEvent clickEvent;
            try {
                clickEvent = clickEvents.get(clickEventCount);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // Only click events of type 1 react here; other types are ignored.
            if (clickEvent.type == 1) {
                game.clickAnimator.addClickSprite(clickEvent.x, clickEvent.y);

                // The hit area is centred on privacyPolicyX like the centre-aligned caption, is as
                // wide as the measured text, and reaches privacyPolicyTextSize pixels above
                // privacyPolicyY. For example, a caption measured 300 pixels wide gives an area
                // from x 1250 to 1550.
                if (input.inBounds(clickEvent, privacyPolicyX - privacyPolicyBounds.width()/2, privacyPolicyY - privacyPolicyTextSize, privacyPolicyBounds.width(), privacyPolicyTextSize)) {
                    game.getUtils().openUrl(PRIVACY_POLICY_LINK);
                }

                if (input.controlButtonClick(clickEvent, controlBackX)) {
                    game.getAudio().playSound(GameGlobalParameters.clickSound);

                    // Disposing first releases this screen's background and back pixmaps before
                    // the main menu takes over; the main menu is built with a null argument.
                    game.getCurrentScreen().dispose();
                    game.setScreen(new MainMenuScreen(null));
                }
            }
        }

        for (int keyEventCount = 0, keyEvenntsSize = keyEvents.size(); keyEventCount < keyEvenntsSize; keyEventCount++) {
            KeyEvent keyEvent;
            try {
                keyEvent = keyEvents.get(keyEventCount);
            } catch (IndexOutOfBoundsException e) {
                continue;
            }

            // A back key of type 1 leads to the same exit as the back control, but without the
            // click sound.
            if (keyEvent.type == 1 && keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
                game.getCurrentScreen().dispose();
                game.setScreen(new MainMenuScreen(null));
            }
        }
    }

    @Override
    public void present(float deltaTime) {
        graphics.drawPixmap(background, 0, 0);

        graphics.drawStrokedText(GameSettings.languageEn ? "Credits" : "Титры", 960, 200, 140, Font.Align.Center, aantiquetradybrk, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 2);

        if (GameSettings.languageEn) {
            // The text is split into paragraphs at each "<end>" marker passed below, centred on x
            // 960 from y 350 within a 1500-pixel width.
            graphics.drawMultiStringTextWithParagraph("Quest and event images were taken from pixabay.com. Music was taken from freesound.org. Sounds " +
                            "were taken from freesound.org and some sounds were recorded by game creators. Event and control icons were taken from " +
                            "game-icons.net<end>Items and race icons were drawn by Peter Holm. Unit images were drawn by Anna Berg, " +
                            "Clara Voss, Oscar Lind, Greta Falk and Nora Stein<end>Special thanks: Paul Weber, Hugo Brandt," +
                            " Felix Krone, Leon Ambers, Jonas Hart, Viktor Sand, Emil Roth, Lotta Wren, Karl" +
                            " Becker, Sir Quill, Tobias Ek",
                    960, 350, 1500, 40, 45, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 50);

            // The returned bounds feed the next update's hit test. The Russian branch draws no
            // caption and leaves the bounds as they were.
            privacyPolicyBounds = graphics.drawStrokedTextBounds("Privacy policy", privacyPolicyX, privacyPolicyY, privacyPolicyTextSize, Font.Align.Center, arialBlack, 255, Colors.DARKEST_RED, 255, Colors.BRIGHTEST_GREY, 1);
        } else {
            graphics.drawMultiStringTextWithParagraph("Изображения событий и заданий взяты с pixabay.com. Музыка взята с freesound.org. Звуки " +
                            "взяты с freesound.org и некоторые звуки были записаны создателями игры. Иконки событий и навигации взяты с game-icons.net" +
                            "<end>Иконки вещей и рас нарисованы Peter Holm. Изображения юнитов нарисованы Anna Berg, " +
                            "Clara Voss, Oscar Lind, Greta Falk and Nora Stein<end>Особые благодарности: Paul Weber, Hugo " +
                            "Brandt, Felix Krone, Leon Ambers, Jonas Hart, Viktor Sand, Emil Roth, Lotta Wren, Karl" +
                            " Becker, Sir Quill, Tobias Ek",
                    960, 350, 1500, 40, 45, 0, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY, "<end>", 50);
        }

        graphics.drawControlButton(back, controlBackX);

        // Drawn last so click sprites appear on top of the page.
        game.clickAnimator.draw(graphics, deltaTime);
    }

    @Override
    public void dispose() {
        background.dispose();
        back.dispose();
    }
}
