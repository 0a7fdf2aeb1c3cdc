/*
 * Sets a bilingual cat-breed question with four ordered answers per language and the position of
 * the correct one.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question9 extends Question {
    public Question9() {
        this.textEN = "What is the name of the group of breeds of courageous cats?";
        this.textRU = "Как называется группа пород бесшерстных кошек?";
        // Counting from zero, 1 picks Sphinxes, the second entry.
        this.rightAnswerIndex = 1;

        this.answersEN.add("Pharaohs");
        this.answersEN.add("Sphinxes");
        this.answersEN.add("Hyxes");
        this.answersEN.add("Tutankhamuns");

        // Same order as English, so one index covers both.
        this.answersRU.add("Фараоны");
        this.answersRU.add("Сфинксы");
        this.answersRU.add("Гиксосы");
        this.answersRU.add("Тутанхамоны");
    }
}
