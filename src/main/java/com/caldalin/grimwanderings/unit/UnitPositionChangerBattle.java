/*
 * Decides during battle whether a unit dragged from one slot may swap with another. The
 * constructor turns off reserve, hire and selling and zeroes the offsets.
 * checkAvailabilityOfSwapping then requires both slots to be in the given array, keeps player and
 * enemy slots within their own party, and needs adjacency by positionsAreNear. Every slot involved
 * must pass canSwap, including the partner slot of a size-2 unit.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;

public class UnitPositionChangerBattle extends UnitPositionChangerAbstract{
	
	public UnitPositionChangerBattle(Audio audio, IGraphics graphics, Input input, UnitParties unitParties) {
		
		super(audio, graphics, input, unitParties);
		
		includeReserve = false;
		includeHire = false;
        sellUnitsAvailable = false;
		positionsOffsetX = 0;
		positionsOffsetY = 0;
	}

	@Override
	public boolean checkAvailabilityOfSwapping(UnitPosition initialUnitPosition, UnitPosition changedUnitPosition, UnitPosition[] unitPositions) {
        boolean draggingUnitExists = false;
        boolean changedUnitExists = false;
        for(UnitPosition unitPosition: unitPositions){
            if(unitPosition == initialUnitPosition){
                draggingUnitExists = true;
            }
            if(unitPosition == changedUnitPosition){
                changedUnitExists = true;
            }
        }
		if(!draggingUnitExists || !changedUnitExists) {
			return false;
		}
		// Dropping a unit back on its own slot is allowed once both are found in the array.
		if(initialUnitPosition == changedUnitPosition) {
			return true;
		}
		if(initialUnitPosition.party == Unit.Party.players && changedUnitPosition.party != Unit.Party.players) {
			return false;
		}
		if(initialUnitPosition.party == Unit.Party.enemy && changedUnitPosition.party != Unit.Party.enemy) {
			return false;
		}

		UnitPosition[] relevantParty = this.unitParties.getPartyByType(initialUnitPosition.party);

        UnitPositionsInformation positionsInformation = calculateUnitPositionsInformation(initialUnitPosition, changedUnitPosition);

        UnitPosition changedPair = null;
        // The target slot must hold a unit, since its size is read. If that unit is size 2, its
        // paired slot is checked too; otherwise a size-2 dragged unit's paired slot is.
        if(changedUnitPosition.unit.size == 2) {
        	changedPair = relevantParty[positionsInformation.changedUnitPositionPairInt];
        } else if(initialUnitPosition.unit != null && initialUnitPosition.unit.size == 2) {
        	changedPair = relevantParty[positionsInformation.draggingUnitPositionPairInt];
		}

        boolean canSwap = false;
        if(positionsAreNear(initialUnitPosition, changedUnitPosition) && canSwap(initialUnitPosition) && canSwap(changedUnitPosition)) {
			if(changedPair == null || (canSwap(changedPair))){
				canSwap = true;
			}
        }

		return canSwap;
	}

    /**
     * Within one row (both in 0–2 or both in 3–5), indices must differ by 1. Across rows with only
     * size-1 units they must differ by 3, straight across, as with 1 and 4. With a size-2 unit on
     * either slot, only the diagonals 0–4, 1–5, 1–3 and 2–4 count, so 1 and 4 do not.
     */
    private boolean positionsAreNear(UnitPosition initialUnitPosition, UnitPosition changedUnitPosition) {
        int firstPosition = initialUnitPosition.position;
        int secondPosition = changedUnitPosition.position;

        boolean firstLine1 = isFirstLinePosition(firstPosition);
        boolean firstLine2 = isFirstLinePosition(secondPosition);
        if(firstLine1 == firstLine2) {
            return firstPosition - 1 == secondPosition || firstPosition + 1 == secondPosition;
        } else {
        	if(changedUnitPosition.unit.size == 2 || (initialUnitPosition.unit != null && initialUnitPosition.unit.size == 2)) {
				return firstPosition - 4 == secondPosition || firstPosition + 2 == secondPosition ||
						firstPosition == secondPosition - 4 || firstPosition == secondPosition + 2;
			} else {
				return firstPosition - 3 == secondPosition || firstPosition + 3 == secondPosition;
			}
        }
    }

	/**
	 * Passes if the slot is empty, or if its unit has not ended its turn and is neither stunned
	 * nor petrified.
	 */
	private boolean canSwap(UnitPosition unitPosition) {
		return unitPosition.unit == null || (!unitPosition.battleVariables.endedCurrentTurn && !unitPosition.unit.stunStatus && !unitPosition.unit.petrificationStatus);
	}

	private boolean isFirstLinePosition(int position) {
        return position == 0 || position == 1 || position == 2;
    }
}
