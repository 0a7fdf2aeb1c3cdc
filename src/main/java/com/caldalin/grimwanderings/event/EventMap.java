/*
 * Models one event map as a fixed 12 by 7 grid of positions, each holding screen coordinates, an
 * event type, a level, visit state, icon paths and optional links to a position on another map.
 * The constructor builds every position up front; other code then assigns types and levels,
 * queries the grid through the filter and search methods, and loads or disposes icon pixmaps
 * around display. Cells are addressed as positions[column][row], while the second and third map
 * layouts are described as 1-based row-major indexes checked by indexInRange. Static helpers sort
 * event types into safe, unsafe, special and map-changing groups, and two static methods rig the
 * global game state for quest testing.
 */
package com.caldalin.grimwanderings.event;

import com.caldalin.framework.general.graphics.IGraphics;
import com.caldalin.framework.general.graphics.Pixmap;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.events.EventId19CursedMountainQuest;
import com.caldalin.grimwanderings.event.events.EventId1Capital;
import com.caldalin.grimwanderings.exceptions.InadmissibleEventMapException;
import com.caldalin.grimwanderings.item.artifacts.ArtifactId20AdventurersSword;
import com.caldalin.grimwanderings.parameters.GameGlobalParameters;
import com.caldalin.grimwanderings.parameters.ParametersEventMap;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId16MysteriousDisappearance;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.units.Id417Agugux;
import com.caldalin.grimwanderings.unit.units.Id420Rimmon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Serializable together with its inner positions; because eventMapPixmap is transient, icons are
 * null after deserialization and loadEventMapPositionsPixmaps has to run again.
 */
public class EventMap implements Serializable
{
	
	/**
	 * Decides which level constant the two level lookups return; any value other than initial,
	 * second, third or portal makes them throw.
	 */
	public EventMapGenerator.EventMapTypes type;
	public String nameRU;
	public String nameEN;
	
	/**
	 * Indexed [column][row], so the first index runs 0 to WIDTH - 1 and the second 0 to HEIGHT -
	 * 1.
	 */
	public EventMapPosition[][] positions;
	
	/**
	 * Groups in order: rest, repeatVisit and special are the special types; capital to gamble are
	 * safe; fortuity to battle are unsafe; travel and portal change map. quest belongs to none of
	 * the static groups, and a new value must be added to the matching predicate and list by hand.
	 */
	public static enum EventType
	{
		rest,
		repeatVisit,
		special,
		quest,
		
		capital,
		town,
		artifactShop,
		potionShop,
		training,
		hire,
		infirmary,
		gamble,
		
		fortuity,
		artifact,
		food,
		wealth,
		education,
		ritual,
		
		skirmish,
		monster,
		battle,
		
		travel,
		portal
	}
	
	/**
	 * Bound every grid loop and the index formula in indexInRange; the hard-coded index tables for
	 * the second and third maps assume exactly 12 columns and 7 rows.
	 */
	public static final int WIDTH = 12;
	public static final int HEIGHT = 7;
	
	public static final int INITIAL_MAP_PORTAL_EVENTS_LEVELS = 3; //начальный уровень для событий на карте начала
	public static final int INITIAL_MAP_SAFE_EVENTS_LEVELS = 3; //начальный уровень сейф-событий на карте начала
	public static final int INITIAL_TO_SECOND_MAP_PASSAGE_EVENT_LEVEL = 4; //уровень портала-выхода из первой карты во вторую
	public static final int SECOND_MAP_PORTAL_EVENTS_LEVELS = 5; //начальный уровень для событий на второй карте
	public static final int SECOND_MAP_SAFE_EVENTS_LEVELS = 5; //начальный уровень сейф-событий на второй карте
	public static final int SECOND_TO_THIRD_MAP_PASSAGE_EVENT_LEVEL = 6;
	public static final int THIRD_MAP_PORTAL_EVENTS_LEVELS = 7;
	public static final int THIRD_MAP_SAFE_EVENTS_LEVELS = 7;
	
