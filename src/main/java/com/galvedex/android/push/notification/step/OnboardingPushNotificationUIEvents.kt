/*
 * These are the user actions and permission results that the screen passes to the view model's
 * onEvent, where handleEvent matches all of them.
 */
package com.galvedex.android.push.notification.step

public sealed interface OnboardingPushNotificationUIEvents {

    public object OnNotifyClicked : OnboardingPushNotificationUIEvents

    public object OnSkipClicked : OnboardingPushNotificationUIEvents

    public object OnPermissionGranted : OnboardingPushNotificationUIEvents
}
