/*
 * Builds the capital event, whose texts, images and hire race all follow the race of the player's
 * hero. The race is read once during setup, and every inner option reads it from the shared field.
 * The root holds four options, three of which hold their own sub-options: barracks, shops, quest
 * talk with the ruler, and a travel option. Each option fills its texts and its availability in
 * initiateOptionParameters and applies its effects in consequence. Quest options come as one
 * taking option and several handing-in options per quest, and the handing-in options end with
 * completeQuest. Hire lists and shop stock are rebuilt only while optionNeedsRefresh is set.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.potions.PotionId1HealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId2BigHealingPotion;
import com.caldalin.grimwanderings.item.potions.PotionId3ResurrectionPotion;
import com.caldalin.grimwanderings.quest.Quest;
import com.caldalin.grimwanderings.quest.quests.QuestId1FoodObtaining;
import com.caldalin.grimwanderings.quest.quests.QuestId2ReturnOfTheRelic;
import com.caldalin.grimwanderings.quest.quests.QuestId3MissiveDelivery;
import com.caldalin.grimwanderings.quest.quests.QuestId8TaxCollection;
import com.caldalin.grimwanderings.quest.quests.QuestId9LegendaryTreasures;
import com.caldalin.grimwanderings.unit.Unit;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Event with id 1 and level 1, typed as EventMap.EventType.capital, whose option tree is assembled
 * in initiateEventParameters.
 */
public class EventId1Capital extends Event {

	/**
	 * Race of the player's hero, captured at setup and shared by all inner option classes for
	 * texts, hire races and image file names.
	 */
	private Unit.Race playersMainRace;

