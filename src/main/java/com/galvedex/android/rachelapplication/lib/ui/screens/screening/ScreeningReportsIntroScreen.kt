/*
 * Shows the screening reports intro step of a rental application and routes the user onward
 * depending on what the view model decides. The entry composable first checks that alias and
 * application id are present. One launched effect then asks the view model for the intro
 * destination, the group status and the rental application. The destination either shows a loading
 * or error screen, fires a navigation callback, or falls through to a Scaffold whose body follows
 * the application UI state. The state holder from rememberScreeningReportsIntroState supplies the
 * snackbar host and the coroutine scope shared by the error paths and the Next button.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningIntroDestination
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningIntroDestinationResults
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TipCard
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R as PubR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Top-level screen; both view models default to tangleViewModel instances. onNextAction always
 * receives true here, whether reached through SkipIntro or a successful Next. A null checkFields
 * makes every Next press end in the error snackbar.
 */
@Composable
fun ScreeningReportsIntroScreen(
    model: RentalApplicationViewModel = tangleViewModel(),
    clickStreamViewModel: AnalyticsViewModel = tangleViewModel(),
    alias: String?,
    applicationId: String?,
    isAffordabilityCalculatorEnabled: Boolean,
    listener: ApplicationAnalyticsListener? = null,
    checkFields: (suspend () -> Boolean)?,
    onMissingFields: () -> Unit,
    onIDVNotComplete: () -> Unit,
    onExitAction: () -> Unit,
    onNextAction: (Boolean) -> Unit
) {
    // The state holder is built before the guard because both early-return branches need its
    // snackbar host and snackbar type.
    val state = rememberScreeningReportsIntroState(viewModel = model)
    // A missing alias or application id shows a snackbar and renders nothing but its host. Past
    // this check, both values are non-null for every call below.
    if (alias == null) {
        // Keyed on Unit, the error is logged and the snackbar requested once when this branch
        // enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid listing alias")
            state.showErrorSnackbar(PubR.string.something_went_wrong)
        }
        // With no Scaffold yet, this full-size Box is the only place the snackbar can be hosted.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    } else if (applicationId == null) {
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(PubR.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        return
    }

    // Keyed on Unit, these requests are issued once, in this order, when the screen first gets
    // past the guard; later changes to alias or applicationId do not start them again.
    LaunchedEffect(Unit) {
        model.getScreeningIntroDestination(alias, applicationId)
        model.updateGroup1Status()
        model.getRentalApplication(alias, applicationId)
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // destination is read fresh when the screen returns to the foreground.
    val intoDestination by model.screeningIntroDestination.collectAsStateWithLifecycle()
    // Init and Loading share the spinner. Error only retries the destination request; the rental
    // application request is left alone.
    when (intoDestination) {
        is ScreeningIntroDestinationResults.Init,
        is ScreeningIntroDestinationResults.Loading -> {
            GenericLoadingScreen()
            // Returning early skips everything below, so uiState is not collected until the
            // destination is Content with ShowIntro.
            return
        }
        is ScreeningIntroDestinationResults.Error -> {
            GenericErrorScreen(
                onRetryClick = { model.getScreeningIntroDestination(alias, applicationId) },
            )
            return
        }
        is ScreeningIntroDestinationResults.Content -> {
            // The explicit cast is needed because a delegated property such as intoDestination
            // cannot be smart-cast.
            val destination = (intoDestination as ScreeningIntroDestinationResults.Content).destination
            when (destination) {
                // Only ShowIntro goes on to render the intro content below
                is ScreeningIntroDestination.ShowIntro -> {}
                // Navigation callbacks run inside LaunchedEffect so they fire once after
                // composition rather than during it. Nothing else is drawn for these destinations.
                ScreeningIntroDestination.IDVNotComplete -> {
                    LaunchedEffect(Unit) {
                        onIDVNotComplete()
                    }
                    return
                }
                ScreeningIntroDestination.SkipIntro -> {
                    // SkipIntro advances the same way a successful Next press does.
                    LaunchedEffect(Unit) {
                        onNextAction(true)
                    }
                    return
                }
                ScreeningIntroDestination.MissingFields -> {
                    LaunchedEffect(Unit) {
                        onMissingFields()
                    }
                    return
                }
            }
        }
    }
    // Read only on the ShowIntro path; it drives the Scaffold body, while the top and bottom bars
    // render whatever this state is.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The top bar's single action is Exit, wired straight to onExitAction. The bottom bar's filled
    // button is Next.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(PubR.string.screening_reports_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(PubR.string.toolbar_exit),
                        iconResId = null,
                        onClick = onExitAction
                    )
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                filledButtonState = ButtonState(text = stringResource(PubR.string.next)),
                filledButtonAction = {
                    val block = clickStreamViewModel.rentalApplicationBlock
                    listener?.onScreeningReportStarted(
                        block.copy(
                                interactionButtonText = InteractionButtonText.NEXT.rawValue,
                                interactionSectionCategory = InteractionSectionCategory.SCREENING_REPORTS.rawValue
                            )
                    )
                    state.scope.launch {
                        // The Next action first sends the analytics event, built from the
                        // click-stream block with its button text and section category overridden.
                        // It then runs checkFields in the state's composition-scoped coroutine, so
                        // leaving the screen cancels a pending check.
                        val result = checkFields?.invoke()
                        // Only an explicit true advances. A false result, or null from a missing
                        // checkFields, falls to the generic error snackbar.
                        if (result == true) {
                            onNextAction(true)
                        } else {
                            state.showErrorSnackbar(PubR.string.something_went_wrong)
                        }
                    }
                },
            )
        }
    ) { paddingValues ->
        when (uiState) {
            is ApplicationUIState.Loading -> {
                // The body reuses the shared loading and error screens. The generic error retry
                // reloads only the rental application, not the destination.
                GenericLoadingScreen()
            }
            is ApplicationUIState.GenericError -> {
                GenericErrorScreen(
                    onRetryClick = { model.getRentalApplication(alias, applicationId) },
                )
            }
            is ApplicationUIState.BrownoutError -> {
                // The cast is required for the same reason as the destination cast: uiState is a
                // delegated property.
                FullBrownOutErrorScreen((uiState as ApplicationUIState.BrownoutError).brownoutMessage)
            }
            is ApplicationUIState.Success -> {
                // Called from the composition body, so it runs on every recomposition of the
                // Success branch. It refreshes the block that the Next action copies for
                // analytics.
                clickStreamViewModel.updateClickStreamBlocks(
                    (uiState as ApplicationUIState.Success).rentalApplicationData.rentalListing,
                    (uiState as ApplicationUIState.Success).rentalApplicationData.rentalApplication,
                    isAffordabilityCalculatorEnabled
                )

                // The Scaffold padding is applied after the background, so the background colour
                // also fills the area under the bars.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The progress meter is drawn only when the success state carries section
                    // progress. It marks SCREENING_INFO as the current step.
                    val sectionProgressMeterStateWrapper = (uiState as ApplicationUIState.Success).sectionProgressState
                    if (sectionProgressMeterStateWrapper != null) {
                        RentalApplicationProgressMeter(
                            sectionProgressState = sectionProgressMeterStateWrapper,
                            currentStep = RentalApplicationSection.SCREENING_INFO,
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall
                            )
                        )
                    }
                    // The file icon comes from the shared design-system resources, while its
                    // description and sizes come from the public module's resources.
                    Image(
                        painterResource(id = R.drawable.ic_cn_detail_file),
                        contentDescription = stringResource(id = PubR.string.file_icon_desc),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = dimensionResource(id = PubR.dimen.wizard_intro_screen_icon_padding_top),
                                end = ConstellationTheme.dimen.spacingSmall
                            )
                            .size(dimensionResource(id = PubR.dimen.application_wizard_flow_intro_screen_icon_size)),
                    )
                    // This is collected inside the Success branch, so it is only observed once the
                    // application has loaded.
                    val isGroup1 = model.shouldShowGroup1.collectAsStateWithLifecycle().value
                    // Only an exact true selects the updated copy; both null and false fall
                    // through to the default title and description.
                    if (isGroup1 == true) {
                        Text(
                            stringResource(id = PubR.string.screening_reports_intro_title_update_1),
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = dimensionResource(
                                    id = PubR.dimen.wizard_intro_screen_title_padding_top
                                ),
                                end = ConstellationTheme.dimen.spacingSmall
                            ),
                            style = Constellation.textStyle.headingXS,
                        )
                        // Unlike the default description, this one has extra-large bottom padding
                        // to separate it from the fee tip card that follows.
                        Text(
                            stringResource(PubR.string.screening_reports_intro_desc_update_1),
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            ),
                            style = Constellation.textStyle.body,
                        )
                        // The fee tip card appears only in the group 1 layout; the default layout
                        // has no fee information.
                        TipCard(
                            modifier = Modifier.padding(
                                horizontal = ConstellationTheme.dimen.spacingSmall
                            ),
                            title = stringResource(PubR.string.screening_reports_fee_title),
                            iconId = R.drawable.ic_cn_dollar_sign_circle_filled,
                            contentDescription = stringResource(PubR.string.screening_reports_fee_content_desc),
                            body = stringResource(PubR.string.screening_reports_fee_body)
                        )
                    } else {
                        Text(
                            text = stringResource(PubR.string.screening_reports_intro_title),
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = dimensionResource(
                                    id = PubR.dimen.wizard_intro_screen_title_padding_top
                                ),
                                end = ConstellationTheme.dimen.spacingSmall
                            ),
                            style = Constellation.textStyle.headingXS,
                        )
                        Text(
                            text = stringResource(PubR.string.screening_reports_intro_desc),
                            modifier = Modifier.padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                top = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall
                            ),
                            style = Constellation.textStyle.body,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the screen's state holder. The snackbar host, coroutine scope, lifecycle owner and
 * resources default to values taken from the current composition; only the view model must be
 * passed in.
 */
@Composable
fun rememberScreeningReportsIntroState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: RentalApplicationViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(
    snackbarHostState,
    scope,
    lifecycleOwner,
    viewModel,
    resources
) {
    // The holder is remembered with all five inputs as keys, so a change to any of them, such as
    // new resources after a configuration change, replaces the holder and its snackbar host state.
    ScreeningReportsIntroState(snackbarHostState, scope, lifecycleOwner, viewModel, resources)
}
