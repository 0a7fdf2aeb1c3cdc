/*
 * Serializable base for a single consequence action, implemented by subclasses.
 */
package com.caldalin.grimwanderings.event.eventTypes;

import java.io.Serializable;

public abstract class QuestionsRightAnswerConsequences implements Serializable
{
	public abstract void consequence();
}
