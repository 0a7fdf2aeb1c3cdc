/*
 * Sets up teacher event 264 at level 4 as a meeting with a mentor. The player can buy experience
 * for money, food or an artifact, or can attack or leave.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.eventTypes.EventEducationTeacher;

public class EventId264EducationTeacherLevel4 extends EventEducationTeacher
{
    @Override
    protected void initiateEventParameters()
    {
        id = 264;
        level = 4;
        nameEN = "Mentor";
        nameRU = "Ментор";
        eventMainTextEN = "You see an old man, probably you have something to learn from him";
        eventMainTextRU = "Вы видите старца, вероятно вам есть чему у него поучиться";
        // Unlike the battle events, the shared setup runs after the id, level, name and texts are
        // assigned and before any option is added.
        initiateEducationTeacherParameters();
        eventOptions.add(new BuyExperienceForMoney());
        eventOptions.add(new BuyExperienceForFood());
        eventOptions.add(new BuyExperienceForArtifact());
        eventOptions.add(new Attack());
        eventOptions.add(new Leave());
    }
}
