/*
 * Builds one question with three plant answers in each language, in the same order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question22 extends Question {
    public Question22 () {
        this.textEN = "Which of the following plants is a carnivorous plant?";
        this.textRU = "Какое из приведенных растений является плотоядным растением?";
        // Index 1 marks the second entry, Dionea / Дионея, as right.
        this.rightAnswerIndex = 1;
        this.answersEN.add("Araucaria");
        this.answersEN.add("Dionea");
        this.answersEN.add("Amaryllis");
        this.answersRU.add("Араукария");
        this.answersRU.add("Дионея");
        this.answersRU.add("Амариллис");
    }
}
