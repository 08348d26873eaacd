package com.galvedex.android.util;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.Iterator;
import java.util.Locale;

/**
 * Null-safe string helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and for a zero-length string.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Upper-cases the first letter of the text.
     */
    public static String capitalize(String text) {
        return capitalize(text, false);
    }

    /**
     * Upper-cases the first letter of the text, or of every space-separated word when allWords is
     * true. The rest of the text is left as it is.
     */
    public static String capitalize(String text, boolean allWords) {
        if (isEmpty(text)) {
            return text;
        }
        if (!allWords) {
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Parses a double, tolerating surrounding white space. Null or unparsable text gives 0.
     */
    public static double hygenicToDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            ZLog.warn("Unable to parse double from " + text);
            return 0;
        }
    }

    /**
     * Joins the items' string forms with the separator between them.
     */
    public static String join(CharSequence separator, Iterable<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static String join(Iterable<?> items, CharSequence separator) {
        return join(separator, items);
    }

    /**
     * The text up to its first line break, or the whole text when it has none.
     */
    public static String getSubstringForNewLine(String text) {
        if (text == null) {
            return null;
        }
        int newLine = text.indexOf('\n');
        return newLine < 0 ? text : text.substring(0, newLine);
    }

    /**
     * Renders HTML markup as styled text. Null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannableString("");
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
