/*
 * Serializable holder of battle-screen state with no behaviour of its own. Collections start
 * empty, flags false, the turn counter 0 and unassigned references null, so a fresh instance
 * describes a battle with nothing recorded yet.
 */
package com.caldalin.grimwanderings.parameters.screenParameters;

import com.caldalin.grimwanderings.screens.battleScreen.ArtificialIntelligence;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.io.Serializable;
import java.util.ArrayList;

public class BattleScreenParameters implements Serializable {

    /**
     * A single promoting position sits alongside a list of them; promotingUnit stays null until
     * assigned, while the list starts empty.
     */
    public UnitPosition promotingUnit;
    public ArrayList<UnitPosition> promotingUnits = new ArrayList<>();
    public ArrayList<Unit> promotionUnitsOptions = new ArrayList<>();
    public Unit chosenPromotionUnitOption;
    public String placeImagePath;
    public String battlePlaceNameRU;
    public String battlePlaceNameEN;
    public int battleTurnNumber = 0;
    /**
     * Starts on the enemy value of ArtificialIntelligence.PartyToProcess rather than null.
     */
    public ArtificialIntelligence.PartyToProcess partyToProcess = ArtificialIntelligence.PartyToProcess.enemy;
    public boolean battlePlanning = false;
    public boolean playerExperienceGained = false;
    public boolean enemiesExperienceGained = false;
    /**
     * Each side has its own list of surviving units, and both start empty.
     */
    public ArrayList<Unit> playersAliveUnitsInBattle = new ArrayList<>();
    public ArrayList<Unit> enemiesAliveUnitsInBattle = new ArrayList<>();
    public boolean levelPromotionChoose = false;
    public boolean levelPromotionConfirmation = false;
    public boolean partyParametersViewMode = false;
    public boolean showingEventConsequences = false;
    public ArrayList<String> eventConsequences = new ArrayList<>();
    public boolean playersUnitMissedLastAction = false;
    public boolean enemyUnitMissedLastAction = false;

}
