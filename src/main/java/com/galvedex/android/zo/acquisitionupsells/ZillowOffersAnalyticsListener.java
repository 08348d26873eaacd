/*
 * Callback that sends an analytics event by name, with a count of properties.
 */
package com.galvedex.android.zo.acquisitionupsells;

public interface ZillowOffersAnalyticsListener {
    void sendAnalyticsEvent(String eventName, long numberOfProperties);
}
