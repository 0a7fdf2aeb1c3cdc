/*
 * Runs one battle from planning, through turn-by-turn combat, to the aftermath of victory or
 * defeat: experience, level promotion and the return to the event map. The constructor builds a
 * BattleParameters from the player and enemy parties and starts a thread that loads the sounds. It
 * then loads the images and calls refreshBattleScreenParameters to settle the battle status. Each
 * frame, update does one of two things: while any screen block is set,
 * BattleParameters.processBattleAction advances the fight; otherwise clicks become drags, orders,
 * dialogs and promotion choices. present then draws the matching state. Anything that must outlive
 * this screen instance is kept in the shared BattleScreenParameters, while the dialog flags live
 * only in this object.
 */
package com.caldalin.grimwanderings.screens.battleScreen;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.parameters.screenParameters.BattleScreenParameters;
import com.caldalin.grimwanderings.screens.EventMapScreen;
import com.caldalin.grimwanderings.screens.MainMenuScreen;
import com.caldalin.grimwanderings.screens.PartyScreen;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.screens.utilities.DoubleClicker;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerBattle;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * The active mode comes from a fixed chain of flags. The chain is battlePlanning, then
 * battleStatus still going, then showingEventConsequences, then levelPromotionChoose with
 * levelPromotionConfirmation. The three local confirmation flags sit on top of these. update and
 * present test the flags in matching order, so a click is handled by the mode that is currently
 * drawn. When adding a mode, extend both chains together.
 */
public class BattleScreen extends Screen {

	/**
	 * This sound is assigned by BattleSoundLoader on its own thread, not by the constructor. The
	 * loader also hands it to both position changers. dispose joins that thread before freeing the
	 * sound.
	 */
	private Sound changeUnitPositionSound;

	private Thread battleSoundLoader;

	private BattleScreenParameters battleScreenParameters;

