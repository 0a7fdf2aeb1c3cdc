/*
 * Fills in one question with three bird answers per language, kept in the same order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question15 extends Question {
    public Question15 () {
        this.textEN = "Which bird gets its color by eating small red crustaceans?";
        this.textRU = "Какая птица получает свою окраску, поедая маленьких красных рачков?";
        // Index 1 points at Flamingo / Фламинго, the second entry of each list.
        this.rightAnswerIndex = 1;
        this.answersEN.add("Red macaw");
        this.answersEN.add("Flamingo");
        this.answersEN.add("Red ibis");
        this.answersRU.add("Красный ара");
        this.answersRU.add("Фламинго");
        this.answersRU.add("Красный ибис");
    }
}
