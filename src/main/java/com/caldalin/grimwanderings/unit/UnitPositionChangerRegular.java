/*
 * Decides whether a drag of one unit slot onto another may go ahead, given the size caps that
 * ParametersParty sets on the players and reserve parties. The constructor passes the shared
 * audio, graphics, input and party services to the superclass and stores the placement flags and
 * offsets in inherited fields. The check then sorts the move into one of three cases. A unit taken
 * from the hire party is added to the start slot's party. A move between two different parties
 * swaps sizes between them. A move within a single party is always allowed.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.grimwanderings.parameters.ParametersParty;

public class UnitPositionChangerRegular extends UnitPositionChangerAbstract {

    /**
     * Holds playersPartySizeLimit and reservePartySizeLimit, the two upper bounds that every size
     * total below is compared against.
     */
    private ParametersParty parametersParty;

    public UnitPositionChangerRegular(Audio audio, IGraphics graphics, Input input, UnitParties unitParties, ParametersParty parametersParty,
                                      boolean includeReserve, boolean includeHire, boolean sellUnitsAvailable,
                                      int positionsOffsetX, int positionsOffsetY) {
        super(audio, graphics, input, unitParties);
        this.parametersParty = parametersParty;
        this.includeReserve = includeReserve;
        this.includeHire = includeHire;
        this.sellUnitsAvailable = sellUnitsAvailable;
        this.positionsOffsetX = positionsOffsetX;
        this.positionsOffsetY = positionsOffsetY;
    }

    /**
     * Returns false to veto the swap. positionTarget.unit is read without a null check, so the
     * target slot must hold a unit.
     */
    @Override
    public boolean checkAvailabilityOfSwapping(UnitPosition positionStart, UnitPosition positionTarget, UnitPosition[] activePositions) {
        // Works out the extra paired units, changedUnitPair and draggingUnitPair, before
        // branching, because both branches need them.
        UnitPositionsInformation unitPositionsInformation = calculateUnitPositionsInformation(positionStart, positionTarget);
        if (positionTarget.unit.party == Unit.Party.hire) {
            int playersPartySize = 0;
            int reservePartySize = 0;
            // Counts every occupied active slot, including the start and target slots, since a
            // hire unit is not yet counted in either party.
            for (UnitPosition unitPosition: activePositions) {
                if (unitPosition.unit != null) {
                    if (unitPosition.unit.party == Unit.Party.players) playersPartySize += unitPosition.unit.size;
                    else if (unitPosition.unit.party == Unit.Party.reserve) reservePartySize += unitPosition.unit.size;
                }
            }
            // For example, with a players limit of 6, a players total of 5 and a size-2 hire unit
            // dropped on a players slot, the total becomes 7 and the move is refused.
            if (positionStart.party == Unit.Party.players) playersPartySize += positionTarget.unit.size;
            else if (positionStart.party == Unit.Party.reserve) reservePartySize += positionTarget.unit.size;
            // A hire unit may only fill an empty start slot, and a size-2 hire unit is refused
            // whenever another unit would be displaced with it.
            if (positionStart.unit != null || positionTarget.unit.size == 2 && unitPositionsInformation.changedUnitPair != null ||
                    playersPartySize > parametersParty.playersPartySizeLimit ||
                    reservePartySize > parametersParty.reservePartySizeLimit) return false;
        } else if (positionTarget.party != positionStart.party) {
            int playersPartySize = 0;
            int reservePartySize = 0;
            for (UnitPosition unitPosition: activePositions) {
                // Leaves out the moving slots and both pair units, so that their sizes can be
                // added back below under their new parties.
                if (unitPosition.unit != null && unitPosition != positionStart && unitPosition != positionTarget &&
                        unitPosition.unit != unitPositionsInformation.changedUnitPair &&
                        unitPosition.unit != unitPositionsInformation.draggingUnitPair) {
                    if (unitPosition.unit.party == Unit.Party.players) playersPartySize += unitPosition.unit.size;
                    else if (unitPosition.unit.party == Unit.Party.reserve) reservePartySize += unitPosition.unit.size;
                }
            }
            int startUnitSize = 0;
            if (positionStart.unit != null) startUnitSize = positionStart.unit.size;
            int changedUnitSize = 0;
            if (unitPositionsInformation.changedUnitPair != null) changedUnitSize = unitPositionsInformation.changedUnitPair.size;
            int draggingUnitSize = 0;
            if (unitPositionsInformation.draggingUnitPair != null) draggingUnitSize = unitPositionsInformation.draggingUnitPair.size;

            // When either unit is size 2, the dragging pair travels with the target unit and the
            // changed pair goes with the start unit; otherwise the two pairs go the other way
            // round.
            if (positionTarget.unit.size == 2 || positionStart.unit != null && positionStart.unit.size == 2) {
                if (positionStart.party == Unit.Party.players) {
                    playersPartySize += positionTarget.unit.size + draggingUnitSize;
                    reservePartySize += startUnitSize + changedUnitSize;
                } else {
                    playersPartySize += startUnitSize + changedUnitSize;
                    reservePartySize += positionTarget.unit.size + draggingUnitSize;
                }
            } else {
                if (positionStart.party == Unit.Party.players) {
                    playersPartySize += positionTarget.unit.size + changedUnitSize;
                    reservePartySize += startUnitSize + draggingUnitSize;
                } else {
                    playersPartySize += startUnitSize + draggingUnitSize;
                    reservePartySize += positionTarget.unit.size + changedUnitSize;
                }
            }
            if (playersPartySize > parametersParty.playersPartySizeLimit || reservePartySize > parametersParty.reservePartySizeLimit) return false;
            // Refuses any cross-party move that would leave the players party with a total size of
            // zero.
            if (playersPartySize == 0) return false;
        }
        // Swaps within the same party are not size-checked.
        return true;
    }

}
