package com.galvedex.android.ui.base.apptentive;

import android.app.Activity;

/**
 * Common interface for Apptentive for communicating with non-Apptentive-specialized code
 */
public interface ApptentiveInterface {
    /**
     * Initialize the Apptentive client
     */
    void initialize();

    /**
     * Add custom person data in Apptentive user profile
     * @param key custom person data key
     * @param val custom person data value
     */
    void addCustomPersonData(String key, String val);

    /**
     * Track apptentive engagement
     * @param activity the activity where the engagement event occurred
     * @param event the engagement event
     */
    void trackEvent(Activity activity,String event);

    /**
     * Show the Apptentive message center
     */
    void showMessageCenter(Activity activity);
}
