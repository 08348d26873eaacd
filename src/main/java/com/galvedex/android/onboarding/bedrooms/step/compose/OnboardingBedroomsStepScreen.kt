/*
 * Compose screen for the bedrooms onboarding step. It gets the view model through Tangle and
 * renders its state with OnboardingBedroomsContent. User input is turned into
 * OnboardingRangeInputEvents for the view model. Navigation goes back out to the caller's lambdas,
 * either directly for back or through a one-shot event for the next step.
 */
package com.galvedex.android.onboarding.bedrooms.step.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.onboarding.android.util.OneShotEventProcessor
import com.galvedex.android.onboarding.bedrooms.step.OnboardingBedroomsViewModel
import com.galvedex.android.onboarding.bedrooms.step.oneshotevent.BedroomsNextStep
import com.galvedex.android.onboarding.impl.bedrooms.compose.OnboardingBedroomsContent
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputEvents
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun OnboardingBedroomsStepScreen(onBackClicked: () -> Unit, onNextStepClicked: () -> Unit) {
    // The instance comes from the ViewModel map that the module binds under this class.
    val viewModel = tangleViewModel<OnboardingBedroomsViewModel>()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state triggers recomposition.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // System back clears the bedrooms range before calling the caller's navigation. This is the
    // same order as the onBackClicked action, so both back paths leave the same state.
    BackHandler {
        viewModel.onEvent(OnboardingRangeInputEvents.ClearBedroomsRange)
        onBackClicked()
    }

    // With no keys, the actions are built once. Their lambdas keep the viewModel and onBackClicked
    // captured on first composition.
    val actions = remember {
        OnboardingRangeInputActions(
            onMinRangeChange = { viewModel.onEvent(OnboardingRangeInputEvents.OnMinRangeChange(it)) },
            onMaxRangeChange = { viewModel.onEvent(OnboardingRangeInputEvents.OnMaxRangeChange(it)) },
            onSkipClicked = { viewModel.onEvent(OnboardingRangeInputEvents.OnSkipClicked) },
            onNextClicked = { viewModel.onEvent(OnboardingRangeInputEvents.OnNextClicked) },
            onBackClicked = {
                viewModel.onEvent(OnboardingRangeInputEvents.ClearBedroomsRange)
                onBackClicked()
            }
        )
    }

    OnboardingBedroomsContent(
        viewState = viewState,
        actions = actions
    )

    // The Unit key means the effect is not restarted by recomposition, but its body runs on every
    // ON_RESUME. This lets the view model re-check permissions after the user returns to the
    // screen. The pause callback is empty because there is nothing to undo.
    LifecycleResumeEffect(Unit) {
        viewModel.onEvent(OnboardingRangeInputEvents.OnPermissionsChanged)
        onPauseOrDispose { }
    }

    // Only BedroomsNextStep triggers navigation. Any other event type passes through the when
    // without action.
    OneShotEventProcessor(
        uiEventFlow = viewModel.uiOneShotEvent,
        onEventReceived = { oneShotEvent ->
            when (oneShotEvent) {
                is BedroomsNextStep -> onNextStepClicked()
            }
        }
    )
}
