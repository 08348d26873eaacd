/*
 * These are the navigation signals that the view model sends one time through its channel, typed
 * as onboarding one-shot events.
 */
package com.galvedex.android.push.notification.step

import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

public sealed interface OnboardingPushNotificationOneShotEvents {
    public object OnNextStep : OnboardingOneShotEvents

    public object OnSkipThisStep : OnboardingOneShotEvents
}
