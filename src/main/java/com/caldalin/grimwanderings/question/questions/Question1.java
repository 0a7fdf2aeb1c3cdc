package com.caldalin.grimwanderings.question.questions;

import com.caldalin.grimwanderings.question.Question;

public class Question1 extends Question {
    public Question1() {
        textEN = "Which flowers are a symbol of innocence and purity?";
        textRU = "Какие цветы считаются символом невинности и чистоты?";
        // Index 3 picks the fourth entry, White roses / "Белые розы"; inserting answers above it
        // shifts which one is right.
        rightAnswerIndex = 3;
        answersEN.add("Pink tulips");
        answersEN.add("Red roses");
        answersEN.add("Daisies");
        answersEN.add("White roses");
        answersEN.add("White lilies");
        answersRU.add("Розовые тюльпаны");
        answersRU.add("Красные розы");
        answersRU.add("Ромашки");
        answersRU.add("Белые розы");
        answersRU.add("Белые лилии");
    }
}
