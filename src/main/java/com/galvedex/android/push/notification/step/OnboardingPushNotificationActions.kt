/*
 * Holds the skip, next and back callbacks that the onboarding contract requires, and each one
 * defaults to doing nothing.
 */
package com.galvedex.android.push.notification.step

import com.galvedex.android.onboarding.jvm.util.OnboardingActions

public class OnboardingPushNotificationActions(
    override val onSkipClicked: () -> Unit = {},
    override val onNextClicked: () -> Unit = {},
    override val onBackClicked: () -> Unit = {}
) : OnboardingActions
