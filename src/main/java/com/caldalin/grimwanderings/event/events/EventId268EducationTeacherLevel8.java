/*
 * Configures the level 8 teacher education event with id 268. It sets its English and Russian name
 * and main text, runs the inherited teacher setup, and then appends its five options.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationTeacher;

public class EventId268EducationTeacherLevel8 extends EventEducationTeacher {

    @Override
    protected void initiateEventParameters() {
        id = 268;
        level = 8;
        nameEN = "Mentor";
        nameRU = "Ментор";
        eventMainTextEN = "You see an old man, probably you have something to learn from him";
        eventMainTextRU = "Вы видите старца, вероятно вам есть чему у него поучиться";
        // The shared teacher setup runs after id and level are assigned and before any option is
        // appended.
        initiateEducationTeacherParameters();
        eventOptions.add(new BuyExperienceForMoney());
        eventOptions.add(new BuyExperienceForFood());
        eventOptions.add(new BuyExperienceForArtifact());
        eventOptions.add(new Attack());
        eventOptions.add(new Leave());
    }
}
