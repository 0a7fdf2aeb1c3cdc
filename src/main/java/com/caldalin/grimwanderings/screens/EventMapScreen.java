/*
 * Runs the event map screen, where the party moves between neighbouring map positions and enters
 * events. The constructor checks for defeat, victory, a pending event chain or a pending race
 * title, and returns early in those cases. Otherwise it loads assets, builds the control buttons
 * and confirmation dialogs, and marks which neighbours the party may enter. update routes clicks
 * and back presses through a fixed priority order and switches to EventScreen once the pause after
 * a move runs out. present draws the map, overlays and the moving party icon. Flags such as
 * partyMoving, pauseBeforeEventScreenInvokeGoing, setEventScreen and campFireDisplaying carry this
 * state from frame to frame.
 */
package com.caldalin.grimwanderings.screens;

import com.caldalin.framework.general.Screen;
import com.caldalin.framework.general.graphics.Color;
import com.caldalin.framework.general.graphics.Colors;
import com.caldalin.framework.general.graphics.Font;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.framework.general.input.ClickEvent;
import com.caldalin.framework.general.input.Input;
import com.caldalin.framework.general.input.KeyEvent;
import com.caldalin.framework.general.sound.Audio;
import com.caldalin.framework.general.sound.Sound;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.EventGenerator;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.event.EventMap.EventMapPosition;
import com.caldalin.grimwanderings.event.events.EventId2SpecialChooseRaceTitle;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.GameSettings;
import com.caldalin.grimwanderings.parameters.ParametersGlobal;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.screens.components.confirmator.Confirmator;
import com.caldalin.grimwanderings.screens.components.controlButton.ControlButton;
import com.caldalin.grimwanderings.screens.components.message.MessageGenerator;
import com.caldalin.grimwanderings.screens.unitScreen.UnitScreen;
import com.caldalin.grimwanderings.screens.utilities.ActiveAlpha;
import com.caldalin.grimwanderings.screens.utilities.DoubleClicker;
import com.caldalin.grimwanderings.screens.utilities.LongClicker;
import com.caldalin.grimwanderings.screens.utilities.Rectangle;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.UnitPositionChangerRegular;
import com.caldalin.grimwanderings.utilities.GameSaverLoader;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.List;

import static com.caldalin.framework.general.graphics.Colors.BLACK;
import static com.caldalin.framework.general.graphics.Colors.BLUE;
import static com.caldalin.framework.general.graphics.Colors.BRIGHTEST_GREY;
import static com.caldalin.framework.general.graphics.Colors.BRIGHT_GREY;
import static com.caldalin.framework.general.graphics.Colors.DARK_GREEN;
import static com.caldalin.framework.general.graphics.Colors.DARK_RED;
import static com.caldalin.framework.general.graphics.Colors.DARK_YELLOW;
import static com.caldalin.framework.general.graphics.Colors.GREEN;
import static com.caldalin.framework.general.graphics.Colors.ORANGE;
import static com.caldalin.framework.general.graphics.Colors.PURPLE;
import static com.caldalin.framework.general.graphics.Colors.RED;
import static com.caldalin.framework.general.graphics.Colors.SWAMP;

/**
 * Fields such as game, graphics, background, screenType and the fonts are not declared here and
 * are inherited from Screen.
 */
public class EventMapScreen extends Screen
{
	/**
	 * Both sounds are assigned by SoundLoader in the constructor and released in dispose.
	 */
	private Sound walkSound;
	private Sound campFireSound;
	/**
	 * Set by a long or double click. While it holds a position with a non-null eventType, the hero
	 * panel shows its description instead of party parameters, the map is shaded and the controls
	 * are unavailable. The next release or a back press clears it.
	 */
	private EventMapPosition describedEventMapPosition;

	/**
	 * True from preparePartyForMove until drawMovingParty reaches the destination while no event
	 * pause is running. While it is true, click events are dropped and messages are held back.
	 */
	private boolean partyMoving=false;

	/**
	 * The outcome of eventAppearAfterMove for the current move. When the party arrives,
	 * drawMovingParty turns it into pauseBeforeEventScreenInvokeGoing.
	 */
	public boolean pauseBeforeEventScreenInvoke =false;
	/**
	 * Length, in seconds, of the pause before the party walks back. The counter below starts equal
	 * to it, so the pause is off by default because 1.0 < 1.0 is false. The constructor sets the
	 * counter to 0 when the party is sent back.
	 */
	private float pauseBeforeGoToPreviousPosition=1.0f;
	/**
	 * After arrival, update waits this many seconds before it sets setEventScreen. The counter
	 * only advances while no message is shown.
	 */
	private float pauseAfterPartyMoveAmount=0.6f;
	private float pauseAfterPartyMoveCurrentAmount=0.0f;
	private float pauseBeforeGoToPreviousPositionCurrentAmount =1.0f;

	/**
	 * True from arrival (or an interrupted rest) until the 0.6 s wait ends. While it is true,
	 * isPartyMoving reports true and a map release returns from update early.
	 */
	private boolean pauseBeforeEventScreenInvokeGoing =false;

	/**
	 * Pulsing alpha for the frames around reachable positions. present advances it every frame,
	 * and preparePartyForMove resets it.
	 */
	private ActiveAlpha activeAlpha =new ActiveAlpha();

	/**
	 * Pixel offset from the old position to the destination. drawMovingParty uses it as a
	 * per-second speed, so a normal move takes about one second whatever its length.
	 */
	private int partyMoveX=0;
	private int partyMoveY=0;

	/**
	 * Set when the post-move wait ends. update checks it in the same frame and swaps to
	 * EventScreen.
	 */
	private boolean setEventScreen =false;
	/**
	 * Computed once in the constructor. When it is false, calculateAvailableToMovePositions leaves
	 * every position unreachable and map clicks only produce a warning message.
	 */
	private boolean isAliveUnitsInActiveParty =false;

	/**
	 * These offsets go both to drawParty and to hit-testing of unit slots, so drawn and clicked
	 * slots line up.
	 */
	private int partyOffsetX=-80;
	private int partyOffsetY=0;
	/**
	 * Rest state: displaying is set by the rest dialog, the sound flag makes the sound start only
	 * once, and the timer counts seconds up to the 3 s limit.
	 */
	private boolean campFireSoundPlaying=false;
	private boolean campFireDisplaying=false;
	private float currentCampTimer=0.0f;


	/**
	 * Both clickers have their timers advanced after click processing in update. A long or double
	 * click detected on release opens a position description.
	 */
	private DoubleClicker doubleClicker=new DoubleClicker();

	private LongClicker longClicker =new LongClicker();


	/**
	 * Field initializers run before the constructor body, so this changer exists even on the
	 * early-return paths where initiate() is never called.
	 */
	private UnitPositionChangerRegular unitPositionChangerRegular=new UnitPositionChangerRegular(game.getAudio(),game.getGraphics(),game.getInput(),game.unitParties,game.parametersParty,
			false,false,false,partyOffsetX,partyOffsetY);


	/**
	 * Set when the current event names a next event and the party is not being sent back.
	 * skipThisScreen then makes present and dispose no-ops, and the first update opens the chained
	 * event.
	 */
	private boolean eventChainNeedsActivation=false;

	/**
	 * Pixel position of the drawn party icon. At rest it equals the current position; during a
	 * move drawMovingParty steps it toward it.
	 */
	private int currentPartyX;
	private int currentPartyY;

	/**
	 * The blue frame replaces the normal one while a long click is held.
	 */
	private Pixmap eventsFrame;
	private Pixmap eventsFrameBlue;
	private Pixmap campFire;


	//possible windows
	private MessageGenerator messageGenerator;
	/**
	 * Each button is an anonymous subclass. available decides whether it is usable, and update
	 * treats a true return from processClick as a consumed click.
	 */
	private ControlButton controlButtonSwitchView;
	private ControlButton controlButtonSwitchLevelView;
	private ControlButton controlButtonEventReuse;
	private ControlButton controlButtonRest;
	private ControlButton controlButtonQuests;
	private ControlButton controlButtonParty;
	private ControlButton controlButtonSave;
	private ControlButton controlButtonSettings;

