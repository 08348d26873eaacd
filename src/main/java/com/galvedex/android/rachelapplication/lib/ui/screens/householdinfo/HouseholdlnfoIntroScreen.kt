/*
 * Chooses where the household-info section opens, based on a landing destination that the view
 * model works out. On first composition the screen asks the view model for the destination, then
 * collects its state with lifecycle awareness and branches on the value. A null value shows
 * loading, Retry shows an error screen that fetches again, ShowSummary and Skip fire navigation
 * callbacks from effects, and StartFlow shows the intro with Exit and Next actions. Navigation
 * therefore follows from state changes instead of direct calls.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * onNextAction receives true when the section is skipped without user input and false when the
 * user taps Next; the flag is passed on as navigateHomeOnBack.
 */
@Composable
fun HouseholdInfoIntroScreen(
    listingAlias: String,
    applicationId: String,
    viewModel: HouseholdInfoViewModel = tangleViewModel(),
    onExitAction: () -> Unit,
    onShowSummary: () -> Unit,
    onNextAction: (navigateHomeOnBack: Boolean) -> Unit,
) {
    // Fetch status of household info information collection
    LaunchedEffect(Unit) { viewModel.getDestinationStatus(listingAlias, applicationId) }
    // Reading value here recomposes the screen whenever the destination changes, and each change
    // runs the when below again.
    val sectionLandingDestination = viewModel.sectionLandingDestination.collectAsStateWithLifecycle().value

    // Loading screen while attempting to determine the type of destination based on server response
    when (sectionLandingDestination) {
        SectionLandingDestination.Retry -> GenericErrorScreen(
            onRetryClick = { viewModel.getDestinationStatus(listingAlias, applicationId) }
        )
        // The callback sits inside a LaunchedEffect keyed on the destination, so it runs once when
        // this branch is entered and not on every recomposition.
        SectionLandingDestination.ShowSummary -> LaunchedEffect(sectionLandingDestination) { onShowSummary() }
        // Skip moves forward with navigateHomeOnBack set to true, unlike the Next button below,
        // which passes false.
        SectionLandingDestination.Skip -> LaunchedEffect(sectionLandingDestination) { onNextAction(true) }
        // The scaffold's inner padding goes to the content so that it sits clear of the top bar
        // and the bottom bar.
        SectionLandingDestination.StartFlow -> Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                ConstellationTopAppBar(
                    actions = listOf(
                        TopAppBarActionItem(
                            text = stringResource(id = R.string.toolbar_exit),
                            iconResId = null,
                            onClick = { onExitAction() },
                        )
                    ),
                    title = stringResource(id = R.string.household_info_toolbar_title),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                )
            },
            bottomBar = {
                TwoButtonBottomBar(
                    filledButtonState = ButtonState(
                        text = stringResource(id = R.string.next),
                    ),
                    filledButtonAction = { onNextAction(false) }
                )
            }
        ) { padding ->
            HouseholdInfoIntroScreenContent(modifier = Modifier.padding(padding))
        }
        null -> GenericLoadingScreen()
    }
}