	public static final int CAPITAL_EVENT_LEVEL = 1;
	
	public EventMap()
	{
		
		positions = new EventMapPosition[WIDTH][HEIGHT];
		
		initiateEventPositions();
		
	}
	
	private void initiateEventPositions()
	{
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				// Cells sit 107 pixels apart from the origin (525, 142); cell (2, 3) is drawn at
				// (525 + 214, 142 + 321) = (739, 463).
				positions[i][j] = new EventMapPosition(525 + 107 * i, 142 + 107 * j, i, j);
			}
		}
	}
	
	/**
	 * Must run after event types and pixmap paths are set; positions without an event type keep a
	 * null pixmap. Each call creates new pixmaps over the old ones, so pair it with
	 * disposeEventMapPositionsPixmaps.
	 */
	public void loadEventMapPositionsPixmaps(IGraphics iGraphics)
	{
		
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				
				positions[i][j].loadPixmap(iGraphics);
				
			}
		}
		
	}
	
	public void disposeEventMapPositionsPixmaps()
	{
		
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				
				// Untyped positions never get a pixmap, and after deserialization none has one, so
				// the null check is needed.
				if (positions[i][j].eventMapPixmap != null)
				{
					positions[i][j].eventMapPixmap.dispose();
				}
				
			}
		}
		
	}
	
	/**
	 * Stores the Manhattan distance from the chosen cell on every position; from (2, 3) the cell
	 * (5, 1) gets 3 + 2 = 5. filterEventMapPositionsByDistance reads these values, so this must be
	 * called first.
	 */
	public void calculateEventMapPositionsStepsFromChosenCoordinates(int x, int y)
	{
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				
				positions[i][j].stepsDistance = (Math.abs(i - x) + Math.abs(j - y));
				
			}
		}
	}
	
	/**
	 * Returns a new list of positions passing every check at once; a null level bound is ignored,
	 * a null filter array applies only the level bounds, and the list may be empty. Both level
	 * bounds are inclusive.
	 */
	public ArrayList<EventMapPosition> filterEventMapPositions(Filters[] positionsFilters, Integer eventLevelMin, Integer eventLevelMax)
	{
		ArrayList<EventMapPosition> resultPositions = new ArrayList<EventMapPosition>();
		
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				
				boolean isSuitablePosition = true;
				
				// Filters can only clear the flag, never set it, so a level failure cannot be
				// undone by the filter loop below even though that loop still runs.
				if (isSuitablePosition == true && eventLevelMin != null && positions[i][j].level < eventLevelMin)
				{
					isSuitablePosition = false;
				}
				
				if (isSuitablePosition == true && eventLevelMax != null && positions[i][j].level > eventLevelMax)
				{
					isSuitablePosition = false;
				}
				
				if (positionsFilters != null)
				{
					for (Filters positionFilter : positionsFilters)
					{
						
						switch (positionFilter)
						{
						case withNoEventTypes:
							if (positions[i][j].eventType != null)
							{
								isSuitablePosition = false;
							}
						break;
						case withEventTypesSet:
							if (positions[i][j].eventType == null)
							{
								isSuitablePosition = false;
							}
						break;
						case isCornerPosition:
							if (positions[i][j].isCornerPosition() == false)
							{
								isSuitablePosition = false;
							}
						break;
						case isNotCornerPosition:
							if (positions[i][j].isCornerPosition() == true)
							{
								isSuitablePosition = false;
							}
						break;
						case isEdgePosition:
							if (positions[i][j].isEdgePosition() == false)
							{
								isSuitablePosition = false;
							}
						break;
						case isNotEdgePosition:
							if (positions[i][j].isEdgePosition() == true)
							{
								isSuitablePosition = false;
							}
						break;
						// Corners count as edges here; the random draw is made per position and
						// per call, so two calls with the same arguments can return different
						// lists.
						case isNotEdgePositionHalfChance:
							// edge positions pass only with a half chance
							if (positions[i][j].isEdgePosition() == true && Math.random() < 0.5f)
							{
								isSuitablePosition = false;
							}
						break;
						case isNotCornerPositionSecondEventMap:
							if (positions[i][j].isCornerPositionSecondMap() == true)
							{
								isSuitablePosition = false;
							}
						break;
						case secondEventMap:
							// Covers columns 1 to 10 of all seven rows: 2 is row 0 column 1, and
							// 83 is 6 * 12 + 10 + 1, row 6 column 10.
							Integer[] secondEventMapPositionsIndexes = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
																		14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
																		26, 27, 28, 29, 30, 31, 32, 33, 34, 35,
																		38, 39, 40, 41, 42, 43, 44, 45, 46, 47,
																		50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 
																		62, 63, 64, 65, 66, 67, 68, 69, 70, 71,
																		74, 75, 76, 77, 78, 79, 80, 81, 82, 83};
							if (positions[i][j].indexInRange(secondEventMapPositionsIndexes) == false)
							{
								isSuitablePosition = false;
							}
						break;
						case isEdgePositionSecondEventMap:
							if (positions[i][j].isEdgePositionSecondMap() == false)
							{
								isSuitablePosition = false;
							}
						break;
						case isNotCornerPositionThirdEventMap:
							if (positions[i][j].isCornerPositionThirdMap() == true)
							{
								isSuitablePosition = false;
							}
						break;
						case thirdEventMap:
							// Covers columns 2 to 9 of rows 1 to 5: 15 is 1 * 12 + 2 + 1, and 70
							// is 5 * 12 + 9 + 1.
							Integer[] thirdEventMapPositionsIndexes = {15, 16, 17, 18, 19, 20, 21, 22,
																		27, 28, 29, 30, 31, 32, 33, 34,
																		39, 40, 41, 42, 43, 44, 45, 46,
																		51, 52, 53, 54, 55, 56, 57, 58,
																		63, 64, 65, 66, 67, 68, 69, 70};
							if (positions[i][j].indexInRange(thirdEventMapPositionsIndexes) == false)
							{
								isSuitablePosition = false;
							}
						break;
						case visited:
							if (positions[i][j].visited == false)
							{
								isSuitablePosition = false;
							}
						break;
						case notVisited:
							if (positions[i][j].visited == true)
							{
								isSuitablePosition = false;
							}
						break;
						default:
							break;
						}
						
					}
				}
				
				if (isSuitablePosition == true)
				{
					resultPositions.add(positions[i][j]);
				}
				
			}
		}
		
		return resultPositions;
	}
	
	/**
	 * Reads stepsDistance left by the last calculateEventMapPositionsStepsFromChosenCoordinates
	 * call; both bounds are inclusive and a null bound is ignored. From (0, 0) with bounds 1 and 2
	 * it returns five cells: (0, 1), (0, 2), (1, 0), (1, 1), (2, 0).
	 */
	public ArrayList<EventMapPosition> filterEventMapPositionsByDistance(Integer minSteps, Integer maxSteps)
	{
		ArrayList<EventMapPosition> resultPositions = new ArrayList<EventMapPosition>();
		
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				
				boolean stratigicValueChecks = true;
				
				if (minSteps != null && positions[i][j].stepsDistance < minSteps)
				{
					stratigicValueChecks = false;
				}
				
				if (maxSteps != null && positions[i][j].stepsDistance > maxSteps)
				{
					stratigicValueChecks = false;
				}
				
				if (stratigicValueChecks == true)
				{
					resultPositions.add(positions[i][j]);
				}
				
			}
		}
		
		return resultPositions;
	}
	
	/**
	 * A null level matches any level; the type is compared by identity, so passing a null type
	 * finds positions with no event assigned.
	 */
	public ArrayList<EventMapPosition> findEventMapPositionsByTypeAndLevel(EventType eventType, Integer eventLevel)
	{
		ArrayList<EventMapPosition> resultPositions = new ArrayList<EventMapPosition>();
		
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				EventMapPosition foundPosition = positions[i][j];
				if (eventLevel != null)
				{
					if (foundPosition.eventType == eventType && foundPosition.level == eventLevel)
					{
						resultPositions.add(foundPosition);
					}
				}
				else
				{
					if (foundPosition.eventType == eventType)
					{
						resultPositions.add(foundPosition);
					}
				}
			}
		}
		
		return resultPositions;
	}
	
	/**
	 * The argument is read only for portal maps: the level then comes from the map linked to that
	 * position, queried again with null, so that linked map has to be initial, second or third for
	 * the lookup to finish.
	 */
	public int getMapEventsLevelsByMapType(EventMapPosition fromPortalPosition) throws InadmissibleEventMapException
	{
		if (type == EventMapGenerator.EventMapTypes.initial)
		{
			return INITIAL_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.second)
		{
			return SECOND_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.third)
		{
			return THIRD_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.portal)
		{
			return fromPortalPosition.linkedEventMap.getMapEventsLevelsByMapType(null);
		}
		else
		{
			throw new InadmissibleEventMapException();
		}
	}
	
	/**
	 * Resolves exactly like getMapEventsLevelsByMapType and returns the same constant in each
	 * branch.
	 */
	public int getMapPortalsLevelsByMapType(EventMapPosition fromPortalPosition) throws InadmissibleEventMapException
	{
		if (type == EventMapGenerator.EventMapTypes.initial)
		{
			return INITIAL_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.second)
		{
			return SECOND_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.third)
		{
			return THIRD_MAP_PORTAL_EVENTS_LEVELS;
		}
		else if (type == EventMapGenerator.EventMapTypes.portal)
		{
			return fromPortalPosition.linkedEventMap.getMapPortalsLevelsByMapType(null);
		}
		else
		{
			throw new InadmissibleEventMapException();
		}
	}
	
	/**
	 * Paths are rebuilt from level, so iconLevel is reset to level even where it differed. The
	 * loaded pixmap is not replaced; call loadEventMapPositionsPixmaps afterwards to show the new
	 * icon. Replacing with null leaves the old paths in place.
	 */
	public void replaceEventTypes(EventType eventTypeToReplace, EventType newEventType)
	{
		for (int i = 0; i < WIDTH; i++)
		{
			for (int j = 0; j < HEIGHT; j++)
			{
				EventMapPosition mapPosition = positions[i][j];
				
				if (mapPosition.eventType == eventTypeToReplace)
				{
					mapPosition.eventType = newEventType;
					mapPosition.setPixmapPaths(mapPosition.level);
				}
			}
		}
	}
	
	/**
	 * Used only by filterEventMapPositions, where every listed filter must pass for a position to
	 * be kept.
	 */
	public static enum Filters
	{
		isCornerPosition,
		isNotCornerPosition,
		isEdgePosition,
		isNotEdgePosition,
		isNotEdgePositionHalfChance,
		withNoEventTypes,
		withEventTypesSet,
		visited,
		notVisited,
		secondEventMap,
		isNotCornerPositionSecondEventMap,
		isEdgePositionSecondEventMap,
		thirdEventMap,
		isNotCornerPositionThirdEventMap,
	}
	
	/**
	 * Non-static inner class, so each position keeps a reference to its enclosing EventMap, is
	 * serialized with it, and must be created through an EventMap instance.
	 */
	public class EventMapPosition implements Serializable
	{
		
		/**
		 * Screen pixel coordinates; the grid indexes are mapPositionX and mapPositionY.
		 */
		public int x;
		public int y;
		public transient Pixmap eventMapPixmap;
		public boolean visited = false;
		public boolean blocked = false;
		public boolean blockDiscovered = false;
		public String visitedPixmapPath;
		public String unvisitedPixmapPath;
		public EventType eventType;
		public int level;
		public int iconLevel; //может отличаться от level, точно представляет уровень картинки на ячейке
		/**
		 * Zero until calculateEventMapPositionsStepsFromChosenCoordinates runs, and stale after
		 * the party's reference cell changes.
		 */
		public int stepsDistance;
		public boolean partyCanMoveToThisPosition = false;
		
		public EventMapPosition linkedEventMapPosition; //позиция с другой карты, если привязана
		/**
		 * Set on the partner side of linkEventMapPositionFromOtherMap, pointing to the map that
		 * owns the position which made the link.
		 */
		public EventMap linkedEventMap;
		
		public Event event;
		
		public boolean gainFoodIfNeeded = true;
		
		public int mapPositionX;
		public int mapPositionY;
		
		//constructor
		public EventMapPosition(int x, int y, int mapPositionX, int mapPositionY)
		{
			
			this.x = x;
			this.y = y;
			this.mapPositionX = mapPositionX;
			this.mapPositionY = mapPositionY;
			
		}
		
		/**
		 * Builds paths from the event type with its first letter raised: artifactShop at level 3
		 * gives eventIcons/visitedArtifactShopLevel3.png and
		 * eventIcons/unvisitedArtifactShopLevel3.png. With no event type nothing changes,
		 * iconLevel included.
		 */
		public void setPixmapPaths(int iconLevel)
		{
			if (eventType != null)
			{
				String firstEventTypeCapital = eventType.toString().substring(0, 1).toUpperCase() + eventType.toString().substring(1);
				visitedPixmapPath = "eventIcons/visited" + firstEventTypeCapital + "Level" + Integer.toString(iconLevel) + ".png";
				unvisitedPixmapPath = "eventIcons/unvisited" + firstEventTypeCapital + "Level" + Integer.toString(iconLevel) + ".png";
				
				this.iconLevel = iconLevel;
			}
		}
		
		/**
		 * Chooses the icon from visited at call time, so after visited changes the pixmap must be
		 * loaded again to match.
		 */
		public void loadPixmap(IGraphics iGraphics)
		{
			
			if (eventType != null)
			{
				if (visited == true)
				{
					eventMapPixmap = iGraphics.newPixmap(visitedPixmapPath);
				}
				else
				{
					eventMapPixmap = iGraphics.newPixmap(unvisitedPixmapPath);
				}
			}
			
		}
		
		/**
		 * Links both positions to each other, but only the partner receives linkedEventMap; the
		 * partner also gets a copy of this position's type and level as they are now, and later
		 * changes are not copied. If this position is in none of the given maps, the partner's
		 * linkedEventMap becomes null.
		 */
		public void linkEventMapPositionFromOtherMap(EventMapPosition otherMapPosition, ArrayList<EventMap> eventMaps)
		{
			linkedEventMapPosition = otherMapPosition;
			otherMapPosition.linkedEventMapPosition = this;
			otherMapPosition.linkedEventMap = getPositionsEventMap(eventMaps);
			otherMapPosition.eventType = this.eventType;
			otherMapPosition.level = this.level;
		}
		
		/**
		 * Returns the orthogonal neighbours in the order left, up, right, down: two for a corner,
		 * three for another edge cell, four inside; (0, 0) yields (0, 1) and (1, 0).
		 */
		public ArrayList<EventMapPosition> getNearPositions(EventMap eventMap)
		{
			ArrayList<EventMapPosition> nearestPositions = new ArrayList<EventMap.EventMapPosition>();
			
			if (mapPositionX - 1 >= 0)
			{
				nearestPositions.add(eventMap.positions[mapPositionX - 1][mapPositionY]);
			}
			if (mapPositionY - 1 >= 0)
			{
				nearestPositions.add(eventMap.positions[mapPositionX][mapPositionY - 1]);
			}
			if (mapPositionX + 1 < WIDTH)
			{
				nearestPositions.add(eventMap.positions[mapPositionX + 1][mapPositionY]);
			}
			if (mapPositionY + 1 < HEIGHT)
			{
				nearestPositions.add(eventMap.positions[mapPositionX][mapPositionY + 1]);
			}
			
			return nearestPositions;
		}
		
		public boolean isCornerPosition()
		{
			return ((mapPositionX == 0 && mapPositionY == 0) || (mapPositionX == 0 && mapPositionY == HEIGHT - 1) || (mapPositionX == WIDTH - 1 && mapPositionY == 0) || (mapPositionX == WIDTH - 1 && mapPositionY == HEIGHT - 1));
		}
		
		/**
		 * Corners also count as edges.
		 */
		public boolean isEdgePosition()
		{
			return ((mapPositionX == 0 || mapPositionX == WIDTH - 1 || (mapPositionY == 0 || mapPositionY == HEIGHT - 1)));
		}
		
		public boolean indexInRange(Integer[] indexes)
		{
			// 1-based row-major index: cell (3, 2) gives 2 * 12 + 3 + 1 = 28. contains compares
			// with equals, so the boxed int matches the Integer entries.
			int index = mapPositionY * WIDTH + mapPositionX + 1;
			return Arrays.asList(indexes).contains(index);
		}
		
		public boolean isCornerPositionSecondMap()
		{
			// Corners of the second-map layout: 2 is (1, 0), 11 is (10, 0), 74 is (1, 6), 83 is
			// (10, 6).
			Integer[] cornerIndexes = {2, 11, 74, 83};
			
			return indexInRange(cornerIndexes);
		}
		
		public boolean isEdgePositionSecondMap()
		{
			// The outer ring of the second-map layout: its full top and bottom rows plus columns 1
			// and 10 of the rows between.
			Integer[] edgeIndexes = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
										 14, 						   23,
										 26, 							   35,
										 38, 							   47,
										 50, 							   59,
										 62, 							   71,
										 74, 75, 76, 77, 78, 79, 80, 81, 82, 83};
			
			return indexInRange(edgeIndexes);
		}
		
		public boolean isCornerPositionThirdMap()
		{
			// Corners of the third-map layout: 15 is (2, 1), 22 is (9, 1), 63 is (2, 5), 70 is (9,
			// 5).
			Integer[] cornerIndexes = {15, 22, 63, 70};
			
			return indexInRange(cornerIndexes);
		}
		
		public boolean isEdgePositionThirdMap()
		{
			// The outer ring of the third-map layout: rows 1 and 5 in full plus columns 2 and 9 of
			// rows 2 to 4.
			Integer[] edgeIndexes = {15, 16, 17, 18, 19, 20, 21, 22,
										 27, 							   34,
										 39, 							   46,
										 51, 							   58,
										 63, 64, 65, 66, 67, 68, 69, 70};
			
			return indexInRange(edgeIndexes);
		}
		
		public boolean isUnsafeEventType()
		{
			return EventMap.isUnsafeEventType(eventType);
		}
		
		public boolean isSafeEventType()
		{
			return EventMap.isSafeEventType(eventType);
		}
		
		public boolean isChangeMapPositionEventType()
		{
			return EventMap.isChangeMapPositionEventType(eventType);
		}
		
		/**
		 * Searches by identity and returns the first map whose grid holds this exact object, or
		 * null if none does.
		 */
		public EventMap getPositionsEventMap(ArrayList<EventMap> eventMaps)
		{
			for (EventMap eventMap : eventMaps)
			{
				for (int i = 0; i < WIDTH; i++)
				{
					for (int j = 0; j < HEIGHT; j++)
					{
						
						if (eventMap.positions[i][j] == this)
						{
							return eventMap;
						}
						
					}
				}
				
			}
			
			return null;
		}
		
		/**
		 * True only when an incomplete quest's current stage points at this exact position;
		 * completed quests and other stages are ignored.
		 */
		public boolean haveBindedQuest()
		{
			ArrayList<Quest> playersQuests = GrimWanderings.getInstance().parametersParty.quests;
			for (Quest playersQuest : playersQuests)
			{
				if (playersQuest.completed == false)
				{
					if (playersQuest.stages.get(playersQuest.currentStage).questStageEventMapPosition == this)
					{
						return true;
					}
				}
			}
			
			return false;
		}
		
	}
	
	
	//static
	public static boolean isChangeMapPositionEventType(EventType eventType)
	{
		// These predicates all return false for a null type, i.e. an empty position.
		return (eventType == EventType.portal || eventType == EventType.travel);
	}
	
	public static boolean isSafeEventType(EventType eventType)
	{
		return (eventType == EventType.capital
				 || eventType == EventType.town
				 || eventType == EventType.artifactShop
				 || eventType == EventType.potionShop
				 || eventType == EventType.training
				 || eventType == EventType.hire
				 || eventType == EventType.infirmary
				 || eventType == EventType.gamble
				);
	}
	
	public static boolean isUnsafeEventType(EventType eventType)
	{
		return (eventType == EventType.fortuity
				 || eventType == EventType.artifact
				 || eventType == EventType.food
				 || eventType == EventType.wealth
				 || eventType == EventType.education
				 || eventType == EventType.ritual
				 || eventType == EventType.skirmish
				 || eventType == EventType.monster
				 || eventType == EventType.battle
				);
	}
	
	public static boolean isSpecialEventType(EventType eventType)
	{
		return (eventType == EventType.rest
				 || eventType == EventType.repeatVisit
				 || eventType == EventType.special
				);
	}
	
	/**
	 * Builds a fresh list on each call, so callers may change it; the order follows the enum.
	 */
	public static ArrayList<EventType> getSafeEventTypes()
	{
		ArrayList<EventType> safeEventTypes = new ArrayList<EventType>();
		
		safeEventTypes.add(EventType.capital);
		safeEventTypes.add(EventType.town);
		safeEventTypes.add(EventType.artifactShop);
		safeEventTypes.add(EventType.potionShop);
		safeEventTypes.add(EventType.training);
		safeEventTypes.add(EventType.hire);
		safeEventTypes.add(EventType.infirmary);
		safeEventTypes.add(EventType.gamble);
		
		return safeEventTypes;
	}
	
	public static ArrayList<EventType> getUnsafeEventTypes()
	{
		ArrayList<EventType> unsafeEventTypes = new ArrayList<EventType>();
		unsafeEventTypes.add(EventType.fortuity);
		unsafeEventTypes.add(EventType.artifact);
		unsafeEventTypes.add(EventType.food);
		unsafeEventTypes.add(EventType.wealth);
		unsafeEventTypes.add(EventType.education);
		unsafeEventTypes.add(EventType.ritual);
		unsafeEventTypes.add(EventType.skirmish);
		unsafeEventTypes.add(EventType.monster);
		unsafeEventTypes.add(EventType.battle);
		return unsafeEventTypes;
	}
	
	/**
	 * The unsafe types without food and wealth.
	 */
	public static ArrayList<EventType> getUncrucialUnsafeEventTypes()
	{
		ArrayList<EventType> uncrucialUnsafeEventTypes = new ArrayList<EventType>();
		uncrucialUnsafeEventTypes.add(EventType.fortuity);
		uncrucialUnsafeEventTypes.add(EventType.artifact);
		uncrucialUnsafeEventTypes.add(EventType.education);
		uncrucialUnsafeEventTypes.add(EventType.ritual);
		uncrucialUnsafeEventTypes.add(EventType.skirmish);
		uncrucialUnsafeEventTypes.add(EventType.monster);
		uncrucialUnsafeEventTypes.add(EventType.battle);
		return uncrucialUnsafeEventTypes;
	}
	
	//static changers:
	
	public static void setParametersForQuestTests(boolean randomizeEvents)
	{
		GameGlobalParameters.instantMapMovement = true;
		
		GrimWanderings gw = GrimWanderings.getInstance();
		
		gw.parametersParty.traits.add(ParametersParty.Trait.thirdMapReached);
		
		// Fills party slots 0, 2, 3 and 5; any other slots keep their current occupants.
		UnitParties.setPartyMember(gw.unitParties.playerParty, 0, new Id417Agugux(), false);
		UnitParties.setPartyMember(gw.unitParties.playerParty, 2, new Id417Agugux(), false);
		UnitParties.setPartyMember(gw.unitParties.playerParty, 3, new Id420Rimmon(), false);
		UnitParties.setPartyMember(gw.unitParties.playerParty, 5, new Id420Rimmon(), false);
		
		gw.inventory.playersItemsBag.addItemInTheBag(new ArtifactId20AdventurersSword(), 1);
		
		// Fifteen promotion rounds for every occupied slot, including members already in the party
		// before this method ran.
		for (int i = 0; i < 15; i++)
		{
		for (UnitPosition unitPosition : gw.unitParties.playerParty)
		{
			if (unitPosition.unit != null)
			{
				unitPosition.unit.subLevelPromotionDependingOnUnitType(false);
			}
		}
		}
		
		gw.parametersParty.currentFood = 6000;
		gw.parametersParty.currentGold = 10000;
		gw.parametersParty.currentReputation = 100;
		
		if (randomizeEvents)
		{
		for (EventMap eventMap : GrimWanderings.getInstance().parametersEventMap.eventMaps)
		{
			for (int m = 0; m < WIDTH; m++)
			{
				for (int n = 0; n < HEIGHT; n++)
				{
					EventMap.EventMapPosition mapPosition = eventMap.positions[m][n];
					// Only typed positions get an event; each is rolled as a first visit, marked
					// visited, and its repeat-visit chance set to zero.
					if (mapPosition.eventType != null)
					{
						mapPosition.event = EventGenerator.randomizeEvent(EventGenerator.RandomizerType.firstVisit, mapPosition);
						mapPosition.visited = true;
						mapPosition.event.eventsOnRepeatVisitChanceToHappen = 0;
					}
				}
			}
		}
		}
		
		// One new capital event is put in both places so the current event and the party's
		// position refer to the same object.
		Event firstEvent = new EventId1Capital();
		
		gw.parametersEventMap.currentEvent = firstEvent;
		gw.parametersEventMap.currentPartyPosition.event = firstEvent;
	}
	
	/**
	 * Requires the party to stand in column 1 or higher, since the cell to its left is read; in
	 * column 0 the index -1 throws ArrayIndexOutOfBoundsException.
	 */
	public static void setNearEvents()
	{
		ParametersEventMap parametersEventMap = GrimWanderings.getInstance().parametersEventMap;
		
		Quest quest16 = new QuestId16MysteriousDisappearance();
		// Clears the first stage's list before moving on, and the next stage is started by hand
		// because currentStage is changed directly.
		quest16.stages.get(quest16.currentStage).possiblePositionsOfQuestToShowPlayer.clear();
		quest16.currentStage++;
		quest16.stages.get(quest16.currentStage).initiate();
		GrimWanderings.getInstance().parametersParty.quests.add(quest16);
		
		// The cell left of the party is set to level 3 and then given a new cursed-mountain quest
		// event.
		parametersEventMap.currentEventMap.positions[parametersEventMap.currentPartyPosition.mapPositionX - 1][parametersEventMap.currentPartyPosition.mapPositionY].level = 3;
		
		parametersEventMap.currentEventMap.positions[parametersEventMap.currentPartyPosition.mapPositionX - 1][parametersEventMap.currentPartyPosition.mapPositionY].event = new EventId19CursedMountainQuest();
	}
	
}