	/**
	 * At most one dialog is drawn at a time. While any of them is active, dialogIsActive blocks
	 * the controls and most map input.
	 */
	private Confirmator eventReuseConfirmator;
	private Confirmator restConfirmator;
	private Confirmator saveGameConfirmator;

	/**
	 * The hero, the portrait and the skull feed the portrait mode of present. partyIcon is chosen
	 * from the hero's race.
	 */
	private Unit hero;
	private Pixmap heroPortrait;
	private Pixmap smallUnitSkull;

	private Pixmap partyIcon;








	/**
	 * The order of the checks matters: end states come first, then the event chain, then the race
	 * title. Every early return leaves most fields null, which skipThisScreen guards against in
	 * present and dispose.
	 */
	public EventMapScreen()
	{
		screenType=Screen.Types.EventMapScreen;
		// Cleared each time the map is shown.
		game.parametersEventMap.repeatVisitEventIsNow=false;

		// Defeat is checked before victory, so a fully dead party counts as a defeat even if the
		// win condition also holds.
		if (game.unitParties.allPlayersUnitsAreDead())
		{
			game.parametersGlobal.gameState=ParametersGlobal.gameStates.defeat;
			return;
		}

		if (game.parametersParty.checkIfPlayerWin())
		{
			game.parametersGlobal.gameState=ParametersGlobal.gameStates.victory;
			return;
		}

		game.parametersGlobal.gameState=ParametersGlobal.gameStates.events;

		game.musicPlayer.refresh();

		// A chained event is skipped when the party is being sent back, so retreating does not
		// continue the chain.
		if (game.parametersEventMap.currentEvent.nextEventInChainClassName!=null && !game.parametersScreens.goToPreviousPosition)
		{
			eventChainNeedsActivation=true;
			return;
		}

		// Returns before any loading; update then opens EventId2SpecialChooseRaceTitle.
		if (game.parametersScreens.raceTitleNeedToBeSet)
		{
			return;
		}

		game.getUtils().getAdvertising().showInterstitialAdd();


		// Runs before the party position and its event are read below.
		game.parametersEventMap.reconstructEventMapIfNeeded();

		game.parametersEventMap.currentEvent=game.parametersEventMap.currentPartyPosition.event;
		currentPartyX=game.parametersEventMap.currentPartyPosition.x;
		currentPartyY=game.parametersEventMap.currentPartyPosition.y;

		// Sending back: the position left behind is marked unvisited and the walk starts while
		// goToPreviousPosition is still true. That makes eventAppearAfterMove return false and
		// skips the reuse prompt. The flag is cleared only afterwards. Resetting the counter to 0
		// gives the one-second pause in update. At this point isAliveUnitsInActiveParty is still
		// false, so the reachable set is recalculated at 205.
		if (game.parametersScreens.goToPreviousPosition)
		{
			game.parametersEventMap.currentPartyPosition.visited=false;
			preparePartyForMove(game.parametersEventMap.previousPartyPosition);
			game.parametersScreens.goToPreviousPosition=false;
			pauseBeforeGoToPreviousPositionCurrentAmount =0.0f;

		}
		//erase current position from quest list if currentPosition is in quest and its event is not reusable
		else
		{
			// The match is only recorded inside the for-each and removed after it, because
			// removing from a list while iterating over it would throw
			// ConcurrentModificationException. indexOf gives the first occurrence, so at most one
			// entry per quest is removed. Reusable events keep their marker.
			for (Quest quest : game.parametersParty.quests)
			{
				boolean needToEraseFromPlayerView=false;
				int needToEraseFromPlayerViewIndex=0;
				for (EventMapPosition eventMapPosition : quest.stages.get(quest.currentStage).possiblePositionsOfQuestToShowPlayer)
				{
					if (game.parametersEventMap.currentPartyPosition==eventMapPosition && !eventMapPosition.event.reusable)
					{
						needToEraseFromPlayerViewIndex=quest.stages.get(quest.currentStage).possiblePositionsOfQuestToShowPlayer.indexOf(eventMapPosition);
						needToEraseFromPlayerView=true;
					}
				}
				if (needToEraseFromPlayerView)
				{
					quest.stages.get(quest.currentStage).possiblePositionsOfQuestToShowPlayer.remove(needToEraseFromPlayerViewIndex);
				}
			}
		}


		isAliveUnitsInActiveParty =game.unitParties.checkIfThereIsSomeOneAlive(game.unitParties.playerParty);

		// Marks the four neighbours of the current position that the party may enter.
		calculateAvailableToMovePositions();

		//Load Sounds
		Thread thread=new SoundLoader();
		// run() is called directly rather than start(), so both sounds load on the calling thread
		// before the constructor continues.
		thread.run();


		//Load Images
		background=graphics.newScaledPixmap("backgrounds/backgroundGame.jpg",1920,1080);
		// The pixmaps loaded here are all released in dispose.
		eventsFrame=graphics.newScaledPixmap("frames/eventsFrame.png",1309,775);
		eventsFrameBlue=graphics.newScaledPixmap("frames/eventsFrameBlue.png",1309,775);
		campFire=graphics.newScaledPixmap("backgrounds/backgroundCamp.jpg",1282,747);

		messageGenerator=new MessageGenerator(graphics,arialBold,game.parametersScreens.eventMapMessages);

		// Buttons sit at EVEN_CONTROL_ICONS_X indices 2 to 9; the settings button is shifted 70
		// pixels further.
		controlButtonSwitchView=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[2],
				"controls/switchView.png","controls/darkSwitchView.png")
		{
			@Override
			protected void clickConsequences()
			{
				// Toggles between the party grid and the hero portrait with party parameters in
				// present.
				game.parametersScreens.partyViewMode =!game.parametersScreens.partyViewMode;
			}

			@Override
			protected boolean available()
			{
				return !controlsUnavailable();
			}
		};

