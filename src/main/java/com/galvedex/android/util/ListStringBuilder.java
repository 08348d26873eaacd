package com.galvedex.android.util;

/**
 * Builds a list as text: items added "with separator" are preceded by the separator unless they
 * are the first thing in the list.
 */
public class ListStringBuilder {
    private final String mSeparator;
    private final StringBuilder mBuilder = new StringBuilder();

    public ListStringBuilder(final String separator) {
        mSeparator = separator;
    }

    /**
     * Adds [text] to the current item, with no separator.
     */
    public ListStringBuilder append(final String text) {
        mBuilder.append(text);
        return this;
    }

    /**
     * Adds the separator, unless the list is still empty.
     */
    public ListStringBuilder appendSeparator() {
        if (mBuilder.length() > 0) {
            mBuilder.append(mSeparator);
        }
        return this;
    }

    /**
     * Starts a new item holding [text].
     */
    public ListStringBuilder appendWithSeparator(final String text) {
        appendSeparator();
        return append(text);
    }

    /**
     * Starts a new item holding [text], preceded by [separator] instead of the list's own one
     * (unless the list is still empty).
     */
    public ListStringBuilder appendWithSeparator(final String text, final String separator) {
        if (mBuilder.length() > 0) {
            mBuilder.append(separator);
        }
        return append(text);
    }

    /**
     * Adds [text] only when [condition] holds, as a new item or to the current one.
     */
    public ListStringBuilder appendIfTrue(final boolean condition, final String text, final boolean withSeparator) {
        if (condition) {
            if (withSeparator) {
                appendWithSeparator(text);
            } else {
                append(text);
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
