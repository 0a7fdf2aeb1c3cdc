/*
 * Sets up one question with three mushroom answers per language.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question25 extends Question {
    public Question25 () {
        this.textEN = "The most beautiful poisonous mushroom?";
        this.textRU = "Самый красивый ядовитый гриб?";
        // Index 0 selects Amanita / Мухомор, the first entry added to each list.
        this.rightAnswerIndex = 0;
        this.answersEN.add("Amanita");
        this.answersEN.add("Toadstool");
        this.answersEN.add("Scalescens");
        this.answersRU.add("Мухомор");
        this.answersRU.add("Поганка");
        this.answersRU.add("Чешуйница");
    }
}
