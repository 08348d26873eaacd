/*
 * Shows the onboarding price-range step. It gets OnboardingPriceRangeViewModel through
 * tangleViewModel, renders its view state, and turns user input into OnboardingRangeInputEvents.
 * Navigation leaves only through the two callbacks: back clears the price range and then calls
 * onBackClicked, and a PriceRangeNextStep one-shot event calls onNextStepClicked.
 */
package com.galvedex.android.onboarding.price.range.step.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.onboarding.android.util.OneShotEventProcessor
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputEvents
import com.galvedex.android.onboarding.price.range.step.OnboardingPriceRangeViewModel
import com.galvedex.android.onboarding.price.range.step.oneshotevent.PriceRangeNextStep

import tangle.viewmodel.compose.tangleViewModel

@Composable
fun OnboardingPriceRangeStepScreen(
    onBackClicked: () -> Unit = {},
    onNextStepClicked: () -> Unit = {}
) {
    val viewModel = tangleViewModel<OnboardingPriceRangeViewModel>()
    // Reading value makes this function recompose on each new state, and collection pauses while
    // the lifecycle is below STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // The system back press and the back action both send ClearPriceRange before onBackClicked, so
    // the view model gets the clear before navigation runs.
    BackHandler {
        viewModel.onEvent(OnboardingRangeInputEvents.ClearPriceRange)
        onBackClicked()
    }

    // remember has no keys, so these lambdas are built once and keep the viewModel and
    // onBackClicked from the first composition.
    val actions = remember {
        OnboardingRangeInputActions(
            { viewModel.onEvent(OnboardingRangeInputEvents.OnMinRangeChange(it)) },
            { viewModel.onEvent(OnboardingRangeInputEvents.OnMaxRangeChange(it)) },
            { viewModel.onEvent(OnboardingRangeInputEvents.OnSkipClicked) },
            { viewModel.onEvent(OnboardingRangeInputEvents.OnNextClicked) },
            {
                viewModel.onEvent(OnboardingRangeInputEvents.ClearPriceRange)
                onBackClicked()
            }
        )
    }

    OnboardingPriceRangeContent(viewState, actions)

    // Re-evaluate permissions every time the screen resumes.
    LifecycleResumeEffect(Unit) {
        viewModel.onEvent(OnboardingRangeInputEvents.OnPermissionsChanged)
        // There is nothing to undo on pause or dispose.
        onPauseOrDispose { }
    }

    // Any other event type is ignored here.
    OneShotEventProcessor(viewModel.uiOneShotEvent) { event ->
        if (event is PriceRangeNextStep) {
            onNextStepClicked()
        }
    }
}
