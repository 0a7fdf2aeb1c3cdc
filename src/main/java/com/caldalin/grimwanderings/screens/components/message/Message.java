/*
 * Pairs a notification's English and Russian text in one serializable value object read by
 * MessageGenerator.
 */
package com.caldalin.grimwanderings.screens.components.message;

import java.io.Serializable;

public class Message implements Serializable {
    public String textEN;
    public String textRU;

    public Message(String textEN, String textRU) {
        this.textEN = textEN;
        this.textRU = textRU;
    }
}
