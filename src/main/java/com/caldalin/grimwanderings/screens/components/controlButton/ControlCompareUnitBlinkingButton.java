package com.caldalin.grimwanderings.screens.components.controlButton;

import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.unitScreen.UnitCompareScreen;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.util.ArrayList;

/**
 * Кнопка управления, для быстрого сравнения юнитов
 */
public abstract class ControlCompareUnitBlinkingButton extends ControlBlinkingButton {

    /** Первый сравниваемый юнит */
    public UnitPosition firstTargetUnitPosition;

    /** Второй сравниваемый юнит */
    public UnitPosition secondTargetUnitPosition;

    /** Доступные для выбора позиции */
    private ArrayList<UnitPosition> availablePositions = new ArrayList<>();

    /** Все юниты экрана, которые могут быть задействованы */
    private UnitPosition[] allPositions;


    /**
     * Кнопка, для сравнения двух юнитов
     *
     * @param graphics графический обработчик
     * @param input обработчик ввода
     * @param audio аудио обработчик
     * @param controlButtonX x-координата кнопки
     * @param buttonIconPath путь до иконки, изображаемой, когда кнопка доступна
     * @param darkButtonIconPath путь до иконки, изображаемой, когда кнопка недоступна
     * @param allPositions все юниты экрана, которые могут быть задействованы
     */
    public ControlCompareUnitBlinkingButton(IGraphics      graphics,
                                            Input          input,
                                            Audio          audio,
                                            int            controlButtonX,
                                            String         buttonIconPath,
                                            String         darkButtonIconPath,
                                            UnitPosition[] allPositions     ) {
        super(graphics, input, audio, controlButtonX, buttonIconPath, darkButtonIconPath);
        this.allPositions = allPositions;
        // This runs after allPositions is set. Every position holding a unit counts here, with no
        // subclass criteria.
        refreshAvailablePosition();
    }

    @Override
    public boolean additionalProcessClick(ClickEvent event) {
        if (isActive()) {
            // The first click picks the first unit. Clicking an empty position or outside all
            // positions leaves no unit picked, so the next click is again a first pick.
            if (firstUnitChoose()) {
                firstTargetUnitPosition = input.unitPositionInBound(allPositions, event);
                if (availablePositions.contains(firstTargetUnitPosition)) {
                    audio.playSound(GameGlobalParameters.clickSound);
                    return true;
                }
            } else {
                // The second pick is not compared with the first, so the same position may be
                // chosen for both.
                secondTargetUnitPosition = input.unitPositionInBound(allPositions, event);
                if (availablePositions.contains(secondTargetUnitPosition)) {
                    audio.playSound(GameGlobalParameters.clickSound);
                    GrimWanderings gw = GrimWanderings.getInstance();
                    // The current screen is disposed before the compare screen replaces it.
                    gw.getCurrentScreen().dispose();
                    gw.setScreen(new UnitCompareScreen(firstTargetUnitPosition.unit, secondTargetUnitPosition.unit));
                    // This clears both picks and refreshes the list, so the next activation starts
                    // again from a first pick.
                    deactivate();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void additionalDraw(ActiveAlpha activeAlpha, float deltaTime) {
        graphics.drawUnitFramesWhenButtonClicked(isActive(), activeAlpha, availablePositions);

        if (firstTargetUnitPosition != null) {
            // The first pick gets an extra frame whose color alternates with each blink cycle.
            graphics.drawUnitActionFrame(firstTargetUnitPosition, activeAlpha.alpha, activeAlpha.isEvenCycle() ? Colors.GREEN : Colors.YELLOW);
        }
    }

    @Override
    public boolean available() {
        // With no occupied positions the button is dark and ignores clicks.
        return !availablePositions.isEmpty() && buttonAvailabilityCriteria();
    }

    @Override
    public void deactivate() {
        // The list is refreshed first, so available() reflects units that appeared or left while
        // the button was active.
        refreshAvailablePosition();
        firstTargetUnitPosition = null;
        secondTargetUnitPosition = null;
        active = false;
    }

    /**
     * Обновляет доступные для выбора позиции
     */
    public void refreshAvailablePosition() {
        availablePositions.clear();
        for (UnitPosition position : allPositions) {
            if (position != null && position.unit != null) {
                availablePositions.add(position);
            }
        }
    }

    /**
     * Выбирается ли сейчас первый юнит
     *
     * @return {@code true}, если первый юнит ещё не выбран
     */
    private boolean firstUnitChoose() {
        // A position with no unit counts as no pick.
        return firstTargetUnitPosition == null || firstTargetUnitPosition.unit == null;
    }

    /**
     * Доступна ли кнопка по вашим критериям
     *
     * @return {@code false}, если недоступна
     */
    protected abstract boolean buttonAvailabilityCriteria();
}
