/*
 * Callback passed to PushNotificationAdapter's configure methods; each method receives the updated
 * on/off state of one notification kind.
 */
package com.galvedex.android.notifications;

public interface NotificationStateListener {

    void onSavedSearchNotificationStateUpdated(boolean savedSearchNotificationState);

    void onSavedHomeNotificationStateUpdated(boolean savedHomeNotificationState);

    void onHomeRecommendationNotificationStateUpdated(boolean homeRecommendationNotificationState);
}
