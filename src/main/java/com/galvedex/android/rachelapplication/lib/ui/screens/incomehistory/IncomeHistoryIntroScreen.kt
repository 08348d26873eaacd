/*
 * Composes the income history intro step of a rental application flow. It first checks that the
 * listing alias and application id are present. If they are, it requests the section's landing
 * destination and group 3 status, then branches on that destination: a loading screen, automatic
 * forwarding for Skip or ShowSummary, a retry screen, or the intro itself. The intro reads the
 * application UI state and draws a scaffold with an exit bar, a Next bar and an info dialog.
 * Snackbars go through the holder returned by rememberIncomeHistoryIntroState, which is built
 * before any check so that the error branches can use it.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestination
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel

/**
 * @param viewModel rental application view model of the current view model store owner
 * @param incomeHistoryViewModel income history view model of the current view model store owner
 * @param analyticsViewModel analytics view model of the current view model store owner
 * @param listingAlias alpha-numerical id of the listing
 * @param applicationId unique application identifier
 * @param listener optional listener for onIncomeHistoryStarted
 * @param onExitAction invoked on click of the exit action in top toolbar
 * @param onShowSummary invoked when the landing destination is the summary
 * @param onNextAction invoked when:
 *               1. user click next btn,
 *               2. IH section is already started or complete
 *               3. the landing destination is Skip
 *              argument is true for Skip, false for Next
 */
