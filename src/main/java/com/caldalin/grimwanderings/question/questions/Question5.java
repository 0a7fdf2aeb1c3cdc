/*
 * Constructor defines a bilingual question on poisonous yellow flowers, three answers per language
 * and which is right.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question5 extends Question {
    public Question5() {
        this.textEN = "Which yellow flowers are poisonous?";
        this.textRU = "Какие желтые цветы являются ядовитыми?";
        // Zero selects Buttercup, the first answer added.
        this.rightAnswerIndex = 0;

        this.answersEN.add("Buttercup");
        this.answersEN.add("Dandelion");
        this.answersEN.add("Mother and stepmother");

        this.answersRU.add("Лютик");
        this.answersRU.add("Одуванчик");
        this.answersRU.add("Мать-и-мачеха");
    }
}