		controlButtonSwitchLevelView=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[3],
				"controls/switchLevelView.png","controls/darkSwitchLevelView.png")
		{
			@Override
			protected void clickConsequences()
			{
				// Toggles the level numerals drawn over unvisited positions up to two steps away.
				game.parametersScreens.levelViewMode=!game.parametersScreens.levelViewMode;
			}

			@Override
			protected boolean available()
			{
				return !controlsUnavailable();
			}
		};

		controlButtonEventReuse=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[4],
				"controls/reuse.png","controls/darkReuse.png")
		{
			@Override
			protected void clickConsequences()
			{
				// The current screen is disposed before the replacement is set.
				game.getCurrentScreen().dispose();
				game.setScreen(new EventScreen());
			}

			@Override
			protected boolean available()
			{
				// Usable only where the current position has an event that is reusable.
				return !controlsUnavailable() && game.parametersEventMap.currentPartyPosition.event!=null && game.parametersEventMap.currentPartyPosition.event.reusable;
			}
		};

		controlButtonRest=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[5],"controls/rest.png","controls/darkRest.png")
		{
			@Override
			protected void clickConsequences()
			{
				// Only opens the dialog; the rest itself starts on confirmation.
				restConfirmator.activate(0);
			}

			@Override
			protected boolean available()
			{
				return !controlsUnavailable() && game.parametersEventMap.currentPartyPosition.event!=null && game.parametersEventMap.currentPartyPosition.event.restAvailable;
			}
		};

		controlButtonQuests=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[6],"controls/quests.png","controls/darkQuests.png")
		{
			@Override
			protected void clickConsequences()
			{
				game.getCurrentScreen().dispose();
				game.setScreen(new QuestListScreen());
			}

			@Override
			protected boolean available()
			{
				// Dark while the party has no quests.
				return  !controlsUnavailable() && !game.parametersParty.quests.isEmpty();
			}
		};

		controlButtonParty=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[7],"controls/party.png","controls/darkParty.png")
		{
			@Override
			protected void clickConsequences()
			{
				game.getCurrentScreen().dispose();
				game.setScreen(new PartyScreen(screenType, game.unitParties));
			}

			@Override
			protected boolean available()
			{
				return !controlsUnavailable();
			}
		};

		controlButtonSave=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[8],"controls/save.png","controls/darkSave.png")
		{
			@Override
			protected void clickConsequences()
			{
				saveGameConfirmator.activate(0);
			}

			@Override
			protected boolean available()
			{
				// saveGameAvailable adds the rule on when saving is allowed.
				return !controlsUnavailable() && saveGameAvailable();
			}
		};

		controlButtonSettings=new ControlButton(graphics,game.getInput(),game.getAudio(),GameGlobalParameters.EVEN_CONTROL_ICONS_X[9]+70,"controls/settings.png","controls/darkSettings.png")
		{
			@Override
			protected void clickConsequences()
			{
				goToMainMenuScreen();
			}

			@Override
			protected boolean available()
			{
				return !controlsUnavailable();
			}
		};

		// One window rectangle is shared by all three dialogs.
		Rectangle eventsConfirmationWindowRectangle=new Rectangle(610,302,700,375);

		// Activated by preparePartyForMove when the party arrives at a visited position with a
		// reusable event. Cancelling keeps the party on the map.
		eventReuseConfirmator=new Confirmator(graphics,game.getInput(),game.getAudio(),eventsConfirmationWindowRectangle, 0)
		{
			@Override
			protected void confirmationConsequences()
			{
				game.getCurrentScreen().dispose();
				game.setScreen(new EventScreen());
			}

			@Override
			protected void additionalDraw()
			{

			}

			@Override
			protected boolean additionalProcessClick(ClickEvent clickEvent)
			{
				return false;
			}

			@Override
			protected void cancelConsequences()
			{
			}

			@Override
			protected boolean confirmationAvailable()
			{
				return true;
			}
		};

		restConfirmator=new Confirmator(graphics,game.getInput(),game.getAudio(),eventsConfirmationWindowRectangle, 0)
		{
			@Override
			protected void confirmationConsequences()
			{
				// Starts the camp fire. update ends the rest after 3 s, or earlier on any release
				// or back press.
				campFireDisplaying=true;
			}

			@Override
			protected void additionalDraw()
			{
				// Shows the complement of the interruption chance. For example, an
				// eventsDuringRestChanceToHappen of 0.25 is passed as 0.75.
				String eventChanceText= GameSettings.languageEn ? "Chance of peaceful rest " +UtilityFunctions.getPercentParameterString(1-game.parametersEventMap.currentPartyPosition.event.eventsDuringRestChanceToHappen)
						:"Вероятность спокойного отдыха "+UtilityFunctions.getPercentParameterString(1-game.parametersEventMap.currentPartyPosition.event.eventsDuringRestChanceToHappen);
				graphics.drawText(eventChanceText,960,confirmationMessageSize.y+70,30,Font.Align.Center,EventMapScreen.this.arialBold,255,BRIGHTEST_GREY);
			}

			@Override
			protected boolean additionalProcessClick(ClickEvent clickEvent)
			{
				return false;
			}

			@Override
			protected void cancelConsequences()
			{


			}

			@Override
			protected boolean confirmationAvailable()
			{
				return true;
			}
		};

		saveGameConfirmator=new Confirmator(graphics,game.getInput(),game.getAudio(),eventsConfirmationWindowRectangle, 0)
		{
			@Override
			protected void confirmationConsequences()
			{
				// Set before the save is tried, so the button stays dark after a failed save too.
				// Only arrival after a move (drawMovingParty) clears it.
				game.parametersScreens.alreadySaved=true;
				if (GameSaverLoader.saveGame(game.parametersGlobal.saveSlot))
				{
					messageGenerator.addMessage("Game saved","Игра сохранена");
				}
				else
				{
					messageGenerator.addMessage("Game save error","Ошибка сохранения игры");
				}

			}

			@Override
			protected void additionalDraw()
			{
				String previousSaveWillBeOverwrittenText= GameSettings.languageEn ? "Previous save will be overwritten":"Прошлое сохранение будет перезаписано";
				graphics.drawText(previousSaveWillBeOverwrittenText,960,confirmationMessageSize.y+70,30,Font.Align.Center,EventMapScreen.this.arialBold,255,BRIGHTEST_GREY);
			}

			@Override
			protected boolean additionalProcessClick(ClickEvent clickEvent)
			{
				return false;
			}

			@Override
			protected void cancelConsequences()
			{


			}

			@Override
			protected boolean confirmationAvailable()
			{
				return true;
			}
		};

		hero=game.unitParties.getPlayersHero();
		heroPortrait=graphics.newScaledPixmap(hero.portraitPath,257,322);
		smallUnitSkull=graphics.newScaledPixmap("statuses/smallUnitSkull.png",179,231);

		Unit.Race partyRace=hero.race;
		if (partyRace== Unit.Race.Undead)partyIcon=graphics.newScaledPixmap("races/undead.png",99,99);
		else if (partyRace== Unit.Race.Dwarf)partyIcon=graphics.newScaledPixmap("races/dwarf.png",99,99);
		else if (partyRace== Unit.Race.Orc)partyIcon=graphics.newScaledPixmap("races/orc.png",99,99);
		else if (partyRace== Unit.Race.Human)partyIcon=graphics.newScaledPixmap("races/human.png",99,99);
		else if (partyRace== Unit.Race.Elf)partyIcon=graphics.newScaledPixmap("races/elf.png",99,99);

		// Called only on the full constructor path; early returns skip it.
		unitPositionChangerRegular.initiate();

		// Map pixmaps loaded here are released in dispose.
		game.parametersEventMap.currentEventMap.loadEventMapPositionsPixmaps(graphics);

		game.parametersParty.refreshPartyParameters();

		// The small images of every occupied player slot are loaded here and released in dispose.
		for (UnitPosition unitPosition : game.unitParties.playerParty)
		{
			if (unitPosition.unit!=null)unitPosition.unit.loadSmallImages();
		}

	}



	/**
	 * Each early return below ends the frame before any input is read.
	 */
	@Override
	public void update (float deltaTime)
	{
		super.update(deltaTime);

		// Victory or defeat was set by the constructor. Both parties are disposed and
		// GameEndScreen takes over. This screen's dispose is not called, and skipThisScreen would
		// make it a no-op anyway.
		if (game.parametersGlobal.gameState==ParametersGlobal.gameStates.victory || game.parametersGlobal.gameState==ParametersGlobal.gameStates.defeat)
		{
			UnitParties.fullPartyDispose(game.unitParties.playerParty);
			UnitParties.fullPartyDispose(game.unitParties.reserveParty);
			game.setScreen(new GameEndScreen());
			return;
		}

		// Replaces the current event with the next one in its chain. Only non-special event types
		// are stored on the map position, so a special event leaves the position's event
		// untouched.
		if(eventChainNeedsActivation)             //Need to activate event or EventId2... if race title was changed
		{
			game.parametersEventMap.currentEvent = EventGenerator.getEventByClassName(game.parametersEventMap.currentEvent.nextEventInChainClassName);
			if (!EventMap.isSpecialEventType(game.parametersEventMap.currentEvent.type))
			{
				game.parametersEventMap.currentPartyPosition.event=game.parametersEventMap.currentEvent;
			}
			game.setScreen(new EventScreen());
			return;
		}
		else if(game.parametersScreens.raceTitleNeedToBeSet)
		{
			game.parametersEventMap.currentEvent=new EventId2SpecialChooseRaceTitle();
			game.setScreen(new EventScreen());
			return;
		}

		// During the pause before walking back, only the counter advances. Input, messages and the
		// post-move wait all wait for it to end.
		if (pauseBeforeGoToPreviousPosition())
		{
			pauseBeforeGoToPreviousPositionCurrentAmount +=deltaTime;
			return;
		}

		// The wait only counts while no message is shown. With deltaTime 0.016, the counter needs
		// 38 frames to reach 0.608, and the frame after that sets setEventScreen.
		if (pauseBeforeEventScreenInvokeGoing && !messageCanBeShown())
		{
			if (pauseAfterPartyMoveCurrentAmount<pauseAfterPartyMoveAmount)
			{
				pauseAfterPartyMoveCurrentAmount+=deltaTime;
			}
			else
			{
				pauseBeforeEventScreenInvokeGoing =false;
				pauseAfterPartyMoveCurrentAmount=0.0f;
				setEventScreen =true;
			}
		}

		// Checked in the same frame the wait finishes, so the switch happens without another
		// update.
		if (setEventScreen)
		{
			game.getCurrentScreen().dispose();
			game.setScreen(new EventScreen());

			return;
		}



		// The sound starts once per rest. The rest ends on the first frame whose timer is already
		// at 3 s or more, because the timer is incremented after the check.
		if (campFireDisplaying)
		{
			if (!campFireSoundPlaying)
			{
				game.getAudio().playSound(campFireSound);
				campFireSoundPlaying=true;
			}

			if (currentCampTimer>=3)
			{
				restEnds();
			}
			currentCampTimer+= deltaTime *1;
		}


		Input input=game.getInput();
		List<ClickEvent> clickEvents=game.getInput().getClickEvents();
		List<KeyEvent> keyEvents = game.getInput().getKeyEvents();

		// The long-click timer is fed the current touch state every frame.
		longClicker.setScreenTouched(input.isTouchDown());


		// The size is read once. An index past the end of the list is skipped instead of throwing.
		int len=clickEvents.size();
		for(int i=0;i<len;i++)
		{
			ClickEvent clickEvent;
			try
			{
				clickEvent=clickEvents.get(i);
			}
			catch (IndexOutOfBoundsException ingored)
			{
				continue;
			}

			// While the party walks, the empty branch drops the event, so nothing else sees it.
			if (partyMoving)
			{


			}
			else if (messageGenerator.processMessage(clickEvent,messageCanBeShown()))
			{
				continue;
			}

			else
			{
				//Long click
				if (clickEvent.type == 3 &&
					!messageCanBeShown() && !pauseBeforeEventScreenInvokeGoing && !campFireDisplaying &&
					!trackEventPositions() && !describingEventMapPosition() && !dialogIsActive() )
				{
					// A long click only opens a description when no message, pause, rest,
					// tracking, description or dialog is active.
					longOrDoubleClickedClick(input,clickEvent);
				}

				//Drag
				if(clickEvent.type==0 && game.parametersScreens.partyViewMode && !messageCanBeShown() && !pauseBeforeEventScreenInvokeGoing &&
					!campFireDisplaying && !trackEventPositions() && !describingEventMapPosition() && !dialogIsActive() )
				{
					// Starting a drag is only possible in party view and with nothing else open.
					unitPositionChangerRegular.setDraggingPositionParameters(game.unitParties.playerParty,clickEvent);
				}

				//Keep dragging
				if(clickEvent.type==2)
				{
					// Forwarded without checks; the changer itself knows whether a drag has
					// started.
					unitPositionChangerRegular.startDragging(clickEvent);
				}



				//UP click
				if (clickEvent.type==1)
				{
					// Every release gets a click sprite, whatever handles it.
					game.clickAnimator.addClickSprite(clickEvent.x,clickEvent.y);

					// Releases are handled in priority order: camp fire, the three dialogs, the
					// buttons, dropping a dragged unit, the event pause, tracking, long or double
					// click, description, and finally the map and the portrait or party area. Each
					// handled case clears the drag state and continues, so later handlers never
					// see the same release.
					if (campFireDisplaying)
					{
						game.getAudio().playSound(GameGlobalParameters.clickSound);
						restEnds();
						endTouchUppClickEvent();
						continue;
					}

					if (eventReuseConfirmator.isActive())
					{
						eventReuseConfirmator.processClick(clickEvent);
						endTouchUppClickEvent();
						continue;
					}

					if (restConfirmator.isActive())
					{
						restConfirmator.processClick(clickEvent);
						endTouchUppClickEvent();
						continue;
					}

					if (saveGameConfirmator.isActive())
					{
						saveGameConfirmator.processClick(clickEvent);
						endTouchUppClickEvent();
						continue;
					}


					// Buttons come after the dialogs, so an open dialog takes every release.
					if (controlButtonSwitchView.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonSwitchLevelView.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonEventReuse.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonRest.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonQuests.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonParty.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonSave.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					if (controlButtonSettings.processClick(clickEvent))
					{
						endTouchUppClickEvent();
						continue;
					}

					// Dropping a dragged unit swaps positions within the player party.
					if (unitPositionChangerRegular.isUnitDragging())
					{
						unitPositionChangerRegular.unitsChangePositions(game.unitParties.playerParty,clickEvent);
						endTouchUppClickEvent();
						continue;
					}

					// This returns from update, not just the loop. Remaining clicks, the clicker
					// timers and key events are all skipped for this frame.
					if (pauseBeforeEventScreenInvokeGoing)return;

					// Any release while positions are tracked clears the whole tracked list.
					if (trackEventPositions())
					{
						game.getAudio().playSound(GameGlobalParameters.clickSound);
						game.parametersScreens.trackedEventMapPositions.clear();
						endTouchUppClickEvent();
						continue;
					}

					// Checked on release, so a long press or double tap describes the position
					// instead of moving there.
					if (longClicker.isLongClick() || doubleClicker.isDoubleClick())
					{
						longOrDoubleClickedClick(input,clickEvent);
						endTouchUppClickEvent();
						continue;
					}

					if (describingEventMapPosition())
					{
						game.getAudio().playSound(GameGlobalParameters.clickSound);
						describedEventMapPosition=null;
						endTouchUppClickEvent();
						continue;
					}


					EventMapPosition clickedEventMapPosition=input.eventMapPositionInBound(game.parametersEventMap.currentEventMap.positions,clickEvent);
					// Only positions flagged by calculateAvailableToMovePositions start a move.
					// There is no continue here, so the portrait or party area checks below still
					// run for this release.
					if (clickedEventMapPosition!=null && clickedEventMapPosition.partyCanMoveToThisPosition)
					{
						game.getAudio().playSound(walkSound);
						preparePartyForMove(clickedEventMapPosition);
					}
					// With no living units nothing is reachable, so any map click only produces
					// this message.
					if (clickedEventMapPosition!=null && !isAliveUnitsInActiveParty)
					{
						messageGenerator.addMessage("You can't move because there is no alive units in main party","Вы не можете передвигаться так как в основной группе нет живых воинов");
					}

					// In party view, the rectangle at (90,130) of size 350 by 780 opens
					// PartyScreen; in portrait mode, the portrait bounds do.
					if (game.parametersScreens.partyViewMode)
					{
						if (input.inBounds(clickEvent,90,130,350,780))
						{
							game.getAudio().playSound(GameGlobalParameters.clickSound);
							game.getCurrentScreen().dispose();
							game.setScreen(new PartyScreen(screenType, game.unitParties));
							endTouchUppClickEvent();
							continue;
						}

					}

					else
					{
						if (input.inBounds(clickEvent,130,160,heroPortrait.getWidth(),heroPortrait.getHeight()))
						{
							game.getAudio().playSound(GameGlobalParameters.clickSound);
							game.getCurrentScreen().dispose();
							game.setScreen(new PartyScreen(screenType, game.unitParties));
							endTouchUppClickEvent();
							continue;
						}
					}

					endTouchUppClickEvent();
				}


			}
		}

		// Timers advance after the clicks, so a release in this frame is judged against the
		// previous frame's state.
		doubleClicker.updateTimer(deltaTime);
		// The long-click timer only advances while the controls are available.
		longClicker.updateTimer(deltaTime,!controlsUnavailable());

		int keyEventsLen=keyEvents.size();
		for(int i1=0;i1<keyEventsLen;i1++)
		{
			KeyEvent keyEvent=keyEvents.get(i1);

			//Back press
			if (keyEvent.type == 1 && keyEvent.keyCode == game.getUtils().getPlatformConstants().getBackKeyCode())
			{
				// Back does nothing during a drag or a walk.
				if (unitPositionChangerRegular.isUnitDragging() || partyMoving)continue;

				// The message generator gets the back press first; if it reports it handled,
				// nothing else runs.
				if (messageGenerator.processMessage(null,messageCanBeShown())){
					continue;
				}

				if (eventReuseConfirmator.isActive())
				{
					eventReuseConfirmator.deactivate();
					continue;
				}

				// Like the click path, this returns from update and drops any remaining key
				// events.
				if (pauseBeforeEventScreenInvokeGoing)return;

				if (campFireDisplaying)
				{
					restEnds();
					continue;
				}

				if (trackEventPositions())
				{
					game.getAudio().playSound(GameGlobalParameters.clickSound);
					game.parametersScreens.trackedEventMapPositions.clear();
					continue;
				}

				if (describingEventMapPosition())
				{
					describedEventMapPosition=null;
					continue;
				}

				if (restConfirmator.isActive())
				{
					restConfirmator.deactivate();
					continue;
				}

				if (saveGameConfirmator.isActive())
				{
					saveGameConfirmator.deactivate();
					continue;
				}

				// With nothing open, back leaves for the main menu.
				goToMainMenuScreen();


			}
		}

	}



	@Override
	public void present (float deltaTime)
	{
		// After an early-return constructor the pixmaps and buttons are null, so nothing is drawn.
		if (skipThisScreen())return;

		activeAlpha.calculate(255,100,1.2f,deltaTime);

		graphics.drawPixmap(background,0,0);


		if (GameSettings.languageEn)
		graphics.drawText(game.parametersEventMap.currentEventMap.nameEN.toUpperCase(),1060,70,30,Font.Align.Center,arialBold,255,BRIGHTEST_GREY);
		else graphics.drawText(game.parametersEventMap.currentEventMap.nameRU.toUpperCase(),1060,70,30,Font.Align.Center,arialBold,255,BRIGHTEST_GREY);

		// The party grid is replaced by the portrait panel while a position is described.
		if (game.parametersScreens.partyViewMode && !describingEventMapPosition())
		{

			graphics.drawParty(game.unitParties.playerParty,partyOffsetX,partyOffsetY,longClicker.isLongClick(),false,false);


		}

		else
		{
			//Draw hero portrait
			graphics.drawPixmap(heroPortrait,130,160);

			//Draw hero level

			if (hero.level>1)graphics.drawStrokedText(UtilityFunctions.getRomanNumber(hero.level),369,200,30,Font.Align.Right,arialBold,255,DARK_RED,255,SWAMP,1);

			//Draw hero health

			if (!hero.dead)
			{
				//Shade of the portrait depending on obscurity or barrier
				if(hero.currentObscurityDuration >0)graphics.drawRect(130,160,257,322,127,PURPLE);
				else if(hero.currentBarrier !=0) graphics.drawRect(130,160,257,322,127,BLUE);

				// The red overlay covers the missing share of health from below. For example, 30
				// of 40 hit points gives 241 pixels left, so the rectangle starts at y 401 and is
				// 81 pixels tall.
				if(hero.currentHitPoints !=hero.hitPoints)
				{
					float heroHealthPixelsLeft=((float)hero.currentHitPoints/(float) hero.hitPoints)*322;
					graphics.drawRect(130,160+(int)heroHealthPixelsLeft,257,322-(int)heroHealthPixelsLeft,127,RED);
				}

				if (hero.potionTemporalEffect)
				{
					graphics.drawPixmap(graphics.potionTemporalEffect,344,410);
				}
			}
			else
			{
				// A dead hero gets a dark overlay and a skull instead of health shading.
				graphics.drawRect(130,160,257,322,150,BLACK);
				graphics.drawPixmap(smallUnitSkull,172,199);
			}

			graphics.drawStrokeRect(129,160,257,322,255,BRIGHTEST_GREY,3);

			// The description uses the same area as the party parameters.
			if (describingEventMapPosition())
			{
				drawEventMapPositionDescription(100,550);
			}
			else
			{
				graphics.drawPartyParameters(arialBold,arialRegular,100,550);
			}



		}


		//Draw EventMap with events
		EventMapPosition[][] allPositions=game.parametersEventMap.currentEventMap.positions;
		// Positions without an eventType are empty cells and are not drawn.
		for (EventMapPosition[] positionLevel : allPositions)
		{
			for (EventMapPosition eventMapPosition : positionLevel)
			{
				if (eventMapPosition.eventType!=null)
				{
					drawEvent(eventMapPosition);

					//Shade blocked events that were already visited
					if (eventMapPosition.visited && eventMapPosition.blocked)
					{
						graphics.drawRect(eventMapPosition.x,eventMapPosition.y,eventMapPosition.eventMapPixmap.getWidth(),eventMapPosition.eventMapPixmap.getHeight(),130,BLACK);
					}

				}

			}
		}

		//Draw levels of events near the party (2 steps) in level view mode and frames of positions available to move
		if (!controlsUnavailable() && !pauseBeforeGoToPreviousPosition() && !longClicker.isLongClick() && !messageCanBeShown() && !campFireDisplaying)
		{
			// Level numerals and movement frames are hidden while the party moves, a dialog or
			// tracking is active, a long click is held, a message is pending or the camp fire is
			// shown.
			for (EventMapPosition[] positionLevel : allPositions)
			{
				for (EventMapPosition eventMapPosition : positionLevel)
				{
					// The step distances are recomputed from the party's map coordinates on every
					// iteration while level view is on; stepsDistance is read right after.
					if (game.parametersScreens.levelViewMode)
					{
						//Calculate events 2 steps away except party position and visited
						game.parametersEventMap.currentEventMap.calculateEventMapPositionsStepsFromChosenCoordinates(game.parametersEventMap.currentPartyPosition.mapPositionX, game.parametersEventMap.currentPartyPosition.mapPositionY);

						// Only unvisited positions one or two steps away get a numeral; the
						// party's own cell is excluded.
						if (eventMapPosition!= game.parametersEventMap.currentPartyPosition && !eventMapPosition.visited && eventMapPosition.stepsDistance<=2)
						{
							// Unsafe positions get dark red numerals on swamp, while safe and
							// map-changing ones get dark green on dark red.
							if (eventMapPosition.isUnsafeEventType())
							{
								graphics.drawRect(eventMapPosition.x,eventMapPosition.y,99,99,130,BLACK);
								graphics.drawStrokedText(UtilityFunctions.getRomanNumber(eventMapPosition.level),eventMapPosition.x+52,eventMapPosition.y+65,50,Font.Align.Center,arialBold,255,DARK_RED,255,SWAMP,1);
							}
							else if (eventMapPosition.isSafeEventType() || eventMapPosition.isChangeMapPositionEventType())
							{
								graphics.drawRect(eventMapPosition.x,eventMapPosition.y,99,99,130,BLACK);
								graphics.drawStrokedText(UtilityFunctions.getRomanNumber(eventMapPosition.level),eventMapPosition.x+52,eventMapPosition.y+65,50,Font.Align.Center,arialBold,255,DARK_GREEN,255,DARK_RED,1);
							}
						}
					}

					// Reachable positions get a pulsing frame coloured by drawMovingFrames.
					if (eventMapPosition.partyCanMoveToThisPosition)
					{
						drawMovingFrames(eventMapPosition,activeAlpha);
					}
				}
			}
		}








		//Draw event information frame (thing around event image)
		if (longClicker.isLongClick())
		{
			graphics.drawPixmap(eventsFrameBlue,510,127);
		}
		else graphics.drawPixmap(eventsFrame,510,127);


		//Draw party icon unless long click or describing position
		if (!longClicker.isLongClick() && game.parametersEventMap.currentPartyPosition!=null && !describingEventMapPosition())
		{
			// During the pause before walking back, the icon stays at its origin because
			// preparePartyForMove set currentPartyX and Y to the old position.
			if (isPartyMoving() && !pauseBeforeGoToPreviousPosition())
			{
				drawMovingParty(deltaTime);//Draw Party move until coordinates equals
			}
			else
			{
				graphics.drawPixmap(partyIcon,currentPartyX,currentPartyY);
			}

		}

		// Tracked positions and the party icon are redrawn above the shade so they stand out.
		if (trackEventPositions())
		{
			drawShadeOnEventMap();

			for(EventMapPosition eventMapPosition : game.parametersScreens.trackedEventMapPositions)
			{
				if (eventMapPosition!=null)
				{
					drawEvent(eventMapPosition);
				}
			}

			graphics.drawPixmap(partyIcon,currentPartyX,currentPartyY);
		}

		if (describingEventMapPosition())
		{
			drawShadeOnEventMap();
			this.drawEvent(describedEventMapPosition);
		}

		// Only one dialog is drawn at a time. The reuse and rest dialogs wait until the walk,
		// messages and event pause have ended. Until then the buttons are drawn instead.
		if (saveGameConfirmator.isActive())
		{
			String areYouSureText=GameSettings.languageEn ?
					"Save game?" : "Сохранить игру?";
			saveGameConfirmator.drawConfirmator(areYouSureText);
		}

		else if (eventReuseConfirmator.isActive() && showAskToVisitAgainReusableEventAfterMoveText())
		{
			String areYouSureText=GameSettings.languageEn ?
					"Visit \""+ game.parametersEventMap.currentEvent.nameEN.toLowerCase()+"\"?" : "Посетить \""+ game.parametersEventMap.currentEvent.nameRU.toLowerCase()+"\"?";
			eventReuseConfirmator.drawConfirmator(areYouSureText);
		}

		else if (restConfirmator.isActive() && showAskToVisitAgainReusableEventAfterMoveText())
		{
			String restConfirmationText=GameSettings.languageEn ?
					"Set up a camp?" : "Разбить лагерь?";
			restConfirmator.drawConfirmator(restConfirmationText);

		}
		else
		{
			controlButtonSwitchView.draw(deltaTime);
			controlButtonSwitchLevelView.draw(deltaTime);
			controlButtonEventReuse.draw(deltaTime);
			controlButtonRest.draw(deltaTime);
			controlButtonQuests.draw(deltaTime);
			controlButtonParty.draw(deltaTime);
			controlButtonSave.draw(deltaTime);
			controlButtonSettings.draw(deltaTime);
		}

		//Draw dragging unit if any
		unitPositionChangerRegular.drawDraggingUnit(game.unitParties.playerParty, Unit.Party.players);

		//Draw camp fire during rest
		if (campFireDisplaying)
		{
			// This centres the picture horizontally and lifts it 50 pixels. For a 1282 by 747
			// pixmap, x is 319 and y is 166 minus 50, which is 116.
			int campFireX=(1920-campFire.getWidth())/2;
			int campFireY=(1080-campFire.getHeight())/2 -50;

			graphics.drawRect(0,0,1920,1080,160,BLACK);
			graphics.drawPixmap(campFire,campFireX,campFireY);
			graphics.drawStrokeRect(campFireX-3,campFireY-3,campFire.getWidth()+6,campFire.getHeight()+6,255,Colors.BRIGHTEST_GREY,6);
		}

		// Messages and click sprites are drawn last so they sit above everything else.
		messageGenerator.show(messageCanBeShown());
		game.clickAnimator.draw(graphics,deltaTime);

	}

	/**
	 * It releases what the full constructor path loaded; skipThisScreen avoids touching null
	 * fields after an early return.
	 */
	@Override
	public void dispose()
	{
		if (skipThisScreen())return;

		game.getAudio().disposeSound(walkSound);
		game.getAudio().disposeSound(campFireSound);
		background.dispose();
		eventsFrame.dispose();
		eventsFrameBlue.dispose();
		campFire.dispose();
		heroPortrait.dispose();
		smallUnitSkull.dispose();

		controlButtonSwitchView.dispose();
		controlButtonSwitchLevelView.dispose();
		controlButtonEventReuse.dispose();
		controlButtonRest.dispose();
		controlButtonQuests.dispose();
		controlButtonParty.dispose();
		controlButtonSave.dispose();
		controlButtonSettings.dispose();
		messageGenerator.dispose();

		partyIcon.dispose();

		unitPositionChangerRegular.dispose();

		game.parametersEventMap.currentEventMap.disposeEventMapPositionsPixmaps();

		for (UnitPosition unitPosition : game.unitParties.playerParty)
		{
			if (unitPosition.unit!=null)unitPosition.unit.disposeSmallImages();
		}
	}

	/**
	 * Unvisited positions are yellow. Visited ones are coloured by repeat-event chance: exactly 0
	 * is green, above 0.7 is red, and anything between is orange, so 0.5 is orange.
	 */
	private void drawMovingFrames(EventMapPosition eventMapPosition, ActiveAlpha activeAlpha)
	{
		Color pickedColor;
		if (!eventMapPosition.visited)pickedColor=DARK_YELLOW;
		else if (eventMapPosition.event.eventsOnRepeatVisitChanceToHappen==0)pickedColor=GREEN;
		else if (eventMapPosition.event.eventsOnRepeatVisitChanceToHappen>0.7f)pickedColor=RED;
		else pickedColor=ORANGE;

		// The stroke is inset 5 pixels inside the 99-pixel position tile.
		graphics.drawStrokeRect(eventMapPosition.x+5,eventMapPosition.y+5,91,91,activeAlpha.alpha,pickedColor,4);
	}

	private void drawShadeOnEventMap()
	{
		// The shade fills the inside of the events frame, 10 pixels in from its corner at 510,127.
		graphics.drawRect(520,137,eventsFrame.getWidth()-27,eventsFrame.getHeight()-28,160,BLACK);
	}


	/**
	 * The old pixel coordinates and the offset must be read before changePartyEventMapPosition.
	 * After that call, currentPartyPosition is the destination, and drawMovingParty,
	 * calculateAvailableToMovePositions and the reuse check all rely on that.
	 */
	private void preparePartyForMove(EventMapPosition destinationEventMapPosition)
	{
		currentPartyX=game.parametersEventMap.currentPartyPosition.x;
		currentPartyY=game.parametersEventMap.currentPartyPosition.y;

		partyMoveX=destinationEventMapPosition.x-game.parametersEventMap.currentPartyPosition.x;
		partyMoveY=destinationEventMapPosition.y-game.parametersEventMap.currentPartyPosition.y;

		game.parametersEventMap.changePartyEventMapPosition(destinationEventMapPosition);
		calculateAvailableToMovePositions();

		activeAlpha.reset(0,false);

		partyMoving=true;
		// Decided once at the start of the move; drawMovingParty applies it on arrival.
		pauseBeforeEventScreenInvoke =eventAppearAfterMove();

		if (checkIfAskToVisitAgainReusableEventAfterMoveIsNeeded())
		{
			eventReuseConfirmator.activate(0);
		}

	}

	/**
	 * Returning never triggers an event, and an unvisited position always does. In a town where
	 * the fame threshold for the position's level is reached and reputation is negative, there is
	 * a 20% chance of a bad-reputation event. If that roll fails, the normal repeat roll still
	 * follows; for example, a chance of 0.3 with a roll of 0.25 triggers an event.
	 */
	private boolean eventAppearAfterMove()
	{
		if (game.parametersScreens.goToPreviousPosition)
		{
			return false;
		}
		if (!game.parametersEventMap.currentPartyPosition.visited)
		{
			return true;
		}

		//Chance of a bad reputation event in town
		if (GrimWanderings.getInstance().parametersEventMap.currentPartyPosition.eventType==EventMap.EventType.town
			&& game.parametersParty.fameThresholdReached(GrimWanderings.getInstance().parametersEventMap.currentPartyPosition.level)
			&& game.parametersParty.currentReputation<0)
		{
			if (Math.random()<0.2)
			{
				game.parametersScreens.eventsTownBadReputationVisitNeedToBeSet =true;
				return true;
			}
		}

		if (Math.random()< game.parametersEventMap.currentPartyPosition.event.eventsOnRepeatVisitChanceToHappen)
		{
			game.parametersScreens.eventsOnRepeatVisitNeedToBeSet =true;
			return true;
		}

		return false;
	}

	/**
	 * Movement is advanced from present, not update. Each frame moves by the full offset times
	 * deltaTime. For example, an offset of 200 at 0.016 s gives a step of 3.2 pixels, which the
	 * int cast truncates. Positive steps are raised to at least 1 pixel so small offsets still
	 * finish. Instant movement uses a factor of 1 and jumps the whole way in one frame.
	 */
	private void drawMovingParty(float deltaTime)
	{
		float deltaMove=deltaTime*1;
		if (GameGlobalParameters.instantMapMovement)deltaMove=1;

		float partyStepX=partyMoveX*deltaMove;
		float partyStepY=partyMoveY*deltaMove;
		if (partyStepX>0)partyStepX=Math.max(partyStepX,1);
		if (partyStepY>0)partyStepY=Math.max(partyStepY,1);

		currentPartyX=(int)(currentPartyX+partyStepX);
		currentPartyY=(int)(currentPartyY+partyStepY);

		//Check if party went past destination position
		if (partyStepX<0 && currentPartyX<=game.parametersEventMap.currentPartyPosition.x)
		{
			currentPartyX=game.parametersEventMap.currentPartyPosition.x;
		}
		else if (partyStepX>0 && currentPartyX>=game.parametersEventMap.currentPartyPosition.x)
		{
			currentPartyX=game.parametersEventMap.currentPartyPosition.x;
		}

		if (partyStepY<0 && currentPartyY<=game.parametersEventMap.currentPartyPosition.y)
		{
			currentPartyY=game.parametersEventMap.currentPartyPosition.y;
		}
		else if (partyStepY>0 && currentPartyY>=game.parametersEventMap.currentPartyPosition.y)
		{
			currentPartyY=game.parametersEventMap.currentPartyPosition.y;
		}


		//Draw Party
		graphics.drawPixmap(partyIcon,currentPartyX,currentPartyY);

		// On the arrival frame the consequences run once, partyMoving ends and saving is allowed
		// again. If an event is pending, pauseBeforeEventScreenInvokeGoing is then set,
		// isPartyMoving stays true, and this method keeps being called; the guard stops the
		// consequences from running again.
		if (currentPartyX==game.parametersEventMap.currentPartyPosition.x && currentPartyY==game.parametersEventMap.currentPartyPosition.y)
		{
			//Party consequences after move
			if (!pauseBeforeEventScreenInvokeGoing)
			{
				game.parametersParty.partyMovesConsequences();
				partyMoving=false;
				game.parametersScreens.alreadySaved=false;
			}

			if (pauseBeforeEventScreenInvoke)pauseBeforeEventScreenInvokeGoing =true;
		}

	}


	private void drawEvent(EventMapPosition eventMapPosition)
	{
		graphics.drawPixmap(eventMapPosition.eventMapPixmap,eventMapPosition.x,eventMapPosition.y);
	}


	/**
	 * Only the header uses describeDescriptionY; the rows below are placed at fixed y values, with
	 * labels at descriptionX and values 249 pixels to the right. A visited blocked position shows
	 * only the word for blocked. Unvisited ones show just level and type, and details follow only
	 * for visited, unblocked positions that have an event.
	 */
	private void drawEventMapPositionDescription(int descriptionX, int describeDescriptionY)
	{

		String descriptionString= GameSettings.languageEn ? "Position description" : "Описание позиции";
		String levelString= GameSettings.languageEn ? "Level" : "Уровень";
		String eventTypeString= GameSettings.languageEn ? "Event type" : "Тип события";
		String reusableString= GameSettings.languageEn ? "Reusable" : "Многоразовое";
		String blockedString= GameSettings.languageEn ? "Blocked" : "Заблокировано";
		String availableRestString= GameSettings.languageEn ? "Rest available" : "Отдых доступен";
		String safeRestString= GameSettings.languageEn ? "Safe rest" : "Безопасный отдых";
		String encounterRestString= GameSettings.languageEn ? "Encounter" : "Случайная встреча";
		String eventString= GameSettings.languageEn ? "Event" : "Событие";

		int infoX=descriptionX+249;

		graphics.drawText(descriptionString,264,describeDescriptionY,25,Font.Align.Center,arialBold,255,DARK_RED);
		if (describedEventMapPosition.visited && describedEventMapPosition.blocked)
		{
			graphics.drawText(blockedString,264,607,35,Font.Align.Center,arialBold,255,BRIGHTEST_GREY);
		}
		else
		{
			graphics.drawText(levelString+":",descriptionX,607,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
			graphics.drawText(Integer.toString(describedEventMapPosition.level),infoX,607,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);
			graphics.drawText(eventTypeString+":",descriptionX,637,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
			graphics.drawText(UtilityFunctions.getEventTypeString(describedEventMapPosition.eventType),infoX,637,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);
			if (describedEventMapPosition.visited && !describedEventMapPosition.blocked && describedEventMapPosition.event!=null)
			{
				graphics.drawText(reusableString+":",descriptionX,667,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
				graphics.drawText(UtilityFunctions.boolAsString(describedEventMapPosition.event.reusable),infoX,667,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);
				if (describedEventMapPosition.event.restAvailable)
				{
					graphics.drawText(safeRestString+":",descriptionX,697,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
					// Safe rest is shown as the complement of the interruption chance, just as in
					// the rest dialog.
					graphics.drawText(UtilityFunctions.getPercentParameterString(1-describedEventMapPosition.event.eventsDuringRestChanceToHappen),infoX,697,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);
				}
				else
				{
					graphics.drawText(availableRestString+":",descriptionX,697,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
					graphics.drawText(UtilityFunctions.boolAsString(describedEventMapPosition.event.restAvailable),infoX,697,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);
				}

				graphics.drawText(encounterRestString+":",descriptionX,727,20,Font.Align.Left,arialBold,255,BRIGHTEST_GREY);
				graphics.drawText(UtilityFunctions.getPercentParameterString(describedEventMapPosition.event.eventsOnRepeatVisitChanceToHappen),infoX,727,20,Font.Align.Left,arialRegular,255,BRIGHT_GREY);

				graphics.drawText(eventString,264,787,25,Font.Align.Center,arialBold,255,DARK_RED);

				String eventName= GameSettings.languageEn? describedEventMapPosition.event.nameEN : describedEventMapPosition.event.nameRU;

				graphics.drawMultiStringText(eventName,264,827,320,20,25,0,Font.Align.Center,arialBold,255,BRIGHT_GREY);
			}
		}
	}

	/**
	 * Assumes a 12 by 7 grid. Clearing every flag and finding the party's indices share one pass;
	 * if the party is not found, the indices stay at 0,0. Only the four orthogonal neighbours can
	 * be entered, and only when they are not blocked and have an eventType. For example, from
	 * [3][6] the cells [2][6], [3][5] and [4][6] are checked, while [3][7] is outside the grid.
	 */
	private void calculateAvailableToMovePositions()
	{

		int currentPartyIndexX=0;
		int currentPartyIndexY=0;

		//Make all unavailable
		for (int i=0;i<12;i++)
		{
			for (int j=0;j<7;j++)
			{
				game.parametersEventMap.currentEventMap.positions[i][j].partyCanMoveToThisPosition=false;
				if (game.parametersEventMap.currentEventMap.positions[i][j]==game.parametersEventMap.currentPartyPosition)
				{
					currentPartyIndexX=i;
					currentPartyIndexY=j;
				}
			}
		}

		//Skip calculation if no alive units in party
		if  (!isAliveUnitsInActiveParty) return;

		if(currentPartyIndexX-1>=0)
		{
			if(!game.parametersEventMap.currentEventMap.positions[currentPartyIndexX-1][currentPartyIndexY].blocked &&
					game.parametersEventMap.currentEventMap.positions[currentPartyIndexX-1][currentPartyIndexY].eventType!=null)
			{
				game.parametersEventMap.currentEventMap.positions[currentPartyIndexX-1][currentPartyIndexY].partyCanMoveToThisPosition=true;
			}

		}

		if(currentPartyIndexY-1>=0)
		{
			if(!game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY-1].blocked &&
					game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY-1].eventType!=null)
			{
				game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY-1].partyCanMoveToThisPosition=true;
			}

		}

		if(currentPartyIndexX+1<12)
		{
			if(!game.parametersEventMap.currentEventMap.positions[currentPartyIndexX+1][currentPartyIndexY].blocked &&
					game.parametersEventMap.currentEventMap.positions[currentPartyIndexX+1][currentPartyIndexY].eventType!=null)
			{
				game.parametersEventMap.currentEventMap.positions[currentPartyIndexX+1][currentPartyIndexY].partyCanMoveToThisPosition=true;
			}

		}

		if(currentPartyIndexY+1<7)
		{
			if(!game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY+1].blocked &&
					game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY+1].eventType!=null)
			{
				game.parametersEventMap.currentEventMap.positions[currentPartyIndexX][currentPartyIndexY+1].partyCanMoveToThisPosition=true;
			}
		}

	}

	/**
	 * The interruption roll happens first because partyRestConsequences receives its result; the
	 * camp state is then reset so a new rest starts from zero.
	 */
	private void restEnds()
	{
		boolean eventOnRest=eventDuringRest();
		game.parametersParty.partyRestConsequences(eventOnRest);
		campFireSound.stop();
		currentCampTimer =0;
		campFireSoundPlaying=false;
		campFireDisplaying=false;
	}




	/**
	 * On an interruption, a rest event is picked from the position's own list when it has one,
	 * otherwise EventGenerator chooses one. Setting pauseBeforeEventScreenInvokeGoing makes update
	 * wait for the message and the 0.6 s pause, then open EventScreen.
	 */
	private boolean eventDuringRest()
	{
		double randomDouble=Math.random();

		if (randomDouble< game.parametersEventMap.currentPartyPosition.event.eventsDuringRestChanceToHappen)
		{
			if (game.parametersEventMap.currentPartyPosition.event.possibleEventsDuringRest!=null && !game.parametersEventMap.currentPartyPosition.event.possibleEventsDuringRest.isEmpty())
			{
				int eventIndex= UtilityFunctions.intRandomBetween(0, game.parametersEventMap.currentPartyPosition.event.possibleEventsDuringRest.size()-1);
				game.parametersEventMap.currentEvent =EventGenerator.getEventByClassName(game.parametersEventMap.currentPartyPosition.event.possibleEventsDuringRest.get(eventIndex));
			}
			else
			{
				game.parametersEventMap.currentEvent=EventGenerator.randomizeEvent(EventGenerator.RandomizerType.rest,game.parametersEventMap.currentPartyPosition);
			}

			messageGenerator.addMessage("Your rest was interrupted","Ваш отдых был прерван");
			pauseBeforeEventScreenInvokeGoing =true;
			return true;
		}

		return false;
	}

	/**
	 * It only assigns the two outer sound fields; the constructor calls run() on it directly.
	 */
	private class SoundLoader extends Thread
	{
		@Override
		public void run()
		{
			Audio audio=game.getAudio();
			walkSound=audio.newSound("sounds/system/walkSound.mp3");
			campFireSound=audio.newSound("sounds/system/campFireSound.mp3");
		}
	}

	private void goToMainMenuScreen()
	{
		game.getCurrentScreen().dispose();
		game.setScreen(new MainMenuScreen(screenType));
	}

	/**
	 * Messages are held back while the party walks or waits to walk back.
	 */
	private boolean messageCanBeShown()
	{
		return messageGenerator.messagesPresent() && !partyMoving && ! pauseBeforeGoToPreviousPosition();
	}

	/**
	 * Read after the destination is set, so it checks the position just entered.
	 */
	private boolean checkIfAskToVisitAgainReusableEventAfterMoveIsNeeded()
	{
		return !game.parametersScreens.goToPreviousPosition && game.parametersEventMap.currentPartyPosition.visited  && game.parametersEventMap.currentPartyPosition.event != null && game.parametersEventMap.currentPartyPosition.event.reusable;
	}

	/**
	 * The reuse and rest dialogs are drawn only once walking, messages and the event pause are
	 * over.
	 */
	private boolean showAskToVisitAgainReusableEventAfterMoveText()
	{
		return !messageCanBeShown() && !partyMoving && !pauseBeforeGoToPreviousPosition() && !pauseBeforeEventScreenInvokeGoing;
	}


	/**
	 * The counter starts at 1.0, so this is false until the constructor resets it to 0 when
	 * sending the party back.
	 */
	private boolean pauseBeforeGoToPreviousPosition()
	{
		return pauseBeforeGoToPreviousPositionCurrentAmount < pauseBeforeGoToPreviousPosition;
	}



	private boolean trackEventPositions()
	{
		return !game.parametersScreens.trackedEventMapPositions.isEmpty();
	}

	/**
	 * A click on an empty cell still sets describedEventMapPosition, but a null eventType keeps
	 * description mode off.
	 */
	private boolean describingEventMapPosition()
	{
		return describedEventMapPosition!=null && describedEventMapPosition.eventType!=null;
	}



	/**
	 * Saving needs an unsaved state and an event at the position. It also needs either an endless
	 * game whose map was rebuilt on this very move, or an event whose type is one of the safe
	 * types.
	 */
	private boolean saveGameAvailable()
	{
		return !game.parametersScreens.alreadySaved && game.parametersEventMap.currentPartyPosition.event!=null &&
			((game.parametersGlobal.gameVariant== ParametersGlobal.GameVariants.endlessGame && game.parametersEventMap.lastMoveNumberOEventMapReconstruction == game.parametersEventMap.gameMoveNumber)
		|| EventMap.getSafeEventTypes().contains(game.parametersEventMap.currentPartyPosition.event.type));

	}

	/**
	 * Any walk, drag, tracking, description or open dialog disables the buttons.
	 */
	private boolean controlsUnavailable()
	{
		return (isPartyMoving() || unitPositionChangerRegular.isUnitDragging() || trackEventPositions() ||
			describingEventMapPosition() || dialogIsActive());
	}

	private boolean dialogIsActive()
	{
		return saveGameConfirmator.isActive() || eventReuseConfirmator.isActive() || restConfirmator.isActive();
	}

	/**
	 * Covers the whole span from the start of a move until the switch to EventScreen.
	 */
	private boolean isPartyMoving()
	{
		return partyMoving || pauseBeforeEventScreenInvokeGoing || setEventScreen;
	}

	/**
	 * Mirrors the constructor's early returns: end states, a pending chain and a pending race
	 * title.
	 */
	private boolean skipThisScreen()
	{
		return  game.parametersGlobal.gameState==ParametersGlobal.gameStates.victory || game.parametersGlobal.gameState==ParametersGlobal.gameStates.defeat || eventChainNeedsActivation || game.parametersScreens.raceTitleNeedToBeSet;
	}

	/**
	 * Every handled release clears the changer's drag state so no stale drag survives into the
	 * next event.
	 */
	private void endTouchUppClickEvent()
	{
		unitPositionChangerRegular.clear();
	}

	/**
	 * The description is replaced, or cleared when the click misses every position. In party view,
	 * a hit on an occupied unit slot also opens UnitScreen for that unit, so one click can do
	 * both.
	 */
	private void longOrDoubleClickedClick(Input input,ClickEvent clickEvent)
	{
		describedEventMapPosition=input.eventMapPositionInBound(game.parametersEventMap.currentEventMap.positions,clickEvent);
		if (describedEventMapPosition!=null)game.getAudio().playSound(GameGlobalParameters.clickSound);

		if (game.parametersScreens.partyViewMode)
		{
			UnitPosition clickedGlobalPosition=input.unitPositionInBound(game.unitParties.playerParty,clickEvent,partyOffsetX,partyOffsetY);
			if (clickedGlobalPosition!=null && clickedGlobalPosition.unit!=null)
			{
				game.getAudio().playSound(GameGlobalParameters.clickSound);
				game.getCurrentScreen().dispose();
				game.setScreen(new UnitScreen(clickedGlobalPosition.unit, true,screenType));
			}
		}
	}
}
