package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question20 extends Question {
    public Question20 () {
        this.textEN = "What tree is so poisonous that if you stand next to it long enough, you can seriously poison yourself?";
        this.textRU = "Какое дерево является настолько ядовитым, что если постоять рядом с ним достаточно долго, можно тяжело отравиться?";
        // Index 0 marks Marcinella / Марцинелла as right; the English and Russian lists hold three answers
        // each in matching order.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Marcinella");
        this.answersEN.add("Ficus");
        this.answersEN.add("Bismarckie");
        this.answersRU.add("Марцинелла");
        this.answersRU.add("Фикус");
        this.answersRU.add("Бисмаркия");
    }
}
