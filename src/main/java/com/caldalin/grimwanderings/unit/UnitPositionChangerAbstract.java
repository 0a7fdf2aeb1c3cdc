/*
 * Lets the player drag a unit portrait from one party slot to another and, on release, rearranges
 * units across the player, reserve and enemy arrays held in UnitParties. The methods share
 * draggingUnitPosition and the dragging fields, and expect this order:
 * setDraggingPositionParameters on press, startDragging on each move, drawDraggingUnit each frame,
 * one unitsChangePositions overload on release, then clear. Player and enemy parties use six slots
 * in two lines, 0..2 and 3..5, where slot i pairs with i+3; reserve slots pair 0→1, 1→2 and 2→1,
 * and a size 2 unit fills its slot and the pair. Subclasses decide through
 * checkAvailabilityOfSwapping which drops are legal, and that answer drives both the frames drawn
 * and the swap itself.
 */
package com.caldalin.grimwanderings.unit;

import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;

public abstract class UnitPositionChangerAbstract {
	/**
	 * Slot picked by the press; null when the press hit no slot or after clear. Public, so callers
	 * can read or replace it between calls.
	 */
	public UnitPosition draggingUnitPosition;
	/**
	 * Drawn over the origin slot of a dragged size 2 unit. It is loaded by initiate or injected by
	 * the setter, and released by dispose.
	 */
	public Pixmap bigEmptyUnitPortrait;
	
	/**
	 * These flags start false and are not assigned in this class, so the reserve and hire frames
	 * stay hidden unless something else sets them.
	 */
	protected boolean includeHire, includeReserve, sellUnitsAvailable;
	protected UnitParties unitParties;
	/**
	 * Shift between slot coordinates and screen coordinates. It is added when drawing and passed
	 * to every hit test, so drawing and picking agree.
	 */
	protected int positionsOffsetX, positionsOffsetY;
	protected IGraphics graphics;
	protected Audio audio;
	protected Input input;
	
	/**
	 * Stays null if audio was null when the loader ran.
	 */
	private Sound changeUnitPositionSound;
	/**
	 * Becomes true only after the pointer leaves the threshold box in startDragging, so a plain
	 * tap leaves it false.
	 */
	private boolean unitDragging = false;
	/**
	 * draggingUnitX/Y follow the pointer once dragging starts and centre the floating frame; the
	 * initial pair keeps the press point for the threshold test.
	 */
	private int draggingUnitX, draggingUnitY,
			initialDraggingUnitX, initialDraggingUnitY;
	
	public UnitPositionChangerAbstract(Audio audio, IGraphics graphics, Input input, UnitParties unitParties) {
		this.unitParties=unitParties;
		this.audio = audio;
		this.graphics = graphics;
		this.input = input;
	}

	/**
	 * Must run before a big unit is drawn or dispose is called, since both use the portrait loaded
	 * here. The loader is a Thread, but only its loadSound method is called, so the sound is
	 * loaded on the calling thread and is set when initiate returns, unless audio is null.
	 */
	public void initiate() {
		bigEmptyUnitPortrait=graphics.newPixmap("units/bigEmptyUnitPortrait.png");
		new ChangeUnitPositionSoundLoader().loadSound();
	}
	
	/**
	 * Expects the portrait to be set by initiate or the setter; with a null portrait this throws
	 * NullPointerException.
	 */
	public void dispose() {
		bigEmptyUnitPortrait.dispose();
		audio.disposeSound(changeUnitPositionSound);
	}

	public void setBigEmptyUnitPortrait(Pixmap bigEmptyUnitPortrait) {
		this.bigEmptyUnitPortrait = bigEmptyUnitPortrait;
	}
	
	public void setChangeUnitPositionSound(Sound changeUnitPositionSound) {
		this.changeUnitPositionSound = changeUnitPositionSound;
	}
	
	/**
	 * Reports a drag only when the threshold was passed and the picked slot still holds a unit, so
	 * after a true result callers can dereference draggingUnitPosition.unit.
	 */
	public boolean isUnitDragging() {
		if (!unitDragging || draggingUnitPosition==null || draggingUnitPosition.unit==null) return false;
		else return true;
	}
	
	/**
	 * Tests the unit's own party, not the slot's party, so a unit belonging to the reserve counts
	 * as being in the player's positions.
	 */
	public boolean isDraggingUnitInPlayersPositions() {
		return isUnitDragging() && (draggingUnitPosition.unit.party==Unit.Party.players ||
				draggingUnitPosition.unit.party==Unit.Party.reserve);
	}
	
	/**
	 * Like the player test, this reads the party from the dragged unit itself.
	 */
	public boolean isDraggingUnitInHirePositions() {
		return isUnitDragging() && draggingUnitPosition.unit.party==Unit.Party.hire;
	}
	
	/**
	 * Called on press. It hit-tests the event against the slots using the offsets and stores the
	 * press point. If the press hit no slot, draggingUnitPosition becomes null and startDragging
	 * will then do nothing.
	 */
	public void setDraggingPositionParameters(UnitPosition[] positions, ClickEvent event) {
		draggingUnitPosition = input.unitPositionInBound(positions, event, positionsOffsetX, positionsOffsetY);
		initialDraggingUnitX=event.x;
		initialDraggingUnitY=event.y;
	}
	
