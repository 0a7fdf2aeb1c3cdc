/*
 * Builds the menu of choices a player gets on entering a town of a given race, and applies each
 * choice's results. A subclass calls initiateTownParameters with the race, which records it and
 * appends every option to eventOptions in a fixed order. Grouping options get their child options
 * appended straight after them. Each option sets its labels and its available flag in
 * initiateOptionParameters. Its consequence then changes gold, items, quests or the party, and
 * picks the next screen through eventEndScreen. Options share the town's race, the inherited level
 * and optionNeedsRefresh values, and the purityQuestWasTriedToBeTaken flag.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.item.Item;
import com.caldalin.grimwanderings.item.Potion;
import com.caldalin.grimwanderings.parameters.ParametersParty;
import com.caldalin.grimwanderings.quest.quests.QuestId3MissiveDelivery;
import com.caldalin.grimwanderings.quest.quests.QuestId8TaxCollection;
import com.caldalin.grimwanderings.quest.quests.QuestId9LegendaryTreasures;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitParties;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.unit.units.Id427MysteriousGuard;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base for race-specific towns; the race passed to initiateTownParameters drives both the recruits
 * for hire and the defenders met in every town battle.
 */
public abstract class EventTown extends Event {
    /**
     * Read by setTownEnemiesParty, HealOrHireTroops and the two battle options that build an enemy
     * party directly, so it must be set before any consequence runs.
     */
    public Unit.Race race;
    /**
     * Gold the passerby demands; the same constant feeds the group text, the pay option's label,
     * its goldOver check and the amount deducted, so all four stay in step.
     */
    private final static int CURSED_BOOTS_INFORMATION_COST=500;
    /**
     * Set to true by either Purity child whatever its outcome; from then on the Purity group is
     * unavailable, so this town offers the passerby deal only once.
     */
    private boolean purityQuestWasTriedToBeTaken=false;

