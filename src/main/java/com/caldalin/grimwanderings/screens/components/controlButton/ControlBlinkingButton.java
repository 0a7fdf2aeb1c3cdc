package com.caldalin.grimwanderings.screens.components.controlButton;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;

/**
 * Кнопка управления, имеющая активное состояние, в котором она мигает
 * Предназначена для использования в наследниках
 */
public abstract class ControlBlinkingButton extends ControlButton {

    /** Находится ли в активном состоянии */
    protected boolean active;

    /** Изменяющаяся прозрачность для мигания */
    protected ActiveAlpha activeAlpha = new ActiveAlpha();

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
    public ControlBlinkingButton(IGraphics   graphics,
                                 Input       input,
                                 Audio       audio,
                                 int         controlButtonX,
                                 String      buttonIconPath,
                                 String      darkButtonIconPath) {
        super(graphics, input, audio, controlButtonX, buttonIconPath, darkButtonIconPath);
    }

    @Override
    public boolean processClick(ClickEvent event) {
        // Clicking the button itself while it is available toggles the active state. Deactivation
        // goes through the overridable deactivate(), so subclasses drop their selection here too.
        if (input.controlButtonClick(event, controlButtonX) && available()) {
            audio.playSound(GameGlobalParameters.clickSound);
            switchActivation();
            // This runs after the toggle, so clickConsequences() sees the new value of isActive().
            clickConsequences();
            return true;
        }
        // This is only reached when the click missed the button or the button is unavailable.
        // Subclasses use it to pick targets while active.
        if (additionalProcessClick(event)) {
            return true;
        }
        return false;
    }


    @Override
    public void draw(float deltaTime) {
        // The blink advances on every frame, even while inactive, so it keeps its own timing;
        // activate() restarts it.
        activeAlpha.calculate(255, 100, 1.0F, deltaTime);
        if (available()) {
            if (isActive()) {
                // Only an available and active button is drawn with the changing alpha.
                graphics.drawControlButton(buttonIcon, controlButtonX, activeAlpha.alpha);
            } else {
                graphics.drawControlButton(buttonIcon, controlButtonX);
            }
        } else {
            graphics.drawControlButton(darkButtonIcon, controlButtonX);
        }
        // This is called after the icon in every state, so subclasses decide themselves what to
        // show when inactive or unavailable.
        additionalDraw(activeAlpha, deltaTime);
    }

    /**
     * Возвращает активность кнопки
     *
     * @return {@code true} если кнопка активна
     */
    public boolean isActive() {
        return this.active;
    }

    /**
     * Меняет активность кнопки
     */
    protected void switchActivation() {
        if (isActive()) {
            deactivate();
        } else {
            activate();
        }
    }


    /**
     * Активирует кнопку
     */
    public void activate() {
        // Each activation restarts the blink from alpha 255.
        activeAlpha.reset(255, false);
        this.active = true;
    }

    /**
     * Деактивирует кнопку
     */
    public void deactivate() {
        this.active = false;
    }

    /**
     * Дополнительный draw наследника
     *
     * @param activeAlpha текущая прозрачность мигания
     * @param deltaTime время, прошедшее с последнего draw
     */
    protected abstract void additionalDraw(ActiveAlpha activeAlpha, float deltaTime);

    /**
     * Дополнительная обработка клика
     *
     * @param event событие клика, которое необходимо обработать
     * @return {@code true}, если клик обработан, иначе {@code false}
     */
    protected abstract boolean additionalProcessClick(ClickEvent event);

    @Override
    protected void clickConsequences() {
    }

}
