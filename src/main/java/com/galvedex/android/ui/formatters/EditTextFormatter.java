package com.galvedex.android.ui.formatters;

/**
 * Formats the text of an EditText (or of a seek bar's value) for display, and reads the plain
 * input back from the formatted text.
 *
 */
public interface EditTextFormatter {
    /** Length of the text the formatter puts before the input (a currency sign, say). */
    int getPrefixLength();

    /** Length of the text the formatter puts after the input (a percent sign or a period, say). */
    int getSuffixLength();

    String formattedTextForInput(String text);

    /** The plain input a formatted text stands for (the inverse of formattedTextForInput). */
    String getInputText(String text);
}
