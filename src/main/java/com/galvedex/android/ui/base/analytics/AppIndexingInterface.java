package com.galvedex.android.ui.base.analytics;

import android.net.Uri;

/**
 * Common interface to be implemented to track Google App Indexing
 */
public interface AppIndexingInterface {

    /**
     * Track the user's app indexing referral via a deep-link.
     */
    void trackAppIndexingReferral(Uri uri);
}
