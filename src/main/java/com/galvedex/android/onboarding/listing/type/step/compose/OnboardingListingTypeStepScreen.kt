/*
 * Connects the listing-type onboarding step to its view model and renders its content from the
 * collected view state. Back clicks go straight to the caller. Skip, next and type selection
 * become view-model events. The view model answers through one-shot events, and a
 * ListingTypeNextStep event passes its listing type to onNextStepClicked.
 */
package com.galvedex.android.onboarding.listing.type.step.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.onboarding.android.util.OneShotEventProcessor
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeActions
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeEvents
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeViewModel
import com.galvedex.android.onboarding.listing.type.step.OnboardingListingTypeViewState
import com.galvedex.android.onboarding.listing.type.step.oneshotevent.ListingTypeNextStep
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun OnboardingListingTypeStepScreen(
    onBackClicked: () -> Unit = {},
    onNextStepClicked: (listingType: OnboardingListingType) -> Unit = {},
) {
    val viewModel: OnboardingListingTypeViewModel = tangleViewModel()
    val viewState: OnboardingListingTypeViewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Without keys, remember keeps one actions object across recompositions, so its lambdas keep
    // the viewModel and onBackClicked from the first composition.
    val actions = remember {
        OnboardingListingTypeActions(
            onSkipClicked = { viewModel.onEvent(OnboardingListingTypeEvents.OnSkipClicked) },
            onNextClicked = { viewModel.onEvent(OnboardingListingTypeEvents.OnNextClicked) },
            onBackClicked = { onBackClicked() },
            onListingTypeClicked = {
                viewModel.onEvent(OnboardingListingTypeEvents.OnListingTypeClicked(it))
            }
        )
    }

    OnboardingListingTypeContent(
        viewState = viewState,
        actions = actions,
    )

    // The Unit key means the block runs on every resume, including the first, so the view model
    // re-reads permission state each time the screen returns.
    LifecycleResumeEffect(Unit) {
        viewModel.onEvent(OnboardingListingTypeEvents.OnPermissionsChanged)
        // The effect must end with onPauseOrDispose, and it is empty because resuming starts
        // nothing that needs undoing.
        onPauseOrDispose {}
    }

    OneShotEventProcessor(viewModel.uiOneShotEvent) {
        // One-shot events other than ListingTypeNextStep are ignored here.
        when (it) {
            is ListingTypeNextStep -> onNextStepClicked(it.listingType)
            else -> Unit
        }
    }
}