    /**
     * Must run before the options are used; the order of the adds below matters because the last
     * option's availability depends on what comes before it.
     */
    protected void initiateTownParameters(Unit.Race race) {
        this.race=race;
        type = EventMap.EventType.town;
        // Sets the town's standard picture and its initial event parameters before any option is
        // registered.
        setStandardInitialPlaceImagePath();
        initiateSafeEventParameters();
        // The four service options come first; the quest options follow, and the attack option
        // closes the list.
        eventOptions.add(new HealOrHireTroops());
        eventOptions.add(new BuyArtifacts());
        eventOptions.add(new BuyPotions());
        eventOptions.add(new EventTown.TownTravel());
        //Here we want to insert all town specific quests
        eventOptions.add(new GiveQuestId3MissiveDelivery());
        eventOptions.add(new GetQuestId4DarkPresentiment());
        eventOptions.add(new GiveQuestId4DarkPresentiment());
        eventOptions.add(new GetQuestId5TheHermit());
        eventOptions.add(new GiveQuestId5TheHermitGetQuestId7Obscuration());
        eventOptions.add(new GetQuestId6PotionOfDivinePower());
        eventOptions.add(new GiveQuestId6PotionOfDivinePower());
        eventOptions.add(new GiveQuestId7Obscuration());
        eventOptions.add(new ResolveQuestId8TaxCollectionGroup());
        // get(size-1) returns the group added on the line before, so each child must be appended
        // immediately after its group; another top-level add in between would attach the children
        // to the wrong parent.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ResolveQuestId8TaxCollection1());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new ResolveQuestId8TaxCollection2());
        eventOptions.add(new GiveQuestId10GoldObtainingGroup());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new GiveQuestId10GoldObtaining1());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new GiveQuestId10GoldObtaining2());
        eventOptions.add(new GetQuestId11PurityGroup());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new GetQuestId11Purity1());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new GetQuestId11Purity2());
        eventOptions.add(new GetQuestId12SwordOfJustice());
        eventOptions.add(new GiveQuestId13ApproachingThreats());
        eventOptions.add(new GiveQuestDragonInvasionOrSpiderQueen());
        eventOptions.add(new StagePromotionQuestId16MysteriousDisappearance());
        // The three children give the innkeeper's demand three answers: pay gold, hand over an
        // artifact, or fight.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StagePromotionQuestId16MysteriousDisappearanceGiveGold());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StagePromotionQuestId16MysteriousDisappearanceGiveArtifact());
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new StagePromotionQuestId16MysteriousDisappearanceAttack());
        eventOptions.add(new StagePromotionQuestId17WickedRituals());
        //We want this option to be the last
        eventOptions.add(new Attack());
        // The attack goes through a confirmation child, so choosing Attack alone only asks the
        // question and changes nothing.
        eventOptions.get(eventOptions.size() - 1).eventOptions.add(new AttackConfirmation());
    }

    /**
     * Builds the defenders from this town's race alone; with shouldBeRandomLevels it also passes
     * 6, 6 and a level range of the hero's level up to two above it, e.g. a level 8 hero gives 8
     * to 10. Callers pass true for the quest assault and the full attack, and false for the guards
     * after a failed beating.
     */
    private void setTownEnemiesParty(boolean shouldBeRandomLevels){
        // The hero is fetched on every call, but its level is only used when random levels are
        // requested.
        Unit playersHero= GrimWanderings.getInstance().unitParties.getPlayersHero();
        setEnemyPartyWithUnits(new Unit.Race[]{race});
        if(shouldBeRandomLevels)addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty,6,6,playersHero.level,playersHero.level+2);
    }

    /**
     * Hire and healing service; the recruit pool is built once and reused until optionNeedsRefresh
     * is set again.
     */
    private class HealOrHireTroops extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Heal or hire troops";
            optionTextRU= "Лечиться или нанять войска";
        }
        @Override
        public void consequence(){
            // Hire slot 0 is made active before any refresh, so a stored party from an earlier
            // visit is the one shown when no refresh happens.
            setActiveHirePartyAndInitialParameters(0);
            // The flag is cleared at once, so later visits reuse this party instead of rolling new
            // recruits each time.
            if(optionNeedsRefresh) {
                optionNeedsRefresh=false;
                int amountOfUnits=3;
                int givenLevel=level;
                int minimumSoldiers=1;
                // Three tiers from the event level: below 5 gives 3 units with at least 1 soldier,
                // 5 to 6 gives 4 with 2, and 7 or more gives 5 with 3; e.g. level 6 lands in the
                // middle tier, giving 4 and 2.
                if(givenLevel<5) {
                    amountOfUnits=3;
                    minimumSoldiers=1;
                }
                else if(givenLevel<7) {
                    amountOfUnits=4;
                    minimumSoldiers=2;
                }
                else {
                    amountOfUnits=5;
                    minimumSoldiers=3;
                }
                // These two limits stay at 2 at every level; only the unit count and the soldier
                // minimum scale.
                int maximumReplenishedSoldiers=2;
                int maximumSoldiersInReserve=2;
                setHireParty(new Unit.Race[]{race},minimumSoldiers,amountOfUnits,maximumReplenishedSoldiers,maximumSoldiersInReserve);
            }
            // Healing is switched on at every visit, outside the refresh block, so it never
            // depends on whether recruits were rebuilt.
            healingServicesAvailable =true;
            eventEndScreen= Screen.Types.HireScreen;
        }
    }

    /**
     * Artifact shop; it uses sale slot 0 while the potion shop uses slot 1, so the two stocks are
     * stored apart.
     */
    private class BuyArtifacts extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Go to the artifacts shop";
            optionTextRU= "Пройти в магазин артефактов";
        }
        @Override
        public void consequence(){
            setActiveItemsForSale(0);
            // As with hiring, stock is rolled only when optionNeedsRefresh is set and cleared
            // here, so repeat visits see the same goods.
            if(optionNeedsRefresh) {
                optionNeedsRefresh=false;
                int amountOfArtifacts=3;
                int givenLevel=level;
                int minimumTier=2;
                // Level below 5 gives 2 artifacts of tier 1 and up, 5 to 6 gives 3 of tier 2, and
                // 7 or more gives 4 of tier 3; e.g. level 7 yields 4 artifacts from tier 3.
                if(givenLevel<5) {
                    amountOfArtifacts=2;
                    minimumTier=1;
                }
                else if(givenLevel<7) {
                    amountOfArtifacts=3;
                    minimumTier=2;
                }
                else {
                    amountOfArtifacts=4;
                    minimumTier=3;
                }
                // The two leading nulls place no type or subtype limit here; only the tier and the
                // count vary with level.
                setArtifactsToSell(null,null,minimumTier,amountOfArtifacts);
            }
            eventEndScreen= Screen.Types.ItemShopScreen;
        }
    }

    /**
     * Potion and food shop; potion classes widen as the event level rises.
     */
    private class BuyPotions extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Go to the potions shop";
            optionTextRU= "Пройти в магазин зелий";
        }
        @Override
        public void consequence(){
            setActiveItemsForSale(1);
            if(optionNeedsRefresh) {
                optionNeedsRefresh=false;
                Potion.PotionClass[] classes;
                int potionLevel=level;
                // Below 5 only cure and temporal-effect potions are offered; 5 to 6 adds
                // experience potions; 7 and up adds permanent-effect potions as well.
                if(potionLevel<5) {
                    classes= new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.temporalEffect};
                }
                else if(potionLevel<7) {
                    classes= new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.experience,
                            Potion.PotionClass.temporalEffect};
                }
                else {
                    classes= new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.experience,
                            Potion.PotionClass.temporalEffect, Potion.PotionClass.permanentEffect};
                }
                // Potions and food are restocked together in the same refresh, so both change on
                // the same visits.
                setPotionsToSell(classes,false);
                setFoodShopParameters(null);
            }
            // Food buying is enabled at every visit, even when no restock happened.
            buyFoodAvailable=true;
            eventEndScreen= Screen.Types.ItemShopScreen;
        }
    }

    /**
     * Hands in the delivery quest: all three checks must hold, so the player needs the quest
     * unfinished, must carry the missive, and must be at this quest's location.
     */
    private class GiveQuestId3MissiveDelivery extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Give the missive";
            optionTextRU= "Передать официальное послание";
            available=!completedQuestPresenceCheck("QuestId3MissiveDelivery")&&
                    playerHaveSpecificArtifact(QuestId3MissiveDelivery.MISSIVE_ARTIFACT_NAME,true)&&
                    questInThisPosition("QuestId3MissiveDelivery",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN = "Thank you for your work. Our healers will heal your wounds if there is any";
            endingOptionTextRU = "Спасибо за проделанный труд. Наши лекари исцелят ваши раны если таковые имеются";
            // Heals with fixed arguments 9 and 9, then grants fame and a random bonus, each at
            // factor 1.0.
            fullHealRandomUnits(9,9);
            gainFame(1.0f);
            gainRandomBonus(1.0f);
            // The missive is removed by the same constant name that the availability check looked
            // for, so the item that unlocked the option is the one taken.
            loseSpecificItems(new ArrayList<>(Arrays.asList(QuestId3MissiveDelivery.MISSIVE_ARTIFACT_NAME)));
            // Completion comes last, after the rewards and the item removal have been applied.
            completeQuest("QuestId3MissiveDelivery");
        }
    }

    /**
     * Starts the prophet chain; offered only once the missive delivery is complete and this quest
     * can still be taken here.
     */
    private class GetQuestId4DarkPresentiment extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Speak with the prophet";
            optionTextRU= "Поговорить с пророком";
            available=questCanGetCheck("QuestId4DarkPresentiment",true)&&
                    completedQuestPresenceCheck("QuestId3MissiveDelivery");
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="The prophet told you about his dark presentiment. He had horrible visions ... "+
                    "He asks you to inspect an abandoned temple in the neighboring lands, perhaps the answers are hidden there";
            endingOptionTextRU ="Пророк поведал вам о своих темных предчувствиях. У него были ужасные видения... "+
                    "Он просит вас обследовать заброшенный храм в соседних землях, возможно там вы найдете разгадку";
            addQuest("QuestId4DarkPresentiment");
        }
    }
    /**
     * Hands in the temple report; the quest must be at stage 1, unfinished, and taken in this same
     * position, so it is returned where it began.
     */
    private class GiveQuestId4DarkPresentiment extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Tell the prophet about what happened to you in an abandoned temple";
            optionTextRU= "Рассказать пророку о том, что с вами произошло в заброшенном храме";
            available=!completedQuestPresenceCheck("QuestId4DarkPresentiment")&&
                    questInSpecificStagePresenceCheck("QuestId4DarkPresentiment",1)&&
                    questInThisPositionWasTakenCheck("QuestId4DarkPresentiment");
        }
        @Override
        public void consequence() {
            endingOptionTextEN ="The Prophet listened carefully to your story." +
                    " You find it difficult to read his thoughts through the inscrutable face";
            endingOptionTextRU ="Пророк внимательно выслушал вашу историю. Вам сложно прочитать его мысли" +
                    " через непроницаемое выражение лица";
            // Rewards are half-strength experience and fame at factor 0.5 before the quest closes.
            gainExperience(0.5f,null);
            gainFame(0.5f);
            completeQuest("QuestId4DarkPresentiment");
        }
    }


    /**
     * Second link of the prophet chain; unlocked only after the dark-presentiment quest is
     * completed.
     */
    private class GetQuestId5TheHermit extends EventOption {
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Speak with the prophet";
            optionTextRU= "Поговорить с пророком";
            available=questCanGetCheck("QuestId5TheHermit",true)&&
                    completedQuestPresenceCheck("QuestId4DarkPresentiment");
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="The Prophet told you that his conjectures were confirmed." +
                    " The great evil is gaining power in the lands nearby. It must be stopped!" +
                    " But the passage there is blocked by a magic barrier. You have to find an old friend of the prophet," +
                    " named Riin, who knows how to overcome this obstacle";
            endingOptionTextRU ="Пророк поведал вам о том, что его догадки подтвердились. Великое зло набирает мощь в " +
                    "землях неподалеку. Его необходимо остановить! Но проход туда загораживает магическим барьером. " +
                    "Вам необходимо найти старинного друга пророка, по имени Риин, который знает как преодолеть эту преграду";
            addQuest("QuestId5TheHermit");
        }
    }
    /**
     * One talk both closes the hermit quest and opens the obscuration quest; it needs the hermit
     * quest to point at this position and the obscuration quest to be obtainable.
     */
    private class GiveQuestId5TheHermitGetQuestId7Obscuration extends EventOption {
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Speak with the chieftain";
            optionTextRU= "Поговорить с вождем";
            available=questCanGetCheck("QuestId7Obscuration",true)&&
                    questInThisPosition("QuestId5TheHermit",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="The chieftain told you about the ancient gods who want to devour the world." +
                    " You must to stop them";
            endingOptionTextRU ="Вождь рассказал вам про древних богов, которые хотят поглотить мир." +
                    " Вам необходимо остановить их";
            // The hermit quest is completed before the next one is added, so the chain moves
            // forward in a single step.
            completeQuest("QuestId5TheHermit");
            addQuest("QuestId7Obscuration");
        }
    }
    //////This quest reward is several sub levels for each party unit
    private class GetQuestId6PotionOfDivinePower extends EventOption{
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            feature.put(Feature.quest, null);
            optionTextEN = "Speak with the shaman";
            optionTextRU = "Поговорить с шаманом";
            // Needs the obscuration quest only to be present, not finished, so the shaman can be
            // met while that quest is still running.
            available = questCanGetCheck("QuestId6PotionOfDivinePower", true)&&
                    questPresenceCheck("QuestId7Obscuration");
        }

        @Override
        public void consequence() {
            endingOptionTextEN ="A great threat thickened over our lands!" +
                    " I know an ancient recipe for a potion that multiplies the power of a drinker." +
                    " Bring me the necessary ingredients and I will weld it for you";
            endingOptionTextRU ="Великие угроза сгустилась над нашими землями!" +
                    " Я знаю один древний рецепт зелья, которое преумножает мощь выпившего его." +
                    " Принесите мне необходимые ингредиенты и я сварю его для вас";
            addQuest("QuestId6PotionOfDivinePower");
        }
    }
    /**
     * Brewing the potion needs quest stage 2, the quest not yet complete, and the quest taken in
     * this same position.
     */
    private class GiveQuestId6PotionOfDivinePower extends EventOption{
        @Override
        protected void initiateOptionParameters() {
            questOption = true;
            feature.put(Feature.quest, null);
            optionTextEN = "Speak with the shaman";
            optionTextRU = "Поговорить с шаманом";
            available = questInSpecificStagePresenceCheck("QuestId6PotionOfDivinePower", 2) &&
                    !completedQuestPresenceCheck("QuestId6PotionOfDivinePower")&&
                    questInThisPositionWasTakenCheck("QuestId6PotionOfDivinePower");
        }

        @Override
        public void consequence() {
            endingOptionTextEN ="The shaman has brewed the potion for you. You gave a potion to drink to each party member." +
                    " Your power significantly increased";
            endingOptionTextRU ="Шаман сварил для вас зелье которое вы разделив на весь отряд выпили." +
                    " Вы ощутили значительный прибавок сил";
            // Walks every player position; empty ones hold a null unit and are skipped.
            UnitPosition[] playersUnits=GrimWanderings.getInstance().unitParties.getPlayersPositions();
            int subLevelAmount;
            for(UnitPosition position:playersUnits){
                Unit unit=position.unit;
                if(unit!=null){
                    // Each unit draws its own count, so party members may gain different amounts.
                    subLevelAmount=UtilityFunctions.intRandomBetween(3,4);
                    // Each promotion is a separate call with false, repeated the drawn number of
                    // times.
                    for(int c=0;c<subLevelAmount;c++)unit.subLevelPromotionDependingOnUnitType(false);
                }
            }
            // The quest closes only after every unit in the party has been promoted.
            completeQuest("QuestId6PotionOfDivinePower");
        }
    }



    /**
     * Assault that ends the obscuration quest; shown only while that quest points here and is
     * unfinished.
     */
    private class GiveQuestId7Obscuration extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Attack!";
            optionTextRU= "Напасть!";
            available=questInThisPosition("QuestId7Obscuration",true)&&
                    !completedQuestPresenceCheck("QuestId7Obscuration");
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="A mysterious guard will fight on the side of the defenders of the settlement, we must destroy it";
            endingOptionTextRU ="На стороне защитников поселения будет биться загадочный страж, его то нам и нужно уничтожить";
            // Builds race defenders scaled to the hero's level before the special unit is
            // inserted.
            setTownEnemiesParty(true);
            // Runs after the party is built, so the guard is written into index 1 of that party on
            // top of the race-based lineup.
            UnitParties.setPartyMember(GrimWanderings.getInstance().unitParties.enemyParty,1,new Id427MysteriousGuard(),true);
            // The quest is completed as soon as the option is chosen, before the battle screen
            // opens.
            completeQuest("QuestId7Obscuration");
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }

    /**
     * Grouping option for tax collection; it sets no availability of its own, and its two children
     * each check that the quest points here and is unfinished.
     */
    private class ResolveQuestId8TaxCollectionGroup extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            feature.put(Feature.quest,null);
            optionTextEN= "Tax collection";
            optionTextRU= "Сбор налогов";
            mainTextEN= "You come to the leader of the settlement";
            mainTextRU= "Вы проходите к лидеру поселения";
            // Restart is allowed so that the group can lead into its child choices.
            eventRestartAvailable=true;
        }
    }

    /**
     * Demands the tax outright: half the time the full goldNeeded is paid, otherwise a random
     * share between 0.3 and 0.7 of it.
     */
    private class ResolveQuestId8TaxCollection1 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Ask to pay the taxes";
            optionTextRU= "Попросить заплатить налоги";
            available=questInThisPosition("QuestId8TaxCollection",true)&&
                    !completedQuestPresenceCheck("QuestId8TaxCollection");
        }
        @Override
        public void consequence(){
            // The quest object is looked up by class name to read goldNeeded; the cast assumes
            // that lookup returns this quest type.
            QuestId8TaxCollection quest=(QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty.
                    getQuestByClassName("QuestId8TaxCollection");
            final float PROBABILITY_OF_SUCCESS=0.5f;
            int goldChange;
            if(Math.random()<PROBABILITY_OF_SUCCESS){
                endingOptionTextEN ="Residents fully pay the taxes";
                endingOptionTextRU ="Жители полностью уплачивают налоги";
                changePartyGoldAmount(quest.goldNeeded);
            }
            else {
                endingOptionTextEN ="You are given only half of the required amount referring to an unsuccessful harvest";
                endingOptionTextRU ="Вам выдают лишь половину необходимой суммы ссылаясь на неудачный урожай";
                // The cast truncates toward zero; e.g. goldNeeded 1000 and a draw of 0.55 gives
                // 550, and a draw of 0.5557 still gives 555.
                goldChange=(int)(quest.goldNeeded*UtilityFunctions.floatRandomBetween(0.3f,0.7f));
                changePartyGoldAmount(goldChange);
            }
            // The stage advances on both outcomes, so the amount collected does not block
            // progress.
            questNextStagePromotion("QuestId8TaxCollection");
        }
    }

    /**
     * Offers to pay for the residents: 90% of the time they accept and no gold changes hands, and
     * otherwise they pay the full goldNeeded anyway.
     */
    private class ResolveQuestId8TaxCollection2 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Offer residents to pay tax for them";
            optionTextRU= "Предложить жителям выплатить налог за них";
            available=questInThisPosition("QuestId8TaxCollection",true)&&
                    !completedQuestPresenceCheck("QuestId8TaxCollection");
        }
        @Override
        public void consequence(){
            QuestId8TaxCollection quest=(QuestId8TaxCollection)GrimWanderings.getInstance().parametersParty.
                    getQuestByClassName("QuestId8TaxCollection");
            final float PROBABILITY_OF_SUCCESS=0.9f;
            if(Math.random()<PROBABILITY_OF_SUCCESS){
                endingOptionTextEN ="Residents gladly agree";
                endingOptionTextRU ="Жители с радостью соглашаются";
            }
            else {
                endingOptionTextEN ="Residents refuse your generous offer and pay you a tax";
                endingOptionTextRU ="Жители отказываются от вашего щедрого предложения и выплачивают вам налог";
                changePartyGoldAmount(quest.goldNeeded);
            }
            // Reputation moves by 1.5 with the same flags on both outcomes, so only the gold
            // differs between them.
            changeReputation(1.5f,true,false);
            questNextStagePromotion("QuestId8TaxCollection");
        }
    }
    /**
     * Grouping option for the gold-donation quest; like the tax group, it leaves availability to
     * its two children.
     */
    private class GiveQuestId10GoldObtainingGroup extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            feature.put(Feature.quest,null);
            optionTextEN= "Gold obtaining";
            optionTextRU= "Добыча золота";
            mainTextEN= "You come to the leader of the settlement";
            mainTextRU= "Вы проходите к лидеру поселения";
            eventRestartAvailable=true;
        }
    }
    /**
     * Handing over gold requires goldOver(3000, true); the consequence deducts the same 3000, so
     * the two literals must change together.
     */
    private class GiveQuestId10GoldObtaining1 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Give the gold";
            optionTextRU= "Отдать золото";
            available=!completedQuestPresenceCheck("QuestId10GoldObtaining")&&
                    goldOver(3000,true)&&
                    questInThisPosition("QuestId10GoldObtaining",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="Thank you for your support. Take as a reward this powerful artifact";
            endingOptionTextRU ="Спасибо за оказанную поддержку. Возьмите в качестве награды этот могущественный артефакт";
            gainFame(1.0f);
            changeReputation(1.0f,true,false);
            changePartyGoldAmount(-3000);
            // The pool covers six equipment subtypes with the range 4 to 5, and addItemsInTheBag
            // is called on it with 1, 1, 1 to give the reward artifact.
            ArrayList<String> items=filterArtifacts(null,new Item.SubType[]{Item.SubType.Helm,
                    Item.SubType.RightHand, Item.SubType.Boots, Item.SubType.Armor, Item.SubType.LeftHand,
                    Item.SubType.Ring},4,5);
            addItemsInTheBag(items,1,1,1);
            completeQuest("QuestId10GoldObtaining");
        }
    }
    /**
     * Fallback when the gold is lacking; it has no gold check, so it is offered whenever the quest
     * points here and is unfinished.
     */
    private class GiveQuestId10GoldObtaining2 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Say that you did not manage to get the required amount of gold";
            optionTextRU= "Сообщить, что вам не удалось добыть необходимое количество золота";
            available=!completedQuestPresenceCheck("QuestId10GoldObtaining")&&
                    questInThisPosition("QuestId10GoldObtaining",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="It's very sad, well, we will manage ourselves";
            endingOptionTextRU ="Это очень печально, ну что ж придется справляться самим";
            // Fame matches the donation branch, but reputation moves by only 0.5 with false as the
            // second flag, and no artifact is given.
            gainFame(1.0f);
            changeReputation(0.5f,false,false);
            completeQuest("QuestId10GoldObtaining");
        }
    }
    /**
     * Passerby offer about the cursed boots; every condition must hold, including the attempt
     * flag, holding the cursed treasure artifact and having reached the second map.
     */
    private class GetQuestId11PurityGroup extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            feature.put(Feature.quest,null);
            optionTextEN= "Purity";
            optionTextRU= "Очищение";
            mainTextEN= "You stumble upon a passerby who claims to know how to remove a curse from your boots. " +
                    "For the information he asks for "+CURSED_BOOTS_INFORMATION_COST+" gold";
            mainTextRU= "Вы натыкаетесь на прохожего который утверждает, что знает как снять проклятие с ваших ботинок. " +
                    "За информацию он просит "+CURSED_BOOTS_INFORMATION_COST+" золота";
            eventRestartAvailable=true;
            // The call for the gold-donation quest passes false as its second argument, unlike the
            // other position checks, which pass true.
            available=!purityQuestWasTriedToBeTaken&&questCanGetCheck("QuestId11Purity",true)&&
                    questInThisPosition("QuestId10GoldObtaining",false)&&
                    playerHaveSpecificArtifact(QuestId9LegendaryTreasures.CURSED_TREASURE_ARTIFACT_CLASS_NAME,true)&&
                    traitPresenceCheck(ParametersParty.Trait.secondMapReached);
        }
    }
    /**
     * Paying the passerby; offered only when goldOver allows the fixed cost.
     */
    private class GetQuestId11Purity1 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Give "+CURSED_BOOTS_INFORMATION_COST+" gold";
            optionTextRU= "Дать "+CURSED_BOOTS_INFORMATION_COST+" золота";
            available=goldOver(CURSED_BOOTS_INFORMATION_COST,true);
        }
        @Override
        public void consequence(){
            // The flag is set before anything else, so the offer closes even though the rest of
            // this consequence only adds the quest.
            purityQuestWasTriedToBeTaken=true;
            changePartyGoldAmount(-CURSED_BOOTS_INFORMATION_COST);
            endingOptionTextEN ="A passerby tells you about a magical source that has cleansing properties." +
                    " It is able to treat illnesses and remove curses. Probably if bathe in it with the boots, " +
                    "then the curse will disappear";
            endingOptionTextRU ="Прохожий рассказывает вам о магическом источнике который обладает очищающими свойствами." +
                    " Он способен лечить болезни и снимать проклятия. Вероятно, если искупаться в нем вместе с ботинками," +
                    " то проклятие исчезнет";
            addQuest("QuestId11Purity");
        }
    }
    /**
     * Beating the passerby has no availability check, so it appears whenever the group does, even
     * without the gold.
     */
    private class GetQuestId11Purity2 extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            optionTextEN= "Beat the passerby for extortion";
            optionTextRU= "Избить прохожего за вымогательство";
        }
        @Override
        public void consequence(){
            // Set at once, so both the success and the battle outcomes close the offer for good.
            purityQuestWasTriedToBeTaken=true;
            float probabilityOfSuccess= 0.75f;
            // 75% chance of success: the quest is added at no gold cost, with the same reputation
            // change as the failure branch.
            if(Math.random()<probabilityOfSuccess) {
                endingOptionTextEN ="A good walloping unleashed his tongue. A passerby tells you about a magical source that has cleansing properties." +
                        " It is able to treat illnesses and remove curses. Probably if bathe in it with the boots, " +
                        "then the curse will disappear";
                endingOptionTextRU ="Хорошая взбучка развязала ему язык. Прохожий рассказывает вам о магическом источнике который обладает очищающими свойствами." +
                        " Он способен лечить болезни и снимать проклятия. Вероятно, если искупаться в нем вместе с ботинками," +
                        " то проклятие исчезнет";
                addQuest("QuestId11Purity");
                changeReputation(1f,false,false);
            }
            else {
                endingOptionTextEN ="The guards noticed how you beat a passerby. You will have to take battle with them";
                endingOptionTextRU ="Стражники заметили как вы избиваете прохожего. Придется принять бой с ними";
                changeReputation(1f,false,false);
                // Passing false adds no random sub-levels, so these guards are not scaled to the
                // hero's level, unlike the full attack.
                setTownEnemiesParty(false);
                // Gold at factor 1.0 and one artifact are set up as the battle's loot before the
                // battle screen opens.
                gainGold(1.0f,null);
                gainArtifacts(null,null,1);
                eventEndScreen = Screen.Types.BattleScreen;
            }
        }
    }
    /**
     * Sword of Justice starts only after the gold-donation quest is completed, whichever of its
     * two endings closed it.
     */
    private class GetQuestId12SwordOfJustice extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Speak with the elder";
            optionTextRU= "Поговорить со старейшиной";
            available=questCanGetCheck("QuestId12SwordOfJustice",true)&&
                    completedQuestPresenceCheck("QuestId10GoldObtaining");
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="The elder tells you that a big war is coming. The world has become very restless. " +
                    "He asks you to go to the forge nearby and find out from Febur the smith about the sword of justice. " +
                    "This sword should play a considerable role in the coming battles";
            endingOptionTextRU ="Старейшина рассказывает вам о том, что грядет большая война. В мире стало очень неспокойно. " +
                    "Он просит вас направиться в кузницу неподалеку и разузнать у кузнеца Фебура о мече правосудия. " +
                    "Этот меч должен сыграть немалую роль в грядущих битвах";
            addQuest("QuestId12SwordOfJustice");
        }
    }
    /**
     * Needs both follow-up quests to be obtainable and the approaching-threats quest to point
     * here; it then closes that quest and opens both follow-ups.
     */
    private class GiveQuestId13ApproachingThreats extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Speak with the chieftain";
            optionTextRU= "Поговорить с вождем";
            available=questCanGetCheck("QuestId14SpiderQueen",true)&&
                    questCanGetCheck("QuestId15DragonInvasion",true)&&
                    questInThisPosition("QuestId13ApproachingThreats",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="Troubled times have come. Spiders breed and press us. You have to find their queen and kill her." +
                    " Also there are rumors that the dragons are full of hatred for our peoples and they are preparing to bring it down on us";
            endingOptionTextRU ="Неспокойные времена наступили. Пауки плодятся и теснят нас. " +
                    "Нужно найти их королеву и убить ее. Также ходят слухи, что драконы переполнены ненавистью к нашим народам и" +
                    " они готовятся обрушить ее на нас";
            completeQuest("QuestId13ApproachingThreats");
            addQuest("QuestId14SpiderQueen");
            addQuest("QuestId15DragonInvasion");
        }
    }
    ///This event has incredibly high difficulty
    private class GiveQuestDragonInvasionOrSpiderQueen extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Attack the city";
            optionTextRU= "Напасть на город";
            // Offered when either follow-up quest sits at stage 1, so the same assault can serve
            // both.
            available=questInSpecificStagePresenceCheck("QuestId14SpiderQueen",1)||
                    questInSpecificStagePresenceCheck("QuestId15DragonInvasion",1);
        }
        @Override
        public void consequence(){
            // Switches the event to unsafe parameters and turns off reuse, as the plain attack
            // does.
            initiateUnSafeEventParameters();
            reusable=false;
            // The enemy lineup is built with the extra argument 6, and addRandomSubLevelsToParty
            // gets the fixed range 15 to 15, so its difficulty does not follow the hero's level.
            setEnemyPartyWithUnits(new Unit.Race[]{race},6);
            addRandomSubLevelsToParty(GrimWanderings.getInstance().unitParties.enemyParty,6,6,
                    15,15);
            gainGold(1.5f,null);
            gainFood(1.5f,null);
            gainPotions(new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.experience,
                    Potion.PotionClass.temporalEffect},false);
            gainArtifacts(null,null,4);
            // Same size of reputation change as the plain attack, but the third flag is true here.
            changeReputation(2.0f,false,true);
            // When both quests are at stage 1, only the spider quest closes on this pass, and the
            // dragon quest stays at stage 1.
            if(questInSpecificStagePresenceCheck("QuestId14SpiderQueen",1))completeQuest("QuestId14SpiderQueen");
            else completeQuest("QuestId15DragonInvasion");
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }
    /**
     * Innkeeper group; shown at quest stage 0 in this position, and its main text sets up the
     * three answers appended after it.
     */
    private class StagePromotionQuestId16MysteriousDisappearance extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Talk to the innkeeper";
            optionTextRU= "Поговорить с трактирщиком";
            mainTextEN= "The innkeeper tells you that yesterday one frequenter of his tavern mentioned how an unfamiliar " +
                    "traveler led a girl of similar description to the cursed mountain. " +
                    "After a short pause, hanging in the air, the innkeeper lets you know that he will not let you go just like that." +
                    " For valuable information you will have to pay";
            mainTextRU= "Трактирщик рассказывает вам, что вчера один завсегдатый его таверны обмолвился о том как " +
                    "незнакомый путник вел похожую по описанию девушку к проклятой горе. " +
                    "После небольшой паузы, повисшей в воздухе, трактирщик даёт вам понять, что не отпустит вас просто так." +
                    " За ценную информацию придется заплатить";
            available=questInSpecificStagePresenceCheck("QuestId16MysteriousDisappearance",0)&&
                    questInThisPosition("QuestId16MysteriousDisappearance",true);
        }
    }
    /**
     * Pays the innkeeper; the price is rolled once when the option's parameters are set, then
     * reused for the label, the gold check and the charge.
     */
    private class StagePromotionQuestId16MysteriousDisappearanceGiveGold extends EventOption{
        private int price;
        @Override
        protected void initiateOptionParameters(){
            // The bounds come from getStandardGoldChangeAmount(1.0f, 2); element 0 is used as the
            // low end and element 1 as the high end of the random price.
            int[] rules= getStandardGoldChangeAmount(1.0f,2);
            price= UtilityFunctions.intRandomBetween(rules[0],rules[1]);
            optionTextEN= "Pay "+price+ " gold";
            optionTextRU= "Заплатить "+price+ " золота";
            available=goldOver(price,true);
        }
        @Override
        public void consequence(){
            // The cost goes into the event gold buffer as a negative amount rather than through
            // changePartyGoldAmount, unlike the other payments in this class.
            consequencesBuffer.eventGoldBuffer=-price;
            questNextStagePromotion("QuestId16MysteriousDisappearance");
        }
    }
    /**
     * Hands over one artifact instead of gold; offered only when the player holds at least one
     * artifact that is not a quest item.
     */
    private class StagePromotionQuestId16MysteriousDisappearanceGiveArtifact extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Give an artifact";
            optionTextRU= "Отдать артефакт";
            available=playerHaveAnyNonQuestArtifact(true);
        }
        @Override
        public void consequence(){
            // One artifact is taken from the bag or the equipped items before the stage advances.
            loseRandomArtifactsFromTheBagOrEquippedArtifact(1);
            questNextStagePromotion("QuestId16MysteriousDisappearance");
        }
    }
    /**
     * Fighting the innkeeper has no availability check, so it is always offered inside its group.
     */
    private class StagePromotionQuestId16MysteriousDisappearanceAttack extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Attack!";
            optionTextRU= "Напасть!";
        }
        @Override
        public void consequence(){
            // Defenders are built from the race with no added sub-levels, and gold at factor 0.5
            // is set up as loot.
            setEnemyPartyWithUnits(new Unit.Race[]{race});
            gainGold(0.5f,null);
            // The stage advances when the option is chosen, before the battle is fought.
            questNextStagePromotion("QuestId16MysteriousDisappearance");
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }
    /**
     * Single-step stage advance for the rituals quest; shown only at stage 0 while the quest
     * points here.
     */
    private class StagePromotionQuestId17WickedRituals extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            questOption=true;
            feature.put(Feature.quest,null);
            optionTextEN= "Go to the selling district and ask local merchants about cultists and their rituals";
            optionTextRU= "Пойти в торговый квартал и расспросить местных торговцев о культистах и их ритулах";
            available=questInSpecificStagePresenceCheck("QuestId17WickedRituals",0)&&
                    questInThisPosition("QuestId17WickedRituals",true);
        }
        @Override
        public void consequence(){
            endingOptionTextEN ="You were told about numerous bloody rituals on the bones that were observed " +
                    "in the vicinity of the city. They clearly do not foretell anything good. " +
                    "We have to explore the vicinity and hope for luck";
            endingOptionTextRU ="Вам рассказали о многочисленных кровавых ритуалах на костях, " +
                    "которые наблюдали в окрестностях города. Ничего доброго они явно не предвещают. " +
                    "Нужно обследовать окрестности и надеятся на удачу";
            questNextStagePromotion("QuestId17WickedRituals");
        }
    }

    /**
     * Gate for attacking the town; available only when the player's position holds no quests and
     * no quest options appear before it, which is why it is appended last.
     */
    private class Attack extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Attack!";
            optionTextRU= "Напасть!";
            mainTextEN= "Do you really want to attack a peaceful settlement?";
            mainTextRU= "Вы действительно хотите напасть на мирное селение?";
            available=noQuestsOnCurrentPlayersPosition()&&!isQuestsOptionsBeforeThisOption();
            // Restart lets the question lead on to the confirmation child, which carries all the
            // effects.
            eventRestartAvailable=true;
        }
    }
    /**
     * Full assault: the event becomes unsafe and non-reusable, the defenders scale to the hero's
     * level, and large loot is set up before the battle.
     */
    private class AttackConfirmation extends EventOption{
        @Override
        protected void initiateOptionParameters(){
            optionTextEN= "Yes! Slaughter them all!";
            optionTextRU= "Да! Перебить их всех!";
        }
        @Override
        public void consequence(){
            initiateUnSafeEventParameters();
            reusable=false;
            setTownEnemiesParty(true);
            // Gold and food at factor 1.5, three potion classes and four artifacts, the same haul
            // as the quest assault above.
            gainGold(1.5f,null);
            gainFood(1.5f,null);
            gainPotions(new Potion.PotionClass[]{Potion.PotionClass.cure, Potion.PotionClass.experience,
                    Potion.PotionClass.temporalEffect},false);
            gainArtifacts(null,null,4);
            // Reputation change of 2.0 with false as the third flag, where the quest assault
            // passes true.
            changeReputation(2.0f,false,false);
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }

}
