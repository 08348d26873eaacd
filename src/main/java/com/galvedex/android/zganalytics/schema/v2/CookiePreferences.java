package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the CookiePreferences clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class CookiePreferences {
    @Override
    public String toString() {
        return "CookiePreferences{}";
    }
}