	@Override
	protected void initiateEventParameters() {

		// Must run first, because setCapitalNameAndMainText and the image path below both read
		// this field.
		playersMainRace = GrimWanderings.getInstance().unitParties.getPlayersHero().race;
		this.setCapitalNameAndMainText();

		id = 1;
		level = 1;
		type = EventMap.EventType.capital;

		// The path is built from id, so id must already be set. For id 1 and a race that prints as
		// Orc, the path is "events/EventId1OrcCapitalMain.jpg".
		initialPlaceImagePath = "events/EventId" + id + playersMainRace.toString() + "CapitalMain.jpg";

		initiateSafeEventParameters();

		// Go to the barracks
		eventOptions.add(new Barracks());
		// get(size - 1) returns the option added just above, so these sub-options attach to
		// Barracks. Reordering the add calls would hang them under a different parent.
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new BarracksNovice());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new BarracksSkillful());

		// Go to the east part of the city. There you will be able to buy artifacts and potions
		eventOptions.add(new Shops());
		// The same last-added pattern places the three shops under Shops. ShopTraveler,
		// ShopHighQuality and ShopPotions use item slots 0, 1 and 2 in the order they appear here.
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new ShopTraveler());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new ShopHighQuality());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new ShopPotions());

		// Travel to another place
		eventOptions.add(new TownTravel());

		// Speak with the leader of your nation
		eventOptions.add(new Quests());
		// Every quest option hangs under Quests, and each one decides for itself whether it is
		// shown through its own available expression. A quest's taking option is listed before its
		// handing-in options.
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId1FoodObtaining());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId1FoodObtaining1());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId1FoodObtaining2());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId1FoodObtaining3());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId2ReturnOfTheRelic());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId2ReturnOfTheRelic1());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId2ReturnOfTheRelic2());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId2ReturnOfTheRelic3());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId3MissiveDelivery());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId8TaxCollection());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId8TaxCollection1());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId8TaxCollection2());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId8TaxCollection3());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId9LegendaryTreasure());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId9LegendaryTreasure1());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId9LegendaryTreasure2());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId9LegendaryTreasure3());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId9LegendaryTreasure4());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId10GoldObtaining());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GetQuestId16MysteriousDisappearance());
		eventOptions.get(eventOptions.size()-1).eventOptions.add(new GiveQuestId16MysteriousDisappearance());
	}

	/**
	 * Picks bilingual name and main text by comparing the race against five values. Any other race
	 * matches no branch, so these four fields keep whatever values they already held.
	 */
	private void setCapitalNameAndMainText() {
		if (playersMainRace == Unit.Race.Undead) {
			this.nameEN = "Undead capital";
			this.nameRU = "Столица нежити";
			this.eventMainTextEN = "Behold! This is the capital of the undead in all its terrifying glory";
			this.eventMainTextRU = "Перед вами предстает столица нежити во всем своем ужасающем великолепии";
		} else if (playersMainRace == Unit.Race.Dwarf) {
			this.nameEN = "Dwarf capital";
			this.nameRU = "Столица гномов";
			this.eventMainTextEN = "Behold! This is the dwarf capital in all its terrifying glory";
			this.eventMainTextRU = "Перед вами предстает столица гномов во всем своем ужасающем великолепии";
		} else if (playersMainRace == Unit.Race.Orc) {
			this.nameEN = "Ork capital";
			this.nameRU = "Столица орков";
			this.eventMainTextEN = "Behold! This is the orc capital in all its terrifying glory";
			this.eventMainTextRU = "Перед вами предстает столица орков во всем своем ужасающем великолепии";
		} else if (playersMainRace == Unit.Race.Human) {
			this.nameEN = "Human capital";
			this.nameRU = "Столица людей";
			this.eventMainTextEN = "Behold! This is the human capital in all its terrifying glory";
			this.eventMainTextRU = "Перед вами предстает столица людей во всем своем ужасающем великолепии";
		} else if (playersMainRace == Unit.Race.Elf) {
			this.nameEN = "Elf capital";
			this.nameRU = "Столица эльфов";
			this.eventMainTextEN = "Behold! This is the elf capital in all its terrifying glory";
			this.eventMainTextRU = "Перед вами предстает столица эльфов во всем своем ужасающем великолепии";
		}
	}

	/**
	 * A sub-menu option with no consequence of its own. Its texts depend on whether the race is
	 * Undead.
	 */
	private class Barracks extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			if (playersMainRace == Unit.Race.Undead) {
				optionTextEN = "Go to the graveyard";
				optionTextRU = "Пройти на кладбище";
				mainTextEN = "Graves and tombs fill all your sight. The stench of rotting flesh fills the air";
				mainTextRU = "Могилы и склепы простираются перед вашим взором. Запах гниющей плоти отравляет воздух";
			} else {
				optionTextEN = "Go to the barracks";
				optionTextRU = "Пройти в казармы";
				mainTextEN = "You come in a small building";
				mainTextRU = "Вы заходите в небольшое здание";
			}
			// Set on all three sub-menu options (Barracks, Shops, Quests), unlike the leaf options
			// below.
			eventRestartAvailable = true;
		}
	}

	/**
	 * Leaf option that opens the hire screen with troops of the player's race. It uses hire slot
	 * 0, while BarracksSkillful uses slot 1.
	 */
	private class BarracksNovice extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Hire novice troops";
			optionTextRU = "Нанять новобранцев";
		}

		@Override
		public void consequence() {
			// Selects slot 0 first, so that the refresh below writes into this option's list and
			// not into the skillful one.
			setActiveHirePartyAndInitialParameters(0);
			// The flag is cleared before the party is generated, so repeated visits reuse the same
			// hire list until something sets the flag again.
			if (optionNeedsRefresh) {
				optionNeedsRefresh = false;
				setHireParty(new Unit.Race[] {playersMainRace}, 1, 1, 4,4);
			}
			// Only the novice barracks turns this on; BarracksSkillful leaves it untouched.
			multipleHireAvailable = true;
			healingServicesAvailable = true;
			eventEndScreen = Screen.Types.HireScreen;
			// Unlike the main image, this path concatenates the race enum directly, which gives
			// the same text as the explicit toString call. Race Human gives
			// "events/EventId1HumanCapitalHire.jpg".
			currentPlaceImagePath = "events/EventId" + id + playersMainRace + "CapitalHire.jpg";
		}
	}

	private class BarracksSkillful extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Hire skillful troops";
			optionTextRU = "Нанять ветеранов";
			// Shown only when heroLevelOver(2, true) holds. The same gate is used for
			// ShopHighQuality.
			available = heroLevelOver(2, true);
		}

		@Override
		public void consequence() {
			// Uses slot 1, so the skillful list is kept apart from the novice list in slot 0.
			setActiveHirePartyAndInitialParameters(1);
			if (optionNeedsRefresh) {
				optionNeedsRefresh = false;
				// The race array holds only the player's race, as in the novice option, but the
				// numeric arguments differ from its 1, 1, 4, 4.
				setHireParty(new Unit.Race[] {playersMainRace}, 2, 3, 4,6);
			}
			healingServicesAvailable = true;
			eventEndScreen = Screen.Types.HireScreen;
			currentPlaceImagePath = "events/EventId" + id + playersMainRace + "CapitalHire.jpg";
		}
	}

	private class Shops extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Go to the east part of the city. There you will be able to buy artifacts and potions";
			optionTextRU = "Отправиться на рыночную площадь, где вы сможете купить артефакты и зелья";
			mainTextEN = "You see a lot of ugly buildings";
			mainTextRU = "Вы видите множество уродливых зданий";
			eventRestartAvailable = true;
		}
	}

	private class ShopTraveler extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Buy traveler's artifacts";
			optionTextRU = "Купить артефакты";
		}

		@Override
		public void consequence() {
			// Slot 0 holds the traveler's stock. The two null filters and the range 1 to 2 are
			// applied only when the stock is regenerated.
			setActiveItemsForSale(0);
			if (optionNeedsRefresh) {
				optionNeedsRefresh = false;
				setArtifactsToSell(null, null, 1, 2);
			}
			eventEndScreen = Screen.Types.ItemShopScreen;
			currentPlaceImagePath = "events/EventId" + id + playersMainRace.toString() + "CapitalShop.jpg";
		}
	}

	private class ShopHighQuality extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Buy high-quality artifacts";
			optionTextRU = "Купить редкие артефакты";
			available = heroLevelOver(2, true);
		}

		@Override
		public void consequence() {
			// Slot 1, regenerated with the range 3 to 3 and otherwise identical to ShopTraveler.
			setActiveItemsForSale(1);
			if (optionNeedsRefresh) {
				optionNeedsRefresh = false;
				setArtifactsToSell(null, null, 3, 3);
			}
			eventEndScreen = Screen.Types.ItemShopScreen;
			currentPlaceImagePath = "events/EventId" + id + playersMainRace.toString() + "CapitalShop.jpg";
		}
	}

	private class ShopPotions extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			optionTextEN = "Buy potions";
			optionTextRU = "Купить зелья и припасы";
		}

		@Override
		public void consequence() {
			// Slot 2 holds a fixed potion list instead of randomly chosen artifacts.
			setActiveItemsForSale(2);
			if (optionNeedsRefresh) {
				optionNeedsRefresh = false;
				// Cleared before refilling, so a refresh replaces the stock rather than adding to
				// what is left. After a refresh it holds 9 healing, 3 big healing and 3
				// resurrection potions.
				currentItemsForSale.clear();
				currentItemsForSale.addItemInTheBag(new PotionId1HealingPotion(), 9);
				currentItemsForSale.addItemInTheBag(new PotionId2BigHealingPotion(), 3);
				currentItemsForSale.addItemInTheBag(new PotionId3ResurrectionPotion(), 3);
				setFoodShopParameters(4);
			}
			// Set on every entry, outside the refresh block, so food buying is enabled even when
			// the stock is not regenerated.
			buyFoodAvailable = true;
			eventEndScreen = Screen.Types.ItemShopScreen;
			currentPlaceImagePath = "events/EventId" + id + playersMainRace.toString() + "CapitalPotionsShop.jpg";
		}
	}

	private class Quests extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			// Tags this option with the quest feature. The null value means only the key's
			// presence carries information.
			feature.put(Event.Feature.quest, null);
			optionTextEN = "Speak with the leader of your nation";
			optionTextRU = "Поговорить с лидером вашего народа";
			// Only the main text changes per race; the option text is the same for all races.
			if (playersMainRace == Unit.Race.Undead) {
				mainTextEN = "You came into the shrine of the undead king";
				mainTextRU = "Вы зашли в чертоги короля мертвых";
			} else if (playersMainRace == Unit.Race.Dwarf) {
				mainTextEN = "You came into the throne room of the dwarf king";
				mainTextRU = "Вы зашли в тронный зал короля гномов";
			} else if (playersMainRace == Unit.Race.Orc) {
				mainTextEN = "You came into the cave of orc chieftain";
				mainTextRU = "Вы зашли в шатер вождя орков";
			} else if (playersMainRace == Unit.Race.Human) {
				mainTextEN = "You came into the throne room of the human king";
				mainTextRU = "Вы зашли в тронный зал короля людей";
			} else if (playersMainRace == Unit.Race.Elf) {
				mainTextEN = "You came into the throne room of the elf king";
				mainTextRU = "Вы зашли в тронный зал короля эльфов";
			}
			eventRestartAvailable = true;
		}
	}

	/**
	 * Taking option for the food quest. Its consequence picks the ruler's speech by race, then
	 * registers the quest.
	 */
	private class GetQuestId1FoodObtaining extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take food obtaining quest";
			optionTextRU = "Взять задание: «Добыча пищи»" ;
			// Availability depends only on questCanGetCheck for this quest name.
			available = questCanGetCheck("QuestId1FoodObtaining", true);
		}

		@Override
		public void consequence() {
			if (playersMainRace == Unit.Race.Undead) {
				endingOptionTextEN = "We need to gather a considerable amount of food for the offerings to the gods. We would be very grateful if you and your squad would hunt in the vicinity and replenish our food stocks";
				endingOptionTextRU = "Нам необходимо собрать немалое количество пищи для подношений богам. Мы были бы очень благодарны, если бы ты со своим отрядом поохотился в окрестностях и обеспечил нас запасами еды";
			} else {
				endingOptionTextEN = "In our region there was a drought and our food stocks are suitable to an end. We would be very grateful if you and your squad would hunt in the vicinity and replenish our food stocks";
				endingOptionTextRU = "В наших краях случилась засуха и запасы пищи подходят к концу. Мы были бы очень благодарны, если бы ты со своим отрядом поохотился в окрестностях и обеспечил нас запасами еды";
			}
			// Runs after the texts are set. The quest is identified only by its class name string,
			// which must match the lookups in the handing-in options.
			addQuest("QuestId1FoodObtaining");
		}
	}

	/**
	 * Full delivery of the food quest. It is shown when the quest is held but not completed, the
	 * party has at least the needed food, and the quest was taken at this position.
	 */
	private class GiveQuestId1FoodObtaining1 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			// The lookup returns a Quest, which is cast to reach foodNeeded. It runs before the
			// presence checks in the expression below.
			QuestId1FoodObtaining quest = (QuestId1FoodObtaining)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			questOption = true;
			optionTextEN = "Give obtained food";
			optionTextRU = "Отдать добытую пищу";
			available = !completedQuestPresenceCheck("QuestId1FoodObtaining") &&
					questPresenceCheck("QuestId1FoodObtaining") &&
					foodOver(quest.foodNeeded, true) &&
					questInThisPositionWasTakenCheck("QuestId1FoodObtaining");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We appreciate your work";
			endingOptionTextRU = "Мы ценим ваши труды";
			QuestId1FoodObtaining quest = (QuestId1FoodObtaining)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			// Removes exactly foodNeeded. If 40 food is needed, the party food changes by -40.
			changePartyFoodAmount(quest.foodNeeded * -1);
			// The second argument is true on every successful handing-in in this file and false on
			// every refusal.
			changeReputation(1f, true, false);
			quest = (QuestId1FoodObtaining)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			// Experience uses factor 0.5 at the level of the quest's current stage. That level is
			// read before completeQuest runs on the next line.
			gainExperience(0.5f, quest.stages.get(quest.currentStage).level);
			completeQuest("QuestId1FoodObtaining");
		}
	}

	/**
	 * Partial delivery: it requires stage 1 and less food than needed, so it and
	 * GiveQuestId1FoodObtaining1 are not offered at the same time for the same food amount.
	 */
	private class GiveQuestId1FoodObtaining2 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you are unable to bring the required amount of provisions, but you are willing to give the remains";
			optionTextRU = "Сообщить, что вам не удалось добыть необходимое количество провизии, но вы готовы отдать все свои припасы";
			QuestId1FoodObtaining quest = (QuestId1FoodObtaining)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			available = !completedQuestPresenceCheck("QuestId1FoodObtaining") &&
					questInSpecificStagePresenceCheck("QuestId1FoodObtaining", 1) &&
					foodUnder(quest.foodNeeded, false) &&
					questInThisPositionWasTakenCheck("QuestId1FoodObtaining");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We are disappointed in you";
			endingOptionTextRU = "Ты разочаровываешь нас";
			QuestId1FoodObtaining quest = (QuestId1FoodObtaining)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			// A second, uncast lookup of the same quest. Only stages and currentStage are read
			// from it, and those are available on Quest.
			Quest levelQuest = GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId1FoodObtaining");
			// Factor 0.25, half of the full delivery's 0.5, and no reputation call is made here.
			gainExperience(0.25f, levelQuest.stages.get(levelQuest.currentStage).level);
			changePartyFoodAmount(quest.foodNeeded * -1);
			completeQuest("QuestId1FoodObtaining");
		}
	}

	/**
	 * Refusal option, which needs only stage 1 and the position check, so it is offered alongside
	 * whichever delivery option applies.
	 */
	private class GiveQuestId1FoodObtaining3 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you do not wish to share fairly obtained food";
			optionTextRU = "Сообщить, что вы не желаете делиться добытой пищей";
			available = !completedQuestPresenceCheck("QuestId1FoodObtaining") &&
					questInSpecificStagePresenceCheck("QuestId1FoodObtaining", 1) &&
					questInThisPositionWasTakenCheck("QuestId1FoodObtaining");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "How dare you contradict your master?! You will be punished for such insolence";
			endingOptionTextRU = "Как ты смеешь перечить своему повелителю?! Ты понесешь наказание за свою дерзость!";
			// Reputation changes by 0.5 with false as the second argument, followed by damage to
			// random units across all of the player's parties.
			changeReputation(0.5f, false, false);
			percentDamageRandomUnits(Event.EffectedParty.allPlayersParties, 9, 9,
					0.7f, 0.7f);
			completeQuest("QuestId1FoodObtaining");
		}
	}

	/**
	 * Taking option for the relic quest, with the same text for every race.
	 */
	private class GetQuestId2ReturnOfTheRelic extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take return of the relic quest";
			optionTextRU = "Взять задание «возвращение реликвии»" ;
			available = questCanGetCheck("QuestId2ReturnOfTheRelic", true);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "Cultists managed to get into our treasury and steal an ancient relic. " +
					"You have to find them and return it to us";
			endingOptionTextRU = "Сектантам удалось проникнуть в нашу сокровищницу и похитить древнюю реликвию." +
					"Вам необходимо найти их и вернуть украденное.";
			addQuest("QuestId2ReturnOfTheRelic");
		}
	}

	/**
	 * Returning the relic. It requires that the artifact named by relicClassName is held.
	 */
	private class GiveQuestId2ReturnOfTheRelic1 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you have found a stolen relic";
			optionTextRU = "Сообщить, что вы нашли похищенную реликвию";
			// relicClassName lives on the quest subclass, so the cast is required before the
			// artifact check.
			QuestId2ReturnOfTheRelic quest = (QuestId2ReturnOfTheRelic)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId2ReturnOfTheRelic");
			available = !completedQuestPresenceCheck("QuestId2ReturnOfTheRelic") &&
					questPresenceCheck("QuestId2ReturnOfTheRelic") &&
					playerHaveSpecificArtifact(quest.relicClassName, false) &&
					questInThisPositionWasTakenCheck("QuestId2ReturnOfTheRelic");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We appreciate your work";
			endingOptionTextRU = "Мы ценим ваши труды";
			changeReputation(0.5f, true, false );
			QuestId2ReturnOfTheRelic quest = (QuestId2ReturnOfTheRelic)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId2ReturnOfTheRelic");
			Quest levelQuest = GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId2ReturnOfTheRelic");
			// The stage level is read once and used for both the gold and the experience reward,
			// with factors 1 and 0.5.
			int level = levelQuest.stages.get(levelQuest.currentStage).level;
			gainGold(1f, level);
			gainExperience(0.5f, level);
			// The relic is removed by class name through a one-element list. This happens before
			// completeQuest.
			loseSpecificItems(new ArrayList<String>(Arrays.asList(quest.relicClassName)));
			completeQuest("QuestId2ReturnOfTheRelic");
		}
	}

	/**
	 * Shown at stage 1 when the relic is not held, so it never appears together with
	 * GiveQuestId2ReturnOfTheRelic1.
	 */
	private class GiveQuestId2ReturnOfTheRelic2 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you took away the relic from the cultists hands. But then it somehow mysteriously vanished";
			optionTextRU = "Доложить, что вам удалось забрать реликвию у сектантов, но затем она таинственным образом исчезла";
			QuestId2ReturnOfTheRelic quest = (QuestId2ReturnOfTheRelic)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId2ReturnOfTheRelic");
			available = !completedQuestPresenceCheck("QuestId2ReturnOfTheRelic") &&
					questInSpecificStagePresenceCheck("QuestId2ReturnOfTheRelic", 1) &&
					!playerHaveSpecificArtifact(quest.relicClassName, false) &&
					questInThisPositionWasTakenCheck("QuestId2ReturnOfTheRelic");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "What do you mean vanished?! Armless idiots! Get out of here!";
			endingOptionTextRU = "Что значит исчезла?! Криворукие идиоты! Убирайтесь отсюда!";
			Quest quest = GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId2ReturnOfTheRelic");
			gainExperience(0.25f, quest.stages.get(quest.currentStage).level);
			completeQuest("QuestId2ReturnOfTheRelic");
		}
	}

	/**
	 * Keeping the relic. The artifact is not checked here, so this option is shown at stage 1
	 * whether or not the relic is carried.
	 */
	private class GiveQuestId2ReturnOfTheRelic3 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you took away the relic from the cultists hands. But you want to keep it for yourself";
			optionTextRU = "Доложить, что вам удалось забрать реликвию у сектантов, но вы желаете оставить ее себе";
			available = !completedQuestPresenceCheck("QuestId2ReturnOfTheRelic") &&
					questInSpecificStagePresenceCheck("QuestId2ReturnOfTheRelic", 1) &&
					questInThisPositionWasTakenCheck("QuestId2ReturnOfTheRelic");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "What?! How dare you?! You will be tortured to death!";
			endingOptionTextRU = "Что?! Как ты смеешь?! Тебя будут пытать до смерти!";
			changeReputation(0.5f, false, false);
			// The harshest outcome in this file: units are slain first, then the survivors take
			// percentage damage.
			slayRandomUnits(Event.EffectedParty.allPlayersParties, 2, 3);
			percentDamageRandomUnits(Event.EffectedParty.allPlayersParties, 9, 9,
					0.7f, 0.7f);
			completeQuest("QuestId2ReturnOfTheRelic");
		}
	}

	/**
	 * Missive quest, offered only after both the food quest and the relic quest are completed.
	 */
	private class GetQuestId3MissiveDelivery extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take missive delivery quest";
			optionTextRU = "Взять задание: «Доставка официального послания»" ;
			available = completedQuestPresenceCheck("QuestId1FoodObtaining") &&
					completedQuestPresenceCheck("QuestId2ReturnOfTheRelic") &&
					questCanGetCheck("QuestId3MissiveDelivery", true);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We have to cross the sea and deliver missive to the neighboring kingdom";
			endingOptionTextRU = "Вам необходимо пересечь море и доставить послание в соседнее королевство";
			// The missive artifact is put into the bag through its class constant before the quest
			// is registered.
			ArrayList<String> artifacts = new ArrayList<>();
			artifacts.add(QuestId3MissiveDelivery.MISSIVE_ARTIFACT_NAME);
			addItemsInTheBag(artifacts, 1, 1, 1);
			addQuest("QuestId3MissiveDelivery");
		}
	}

	private class GetQuestId8TaxCollection extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take tax collection quest";
			optionTextRU = "Взять задание: «Сбор налогов»" ;
			available = questCanGetCheck("QuestId8TaxCollection", true);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "It's time to pay taxes. You have to go to a settlement nearby and collect from its inhabitants the amount due";
			endingOptionTextRU = "Вам необходимо направиться в поселение неподалеку и собрать с его обитателей положенную сумму";
			addQuest("QuestId8TaxCollection");
		}
	}

	/**
	 * Paying the taxes. Mirrors the full food delivery, with gold and goldNeeded in place of food.
	 */
	private class GiveQuestId8TaxCollection1 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			QuestId8TaxCollection quest = (QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			questOption = true;
			optionTextEN = "Pay the taxes";
			optionTextRU = "Передать собранные налоги";
			available = !completedQuestPresenceCheck("QuestId8TaxCollection") &&
					questPresenceCheck("QuestId8TaxCollection") &&
					goldOver(quest.goldNeeded, true) &&
					questInThisPositionWasTakenCheck("QuestId8TaxCollection");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We appreciate your work";
			endingOptionTextRU = "Мы ценим ваши труды";
			QuestId8TaxCollection quest = (QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			// Deducts exactly goldNeeded. If 500 gold is needed, the party gold changes by -500.
			changePartyGoldAmount(quest.goldNeeded * -1);
			changeReputation(1f, true, false);
			quest = (QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			gainExperience(0.5f, quest.stages.get(quest.currentStage).level);
			completeQuest("QuestId8TaxCollection");
		}
	}

	/**
	 * Partial payment at stage 1 with less gold than needed. It pays 0.25 experience and makes no
	 * reputation call.
	 */
	private class GiveQuestId8TaxCollection2 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you have squandered some of the amount collected, but you are willing to give the remains";
			optionTextRU = "Сообщить, что вы растратили часть собранной суммы, но вы готовы отдать всё, что удалось собрать";
			QuestId8TaxCollection quest = (QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			available = !completedQuestPresenceCheck("QuestId8TaxCollection") &&
					questInSpecificStagePresenceCheck("QuestId8TaxCollection", 1) &&
					goldUnder(quest.goldNeeded, false) &&
					questInThisPositionWasTakenCheck("QuestId8TaxCollection");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We are disappointed in you";
			endingOptionTextRU = "Ты разочаровываешь нас";
			QuestId8TaxCollection quest = (QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			Quest levelQuest = GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId8TaxCollection");
			gainExperience(0.25f, levelQuest.stages.get(levelQuest.currentStage).level);
			changePartyGoldAmount(quest.goldNeeded * -1);
			completeQuest("QuestId8TaxCollection");
		}
	}

	/**
	 * Unpaid tax report, gated only on stage 1 and position.
	 */
	private class GiveQuestId8TaxCollection3 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that the residents refused to pay and you did not manage to force them";
			optionTextRU = "Сообщить, что жители отказались платить, и вам не удалось собрать с них налоги";
			available = !completedQuestPresenceCheck("QuestId8TaxCollection") &&
					questInSpecificStagePresenceCheck("QuestId8TaxCollection", 1) &&
					questInThisPositionWasTakenCheck("QuestId8TaxCollection");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "You will be punished for your worthlessness";
			endingOptionTextRU = "Вы понесете наказание за свою трусость!";
			// The reputation change is 1 rather than 0.5, and the damage range passed is 0.3 to
			// 0.5, milder than the 0.7 used for the other refusals.
			changeReputation(1f, false, false);
			percentDamageRandomUnits(Event.EffectedParty.allPlayersParties, 9, 9,
					0.3f, 0.5f);
			completeQuest("QuestId8TaxCollection");
		}
	}

	/**
	 * Taking option for the treasure quest. Its class name drops the final "s" of the quest name,
	 * while every string here uses the full name.
	 */
	private class GetQuestId9LegendaryTreasure extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take legendary treasures quest";
			optionTextRU = "Взять задание: «Легендарные сокровища»" ;
			available = questCanGetCheck("QuestId9LegendaryTreasures", true);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "There are legends about a hidden treasure trove with untold riches. We got a map which will help you find it. " +
					"Bring to us the precious staff hidden in it. All the rest you can take to yourself";
			endingOptionTextRU = "Ходят легенды о затерянной сокровищнице, хранящей несметные богатства. Нам в руки попала карта, с помощью " +
					"которой ты сможешь отыскать это место." +
					"Принеси нам драгоценный посох, хранящийся в ней, все остальное можешь оставить себе";
			addQuest("QuestId9LegendaryTreasures");
		}
	}

	/**
	 * Handing in the staff. It requires stage 1 and the staff artifact held, which is checked
	 * after the position check.
	 */
	private class GiveQuestId9LegendaryTreasure1 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you have a precious staff";
			optionTextRU = "Сообщить, что вы нашли посох";
			available = !completedQuestPresenceCheck("QuestId9LegendaryTreasures") &&
					questInSpecificStagePresenceCheck("QuestId9LegendaryTreasures", 1) &&
					questInThisPositionWasTakenCheck("QuestId9LegendaryTreasures") &&
					playerHaveSpecificArtifact(QuestId9LegendaryTreasures.PRECIOUS_STAFF_ARTIFACT_CLASS_NAME, false);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "We appreciate your work";
			endingOptionTextRU = "Мы ценим ваши труды";
			changeReputation(0.5f, true, false);
			// Gold and experience use a fixed level of 3 rather than reading the quest's current
			// stage, unlike the relic and tax rewards.
			gainGold(1f, 3);
			gainExperience(0.5f, 3);
			loseSpecificItems(new ArrayList<String>(Arrays.asList(QuestId9LegendaryTreasures.PRECIOUS_STAFF_ARTIFACT_CLASS_NAME)));
			completeQuest("QuestId9LegendaryTreasures");
		}
	}

	/**
	 * Keeping the staff. It needs only that the treasury was entered, and holding the staff is not
	 * checked.
	 */
	private class GiveQuestId9LegendaryTreasure2 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you found the precious staff. But you want to keep it for yourself";
			optionTextRU = "Доложить, что вам удалось найти посох. Но вы желаете оставить его себе";
			QuestId9LegendaryTreasures quest = (QuestId9LegendaryTreasures)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId9LegendaryTreasures");
			available = !completedQuestPresenceCheck("QuestId9LegendaryTreasures") &&
					questInSpecificStagePresenceCheck("QuestId9LegendaryTreasures", 1) &&
					quest.enteredTheTreasury &&
					questInThisPositionWasTakenCheck("QuestId9LegendaryTreasures");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "What?! How dare you?! You will be tortured to death!";
			endingOptionTextRU = "Что?! Как ты смеешь?! Тебя будут пытать до смерти!";
			changeReputation(0.5f, false, false);
			slayRandomUnits(Event.EffectedParty.allPlayersParties, 2, 3);
			percentDamageRandomUnits(Event.EffectedParty.allPlayersParties, 9, 9,
					0.7f, 0.7f);
			completeQuest("QuestId9LegendaryTreasures");
		}
	}

	/**
	 * The staff vanished: the treasury was entered but the staff is not held. This condition
	 * excludes GiveQuestId9LegendaryTreasure1, which needs the staff.
	 */
	private class GiveQuestId9LegendaryTreasure3 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you managed to find a staff. But then it somehow mysteriously vanished";
			optionTextRU = "Доложить, что вам удалось найти посох, но затем, он таинственным образом исчез";
			QuestId9LegendaryTreasures quest = (QuestId9LegendaryTreasures)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId9LegendaryTreasures");
			available = !completedQuestPresenceCheck("QuestId9LegendaryTreasures") &&
					questInSpecificStagePresenceCheck("QuestId9LegendaryTreasures", 1) &&
					!playerHaveSpecificArtifact(QuestId9LegendaryTreasures.PRECIOUS_STAFF_ARTIFACT_CLASS_NAME, false) &&
					quest.enteredTheTreasury &&
					questInThisPositionWasTakenCheck("QuestId9LegendaryTreasures");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "What do you mean vanished?! Armless idiots! You will be punished!";
			endingOptionTextRU = "Что значит исчез?! Криворукие идиоты! Вы понесете наказание!";
			gainExperience(0.25f, 3);
			// Damage here targets a range of 3 to 4 units, compared with 9 to 9 in the other
			// punishments.
			percentDamageRandomUnits(Event.EffectedParty.allPlayersParties, 3, 4,
					0.3f, 0.5f);
			completeQuest("QuestId9LegendaryTreasures");
		}
	}

	/**
	 * Treasury never entered. The negated enteredTheTreasury flag makes this exclusive with
	 * options 2 and 3 of the same quest.
	 */
	private class GiveQuestId9LegendaryTreasure4 extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Report that you managed to find a cave, but you could not enter the treasury and now it is sealed forever";
			optionTextRU = "Доложить, что вам удалось найти пещеру, но не удалось войти в сокровищницу, и теперь она запечатана навеки";
			QuestId9LegendaryTreasures quest = (QuestId9LegendaryTreasures)GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId9LegendaryTreasures");
			available = !completedQuestPresenceCheck("QuestId9LegendaryTreasures") &&
					questInSpecificStagePresenceCheck("QuestId9LegendaryTreasures", 1) &&
					!quest.enteredTheTreasury &&
					questInThisPositionWasTakenCheck("QuestId9LegendaryTreasures");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "What do you mean sealed?! Armless idiots! Get out of here!";
			endingOptionTextRU = "Что значит запечатана?! Криворукие идиоты! Убирайтесь отсюда!";
			gainExperience(0.25f, 3);
			completeQuest("QuestId9LegendaryTreasures");
		}
	}

	/**
	 * The gold quest requires questCanGetCheck plus completion of both the tax quest and the
	 * treasure quest.
	 */
	private class GetQuestId10GoldObtaining extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take gold obtaining quest";
			optionTextRU = "Взять задание: «Добыча золота»" ;
			available = questCanGetCheck("QuestId10GoldObtaining", true) &&
					completedQuestPresenceCheck("QuestId8TaxCollection") &&
					completedQuestPresenceCheck("QuestId9LegendaryTreasures");
		}

		@Override
		public void consequence() {
			// The 3000 gold appears only in this text; no amount is passed to addQuest.
			endingOptionTextEN = "You have to obtain 3000 gold and deliver it to the ally town in neighboring kingdom";
			endingOptionTextRU = "Вам необходимо добыть 3000 золота и доставить его в союзный город в соседнем королевстве";
			addQuest("QuestId10GoldObtaining");
		}
	}

	private class GetQuestId16MysteriousDisappearance extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Take mysterious disappearance quest";
			optionTextRU = "Взять задание: «Таинственное исчезновение»" ;
			available = questCanGetCheck("QuestId16MysteriousDisappearance", true);
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "Three days ago one of my wives disappeared. A scrap of paper with an inscription on a rare, " +
					"almost forgotten language was found in her chambers. We could only make out the mention of the city located nearby. " +
					"I ask you to find her, and in return I promise the highest reward!";
			endingOptionTextRU = "Три дня назад пропала одна из моих жён. В ее покоях был обнаружен обрывок бумаги с надписью на редком, " +
					"почти забытом языке. Мы смогли разобрать лишь упоминание города, расположенного неподалеку. Прошу отправиться на " +
					"поиски, а взамен обещаю самую высокую награду!";
			addQuest("QuestId16MysteriousDisappearance");
		}
	}

	/**
	 * Unlike the other handing-in options, this one waits for stage 2 of its quest.
	 */
	private class GiveQuestId16MysteriousDisappearance extends EventOption {

		@Override
		protected void initiateOptionParameters() {
			questOption = true;
			optionTextEN = "Tell the ruler about the terrible fate of his wife";
			optionTextRU = "Рассказать правителю о жуткой участи его жены";
			available = !completedQuestPresenceCheck("QuestId16MysteriousDisappearance") &&
					questInSpecificStagePresenceCheck("QuestId16MysteriousDisappearance", 2) &&
					questInThisPositionWasTakenCheck("QuestId16MysteriousDisappearance");
		}

		@Override
		public void consequence() {
			endingOptionTextEN = "A terrible sorrow gripped the leader of your people. " +
					"He demands that you avenge her death by exterminating all cultists";
			endingOptionTextRU = "Жуткая скорбь охватила лидера вашего народа. " +
					"Он требует чтобы вы отомстили за ее смерть истребив всех культистов";
			Quest quest = GrimWanderings.getInstance().parametersParty
					.getQuestByClassName("QuestId16MysteriousDisappearance");
			// The level is read before completeQuest so the current stage is still the quest's
			// active one when it is used.
			int level = quest.stages.get(quest.currentStage).level;
			// An artifact reward with two null filters and count 1, followed by gold at factor 1
			// for the stored level.
			gainArtifacts(null, null, 1);
			gainGold(1f, level);
			// Completion comes before addQuest, so the next quest in the chain is registered only
			// after this one is closed.
			completeQuest("QuestId16MysteriousDisappearance");
			addQuest("QuestId17WickedRituals");
		}
	}
}
