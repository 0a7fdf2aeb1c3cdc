/*
 * Sets up one question with three answers in each language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question14 extends Question {
    public Question14 () {
        this.textEN = "What is the name of the sun God in ancient Egypt?";
        this.textRU = "Как называется Бог солнца в Древнем Египте?";
        // Index 1 selects the second entry, Ra / Ра; inserting an answer ahead of it would shift
        // which one is right.
        this.rightAnswerIndex = 1;
        this.answersEN.add("Anubis");
        this.answersEN.add("Ra");
        this.answersEN.add("Ba");
        this.answersRU.add("Анубис");
        this.answersRU.add("Ра");
        this.answersRU.add("Ба");
    }
}
