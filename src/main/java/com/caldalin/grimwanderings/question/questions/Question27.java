/*
 * Sets up a bilingual question whose three percentage answers read identically in both languages.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question27 extends Question {
    public Question27() {
        this.textEN = "How much water does the mushroom contain?";
        this.textRU = "Сколько процентов воды содержит в себе гриб?";
        // Index 2, counting from zero, marks 90%, the third entry added.
        this.rightAnswerIndex = 2;

        this.answersEN.add("50%");
        this.answersEN.add("70%");
        this.answersEN.add("90%");

        this.answersRU.add("50%");
        this.answersRU.add("70%");
        this.answersRU.add("90%");
    }
}
