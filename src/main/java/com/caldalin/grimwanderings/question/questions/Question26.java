/*
 * Constructor fills inherited bilingual question text, three answers per language and the
 * right-answer position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question26 extends Question {
    public Question26() {
        this.textEN = "How does the «walking» mushroom of Plasmodium move?";
        this.textRU = "Каким образом передвигается «ходячий» гриб Плазмодий?";
        // Counting from zero, 1 selects the second answer, in both lists.
        this.rightAnswerIndex = 1;

        this.answersEN.add("Legs");
        this.answersEN.add("Tumbling from side to side");
        this.answersEN.add("Jumping");

        // Same order as English, so one index fits both.
        this.answersRU.add("Ножками");
        this.answersRU.add("Переваливаясь с боку на бок");
        this.answersRU.add("Прыжками");
    }
}
