/*
 * Gathers screen-related state into one serializable object of public, mutable fields with no
 * behaviour of its own, so code holding it reads and writes the fields directly. Java
 * serialization also writes every non-null referenced value, so messages, units, map positions,
 * the chosen option and both nested parameter objects must be serializable for the object to be
 * written out.
 */
package com.caldalin.grimwanderings.parameters;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.screenParameters.ArenaHireScreenParameters;
import com.caldalin.grimwanderings.parameters.screenParameters.BattleScreenParameters;
import com.caldalin.grimwanderings.screens.components.message.Message;
import com.caldalin.grimwanderings.unit.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public class ParametersScreens implements Serializable {

    /**
     * Both screen types start null, so readers must handle the unset case.
     */
    public Screen.Types currentScreenType = null;
    public Screen.Types sourceScreen = null;
    public ArrayList<Message> eventMapMessages = new ArrayList<>();
    /**
     * With no initialiser, changePartyEventMap and eventEnding start false.
     */
    public boolean changePartyEventMap;
    public boolean firstEventMapMaxLevelNotificationShown = false;
    public boolean secondEventMapMaxLevelNotificationShown = false;
    public Unit unit = null;
    public Unit initialUnit = null;
    /**
     * Created eagerly, so the nested parameter objects are never null unless a caller assigns
     * null.
     */
    public BattleScreenParameters battleScreenParameters = new BattleScreenParameters();
    public ArenaHireScreenParameters arenaHireScreenParameters = new ArenaHireScreenParameters();
    public ArrayList<EventMap.EventMapPosition> trackedEventMapPositions = new ArrayList<>();
    public boolean partyViewMode = false;
    public boolean levelViewMode = false;
    public boolean eventEnding;
    /**
     * Starts null until an option is assigned.
     */
    public Event.EventOption chosenEventOption;
    public boolean eventsOnRepeatVisitNeedToBeSet = false;
    public boolean eventsTownBadReputationVisitNeedToBeSet = false;
    public boolean goToPreviousPosition = false;
    public boolean alreadySaved = false;
    public boolean raceTitleNeedToBeSet = false;

}
