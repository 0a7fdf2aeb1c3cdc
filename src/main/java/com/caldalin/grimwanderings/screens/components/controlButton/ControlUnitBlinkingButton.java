package com.caldalin.grimwanderings.screens.components.controlButton;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.util.ArrayList;

/**
 * Кнопка управления, для выбора юнита
 */
public abstract class ControlUnitBlinkingButton extends ControlBlinkingButton {

    /** Выбранный юнит */
    public UnitPosition targetUnitPosition;

    /** Доступные для выбора позиции */
    private ArrayList<UnitPosition> availablePositions = new ArrayList<>();

    /** Все юниты экрана, которые могут быть задействованы */
    private UnitPosition[] allPositions;


    /**
     * Кнопка, для выбора юнита
     *
     * @param graphics графический обработчик
     * @param input обработчик ввода
     * @param audio аудио обработчик
     * @param controlButtonX x-координата кнопки
     * @param buttonIconPath путь до иконки, изображаемой, когда кнопка доступна
     * @param darkButtonIconPath путь до иконки, изображаемой, когда кнопка недоступна
     * @param allPositions все юниты экрана, которые могут быть задействованы
     */
    public ControlUnitBlinkingButton(IGraphics      graphics,
                                     Input          input,
                                     Audio          audio,
                                     int            controlButtonX,
                                     String         buttonIconPath,
                                     String         darkButtonIconPath,
                                     UnitPosition[] allPositions     ) {
        super(graphics, input, audio, controlButtonX, buttonIconPath, darkButtonIconPath);
        this.allPositions = allPositions;
        // This is called from the constructor, so positionAvailabilityCriteria runs before the
        // subclass's own fields are initialised and must not depend on them.
        refreshAvailablePosition();
    }

    @Override
    public boolean additionalProcessClick(ClickEvent event) {
        if (isActive()) {
            // The position under the click is stored even when it is rejected below. So
            // targetUnitPosition may hold an empty or unavailable position until deactivate().
            targetUnitPosition = input.unitPositionInBound(allPositions, event);
            // Positions without a unit are rejected here even if the criteria accepted them.
            if (targetUnitPosition != null && targetUnitPosition.unit != null && availablePositions.contains(targetUnitPosition)) {
                audio.playSound(GameGlobalParameters.clickSound);
                // After a handled pick the button stays active unless the consequences deactivate
                // it.
                availablePositionClickConsequences(targetUnitPosition);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void additionalDraw(ActiveAlpha activeAlpha, float deltaTime) {
        graphics.drawUnitFramesWhenButtonClicked(isActive(), activeAlpha, availablePositions);
    }

    @Override
    public boolean available() {
        // When no position passes the criteria, the button is dark and ignores clicks.
        return !availablePositions.isEmpty() && buttonAvailabilityCriteria();
    }

    @Override
    public void deactivate() {
        // The list is refreshed on every deactivation, so it follows unit changes made while
        // active.
        refreshAvailablePosition();
        targetUnitPosition = null;
        active = false;
    }

    /**
     * Обновляет доступные для выбора позиции
     */
    public void refreshAvailablePosition() {
        availablePositions.clear();
        for (UnitPosition position : allPositions) {
            // Each entry of allPositions is passed as is, including null ones, so the criteria
            // must handle null.
            if (positionAvailabilityCriteria(position)) {
                availablePositions.add(position);
            }
        }
    }

    /**
     * Доступна ли кнопка по вашим критериям
     *
     * @return {@code false}, если недоступна
     */
    protected abstract boolean buttonAvailabilityCriteria();

    /**
     * Доступна ли позиция по вашим критериям
     *
     * @return {@code false}, если недоступна
     */
    protected abstract boolean positionAvailabilityCriteria(UnitPosition position);

    /**
     * Последствия клика по доступной позиции
     */
    protected abstract void availablePositionClickConsequences(UnitPosition position);
}
