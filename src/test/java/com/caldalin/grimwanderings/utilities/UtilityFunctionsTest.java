/*
 * Checks the static text helpers of UtilityFunctions: word forms chosen by number in Russian and
 * English, and percent, Roman and float strings.
 */
package com.caldalin.grimwanderings.utilities;

import com.caldalin.grimwanderings.parameters.GameSettings;

import org.junit.After;
import org.junit.Test;

import static com.caldalin.grimwanderings.utilities.UtilityFunctions.*;
import static org.junit.Assert.assertEquals;

public class UtilityFunctionsTest {

    /**
     * languageEn is static, so a test that left it false would change the language for later
     * tests.
     */
    @After
    public void restoreLanguage() {
        GameSettings.languageEn = true;
    }

    @Test
    public void wordFormsFollowTheNumberInBothLanguagesAndNumbersPrintAsShown() {
        GameSettings.languageEn = false;
        // Russian picks the form from the last digits: 1 and 21 give ход, 3 and 22 give хода,
        // while 5, 0, 11, 12 and 14 give ходов.
        String[] turns = {"ход", "хода", "ходов", "ходов", "ходов", "ходов", "ход", "хода", "ходов"};
        int[] numbers = {1, 3, 5, 11, 12, 14, 21, 22, 0};
        for (int i = 0; i < numbers.length; i++)
            assertEquals(numbers[i] + "", turns[i], turnRightForm(numbers[i]));

        GameSettings.languageEn = true;
        assertEquals("turn", turnRightForm(1));
        assertEquals("turns", turnRightForm(21));

        assertEquals("50%", getPercentParameterString(0.5f));
        assertEquals("-25%", getPercentParameterString(-0.25f));
        // The float difference is not exactly 0.19, yet it must print as 19%.
        assertEquals("19%", getPercentParameterString(0.99f - 0.80f));
        assertEquals("0", getRomanNumber(0));
        assertEquals("XIV", getRomanNumber(14));
        assertEquals("2", getFloatIfNeededRoundedParameter(2.0f));
        assertEquals("26.4", getFloatIfNeededRoundedParameter(26.400002f));
        assertEquals("-1.5", getFloatIfNeededRoundedParameter(-1.5f));
    }
}