	/**
	 * A move counts as a drag only once it leaves a 5 pixel box around the press point on either
	 * axis. Example: press at (100,100), move to (104,106); 6 > 5, so dragging starts. A later
	 * move back inside the box neither updates the floating position nor resets the flag.
	 */
	public void startDragging(ClickEvent event) {
		if (draggingUnitPosition!=null && draggingUnitPosition.unit != null &&
				(Math.abs(event.x-initialDraggingUnitX)>5 || Math.abs(event.y-initialDraggingUnitY)>5)) {
			unitDragging=true;
			draggingUnitX=event.x;
			draggingUnitY=event.y;
		}
	}
	
	/**
	 * Ends the drag. The stored coordinates stay as they are until the next press or drag
	 * overwrites them.
	 */
	public void clear() {
		unitDragging=false;
		draggingUnitPosition=null;
	}

	/**
	 * Snapshots both slots before any unit moves, because the move methods write into the same
	 * arrays the pair units are read from. Pair indexes follow the grid rule: a player or enemy
	 * slot at 1 pairs with 4 and one at 5 with 2; any other party is looked up in the reserve
	 * array.
	 */
	protected UnitPositionsInformation calculateUnitPositionsInformation(UnitPosition changedPosition, UnitPosition draggingPosition) {
		UnitPositionsInformation unitPositionsInformation = new UnitPositionsInformation();

		unitPositionsInformation.changedUnit=changedPosition.unit;
		unitPositionsInformation.draggingUnit=draggingPosition.unit;

		unitPositionsInformation.changedUnitParty=changedPosition.party;
		unitPositionsInformation.draggingUnitParty=draggingPosition.party;

		unitPositionsInformation.changedUnitPositionInt=changedPosition.position;
		unitPositionsInformation.draggingUnitPositionInt=draggingPosition.position;

		// The pair unit is read from the live array of the slot's own party, not from the
		// positions array the caller passed.
		if (unitPositionsInformation.changedUnitParty==Unit.Party.players ||
				unitPositionsInformation.changedUnitParty == Unit.Party.enemy) {//players/enemy: pair is in the other line
			if (unitPositionsInformation.changedUnitPositionInt<3) {
				unitPositionsInformation.changedUnitPositionPairInt=unitPositionsInformation.changedUnitPositionInt+3;
			}
			else {
				unitPositionsInformation.changedUnitPositionPairInt=unitPositionsInformation.changedUnitPositionInt-3;
			}
			unitPositionsInformation.changedUnitPair = unitParties.getPartyByType(changedPosition.party)[unitPositionsInformation.changedUnitPositionPairInt].unit;
		}
		else {
			// Every party other than players and enemy is handled as reserve. An index outside
			// 0..2 leaves the pair index at its default 0.
			if (unitPositionsInformation.changedUnitPositionInt==0
					||unitPositionsInformation.changedUnitPositionInt==1) {
				unitPositionsInformation.changedUnitPositionPairInt = unitPositionsInformation.changedUnitPositionInt+1;
			}
			else if (unitPositionsInformation.changedUnitPositionInt==2) {
				unitPositionsInformation.changedUnitPositionPairInt = unitPositionsInformation.changedUnitPositionInt-1;
			}

			unitPositionsInformation.changedUnitPair = unitParties.reserveParty[unitPositionsInformation.changedUnitPositionPairInt].unit;
		}

		// The dragged slot gets the same pairing rule as the target above.
		if (unitPositionsInformation.draggingUnitParty==Unit.Party.players ||
				unitPositionsInformation.draggingUnitParty==Unit.Party.enemy) {
			if (unitPositionsInformation.draggingUnitPositionInt<3) {
				unitPositionsInformation.draggingUnitPositionPairInt=unitPositionsInformation.draggingUnitPositionInt+3;
			}
			else {
				unitPositionsInformation.draggingUnitPositionPairInt=unitPositionsInformation.draggingUnitPositionInt-3;
			}
			unitPositionsInformation.draggingUnitPair = unitParties.getPartyByType(draggingPosition.party)[unitPositionsInformation.draggingUnitPositionPairInt].unit;
		}
		else {
			if (unitPositionsInformation.draggingUnitPositionInt==0
					||unitPositionsInformation.draggingUnitPositionInt==1) {
				unitPositionsInformation.draggingUnitPositionPairInt = unitPositionsInformation.draggingUnitPositionInt+1;
			}
			else if (unitPositionsInformation.draggingUnitPositionInt==2) {
				unitPositionsInformation.draggingUnitPositionPairInt = unitPositionsInformation.draggingUnitPositionInt-1;
			}

			unitPositionsInformation.draggingUnitPair = unitParties.reserveParty[unitPositionsInformation.draggingUnitPositionPairInt].unit;
		}

		return unitPositionsInformation;
	}
	
