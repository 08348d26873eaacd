package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

/**
 * A details-page view for FacebookEventLogger.trackViewedDetailsPage: the event's name, its
 * parameters, and whether it is tracked at all.
 */
public class FacebookDetailsEvent {

    private final String mEventName;
    private final Bundle mParams;
    private final boolean mShouldTrack;

    public FacebookDetailsEvent(String eventName, Bundle params, boolean shouldTrack) {
        mEventName = eventName;
        mParams = params;
        mShouldTrack = shouldTrack;
    }

    public String getEventName() {
        return mEventName;
    }

    public Bundle getParams() {
        return mParams;
    }

    public boolean shouldTrack() {
        return mShouldTrack;
    }
}
