/*
 * Constructor defines a bilingual question about a color-changing fungus with three answers per
 * language and the correct position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question28 extends Question {
    public Question28() {
        this.textEN = "What is the name of the fungus that changes color depending on the humidity of the air?";
        this.textRU = "Как называется гриб, меняющий цвет в зависимости от влажности воздуха?";
        // Zero selects the first entry added, the orange shaker.
        this.rightAnswerIndex = 0;

        this.answersEN.add("The orange shaker");
        this.answersEN.add("Quiver multi-colored");
        this.answersEN.add("Iris shaker");

        // Russian entries mirror the English order for the shared index.
        this.answersRU.add("Дрожалка оранжевая");
        this.answersRU.add("Дрожалка разноцветная");
        this.answersRU.add("Дрожалка радужная");
    }
}
