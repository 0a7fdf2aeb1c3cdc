/*
 * Fills inherited fields with a bilingual castle question, three ordered answers per language and
 * the right position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question6 extends Question {
    public Question6() {
        this.textEN = "What is the name of the castle of Dracula?";
        this.textRU = "Как называется замок Дракулы?";
        // One, counting from zero, selects Bran Castle.
        this.rightAnswerIndex = 1;

        this.answersEN.add("Peles Castle");
        this.answersEN.add("Bran Castle");
        this.answersEN.add("Pelischor Castle");

        // Russian order matches English.
        this.answersRU.add("Замок Пелеш");
        this.answersRU.add("Замок Бран");
        this.answersRU.add("Замок Пелишор");
    }
}
