/*
 * Shows the confirmation step for adding a co-applicant within the household info section of the
 * rental application, driven entirely by the view model's section-progress state. The Init state
 * starts the progress fetch, Loading shows a spinner, Error offers a retry that repeats the same
 * fetch, and Content renders the progress meter, a green checkmark, a heading and a three-part
 * description. Navigation is delegated to the caller's callbacks, so this screen holds no state of
 * its own beyond what it collects.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * Both onSaveExit and onNext default to null, and their buttons are still shown; when a callback
 * is missing, tapping it does nothing.
 */
@Composable
internal fun CoapplicantConfirmationScreen(listingAlias: String, applicationId: String, onBackAction: () -> Unit, viewModel: HouseholdInfoViewModel = tangleViewModel(), onSaveExit: (() -> Unit)? = null, onNext: (() -> Unit)? = null) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // screen and re-runs the when below.
    val uiState by viewModel.sectionProgressState.collectAsStateWithLifecycle()
    // Because uiState is a delegated property, Kotlin cannot smart-cast it inside these branches,
    // which is why the Content branch casts it again with as? before reading its progress data.
    when (uiState) {
        is ScreeningUiState.Init -> {
            // Keyed on Unit, the effect runs once when the Init branch enters composition and is
            // not relaunched on recomposition; if the state later returns to Init, the branch
            // re-enters composition and the fetch runs again.
            LaunchedEffect(Unit) { viewModel.getSectionProgressStatus(listingAlias = listingAlias, applicationId = applicationId) }
        }

        is ScreeningUiState.Loading -> {
            // Stays on screen until the view model emits Content or Error.
            GenericLoadingScreen()
        }

        is ScreeningUiState.Content -> {
            // The column's fixed side and bottom spacing is applied first, then the Scaffold's
            // inner padding, so the content clears both bars. Both paddings come before
            // verticalScroll, so they stay outside the scrolling area and do not scroll with the
            // content.
            Scaffold(modifier = Modifier.fillMaxWidth(), topBar = {
                ConstellationTopAppBar(title = stringResource(R.string.household_info_toolbar_title), actions = listOf(TopAppBarActionItem(text = stringResource(R.string.toolbar_save_exit), iconResId = null, onClick = { onSaveExit?.invoke() })), titleColor = ConstellationTheme.colors.textPrimary, linkColor = ConstellationTheme.colors.controlText)
            }, bottomBar = {
                TwoButtonBottomBar(outlinedButtonState = ButtonState(text = stringResource(R.string.back)), filledButtonState = ButtonState(text = stringResource(R.string.next)), outlinedButtonAction = { onBackAction.invoke() }, filledButtonAction = { onNext?.invoke() })
            }) { paddingValues ->
                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(color = ConstellationTheme.colors.backgroundPrimary)
                    .padding(start = ConstellationTheme.dimen.spacingSmall, top = 0.dp, end = ConstellationTheme.dimen.spacingSmall, bottom = ConstellationTheme.dimen.spacingXLarge)
                    .padding(paddingValues)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    (uiState as? ScreeningUiState.Content)?.let { content ->
                        RentalApplicationProgressMeter(sectionProgressState = content.sectionProgressState, currentStep = RentalApplicationSection.HOUSEHOLD_INFO, modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
                    }

                    // A decorative confirmation mark, sized from a resource dimension and tinted
                    // green from the theme.
                    Icon(modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingLarge)
                        .size(dimensionResource(R.dimen.household_info_checkmark_icon_size)), painter = painterResource(ConstellationR.drawable.ic_cn_checkmark_circle_filled), contentDescription = stringResource(R.string.checkmark_icon_desc), tint = ConstellationTheme.colors.green500)
                    // The heading uses the wizard flow's shared top spacing rather than the theme
                    // spacing used for the surrounding elements.
                    Text(modifier = Modifier.padding(top = dimensionResource(R.dimen.wizard_flow_title_padding_top)), text = stringResource(R.string.household_info_co_applicant_confirmation_section_title), style = Constellation.textStyle.headingXS)
                    // The description is assembled from three separate strings so only the middle
                    // one is bold. The spaces are added here, so a first part "A", middle "B" and
                    // last part "C" render as "A B C", with only B bold.
                    Text(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall), text = buildAnnotatedString {
                        append(stringResource(R.string.household_info_co_applicant_confirmation_section_desc_part1))
                        append(" ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.household_info_co_applicant_confirmation_section_desc_part2))
                        }
                        append(" ")
                        append(stringResource(R.string.household_info_co_applicant_confirmation_section_desc_part3))
                    }, style = Constellation.textStyle.body)
                }
            }
        }

        is ScreeningUiState.Error -> {
            // The retry handler calls the fetch directly, since it runs on a click rather than
            // during composition.
            GenericErrorScreen(onRetryClick = { viewModel.getSectionProgressStatus(listingAlias = listingAlias, applicationId = applicationId) })
        }

        // A null state renders nothing, leaving the screen blank until a non-null state arrives.
        null -> Unit
    }
}
