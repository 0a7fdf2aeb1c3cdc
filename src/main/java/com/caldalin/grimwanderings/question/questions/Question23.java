/*
 * Defines one question with three genre answers per language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question23 extends Question {
    public Question23 () {
        this.textEN = "What genre of small narrative prose is the same as the story?";
        this.textRU = "Какой жанр малой повествовательной прозы является тем же самым, что рассказ?";
        // Index 0 selects Novella / Новелла; the Russian list keeps the same positions as the
        // English one, so one index covers both.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Novella");
        this.answersEN.add("The Tale");
        this.answersEN.add("Essay");
        this.answersRU.add("Новелла");
        this.answersRU.add("Повесть");
        this.answersRU.add("Эссе");
    }
}
