/*
 * Shows the onboarding push-notification step and connects it to its view model. Skip and Notify
 * clicks go to the view model as UI events, while close goes straight to the caller. The view
 * state decides whether the permission dialog shows, and the view model's one-shot events trigger
 * the caller's skip or next callback.
 */
package com.galvedex.android.push.notification.step.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.onboarding.android.util.OneShotEventProcessor
import com.galvedex.android.push.notification.step.OnboardingPushNotificationActions
import com.galvedex.android.push.notification.step.OnboardingPushNotificationOneShotEvents
import com.galvedex.android.push.notification.step.OnboardingPushNotificationStepViewModel
import com.galvedex.android.push.notification.step.OnboardingPushNotificationUIEvents
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun OnboardingPushNotificationStepScreen(
    onCloseClicked: () -> Unit = {},
    onSkipClicked: () -> Unit = {},
    onNextStepClicked: () -> Unit = {},
    showContent: Boolean = false
) {
    // Without a hosting activity nothing is drawn, because the permission dialog needs one.
    val activity = LocalActivity.current ?: return

    val viewModel = tangleViewModel<OnboardingPushNotificationStepViewModel>()
    val uiState = viewModel.viewState.collectAsStateWithLifecycle()

    // Built once and kept across recompositions; the Notify button maps to OnNotifyClicked.
    val actions = remember {
        OnboardingPushNotificationActions(
            onSkipClicked = {
                viewModel.onEvent(OnboardingPushNotificationUIEvents.OnSkipClicked)
            },
            onNextClicked = {
                viewModel.onEvent(OnboardingPushNotificationUIEvents.OnNotifyClicked)
            },
            onBackClicked = onCloseClicked
        )
    }

    OnboardingPushNotificationContent(actions, showContent)

    // The dialog appears only while requestPermissionDialog is true, and any
    // NotificationSettingAction it returns is reported as OnPermissionGranted.
    uiState.value.takeIf { it.requestPermissionDialog }?.apply {
        notificationLauncher.ShowDialog(
            activity,
            { _: NotificationSettingAction ->
                viewModel.onEvent(OnboardingPushNotificationUIEvents.OnPermissionGranted)
            }
        )
    }

    // The view model, not the buttons, decides when to leave the step, so skip and next navigation
    // always passes through these events.
    com.galvedex.android.onboarding.android.util.OneShotEventProcessor(viewModel.oneShotEvents) {
        when (it) {
            OnboardingPushNotificationOneShotEvents.OnSkipThisStep -> onSkipClicked.invoke()
            OnboardingPushNotificationOneShotEvents.OnNextStep -> onNextStepClicked.invoke()
        }
    }
}
