/*
 * Constructor fills a bilingual houseplant question with three ordered answers per language and
 * the correct one's position.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question3 extends Question {
    public Question3() {
        this.textEN = "Which of the house flowers is a rose?";
        this.textRU = "Какой из домашних цветов является розой?";
        // Zero picks Hibiscus, the first answer added.
        this.rightAnswerIndex = 0;

        this.answersEN.add("Hibiscus");
        this.answersEN.add("Azalea");
        this.answersEN.add("Begonia");

        this.answersRU.add("Гибискус");
        this.answersRU.add("Азалия");
        this.answersRU.add("Бегония");
    }
}