	/**
	 * Called each frame. It throws IllegalArgumentException for any party other than players or
	 * enemy, because the frame pass needs a six-slot grid. Target frames are drawn first; then the
	 * origin slot is blanked with an empty portrait and the unit is drawn in a frame centred on
	 * the pointer, so the floating unit sits on top.
	 */
	public void drawDraggingUnit(UnitPosition[] positions, Unit.Party party) {
		if (party != Unit.Party.players && party != Unit.Party.enemy)
			throw new IllegalArgumentException();

		// Both size branches below are nested inside this check, so nothing is drawn unless a drag
		// with a unit is in progress. Units of a size other than 1 or 2 get only the frames.
		if (unitDragging && draggingUnitPosition!=null&&draggingUnitPosition.unit!=null) {//first drawing unit position frames
			drawChangingUnitsPositionFrames(positions, party);
			
		if (draggingUnitPosition.unit.size==1) {//Small unit draw
			// The empty portrait goes 7 px inside the origin slot, shifted by the same offsets as
			// the frames, so it covers the unit still shown at its slot.
			graphics.drawPixmap(graphics.smallEmptyUnitPortrait, draggingUnitPosition.x+7+positionsOffsetX, draggingUnitPosition.y+7+positionsOffsetY);
			// Centring example: a pointer at (200,150) with a 60 by 80 frame puts the frame's
			// top-left at (170,110), and the portrait sits 7 px further in.
			graphics.drawPixmap(graphics.smallUnitFrame, draggingUnitX-graphics.smallUnitFrame.getWidth()/2,
					draggingUnitY-graphics.smallUnitFrame.getHeight()/2);
			// Hire units use the reversed portrait and pass the opposite boolean to the level and
			// action icon calls compared with other units.
			if (draggingUnitPosition.unit.party==Unit.Party.hire) {
				graphics.drawPixmap(draggingUnitPosition.unit.smallScreenPortraitReverse,draggingUnitX-graphics.smallUnitFrame.getWidth()/2+7,
						draggingUnitY-graphics.smallUnitFrame.getHeight()/2+7);
				graphics.drawUnitSubLevelAndHeroLevel(draggingUnitPosition.unit,
						draggingUnitX -graphics.smallUnitFrame.getWidth()/2,
						draggingUnitY -graphics.smallUnitFrame.getHeight()/2,
						false);
				graphics.drawUnitActionIcons(draggingUnitPosition.unit,
						draggingUnitX -graphics.smallUnitFrame.getWidth()/2,
						draggingUnitY -graphics.smallUnitFrame.getHeight()/2,
						true);
			}
			else {
				graphics.drawPixmap(draggingUnitPosition.unit.smallScreenPortrait,draggingUnitX-graphics.smallUnitFrame.getWidth()/2+7,
						draggingUnitY-graphics.smallUnitFrame.getHeight()/2+7);
				graphics.drawUnitSubLevelAndHeroLevel(draggingUnitPosition.unit,
						draggingUnitX -graphics.smallUnitFrame.getWidth()/2,
						draggingUnitY -graphics.smallUnitFrame.getHeight()/2,
						true);
				graphics.drawUnitActionIcons(draggingUnitPosition.unit,
						draggingUnitX -graphics.smallUnitFrame.getWidth()/2,
						draggingUnitY -graphics.smallUnitFrame.getHeight()/2,
						false);
			}
			
			graphics.drawUnitCondition(draggingUnitPosition, (int)draggingUnitX -graphics.smallUnitFrame.getWidth()/2,
					(int)draggingUnitY -graphics.smallUnitFrame.getHeight()/2);
		}
		else if (draggingUnitPosition.unit.size==2) {//BigUnitDraw
			// Big units use this class's own empty portrait, loaded in initiate, and a 6 px
			// vertical inset instead of 7.
			graphics.drawPixmap(bigEmptyUnitPortrait, draggingUnitPosition.x+7+positionsOffsetX, draggingUnitPosition.y+6+positionsOffsetY);
			graphics.drawPixmap(graphics.bigUnitFrame, draggingUnitX-graphics.bigUnitFrame.getWidth()/2,
					draggingUnitY-graphics.bigUnitFrame.getHeight()/2);
			if (draggingUnitPosition.unit.party==Unit.Party.hire) {
				graphics.drawPixmap(draggingUnitPosition.unit.smallScreenPortraitReverse,draggingUnitX-graphics.bigUnitFrame.getWidth()/2+7,
						draggingUnitY-graphics.bigUnitFrame.getHeight()/2+6);
				graphics.drawUnitSubLevelAndHeroLevel(draggingUnitPosition.unit,
						draggingUnitX -graphics.bigUnitFrame.getWidth()/2,
						draggingUnitY -graphics.bigUnitFrame.getHeight()/2,
						false);
				graphics.drawUnitActionIcons(draggingUnitPosition.unit,
						draggingUnitX -graphics.bigUnitFrame.getWidth()/2,
						draggingUnitY -graphics.bigUnitFrame.getHeight()/2,
						true);
			}
			else {
			graphics.drawPixmap(draggingUnitPosition.unit.smallScreenPortrait,draggingUnitX-graphics.bigUnitFrame.getWidth()/2+7,
					draggingUnitY-graphics.bigUnitFrame.getHeight()/2+6);
				graphics.drawUnitSubLevelAndHeroLevel(draggingUnitPosition.unit,
						draggingUnitX -graphics.bigUnitFrame.getWidth()/2,
						draggingUnitY -graphics.bigUnitFrame.getHeight()/2,
						true);
				graphics.drawUnitActionIcons(draggingUnitPosition.unit,
						draggingUnitX -graphics.bigUnitFrame.getWidth()/2,
						draggingUnitY -graphics.bigUnitFrame.getHeight()/2,
						false);
			}
			graphics.drawUnitCondition(draggingUnitPosition,
					(int)draggingUnitX -graphics.bigUnitFrame.getWidth()/2, (int)draggingUnitY -graphics.bigUnitFrame.getHeight()/2);
			}
		}
	}
	
