/*
 * Populates inherited fields with a bilingual question about the Parthenon, its three answers and
 * which one is right.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question29 extends Question {
    public Question29() {
        this.textEN = "What ancient Greek goddess is dedicated to the monument of the ancient architecture of the Parthenon?";
        this.textRU = "Какой древнегреческой богине посвящен памятник античной архитектуры Парфенон?";
        // Zero points at the first answer, Athene.
        this.rightAnswerIndex = 0;

        this.answersEN.add("Athene");
        this.answersEN.add("Aphrodite");
        this.answersEN.add("Psyche");

        // Kept in English order so index zero matches here too.
        this.answersRU.add("Афине");
        this.answersRU.add("Афродите");
        this.answersRU.add("Психее");
    }
}
