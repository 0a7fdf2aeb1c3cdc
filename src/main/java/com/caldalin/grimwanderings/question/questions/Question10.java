/*
 * Sets up one question with four answers per language, added in the same order to both lists.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question10 extends Question {
    public Question10 () {
        this.textEN = "In what country from ancient civilizations were cats worshiped, considering them a symbol of fertility?";
        this.textRU = "В какой стране из древних цивилизаций поклонялись кошкам, считая их символом плодородия?";
        // Index 1 is zero-based, so it picks the second entry, Ancient Egypt / Древний Египет;
        // reordering the answers changes which one counts as right.
        this.rightAnswerIndex = 1;
        answersEN.add("China");
        this.answersEN.add("Ancient Egypt");
        this.answersEN.add("Mesopotamia");
        this.answersEN.add("India");
        this.answersRU.add("Китай");
        this.answersRU.add("Древний Египет");
        this.answersRU.add("Месопотамия");
        this.answersRU.add("Индия");
    }
}