	/**
	 * Frames every slot the dragged unit may be dropped on. Reserve slot 1 is offered only when
	 * slot 0 holds no big unit, and slot 2 only when slot 1 holds none, because a big unit at 0
	 * covers 1 and one at 1 covers 2.
	 */
	private void drawChangingUnitsPositionFrames(UnitPosition[] positions, Unit.Party party) {
			drawPlayerOrEnemyUnitPositionFrames(unitParties.getPartyByType(party), positions);

			
			if (includeReserve) {
			if (checkAvailabilityOfSwapping(unitParties.reserveParty[0], draggingUnitPosition, positions))
				drawUnitPositionFrame(unitParties.reserveParty[0]);
			if (unitParties.reserveParty[0].unit==null||unitParties.reserveParty[0].unit.size==1) {
				if (checkAvailabilityOfSwapping(unitParties.reserveParty[1], draggingUnitPosition, positions))
					drawUnitPositionFrame(unitParties.reserveParty[1]);
			}
			if (unitParties.reserveParty[1].unit==null||unitParties.reserveParty[1].unit.size==1) {
				if (checkAvailabilityOfSwapping(unitParties.reserveParty[2], draggingUnitPosition, positions))
					drawUnitPositionFrame(unitParties.reserveParty[2]);
			}
			}
			// Hire slots are framed without checkAvailabilityOfSwapping. A dragged hire unit sees
			// only its own slot framed: slot 1 whenever it is not the unit in slot 0. Other units
			// see hire slots only when selling is allowed.
			if (includeHire) {
				if (draggingUnitPosition.unit.party==Unit.Party.hire) {
					if (unitParties.hireParty[0].unit==draggingUnitPosition.unit) drawUnitPositionFrame(unitParties.hireParty[0]);
					else drawUnitPositionFrame(unitParties.hireParty[1]);
				}
				else if (sellDraggingUnitAvailable()) {
					// A big unit in hire slot 0 covers slot 1, so in that case only slot 0 gets a
					// frame.
					if (unitParties.hireParty[0].unit==null||unitParties.hireParty[0].unit.size==1) {
						drawUnitPositionFrame(unitParties.hireParty[0]);
						drawUnitPositionFrame(unitParties.hireParty[1]);
					}
					else drawUnitPositionFrame(unitParties.hireParty[0]);
				}
			}
	}
	
	/**
	 * Front slots 0..2 are always tested. Back slot i+3 is tested only when front slot i is empty
	 * or holds a size 1 unit, since a big unit at i also fills i+3.
	 */
	private void drawPlayerOrEnemyUnitPositionFrames(UnitPosition[] partyPositions, UnitPosition[] positions) {//only for players or enemy
		if (checkAvailabilityOfSwapping(partyPositions[0], draggingUnitPosition, positions)) drawUnitPositionFrame(partyPositions[0]);
		if (checkAvailabilityOfSwapping(partyPositions[1], draggingUnitPosition, positions)) drawUnitPositionFrame(partyPositions[1]);
		if (checkAvailabilityOfSwapping(partyPositions[2], draggingUnitPosition, positions)) drawUnitPositionFrame(partyPositions[2]);
		if (partyPositions[0].unit==null||partyPositions[0].unit.size==1) {
			if (checkAvailabilityOfSwapping(partyPositions[3], draggingUnitPosition, positions))
				drawUnitPositionFrame(partyPositions[3]);
		}
		if (partyPositions[1].unit==null||partyPositions[1].unit.size==1) {
			if (checkAvailabilityOfSwapping(partyPositions[4], draggingUnitPosition, positions))
				drawUnitPositionFrame(partyPositions[4]);
		}
		if (partyPositions[2].unit==null||partyPositions[2].unit.size==1) {
			if (checkAvailabilityOfSwapping(partyPositions[5], draggingUnitPosition, positions))
				drawUnitPositionFrame(partyPositions[5]);
		}
	}
	
	/**
	 * Outlines a slot 7 px wider on every side. x and y start at the inset and have the offsets
	 * subtracted, so position.x - x equals position.x + offsetX - 7. For example, slot x 100 with
	 * offset 20 gives a left edge of 113 and a width of sizeX + 14.
	 */
	private void drawUnitPositionFrame(UnitPosition position) {
		int x=7;
		int y=7;
		Color color;
		
		x-=positionsOffsetX;
		y-=positionsOffsetY;
		// Orange marks a small unit dropped into a player line it does not prefer: it prefers the
		// first line but the target is 3..5, or it prefers the second line but the target is 0..2.
		// Big units and non-player slots always get yellow.
		if (position.party==Unit.Party.players) {
			if (draggingUnitPosition.unit.size==2) color = Colors.YELLOW;
			else {
				color = Colors.YELLOW;
				if (draggingUnitPosition.unit.preferredLine == Unit.PreferredLine.first && position.position>=3 && position.position<=5
						||draggingUnitPosition.unit.preferredLine == Unit.PreferredLine.second && position.position>=0 && position.position<=2)
					color = Colors.ORANGE;
			}
		}
		else color = Colors.YELLOW;
		// The outline is drawn at alpha 255 with a 3 px stroke.
		float strength = 3f;

		graphics.drawStrokeRect(position.x-x, position.y-y, position.sizeX+14, position.sizeY+14, 255, color, strength);
	}
	
	/**
	 * Overload for callers that already know the target slot; the hit test is skipped.
	 */
	public boolean unitsChangePositions(UnitPosition[] positions, UnitPosition unitPosition) {
		return unitsChangePositions(positions, unitPosition, null);
	}
	
