/*
 * Shows the onboarding listing-type step, turning user clicks into view model events and moving on
 * to the search-location route. State flows from the view model's viewState into the content
 * composable, and clicks go back to it as events. Moving forward happens only when the one-shot
 * event stream emits ListingTypeNextStep; back navigation skips the view model and pops the nav
 * stack directly.
 */
package com.galvedex.android.onboarding.impl.listingtype.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingTypeActions
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingTypeEvents
import com.galvedex.android.onboarding.impl.listingtype.OnboardingListingTypeViewModel
import com.galvedex.android.onboarding.impl.navigation.OnboardingRoutes
import com.galvedex.android.onboarding.impl.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.impl.util.OneShotEventProcessor

@Composable
internal fun OnboardingListingTypeStepScreen(
    viewModel: OnboardingListingTypeViewModel,
    navController: NavController,
) {
    val viewState =
        viewModel.viewState
            .collectAsStateWithLifecycle()
            .value
    // With no keys, remember builds the actions once, so the lambdas keep the first viewModel and
    // navController passed in.
    val onboardingListingTypeActions =
        remember {
            OnboardingListingTypeActions(
                onSkip = { viewModel.onEvent(OnboardingListingTypeEvents.OnSkipClicked) },
                onNext = { viewModel.onEvent(OnboardingListingTypeEvents.OnNextClicked) },
                onBack = { navController.navigateUp() },
                onListingTypeClick = { listingType ->
                    viewModel.onEvent(OnboardingListingTypeEvents.OnListingTypeClicked(listingType))
                },
            )
        }
    OnboardingListingTypeContent(viewState = viewState, actions = onboardingListingTypeActions)

    // The Unit key means this runs on every resume, not just on first composition.
    LifecycleResumeEffect(Unit) {
        // permissions may have changed while the screen was not resumed
        viewModel.onEvent(OnboardingListingTypeEvents.OnPermissionsChanged)
        // Nothing needs undoing on pause, but the effect block must end with this call.
        onPauseOrDispose { }
    }

    // Any other one-shot event type is ignored here.
    OneShotEventProcessor(
        eventFlow = viewModel.uiOneShotEvent,
    ) { event ->
        if (event is OnboardingOneShotEvents.ListingTypeNextStep) {
            navController.navigate(OnboardingRoutes.SearchLocation.route)
        }
    }
}
