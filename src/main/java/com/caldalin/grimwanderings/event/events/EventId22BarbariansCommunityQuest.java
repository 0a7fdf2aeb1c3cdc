/*
 * Sets up a level 7 quest at a barbarian village, with all choices hanging under one Talk option.
 * Two random rolls at setup decide which follow-up options each branch offers. Talk leads either
 * to warning the chief about demons or to offering gold, and depending on the rolls these end in
 * hiring barbarians, fighting them or leaving. Every final choice completes
 * QuestId18PacifyTheBarbarians. The two hiring outcomes share setHireConsequence, which fills and
 * promotes the hire party and ends on the hire screen.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.framework.general.Screen;
import com.caldalin.grimwanderings.GrimWanderings;
import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.EventMap;
import com.caldalin.grimwanderings.unit.Unit;
import com.caldalin.grimwanderings.unit.UnitPosition;
import com.caldalin.grimwanderings.utilities.UtilityFunctions;

public class EventId22BarbariansCommunityQuest extends Event {
    /**
     * Outcome of the demon warning, rolled once while the event's options are built.
     */
    private boolean tellAboutDemonSuccess;
    /**
     * Result of the 90% roll in initiateEventParameters; it chooses OfferMoney's reply text and
     * whether SeeTroops, or Slay and Leave, follow it.
     */
    private boolean giveMoneySuccess;

    protected void initiateEventParameters() {
        id = 22;
        type = EventMap.EventType.quest;
        level = 7;
        nameEN = "Barbarians community";
        nameRU = "Община варваров";
        eventMainTextEN = "You found a village of barbarians, which the priestess pointed out. You expected to see angry" +
                " barbarians ready to give their lives for freedom and independence. However, your view appears a different picture," +
                " it seems they are frightened to death. Unconcealed horror is read on the faces of the residents. They hide in their " +
                "houses at your approach";
        eventMainTextRU = "Вы нашли деревушку варваров, которую указала жрица. Вы ожидали увидеть разъяренных варваров," +
                " готовых отдать свои жизни за свободу и независимость. Однако вашему взору предстает иная картина," +
                " похоже они насмерть напуганы. На лицах жителей читается неприкрытый ужас. Они безвольно прячуться" +
                " в домах при вашем приближении";
        setStandardInitialPlaceImagePath();
        // Talk is the only top-level option, so every eventOptions.get(eventOptions.size()-1)
        // below reaches it; adding another top-level option after it would send those calls to the
        // wrong option.
        eventOptions.add(new Talk());
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new TellAboutDemons());
        // A 50% roll. Success offers only AcceptHelp, failure offers Slay or Leave.
        // TellAboutDemons also reads this flag for its reply text.
        tellAboutDemonSuccess = Math.random() < 0.5 ? true : false;
        if (tellAboutDemonSuccess){
            // Index 0 is TellAboutDemons because it was the first child added to Talk.
            eventOptions.get(eventOptions.size()-1).eventOptions.get(0).eventOptions.add(new AcceptHelp());
        } else {
            eventOptions.get(eventOptions.size()-1).eventOptions.get(0).eventOptions.add(new Slay());
            eventOptions.get(eventOptions.size()-1).eventOptions.get(0).eventOptions.add(new Leave());
        }
        // OfferMoney becomes Talk's second child, which is why its branch uses get(1); the two
        // children must keep this order.
        eventOptions.get(eventOptions.size()-1).eventOptions.add(new OfferMoney());
        // A 90% roll: Math.random() returns values in [0, 1), so a draw of 0.93 fails and 0.42
        // succeeds.
        giveMoneySuccess = Math.random() < 0.9 ? true : false;
        if (giveMoneySuccess){
            eventOptions.get(eventOptions.size()-1).eventOptions.get(1).eventOptions.add(new SeeTroops());
        } else {
            eventOptions.get(eventOptions.size()-1).eventOptions.get(1).eventOptions.add(new Slay());
            eventOptions.get(eventOptions.size()-1).eventOptions.get(1).eventOptions.add(new Leave());
        }
    }

    private class Talk extends EventOption {

        protected void initiateOptionParameters() {
            optionTextEN = "Go to the communal house in search of the leader";
            optionTextRU = "Пройти в общинный дом в поисках вождя";
            mainTextEN = "You see the leader of the barbarians, sitting on the not very richly decorated throne";
            mainTextRU = "Вы видите вождя варваров, восседающего на не шибко богато украшенном троне";
        }
    }

    private class TellAboutDemons extends EventOption{

        protected void initiateOptionParameters() {
            optionTextEN = "Tell the leader about the demons. If they do not help, eventually the demons will devour their village as well";
            optionTextRU = "Рассказать вождю о демонах. Если они не помогут, то в конечном итоге демоны поглотят и их деревню";
            if (tellAboutDemonSuccess){
                mainTextEN = "We will help you with provisions and troops";
                mainTextRU = "Мы поможем вам провизией и войсками";
            } else {
                mainTextEN = "We are not interested in the affairs of other races, let them fight the demons themselves";
                mainTextRU = "Нас не интересуют дела других народов, пусть сражаются с демонами самостоятельно";
            }
        }
    }

    private class AcceptHelp extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "Accept help";
            optionTextRU = "Принять помощь";
        }
        /**
         * Helping route: the quest is completed, food is granted through gainFood(1, null), and
         * the event then ends on the hire screen with a promoted barbarian party.
         */
        public void consequence() {
            completeQuest("QuestId18PacifyTheBarbarians");
            gainFood(1,null);
            setHireConsequence();
        }
    }

    private class Slay extends EventOption {
        protected void initiateOptionParameters() {
            optionTextEN = "Cowards like you do not deserve to live. I will slay you all!";
            optionTextRU = "Такие трусы как вы не достойны того чтобы жить. Я перебью вас всех!";
        }

        /**
         * Hostile route: besides completing the quest, it sets up a barbarian enemy party, adjusts
         * reputation, grants food and switches the end screen to battle.
         */
        public void consequence() {
            completeQuest("QuestId18PacifyTheBarbarians");
            setEnemyPartyWithUnits(new Unit.Race[]{Unit.Race.Barbarian});
            changeReputation(1,false,false);
            gainFood(2,null);
            eventEndScreen = Screen.Types.BattleScreen;
        }
    }

    /**
     * Keeps the inherited leave behaviour but also completes the quest, so walking away still
     * closes it.
     */
    private class Leave extends Event.Leave{
        public void consequence() {
            completeQuest("QuestId18PacifyTheBarbarians");
        }
    }

    private class OfferMoney extends EventOption{
        private int price;
        protected void initiateOptionParameters() {
            // getStandardGoldChangeAmount gives a two-element range and price is a random value
            // between its bounds; the option is enabled only if goldOver accepts that price.
            int[] loot = getStandardGoldChangeAmount(1, 5);
            price = UtilityFunctions.intRandomBetween(loot[0],loot[1]);

            optionTextEN = "Offer gold for his best warriors";
            optionTextRU = "Предложить вождю золото за его лучших войнов";
            // The chief's reply depends only on giveMoneySuccess, not on the price drawn above.
            if (giveMoneySuccess){
                mainTextEN = "We agree to fight for gold";
                mainTextRU = "Мы согласны биться за золото";
            } else {
                mainTextEN = "We are not interested in your gold, we will not help you";
                mainTextRU = "Нас не интересует твое золото, мы не будет помогать тебе";
            }
            available = goldOver(price,true);
        }
    }

    private class SeeTroops extends EventOption{
        protected void initiateOptionParameters() {
            optionTextEN = "View warriors";
            optionTextRU = "Посмотреть войнов";
        }

        /**
         * Reached only when the gold offer succeeded; it completes the quest and opens the same
         * promoted hire party as AcceptHelp.
         */
        public void consequence() {
            completeQuest("QuestId18PacifyTheBarbarians");
            setHireConsequence();
        }
    }

    /**
     * Shared by AcceptHelp and SeeTroops: it builds a hire party of barbarian units, strengthens
     * it over several rounds and sets the end screen to the hire screen.
     */
    private void setHireConsequence(){
        setActiveHirePartyAndInitialParameters(1);
        setHireParty(new Unit.Race[]{Unit.Race.Barbarian},null,null,2,3);
        // The party gets between 2 and 4 promotion rounds; with attempt = 3, each filled slot
        // receives three sub-level promotions.
        int attempt = UtilityFunctions.intRandomBetween(2,4);
        for(int i = 0; i<attempt;i++){
            for (UnitPosition unitPosition : GrimWanderings.getInstance().unitParties.hireParty){
                // Empty slots hold a null unit and are skipped.
                if (unitPosition.unit != null){
                    unitPosition.unit.subLevelPromotionDependingOnUnitType(true);
                }
            }
        }
        priceCoefficient = -1;
        eventEndScreen = Screen.Types.HireScreen;
    }
}
