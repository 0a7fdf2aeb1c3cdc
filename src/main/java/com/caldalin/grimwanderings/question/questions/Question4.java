/*
 * Sets a bilingual myth question with four ordered answers per language and the correct position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question4 extends Question {
    public Question4() {
        this.textEN = "What flowers grew on the site of the death of a young man who could not tear his eyes from his reflection in the river?";
        this.textRU = "Какие цветы выросли на месте смерти юноши, не сумевшего оторвать взгляд от своего отражения в реке?";
        // Counting from zero, 1 marks Daffodils, the second of the four entries.
        this.rightAnswerIndex = 1;

        this.answersEN.add("Tulips");
        this.answersEN.add("Daffodils");
        this.answersEN.add("Lilies");
        this.answersEN.add("Poppies");

        // Same four in the same order, so index 1 gives the Russian match.
        this.answersRU.add("Тюльпаны");
        this.answersRU.add("Нарциссы");
        this.answersRU.add("Лилии");
        this.answersRU.add("Маки");
    }
}
