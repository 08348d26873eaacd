package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import androidx.compose.foundation.layout.fillMaxWidth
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
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.PersonalInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * Intro screen for the personal info section.
 * Loads the section's landing destination and then shows a loading screen, an error screen
 * with retry, skips the section, moves on to the summary, or shows the intro with a next button.
 *
 * @param listingAlias Alias of the listing the application is for
 * @param applicationId The ID of the application this section belongs to
 * @param isExitOnSummary Whether to exit instead of showing the summary when the section is done
 * @param onExitAction Callback triggered when user taps the exit button
 * @param onShowSummary Callback triggered when the section summary should be shown
 * @param onNextAction Callback triggered to move on; receives true when the section is skipped
 */
@Composable
fun PersonalInfoIntroScreen(
    listingAlias: String,
    applicationId: String,
    viewModel: PersonalInfoViewModel = tangleViewModel(),
    isExitOnSummary: Boolean = false,
    onExitAction: () -> Unit,
    onShowSummary: () -> Unit,
    onNextAction: (Boolean) -> Unit,
) {
    // Keyed on Unit, so the load starts once when the screen enters composition and does not rerun
    // if listingAlias or applicationId change; retries go through the error screen instead.
    LaunchedEffect(Unit) { viewModel.getDestinationStatus(listingAlias, applicationId) }

    // A null destination means the load has not finished yet. Collection pauses while the
    // lifecycle is below STARTED.
    when (viewModel.sectionLandingDestination.collectAsStateWithLifecycle().value) {
        null -> GenericLoadingScreen()
        // Retry repeats the same load; this screen stays up until the view model publishes another
        // destination.
        SectionLandingDestination.Retry -> GenericErrorScreen(
            onRetryClick = { viewModel.getDestinationStatus(listingAlias, applicationId) }
        )
        // These callbacks are called from an effect, so they fire once when the destination is
        // reached rather than on each recomposition. Nothing is
        // drawn for this state. Passing true tells the caller the section was skipped.
        SectionLandingDestination.Skip -> LaunchedEffect(Unit) { onNextAction.invoke(true) }
        SectionLandingDestination.ShowSummary -> {
            // A finished section either exits the flow or opens the summary, never both.
            LaunchedEffect(Unit) {
                if (isExitOnSummary) {
                    onExitAction.invoke()
                } else {
                    onShowSummary.invoke()
                }
            }
        }
        // Only this state shows the intro; Next passes false because the section was not skipped.
        SectionLandingDestination.StartFlow -> {
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = {
                    ConstellationTopAppBar(
                        title = stringResource(R.string.personal_info_toolbar_title),
                        actions = listOf(
                            TopAppBarActionItem(
                                text = stringResource(R.string.toolbar_exit),
                                iconResId = null,
                                onClick = { onExitAction.invoke() },
                            )
                        ),
                        titleColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.controlText,
                    )
                },
                bottomBar = {
                    TwoButtonBottomBar(
                        filledButtonState = ButtonState(text = stringResource(R.string.next)),
                        filledButtonAction = { onNextAction.invoke(false) }
                    )
                },
                content = personalInfoIntroScreenContent,
            )
        }
    }
}
