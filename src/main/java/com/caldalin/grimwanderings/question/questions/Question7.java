/*
 * Constructor sets a bilingual question about King Arthur's castle, three answers per language and
 * the correct position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question7 extends Question {
    public Question7() {
        this.textEN = "What is the name of King Arthur's castle?";
        this.textRU = "Как называется замок Короля Артура?";
        // Zero marks Tintagel, the first entry in both lists.
        this.rightAnswerIndex = 0;

        this.answersEN.add("Tintagel");
        this.answersEN.add("Barnard");
        this.answersEN.add("Duffield");

        this.answersRU.add("Тинтагель");
        this.answersRU.add("Барнард");
        this.answersRU.add("Даффилд");
    }
}
