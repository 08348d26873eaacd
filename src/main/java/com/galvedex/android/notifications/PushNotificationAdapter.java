/*
 * Contract for the push-notification service: first-run Urban Airship key setup, registration
 * parameters and identifiers, and the on/off state of saved-search, saved-home and
 * home-recommendation notifications.
 */
package com.galvedex.android.notifications;

public interface PushNotificationAdapter {

    void configureFirstRunUrbanAirship(String urbanAirShipKey, String urbanAirShipMasterKey);

    void updateRegistrationParams(String type, String params);

    void userLoggedIn();

    String getSavedSearchRegistrationParams();

    void configureForTestServerChanges();

    boolean isSavedSearchNotificationsTurnedOn();

    boolean isSavedHomeNotificationsTurnedOn();

    boolean isHomeRecommendationNotificationsTurnedOn();

    /**
     * Each configure method takes the requested state together with a NotificationStateListener,
     * whose matching method receives that kind's updated state.
     */
    void configureSavedSearchNotifications(boolean notificationState,
            NotificationStateListener notificationStateListener);

    void configureSavedHomeNotifications(boolean notificationState,
            NotificationStateListener notificationStateListener);

    void configureHomeRecommendationNotifications(boolean notificationState,
            NotificationStateListener notificationStateListener);

    String getStoredUrbanAirshipChannelId();

    String getStoredNotificationRegistrationId();

    void urbanAirshipChannelSetupDone();

    String getUAChannelId();

    String getRegType();

    String getPushId();
}
