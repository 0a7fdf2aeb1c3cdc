package com.caldalin.grimwanderings.screens.components.controlButton;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.item.ItemSlot;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;

import java.util.ArrayList;

/**
 * Кнопка управления, для выбора предмета
 */
public abstract class ControlItemBlinkingButton extends ControlBlinkingButton {

    /** Выбранный предмет в слоте */
    public ItemSlot targetItemSlot;

    /** Все слоты экрана, которые могут быть задействованы */
    private ItemSlot[] allItemSlots = new ItemSlot[12];

    /** Доступные для выбора слоты */
    private ArrayList<ItemSlot> availableItemSlots = new ArrayList<>();

    /**
     * Кнопка, для выбора предмета
     *
     * @param graphics графический обработчик
     * @param input обработчик ввода
     * @param audio аудио обработчик
     * @param controlButtonX x-координата кнопки
     * @param buttonIconPath путь до иконки, изображаемой, когда кнопка доступна
     * @param darkButtonIconPath путь до иконки, изображаемой, когда кнопка недоступна
     * @param allItemSlots все слоты экрана, которые могут быть задействованы
     */
    public ControlItemBlinkingButton (IGraphics      graphics,
                                      Input          input,
                                      Audio          audio,
                                      int            controlButtonX,
                                      String         buttonIconPath,
                                      String         darkButtonIconPath,
                                      ItemSlot[]     allItemSlots) {
        super(graphics, input, audio, controlButtonX, buttonIconPath, darkButtonIconPath);
        this.allItemSlots = allItemSlots;
        // This is called from the constructor, so itemSlotAvailabilityCriteria runs before the
        // subclass's own fields are initialised and must not depend on them.
        refreshAvailableItemSlots();
    }

    @Override
    protected boolean additionalProcessClick(ClickEvent event) {
        if (isActive()) {
            // The slot under the click is stored even when it is rejected below. So targetItemSlot
            // may hold an empty or unavailable slot until deactivate().
            targetItemSlot = input.itemInBound(allItemSlots, event);
            // Empty slots are rejected here even if the criteria accepted them.
            if (targetItemSlot != null && targetItemSlot.item != null && availableItemSlots.contains(targetItemSlot)) {
                audio.playSound(GameGlobalParameters.clickSound);
                // After a handled pick the button stays active unless the consequences deactivate
                // it.
                availableItemSlotClickConsequences(targetItemSlot);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void additionalDraw(ActiveAlpha activeAlpha, float deltaTime) {
        graphics.drawItemFramesWhenButtonClicked(isActive(), activeAlpha, availableItemSlots);
    }

    @Override
    public boolean available() {
        // When no slot passes the criteria, the button is dark and ignores clicks.
        return !availableItemSlots.isEmpty() && buttonAvailabilityCriteria();
    }

    @Override
    public void deactivate() {
        // The list is refreshed on every deactivation, so it follows item changes made while
        // active.
        refreshAvailableItemSlots();
        targetItemSlot = null;
        active = false;
    }

    /**
     * Обновляет доступные для выбора слоты
     */
    public void refreshAvailableItemSlots() {
        availableItemSlots.clear();
        for (ItemSlot itemSlot : allItemSlots) {
            // Each entry of allItemSlots is passed as is, including null ones, so the criteria
            // must handle null.
            if (itemSlotAvailabilityCriteria(itemSlot)) {
                availableItemSlots.add(itemSlot);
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
     * Доступен ли слот по вашим критериям
     *
     * @return {@code true}, если доступен
     */
    protected abstract boolean itemSlotAvailabilityCriteria(ItemSlot itemSlot);

    /**
     * Последствия клика по доступному слоту
     */
    protected abstract void availableItemSlotClickConsequences(ItemSlot itemSlot);
}