	/**
	 * Overload for a release event; the target is found by hit-testing the event with the offsets.
	 */
	public boolean unitsChangePositions(UnitPosition[] positions, ClickEvent event) {
		return unitsChangePositions(positions, null, event);
	}
	
	/**
	 * Returns false with no change when the target is the origin itself, no slot was hit, or the
	 * subclass rejects the drop. Otherwise it plays the sound, trades battle state for moves
	 * inside the player or enemy party, moves the units, and returns true.
	 */
	private boolean unitsChangePositions(UnitPosition[] positions, UnitPosition unitPosition, ClickEvent event) {
		UnitPosition changedPosition;
		if (unitPosition==null) {
			changedPosition = input.unitPositionInBound(positions,
					event, positionsOffsetX, positionsOffsetY);
		}
		else changedPosition=unitPosition;
		
		// A drop back onto the origin slot is not a move. This also covers the case where both are
		// null.
		if (changedPosition==draggingUnitPosition) return false;
		if (changedPosition!=null && checkAvailabilityOfSwapping(changedPosition,
				draggingUnitPosition, positions)) {
			UnitPositionsInformation unitPositionsInformation = null;
			audio.playSound(changeUnitPositionSound);
			
		// Computed before any write, so every branch below works from the units as they stood
		// before the move.
		unitPositionsInformation = calculateUnitPositionsInformation(changedPosition, draggingUnitPosition);

			//Swap battle variables
			if ((draggingUnitPosition.party==Unit.Party.players && changedPosition.party==Unit.Party.players) ||
					(draggingUnitPosition.party==Unit.Party.enemy && changedPosition.party==Unit.Party.enemy)) {//swap battle variables for players and enemy swap
				// Both slots get endedCurrentTurn set before the trade, so the flag is true on
				// both sides afterwards whichever way the variables move.
				endPositionTurn(draggingUnitPosition);
				endPositionTurn(changedPosition);//ended turn
				// A big unit covers its slot and its pair slot, so the two pair slots must trade
				// battle variables as well. When a big and a small or empty slot lie in different
				// lines, units are re-seated front to front, so the variables follow them.
				if ((draggingUnitPosition.unit!=null&&draggingUnitPosition.unit.size==2) ||
						(changedPosition.unit!=null&&changedPosition.unit.size==2)) {
					// The pair indexes address the dragging slot's party array; within this branch
					// both slots belong to the same party.
					UnitPosition[] party = unitParties.getPartyByType(draggingUnitPosition.party);
					endPositionTurn(party[unitPositionsInformation.changedUnitPositionPairInt]);//ended turn
					endPositionTurn(party[unitPositionsInformation.draggingUnitPositionPairInt]);//ended turn
					// An empty target counts as a different size, so a big unit moved onto an
					// empty slot in the other line uses the cross swap.
					boolean sameSize = changedPosition.unit!=null && changedPosition.unit.size==draggingUnitPosition.unit.size;
					// Cross example: a big unit at 0 (pair 3) dropped on a small unit at 4 (pair
					// 1) lies in the other line. Slot 0 therefore trades with slot 1 and slot 3
					// with slot 4, matching the big-onto-small routine, which moves the units from
					// 1 and 4 into 0 and 3.
					if (!sameSize && (unitPositionsInformation.draggingUnitPositionInt<3) != (unitPositionsInformation.changedUnitPositionInt<3)) {
						draggingUnitPosition.swapBattleVariables(party[unitPositionsInformation.changedUnitPositionPairInt]);
						party[unitPositionsInformation.draggingUnitPositionPairInt].swapBattleVariables(changedPosition);
					}
					else {
						// Same line or same size: the slot trades with the slot and the pair with
						// the pair.
						draggingUnitPosition.swapBattleVariables(changedPosition);
						party[unitPositionsInformation.draggingUnitPositionPairInt].swapBattleVariables(party[unitPositionsInformation.changedUnitPositionPairInt]);
					}
				}
				else draggingUnitPosition.swapBattleVariables(changedPosition);
			}
			
			// An empty target is handled like a small one. A small unit is direct-swapped with the
			// null, and a big unit goes through the big-onto-small routine so its pair slot moves
			// too.
			if (changedPosition.unit==null) {//move dragging one to empty position
				if (draggingUnitPosition.unit.size==1) {//small dragging
					directUnitsChangePositions(unitPositionsInformation.draggingUnitParty, unitPositionsInformation.changedUnitParty,
							unitPositionsInformation.draggingUnitPositionInt, unitPositionsInformation.changedUnitPositionInt, unitPositionsInformation.draggingUnit, unitPositionsInformation.changedUnit);
				}
				else if (draggingUnitPosition.unit.size==2) {//big dragging
					draggingBigChangedSmallUnitsChangePositions(unitPositionsInformation.draggingUnitParty,
								unitPositionsInformation.changedUnitParty,
								unitPositionsInformation.draggingUnitPositionInt, unitPositionsInformation.draggingUnitPositionPairInt,
								unitPositionsInformation.changedUnitPositionInt, unitPositionsInformation.changedUnitPositionPairInt,
								unitPositionsInformation.draggingUnit, unitPositionsInformation.draggingUnitPair,
								unitPositionsInformation.changedUnit, unitPositionsInformation.changedUnitPair);
				}
			}
			else if (changedPosition.unit != null) {
				// Equal sizes swap only the two picked slots.
				if (changedPosition.unit.size==1 && draggingUnitPosition.unit.size==1 ||
						changedPosition.unit.size==2 && draggingUnitPosition.unit.size==2) {//first special case changed small dragging small or changed big dragging big
					directUnitsChangePositions(unitPositionsInformation.draggingUnitParty, unitPositionsInformation.changedUnitParty,
							unitPositionsInformation.draggingUnitPositionInt, unitPositionsInformation.changedUnitPositionInt, unitPositionsInformation.draggingUnit, unitPositionsInformation.changedUnit);
				}
				else if (changedPosition.unit.size==1&&draggingUnitPosition.unit.size==2) {//second special case dragging big and changed small
					draggingBigChangedSmallUnitsChangePositions(unitPositionsInformation.draggingUnitParty, unitPositionsInformation.changedUnitParty,
							unitPositionsInformation.draggingUnitPositionInt, unitPositionsInformation.draggingUnitPositionPairInt,
							unitPositionsInformation.changedUnitPositionInt, unitPositionsInformation.changedUnitPositionPairInt,
							unitPositionsInformation.draggingUnit, unitPositionsInformation.draggingUnitPair, unitPositionsInformation.changedUnit, unitPositionsInformation.changedUnitPair);
				}
				else if (changedPosition.unit.size==2 && draggingUnitPosition.unit.size==1) {//dragging small and changed big
					draggingSmallChangedBigUnitsChangePositions(unitPositionsInformation.draggingUnitParty, unitPositionsInformation.changedUnitParty,
							unitPositionsInformation.draggingUnitPositionInt, unitPositionsInformation.draggingUnitPositionPairInt,
							unitPositionsInformation.changedUnitPositionInt, unitPositionsInformation.changedUnitPositionPairInt,
							unitPositionsInformation.draggingUnit, unitPositionsInformation.draggingUnitPair, unitPositionsInformation.changedUnit, unitPositionsInformation.changedUnitPair);
				}
			}
			// True is returned once the drop was allowed, even when directUnitsChangePositions
			// matches no party pair and moves nothing.
			return true;
		}
		return false;
	}

