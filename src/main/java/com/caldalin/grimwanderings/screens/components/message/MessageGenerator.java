/*
 * Keeps a first-in, first-out queue of bilingual notifications and draws only the oldest one as a
 * centred frame over a full-screen black overlay. Callers gate both drawing and input with
 * messageButtonsEnabled. show renders the head in the language picked by GameSettings.languageEn.
 * processMessage swallows clicks while a message is showable, removing the head on a null click or
 * one of type 1. The frame pixmap is loaded in the constructor and is released by dispose.
 */
package com.caldalin.grimwanderings.screens.components.message;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.screens.utilities.MultiStringLimitedTextData;

import java.util.ArrayList;

// Класс для отображения различных уведомлений
public class MessageGenerator {
    /**
     * graphics and messageFrame are transient, so Java serialization restores neither; font and
     * the messages list are not transient.
     */
    private transient IGraphics graphics;
    private Font font;
    private ArrayList<Message> messages;
    private transient Pixmap messageFrame;

    /**
     * One instance is reused on every draw and handed to drawMultiStringTextWithVerticalBounds.
     */
    private MultiStringLimitedTextData multiStringLimitedTextData = new MultiStringLimitedTextData();

    public MessageGenerator(IGraphics graphics, Font font, ArrayList<Message> messages) {
        this.graphics = graphics;
        this.font = font;
        this.messages = messages;
        // drawMessage derives all geometry from this pixmap's size; at 700x375 the frame lands at
        // x=610, y=302 on the 1920x1080 layout.
        messageFrame = graphics.newScaledPixmap("frames/messageFrame.png", 700, 375);
    }

    public MessageGenerator(IGraphics graphics, Font font) {
        // Starts with an empty mutable queue; the other constructor keeps the caller's list, so
        // later additions and removals change that list too.
        this(graphics, font, new ArrayList<Message>());
    }

    public void dispose() {
        // Releases the only resource the constructor loads.
        messageFrame.dispose();
    }

    // Отображает сообщение в зависимости от выбранной настройки языка
    public void show(boolean messageButtonsEnabled) {
        if (messageCanBeShown(messageButtonsEnabled)) {
            // Index 0 is the oldest message, since addMessage appends and removeMessage drops from
            // the front.
            Message message = messages.get(0);

            if (GameSettings.languageEn) {
                drawMessage(message.textEN);
            } else {
                drawMessage(message.textRU);
            }
        }
    }

    // Добавляет сообщение в список
    public void addMessage(String messageTextEN, String messageTextRU) {
        messages.add(new Message(messageTextEN, messageTextRU));
    }

    // Обрабатывает нажатие, закрывая сообщение
    // Возвращает true, если сообщение отображалось, и false, если не отображалось
    public boolean processMessage(ClickEvent clickEvent, boolean messageButtonsEnabled) {
        if (messageCanBeShown(messageButtonsEnabled)) {
            // A null event also closes the message; other event types leave it in place but are
            // still reported as consumed, so the return value tells the caller the click belonged
            // to the message.
            if ((clickEvent == null) || (clickEvent.type == 1)) {
                removeMessage();
            }

            return true;
        } else {
            return false;
        }
    }

    // Удаляет сообщение
    private void removeMessage() {
        // The guard keeps an empty queue from throwing IndexOutOfBoundsException on remove(0).
        if (!messages.isEmpty()) {
            messages.remove(0);
        }
    }

    // Возвращает true, если сообщение может отображаться в данный момент
    private boolean messageCanBeShown(boolean messageButtonsEnabled) {
        // Both a queued message and enabled message buttons are required, so show and
        // processMessage agree on when a message is active.
        return messagesPresent() && messageButtonsEnabled;
    }

    // Возвращает true, если сообщения есть
    public boolean messagesPresent() {
        return !messages.isEmpty();
    }

    // Рисует сообщение
    private void drawMessage(String messageText) {
        int frameX = ((1920 - messageFrame.getWidth()) / 2);
        int frameY = (((1080 - messageFrame.getHeight()) / 2) - 50);
        int messageFontSize = 45;
        // Line spacing is 120% of the font size: 45 + 9 = 54.
        int messageFontLineSpacing = (int)(messageFontSize + 0.2 * messageFontSize);
        // Leaves a 50 px margin on each side: 600 px of text width for a 700 px frame.
        int messageTextWidth = messageFrame.getWidth() - 100;

        // Covers the whole 1920x1080 canvas in black at 160, drawn first so the frame stays on
        // top; the inner fill below uses 255.
        graphics.drawRect(0, 0, 1920, 1080, 160,
                Colors.BLACK);
        // Fills the frame interior, inset 5 px per side, before the frame pixmap is drawn over it.
        graphics.drawRect(frameX + 5, frameY + 5,
                messageFrame.getWidth() - 10, messageFrame.getHeight() - 10,
                255, Colors.BLACK);
        graphics.drawPixmap(messageFrame, frameX, frameY);

        int messageTextHeight = graphics.calculateMultiStringTextHeight(messageText,
                messageTextWidth, messageFontSize, messageFontLineSpacing, 0,
                Font.Align.Center, font);
        // Text may use the frame height minus 80 px, which is 295 px for a 375 px frame.
        int messageTextBoundHeight = messageFrame.getHeight() - 80;

        // Text taller than the bound starts 80 px below the frame top and is limited by the bound;
        // otherwise it is centred with a 25 px downward offset, e.g. 200 px of text in a 375 px
        // frame gives frameY += 87 + 25.
        if (messageTextHeight > messageTextBoundHeight) {
            frameY += 80;
        } else {
            frameY += ((messageFrame.getHeight() - messageTextHeight) / 2 + 25);
        }

        // x=960 is the canvas centre, matching Font.Align.Center.
        graphics.drawMultiStringTextWithVerticalBounds(messageText, 960, frameY,
                messageTextWidth, messageTextBoundHeight, messageFontSize, messageFontLineSpacing,
                0, Font.Align.Center, font, 255,
                Colors.BRIGHTEST_GREY, multiStringLimitedTextData);
    }
}