@Composable
fun IncomeHistoryIntroScreen(
    viewModel: RentalApplicationViewModel = tangleViewModel(),
    incomeHistoryViewModel: IncomeHistoryViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    listingAlias: String?,
    applicationId: String?,
    listener: ApplicationAnalyticsListener? = null,
    onExitAction: () -> Unit,
    onShowSummary: () -> Unit,
    onNextAction: (skipped: Boolean) -> Unit,
) {
    // The holder is built first because the null-id branches below need its showErrorSnackbar,
    // snackbarHostState and snackbarType. It is remembered against its inputs, so recomposition
    // reuses the same instance.
    val state = rememberIncomeHistoryIntroState(viewModel = viewModel)

    // Both branches compose only a snackbar host and return before the fetching LaunchedEffect, so
    // nothing is fetched when either id is null. Past this block both ids are smart-cast to
    // non-null.
    if (listingAlias == null) {
        // Keying the effect on Unit means the log line and snackbar fire once each time this
        // branch enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid listing alias") // this should not happen
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The snackbar host is composed next to the effect, so the snackbar requested above
            // has a host to appear in.
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    } else if (applicationId == null) {
        // This is reached only when the alias is non-null, so if both ids are null only the
        // listing alias error is logged.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id") // this should not happen
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    }

    // The Unit key means this request runs once when the screen enters composition. It does not
    // run again if listingAlias or applicationId change while the screen stays composed.
    // getDestinationStatus is issued before updateGroup3Status.
    LaunchedEffect(Unit) {
        incomeHistoryViewModel.getDestinationStatus(listingAlias, applicationId)
        viewModel.updateGroup3Status()
    }

    // With collectAsStateWithLifecycle, collection stops while the lifecycle is below STARTED. A
    // null value means no destination has been produced yet, so a loader is shown.
    when (incomeHistoryViewModel.sectionLandingDestination.collectAsStateWithLifecycle().value) {
        null -> GenericLoadingScreen()
        // This is called from an effect, so it runs once while the destination stays Skip.
        SectionLandingDestination.Skip -> LaunchedEffect(Unit) { onNextAction(true) }
        // Like Skip, this is called from an effect keyed on Unit, so the summary callback fires
        // once while the destination stays ShowSummary.
        SectionLandingDestination.ShowSummary -> LaunchedEffect(Unit) { onShowSummary() }
        // Retry repeats only getDestinationStatus. The group 3 refresh from the first effect is
        // not repeated here.
        SectionLandingDestination.Retry -> GenericErrorScreen(
            onRetryClick = { incomeHistoryViewModel.getDestinationStatus(listingAlias, applicationId) },
        )
        // This is the only branch that reads the application UI state or draws the intro content.
        SectionLandingDestination.StartFlow -> {
            val applicationUIState = viewModel.uiState.collectAsStateWithLifecycle().value

            // The exit action is text only (iconResId is null) and passes onExitAction straight
            // through as its click handler.
            val topAppBar: @Composable () -> Unit = {
                ConstellationTopAppBar(
                    title = stringResource(R.string.income_history_toolbar_title),
                    actions = listOf(
                        TopAppBarActionItem(
                            text = stringResource(R.string.toolbar_exit),
                            iconResId = null, onClick = onExitAction,
                        ),
                    ),
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                )
            }
            // On Next, the analytics listener is called before navigation. It receives a copy of
            // rentalApplicationBlock tagged with the NEXT button text and the INCOME_HISTORY
            // section category. onNextAction(false) follows. When listener is null, only the
            // navigation happens.
            val bottomBar: @Composable () -> Unit = {
                TwoButtonBottomBar(
                    filledButtonState = ButtonState(stringResource(R.string.next)),
                    filledButtonAction = {
                        listener?.onIncomeHistoryStarted(
                            analyticsViewModel.rentalApplicationBlock.copy(
                                interactionButtonText = InteractionButtonText.NEXT.rawValue,
                                interactionSectionCategory = InteractionSectionCategory.INCOME_HISTORY.rawValue,
                            ),
                        )
                        onNextAction(false)
                    },
                )
            }

            // The bar heights arrive as innerPadding. Only the Success branch applies them, to its
            // Column.
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = topAppBar,
                bottomBar = bottomBar,
            ) { innerPadding ->
                when (applicationUIState) {
                    is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(
                        description = applicationUIState.brownoutMessage,
                    )
                    is ApplicationUIState.Success -> {
                        // Both the listing and the application come from the same
                        // rentalApplicationData of the Success state.
                        val rentalListing = applicationUIState.rentalApplicationData.rentalListing
                        val rentalApplication = applicationUIState.rentalApplicationData.rentalApplication
                        val shouldShowGroup3 = viewModel.shouldShowGroup3.collectAsStateWithLifecycle().value
                        // This call sits directly in composition, so it runs again on every
                        // recomposition of the Success branch. A null group 3 flag is passed as
                        // false.
                        analyticsViewModel.updateClickStreamBlocks(
                            rentalListing = rentalListing,
                            rentalApplication = rentalApplication,
                            isGroup3Enabled = shouldShowGroup3 == true,
                        )

                        // This is true for any status other than NOT_STARTED. It is also true when
                        // sectionProgressState is not Enabled: the safe cast gives null, and null
                        // != NOT_STARTED. So a non-Enabled progress state leads to the Skip path
                        // below.
                        val isSectionCompleted =
                            (applicationUIState.sectionProgressState as? SectionProgressState.Enabled)?.incomeHistoryStatus != SectionProgressStatus.NOT_STARTED
                        if (isSectionCompleted) {
                            // this should not ideally happen as this situation should be handled in the first try
                            LaunchedEffect(Unit) { onNextAction(true) }
                            // Returning from the Scaffold content stops the intro column from
                            // being composed while the skip effect calls onNextAction.
                            return@Scaffold
                        }

                        // The background is applied before scrolling and padding, so it fills the
                        // whole area. Because the padding comes after verticalScroll, the bar
                        // insets become part of the scrolled content.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ConstellationTheme.colors.backgroundPrimary)
                                .verticalScroll(rememberScrollState())
                                .padding(innerPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // remember, rather than rememberSaveable, is used here. The dialog
                            // flag survives recomposition but resets when this column leaves
                            // composition, for example when the UI state stops being Success.
                            var isInfoDialogVisible by remember { mutableStateOf(false) }

                            // intro icon
                            Image(
                                painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_piggy_bank),
                                contentDescription = stringResource(R.string.piggybank_icon_desc),
                                modifier = Modifier
                                    .padding(
                                        start = ConstellationTheme.dimen.spacingSmall,
                                        top = dimensionResource(id = R.dimen.wizard_intro_screen_icon_padding_top),
                                        end = ConstellationTheme.dimen.spacingSmall,
                                    )
                                    .size(dimensionResource(id = R.dimen.application_wizard_flow_intro_screen_icon_size)),
                            )

                            // intro title
                            Text(
                                text = stringResource(R.string.income_history_intro_title),
                                modifier = Modifier.padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = dimensionResource(id = R.dimen.wizard_intro_screen_title_padding_top),
                                    end = ConstellationTheme.dimen.spacingSmall,
                                ),
                                style = Constellation.textStyle.headingXS,
                            )

                            // intro desc
                            Text(
                                text = stringResource(R.string.income_history_intro_desc),
                                modifier = Modifier.padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                ),
                                style = Constellation.textStyle.body,
                            )

                            // info button
                            StyledBareButton(
                                state = ButtonState(
                                    text = stringResource(R.string.income_history_intro_dialog_button_text),
                                    iconResId = ConstellationR.drawable.ic_cn_info_outline,
                                ),
                                modifier = Modifier.padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    top = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = ConstellationTheme.dimen.spacingLarge,
                                ),
                                onClick = {
                                    isInfoDialogVisible = true
                                },
                            )

                            // Both the dismiss request and the dialog's own close action set the
                            // flag to false, and either one removes the Dialog from composition.
                            if (isInfoDialogVisible) {
                                // With usePlatformDefaultWidth false and decorFitsSystemWindows
                                // false, and a fillMaxSize Surface inside, the dialog covers the
                                // whole window instead of the platform's default dialog width.
                                Dialog(
                                    onDismissRequest = {
                                        isInfoDialogVisible = false
                                    },
                                    properties = DialogProperties(
                                        usePlatformDefaultWidth = false,
                                        decorFitsSystemWindows = false,
                                    ),
                                ) {
                                    // isGroup1 indicates that the current customer belongs from group1.
                                    val isGroup1 = viewModel.shouldShowGroup1.collectAsStateWithLifecycle().value
                                    // imePadding keeps the dialog content clear of the on-screen
                                    // keyboard, because the window no longer fits system windows.
                                    Surface(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .imePadding(),
                                    ) {
                                        // A null group 1 flag counts as false, so isUpdate is true
                                        // only when shouldShowGroup1 is exactly true.
                                        IncomeHistoryIntroInfoDialogScreen(
                                            isUpdate = isGroup1 == true,
                                            onCloseAction = { isInfoDialogVisible = false },
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // While the application itself loads, the scaffold bars stay visible and only
                    // the content area shows the loader.
                    ApplicationUIState.Loading -> GenericLoadingScreen()
                    // Retrying reloads the application with the same two ids. This is the only
                    // place on this screen that requests the application directly.
                    ApplicationUIState.GenericError ->
                        GenericErrorScreen(
                            onRetryClick = { viewModel.getRentalApplication(listingAlias, applicationId) },
                        )
                }
            }
        }
    }
}

/**
 * Defaults come from composition: a remembered SnackbarHostState, a composition-bound coroutine
 * scope, the current lifecycle owner and the context's resources. Because remember is keyed on all
 * five inputs, a change to any of them builds a new IncomeHistoryIntroState. For example, a new
 * Resources object or a different viewModel would drop the old holder along with any state it
 * keeps.
 */
@Composable
fun rememberIncomeHistoryIntroState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: RentalApplicationViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    IncomeHistoryIntroState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        resources,
    )
}
