/*
 * Collects one-shot onboarding events and hands each one to a suspending handler while the
 * composable stays in composition.
 */
package com.galvedex.android.onboarding.impl.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun OneShotEventProcessor(uiEventFlow: Flow<OnboardingOneShotEvents>, onEventReceived: suspend (OnboardingOneShotEvents) -> Unit) {

    LaunchedEffect(Unit) {
        // collectLatest cancels a handler that is still running when a newer event arrives.
        uiEventFlow.collectLatest {
            onEventReceived(it)

        }

    }

}
