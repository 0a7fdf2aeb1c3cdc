/*
 * Sets up teacher event 265 at level 5 as a potion seller. The player can buy potions, try to
 * steal them, attack, or leave.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationTeacher;

public class EventId265EducationTeacherLevel5 extends EventEducationTeacher
{
    @Override
    protected void initiateEventParameters()
    {
        id = 265;
        level = 5;
        nameEN = "Seller of knowledge potions";
        nameRU = "Продавец зелий знаний";
        eventMainTextEN = "You see a seller of knowledge potions";
        eventMainTextRU = "Вы видите продавца зелий знаний";
        // The shared setup runs after the id, level, name and texts are assigned and before any
        // option is added.
        initiateEducationTeacherParameters();
        eventOptions.add(new BuyPotions());
        eventOptions.add(new TryToStealPotions());
        eventOptions.add(new Attack());
        eventOptions.add(new Leave());
    }
}
