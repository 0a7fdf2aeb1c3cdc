/*
 * Serializable holder for hiring state: the for-hire list starts empty, while buyerParty and
 * bufferPositions stay null until assigned.
 */
package com.caldalin.grimwanderings.parameters.screenParameters;

import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;

import java.io.Serializable;
import java.util.ArrayList;

public class ArenaHireScreenParameters implements Serializable {

    public ArrayList<Unit> unitsForHire = new ArrayList<>();
    public Unit.Party buyerParty;
    public UnitPosition[] bufferPositions;

}
