/*
 * Builds one question with five answers per language in parallel order.
 */
package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question17 extends Question {
    public Question17 () {
        this.textEN = "Which of the birds does not have wings?";
        this.textRU = "У какой из птиц нет крыльев?";
        // Index 4 is the last valid position in the five-entry lists and selects Kiwi / Киви;
        // removing any answer would leave it out of range.
        this.rightAnswerIndex = 4;
        this.answersEN.add("Hummingbird");
        this.answersEN.add("Ostrich");
        this.answersEN.add("Emu");
        this.answersEN.add("Penguin");
        this.answersEN.add("Kiwi");
        this.answersRU.add("Колибри");
        this.answersRU.add("Страус");
        this.answersRU.add("Эму");
        this.answersRU.add("Пингвин");
        this.answersRU.add("Киви");
    }
}
