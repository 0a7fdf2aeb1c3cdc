/*
 * Defines one question with four answers in each language, added in matching order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question16 extends Question {
    public Question16 () {
        this.textEN = "Which bird flies silently?";
        this.textRU = "Какая птица летает бесшумно?";
        // Index 2 is the third entry, Owl / Сова; the lists have four entries, so valid indices
        // run from 0 to 3.
        this.rightAnswerIndex = 2;
        this.answersEN.add("Dove");
        this.answersEN.add("Crow");
        this.answersEN.add("Owl");
        this.answersEN.add("Swan");
        this.answersRU.add("Голубь");
        this.answersRU.add("Ворона");
        this.answersRU.add("Сова");
        this.answersRU.add("Лебедь");
    }
}
