package com.galvedex.android.zganalytics.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Reads where a visit came from out of the intent that opened the screen.
 */
public final class TrafficSourceUtils {
    private TrafficSourceUtils() {
    }

    /**
     * Trimmed text; null and blank become the empty string.
     */
    public static String resolveString(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * The intent's data URI as text (e.g. the deep link that opened the app), or null.
     */
    public static String getIntentData(Intent intent) {
        return intent != null ? intent.getDataString() : null;
    }

    /**
     * The referrer the sender put on the intent, as a URI or a name, or null.
     */
    @SuppressWarnings("deprecation")
    public static String getReferrer(Intent intent) {
        if (intent == null) {
            return null;
        }
        Uri referrer = Build.VERSION.SDK_INT >= 33
                ? intent.getParcelableExtra(Intent.EXTRA_REFERRER, Uri.class)
                : intent.getParcelableExtra(Intent.EXTRA_REFERRER);
        if (referrer != null) {
            return referrer.toString();
        }
        return intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
    }
}
