/*
 * Keeps the player, enemy, reserve and hire slot arrays with their screen layout, plus static
 * helpers that place units into slots, empty parties, fill them randomly from unit class names and
 * query them. Placement goes through setPartyMember, which checks that every slot shares one
 * party, prepares the unit and hands off to a per-party setter. That setter resizes the slot and,
 * for a size-2 unit in a front slot, empties the slot three indices further on. Several methods
 * reach the shared game object through GrimWanderings.getInstance() rather than this object.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.utilities.InfiniteCycleDetector;

import java.io.Serializable;
import java.util.ArrayList;

public class UnitParties implements Serializable {
	
	/**
	 * Pixel layout: player slots 0–2 sit at x 170+190=360 and slots 3–5 at x 170, enemy slots 0–2
	 * at 1395 and 3–5 at 1585, and the rows lie at y 128, 394 and 660.
	 */
	private static final int PLAYERS_UNITS_BEGINNING_X = 170;
	private static final int ENEMY_UNITS_BEGINNING_X = 1395;
	private static final int RESERVE_UNITS_BEGINNING_X = 690;
	private static final int HIRE_UNITS_BEGINNING_X = 1389;
	private static final int UNITS_BEGINNING_Y = 128;
	private static final int UNIT_VERTICAL_INDENT = 266;
	private static final int UNIT_HORIZONTAL_INDENT = 190;

    /**
     * Each new UnitParties builds fresh arrays through the factories below, with every slot empty.
     */
    public UnitPosition[] playerParty = createPlayersParty();
    public UnitPosition[] enemyParty = createEnemyParty();
    public UnitPosition[] reserveParty = createReserveParty();
    public UnitPosition[] hireParty = createHireParty();

    /**
     * Six slots numbered 0–5; the layout step throws unless there are exactly six.
     */
    public static UnitPosition[] createPlayersParty() {
        UnitPosition[] positions = {
                new UnitPosition(null, Unit.Party.players, 0),
                new UnitPosition(null, Unit.Party.players, 1),
                new UnitPosition(null, Unit.Party.players, 2),
                new UnitPosition(null, Unit.Party.players, 3),
                new UnitPosition(null, Unit.Party.players, 4),
                new UnitPosition(null, Unit.Party.players, 5),
        };
        setLeftPartyCoordinates(positions);
        return positions;
    }

    public static UnitPosition[] createEnemyParty() {
        UnitPosition[] positions = {
                new UnitPosition(null, Unit.Party.enemy, 0),
                new UnitPosition(null, Unit.Party.enemy, 1),
                new UnitPosition(null, Unit.Party.enemy, 2),
                new UnitPosition(null, Unit.Party.enemy, 3),
                new UnitPosition(null, Unit.Party.enemy, 4),
                new UnitPosition(null, Unit.Party.enemy, 5),
        };
        setRightPartyCoordinates(positions);
        return positions;
    }

    /**
     * Reserve and hire slots share the bottom row at y 660 and get their x here; none of the
     * setters below change it.
     */
    public static UnitPosition[] createReserveParty() {
        UnitPosition[] positions = {
                new UnitPosition(null, Unit.Party.reserve, 0, RESERVE_UNITS_BEGINNING_X, UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT),
                new UnitPosition(null, Unit.Party.reserve, 1, RESERVE_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT, UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT),
                new UnitPosition(null, Unit.Party.reserve, 2, RESERVE_UNITS_BEGINNING_X + 2 * UNIT_HORIZONTAL_INDENT, UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT),
        };
        return positions;
    }

    /**
     * Two hire slots at x 1389 and 1579.
     */
    public static UnitPosition[] createHireParty() {
        UnitPosition[] positions = {
                new UnitPosition(null, Unit.Party.hire, 0, HIRE_UNITS_BEGINNING_X, UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT),
                new UnitPosition(null, Unit.Party.hire, 1, HIRE_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT, UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT),
        };
        return positions;
    }

    /**
     * Slots 0–2 form the column at x 360 and slots 3–5 the column at x 170, each running down y
     * 128, 394 and 660, so slot i and slot i+3 share a row.
     */
    private static void setLeftPartyCoordinates(UnitPosition[] unitPositions) {
        if(unitPositions.length != 6) {
            throw new IllegalArgumentException();
        }
        unitPositions[0].x = PLAYERS_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[0].y = UNITS_BEGINNING_Y;
        unitPositions[1].x = PLAYERS_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[1].y = UNITS_BEGINNING_Y + UNIT_VERTICAL_INDENT;
        unitPositions[2].x = PLAYERS_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[2].y = UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT;
        unitPositions[3].x = PLAYERS_UNITS_BEGINNING_X;
        unitPositions[3].y = UNITS_BEGINNING_Y;
        unitPositions[4].x = PLAYERS_UNITS_BEGINNING_X;
        unitPositions[4].y = UNITS_BEGINNING_Y + UNIT_VERTICAL_INDENT;
        unitPositions[5].x = PLAYERS_UNITS_BEGINNING_X;
        unitPositions[5].y = UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT;
    }

    /**
     * Mirrors the player layout: slots 0–2 at x 1395, nearer the centre, and slots 3–5 further out
     * at 1585.
     */
    private static void setRightPartyCoordinates(UnitPosition[] unitPositions) {
        if(unitPositions.length != 6) {
            throw new IllegalArgumentException();
        }
        unitPositions[0].x = ENEMY_UNITS_BEGINNING_X;
        unitPositions[0].y = UNITS_BEGINNING_Y;
        unitPositions[1].x = ENEMY_UNITS_BEGINNING_X;
        unitPositions[1].y = UNITS_BEGINNING_Y + UNIT_VERTICAL_INDENT;
        unitPositions[2].x = ENEMY_UNITS_BEGINNING_X;
        unitPositions[2].y = UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT;
        unitPositions[3].x = ENEMY_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[3].y = UNITS_BEGINNING_Y;
        unitPositions[4].x = ENEMY_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[4].y = UNITS_BEGINNING_Y + UNIT_VERTICAL_INDENT;
        unitPositions[5].x = ENEMY_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
        unitPositions[5].y = UNITS_BEGINNING_Y + 2 * UNIT_VERTICAL_INDENT;
    }

    /**
     * Puts unit at positionInParty, or empties the slot when unit is null.
     */
    public static void setPartyMember(UnitPosition[] partyPositions, int positionInParty, Unit unit, boolean mixExperience) {

        // The party comes from slot 0 and every slot must match it, or IllegalArgumentException is
        // thrown; an empty array fails at index 0.
        Unit.Party party = partyPositions[0].party;
        for(UnitPosition unitPosition: partyPositions) {
            if(party != unitPosition.party) {
                throw new IllegalArgumentException();
            }
            party = unitPosition.party;
        }

        // A non-null unit takes the slot's party, has its party artifact effects refreshed after
        // that, and optionally gets a random current experience amount.
        if(unit != null) {
            unit.party = party;
            unit.refreshPartyArtifactEffects();
            if(mixExperience) {
                unit.setRandomCurrentExperienceAmount();
            }
        }

        switch (party) {
            case players:
                setPlayersPartyMember(partyPositions, positionInParty, unit);
                break;
            case enemy:
                setEnemiesPartyMember(partyPositions, positionInParty, unit);
                break;
            case reserve:
                setReservePartyMember(partyPositions, positionInParty, unit);
                break;
            case hire:
                setHirePartyMember(partyPositions, positionInParty, unit);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * A size-1 unit or null in a front slot (0–2) moves x back to 360 with a 162x244 box. A size-2
     * unit in a front slot moves x to 170 and widens to 352x241, so 170+352=522 reaches the far
     * edge of the 360 column. It then empties the slot three further on by a recursive call with
     * null, which for slots 3–5 only clears the unit. Back slots keep their box.
     */
    private static void setPlayersPartyMember(UnitPosition[] partyPositions, int positionInParty, Unit unit) {
        if(unit == null || unit.size == 1) {
            if(positionInParty < 3) {
                partyPositions[positionInParty].x = PLAYERS_UNITS_BEGINNING_X + UNIT_HORIZONTAL_INDENT;
                partyPositions[positionInParty].sizeX = 162;
                partyPositions[positionInParty].sizeY = 244;
            }
        } else if(unit.size == 2){
            if(positionInParty < 3) {
                partyPositions[positionInParty].x = PLAYERS_UNITS_BEGINNING_X;
                partyPositions[positionInParty].sizeX = 352;
                partyPositions[positionInParty].sizeY = 241;
                if(partyPositions[positionInParty + 3].unit != null) {
                    setPlayersPartyMember(partyPositions, positionInParty + 3, null);
                }
            }
        }
        partyPositions[positionInParty].unit = unit;
    }

    /**
     * Like the player setter, but x never moves: a wide box starts at 1395 and 1395+352=1747
     * equals the outer column's right edge, 1585+162.
     */
    private static void setEnemiesPartyMember(UnitPosition[] partyPositions, int positionInParty, Unit unit) {
        if(unit == null || unit.size == 1) {
            if(positionInParty < 3) {
                partyPositions[positionInParty].sizeX = 162;
                partyPositions[positionInParty].sizeY = 244;
            }
        } else if(unit.size == 2){
            if(positionInParty < 3) {
                partyPositions[positionInParty].sizeX = 352;
                partyPositions[positionInParty].sizeY = 241;
                if(partyPositions[positionInParty + 3].unit != null) {
                    setEnemiesPartyMember(partyPositions, positionInParty + 3, null);
                }
            }
        }
        partyPositions[positionInParty].unit = unit;
    }

    /**
     * Only slots 0 and 1 are resized; slot 2 keeps its box and no paired slot is emptied.
     */
    private static void setReservePartyMember(UnitPosition[] partyPositions, int positionInParty, Unit unit) {
        if(unit == null || unit.size == 1) {
            if(positionInParty < 2) {
                partyPositions[positionInParty].sizeX = 162;
                partyPositions[positionInParty].sizeY = 244;
            }
        } else if(unit.size == 2){
            if(positionInParty < 2) {
                partyPositions[positionInParty].sizeX = 352;
                partyPositions[positionInParty].sizeY = 241;
            }
        }
        partyPositions[positionInParty].unit = unit;
    }

    /**
     * Only slot 0 is resized; slot 1 keeps its box.
     */
    private static void setHirePartyMember(UnitPosition[] partyPositions, int positionInParty, Unit unit) {
        if(unit == null || unit.size == 1) {
            if(positionInParty == 0) {
                partyPositions[positionInParty].sizeX = 162;
                partyPositions[positionInParty].sizeY = 244;
            }
        } else if(unit.size == 2){
            if(positionInParty == 0) {
                partyPositions[positionInParty].sizeX = 352;
                partyPositions[positionInParty].sizeY = 241;
            }
        }
        partyPositions[positionInParty].unit = unit;
    }

    /**
     * Player and enemy layouts are restored first, undoing any x shift from wide units, and that
     * step throws unless the array has six slots. Each non-null slot then returns to 162x244 and
     * its unit is fullDispose'd and dropped.
     */
    public static void fullPartyDispose(UnitPosition[] partyPositions) {
        if (partyPositions[0].party == Unit.Party.players) {
            setLeftPartyCoordinates(partyPositions);
        } else if (partyPositions[0].party == Unit.Party.enemy) {
            setRightPartyCoordinates(partyPositions);
        }

        for (UnitPosition partyPosition : partyPositions) {
            if (partyPosition != null) {
                partyPosition.sizeX = 162;
                partyPosition.sizeY = 244;
                if (partyPosition.unit != null) {
                    partyPosition.unit.fullDispose();
                    partyPosition.unit = null;
                }
            }
        }
    }

	
	/**
	 * Refreshes the shared party parameters before the artifact effects of each player and reserve
	 * unit; enemy and hire units are left alone.
	 */
	public void refreshUnitsPartyArtifactEffects(){
		
		GrimWanderings.getInstance().parametersParty.refreshPartyParameters();
		
		for(UnitPosition unitPosition: playerParty){
			if(unitPosition.unit != null){
				unitPosition.unit.refreshPartyArtifactEffects();
			}
		}
		for(UnitPosition unitPosition: reserveParty){
			if(unitPosition.unit != null){
				unitPosition.unit.refreshPartyArtifactEffects();
			}
		}
	}

	/**
	 * Counts occupied slots whose unit reports canGainExperience; an all-empty array gives 0.
	 */
	public int getNumberOfUnitsThatCanBeGainedExperience(UnitPosition[] partyPositions){
		int number = 0;
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
				if(unitPosition.unit.canGainExperience()){
					number++;
				}
			}
		}
		return number;
	}

	/**
	 * Stops at the first present unit that is not dead; false when every slot is empty or dead.
	 */
	public boolean checkIfThereIsSomeOneAlive(UnitPosition[] partyPositions){
		boolean isThereSomeOne = false;
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
    			if(!unitPosition.unit.dead){
    				isThereSomeOne = true;
    				break;
    			}
    		}
		}
		return isThereSomeOne;
	}

	/**
	 * Adds amount, or subtracts it if negative, for each unit that can gain experience, then
	 * clamps to 0..nextLevelExperience-1, so this never completes a level: current 90, next 100
	 * and amount 20 give 110, clamped to 99.
	 */
	public void changePartyExperienceAmount(UnitPosition[] partyPositions, int amount) {
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
    			if(unitPosition.unit.canGainExperience()){
    				unitPosition.unit.currentExperience += amount;
    				
    				if(unitPosition.unit.currentExperience > unitPosition.unit.nextLevelExperience - 1){
    					unitPosition.unit.currentExperience = unitPosition.unit.nextLevelExperience - 1;
    				}
    				if(unitPosition.unit.currentExperience < 0){
    					unitPosition.unit.currentExperience = 0;
    				}
    			}
    		}
		}
	}

	/**
	 * Covers player, reserve and enemy slots; hire units are skipped.
	 */
	public void removeStatusesAndTemporalEffectsFromAllParties() {
		for(UnitPosition unitPosition: playerParty){
			if(unitPosition.unit != null){
				unitPosition.unit.removeStatusesAndTemporalEffects();
			}
		}
		for(UnitPosition unitPosition: reserveParty){
    		if(unitPosition.unit != null){
				unitPosition.unit.removeStatusesAndTemporalEffects();
			}
    	}
		for(UnitPosition unitPosition: enemyParty){
			if(unitPosition.unit != null){
				unitPosition.unit.removeStatusesAndTemporalEffects();
			}
		}
	}
	/**
	 * Units that cannot fight keep their statuses and effects.
	 */
	public static void removeStatusesAndTemporalEffectsFromUnitPositions(UnitPosition[] unitPositions) {
		for(UnitPosition unitPosition: unitPositions){
			if(unitPosition.unit != null && unitPosition.unit.canFight()) {
				unitPosition.unit.removeStatusesAndTemporalEffects();
			}
		}
	}
	
	/**
	 * Scans all nine player and reserve slots; a level equal to the argument counts.
	 */
	public int countPlayersCreaturesWithLevelHigherOrEquals(int level) {
		UnitPosition[] partyPositions = getPlayersPositions();
		int numberOfUnits = 0;
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
    			if(unitPosition.unit.level >= level){
    				numberOfUnits++;
    			}
    		}
		}
		return numberOfUnits;
	}
	
	/**
	 * A unit rates level plus (subLevel-1)/2 in integer division, so level 5 with subLevel 4 rates
	 * 6, while subLevel 2 adds nothing. Returns 0 when there are no units.
	 */
	public int getHighestLevelOfPlayersUnits() {
		UnitPosition[] partyPositions = getPlayersPositions();
		int level = 0;
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
				if(unitPosition.unit.level + (unitPosition.unit.subLevel - 1) / 2 > level) {
    				level = unitPosition.unit.level + (unitPosition.unit.subLevel - 1) / 2;
    			}
    		}
		}
		return level;
	}
	
	/**
	 * Each unit adds its level plus any subLevel above 4, and the sum is divided by the unit count
	 * and rounded up: level 3 with subLevel 6 gives 5, level 4 with subLevel 2 gives 4, and
	 * 9/2=4.5 becomes 5. With no units, the float 0/0 is NaN, which the int cast turns into 0.
	 */
	public int getAverageLevelOfPlayersUnitsForEndlessMode() {
		UnitPosition[] partyPositions = getPlayersPositions();
		int level = 0, number = 0;
		for(UnitPosition unitPosition: partyPositions){
			if(unitPosition.unit != null){
				int sublevelAddition = unitPosition.unit.subLevel - 4; 
				if(sublevelAddition < 0) {
					sublevelAddition = 0;
				}
				level += unitPosition.unit.level + sublevelAddition;
				number++;
    		}
		}
		return (int) Math.ceil((float) level / number);
	}

	/**
	 * True when every present player or reserve unit is dead, and also when all nine slots are
	 * empty.
	 */
	public boolean allPlayersUnitsAreDead() {
		boolean areAllDead = true;
		for(UnitPosition unitPosition: playerParty){
			if(unitPosition.unit != null){
    			if(!unitPosition.unit.dead){
    				areAllDead = false;
    			}
    		}
		}
		for(UnitPosition unitPosition: reserveParty){
			if(unitPosition.unit != null){
				if(!unitPosition.unit.dead){
					areAllDead = false;
				}
			}
		}
		return areAllDead;
	}

	/**
	 * True unless some present unit canFight, so an all-empty party counts as unable to fight.
	 */
	public static boolean partyCannotFight(UnitPosition[] unitPositions) {
		boolean cannotFight = true;
		for(UnitPosition unitPosition: unitPositions){
    		if(unitPosition.unit != null){
				if(unitPosition.unit.canFight()){
					cannotFight = false;
				}
			}
    	}
		return cannotFight;
	}

	/**
	 * Reads the shared game object's UnitParties rather than this one, and returns the last Hero
	 * found in player-then-reserve order, or null.
	 */
	public Unit getPlayersHero() {

		UnitPosition unitPositions[] = GrimWanderings.getInstance().unitParties.getPlayersPositions();
		Unit hero = null;

        for(UnitPosition unitPosition: unitPositions) {
			if (unitPosition.unit != null) {
				if (unitPosition.unit.unitType == Unit.UnitType.Hero) {
					hero = unitPosition.unit;
				}
			}
        }
		
		return hero;
	}

	/**
	 * New nine-element array holding the same slot objects, player 0–5 then reserve 6–8, so edits
	 * through it change this object's slots.
	 */
	public UnitPosition[] getPlayersPositions() {
		UnitPosition[] unitPositions = new UnitPosition[9];
		System.arraycopy(playerParty, 0, unitPositions, 0, 6);
		System.arraycopy(reserveParty, 0, unitPositions, 6, 3);
		return unitPositions;
	}

	/**
	 * party1's slots come first, then party2's; the slot objects are shared.
	 */
	public static UnitPosition[] getMergedParty(UnitPosition[] party1, UnitPosition[] party2) {
		UnitPosition[] mergedParty = new UnitPosition[party1.length + party2.length];
		System.arraycopy(party1, 0, mergedParty, 0, party1.length);
		System.arraycopy(party2, 0, mergedParty, party1.length, party2.length);
		return mergedParty;
	}

	/**
	 * Eleven slots: player 0–5, reserve 6–8, hire 9–10.
	 */
	public UnitPosition[] getHireScreenPositions() {
		UnitPosition[] unitPositions = new UnitPosition[11];
		System.arraycopy(playerParty, 0, unitPositions, 0, 6);
		System.arraycopy(reserveParty, 0, unitPositions, 6, 3);
		System.arraycopy(hireParty, 0, unitPositions, 9, 2);
		return unitPositions;
	}

	/**
	 * Marks every player and enemy slot, empty ones too, as done for the turn; the battle swap
	 * check rejects slots with this flag.
	 */
	public void endBattlePositionsTurns() {
		for(UnitPosition unitPosition: playerParty){
			unitPosition.battleVariables.endedCurrentTurn = true;
		}
		for(UnitPosition unitPosition: enemyParty){
			unitPosition.battleVariables.endedCurrentTurn = true;
		}
	}

	/**
	 * Refills the caller's list in place with occupied slots whose unit may be expelled, which
	 * excludes heroes.
	 */
	public void calculateDisposeAvailablePositions(ArrayList<UnitPosition> availablePositions, UnitPosition[] unitsToCalculate) {
		availablePositions.clear();
		for(UnitPosition unitPosition: unitsToCalculate){
			if(unitPosition.unit != null && canUnitBeExpelled(unitPosition)) {
				availablePositions.add(unitPosition);
			}
		}
	}

	/**
	 * Requires a non-null unit; only heroes are refused.
	 */
	public static boolean canUnitBeExpelled(UnitPosition unitPosition) {
		return unitPosition.unit.unitType != Unit.UnitType.Hero;
	}

	public boolean heroAmongParty(UnitPosition[] unitsToCheck) {
		for(UnitPosition unitPosition: unitsToCheck) {
			if (unitPosition.unit != null && unitPosition.unit.unitType == Unit.UnitType.Hero) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the live array, so callers change this object's slots directly.
	 */
	public UnitPosition[] getPartyByType(Unit.Party partyType) {
		switch (partyType) {
			case players:
				return playerParty;
			case enemy:
				return enemyParty;
			case reserve:
				return reserveParty;
			case hire:
				return hireParty;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Places fromParty's units at slots 0–5 into toParty through setPartyMember, so each unit's
	 * party and each target box follow toParty. fromParty still holds the same units, and
	 * toParty's slots must share one party.
	 */
	public static void setPositionsOfOnePartyToAnother(UnitPosition[] fromParty, UnitPosition[] toParty) {
		setPartyMember(toParty, 0, fromParty[0].unit, false);
		setPartyMember(toParty, 1, fromParty[1].unit, false);
		setPartyMember(toParty, 2, fromParty[2].unit, false);
		setPartyMember(toParty, 3, fromParty[3].unit, false);
		setPartyMember(toParty, 4, fromParty[4].unit, false);
		setPartyMember(toParty, 5, fromParty[5].unit, false);
	}


    /**
     * Empties the party, then fills random front slots 0–2 with units built by reflection from
     * frontRowUnits names through a no-argument constructor in the units package. It then fills
     * random back slots 3–5 from the size-1 names in backRowUnits. A size-2 front unit counts
     * toward the back-row total and blocks the slot behind it. A null or empty name list skips its
     * row.
     */
    public static void setPartyWithUnits(UnitPosition[] partyPositions, ArrayList<String> frontRowUnits, ArrayList<String> backRowUnits,
										 int unitsInFrontRow, int unitsInBackRow, boolean mixExperience) {
		fullPartyDispose(partyPositions);
		
		//----------------
		//FRONT ROW
    	ArrayList<Integer> frontRowPositions = new ArrayList<>();
    	// Back slots already taken, either behind a wide front unit or by a placed back unit.
    	ArrayList<Integer> fullPositions = new ArrayList<>();
		InfiniteCycleDetector cycleDetector = new InfiniteCycleDetector();
    	
    	int unitsInFrontRowAmount = 0, unitsInBackRowAmount = 0;
    	// With 2 front and 2 back, a size-2 unit at slot 1 brings the counts to 1 front and 1 back
    	// and blocks slot 4. A size-1 unit at slot 0 then ends this loop at 2 front, leaving one
    	// back unit for slot 3 or 5.
    	while(unitsInFrontRowAmount < unitsInFrontRow && (unitsInFrontRowAmount + unitsInBackRowAmount) < (unitsInFrontRow + unitsInBackRow)) {

			if(frontRowUnits == null || frontRowUnits.isEmpty()) {
				break;
			}

			cycleDetector.iterate();
    		
    		// (int)(random*3) yields 0, 1 or 2; a slot already used is redrawn without counting.
    		int randomFrontRowPosition = (int) (Math.random() * 3);
    		boolean available = true;
			for (Integer frontRowPosition : frontRowPositions) {
				if (frontRowPosition == randomFrontRowPosition) {
					available = false;
				}
			}
    		if(available) {
    			int randomUnit = (int) (Math.random() * frontRowUnits.size());
        		try {
        			// A name that fails to load or construct is printed and skipped, but the slot
        			// is still counted as used below.
        			Unit generatedUnit = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units." + frontRowUnits.get(randomUnit)).getConstructor().newInstance();
        			if(generatedUnit.size == 2) {
        				unitsInBackRowAmount++;
        				fullPositions.add(randomFrontRowPosition+3);
        			}
        			setPartyMember(partyPositions, randomFrontRowPosition, generatedUnit, mixExperience);
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
        		
        		unitsInFrontRowAmount++;
        		frontRowPositions.add(randomFrontRowPosition);
    		}
    	}
    	
		//----------------
		//BACK ROW
    	ArrayList<String> backRowSmallUnits = filterBigUnits(backRowUnits);
		InfiniteCycleDetector cycleDetector2 = new InfiniteCycleDetector();
    	
    	// Back units come only from size-1 names, and the count starts with any back slots covered
    	// by wide front units.
    	while(unitsInBackRowAmount < unitsInBackRow) {
			if(backRowSmallUnits == null || backRowSmallUnits.isEmpty()) {
				break;
			}

			cycleDetector2.iterate();
    		
    		// Draws 3, 4 or 5; slots in fullPositions are redrawn.
    		int randomBackRowPosition = (int) (Math.random() * 3) + 3;
			boolean available = true;
			for (Integer fullPosition : fullPositions) {
				if (fullPosition == randomBackRowPosition) {
					available = false;
				}
			}

    		if(available) {
    			int randomUnit = (int) (Math.random() * backRowSmallUnits.size());
        		try {
        			Unit generatedUnit = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units." + backRowSmallUnits.get(randomUnit)).getConstructor().newInstance();
        			setPartyMember(partyPositions, randomBackRowPosition, generatedUnit, mixExperience);
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
        		
        		unitsInBackRowAmount++;
        		fullPositions.add(randomBackRowPosition);
    		}
    	}
	}

    /**
     * Returns the simple class names of listed units whose instance has size 1, building a
     * throwaway instance of each; names that fail are printed and dropped, and null input returns
     * null.
     */
    private static ArrayList<String> filterBigUnits(ArrayList<String> backRowUnits) {
		if(backRowUnits == null) {
			return null;
		}
		ArrayList<String> bigUnits = new ArrayList<>();
        for (String backRowUnit : backRowUnits) {
            try {
                Unit generatedUnit = (Unit) Class.forName("com.caldalin.grimwanderings.unit.units." + backRowUnit).getConstructor().newInstance();
                if (generatedUnit.size == 1) {
                    bigUnits.add(generatedUnit.getClass().getSimpleName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		return bigUnits;
    }

	/**
	 * Works on the shared game object's player slots only, not the reserve: each present unit is
	 * marked alive and its current hit points are set to hitPoints.
	 */
	public static void revealAndHealAllPlayerUnits() {
		for(UnitPosition unitPosition: GrimWanderings.getInstance().unitParties.playerParty){
			if(unitPosition.unit != null){
				unitPosition.unit.dead = false;
				unitPosition.unit.currentHitPoints = unitPosition.unit.hitPoints;
			}
		}
	}

}
