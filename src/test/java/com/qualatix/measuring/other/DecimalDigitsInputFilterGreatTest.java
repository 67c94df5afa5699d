/*
 * Types into a plain EditText that carries only DecimalDigitsInputFilterGreat, a key at a time or
 * by replacing a selected range, and checks the text the filter keeps.
 */
package com.qualatix.measuring.other;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount fields keep two decimals and no leading zero, as the filter rules. */
@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsInputFilterGreatTest {

    private EditText field() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilterGreat()});
        return editText;
    }

    private String type(String keys) {
        EditText editText = field();
        // Each key is appended on its own, so the filter judges every keystroke against the text
        // already there, as typing would.
        for (char key : keys.toCharArray()) {
            editText.append(String.valueOf(key));
        }
        return editText.getText().toString();
    }

    @Test
    public void keepsTwoDecimalsAndRejectsLeadingZero() {
        // After 12.34 a third decimal 5 is dropped; after 0 a 5 is dropped as a leading zero; a
        // leading point ends up as 0.5.
        assertEquals("12.34", type("12.345"));
        assertEquals("0", type("05"));
        assertEquals("0.5", type(".5"));
    }

    @Test
    public void aDigitTypedOverASelectedOneReplacesIt() {
        EditText editText = field();
        editText.setText("12.34");
        // Replacing the last digit of 12.34 keeps two decimals, and replacing the lone 0 with 5
        // leaves no leading zero, so both are accepted.
        editText.getText().replace(4, 5, "5");
        assertEquals("12.35", editText.getText().toString());
        editText.setText("0");
        editText.getText().replace(0, 1, "5");
        assertEquals("5", editText.getText().toString());
    }
}
