/*
 * Shows the income history step's summary of past jobs and lets the user add or edit one.
 * PastJobBuilderSummaryScreen first builds a shared state holder with
 * rememberPastJobBuilderSummaryState. It then fetches the income history through
 * IncomeHistoryViewModel and draws a Scaffold whose content follows the view model's uiState:
 * brownout, generic error with retry, loading, or the success list. In the success case, local
 * dialog flags open PastJobBuilderDialog in add or edit mode; both dialogs get the same state
 * holder, and each save calls getIncomeHistory again so the list is rebuilt from the next uiState.
 * Back, Next and Exit are handed straight to the caller's lambdas.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.getDateRangeDisplayableText
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R

import kotlinx.coroutines.CoroutineScope

import tangle.viewmodel.compose.tangleViewModel

import unnamed.disableSplitMotionEvents

/**
 * The three navigation callbacks are only forwarded from the top and bottom bars. listingAlias and
 * applicationId are passed unchanged to the first fetch, to the retry and to every post-save
 * refetch. The view model defaults to the one tangleViewModel supplies.
 */
@Composable
fun PastJobBuilderSummaryScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    onBackAction: () -> Unit,
    onExitAction: () -> Unit,
    onNextAction: () -> Unit,
) {
    // Built before the null check so the error path can reach its snackbar host and type; the same
    // holder is later given to both dialogs.
    val state = rememberPastJobBuilderSummaryState(viewModel = viewModel)

    // A null id logs, queues the error snackbar once, draws only the snackbar host and returns
    // before the fetch and the Scaffold. Past this check the id is a non-null String for the
    // fetch, retry and dialogs.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        LaunchedEffect(Unit) {
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType,
            )
        }
        return
    }

    // Call API for application data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs when the screen enters composition and not on
        // recomposition; a later change to listingAlias or applicationId does not refetch by
        // itself. Every other fetch comes from the retry button or a dialog's onSaveComplete.
        viewModel.getIncomeHistory(
            listingAlias = listingAlias,
            applicationId = applicationId,
        )
    }
    // Reading .value here subscribes this composable, so each new uiState from the view model
    // recomposes the when below; collection follows the lifecycle of the current owner rather than
    // running while the screen is stopped.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // The top and bottom bars are built outside the uiState switch, so Exit, Back and Next stay
    // available during loading and error states as well as on success.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val exitText = stringResource(R.string.toolbar_exit)
            val onExitActionItemClickAction = { onExitAction() }
            val actionList: List<TopAppBarActionItem> = listOf(
                TopAppBarActionItem(
                    text = exitText,
                    iconResId = null,
                    onClick = onExitActionItemClickAction,
                ),
            )
            val title = stringResource(R.string.income_history_toolbar_title)
            ConstellationTopAppBar(
                title = title,
                actions = actionList,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            val onBackClickAction = { onBackAction() }
            val onNextClickAction = { onNextAction() }
            val bottomBarTextButtonLeft =
                ButtonState(
                    text = stringResource(R.string.back),
                )
            val bottomBarTextButtonRight =
                ButtonState(
                    text = stringResource(R.string.next),
                )
            TwoButtonBottomBar(
                outlinedButtonState = bottomBarTextButtonLeft,
                filledButtonState = bottomBarTextButtonRight,
                outlinedButtonAction = onBackClickAction,
                filledButtonAction = onNextClickAction,
            )
        },
        snackbarHost = {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // Reads the same holder as the null-id path and both dialogs, so a message queued
                // on its snackbarHostState is shown here while the Scaffold is on screen.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType,
                )
            }
        },
    ) { paddingValues: PaddingValues ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // Shows the message carried by the brownout state; unlike the generic error
                // branch, no retry callback is offered from this screen.
                FullBrownOutErrorScreen(
                    (uiState as ApplicationUIState.BrownoutError).brownoutMessage,
                )
            }
            // GenericError and Loading are matched by equality as single values, while
            // BrownoutError and Success use is-checks because each carries data read inside its
            // branch.
            ApplicationUIState.GenericError -> {
                // Retry calls the view model straight from the click with the same alias and id as
                // the first fetch; whatever uiState that emits recomposes this when.
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getIncomeHistory(listingAlias, applicationId)
                    },
                )
            }
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                // Holds the Success state; its sectionProgressState drives the meter and its
                // rentalApplicationData supplies the stored past jobs.
                val application =
                    uiState as ApplicationUIState.Success

                // Start Content

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues),
                ) {
                    // Remembered inside the Success branch, so if uiState leaves Success, for
                    // example during a refetch, this state is forgotten and both dialogs come back
                    // closed.
                    var showAddDialogState by remember { mutableStateOf(false) }
                    // A non-null value means the edit dialog is open for that job; clearing it to
                    // null, as onDialogDismiss does, closes it.
                    val pastJobToEditState: MutableState<PastJob?> = remember { mutableStateOf(null) }

                    // Reading the current configuration here gives the effect below a key that
                    // changes on rotation, locale or other configuration updates.
                    val configuration = LocalConfiguration.current

                    // Dismiss open dialogs when the configuration changes
                    LaunchedEffect(configuration) {
                        // The effect also runs on first composition, where resetting both values
                        // does nothing because they already start closed.
                        showAddDialogState = false
                        pastJobToEditState.value = null
                    }

                    // Side padding and a larger bottom gap keep the list clear of the screen edges
                    // and the bottom bar.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge,
                                end = ConstellationTheme.dimen.spacingSmall,
                            ),
                    ) {
                        // Past Jobs Progress Meter
                        if (application.sectionProgressState != null) {
                            // Drawn only when the success state carries progress data, with
                            // INCOME_HISTORY passed as the current step.
                            RentalApplicationProgressMeter(
                                sectionProgressState = application.sectionProgressState,
                                currentStep = RentalApplicationSection.INCOME_HISTORY,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            )
                        }

                        // Section Title
                        Text(
                            text = stringResource(id = R.string.income_history_past_job_summary_section_title),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                            style = Constellation.textStyle.headingXS,
                        )

                        // Section Description
                        Text(
                            text = stringResource(id = R.string.income_history_past_job_summary_section_description),
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            style = Constellation.textStyle.body,
                        )

                        // Add Past Job button
                        StyledOutlinedButton(
                            state = ButtonState(
                                text = stringResource(id = R.string.income_history_past_job_summary_add_past_job),
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            onClick = { showAddDialogState = true },
                        )
                        // A missing application or answers object leaves the list empty and makes
                        // the next add use number 1.
                        val answers = application.rentalApplicationData.rentalApplication?.answers
                        // Null entries are dropped before numbering, so row numbers count only
                        // real jobs while the add dialog counts the raw list: a stored list of job
                        // A, null, job B shows rows 1 and 2, and the next add gets number 4.
                        answers?.pastJobs
                            ?.filterNotNull()
                            ?.let { pastJobs ->
                                pastJobs.forEachIndexed { index, job: PastJob ->
                                    Row(
                                        modifier = Modifier
                                            .padding(top = ConstellationTheme.dimen.spacingSmall)
                                            .fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                    ) {
                                        // index + 1 makes the visible numbering start at 1, so the
                                        // first listed job reads as number 1.
                                        val pastJobTitle =
                                            stringResource(R.string.income_history_past_job_no_title, index + 1)
                                        Text(
                                            text = pastJobTitle,
                                            style = Constellation.textStyle.bodyBold,
                                        )

                                        // The listed job is edited as it is; PastJob carries no
                                        // row position.
                                        StyledBareButton(
                                            state = ButtonState(
                                                text = stringResource(id = R.string.edit),
                                            ),
                                            onClick = {
                                                pastJobToEditState.value = job
                                            },
                                        )
                                    }
                                    // Job title
                                    if (!job.title.isNullOrBlank()) {
                                        // title is used as a plain String here because the
                                        // isNullOrBlank check above rules out null.
                                        Text(
                                            text = job.title,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body,
                                        )
                                    }

                                    // Employer organization
                                    if (!job.employer?.organization.isNullOrBlank()) {
                                        // The assertions depend on the check above, which is false
                                        // when either employer or organization is null or the
                                        // organization is blank, so this line is reached only with
                                        // both present.
                                        Text(
                                            text = job.employer!!.organization!!,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body,
                                        )
                                    }

                                    // Start - End Month/Year
                                    if (job.startDate != null && job.endDate != null) {
                                        // Only drawn when both dates exist; a job with just one
                                        // date gets no date line. The computed range text becomes
                                        // the third format argument after the start and end
                                        // summary texts.
                                        val range = getDateRangeDisplayableText(
                                            job.startDate,
                                            job.endDate,
                                        )
                                        Text(
                                            text = stringResource(
                                                R.string.from_to_date_range,
                                                job.startDate.toSummaryText(),
                                                job.endDate.toSummaryText(),
                                                range,
                                            ),
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                                            style = Constellation.textStyle.body,
                                        )
                                    }
                                }
                            }

                        // Show dialog to add new past job
                        if (showAddDialogState) {
                            // the job number is the stored list size plus one, counted before nulls are
                            // filtered, e.g. two stored jobs give 3. With no answers or no list it
                            // is 1.
                            PastJobBuilderDialog(
                                applicationId = applicationId,
                                builderMode = PastJobBuilderMode.Add(
                                    pastJobNumber = (answers?.pastJobs?.size ?: 0) + 1,
                                    isFinalScreen = false,
                                ),
                                onDialogDismiss = {
                                    showAddDialogState = false
                                },
                                onSaveComplete = {
                                    viewModel.getIncomeHistory(
                                        listingAlias = listingAlias,
                                        applicationId = applicationId,
                                    )
                                },
                                state = state,
                            )
                        }
                        // Show dialog to edit past job
                        pastJobToEditState.value?.let { pastJob ->
                            PastJobBuilderDialog(
                                applicationId = applicationId,
                                builderMode = PastJobBuilderMode.Edit(
                                    pastJob,
                                    false,
                                    false,
                                ),
                                onDialogDismiss = {
                                    pastJobToEditState.value = null
                                },
                                onSaveComplete = {
                                    viewModel.getIncomeHistory(
                                        listingAlias = listingAlias,
                                        applicationId = applicationId,
                                    )
                                },
                                state = state,
                            )
                        }
                    }

                    /**
                     * End of Content
                     */
                }
            }
        }
    }
}

/**
 * Wraps the five inputs in a PastJobBuilderSummaryState and remembers it keyed on all of them, so
 * a new holder is built only when one input changes. The snackbar host and coroutine scope
 * defaults are themselves remembered, and the lifecycle owner and resources come from composition
 * locals, so with defaults the holder normally survives recomposition.
 */
@Composable
fun rememberPastJobBuilderSummaryState(snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }, coroutineScope: CoroutineScope = rememberCoroutineScope(), lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current, viewModel: IncomeHistoryViewModel, resources: Resources = LocalContext.current.resources) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) { PastJobBuilderSummaryState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) }
