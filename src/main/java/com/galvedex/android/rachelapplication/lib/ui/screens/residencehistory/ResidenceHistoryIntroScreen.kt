/*
 * Entry screen for the residence history section: it asks the view model once where this section
 * should land for the given listing and application, then observes the resulting destination and
 * reacts to it. While the destination is null a loading screen shows; an error state offers a
 * retry that repeats the same request; the intro flow shows an exit toolbar and a Next button. The
 * summary and skip destinations draw nothing and instead call back to the caller from effects, so
 * navigation happens once per arrival in that state rather than on every recomposition.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun ResidenceHistoryIntroScreen(
    listingAlias: String,
    applicationId: String,
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    onExitAction: () -> Unit,
    onShowSummary: () -> Unit,
    onNextAction: (skipped: Boolean) -> Unit
) {
    // request where this section should start
    LaunchedEffect(Unit){
        // Keyed on Unit, this runs only when the screen first enters composition, so a later
        // change to listingAlias or applicationId does not trigger a new request.
        viewModel.getDestinationStatus(
            listingAlias = listingAlias,
            applicationId = applicationId
        )
    }

    // compute app state and display accordingly
    val uiState by viewModel.sectionLandingDestination.collectAsStateWithLifecycle()

    // Each branch depends on the view model's latest destination; a change in the flow recomposes
    // this when and can switch the branch.
    when(uiState) {
        null -> { // still loading
            GenericLoadingScreen()
        }

        SectionLandingDestination.ShowSummary -> {
            // Nothing is drawn here; control is handed to the caller once, from an effect, when
            // this branch composes.
            LaunchedEffect(uiState) {
                onShowSummary()
            }
        }

        SectionLandingDestination.Retry -> { // error; display retry
            // The retry click calls the view model directly rather than from an effect, so every
            // tap issues a fresh request with the same identifiers.
            GenericErrorScreen(
                onRetryClick = {
                    viewModel.getDestinationStatus(
                        listingAlias = listingAlias,
                        applicationId = applicationId
                    )
                }
            )
        }

        SectionLandingDestination.StartFlow -> { // success, display intro screen
            // The exit action in the top bar only forwards to onExitAction; leaving the section is
            // the caller's job.
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = {
                    // make exit top bar
                    val exitTitle = stringResource(R.string.toolbar_exit)
                    val actions = listOf(
                        TopAppBarActionItem(
                            exitTitle,
                            null,
                            onClick = { onExitAction() }
                        )
                    )
                    val toolbarTitle = stringResource(R.string.residence_history_toolbar_title)
                    ConstellationTopAppBar(
                        title = toolbarTitle,
                        actions = actions,
                        titleColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.controlText
                    )
                },
                bottomBar = {
                    val label = stringResource(R.string.next)
                    val buttonState = ButtonState(
                        text = label
                    )
                    TwoButtonBottomBar(
                        filledButtonState = buttonState,
                        filledButtonAction = remember(onNextAction) {
                            {
                                // False tells the caller the user moved on through the intro
                                // rather than skipping; remember keyed on onNextAction keeps the
                                // same lambda across recompositions until the caller supplies a
                                // new callback.
                                onNextAction(false)
                            }
                        }
                    )
                }
            ) {

            }
        }

        SectionLandingDestination.Skip -> { //success; skip this section
            LaunchedEffect(uiState) {
                // True marks the section as skipped; keying on uiState means the effect runs again
                // only if the state leaves Skip and later returns to it.
                onNextAction(true)
            }
        }
    }
}
