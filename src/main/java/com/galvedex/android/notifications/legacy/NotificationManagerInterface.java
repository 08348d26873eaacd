/*
 * Declares the contract callers use to manage push notifications. It covers reading registration
 * and channel identifiers, switching each notification category on or off with an optional
 * NotificationStateListener, and querying each category's current state. It also covers checking
 * and opening the operating-system notification settings and posting fake notifications. The
 * interface holds no state; implementations decide where preferences and stored identifiers live
 * and how configure calls report through the listener.
 */
package com.galvedex.android.notifications.legacy;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.notifications.NotificationStateListener;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;

public interface NotificationManagerInterface {
    String getRegType();
    String getUAChannelId();
    NotificationPreferences notificationPreferences();
    void verifyAndHandlePlayServicesError(Activity activity);

    /**
     * Receives the success flag together with the sign-in input, so implementations see both
     * outcomes through this one call.
     */
    void userLoggedIn(final SignInApi.SignInApiInput input, final boolean isLoginSuccess);

    void configureSavedHomeNotifications(final boolean enable, final NotificationStateListener listener);

    void configureSavedSearchNotifications(
            boolean enable,
            NotificationStateListener listener);

    /**
     * Overload of the call above without a NotificationStateListener, for callers that need no
     * result callback.
     */
    void configureSavedSearchNotifications(
        final boolean enable);

    void configureHomeRecommendationNotifications(
        final boolean enable, final NotificationStateListener listener);

    void configureRentalMessagesNotifications(
        final boolean enable, final NotificationStateListener listener);

    void configureRentalApplicationsNotifications(
        final boolean enable, final NotificationStateListener listener);

    void configureRenterInsuranceNotifications(
        final boolean enable, final NotificationStateListener listener);

    /**
     * Each isTurnedOn query reads the state that the configure method of the same category above
     * sets.
     */
    boolean isSavedHomeNotificationsTurnedOn();

    boolean isSavedSearchNotificationsTurnedOn();

    boolean isHomeRecommendationNotificationsTurnedOn();

    boolean isRentalMessagesNotificationsTurnedOn();

    boolean isRentalApplicationsNotificationsTurnedOn();

    boolean isRenterInsuranceNotificationsTurnedOn();

    /**
     * Reports the operating-system level setting, which is separate from the per-category queries
     * above.
     */
    boolean areNotificationsEnabledInTheOS();

    /**
     * The caller creates the launcher through registerForActivityResult before passing it in,
     * since an ActivityResultLauncher only exists once registered.
     */
    void launchPostPushNotificationSetting(ActivityResultLauncher<String> requestPermissionLauncher);

    void launchOSNotificationSettings(Context context);

    UrbanAirshipClient getUrbanAirshipClient();

    void configureForTestServerChanges();

    boolean isProductionModeEnabled();

    String getPushId();

    /**
     * The result arrives through the callback rather than as a return value.
     */
    void getPushNotificationPushPreferences(final PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback callback);

    void generateFakeNotification(String regId,
                                               int notificationStateType,
                                               String uniqueId,
                                               String title,
                                               String body);

    void generateFakeSavedHomeNotification(Activity activity,
                                           int notificationStateType,
                                           String title,
                                           String body,
                                           Uri pushTappedIntentUri);

    void generateFakeSavedSearchInstantNotification(Activity activity,
                                           int notificationStateType,
                                           String title,
                                           String body,
                                           Uri pushTappedIntentUri);

    String getStoredNotificationRegistrationId();

    String getStoredUrbanAirshipChannelId();

    void cancelNotification(int notificationId);

    void configureSelfTourSafetyNotifications(boolean enable,
            com.galvedex.android.ui.base.notifications.NotificationStateListener listener);

    boolean isSelfTourSafetyNotificationsTurnedOn();
}
