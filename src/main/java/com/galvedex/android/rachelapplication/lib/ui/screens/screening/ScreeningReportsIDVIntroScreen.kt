/*
 * Shows the screening-reports step for an applicant whose identity is not verified yet, with an
 * exit action and a verify-identity action. On entry it asks the view model for the section
 * progress of the given listing and application. It then observes sectionProgressState and picks a
 * layout from the current ScreeningUiState: the warning content, an error screen with retry, or a
 * loading screen. Both user actions are handed back to the caller through callbacks, so navigation
 * happens outside this screen.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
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
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rentalsapplications.pub.R.dimen
import com.galvedex.android.rentalsapplications.pub.R.string
import tangle.viewmodel.compose.tangleViewModel

/**
 * listingAlias and applicationId are used only to load progress, on first entry and on retry;
 * viewModel defaults to the one supplied by tangleViewModel(); onExitAction runs from the top bar
 * action and onVerifyIdentityAction from the filled bottom button.
 */
@Composable
fun ScreeningReportsIDVNotCompleteScreen(
    listingAlias: String,
    applicationId: String,
    viewModel: ScreeningReportsViewModel = tangleViewModel(),
    onExitAction: () -> Unit,
    onVerifyIdentityAction: () -> Unit
) {
    // The Unit key makes this effect run once each time the screen enters composition, not on
    // recomposition, so a later change to listingAlias or applicationId alone does not start
    // another load.
    LaunchedEffect(Unit) { viewModel.getSectionProgressStatus(listingAlias, applicationId) }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // by delegate makes each read of uiState return the latest value and trigger recomposition
    // when it changes.
    val uiState by viewModel.sectionProgressState.collectAsStateWithLifecycle()
    // The state is copied into a local val because a delegated property cannot be smart-cast, and
    // the Content branch needs uiStateValue.sectionProgressState.
    when (val uiStateValue = uiState) {
        is ScreeningUiState.Content -> {
            // The Scaffold passes paddingValues so the column clears both bars. The background is
            // applied before padding(paddingValues), so it also covers the padded area.
            // verticalScroll comes before the padding, so the padding scrolls with the content.
            Scaffold(
                modifier = Modifier
                    .fillMaxWidth(),
                topBar = {
                    val actionItems = listOf(
                        TopAppBarActionItem(text = stringResource(id = string.toolbar_exit)) { onExitAction() }
                    )
                    ConstellationTopAppBar(
                        title = stringResource(string.screening_reports_toolbar_title),
                        actions = actionItems,
                        titleColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.controlText
                    )
                },
                bottomBar = {
                    TwoButtonBottomBar(
                        filledButtonState = ButtonState(text = stringResource(string.verify_identity)),
                        filledButtonAction = { onVerifyIdentityAction() },
                    )
                },
                content = { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The meter gets the loaded progress plus
                        // RentalApplicationSection.SCREENING_INFO as its second, positional
                        // argument. Each element in this column sets its bottom padding to 0, so
                        // the gap between items comes only from the next item's top padding.
                        RentalApplicationProgressMeter(
                            sectionProgressState = uiStateValue.sectionProgressState,
                            RentalApplicationSection.SCREENING_INFO,
                            modifier = Modifier
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = 0.dp
                                )
                        )

                        // The fourth positional argument is the tint, which colours the warning
                        // drawable yellow_500. The icon's top padding and size come from dimension
                        // resources rather than theme spacing.
                        Icon(
                            painter = painterResource(R.drawable.ic_cn_warning_filled),
                            contentDescription = stringResource(string.file_icon_desc),
                            modifier = Modifier
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = dimensionResource(id = dimen.wizard_intro_screen_icon_padding_top),
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = 0.dp
                                )
                                .size(size = dimensionResource(id = dimen.application_wizard_flow_intro_screen_icon_size)),
                            colorResource(id = R.color.yellow_500)
                        )

                        // The title uses the headingXS style, and its top padding comes from the
                        // wizard intro title dimension rather than spacingSmall.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = dimensionResource(id = dimen.wizard_intro_screen_title_padding_top),
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = 0.dp
                                ),
                            style = Constellation.textStyle.headingXS,
                            text = stringResource(id = string.screening_reports_idv_not_verified_title))

                        // The body text sits spacingSmall below the title and explains why
                        // identity verification is still needed.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = 0.dp
                                ),
                            style = Constellation.textStyle.body,
                            text = stringResource(id = string.screening_reports_idv_not_verified_desc))
                    }
                }
            )
        }

        // Error and the loading states are matched by equality, without is, because they are
        // singletons and carry no data.
        ScreeningUiState.Error -> {
            // Retry makes the same view model call as the initial effect with the same ids, and
            // the when shows whatever state the view model emits next.
            GenericErrorScreen(
                onRetryClick = {
                    viewModel.getSectionProgressStatus(listingAlias, applicationId)
                }
            )
        }

        // Init, the state before any load result, is drawn the same way as Loading, so the screen
        // never flashes empty before the first request.
        ScreeningUiState.Init,
        ScreeningUiState.Loading -> {
            // The loading screen stays visible until the view model moves the state to Content or
            // Error.
            GenericLoadingScreen()
        }
    }
}
