package com.galvedex.android.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds a list of key=value parameters joined by a separator, for example "a=1&b=2". The
 * separator can also lead the list ("&a=1&b=2"), and values can be URL-encoded (UTF-8).
 */
public class ParamListStringBuilder {

    private final StringBuilder mBuilder = new StringBuilder();
    private final String mSeparator;
    private final boolean mLeadingSeparator;
    private final boolean mEncodeValues;

    public ParamListStringBuilder(String separator, boolean leadingSeparator, boolean encodeValues) {
        mSeparator = separator;
        mLeadingSeparator = leadingSeparator;
        mEncodeValues = encodeValues;
    }

    public ParamListStringBuilder appendParam(String key, String value) {
        if (mLeadingSeparator || mBuilder.length() > 0) {
            mBuilder.append(mSeparator);
        }
        mBuilder.append(key).append('=').append(mEncodeValues ? encode(value) : value);
        return this;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
