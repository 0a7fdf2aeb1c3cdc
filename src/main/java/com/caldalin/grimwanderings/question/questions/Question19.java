/*
 * Fills in one question with three answers per language in matching order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question19 extends Question {
    public Question19 () {
        this.textEN = "Which bird is poisonous?";
        this.textRU = "Какая из птиц является ядовитой?";
        // Index 2 picks the last entry, Pitahu / Питаху.
        this.rightAnswerIndex = 2;
        this.answersEN.add("Bustard");
        this.answersEN.add("Lyrebird");
        this.answersEN.add("Pitahu");
        this.answersRU.add("Дрофа");
        this.answersRU.add("Лирохвост");
        this.answersRU.add("Питаху");
    }
}
