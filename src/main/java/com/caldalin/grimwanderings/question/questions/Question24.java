/*
 * Fills in one question with three religion answers in each language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question24 extends Question {
    public Question24 () {
        this.textEN = "Which ancient religion is the direction of the Mahayana?";
        this.textRU = "Направлением какой древней религии является Махаяна?";
        // Index 0 picks the first entry, Buddhism / Буддизм, in both the English and Russian
        // lists.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Buddhism");
        this.answersEN.add("Judaism");
        this.answersEN.add("Taoism");
        this.answersRU.add("Буддизм");
        this.answersRU.add("Иудаизм");
        this.answersRU.add("Даосизм");
    }
}
