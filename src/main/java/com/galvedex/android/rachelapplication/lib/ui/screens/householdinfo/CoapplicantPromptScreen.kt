package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Screen for asking the user if they have coapplicants.
 *
 * This screen prompts the user to specify if they have coapplicants for their household.
 * While the group 1 status is being determined, a loading screen is shown.
 * If group 1 members exist, the screen is skipped via [onSkipGroup1Action].
 * Otherwise the user's selection is passed to [onNextAction].
 *
 * @param model View model holding the household info state.
 * @param onBackAction Callback to handle the back action from the bottom bar.
 * @param onSaveExitAction Callback to handle the save and exit action from the toolbar.
 * @param onSkipGroup1Action Callback to handle the skip group 1 action when group 1 members exist.
 * @param onNextAction Callback to handle the next action from the bottom bar.
 */
@Composable
fun CoapplicantPromptScreen(
    model: HouseholdInfoViewModel = tangleViewModel(),
    onBackAction: () -> Unit,
    onSaveExitAction: (() -> Unit)? = null,
    onSkipGroup1Action: (() -> Unit)? = null,
    onNextAction: ((Boolean) -> Unit)? = null,
) {
    // Initialize shouldShowGroup1 when screen first loads
    LaunchedEffect(Unit) {
        // The Unit key makes this run once when the screen enters composition. Recompositions do
        // not repeat the status lookup.
        model.updateGroup1Status()
    }

    // The flow is collected only while the lifecycle is at least STARTED. A null value means the
    // status has not been determined yet.
    val shouldShowGroup1 by model.shouldShowGroup1.collectAsStateWithLifecycle()

    // There are three states: null is loading, true skips the screen, and false shows the prompt.
    when (shouldShowGroup1) {
        null -> {
            // Loading state - shows loading screen while determining group 1 status
            GenericLoadingScreen()
        }
        true -> {
            // Group 1 members exist - skip ahead by calling callback
            val skipAction = onSkipGroup1Action
            if (skipAction != null) {
                // This runs in a side effect, so it fires once while the status stays true rather
                // than on every recomposition. If no skip callback is given, nothing is shown for
                // this state.
                LaunchedEffect(Unit) {
                    skipAction()
                }
            }
            // Returning here leaves out the Scaffold, so no prompt is drawn once group 1 members
            // are known to exist.
            return
        }
        false -> {
            // Show the normal coapplicant prompt screen
            // Content shown below
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.household_info_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.toolbar_save_exit),
                        onClick = { onSaveExitAction?.invoke() }
                    )
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(R.string.back)
                ),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    enabled = model.hasCoapplicant != null
                ),
                outlinedButtonAction = { onBackAction() },
                filledButtonAction = {
                    val hasCoApplicant = model.hasCoapplicant
                    if (hasCoApplicant != null && onNextAction != null) {
                        // This is reached only when a choice has been made, which matches the Next
                        // button being enabled only for a non-null hasCoapplicant.
                        onNextAction.invoke(hasCoApplicant)
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ConstellationTheme.colors.backgroundPrimary)
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingXLarge
                )
                .padding(paddingValues)
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.household_info_co_applicant_prompt_section_title),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingLarge),
                style = Constellation.textStyle.headingXS,
            )
            // Both buttons start unselected while hasCoapplicant is null, so Next stays disabled
            // until the user picks Yes or No.
            LabeledRadioButton(
                selected = model.hasCoapplicant == true,
                label = stringResource(R.string.yes),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                onClick = {
                    model.setHasCoApplicants(true)
                }
            )
            // The label matches false exactly, so a null value selects neither option.
            LabeledRadioButton(
                selected = model.hasCoapplicant == false,
                label = stringResource(R.string.no),
                onClick = {
                    model.setHasCoApplicants(false)
                }
            )
        }
    }
}
