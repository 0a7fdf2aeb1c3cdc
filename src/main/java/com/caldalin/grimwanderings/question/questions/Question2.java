/*
 * Defines one question with three answers in each language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question2 extends Question {
    public Question2() {
        this.textEN = "Which flower is a symbol of grief?";
        textRU = "Какой цветок является символом горя?";
        // Index 1 selects the second entry, Dandelion / Одуванчик, in both lists.
        rightAnswerIndex = 1;
        answersEN.add("Thistle");
        answersEN.add("Dandelion");
        answersEN.add("Blooming Sally");
        answersRU.add("Чертополох");
        answersRU.add("Одуванчик");
        answersRU.add("Иван-чай");
    }
}
