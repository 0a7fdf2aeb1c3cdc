/*
 * Builds one question whose three answers per language differ only in the number of centuries.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question13 extends Question {
    public Question13 () {
        this.textEN = "How many centuries does the history of Ancient Egypt?";
        this.textRU = "Сколько веков составляет история Древнего Египта?";
        // Index 1 picks the second entry, About 40 centuries / Около 40 веков, in both lists.
        this.rightAnswerIndex = 1;
        this.answersEN.add("About 100 centuries");
        this.answersEN.add("About 40 centuries");
        this.answersEN.add("About 10 centuries");
        this.answersRU.add("Около 100 веков");
        this.answersRU.add("Около 40 веков");
        this.answersRU.add("Около 10 веков");
    }
}
