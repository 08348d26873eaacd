package com.galvedex.android.ui.base.notifications;

/**
 * This interface defines methods for listener that would like to be notified when the state of various different
 * notifications is updated.
 */
public interface NotificationStateListener extends com.galvedex.android.notifications.NotificationStateListener {

    /**
     * This method is called after the state has been updated
     * @param isTurnedOn boolean that indicates if the notification is now turned on; false if the
     *                   notification has now been turned off.
     */
    public void onSavedSearchNotificationStateUpdated(boolean isTurnedOn);

    /**
     * As above, the flag is the state after the update.
     */
    public void onSavedHomeNotificationStateUpdated(boolean isTurnedOn);
    /**
     * Despite its name, turnOn carries the resulting state, not a request.
     */
    public void onHomeRecommendationNotificationStateUpdated(boolean turnOn);

    public void onSelfTourSafetyNotificationStateUpdated(boolean turnOn);
}
