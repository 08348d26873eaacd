/*
 * Collects onboarding one-shot events from a flow inside a composable and forwards each to a
 * suspend callback.
 */
package com.galvedex.android.onboarding.android.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun OneShotEventProcessor(
    uiEventFlow: Flow<OnboardingOneShotEvents>,
    onEventReceived: suspend (OnboardingOneShotEvents) -> Unit,
) {
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running callback when a newer event arrives.
        uiEventFlow.collectLatest { events ->
            onEventReceived(events)
        }
    }
}