	/**
	 * These are column positions in the bottom control row. input.controlButtonClick and
	 * graphics.drawControlButton take only an x, so a button is known purely by its column.
	 * Planning, combat and dialog buttons reuse the same columns: index 4 of the even table serves
	 * begin battle, shield and cancel. That is why each mode's buttons are tested in separate
	 * branches and never in the same pass.
	 */
	private int controlPartyX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
	private int controlBeginBattleX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
	private int controlAutoBattlePreparationsX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
	private int controlSettingsPreparationsX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[6] + 50;
	private int controlPassTurnX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[2];
	private int controlSandWatchesX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[3];
	private int controlShieldX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
	private int controlFlagX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
	private int controlAutoBattleX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[6];
	private int controlSettingsBattleX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[7] + 50;
	private int controlCancelX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[4];
	private int controlConfirmationX = GameGlobalParameters.EVEN_CONTROL_ICONS_X[5];
	/**
	 * The two promotion scroll arrows use fixed pixel x values, 125 apart, rather than entries
	 * from the shared column tables.
	 */
	private int controlArrowLeftX = 237;
	private int controlArrowRightX = controlArrowLeftX + 125;
	/**
	 * These promotion-view buttons use the odd column table, so they sit between the columns used
	 * by the combat buttons.
	 */
	private int controlSwitchViewPromotionX = GameGlobalParameters.ODD_CONTROL_ICONS_X[3];
	private int controlNoPromotionPromotionX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];
	private int controlSettingsPromotionX = GameGlobalParameters.ODD_CONTROL_ICONS_X[5] + 70;
	private int controlForwardX = GameGlobalParameters.ODD_CONTROL_ICONS_X[4];

	/**
	 * Local dialog flags. While one is set, clicks reach only its cancel and confirmation buttons,
	 * and the back key clears it. They are not stored in BattleScreenParameters, so a rebuilt
	 * screen starts with every dialog closed.
	 */
	private boolean battleStartConfirmation = false;
	private boolean autoBattleConfirmation = false;
	private boolean fleeConfirmation = false;

	/**
	 * Top-left corners of the promotion option cards, named UnitN SizeS CountC: card N when the
	 * promoting unit has size S and C options are on offer. drawAllPromotionUnitOptions draws at
	 * these points. promotionUnitOptionInBounds hit-tests the same points with 162 by 194 boxes
	 * for size 1 and 351 by 192 boxes for size 2. Any move must be made in both places.
	 */
	private int promotionUnit1Size1Count1X = 879;
	private int promotionUnit1Size1Count1Y = 397;

	private int promotionUnit1Size1Count2X = 744;
	private int promotionUnit1Size1Count2Y = 406;
	private int promotionUnit2Size1Count2X = 1014;
	private int promotionUnit2Size1Count2Y = 406;

	private int promotionUnit1Size1Count3X = 879;
	private int promotionUnit1Size1Count3Y = 315;
	private int promotionUnit2Size1Count3X = 744;
	private int promotionUnit2Size1Count3Y = 550;
	private int promotionUnit3Size1Count3X = 1014;
	private int promotionUnit3Size1Count3Y = 550;

	private int promotionUnit1Size1Count4X = 744;
	private int promotionUnit1Size1Count4Y = 315;
	private int promotionUnit2Size1Count4X = 1014;
	private int promotionUnit2Size1Count4Y = 315;
	private int promotionUnit3Size1Count4X = 744;
	private int promotionUnit3Size1Count4Y = 550;
	private int promotionUnit4Size1Count4X = 1014;
	private int promotionUnit4Size1Count4Y = 550;

	private int promotionUnit1Size2Count1X = 785;
	private int promotionUnit1Size2Count1Y = 315;

	private int promotionUnit1Size2Count2X = 785;
	private int promotionUnit1Size2Count2Y = 315;
	private int promotionUnit2Size2Count2X = 785;
	private int promotionUnit2Size2Count2Y = 547;

	private int promotionUnit1Size2Count3X = 665;
	private int promotionUnit1Size2Count3Y = 213;
	private int promotionUnit2Size2Count3X = 785;
	private int promotionUnit2Size2Count3Y = 413;
	private int promotionUnit3Size2Count3X = 905;
	private int promotionUnit3Size2Count3Y = 613;

	/**
	 * Where the single selected option is drawn in the confirmation view. chosenUnitOptionInBounds
	 * hit-tests the same corners with the same box sizes.
	 */
	private int chosenPromotionUnitSize1X = 879;
	private int chosenPromotionUnitSize1Y = 350;
	private int chosenPromotionUnitSize2X = 785;
	private int chosenPromotionUnitSize2Y = 350;

	/**
	 * Control images come in pairs; the dark variant is drawn when that control cannot be used at
	 * the moment. Every pixmap loaded here is released in dispose.
	 */
	private Pixmap place;
	private Pixmap party;
	private Pixmap darkParty;
	private Pixmap beginBattle;
	private Pixmap darkBeginBattle;
	private Pixmap passTurn;
	private Pixmap darkPassTurn;
	private Pixmap sandWatches;
	private Pixmap darkSandWatches;
	private Pixmap shield;
	private Pixmap darkShield;
	private Pixmap flag;
	private Pixmap darkFlag;
	private Pixmap autoBattle;
	private Pixmap darkAutoBattle;
	private Pixmap settings;
	private Pixmap darkSettings;
	private Pixmap switchView;
	private Pixmap noPromotion;
	private Pixmap forward;
	private Pixmap cancel;
	private Pixmap confirmation;
	private Pixmap darkConfirmation;
	private Pixmap controlArrowRight;
	private Pixmap controlArrowLeft;
	private Pixmap darkControlArrowRight;
	private Pixmap darkControlArrowLeft;

	private Pixmap bigEmptyUnitPortrait;

	/**
	 * The battle model: party positions, active unit, available targets, screen-block flags and
	 * their timers. A new one is built for every screen instance from the turn number and party
	 * mode stored in BattleScreenParameters.
	 */
	private BattleParameters battleParameters;

	/**
	 * The sound fields are filled by BattleSoundLoader. This object is passed to
	 * processBattleAction on every blocked frame so turn-start effects can play their sound.
	 */
	private UnitTurnBeginEffectSounds unitTurnBeginEffectSounds = new UnitTurnBeginEffectSounds();

	/**
	 * The regular changer swaps positions freely during planning and after a victory. The battle
	 * changer is used in combat. A successful swap through the battle changer sets
	 * screenBlockedChangePositions, which hands control to processBattleAction. The AI is given
	 * the same battle changer instance.
	 */
	private UnitPositionChangerRegular unitPositionChangerRegular = new UnitPositionChangerRegular(game.getAudio(),
			game.getGraphics(), game.getInput(), game.unitParties, game.parametersParty, false, false, false, 0, 0);
	private UnitPositionChangerBattle unitPositionChangerBattle = new UnitPositionChangerBattle(game.getAudio(),
			game.getGraphics(), game.getInput(), game.unitParties);

	private ArtificialIntelligence artificialIntelligence = new ArtificialIntelligence(unitPositionChangerBattle);

	/**
	 * activeAlpha drives the pulsing frames. doubleClicker and longClicker keep timers that
	 * advance at the end of update. A release that completes a long or double click opens unit
	 * details instead of acting.
	 */
	private ActiveAlpha activeAlpha = new ActiveAlpha();
	private DoubleClicker doubleClicker = new DoubleClicker();
	private LongClicker longClicker = new LongClicker();

	public BattleScreen(BattleScreenParameters battleScreenParameters) {
		super();
		this.screenType = Types.BattleScreen;
		// The missed-last-action flags in the shared parameters are cleared each time the screen
		// is built.
		battleScreenParameters.playersUnitMissedLastAction = false;
		battleScreenParameters.enemyUnitMissedLastAction = false;
		this.battleScreenParameters = battleScreenParameters;
		// The turn number and partyToProcess come from the shared parameters, so a screen rebuilt
		// after visiting another screen carries on with the same turn.
		// refreshBattleScreenParameters writes the turn number back after every refresh.
		this.battleParameters = new BattleParameters(battleScreenParameters.battleTurnNumber, game.unitParties.playerParty,
				game.unitParties.enemyParty, this.battleScreenParameters.partyToProcess);
		// Sounds load on a separate thread while the images below load on this one. Only dispose
		// waits for the thread to finish.
		battleSoundLoader = new BattleSoundLoader();
		battleSoundLoader.start();
		background = graphics.newScaledPixmap("backgrounds/backgroundGame.jpg", 1920, 1080);
		place = graphics.newScaledPixmap(battleScreenParameters.placeImagePath, 600, 600);
		party = graphics.newPixmap("controls/party.png");
		darkParty = graphics.newPixmap("controls/darkParty.png");
		beginBattle = graphics.newPixmap("controls/beginBattle.png");
		darkBeginBattle = graphics.newPixmap("controls/darkBeginBattle.png");
		passTurn = graphics.newPixmap("controls/passTurn.png");
		darkPassTurn = graphics.newPixmap("controls/darkPassTurn.png");
		sandWatches = graphics.newPixmap("controls/sandWatches.png");
		darkSandWatches = graphics.newPixmap("controls/darkSandWatches.png");
		shield = graphics.newPixmap("controls/shield.png");
		darkShield = graphics.newPixmap("controls/darkShield.png");
		flag = graphics.newPixmap("controls/flag.png");
		darkFlag = graphics.newPixmap("controls/darkFlag.png");
		autoBattle = graphics.newPixmap("controls/autoBattle.png");
		darkAutoBattle = graphics.newPixmap("controls/darkAutoBattle.png");
		settings = graphics.newPixmap("controls/settings.png");
		darkSettings = graphics.newPixmap("controls/darkSettings.png");
		switchView = graphics.newPixmap("controls/switchView.png");
		noPromotion = graphics.newPixmap("controls/noPromotion.png");
		forward = graphics.newPixmap("controls/forward.png");
		cancel = graphics.newPixmap("controls/cancel.png");
		confirmation = graphics.newPixmap("controls/confirmation.png");
		darkConfirmation = graphics.newPixmap("controls/darkConfirmation.png");
		controlArrowRight = graphics.newPixmap("controls/controlArrowRight.png");
		// The left arrows are horizontal mirror images of the right-arrow files. All four are
		// owned here and freed in dispose.
		controlArrowLeft = graphics.flipPixmap(controlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);
		darkControlArrowRight = graphics.newPixmap("controls/darkControlArrowRight.png");
		darkControlArrowLeft = graphics.flipPixmap(darkControlArrowRight, IGraphics.PixmapFlip.PIXMAP_FLIP_HORIZONTAL);

		bigEmptyUnitPortrait = graphics.newPixmap("units/bigEmptyUnitPortrait.png");

		unitPositionChangerRegular.setBigEmptyUnitPortrait(bigEmptyUnitPortrait);
		unitPositionChangerBattle.setBigEmptyUnitPortrait(bigEmptyUnitPortrait);

		// Small and action images are loaded for every occupied fighting slot, and empty slots
		// with a null unit are skipped. dispose frees the same images using the same null check.
		for (UnitPosition unitPosition : battleParameters.fightingUnitPositions) {
			if (unitPosition.unit != null) {
				unitPosition.unit.loadSmallImages();
				unitPosition.unit.loadActionImages();
			}
		}

		// The battle status is computed at once. A screen built for a battle that is already
		// decided goes straight to its victory or defeat consequences.
		refreshBattleScreenParameters(battleParameters, this.battleScreenParameters);

		// Outside planning, a battle still in progress starts under the battle-begins block. Until
		// processBattleAction lifts that block, update reads no clicks.
		if (!this.battleScreenParameters.battlePlanning
				&& battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
			battleParameters.setScreenBlockedBattleBegins();
		}
	}

	/**
	 * Splits each frame into two paths. While screenBlocked is false, click events are read as
	 * player input. While it is true, processBattleAction advances the fight, and a status change
	 * triggers one refresh to compute the consequences. The back key is read on both paths, but it
	 * acts on blocked frames only when both parties are AI-processed. The click timers advance at
	 * the end of every frame.
	 */
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		Input input = game.getInput();
		List<ClickEvent> clickEvents = game.getInput().getClickEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();
		// Touch state is fed to the long clicker every frame, so it can time how long a press is
		// held.
		longClicker.setScreenTouched(input.isTouchDown());
		if (!screenBlocked()) {
			// The size is read once. If the list shrinks during the loop, the missing index is
			// skipped instead of ending the frame with an exception.
			int len = clickEvents.size();
			for (int i = 0; i < len; i++) {
				ClickEvent event;
				try {
					event = clickEvents.get(i);
				} catch (IndexOutOfBoundsException e) {
					continue;
				}
				// 3: long click
				if (event.type == 3) {
					longOrDoubleClickedClick(input, event);
				}
				// 0: screen touched
				if (event.type == 0) {
					// Touch-down decides which changer may begin a drag. The regular one is used
					// in planning, and after a victory while no promotion choice is open. The
					// battle changer is used in combat, and only when the touched position is the
					// active unit; otherwise its drag is dropped.
					if (battleScreenParameters.battlePlanning
							|| (battleParameters.battleStatus == BattleParameters.BattleStatus.victory
									&& !battleScreenParameters.levelPromotionChoose)) {
						unitPositionChangerRegular.setDraggingPositionParameters(game.unitParties.playerParty, event);
					} else if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
						unitPositionChangerBattle.setDraggingPositionParameters(game.unitParties.playerParty, event);
						if (unitPositionChangerBattle.draggingUnitPosition != battleParameters.activeUnitPosition) {
							unitPositionChangerBattle.draggingUnitPosition = null;
						}
					}
				}
				// 2: dragging started
				if (event.type == 2) {
					// Both changers are told a drag started, but the touch-down step above
					// prepared at most one of them.
					unitPositionChangerRegular.startDragging(event);
					unitPositionChangerBattle.startDragging(event);
				}
				// 1: touch released
				if (event.type == 1) {
					// A drag in progress takes priority over every button on release. For the
					// battle changer, a true result from unitsChangePositions means the active
					// unit moved. The screen then blocks so processBattleAction can play out the
					// swap on the frames that follow.
					game.clickAnimator.addClickSprite(event.x, event.y);
					if (unitPositionChangerRegular.isUnitDragging()) {
						unitPositionChangerRegular.unitsChangePositions(game.unitParties.playerParty, event);
					} else if (unitPositionChangerBattle.isUnitDragging()) {
						if (unitPositionChangerBattle.unitsChangePositions(game.unitParties.playerParty, event)) {
							battleParameters.screenBlockedChangePositions = true;
						}
					} else if (!longClicker.isLongClick() && !doubleClicker.isDoubleClick()) {
						// Planning mode. Once battleStartConfirmation or autoBattleConfirmation is
						// set, only its cancel and confirmation columns respond. Otherwise the
						// four planning buttons and taps on positions are checked.
						if (battleScreenParameters.battlePlanning) {
							if (battleStartConfirmation) {
								if (input.controlButtonClick(event, controlCancelX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleStartConfirmation = false;
								}
								if (input.controlButtonClick(event, controlConfirmationX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									// On confirmation, the battle-begins timer is preset to 1
									// before planning ends. stopBattlePlanning recalculates the
									// status with planning off, and setScreenBlockedBattleBegins
									// then holds input until processBattleAction releases it.
									battleParameters.currentScreenBlockBattleBegins = 1f;
									stopBattlePlanning();
									battleParameters.setScreenBlockedBattleBegins();
									battleStartConfirmation = false;
								}
							} else if (autoBattleConfirmation) {
								autoBattleConfirmationProcessClick(event);
							} else {
								// Tapping any fighting position during planning opens the same
								// start dialog as the begin-battle button.
								if (input.unitPositionInBound(battleParameters.fightingUnitPositions, event) != null) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleStartConfirmation = true;
								}
								if (input.controlButtonClick(event, controlPartyX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									// Leaving disposes this screen first, which releases its
									// images and, after joining the loader, its sounds. The new
									// screen receives screenType to identify the caller.
									game.getCurrentScreen().dispose();
									game.setScreen(new PartyScreen(screenType, game.unitParties));
								}
								if (input.controlButtonClick(event, controlBeginBattleX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleStartConfirmation = true;
								}
								if (input.controlButtonClick(event, controlAutoBattlePreparationsX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									autoBattleConfirmation = true;
								}
								if (input.controlButtonClick(event, controlSettingsPreparationsX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									goToMainMenuScreen();
								}
							}
						} else if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing
								&& !battleParameters.screenBlockedBattleBegins) {
							if (autoBattleConfirmation) {
								autoBattleConfirmationProcessClick(event);
							} else {
								if (fleeConfirmation) {
									if (input.controlButtonClick(event, controlCancelX)) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										fleeConfirmation = false;
									}
									if (input.controlButtonClick(event, controlConfirmationX)) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										// Confirming flight only marks the active unit and sets
										// screenBlockedControlActions. The flight itself is
										// resolved by processBattleAction on the blocked frames
										// that follow.
										battleParameters.activeUnitPosition.battleVariables.willBeFleeingThisTurn = true;
										battleParameters.screenBlockedControlActions = true;
										fleeConfirmation = false;
									}
								} else {
									// unitAction runs on every combat click before the buttons are
									// checked. A tap on a valid target therefore starts an attack
									// or support without pressing any button.
									unitAction(event, input);
									// Pass is allowed while any of the four actions is still
									// unperformed. For example, after only attackOne, pass stays
									// active. Wait needs no action performed and no earlier wait
									// this turn. Defend and flee need no action performed. present
									// uses the same tests to pick the bright or dark icon for
									// each.
									if (input.controlButtonClick(event, controlPassTurnX)
											&& battleParameters.activeUnitPosition != null
											&& (!battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
													|| !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
													|| !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
													|| !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed)) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										battleParameters.activeUnitPosition.battleVariables.willPassThisTurn = true;
										battleParameters.screenBlockedControlActions = true;
									}
									if (input.controlButtonClick(event, controlSandWatchesX)
											&& battleParameters.activeUnitPosition != null
											&& !battleParameters.activeUnitPosition.battleVariables.wasWaiting
											&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										battleParameters.activeUnitPosition.battleVariables.willWaitThisTurn = true;
										battleParameters.screenBlockedControlActions = true;
									}
									if (input.controlButtonClick(event, controlShieldX)
											&& battleParameters.activeUnitPosition != null
											&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										battleParameters.activeUnitPosition.battleVariables.willDefendThisTurn = true;
										battleParameters.screenBlockedControlActions = true;
									}
									if (input.controlButtonClick(event, controlFlagX)
											&& battleParameters.activeUnitPosition != null
											&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
											&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										fleeConfirmation = true;
									}
									// Auto battle and settings are always available in combat once
									// the screen is unblocked; no action checks apply to them.
									if (input.controlButtonClick(event, controlAutoBattleX)) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										autoBattleConfirmation = true;
									}
									if (input.controlButtonClick(event, controlSettingsBattleX)) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										goToMainMenuScreen();
									}
								}
							}
						} else if (battleScreenParameters.showingEventConsequences) {
							exitAfterBattleEndsOrForwardToUnitPromotion(event);
						} else if (battleScreenParameters.levelPromotionChoose) {
							nextPromotionUnit(event);
							if (!battleScreenParameters.levelPromotionConfirmation) {
								// Tapping a card selects that option and opens the confirmation
								// view. The no-promotion button opens the same view with the
								// chosen option left null, which means the unit stays as it is.
								Unit unitToShowParameters = promotionUnitOptionInBounds(event, input);
								if (unitToShowParameters != null) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleScreenParameters.chosenPromotionUnitOption = unitToShowParameters;
									battleScreenParameters.levelPromotionConfirmation = true;
								}
								if (input.controlButtonClick(event, controlSwitchViewPromotionX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleScreenParameters.partyParametersViewMode = !battleScreenParameters.partyParametersViewMode;
								}
								if (input.controlButtonClick(event, controlSettingsPromotionX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									goToMainMenuScreen();
								}
								if (input.controlButtonClick(event, controlNoPromotionPromotionX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleScreenParameters.levelPromotionConfirmation = true;
								}
							} else {
								if (input.controlButtonClick(event, controlCancelX)) {
									game.getAudio().playSound(GameGlobalParameters.clickSound);
									battleScreenParameters.chosenPromotionUnitOption = null;
									battleScreenParameters.levelPromotionConfirmation = false;
								}
								if (input.controlButtonClick(event, controlConfirmationX)) {
									// Confirmation is ignored while the chosen option costs more
									// than the available resources. A null choice always passes
									// this check.
									if (promotionConfirmationAvailable()) {
										game.getAudio().playSound(GameGlobalParameters.clickSound);
										// With an option chosen, the cost is paid and experience
										// reset to 0. The old unit is fully disposed and the
										// option is placed into the active slot, with its small
										// images loaded.
										battleParameters.activeUnitPosition.battleDrawVariables.promotionChoose = false;
										if (battleScreenParameters.chosenPromotionUnitOption != null) {
											battleScreenParameters.chosenPromotionUnitOption.promotionCosts
													.payPromotionCost();
											battleParameters.activeUnitPosition.battleDrawVariables.levelGained = true;
											battleParameters.activeUnitPosition.unit.currentExperience = 0;
											battleParameters.activeUnitPosition.unit.fullDispose();
											battleParameters.activeUnitPosition.unit = battleScreenParameters.chosenPromotionUnitOption;
											battleParameters.activeUnitPosition.unit.loadSmallImages();
											// The installed unit is removed from the option list.
											// Otherwise getPromotingUnitPosition and dispose,
											// which release the images of every option, would also
											// free the images of the unit now on the field.
											if (battleScreenParameters.promotionUnitsOptions.indexOf(battleScreenParameters.chosenPromotionUnitOption) != -1) {
												battleScreenParameters.promotionUnitsOptions
														.remove(battleScreenParameters.promotionUnitsOptions
																.indexOf(battleScreenParameters.chosenPromotionUnitOption));
											}
											battleScreenParameters.chosenPromotionUnitOption = null;
										}
										// The active position leaves promotingUnits. indexOf then
										// returns -1, so newIndex is 0 and the first remaining
										// promoting unit is shown next. When none remain, the
										// refresh on a victory finds the list empty, turns
										// levelPromotionChoose off and sets activeUnitPosition to
										// null.
										battleScreenParameters.promotingUnits
												.remove(battleScreenParameters.promotingUnits.indexOf(battleParameters.activeUnitPosition));
										if (!battleScreenParameters.promotingUnits.isEmpty()) {
											int newIndex = battleScreenParameters.promotingUnits
													.indexOf(battleParameters.activeUnitPosition) + 1;
											if (newIndex > battleScreenParameters.promotingUnits.size() - 1) {
												battleParameters.activeUnitPosition = getPromotingUnitPosition(0);
											} else {
												battleParameters.activeUnitPosition = getPromotingUnitPosition(newIndex);
											}
										}
										battleScreenParameters.levelPromotionConfirmation = false;
										battleScreenParameters.partyParametersViewMode = false;
										refreshBattleScreenParameters(battleParameters, battleScreenParameters);
									}
								}
							}
						} else {
							// The battle is over with no consequences or promotions left to show,
							// so only the forward button, which exits the battle, is read.
							exitAfterBattleEndsOrForwardToUnitPromotion(event);
						}
					} else {
						// A release that completes a long or double click opens the details of the
						// unit under it instead of acting.
						longOrDoubleClickedClick(input, event);
					}
					// Both changers are cleared after every release, so no drag state carries over
					// into the next touch.
					unitPositionChangerRegular.clear();
					unitPositionChangerBattle.clear();
				}
			}
		} else {
			// Blocked frames during combat. The refresh runs only on the frame the status leaves
			// stillGoing, so victory or defeat consequences are computed from this path once.
			if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
				battleParameters.processBattleAction(deltaTime, artificialIntelligence, unitTurnBeginEffectSounds,
						battleScreenParameters.partyToProcess, true);
				if (battleParameters.battleStatus != BattleParameters.BattleStatus.stillGoing) {
					refreshBattleScreenParameters(battleParameters, battleScreenParameters);
				}
			}
		}
		int len = keyEvents.size();
		for (int i = 0; i < len; i++) {
			KeyEvent event = keyEvents.get(i);
			// 1: key released
			if (event.type == 1) {
				if (event.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode()) {
					// When both parties are AI-processed, back resets the game parameters and
					// returns to the main menu at once, ignoring blocks and drags.
					if (battleScreenParameters.partyToProcess == ArtificialIntelligence.PartyToProcess.both) {
						game.initiateNewGameParameters();
						goToMainMenuScreen();
					} else {
						// Otherwise back acts only when the screen is idle and nothing is dragged.
						// It closes one open dialog per press before leaving to the menu. In the
						// aftermath it hides consequences, leaves the battle, or backs out of a
						// promotion confirmation.
						if (!screenBlocked() && !unitPositionChangerRegular.isUnitDragging()
								&& !unitPositionChangerBattle.isUnitDragging()) {
							if (battleScreenParameters.battlePlanning) {
								goToMainMenuScreen();
							} else {
								if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing
										&& !battleParameters.screenBlockedBattleBegins) {
									if (autoBattleConfirmation) {
										autoBattleConfirmation = false;
									} else if (fleeConfirmation) {
										fleeConfirmation = false;
									} else {
										goToMainMenuScreen();
									}
								} else if (battleScreenParameters.showingEventConsequences) {
									battleScreenParameters.showingEventConsequences = false;
								} else if (!battleScreenParameters.levelPromotionChoose) {
									exitAfterBattleEnds();
								} else {
									if (!battleScreenParameters.levelPromotionConfirmation) {
										goToMainMenuScreen();
									} else {
										battleScreenParameters.chosenPromotionUnitOption = null;
										battleScreenParameters.levelPromotionConfirmation = false;
									}
								}
							}
						}
					}
				}
			}
		}
		// The long-click timer counts only while no unit is being dragged, so holding a unit
		// during a drag never turns into a long click.
		doubleClicker.updateTimer(deltaTime);
		longClicker.updateTimer(deltaTime, !unitPositionChangerRegular.isUnitDragging() && !unitPositionChangerBattle.isUnitDragging());
	}

	/**
	 * Draws back to front: background, place name, place image with its frame, then any dialog or
	 * promotion view, the parties, the pulsing frames, action images and bottom controls. The
	 * dragged unit and click sprites are drawn last. The 600 by 600 square at 660, 209 is shared
	 * by the place image, the dialogs at alpha 200, the promotion views and the action overlay at
	 * alpha 127.
	 */
	@Override
	public void present(float deltaTime) {
		graphics.drawPixmap(background, 0, 0);
		drawEventName();
		graphics.drawPixmap(place, 660, 209);
		graphics.drawStrokeRect(658, 207, 604, 604, 255, Colors.GREY, 3);
		if (battleStartConfirmation) {
			graphics.drawRect(660, 209, 600, 600, 200, Colors.BLACK);
			if (GameSettings.languageEn) {
				graphics.drawStrokedText("Begin battle?", 960, 430, 60, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			} else {
				graphics.drawStrokedText("Начать битву?", 960, 430, 60, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			}
		} else if (autoBattleConfirmation) {
			graphics.drawRect(660, 209, 600, 600, 200, Colors.BLACK);
			if (GameSettings.languageEn) {
				graphics.drawStrokedText("Calculate battle", 960, 430, 60, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("result?", 960, 500, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED,
						255, Colors.DARKEST_GRAY, 2);
			} else {
				graphics.drawStrokedText("Вычислить исход", 960, 430, 60, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("битвы?", 960, 500, 60, Font.Align.Center, arialBold, 255, Colors.DARK_RED,
						255, Colors.DARKEST_GRAY, 2);
			}
		} else if (fleeConfirmation) {
			graphics.drawRect(660, 209, 600, 600, 200, Colors.BLACK);
			if (GameSettings.languageEn) {
				graphics.drawStrokedText("Are you sure", 960, 430, 50, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("you want to flee?", 960, 500, 50, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			} else {
				graphics.drawStrokedText("Вы уверены,", 960, 430, 50, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("что хотите сбежать?", 960, 500, 50, Font.Align.Center, arialBold, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			}
		} else {
			// Only a victory draws anything here. Consequences come first, then the promotion
			// views; the party-parameters view replaces the option cards when switched on.
			if (battleParameters.battleStatus == BattleParameters.BattleStatus.victory) {
				if (battleScreenParameters.showingEventConsequences) {
					graphics.drawEventConsequencesOnImage(660, 209, battleScreenParameters.eventConsequences);
				} else {
					if (battleScreenParameters.levelPromotionChoose) {
						graphics.drawRect(660, 209, 600, 600, 200, Colors.BLACK);
						if (battleScreenParameters.levelPromotionConfirmation) {
							drawPromotionChosenOptions();
						} else {
							if (battleScreenParameters.partyParametersViewMode) {
								graphics.drawPartyParameters(arialBold, arialRegular, 796, 260);
							} else {
								drawAllPromotionUnitOptions();
							}
						}
					}
				}
			}
		}
		// drawParty gets true as its fifth argument only while a battle is running, that is,
		// outside planning and before the outcome.
		if (!battleScreenParameters.battlePlanning
				&& battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
			graphics.drawParty(game.unitParties.playerParty, 0, 0, longClicker.isLongClick(), true, true);
			graphics.drawParty(game.unitParties.enemyParty, 0, 0, longClicker.isLongClick(), true, true);
		} else {
			graphics.drawParty(game.unitParties.playerParty, 0, 0, longClicker.isLongClick(), false, true);
			graphics.drawParty(game.unitParties.enemyParty, 0, 0, longClicker.isLongClick(), false, true);
		}
		// Frames are hidden during planning, a long click, a battle drag or a position swap.
		// Target frames also need the action, turn-beginning and control blocks to be off and the
		// battle to be running.
		if (!battleScreenParameters.battlePlanning && !longClicker.isLongClick()
				&& !unitPositionChangerBattle.isUnitDragging() && !battleParameters.screenBlockedChangePositions) {
			activeAlpha.calculate(255, 100, 1, deltaTime);
			if (!battleParameters.screenBlockedActions && !battleParameters.screenBlockedUnitTurnBeginning
					&& !battleParameters.screenBlockedControlActions) {
				if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
					drawTargetFrames();
				}
			}
			if (battleParameters.activeUnitPosition != null
					&& !battleParameters.counterAttackPositionSwapped) {
				if (!battleScreenParameters.showingEventConsequences) {
					Color color;
					// The active frame turns green on even pulse cycles when the active unit is
					// among its own available targets, so such a unit alternates green and yellow.
					// Otherwise it stays yellow.
					if (battleParameters.activeUnitAvailableTargets.contains(battleParameters.activeUnitPosition)
							&& activeAlpha.isEvenCycle()
							&& battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
						color = Colors.GREEN;
					} else {
						color = Colors.YELLOW;
					}
					graphics.drawUnitActionFrame(battleParameters.activeUnitPosition, activeAlpha.alpha, color);
				}
			} else if (battleParameters.counterAttackPositionSwapped) {
				graphics.drawUnitActionFrame(battleParameters.counterAttackingUnitPosition, activeAlpha.alpha,
						Colors.YELLOW);
			}
		}
		drawActionImagesAndPlayActionSound();
		// The bottom controls follow the same mode order as update. Planning shows four buttons,
		// dark while a drag or block is on, or cancel and confirmation while a planning dialog is
		// open.
		if (battleScreenParameters.battlePlanning) {
			if (!battleStartConfirmation && !autoBattleConfirmation) {
				if (!unitPositionChangerRegular.isUnitDragging() && !screenBlocked()) {
					graphics.drawControlButton(party, controlPartyX);
					graphics.drawControlButton(beginBattle, controlBeginBattleX);
					graphics.drawControlButton(autoBattle, controlAutoBattlePreparationsX);
					graphics.drawControlButton(settings, controlSettingsPreparationsX);
				} else {
					graphics.drawControlButton(darkParty, controlPartyX);
					graphics.drawControlButton(darkBeginBattle, controlBeginBattleX);
					graphics.drawControlButton(darkAutoBattle, controlAutoBattlePreparationsX);
					graphics.drawControlButton(darkSettings, controlSettingsPreparationsX);
				}
			} else {
				graphics.drawControlButton(cancel, controlCancelX);
				graphics.drawControlButton(confirmation, controlConfirmationX);
			}
		} else if (!autoBattleConfirmation && !fleeConfirmation
				&& (!battleScreenParameters.levelPromotionConfirmation
						|| battleScreenParameters.showingEventConsequences)) {
			if (battleParameters.battleStatus != BattleParameters.BattleStatus.stillGoing && !screenBlocked()) {
				if (battleScreenParameters.showingEventConsequences) {
					graphics.drawControlButton(forward, controlForwardX);
				} else {
					if (battleScreenParameters.levelPromotionChoose) {
						drawNextPromotionUnitArrows();
						graphics.drawControlButton(switchView, controlSwitchViewPromotionX);
						graphics.drawControlButton(settings, controlSettingsPromotionX);
						graphics.drawControlButton(noPromotion, controlNoPromotionPromotionX);
					} else {
						graphics.drawControlButton(forward, controlForwardX);
					}
				}
			} else {
				if (battleParameters.activeUnitPosition != null
						&& (!battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
								|| !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
								|| !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
								|| !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed)
						&& !screenBlocked() && !unitPositionChangerBattle.isUnitDragging()) {
					graphics.drawControlButton(passTurn, controlPassTurnX);
				} else {
					graphics.drawControlButton(darkPassTurn, controlPassTurnX);
				}
				if (battleParameters.activeUnitPosition != null
						&& !battleParameters.activeUnitPosition.battleVariables.wasWaiting
						&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
						&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
						&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
						&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed
						&& !screenBlocked() && !unitPositionChangerBattle.isUnitDragging()) {
					graphics.drawControlButton(sandWatches, controlSandWatchesX);
				} else {
					graphics.drawControlButton(darkSandWatches, controlSandWatchesX);
				}
				if (battleParameters.activeUnitPosition != null
						&& (!battleParameters.activeUnitPosition.battleVariables.attackOnePerformed
								&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
								&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
								&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed)
						&& !screenBlocked() && !unitPositionChangerBattle.isUnitDragging()) {
					graphics.drawControlButton(shield, controlShieldX);
					graphics.drawControlButton(flag, controlFlagX);
				} else {
					graphics.drawControlButton(darkShield, controlShieldX);
					graphics.drawControlButton(darkFlag, controlFlagX);
				}
				if (!screenBlocked() && !unitPositionChangerBattle.isUnitDragging()) {
					graphics.drawControlButton(autoBattle, controlAutoBattleX);
					graphics.drawControlButton(settings, controlSettingsBattleX);
				} else {
					graphics.drawControlButton(darkAutoBattle, controlAutoBattleX);
					graphics.drawControlButton(darkSettings, controlSettingsBattleX);
				}
			}
		} else {
			// Dialogs and promotion confirmation show cancel and confirmation. The confirmation is
			// darkened when the chosen option cannot be paid for, matching the check in update.
			if (battleScreenParameters.levelPromotionConfirmation && !battleScreenParameters.showingEventConsequences) {
				drawNextPromotionUnitArrows();
			}
			graphics.drawControlButton(cancel, controlCancelX);
			if (battleScreenParameters.levelPromotionConfirmation && !promotionConfirmationAvailable()) {
				graphics.drawControlButton(darkConfirmation, controlConfirmationX);
			} else {
				graphics.drawControlButton(confirmation, controlConfirmationX);
			}
		}
		unitPositionChangerRegular.drawDraggingUnit(game.unitParties.playerParty, Unit.Party.players);
		unitPositionChangerBattle.drawDraggingUnit(game.unitParties.playerParty, Unit.Party.players);
		game.clickAnimator.draw(graphics, deltaTime);
	}

	/**
	 * The flag is cleared before the refresh, so calculateBattleStatus sees planning as over and,
	 * if the battle is still going, BattleParameters.refresh runs.
	 */
	private void stopBattlePlanning() {
		battleScreenParameters.battlePlanning = false;
		refreshBattleScreenParameters(battleParameters, battleScreenParameters);
	}

	/**
	 * Confirming ends planning and lets artificialIntelligence.autoBattle play the whole battle at
	 * once. The refresh then turns the final status into victory or defeat consequences. Cancel
	 * only closes the dialog.
	 */
	private void autoBattleConfirmationProcessClick(ClickEvent event) {
		final Input input = GrimWanderings.getInstance().getInput();
		if (input.controlButtonClick(event, controlCancelX)) {
			game.getAudio().playSound(GameGlobalParameters.clickSound);
			autoBattleConfirmation = false;
		}
		if (input.controlButtonClick(event, controlConfirmationX)) {
			stopBattlePlanning();
			game.getAudio().playSound(GameGlobalParameters.clickSound);
			artificialIntelligence.autoBattle(battleParameters);
			refreshBattleScreenParameters(battleParameters, battleScreenParameters);
			autoBattleConfirmation = false;
		}
	}

	/**
	 * Forward hides the consequences. If a promotion choice is pending, the screen stays and
	 * present shows the choice next; otherwise the battle is left.
	 */
	private void exitAfterBattleEndsOrForwardToUnitPromotion(ClickEvent event) {
		if (game.getInput().controlButtonClick(event, controlForwardX)) {
			game.getAudio().playSound(GameGlobalParameters.clickSound);
			battleScreenParameters.showingEventConsequences = false;
			if (!battleScreenParameters.levelPromotionChoose) {
				exitAfterBattleEnds();
			}
		}
	}

	/**
	 * The current screen is disposed before the menu is created. screenType is passed to the menu,
	 * which receives the screen type as its only argument.
	 */
	private void goToMainMenuScreen() {
		game.getCurrentScreen().dispose();
		game.setScreen(new MainMenuScreen(screenType));
	}

	/**
	 * Shows the battle place name in English or Russian according to GameSettings.languageEn.
	 */
	private void drawEventName() {
		final String eventName;
		if (GameSettings.languageEn) {
			eventName = battleScreenParameters.battlePlaceNameEN;
		} else {
			eventName = battleScreenParameters.battlePlaceNameRU;
		}
		graphics.drawText(eventName, 960, 70, 30, Font.Align.Center, arialBold, 255, Colors.BRIGHTEST_GREY);
	}

	/**
	 * Scrolls through promotingUnits with wrap-around, only when more than one unit is promoting.
	 * With three units, right from index 2 goes to 0, and left from 0 goes to 2. Each step
	 * rebuilds the options through getPromotingUnitPosition.
	 */
	private void nextPromotionUnit(ClickEvent event) {
		Input input = game.getInput();
		if (input.controlButtonClick(event, controlArrowLeftX) && promotionUnitScrollAvailable()) {
			game.getAudio().playSound(GameGlobalParameters.clickSound);
			int unitPositionNumber = battleScreenParameters.promotingUnits.indexOf(battleParameters.activeUnitPosition) - 1;
			if (unitPositionNumber >= 0) {
				battleParameters.activeUnitPosition = getPromotingUnitPosition(unitPositionNumber);
			} else {
				battleParameters.activeUnitPosition = getPromotingUnitPosition(battleScreenParameters.promotingUnits.size() - 1);
			}
		}
		if (input.controlButtonClick(event, controlArrowRightX) && promotionUnitScrollAvailable()) {
			game.getAudio().playSound(GameGlobalParameters.clickSound);
			int unitPositionNumber = battleScreenParameters.promotingUnits.indexOf(battleParameters.activeUnitPosition) + 1;
			if (unitPositionNumber > battleScreenParameters.promotingUnits.size() - 1) {
				battleParameters.activeUnitPosition = getPromotingUnitPosition(0);
			} else {
				battleParameters.activeUnitPosition = getPromotingUnitPosition(unitPositionNumber);
			}
		}
	}

	/**
	 * The arrows are drawn dark when only one unit is promoting, matching the scroll check in
	 * nextPromotionUnit.
	 */
	private void drawNextPromotionUnitArrows() {
		if (promotionUnitScrollAvailable()) {
			graphics.drawControlButton(controlArrowLeft, controlArrowLeftX);
			graphics.drawControlButton(controlArrowRight, controlArrowRightX);
		} else {
			graphics.drawControlButton(darkControlArrowLeft, controlArrowLeftX);
			graphics.drawControlButton(darkControlArrowRight, controlArrowRightX);
		}
	}

	/**
	 * Picks the next action in order: attack one if the unit has it and has not used it, attack
	 * two once attack one is done, and likewise for supports. A single-target action frames each
	 * available target, red for attacks and green for supports. Otherwise one rectangle covers a
	 * side: a players' attack uses the one at x 1388 and an enemy's the one at 161, and supports
	 * use the reverse. Nothing is drawn when there are no targets.
	 */
	private void drawTargetFrames() {
		if (battleParameters.activeUnitPosition != null) {
			if (((battleParameters.activeUnitPosition.unit.attackOne
					&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)
					|| (battleParameters.activeUnitPosition.unit.attackTwo
							&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
							&& battleParameters.activeUnitPosition.battleVariables.attackOnePerformed))) {
				if ((battleParameters.activeUnitPosition.unit.attackOneNumberOfTargets == 1
						&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)
						|| (battleParameters.activeUnitPosition.unit.attackTwoNumberOfTargets == 1
								&& battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)) {
					for (UnitPosition unitPosition : battleParameters.activeUnitAvailableTargets) {
						graphics.drawUnitActionFrame(unitPosition, activeAlpha.alpha, Colors.RED);
					}
				} else {
					if (battleParameters.activeUnitAvailableTargets.size() != 0) {
						if (battleParameters.activeUnitPosition.unit.party == Unit.Party.players) {
							graphics.drawStrokeRect(1388, 121, 368, 791, activeAlpha.alpha, Colors.RED, 3);
						} else {
							graphics.drawStrokeRect(161, 121, 368, 791, activeAlpha.alpha, Colors.RED, 3);
						}
					}
				}
			} else if ((battleParameters.activeUnitPosition.unit.supportOne
					&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)
					|| (battleParameters.activeUnitPosition.unit.supportTwo
							&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed
							&& battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)) {
				if ((battleParameters.activeUnitPosition.unit.supportOneNumberOfTargets == 1
						&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)
						|| (battleParameters.activeUnitPosition.unit.supportTwoNumberOfTargets == 1
								&& battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)) {
					for (UnitPosition unitPosition : battleParameters.activeUnitAvailableTargets) {
						graphics.drawUnitActionFrame(unitPosition, activeAlpha.alpha, Colors.GREEN);
					}
				} else {
					if (battleParameters.activeUnitAvailableTargets.size() != 0) {
						if (battleParameters.activeUnitPosition.unit.party == Unit.Party.players) {
							graphics.drawStrokeRect(161, 121, 368, 791, activeAlpha.alpha, Colors.GREEN, 3);
						} else {
							graphics.drawStrokeRect(1388, 121, 368, 791, activeAlpha.alpha, Colors.GREEN, 3);
						}
					}
				}
			}
		}
	}

	/**
	 * The action image is shown only during part of the action block. With
	 * screenBlockDurationActions of 1.0, it appears while the current duration is between 0.1 and
	 * 0.4, and the place square is dimmed behind it.
	 */
	private void drawActionImagesAndPlayActionSound() {
		if (battleParameters.screenBlockedActions && !battleParameters.screenBlockedUnitTurnBeginning
				&& battleParameters.currentScreenBlockDurationActions > battleParameters.screenBlockDurationActions
						* 0.1
				&& battleParameters.currentScreenBlockDurationActions < battleParameters.screenBlockDurationActions
						* 0.4) {
			graphics.drawRect(660, 209, 600, 600, 127, Colors.BLACK);
			// With no counter-attacks involved, the active unit's next action is shown in the
			// order attack one, attack two, support one, support two. Once oneActionPerformed is
			// set, only attack one is still shown. Otherwise the counter-attacking unit's first
			// attack is shown, until one counter-attack is done.
			if (battleParameters.counterAttackingUnits.size() == 0 && !battleParameters.oneCounterAttackPerformed) {
				if (battleParameters.activeUnitPosition != null) {
					if (battleParameters.activeUnitPosition.unit.attackOne
							&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed) {
						graphics.drawPixmap(battleParameters.activeUnitPosition.unit.attackOneImage, 743, 286);
						if (!battleParameters.actionSounded) {
							game.getAudio().playSound(battleParameters.activeUnitPosition.unit.attackOneSound);
						}
					} else if (battleParameters.activeUnitPosition.unit.attackTwo
							&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed
							&& !battleParameters.oneActionPerformed) {
						graphics.drawPixmap(battleParameters.activeUnitPosition.unit.attackTwoImage, 743, 286);
						if (!battleParameters.actionSounded) {
							game.getAudio().playSound(battleParameters.activeUnitPosition.unit.attackTwoSound);
						}
					} else if (battleParameters.activeUnitPosition.unit.supportOne
							&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed
							&& !battleParameters.oneActionPerformed) {
						graphics.drawPixmap(battleParameters.activeUnitPosition.unit.supportOneImage, 743, 286);
						if (!battleParameters.actionSounded) {
							game.getAudio().playSound(battleParameters.activeUnitPosition.unit.supportOneSound);
						}
					} else if (battleParameters.activeUnitPosition.unit.supportTwo
							&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed
							&& !battleParameters.oneActionPerformed) {
						graphics.drawPixmap(battleParameters.activeUnitPosition.unit.supportTwoImage, 743, 286);
						if (!battleParameters.actionSounded) {
							game.getAudio().playSound(battleParameters.activeUnitPosition.unit.supportTwoSound);
						}
					}
				}
			} else {
				if (!battleParameters.oneCounterAttackPerformed) {
					if (battleParameters.activeUnitPosition.unit.party == Unit.Party.players) {
						graphics.drawPixmap(battleParameters.counterAttackingUnitPosition.unit.attackOneImage, 743, 286);
					} else {
						graphics.drawPixmap(battleParameters.counterAttackingUnitPosition.unit.attackOneImage, 743, 286);
					}
					if (!battleParameters.actionSounded) {
						game.getAudio().playSound(battleParameters.counterAttackingUnitPosition.unit.attackOneSound);
					}
				}
			}
			// The flag is set after any frame inside the window, so each action's sound plays on
			// the first such frame only.
			battleParameters.actionSounded = true;
		}
	}

	/**
	 * Lays out the options from fixed slots chosen by unit size and option count. A size-1 unit
	 * with four or more options draws the first four, and a size-2 unit with three or more draws
	 * the first three. The title moves up to y 175 for three size-2 cards, whose layout starts
	 * higher at y 213.
	 */
	private void drawAllPromotionUnitOptions() {
		final int textY;
		if (battleParameters.activeUnitPosition.unit.size == 2
				&& battleScreenParameters.promotionUnitsOptions.size() == 3) {
			textY = 175;
		} else {
			textY = 270;
		}
		if (GameSettings.languageEn) {
			graphics.drawStrokedText("Level promotion", 960, textY, 50, Font.Align.Center, arialBold, 255,
					Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 1);
		} else {
			graphics.drawStrokedText("Повышение уровня", 960, textY, 50, Font.Align.Center, arialBold, 255,
					Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 1);
		}
		if (battleParameters.activeUnitPosition.unit.size == 1) {
			if (battleScreenParameters.promotionUnitsOptions.size() == 1) {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size1Count1X,
						promotionUnit1Size1Count1Y);
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 2) {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size1Count2X,
						promotionUnit1Size1Count2Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(1), promotionUnit2Size1Count2X,
						promotionUnit2Size1Count2Y);
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 3) {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size1Count3X,
						promotionUnit1Size1Count3Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(1), promotionUnit2Size1Count3X,
						promotionUnit2Size1Count3Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(2), promotionUnit3Size1Count3X,
						promotionUnit3Size1Count3Y);
			} else {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size1Count4X,
						promotionUnit1Size1Count4Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(1), promotionUnit2Size1Count4X,
						promotionUnit2Size1Count4Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(2), promotionUnit3Size1Count4X,
						promotionUnit3Size1Count4Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(3), promotionUnit4Size1Count4X,
						promotionUnit4Size1Count4Y);
			}
		} else if (battleParameters.activeUnitPosition.unit.size == 2) {
			if (battleScreenParameters.promotionUnitsOptions.size() == 1) {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size2Count1X,
						promotionUnit1Size2Count1Y);
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 2) {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size2Count2X,
						promotionUnit1Size2Count2Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(1), promotionUnit2Size2Count2X,
						promotionUnit2Size2Count2Y);
			} else {
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(0), promotionUnit1Size2Count3X,
						promotionUnit1Size2Count3Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(1), promotionUnit2Size2Count3X,
						promotionUnit2Size2Count3Y);
				drawPromotionUnitOption(battleScreenParameters.promotionUnitsOptions.get(2), promotionUnit3Size2Count3X,
						promotionUnit3Size2Count3Y);
			}
		}
	}

	/**
	 * Mirrors the layout of drawAllPromotionUnitOptions, so the card that is drawn is the one that
	 * is hit. It returns null in party-parameters view, where no cards are drawn, and when no card
	 * is hit.
	 */
	private Unit promotionUnitOptionInBounds(ClickEvent event, Input input) {
		if (battleScreenParameters.partyParametersViewMode) {
			return null;
		}
		Unit unitToShowParameters = null;
		if (battleParameters.activeUnitPosition.unit.size == 1) {
			if (battleScreenParameters.promotionUnitsOptions.size() == 1) {
				if (input.inBounds(event, promotionUnit1Size1Count1X, promotionUnit1Size1Count1Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				}
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 2) {
				if (input.inBounds(event, promotionUnit1Size1Count2X, promotionUnit1Size1Count2Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				} else if (input.inBounds(event, promotionUnit2Size1Count2X, promotionUnit2Size1Count2Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(1);
				}
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 3) {
				if (input.inBounds(event, promotionUnit1Size1Count3X, promotionUnit1Size1Count3Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				} else if (input.inBounds(event, promotionUnit2Size1Count3X, promotionUnit2Size1Count3Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(1);
				} else if (input.inBounds(event, promotionUnit3Size1Count3X, promotionUnit3Size1Count3Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(2);
				}
			} else {
				if (input.inBounds(event, promotionUnit1Size1Count4X, promotionUnit1Size1Count4Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				} else if (input.inBounds(event, promotionUnit2Size1Count4X, promotionUnit2Size1Count4Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(1);
				} else if (input.inBounds(event, promotionUnit3Size1Count4X, promotionUnit3Size1Count4Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(2);
				} else if (input.inBounds(event, promotionUnit4Size1Count4X, promotionUnit4Size1Count4Y, 162, 194)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(3);
				}
			}
		} else if (battleParameters.activeUnitPosition.unit.size == 2) {
			if (battleScreenParameters.promotionUnitsOptions.size() == 1) {
				if (input.inBounds(event, promotionUnit1Size2Count1X, promotionUnit1Size2Count1Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				}
			} else if (battleScreenParameters.promotionUnitsOptions.size() == 2) {
				if (input.inBounds(event, promotionUnit1Size2Count2X, promotionUnit1Size2Count2Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				} else if (input.inBounds(event, promotionUnit2Size2Count2X, promotionUnit2Size2Count2Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(1);
				}
			} else {
				if (input.inBounds(event, promotionUnit1Size2Count3X, promotionUnit1Size2Count3Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(0);
				} else if (input.inBounds(event, promotionUnit2Size2Count3X, promotionUnit2Size2Count3Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(1);
				} else if (input.inBounds(event, promotionUnit3Size2Count3X, promotionUnit3Size2Count3Y, 351, 192)) {
					unitToShowParameters = battleScreenParameters.promotionUnitsOptions.get(2);
				}
			}
		}
		return unitToShowParameters;
	}

	/**
	 * Hit-tests the single card drawn by drawPromotionChosenOptions. It returns null in
	 * party-parameters view or when the tap misses; a null chosen option also gives null.
	 */
	private Unit chosenUnitOptionInBounds(ClickEvent event, Input input) {
		if (battleScreenParameters.partyParametersViewMode) {
			return null;
		}
		Unit unitToShowParameters = null;
		if (battleParameters.activeUnitPosition.unit.size == 1) {
			if (input.inBounds(event, chosenPromotionUnitSize1X, chosenPromotionUnitSize1Y, 162, 194)) {
				unitToShowParameters = battleScreenParameters.chosenPromotionUnitOption;
			}
		} else if (battleParameters.activeUnitPosition.unit.size == 2) {
			if (input.inBounds(event, chosenPromotionUnitSize2X, chosenPromotionUnitSize2Y, 351, 192)) {
				unitToShowParameters = battleScreenParameters.chosenPromotionUnitOption;
			}
		}
		return unitToShowParameters;
	}

	/**
	 * A null choice means the unit declines promotion, so only the warning is drawn. Otherwise a
	 * header reflects whether the cost is affordable, followed by the chosen card and its cost.
	 */
	private void drawPromotionChosenOptions() {
		if (battleScreenParameters.chosenPromotionUnitOption == null) {
			if (GameSettings.languageEn) {
				graphics.drawStrokedText("This unit wont", 960, 390, 56, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("promote this time", 960, 450, 56, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("Are you sure?", 960, 510, 56, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			} else {
				graphics.drawStrokedText("Этот юнит не будет", 960, 390, 50, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("повышен в этот раз", 960, 450, 50, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				graphics.drawStrokedText("Вы уверены?", 960, 510, 50, Font.Align.Center, arialBlack, 255,
						Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
			}
		} else {
			if (battleScreenParameters.chosenPromotionUnitOption.promotionCosts.enoughResources()) {
				if (GameSettings.languageEn) {
					graphics.drawStrokedText("Are you sure?", 960, 300, 56, Font.Align.Center, arialBlack, 255,
							Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				} else {
					graphics.drawStrokedText("Вы уверены?", 960, 300, 56, Font.Align.Center, arialBlack, 255,
							Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				}
			} else {
				if (GameSettings.languageEn) {
					graphics.drawStrokedText("Not enough resources", 960, 300, 40, Font.Align.Center, arialBlack, 255,
							Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				} else {
					graphics.drawStrokedText("Недостаточно ресурсов", 960, 300, 40, Font.Align.Center, arialBlack, 255,
							Colors.DARK_RED, 255, Colors.DARKEST_GRAY, 2);
				}
			}
			if (battleScreenParameters.chosenPromotionUnitOption.size == 1) {
				drawPromotionUnitOption(battleScreenParameters.chosenPromotionUnitOption, chosenPromotionUnitSize1X,
						chosenPromotionUnitSize1Y);
			} else if (battleScreenParameters.chosenPromotionUnitOption.size == 2) {
				drawPromotionUnitOption(battleScreenParameters.chosenPromotionUnitOption, chosenPromotionUnitSize2X,
						chosenPromotionUnitSize2Y);
			}
			graphics.drawPromotionCost(battleScreenParameters.chosenPromotionUnitOption, Colors.DARK_RED, 960, 840, 1050, 600);
		}
	}

	/**
	 * The portrait sits 7 pixels inside the frame, or 6 vertically for the big frame of a size-2
	 * unit. The frame style follows the long-click state.
	 */
	private void drawPromotionUnitOption(Unit unit, int unitContourX, int unitContourY) {
		int unitImageX = unitContourX + 7;
		int unitImageY;
		if (unit.size == 1) {
			unitImageY = unitContourY + 7;
			graphics.drawSmallUnitFrame(unitContourX, unitContourY, longClicker.isLongClick());
		} else {
			unitImageY = unitContourY + 6;
			graphics.drawBigUnitFrame(unitContourX, unitContourY, longClicker.isLongClick());
		}
		graphics.drawPixmap(unit.smallScreenPortrait, unitImageX, unitImageY);
		graphics.drawUnitSubLevelAndHeroLevel(unit, unitContourX, unitContourY, true);
		graphics.drawUnitActionIcons(unit, unitContourX, unitContourY, false);
	}

	/**
	 * Decides whether a click orders the active unit's action. A single-target action needs a tap
	 * on a position in activeUnitAvailableTargets; that sets targetUnitPosition and blocks the
	 * screen for processBattleAction. A multi-target action needs a tap anywhere in the side
	 * rectangle that drawTargetFrames outlines for it. targetUnitPosition is cleared first, so a
	 * missed tap leaves no target.
	 */
	private void unitAction(ClickEvent event, Input input) {
		if (battleParameters.activeUnitPosition != null) {
			battleParameters.targetUnitPosition = null;
			if ((battleParameters.activeUnitPosition.unit.attackOne
					&& battleParameters.activeUnitPosition.unit.attackOneNumberOfTargets == 1
					&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)
					|| (battleParameters.activeUnitPosition.unit.attackTwo
							&& battleParameters.activeUnitPosition.unit.attackTwoNumberOfTargets == 1
							&& battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)
					|| (battleParameters.activeUnitPosition.unit.supportOne
							&& battleParameters.activeUnitPosition.unit.supportOneNumberOfTargets == 1
							&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)
					|| (battleParameters.activeUnitPosition.unit.supportTwo
							&& battleParameters.activeUnitPosition.unit.supportTwoNumberOfTargets == 1
							&& battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)) {
				UnitPosition unitPosition = input.unitPositionInBound(battleParameters.fightingUnitPositions, event);
				if (unitPosition != null) {
					if (unitPosition.unit != null) {
						for (UnitPosition activeUnitPosition : battleParameters.activeUnitAvailableTargets) {
							if (activeUnitPosition == unitPosition) {
								battleParameters.targetUnitPosition = unitPosition;
								battleParameters.screenBlockedActions = true;
							}
						}
					}
				}
			} else {
				if (battleParameters.activeUnitAvailableTargets.size() != 0) {
					if ((battleParameters.activeUnitPosition.unit.attackOne
							&& !battleParameters.activeUnitPosition.battleVariables.attackOnePerformed)
							|| (battleParameters.activeUnitPosition.unit.attackTwo
									&& !battleParameters.activeUnitPosition.battleVariables.attackTwoPerformed)) {
						if (battleParameters.activeUnitPosition.unit.party == Unit.Party.players
								&& input.inBounds(event, 1388, 121, 368, 791)) {
							battleParameters.screenBlockedActions = true;
						} else if (battleParameters.activeUnitPosition.unit.party == Unit.Party.enemy
								&& input.inBounds(event, 161, 121, 368, 791)) {
							battleParameters.screenBlockedActions = true;
						}
					} else if ((battleParameters.activeUnitPosition.unit.supportOne
							&& !battleParameters.activeUnitPosition.battleVariables.supportOnePerformed)
							|| (battleParameters.activeUnitPosition.unit.supportTwo
									&& !battleParameters.activeUnitPosition.battleVariables.supportTwoPerformed)) {
						if (battleParameters.activeUnitPosition.unit.party == Unit.Party.players
								&& input.inBounds(event, 161, 121, 368, 791)) {
							battleParameters.screenBlockedActions = true;
						} else if (battleParameters.activeUnitPosition.unit.party == Unit.Party.enemy
								&& input.inBounds(event, 1388, 121, 368, 791)) {
							battleParameters.screenBlockedActions = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Called from the constructor, when planning stops, after auto battle, after each promotion
	 * confirmation and when processBattleAction ends the fight. While the battle runs, it
	 * refreshes the model and saves the turn number. On victory or defeat, it strips statuses and
	 * temporary effects, then computes consequences. A victory returns the promoting position,
	 * which becomes activeUnitPosition.
	 */
	public void refreshBattleScreenParameters(BattleParameters battleParameters,
			BattleScreenParameters battleScreenParameters) {
		battleParameters.calculateBattleStatus(battleScreenParameters.battlePlanning);
		if (battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing) {
			battleParameters.refresh();
			battleScreenParameters.battleTurnNumber = battleParameters.battleTurnNumber;
		} else if (battleParameters.battleStatus == BattleParameters.BattleStatus.victory
				|| battleParameters.battleStatus == BattleParameters.BattleStatus.defeat) {
			UnitParties.removeStatusesAndTemporalEffectsFromUnitPositions(battleParameters.fightingUnitPositions);
			if (battleParameters.battleStatus == BattleParameters.BattleStatus.victory) {
				battleParameters.activeUnitPosition = calculateVictoryBattleConsequences();
			} else if (battleParameters.battleStatus == BattleParameters.BattleStatus.defeat) {
				calculateDefeatBattleConsequences();
			}
		}
	}

	/**
	 * Arena games go back to the initial main menu. Otherwise the battle variables are reset and
	 * the consequences cleared. The enemies are stored or the position marked visited, the enemy
	 * party is disposed, the remaining parties are cleaned and the event map opens.
	 */
	private void exitAfterBattleEnds() {
		if (game.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.arena) {
			game.parametersGlobal.gameVariant = ParametersGlobal.GameVariants.initialMainMenu;
			game.getCurrentScreen().dispose();
			game.setScreen(new MainMenuScreen(null));
		} else {
			for (UnitPosition unitPosition : battleParameters.fightingUnitPositions) {
				unitPosition.resetAllBattleScreenVariables();
			}
			battleScreenParameters.eventConsequences.clear();

			// When the player is to be sent back after a defeat, the current enemies are copied
			// into a six-slot array indexed by each position's number, so this event keeps them.
			// Otherwise the position is marked visited and no enemies are stored.
			if (game.parametersScreens.goToPreviousPosition) {
				game.parametersEventMap.currentEvent.enemiesStoredParty = new Unit[6];
				for (UnitPosition enemyUnitPosition : game.unitParties.enemyParty) {
					game.parametersEventMap.currentEvent.enemiesStoredParty[enemyUnitPosition.position] = enemyUnitPosition.unit;
				}
			} else {
				game.parametersEventMap.currentPartyPosition.visited = true;
				game.parametersEventMap.currentEvent.enemiesStoredParty = null;
			}

			UnitParties.fullPartyDispose(game.unitParties.enemyParty);

			game.unitParties.removeStatusesAndTemporalEffectsFromAllParties();
			game.inventory.refreshArtifactEffects();
			game.getCurrentScreen().dispose();
			game.setScreen(new EventMapScreen());
		}
	}

	/**
	 * playerExperienceGained keeps experience and consequence collection to one award per battle,
	 * although refresh runs again after each promotion and on every rebuild.
	 */
	private UnitPosition calculateVictoryBattleConsequences() {
		UnitPosition victoriousUnitPosition;
		if (!battleScreenParameters.playerExperienceGained) {
			clearBattleEventConsequenceBuffer(game);
			gainExperience(battleParameters.playerParty, battleParameters.enemyParty, battleScreenParameters.enemiesAliveUnitsInBattle);
			GrimWanderings.getInstance().parametersEventMap.freeEventConsequenceBuffer();
		}
		battleScreenParameters.playerExperienceGained = true;
		if (!battleScreenParameters.promotingUnits.isEmpty()) {
			battleScreenParameters.levelPromotionChoose = true;
			// promotingUnit is recorded before opening a unit screen, so the same unit is selected
			// again on return. Otherwise the last entry is chosen.
			if (battleScreenParameters.promotingUnits.indexOf(battleScreenParameters.promotingUnit) != -1) {
				victoriousUnitPosition = getPromotingUnitPosition(battleScreenParameters.promotingUnits.indexOf(battleScreenParameters.promotingUnit));
			} else {
				victoriousUnitPosition = getPromotingUnitPosition(battleScreenParameters.promotingUnits.size() - 1);
			}
		} else {
			battleScreenParameters.levelPromotionChoose = false;
			victoriousUnitPosition = null;
		}
		return victoriousUnitPosition;
	}

	/**
	 * On defeat, the enemies gain experience once. Each promoting enemy gets a random option, or a
	 * sub-level promotion when it has none, and is marked as an enemy with levelGained set.
	 * promotingUnits is then emptied so no choice is offered to the player.
	 */
	private void calculateDefeatBattleConsequences() {
		if (!battleScreenParameters.enemiesExperienceGained) {
			gainExperience(battleParameters.enemyParty, battleParameters.playerParty, battleScreenParameters.playersAliveUnitsInBattle);
			if (!battleScreenParameters.promotingUnits.isEmpty()) {
				for (UnitPosition promotingUnitPosition : battleScreenParameters.promotingUnits) {
					battleScreenParameters.promotionUnitsOptions.clear();
					promotingUnitPosition.unit.fillPromotionParty(
							battleScreenParameters.promotionUnitsOptions,
							promotingUnitPosition.unit.permanentUnitImprovements);
					if (battleScreenParameters.promotionUnitsOptions.isEmpty()) {
						promotingUnitPosition.unit.subLevelPromotion(false);
					} else {
						promotingUnitPosition.unit.disposeSmallImages();
						promotingUnitPosition.unit = battleScreenParameters.promotionUnitsOptions.get(UtilityFunctions
								.intRandomBetween(0, battleScreenParameters.promotionUnitsOptions.size() - 1));
						promotingUnitPosition.unit.loadSmallImages();
					}
					promotingUnitPosition.unit.party = Unit.Party.enemy;
					promotingUnitPosition.party = Unit.Party.enemy;
					promotingUnitPosition.battleDrawVariables.promotionChoose = false;
					promotingUnitPosition.battleDrawVariables.levelGained = true;
				}
				battleScreenParameters.promotingUnits.clear();
			}
		}
		battleScreenParameters.enemiesExperienceGained = true;
		// The player is sent back to the previous position only in standard and endless games, and
		// not for repeat-visit or rest events. exitAfterBattleEnds reads this flag.
		if ((game.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.standardGame
				|| game.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame)
				&& game.parametersEventMap.currentEvent.type != EventMap.EventType.repeatVisit
				&& game.parametersEventMap.currentEvent.type != EventMap.EventType.rest
				&& !game.parametersEventMap.repeatVisitEventIsNow) {
			game.parametersScreens.goToPreviousPosition = true;
		}
	}

	/**
	 * Splits experience among the units of the winning side that can gain it. Each foe that died,
	 * did not flee and was alive at the start adds half its nextLevelExperience. Nothing happens
	 * if no unit can gain experience.
	 */
	private void gainExperience(UnitPosition[] gainingExperiencePartyUnits, UnitPosition[] dyingUnitPositions, ArrayList<Unit> aliveUnitsAtStartOfBattle) {
		int experienceFoeCount = 0;
		for (UnitPosition unitPosition : gainingExperiencePartyUnits) {
			if (unitPosition.unit != null) {
				if (unitPosition.unit.canGainExperience()) {
					experienceFoeCount++;
				}
			}
		}
		if (experienceFoeCount > 0) {
			int totalExperience = 0;
			for (UnitPosition unitPosition : dyingUnitPositions) {
				if (unitPosition.unit != null) {
					if (unitPosition.unit.dead && !unitPosition.unit.fled
							&& aliveUnitsAtStartOfBattle.contains(unitPosition.unit)) {
						if (gainingExperiencePartyUnits == game.unitParties.playerParty) {
							// Kills are counted toward the party statistics only when the player's
							// party is the one gaining experience.
							game.parametersParty.enemiesKilled++;
						}
						totalExperience += Math.round((unitPosition.unit.nextLevelExperience / 2));
					}
				}
			}
			float experienceMultiplier = 1;
			if (game.parametersGlobal.gameVariant == ParametersGlobal.GameVariants.endlessGame) {
				experienceMultiplier = 1.5f;
			}
			// In an endless game the total is divided by 1.5 before being shared. For example, 300
			// becomes 200, and with three eligible units, integer division gives each 66.
			totalExperience = (int) (totalExperience / experienceMultiplier);
			totalExperience = Math.round(totalExperience / experienceFoeCount);
			int experienceGainedFromReservePartyInstantly = 0;
			// For the player, a pending party experience buffer is shared evenly over eligible
			// units in both the reserve and fighting parties. The reserve gets its share at once,
			// and each fighting unit's award grows by the same share. A zero count skips this to
			// avoid dividing by zero.
			if (gainingExperiencePartyUnits == game.unitParties.playerParty) {
				if (game.parametersEventMap.currentEvent.consequencesBuffer.eventPartyExperienceBuffer > 0) {
					int numberOfUnits = game.unitParties.getNumberOfUnitsThatCanBeGainedExperience(game.unitParties.reserveParty) + game.unitParties.getNumberOfUnitsThatCanBeGainedExperience(game.unitParties.playerParty);
					if (numberOfUnits != 0) {
						experienceGainedFromReservePartyInstantly = Math.round(game.parametersEventMap.currentEvent.consequencesBuffer.eventPartyExperienceBuffer / numberOfUnits);
						game.unitParties.changePartyExperienceAmount(game.unitParties.reserveParty, experienceGainedFromReservePartyInstantly);
					}
				}
				totalExperience += experienceGainedFromReservePartyInstantly;
			}
			for (UnitPosition unitPosition : gainingExperiencePartyUnits) {
				if (unitPosition.unit != null) {
					if (gainingExperiencePartyUnits == game.unitParties.playerParty) {
						// The party statistic grows by the award for every occupied slot, but only
						// units that can gain experience receive it.
						game.parametersParty.experienceGained += totalExperience;
					}
					if (unitPosition.unit.canGainExperience()) {
						unitPosition.gainingExperience(totalExperience);
					}
				}
			}
		}
	}

	/**
	 * Collects and clears the battle part of the current event's consequence buffer. A non-empty
	 * result turns on the consequences view that update and present show first.
	 */
	private void clearBattleEventConsequenceBuffer(GrimWanderings game) {
		battleScreenParameters.eventConsequences = game.parametersEventMap.currentEvent.consequencesBuffer.clearBattleEventConsequenceBuffer(Types.BattleScreen);
		if (!battleScreenParameters.eventConsequences.isEmpty()) {
			battleScreenParameters.showingEventConsequences = true;
		}
	}

	/**
	 * Rebuilds the option list for one promoting unit. The old options' images are released first.
	 * If the indexed position has no unit, the first promoting position is used instead.
	 */
	private UnitPosition getPromotingUnitPosition(int index) {
		for (Unit promotionUnit : battleScreenParameters.promotionUnitsOptions) {
			promotionUnit.disposeSmallImages();
		}
		battleScreenParameters.promotionUnitsOptions.clear();
		UnitPosition promotingUnitPosition = battleScreenParameters.promotingUnits.get(index);
		if (promotingUnitPosition.unit == null) {
			promotingUnitPosition = battleScreenParameters.promotingUnits.get(0);
		}
		battleScreenParameters.promotingUnit = promotingUnitPosition;
		promotingUnitPosition.unit.fillPromotionParty(battleScreenParameters.promotionUnitsOptions,
				promotingUnitPosition.unit.permanentUnitImprovements);
		// A clone given a sub-level promotion is always added last, so there is at least one
		// option. If cloning fails, the trace is printed and only the fillPromotionParty options
		// remain.
		try {
			Unit subLeveledUnit = promotingUnitPosition.unit.clone();
			subLeveledUnit.subLevelPromotion(false);
			battleScreenParameters.promotionUnitsOptions.add(subLeveledUnit);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		for (Unit promotionUnit : battleScreenParameters.promotionUnitsOptions) {
			promotionUnit.loadSmallImages();
		}
		// When the sub-level clone is the only option, the choice is skipped and the confirmation
		// opens with it already selected.
		if (onlySubLevelPromotion()) {
			battleScreenParameters.levelPromotionConfirmation = true;
			battleScreenParameters.chosenPromotionUnitOption = battleScreenParameters.promotionUnitsOptions.get(0);
		} else {
			battleScreenParameters.levelPromotionConfirmation = false;
			battleScreenParameters.chosenPromotionUnitOption = null;
		}
		return promotingUnitPosition;
	}

	private boolean onlySubLevelPromotion() {
		return battleScreenParameters.promotionUnitsOptions.size() == 1;
	}

	/**
	 * True only while the battle is still going and at least one block is set. After victory or
	 * defeat it is false, so input is read again.
	 */
	private boolean screenBlocked() {
		return battleParameters.battleStatus == BattleParameters.BattleStatus.stillGoing
				&& (battleParameters.screenBlockedBattleBegins ||
				battleParameters.screenBlockedUnitTurnBeginning ||
				battleParameters.screenBlockedActions ||
				battleParameters.screenBlockedControlActions ||
				battleParameters.screenBlockedChangePositions);
	}

	/**
	 * Scrolling needs at least two promoting units.
	 */
	private boolean promotionUnitScrollAvailable() {
		return battleScreenParameters.promotingUnits.size() > 1;
	}

	/**
	 * Confirmation is allowed when declining promotion (null choice) or when the chosen option's
	 * cost can be paid.
	 */
	private boolean promotionConfirmationAvailable() {
		return battleScreenParameters.chosenPromotionUnitOption == null
				|| battleScreenParameters.chosenPromotionUnitOption.promotionCosts.enoughResources();
	}

	/**
	 * Opens the unit screen for a tapped unit on the field, or for a promotion card in the choice
	 * or confirmation view. promotingUnit is recorded before leaving, so the same promoting unit
	 * is restored when consequences are recalculated.
	 */
	private void longOrDoubleClickedClick(Input input, ClickEvent event) {
		UnitPosition unitPosition = input.unitPositionInBound(battleParameters.fightingUnitPositions, event);
		if (unitPosition != null) {
			if (unitPosition.unit != null) {
				game.getAudio().playSound(GameGlobalParameters.clickSound);
				battleScreenParameters.promotingUnit = battleParameters.activeUnitPosition;
				game.getCurrentScreen().dispose();
				game.setScreen(new UnitScreen(unitPosition.unit, true, screenType));
			}
		}
		if (battleScreenParameters.levelPromotionChoose && !battleScreenParameters.showingEventConsequences) {
			if (!battleScreenParameters.levelPromotionConfirmation) {
				Unit unitToShowParameters = promotionUnitOptionInBounds(event, input);
				if (unitToShowParameters != null) {
					game.getAudio().playSound(GameGlobalParameters.clickSound);
					battleScreenParameters.promotingUnit = battleParameters.activeUnitPosition;
					game.getCurrentScreen().dispose();
					game.setScreen(new UnitScreen(unitToShowParameters, true, screenType));
				}
			} else {
				Unit unitToShowParameters = chosenUnitOptionInBounds(event, input);
				if (unitToShowParameters != null) {
					game.getAudio().playSound(GameGlobalParameters.clickSound);
					battleScreenParameters.promotingUnit = battleParameters.activeUnitPosition;
					game.getCurrentScreen().dispose();
					game.setScreen(new UnitScreen(unitToShowParameters, true, screenType));
				}
			}
		}
	}

	/**
	 * Frees every pixmap at once. The sounds are freed only after the loader thread has been
	 * joined, because that thread assigns them. Unit images, option images and the chosen option's
	 * images are released last.
	 */
	@Override
	public void dispose() {
		party.dispose();
		darkParty.dispose();
		beginBattle.dispose();
		darkBeginBattle.dispose();
		background.dispose();
		place.dispose();
		passTurn.dispose();
		darkPassTurn.dispose();
		sandWatches.dispose();
		darkSandWatches.dispose();
		shield.dispose();
		darkShield.dispose();
		flag.dispose();
		darkFlag.dispose();
		autoBattle.dispose();
		darkAutoBattle.dispose();
		settings.dispose();
		darkSettings.dispose();
		switchView.dispose();
		noPromotion.dispose();
		controlArrowRight.dispose();
		controlArrowLeft.dispose();
		darkControlArrowRight.dispose();
		darkControlArrowLeft.dispose();
		forward.dispose();
		cancel.dispose();
		confirmation.dispose();
		darkConfirmation.dispose();
		bigEmptyUnitPortrait.dispose();
		// The loader thread must have assigned every sound before they are released.
		try {
			battleSoundLoader.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.regeneration);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.stun);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.petrification);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.fear);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.poison);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.bleeding);
		game.getAudio().disposeSound(unitTurnBeginEffectSounds.burning);
		game.getAudio().disposeSound(changeUnitPositionSound);
		for (UnitPosition unitPosition : battleParameters.fightingUnitPositions) {
			if (unitPosition.unit != null) {
				unitPosition.unit.disposeSmallImages();
				unitPosition.unit.disposeActionImages();
			}
		}
		// Option images are released and the list emptied. The chosen option is released
		// separately, in case it is no longer in the list.
		for (Unit promotionUnit : battleScreenParameters.promotionUnitsOptions) {
			promotionUnit.disposeSmallImages();
		}
		battleScreenParameters.promotionUnitsOptions.clear();
		if (battleScreenParameters.chosenPromotionUnitOption != null) {
			battleScreenParameters.chosenPromotionUnitOption.disposeSmallImages();
		}
	}

	/**
	 * Holds the turn-start effect sounds. BattleSoundLoader writes them, processBattleAction plays
	 * them, and dispose frees them.
	 */
	protected class UnitTurnBeginEffectSounds {
		public Sound regeneration;
		public Sound stun;
		public Sound petrification;
		public Sound fear;
		public Sound poison;
		public Sound bleeding;
		public Sound burning;
	}

	/**
	 * Started from the constructor. It loads the effect sounds and the position-change sound,
	 * hands the latter to both changers, and loads sounds for every occupied fighting slot.
	 * dispose joins it before freeing these sounds.
	 */
	private class BattleSoundLoader extends Thread {

		@Override
		public void run() {
			Audio audio = game.getAudio();
			unitTurnBeginEffectSounds.regeneration = audio.newSound("sounds/unitTurnBeginning/regeneration.mp3");
			unitTurnBeginEffectSounds.stun = audio.newSound("sounds/unitTurnBeginning/stun.mp3");
			unitTurnBeginEffectSounds.petrification = audio.newSound("sounds/unitTurnBeginning/petrification.mp3");
			unitTurnBeginEffectSounds.fear = audio.newSound("sounds/unitTurnBeginning/fear.mp3");
			unitTurnBeginEffectSounds.poison = audio.newSound("sounds/unitTurnBeginning/poison.mp3");
			unitTurnBeginEffectSounds.bleeding = audio.newSound("sounds/unitTurnBeginning/bleeding.mp3");
			unitTurnBeginEffectSounds.burning = audio.newSound("sounds/unitTurnBeginning/burning.mp3");
			changeUnitPositionSound = audio.newSound("sounds/system/changeUnitPosition.mp3");
			unitPositionChangerRegular.setChangeUnitPositionSound(changeUnitPositionSound);
			unitPositionChangerBattle.setChangeUnitPositionSound(changeUnitPositionSound);
			for (UnitPosition unitPosition : battleParameters.fightingUnitPositions) {
				if (unitPosition.unit != null) {
					unitPosition.unit.loadSounds();
				}
			}
		}
	}
}
