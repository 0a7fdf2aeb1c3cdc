/*
 * Sets up one question with three fruit answers per language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question21 extends Question {
    public Question21 () {
        this.textEN = "Which plant is the most nutritious fruit?";
        this.textRU = "Плод какого растения является самым питательным?";
        // Index 0 picks Avocado / Авокадо, the first entry of each list; reordering the adds
        // changes the right answer.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Avocado");
        this.answersEN.add("Figs");
        this.answersEN.add("Mango");
        this.answersRU.add("Авокадо");
        this.answersRU.add("Инжир");
        this.answersRU.add("Манго");
    }
}
