/*
 * Fills in one question with three answers in each language, listed in matching order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question11 extends Question {
    public Question11 () {
        this.textEN = "What is the name of the breed of cats like trot?";
        this.textRU = "Как называется порода кошек похожих на рысь?";
        // Index 0 marks the first entry, Caracal / Каракал, as right in both lists.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Caracal");
        this.answersEN.add("Devon Rex");
        this.answersEN.add("Maine Coon");
        this.answersRU.add("Каракал");
        this.answersRU.add("Девон-рекс");
        this.answersRU.add("Мейн-кун");
    }
}
