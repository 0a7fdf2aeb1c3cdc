/*
 * Serializable holder for a text string with an int y value and an int line indent.
 */
package com.caldalin.grimwanderings.screens.utilities;

import java.io.Serializable;

public class MultiStringLimitedTextData implements Serializable {
	
	public String multiStringText = "";
	public int multiStringTextY = 0;
	public int multiStringTextLineIndent = 0;

}
