/*
 * Builds a level-4 pyramid event whose option tree is chosen randomly while the event is set up.
 * In one branch the event offers a single entry option that rolls once for loot. In the other, the
 * entry option holds a nested choice between a dice game and refusal. Each leaf option sets its
 * ending text in both languages and applies its effect through inherited helpers. Those helpers
 * are standardGain, gainArtifacts, gainGold, expelRandomUnits and slayRandomUnits. The event's own
 * fields and options are filled in before initiateArtifactFindParameters runs.
 */
package com.caldalin.grimwanderings.event.events;

import com.caldalin.grimwanderings.event.Event;
import com.caldalin.grimwanderings.event.eventTypes.EventArtifactFind;

public class EventId319ArtifactFindLevel4 extends EventArtifactFind {

    @Override
    protected void initiateEventParameters() {
        id = 319;
        level = 4;
        nameEN = "The weather-beaten pyramid";
        nameRU = "Обветренная пирамида";
        eventMainTextEN = "You see a weather-beaten pyramid. There may be jewels that our forefathers placed in temples and graves. However, it's pretty dark inside";
        eventMainTextRU = "Вы видите перед собой обветренную пирамиду. Там могут быть драгоценности, которые клали наши предки в храмы и могилы. Однако внутри довольно темно";
        // Math.random() returns a value in [0, 1), so values below 0.25 pick the plain entry
        // option about one time in four. The dice-game branch takes the other three in four.
        if (Math.random() < 0.25) eventOptions.add(new InvestigateStandard());
        else {
            eventOptions.add(new InvestigateGamble());
            // get(size()-1) is the InvestigateGamble added just above. Agree and Refuse therefore
            // become its nested options rather than top-level choices of the event.
            eventOptions.get(eventOptions.size()-1).eventOptions.add(new Agree());
            eventOptions.get(eventOptions.size()-1).eventOptions.add(new Refuse());
        }
        initiateArtifactFindParameters();
    }

    private class InvestigateStandard extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Come inside the pyramid";
            optionTextRU = "Зайти в пирамиду";
        }

        @Override
        public void consequence() {
            // This is an even split: half the time nothing happens beyond the text, and otherwise
            // standardGain applies the loot.
            if (Math.random() < 0.5) {
                endingOptionTextEN = "You did not find anything valuable";
                endingOptionTextRU = "Вы не нашли ничего ценного";
            }
            else {
                endingOptionTextEN = "You found some valuables";
                endingOptionTextRU = "Вам удалось найти кое-какие ценности";
                standardGain();
            }
        }
    }

    private class InvestigateGamble extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Come inside the pyramid";
            optionTextRU = "Зайти в пирамиду";
            mainTextEN = "You descend down the stone stairs and go into the big hall. It is cold and damp. Suddenly one of your warriors is fatally wounded by a spike trap in the floor. Through the stone column, the spirit of the pharaoh emerges. He invites you to play dice. If you win - he will not take the life of your warrior and give up some of his treasure, if you lose, he will take his body and soul";
            mainTextRU = "Вы спускаетесь вниз по каменной лестнице и заходите в большой зал, вокруг царит холод и сырость. Внезапно одного из ваших воинов смертельно ранит ловушка из шипов в полу. Через каменную колонну выплывает дух фараона. Он предлагает вам сыграть в кости. Если победите - он не будет забирать жизнь вашего воина и отдаст часть своих сокровищь, если проиграете - заберет его тело и душу";
        }
    }

    private class Agree extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Agree to play";
            optionTextRU = "Согласиться сыграть";
        }

        @Override
        public void consequence() {
            // The dice game is a coin flip. A win grants artifacts and gold, and a loss removes
            // one unit.
            if (Math.random() < 0.5) {
                endingOptionTextEN = "You won. The tomb of the pharaoh dissolves, but you find a small chest near";
                endingOptionTextRU = "Вы выиграли. Гробница фараона растворяется, но вы находите невдалеке небольшой сундук";
                gainArtifacts(null, null, 2);
                gainGold(0.5f, null);
            }
            else {
                endingOptionTextEN = "You lost. The pharaoh's tomb dissolves and together with it the body of your friend disappears";
                endingOptionTextRU = "Вы проиграли. Гробница фараона растворяется и вместе с ней исчезаем тело вашего товарища";
                expelRandomUnits(1, 1, null);
            }
        }
    }

    private class Refuse extends EventOption {

        @Override
        protected void initiateOptionParameters() {
            optionTextEN = "Refuse";
            optionTextRU = "Отказаться";
        }

        @Override
        public void consequence() {
            endingOptionTextEN = "The pharaoh's tomb dissolves and only the dead body tells you that it was not a dream";
            endingOptionTextRU = "Гробница фараона растворяется и лишь мертвое тело говорит вам о том, что это был не сон";
            // Unlike Agree, this branch applies its unit loss every time, with no roll, and it
            // uses slayRandomUnits on the player's party instead of expelRandomUnits.
            slayRandomUnits(EffectedParty.playersParty, 1, 1);
        }
    }
}
