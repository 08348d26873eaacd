/*
 * Declares what an app-wide notification manager must provide: push registration and channel
 * identifiers, an on/off switch for each notification category, ways to open the system's
 * notification settings, and helpers that raise fake notifications for testing. Category switches
 * that take a NotificationStateListener report the resulting state through that listener's
 * callback for the same category. Two nested interfaces hold the calls for tags and events and the
 * stored preference flags.
 */
package com.galvedex.android.ui.base.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTags;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;

/**
 * Defines the basic interface required for app notifications.
 */
public interface NotificationManagerInterface {

    /**
     * Client returned by getUrbanAirshipClient. setTag takes a boxed Boolean, so implementations
     * may receive null as well as true or false.
     */
    public static interface UrbanAirshipClientInterface {
        public void setTag(UrbanAirshipTags tag, Boolean value);

        public void enableReporting(boolean value);
        public void enableTourLocationNotification(boolean enable);
        public void updateSearchLocationTags(String placeType, String name);
        public void trackEvent(String action);
    }

    /**
     * Preference flags returned by notificationPreferences. Favorite-home-nearby and open-house
     * each have a getter and a setter, but app features and notifications can only be read here.
     */
    public static interface NotificationPreferences {
        public boolean isFavoriteHomeNearbyNotificationsTurnedOn();

        public void setFavoriteHomeNearbyNotifications(boolean value);

        public boolean isOpenHouseNotificationsTurnedOn();

        public void setOpenHouseNotifications(boolean value);

        public boolean isAppFeaturesAndNotificationsTurnedOn();

        public void saveNotificationSettingsToCrashlytics();
    }

    public void userLoggedIn(SignInApi.SignInApiInput input, boolean storeInPreferences);

    public UrbanAirshipClientInterface getUrbanAirshipClient();

    public boolean isProductionModeEnabled();

    public void verifyAndHandlePlayServicesError(Activity activity);

    public String getPushId();

    public String getStoredUrbanAirshipChannelId();

    public String getUAChannelId();

    public String getStoredNotificationRegistrationId();

    /**
     * Test helper that builds a notification from caller-supplied text and an optional url, with
     * no push involved.
     */
    public void generateFakeNotification(String id, int notificationId, String title, String message, String url);

    public boolean areNotificationsEnabledInTheOS();

    public void configureForTestServerChanges();

    public void getPushNotificationPushPreferences(PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback callback);

    // Saved search notifications
    public boolean isSavedSearchNotificationsTurnedOn();

    /**
     * Turns saved-search notifications on or off and reports the new state to the listener's
     * saved-search callback.
     */
    public void configureSavedSearchNotifications(boolean optIn, NotificationStateListener listener);

    public void generateFakeSavedSearchInstantNotification(Activity activity, int numSearches, String title, String message, Uri uri);

    /**
     * Overload without a listener, for callers that do not need to hear the resulting state.
     */
    public void configureSavedSearchNotifications(boolean optIn);

    // Saved home notifications
    public boolean isSavedHomeNotificationsTurnedOn();

    public void configureSavedHomeNotifications(boolean optIn, NotificationStateListener listener);

    /**
     * Takes the same arguments as the saved-search fake notification, but for the saved-home
     * category.
     */
    public void generateFakeSavedHomeNotification(Activity activity, int numSearches, String title, String message, Uri uri);

    // Home recommendation notifications
    public void configureHomeRecommendationNotifications(boolean turnOn, NotificationStateListener listener);

    public boolean isHomeRecommendationNotificationsTurnedOn();

    // Self tour safety notifications
    public void configureSelfTourSafetyNotifications(boolean turnOn, NotificationStateListener listener);

    public boolean isSelfTourSafetyNotificationsTurnedOn();

    public NotificationPreferences notificationPreferences();

    /**
     * Launch native Android notification settings for the app
     */
    public void launchOSNotificationSettings(Context context);

    /**
     * @param activity the activity that called this method and will be used as the parent activity
     */
    public void launchNotificationSettings(Activity activity);

    /**
     * @param packageContext the context used to launch the settings
     */
    public Intent notificationSettingsIntent(Context packageContext);

    public String getRegType();

    /**
     * Takes the same int form of id that the fake-notification helpers take as notificationId.
     */
    public void cancelNotification(int notificationId);
}