	/**
	 * Skips null positions.
	 */
	private void endPositionTurn(UnitPosition position) {
		if (position!=null)
		position.battleVariables.endedCurrentTurn=true;
	}
	
	/**
	 * Each branch writes the two snapshot units into each other's slots, so the write order does
	 * not matter. Example: unit A dragged from reserve 2 onto B at player 4 leaves A at player 4
	 * and B at reserve 2. Any party pair not listed, such as one involving hire, changes nothing.
	 */
	private void directUnitsChangePositions(Unit.Party draggingUnitParty, Unit.Party changedUnitParty,
			int draggingUnitPositionInt, int changedUnitPositionInt, Unit draggingUnit, Unit changedUnit) {
		if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.players) {//the two units swap places
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.reserve) {
			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);
			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);
		}
		else if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.reserve) {
			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.players) {
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);
		}
		else if (draggingUnitParty==Unit.Party.enemy && changedUnitParty==Unit.Party.enemy) {
			unitParties.setPartyMember(unitParties.enemyParty, draggingUnitPositionInt, changedUnit, false);
			unitParties.setPartyMember(unitParties.enemyParty, changedUnitPositionInt, draggingUnit, false);
		}
	}
	
	/**
	 * Moves a big unit and its pair onto a small or empty target. The target side is first
	 * normalised so the big unit lands in a front slot, or in a reserve slot followed by its pair.
	 * The units displaced from the target column go to the dragging slot and its pair. Throws
	 * IllegalArgumentException for party pairs not listed, such as one involving hire.
	 */
	private void draggingBigChangedSmallUnitsChangePositions(Unit.Party draggingUnitParty, Unit.Party changedUnitParty,
			int draggingUnitPositionInt, int draggingUnitPositionPairInt,
			int changedUnitPositionInt, int changedUnitPositionPairInt,
			Unit draggingUnit, Unit draggingUnitPair, Unit changedUnit, Unit changedUnitPair) {
		if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.players) {
			Unit changedUnitTmp;
			int changedUnitPositionPairIntTmp;

			// For a back-line target, the target slot and its pair trade roles so the big unit
			// lands in front. For example, target 5 with pair 2 becomes target 2 with pair 5.
			if (changedUnitPositionInt>2) {
				changedUnitTmp = changedUnit;
				changedUnitPositionPairIntTmp = changedUnitPositionInt;
				changedUnitPositionInt=changedUnitPositionPairInt;
				
				changedUnit=changedUnitPair;
				changedUnitPositionPairInt = changedUnitPositionPairIntTmp;
				changedUnitPair = changedUnitTmp;
			}

			// Example: big at 1 (pair 4) onto normalised target 2 (pair 5). Slot 1 gets the unit
			// from 2, slot 4 the unit from 5, slot 2 the big unit, and slot 5 whatever was at 4.
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);//draggingUnit and draggingUnitPair swap with changed units
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionPairInt, changedUnitPair, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.reserve) {
			// Within the reserve the three units rotate. With the big unit at 1 (pair 2) dropped
			// on 0: slot 0 gets the big unit, slot 1 the unit from 2, and slot 2 the unit from 0.
			if (changedUnitPositionInt==0) {
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);//changedSmallUnit and draggingUnitPair swap
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, draggingUnitPair, false);
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionPairInt, changedUnit, false);
			}
			else if (changedUnitPositionInt==2){
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnitPair, false);//changedSmallUnit and draggingUnit swap
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionPairInt, draggingUnit, false);
			}
		}
		else if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.reserve) {
			Unit changedUnitTmp;
			int changedUnitPositionPairIntTmp;

			// Targets 0 and 1 keep their indexes but swap which unit goes to the dragging slot.
			// Target 2 becomes 1 with pair 2, so the big unit always lands at reserve 0 or 1 with
			// its pair after it.
			if (changedUnitPositionInt==0 || changedUnitPositionInt==1) {
				changedUnitTmp = changedUnit;
				changedUnit=changedUnitPair;
				changedUnitPair = changedUnitTmp;
			}
			else if (changedUnitPositionInt==2) {
				changedUnitPositionPairIntTmp = changedUnitPositionInt;
				changedUnitPositionInt = changedUnitPositionPairInt;
				changedUnitPositionPairInt = changedUnitPositionPairIntTmp;
			}

			// Example with target 0 (pair 1): the player's dragging slot gets the unit from
			// reserve 1, its pair the unit from reserve 0, reserve 0 the big unit, and reserve 1
			// whatever was in the dragging pair.
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);//draggingUnit and draggingUnitPair swap with changed units
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionPairInt, changedUnitPair, false);
			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.players) {
			Unit changedUnitTmp;
			int changedUnitPositionPairIntTmp;

			// Both normalisations give the same result for player column i. The big unit lands at
			// slot i, the unit from slot i+3 goes to the reserve dragging slot, and the unit from
			// slot i goes to its reserve pair.
			if (changedUnitPositionInt>2) {
				changedUnitPositionPairIntTmp = changedUnitPositionInt;
				changedUnitPositionInt = changedUnitPositionPairInt;
				changedUnitPositionPairInt = changedUnitPositionPairIntTmp;
			}
			else 
			{
				changedUnitTmp = changedUnit;
				changedUnit = changedUnitPair;
				changedUnitPair = changedUnitTmp;
			}

			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);//draggingUnit and draggingUnitPair swap with changed units
			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionPairInt, changedUnitPair, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.enemy && changedUnitParty==Unit.Party.enemy) {
			// Same normalisation and writes as the players case, applied to the enemy array.
			Unit changedUnitTmp;
			int changedUnitPositionPairIntTmp;

			if (changedUnitPositionInt>2) {
				changedUnitTmp = changedUnit;
				changedUnitPositionPairIntTmp = changedUnitPositionInt;
				changedUnitPositionInt=changedUnitPositionPairInt;
				
				changedUnit=changedUnitPair;
				changedUnitPositionPairInt = changedUnitPositionPairIntTmp;
				changedUnitPair = changedUnitTmp;
			}

			unitParties.setPartyMember(unitParties.enemyParty, draggingUnitPositionInt, changedUnit, false);//draggingUnit and draggingUnitPair swap with changed units
			unitParties.setPartyMember(unitParties.enemyParty, draggingUnitPositionPairInt, changedUnitPair, false);
			unitParties.setPartyMember(unitParties.enemyParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.enemyParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else throw new IllegalArgumentException();
	}
	
	/**
	 * Mirrors the big-onto-small routine for a small unit dropped on a big one. Here the dragging
	 * side is normalised, so the big unit lands in the dragging column's front slot (or in reserve
	 * 0 or 1), and the dragging column's units go to the big unit's slot and pair. Throws
	 * IllegalArgumentException for other party pairs.
	 */
	private void draggingSmallChangedBigUnitsChangePositions(Unit.Party draggingUnitParty, Unit.Party changedUnitParty,
			int draggingUnitPositionInt, int draggingUnitPositionPairInt,
			int changedUnitPositionInt, int changedUnitPositionPairInt,
			Unit draggingUnit, Unit draggingUnitPair, Unit changedUnit, Unit changedUnitPair) {
		if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.players) {
			Unit draggingUnitPairTmp;
			int draggingUnitPositionPairIntTmp;
			// For a drag from the back line, the dragging slot and its pair trade roles. For
			// example, 4 with pair 1 becomes 1 with pair 4, so the big unit goes to the front.
			if (draggingUnitPositionInt>2) {
				draggingUnitPairTmp = draggingUnitPair;
				draggingUnitPositionPairIntTmp = draggingUnitPositionPairInt;
				draggingUnitPair = draggingUnit;
				draggingUnitPositionPairInt = draggingUnitPositionInt;

				draggingUnit = draggingUnitPairTmp;
				draggingUnitPositionInt = draggingUnitPositionPairIntTmp;
			}

			// Example: small at 4 onto big at 0 (pair 3), normalised to dragging 1 with pair 4.
			// Slot 1 gets the big unit, slot 4 the unit from 3, slot 0 the unit from 1, and slot 3
			// the small unit.
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);//draggingSmallUnit and draggingUnitPair swap with changedBigUnit and changedUnitPair
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionPairInt, changedUnitPair, false);

			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.reserve) {
			// Reserve rotation. With the big unit at 0 (pair 1) and the small one dragged from 2:
			// slot 0 gets the small unit, slot 1 the big unit, and slot 2 the unit from 1.
			if (changedUnitPositionInt==0) {
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionPairInt, changedUnit, false);
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnitPair, false);
			}
			else if (changedUnitPositionInt==1) {
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, changedUnitPair, false);
				unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionPairInt, draggingUnit, false);
				unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);
			}
		}
		else if (draggingUnitParty==Unit.Party.players && changedUnitParty==Unit.Party.reserve) {
			Unit draggingUnitPairTmp;
			int draggingUnitPositionPairIntTmp;
			// A back-line drag swaps indexes and a front-line drag swaps units, so the big unit
			// always lands in the dragging column's front slot. Example: small at 1 (pair 4) sends
			// the unit from 4 to the reserve target and the small unit to the reserve pair.
			if (draggingUnitPositionInt>2) {
				draggingUnitPositionPairIntTmp = draggingUnitPositionPairInt;
				draggingUnitPositionPairInt = draggingUnitPositionInt;
				draggingUnitPositionInt = draggingUnitPositionPairIntTmp;
			}
			else {
				draggingUnitPairTmp = draggingUnitPair;
				draggingUnitPair = draggingUnit;
				draggingUnit = draggingUnitPairTmp;
			}
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionInt, changedUnit, false);//draggingSmallUnit and draggingUnitPair swap with changedBigUnit and changedUnitPair
			unitParties.setPartyMember(unitParties.playerParty, draggingUnitPositionPairInt, changedUnitPair, false);

			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.reserveParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.reserve && changedUnitParty==Unit.Party.players) {
			Unit draggingUnitTmp;
			int draggingUnitPositionPairIntTmp;
			// Reserve 0 and 1 swap units, and reserve 2 becomes 1 with pair 2, so the big unit
			// always lands at reserve 0 or 1 with the changed pair after it.
			if (draggingUnitPositionInt==0 || draggingUnitPositionInt==1) {
				draggingUnitTmp = draggingUnit;
				draggingUnit=draggingUnitPair;
				draggingUnitPair = draggingUnitTmp;
			}
			else if (draggingUnitPositionInt==2) {
				draggingUnitPositionPairIntTmp = draggingUnitPositionPairInt;
				draggingUnitPositionPairInt = draggingUnitPositionInt;
				draggingUnitPositionInt = draggingUnitPositionPairIntTmp;
			}

			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionInt, changedUnit, false);//draggingSmallUnit and draggingUnitPair swap with changedBigUnit and changedUnitPair
			unitParties.setPartyMember(unitParties.reserveParty, draggingUnitPositionPairInt, changedUnitPair, false);

			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.playerParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else if (draggingUnitParty==Unit.Party.enemy && changedUnitParty==Unit.Party.enemy) {
			Unit draggingUnitPairTmp;
			int draggingUnitPositionPairIntTmp;
			// Same normalisation and writes as the players case, applied to the enemy array.
			if (draggingUnitPositionInt>2) {
				draggingUnitPairTmp = draggingUnitPair;
				draggingUnitPositionPairIntTmp = draggingUnitPositionPairInt;
				draggingUnitPair = draggingUnit;
				draggingUnitPositionPairInt = draggingUnitPositionInt;

				draggingUnit = draggingUnitPairTmp;
				draggingUnitPositionInt = draggingUnitPositionPairIntTmp;
			}

			unitParties.setPartyMember(unitParties.enemyParty, draggingUnitPositionInt, changedUnit, false);//draggingSmallUnit and draggingUnitPair swap with changedBigUnit and changedUnitPair
			unitParties.setPartyMember(unitParties.enemyParty, draggingUnitPositionPairInt, changedUnitPair, false);

			unitParties.setPartyMember(unitParties.enemyParty, changedUnitPositionInt, draggingUnit, false);
			unitParties.setPartyMember(unitParties.enemyParty, changedUnitPositionPairInt, draggingUnitPair, false);
		}
		else throw new IllegalArgumentException();
	}
	
	/**
	 * Read by the frame pass to decide whether units not from hire may be shown as droppable on
	 * hire slots.
	 */
	public boolean sellDraggingUnitAvailable() {
		return sellUnitsAvailable;
	}

	/**
	 * Subclasses decide whether the dragged slot may be dropped on the given slot. The answer
	 * selects which frames are drawn and gates unitsChangePositions.
	 */
	public abstract boolean checkAvailabilityOfSwapping(UnitPosition position,
                                                        UnitPosition draggingUnitPosition,
                                                        UnitPosition[] positions);

	private class ChangeUnitPositionSoundLoader extends Thread {
		@Override
		public void run() {
			loadSound();
		}
		
		private void loadSound() {
			// Writes the outer class's sound field directly; when audio is null the field keeps
			// its previous value.
			if (audio!=null) changeUnitPositionSound=audio.newSound("sounds/system/changeUnitPosition.mp3");
		}
	}

	/**
	 * Bundle filled by calculateUnitPositionsInformation. It holds the unit, party, index, pair
	 * index and pair unit for both the target (changed) slot and the origin (dragging) slot, so
	 * the move routines work from one consistent snapshot.
	 */
	protected class UnitPositionsInformation {
		Unit changedUnit;
		Unit draggingUnit;
		Unit.Party changedUnitParty;
		Unit.Party draggingUnitParty;
		int changedUnitPositionInt;
		int changedUnitPositionPairInt;
		int draggingUnitPositionInt;
		int draggingUnitPositionPairInt;
		Unit changedUnitPair;
		Unit draggingUnitPair;
	}
}
