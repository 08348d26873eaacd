/*
 * Declares the package-private tracking contract for page views, events, referrers, activity start
 * and stop, custom variables and user identity. The implementations are left to other classes.
 */
package com.galvedex.android.analytics;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import com.galvedex.android.analytics.zep.ZepEventBuilder;

import java.util.Map;

interface AnalyticsTrackerInterface {
    void verifyTrackerInit(String trackingId, String userId, String clientId, String anonId);

    void trackPageView(String pageIdentifier);

    void trackPageView(String pageIdentifier, Map<?, String> params);

    void setReferrer(Intent intent);

    void setReferrer(Pair<String, String> pair);

    void startedActivity(Activity activity);

    void stoppedActivity(Activity activity);

    /**
     * Fullest trackEvent overload. The two shorter overloads take the same category, action and
     * label, with the value or the properties map omitted.
     */
    void trackEvent(String category, String action, String opt_label, long opt_value, Map<?, String> analyticsProperties);

    void trackEvent(String category, String action, String opt_label);

    void trackEvent(String category, String action, String opt_label, long opt_value);

    void setCustomVariable(int slot, String value);

    void identify(String zuid);

    ZepEventBuilder event(String name, int version);
}
