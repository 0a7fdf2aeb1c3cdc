package com.caldalin.grimwanderings.screens.components.controlButton;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;

/**
 * Кнопка управления
 * Предназначена для использования в наследниках
 */
public abstract class ControlButton {

    /** Графический обработчик */
    protected IGraphics graphics;

    /** Обработчик ввода */
    protected Input input;

    /** Аудио обработчик */
    protected Audio audio;

    /** x-координата кнопки */
    protected int controlButtonX;

    /** Путь до иконки, изображаемой, когда кнопка доступна */
    protected String buttonIconPath;

    /** Путь до иконки, изображаемой, когда кнопка недоступна */
    protected String darkButtonIconPath;

    /** Иконка кнопки */
    protected Pixmap buttonIcon;

    /** Иконка кнопки в недоступном состоянии */
    protected Pixmap darkButtonIcon;

    /**
     * Создаёт кнопку
     *
     * @param graphics графический обработчик
     * @param input обработчик ввода
     * @param audio аудио обработчик
     * @param controlButtonX x-координата кнопки
     * @param buttonIconPath путь до иконки, изображаемой, когда кнопка доступна
     * @param darkButtonIconPath путь до иконки, изображаемой, когда кнопка недоступна
     */
    public ControlButton(IGraphics   graphics,
                         Input       input,
                         Audio       audio,
                         int         controlButtonX,
                         String      buttonIconPath,
                         String      darkButtonIconPath) {
        this.graphics = graphics;
        this.input = input;
        this.audio = audio;
        this.controlButtonX = controlButtonX;
        this.buttonIconPath = buttonIconPath;
        this.darkButtonIconPath = darkButtonIconPath;
        // Both icons are loaded once here, so graphics must already be usable at construction.
        // dispose() releases them.
        this.buttonIcon = graphics.newPixmap(buttonIconPath);
        this.darkButtonIcon = graphics.newPixmap(darkButtonIconPath);
    }

    /**
     * Освобождает ресурсы кнопки управления
     */
    public void dispose() {
        // This releases both icons loaded in the constructor. draw() uses them, so call it only
        // once the button is no longer drawn.
        buttonIcon.dispose();
        darkButtonIcon.dispose();
    }

    /**
     * Обработать клик
     *
     * @param event событие клика, которое необходимо обработать
     * @return {@code true}, если клик обработан, иначе {@code false}
     */
    public boolean processClick(ClickEvent event) {
        // A click is consumed only when it hits the button and available() holds. Otherwise it is
        // reported as unhandled and no sound plays.
        if (input.controlButtonClick(event, controlButtonX) && available()) {
            audio.playSound(GameGlobalParameters.clickSound);
            clickConsequences();
            return true;
        }
        return false;
    }

    /**
     * draw кнопки управления
     *
     * @param deltaTime время, прошедшее с последнего draw
     */
    public void draw(float deltaTime) {
        // available() is checked on every frame and every click, so implementations should be
        // cheap and have no side effects.
        if (available()) {
            graphics.drawControlButton(buttonIcon, controlButtonX);
        } else {
            graphics.drawControlButton(darkButtonIcon, controlButtonX);
        }
    }

    /**
     * Доступна ли кнопка
     *
     * @return       {@code false}, если кнопка недоступна
     */
    protected abstract boolean available();

    /**
     * Последствия клика
     */
    protected abstract void clickConsequences();

}
