/*
 * Holds one bilingual multiple-choice question, which subclasses fill in their constructors.
 */
package com.caldalin.grimwanderings.question;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <h1>Вопрос</h1><p>Содержит информацию о вопросе и ответах на него.</p>
 */
public abstract class Question implements Serializable {
    public String textRU;
    public ArrayList<String> answersRU;
    public String textEN;
    public ArrayList<String> answersEN;
    public int rightAnswerIndex;
    /**
     * Runs before each subclass constructor body, so both lists exist before the subclass calls
     * add on them.
     */
    public Question() {
        answersEN = new ArrayList<>();
        answersRU = new ArrayList<>();
    }
}
