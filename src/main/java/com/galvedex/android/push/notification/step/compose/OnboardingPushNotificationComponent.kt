package com.galvedex.android.push.notification.step.compose

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A sample push notification card: the app's name, "now", and a saved-search notification.
 */
@Composable
internal fun OnboardingPushNotificationComponent(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        content = `ComposableSingletons$OnboardingPushNotificationComponentKt`.`lambda$279851757`,
    )
}
