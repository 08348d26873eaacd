/*
 * Lets an applicant add an optional comment about their background screening report, inside the
 * rental application wizard or when editing an answer later. On entry the screen asks the view
 * model for the saved answers and the screening reports. It then watches one state flow and three
 * LiveData results to choose between the error, loading and form layouts. The comment text lives
 * in the view model: it is seeded from the saved answers, and each edit is written back to it.
 * Saving from the toolbar or the Next button sends a SaveTriggerSource, and a save or delete
 * result tagged with that source picks which navigation callback runs. The holder from
 * rememberBackgroundReportCommentState carries the snackbar, focus and in-progress flags used by
 * both bars.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.result.CriminalReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.HousingReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * isEdit switches between two layouts. In edit mode the screen has a close icon, the plain save
 * label, no bottom bar and no progress meter, and calls onSaveAndExit after a toolbar save. In
 * wizard mode it has the save-and-exit label and a Back/Next bar, and calls onExit. isSubmitted
 * only chooses the submitted wording of the dispute and freeze alerts.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun BackgroundReportCommentScreen(
    screeningReportsViewModel: ScreeningReportsViewModel = tangleViewModel(),
    applicationId: String?,
    listingAlias: String,
    activeAuthCheckCallback: (suspend () -> Boolean)?,
    isEdit: Boolean = false,
    isSubmitted: Boolean = false,
    onHyperlinkClicked: (String) -> Unit,
    onBackAction: () -> Unit,
    onSaveAndExit: (() -> Unit)? = null,
    onExit: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
) {
    // The holder is created before the null check, so the invalid-id branch can still show its
    // snackbar through it.
    val backgroundReportCommentState =
        rememberBackgroundReportCommentState(viewModel = screeningReportsViewModel)

    // Nothing is loaded, and only the error snackbar is drawn, without an application id.
    // Returning here is what lets every later use treat applicationId as non-null.
    if (applicationId == null) {
        // Keyed on Unit, so the error is logged and the snackbar shown once when this branch
        // enters composition, not again on each recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            backgroundReportCommentState.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            SetupApplicationSnackbar(
                backgroundReportCommentState.snackbarHostState,
                backgroundReportCommentState.snackbarType,
            )
        }
        // Skips the fetches, the result handling and the Scaffold, so nothing below runs without
        // an id.
        return
    }

    // Keyed on Unit, so both requests start once when the screen enters composition and
    // recomposition never repeats them. The answers are fetched by application id, and the reports
    // with the auth check callback.
    LaunchedEffect(Unit) {
        screeningReportsViewModel.getScreeningReportAnswers(listingAlias, applicationId)
        screeningReportsViewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
    }

    // Collect the state
    val uiState = screeningReportsViewModel.uiState.collectAsStateWithLifecycle().value
    // observeAsState yields null until the LiveData holds a value, so null here means no save
    // result is waiting to be handled.
    val successState = screeningReportsViewModel.saveAnswersSuccess.observeAsState().value
    val screeningSummaryResult = screeningReportsViewModel.screeningSummaryResult.observeAsState().value
    val deleteAnswersSuccess = screeningReportsViewModel.deleteAnswersSuccess.observeAsState().value
    successState?.let {
        // With a Unit key, the body runs once when a save result first appears and this block
        // enters composition. If the value changed straight from one source to another without
        // passing through null, it would not run again. onDispose clears the result when the block
        // leaves composition, including when the whole screen is removed.
        DisposableEffect(Unit) {
            when (successState) {
                // An edit-mode toolbar save calls onSaveAndExit and leaves isSaveAndExitInProgress
                // set. A wizard-mode toolbar save calls onExit and then resets the flag.
                SaveTriggerSource.TOOLBAR -> {
                    if (isEdit) {
                        onSaveAndExit?.invoke()
                    } else {
                        onExit?.invoke()
                        backgroundReportCommentState.isSaveAndExitInProgress = false
                    }
                }

                // A Next-button save calls onNext and then stops the Next spinner.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNext?.invoke()
                    backgroundReportCommentState.nextButtonLoading = false
                }

                else -> Unit
            }
            onDispose {
                screeningReportsViewModel.clearSaveAnswers()
            }
        }
    }

    deleteAnswersSuccess?.let {
        // Uses the same source-based dispatch as the save result, but for a delete result, and
        // clears it with clearDeleteAnswers on dispose.
        DisposableEffect(Unit) {
            when (deleteAnswersSuccess) {
                SaveTriggerSource.TOOLBAR -> {
                    if (isEdit) {
                        onSaveAndExit?.invoke()
                    } else {
                        onExit?.invoke()
                        backgroundReportCommentState.isSaveAndExitInProgress = false
                    }
                }

                SaveTriggerSource.NEXT_BUTTON -> {
                    onNext?.invoke()
                    backgroundReportCommentState.nextButtonLoading = false
                }

                else -> Unit
            }
            onDispose {
                screeningReportsViewModel.clearDeleteAnswers()
            }
        }
    }

    // Starts false and changes only in the text field's onValueChange. A saved comment loaded from
    // the answers is therefore not flagged until the user edits it. For example, typing a 256th
    // character sets it to true.
    var isInvalid by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val saveText = if (isEdit) {
                // The action button and its label are the same in both modes; only the text
                // differs.
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_save_exit)
            }
            val actionItems = listOf(
                TopAppBarActionItem(saveText, null, backgroundReportCommentState.isSaveAndExitInProgress) {
                    // Focus is cleared before either branch runs.
                    backgroundReportCommentState.clearFocus()
                    // While the comment is too long, the tap only shows a snackbar and nothing is
                    // saved. Otherwise the action shows progress and saves with TOOLBAR, which the
                    // result effects above use to choose onSaveAndExit or onExit.
                    if (isInvalid) {
                        backgroundReportCommentState.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                    } else {
                        backgroundReportCommentState.isSaveAndExitInProgress = true
                        screeningReportsViewModel.saveAnswerBackgroundReportComment(SaveTriggerSource.TOOLBAR, applicationId)
                    }
                },
            )
            if (isEdit) {
                // Edit mode gets a close icon that goes back through onBackAction, on the
                // secondary background colour.
                ConstellationTopAppBar(
                    title = stringResource(R.string.screening_reports_edit_toolbar_title),
                    actions = actionItems,
                    navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                    onNavigationClick = { onBackAction() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.textPrimary,
                )
            } else {
                // The wizard toolbar passes no navigation icon; leaving is done through the save
                // action or the Back button.
                ConstellationTopAppBar(
                    title = stringResource(R.string.screening_reports_toolbar_title),
                    actions = actionItems,
                    titleColor = ConstellationTheme.colors.textPrimary,
                    linkColor = ConstellationTheme.colors.controlText,
                )
            }
        },
        bottomBar = {
            if (!isEdit) {
                // Back is the filled button and Next the outlined one. Next is disabled while the
                // comment is too long and shows a spinner while nextButtonLoading is set.
                TwoButtonBottomBar(
                    filledButtonState = ButtonState(text = stringResource(R.string.back)),
                    outlinedButtonState = ButtonState(
                        text = stringResource(R.string.next),
                        inProgress = backgroundReportCommentState.nextButtonLoading,
                        enabled = !isInvalid,
                    ),
                    filledButtonAction = {
                        onBackAction()
                    },
                    outlinedButtonAction = {
                        backgroundReportCommentState.clearFocus()
                        if (!isInvalid) {
                            // Repeats the enabled check inside the action, then saves with
                            // NEXT_BUTTON, which the result effects use to call onNext.
                            backgroundReportCommentState.nextButtonLoading = true
                            screeningReportsViewModel.saveAnswerBackgroundReportComment(SaveTriggerSource.NEXT_BUTTON, applicationId)
                        }
                    },
                )
            }
        },
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The snackbar host is aligned to the top-start corner of a full-size box.
                SetupApplicationSnackbar(
                    backgroundReportCommentState.snackbarHostState,
                    backgroundReportCommentState.snackbarType,
                )
            }
        },
        content = { paddingValues ->
            when {
                // Branches are checked in order, so brownout wins over everything else. If uiState
                // is Success but the summary is still null or another non-matching value, no
                // branch matches and the content stays empty.
                uiState is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(uiState.brownoutMessage)
                // An error in either the UI state or the screening summary shows this screen.
                // Retry refetches both the answers and the reports.
                uiState == ApplicationUIState.GenericError ||
                    screeningSummaryResult is ScreeningSummaryResult.Error
                -> GenericErrorScreen(
                    onRetryClick = {
                        screeningReportsViewModel.getScreeningReportAnswers(listingAlias, applicationId)
                        screeningReportsViewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
                    },
                )

                // Loading is shown only when neither error applies. For example, uiState Loading
                // together with a summary Error shows the error screen.
                uiState == ApplicationUIState.Loading -> GenericLoadingScreen()
                uiState is ApplicationUIState.Success &&
                    screeningSummaryResult is ScreeningSummaryResult.Success -> {
                    // Remembered inside the Success branch, so the scroll position resets whenever
                    // this branch leaves and re-enters composition.
                    val scrollState = rememberScrollState()

                    // padding comes after verticalScroll, so the Scaffold insets become part of
                    // the scrolled content instead of shrinking the scroll viewport.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .disableSplitMotionEvents()
                            .verticalScroll(scrollState)
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Null when the application itself is absent, which leads to an empty
                        // comment below.
                        val answers = uiState.rentalApplicationData.rentalApplication?.answers
                        // Re-keyed on answers, so every new answers value, such as one from a
                        // retry, replaces whatever the field currently holds with the saved
                        // comment, or an empty string when there is none.
                        LaunchedEffect(answers) {
                            screeningReportsViewModel.updateBackgroundReportComment(answers?.backgroundReportComment.orEmpty())
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    bottom = ConstellationTheme.dimen.spacingXLarge,
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The progress meter is shown only in wizard mode and only once
                            // section progress is known.
                            if (uiState.sectionProgressState != null && !isEdit) {
                                RentalApplicationProgressMeter(
                                    sectionProgressState = uiState.sectionProgressState,
                                    currentStep = RentalApplicationSection.SCREENING_INFO,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                                )
                            }
                            // The smart cast from the when condition makes status reachable here
                            // without a null check.
                            val status = screeningSummaryResult.status

                            val backgroundCallStatus = status.backgroundReportStatus
                            val criminalCallStatus = status.criminalReportStatus
                            val evictionCallStatus = status.evictionReportStatus

                            // At most one alert is shown, in priority order. A background report
                            // error comes first, then both reports in dispute, then both under a
                            // security freeze. A criminal dispute with the eviction report in any
                            // other status shows no alert.
                            if (backgroundCallStatus.isError()) {
                                // Resolved during composition because stringResource is composable
                                // and cannot be called inside the onPrimaryAction lambda.
                                val contactLinkText = stringResource(R.string.zendesk_contact_us_link)
                                InlineAlert(
                                    message = stringResource(R.string.screening_reports_background_report_warning),
                                    inlineAlertType = InlineAlertType.Warning,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                    primaryActionLabel = stringResource(R.string.contact_customer_support),
                                    onPrimaryAction = { onHyperlinkClicked(contactLinkText) },
                                )
                            } else if (criminalCallStatus == CriminalReportStatus.IN_DISPUTE &&
                                evictionCallStatus == HousingReportStatus.IN_DISPUTE
                            ) {
                                // The dispute alert has no action; isSubmitted picks between the
                                // two wordings.
                                InlineAlert(
                                    message = if (isSubmitted) {
                                        stringResource(R.string.background_report_criminal_report_status_submitted)
                                    } else {
                                        stringResource(R.string.background_report_criminal_report_status)
                                    },
                                    inlineAlertType = InlineAlertType.Warning,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                )
                            } else if (criminalCallStatus == CriminalReportStatus.SECURITY_FREEZE &&
                                evictionCallStatus == HousingReportStatus.SECURITY_FREEZE
                            ) {
                                // The freeze alert follows the same pattern, with its own pair of
                                // strings.
                                InlineAlert(
                                    message = if (isSubmitted) {
                                        stringResource(R.string.background_check_report_frozen_status_submitted)
                                    } else {
                                        stringResource(R.string.background_check_report_frozen_status)
                                    },
                                    inlineAlertType = InlineAlertType.Warning,
                                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                )
                            }

                            // The heading and the optional label sit above the field and do not
                            // depend on report status.
                            Text(
                                text = stringResource(R.string.screening_report_background_comment_section_title),
                                style = Constellation.textStyle.headingXS,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                            )

                            Text(
                                text = stringResource(R.string.optional),
                                style = Constellation.textStyle.bodySmall,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                            )

                            // The field shows screeningReportsViewModel.backgroundReportComment,
                            // and edits reach it only through updateBackgroundReportComment in
                            // onValueChange. isInvalid is set from the same value first, so both
                            // save buttons see the new length. minLines and maxLines of 10 keep
                            // the field a fixed ten lines tall.
                            TextAreaField(
                                value = screeningReportsViewModel.backgroundReportComment,
                                onValueChange = {
                                    // Comments longer than 255 characters block saving
                                    isInvalid = it.length > 255
                                    screeningReportsViewModel.updateBackgroundReportComment(it)
                                },
                                keyboardOptions = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Done,
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                                minLines = 10,
                                maxLines = 10,
                                maxLength = 255,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Default arguments come from composition locals and remembered objects. The remember keys leave
 * out focusManager, so a new focus manager alone does not rebuild the holder, and the first one
 * stays in use until another key changes.
 */
@Composable
fun rememberBackgroundReportCommentState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ScreeningReportsViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // Builds the holder once per key set; its snackbar, focus and progress fields are what the
    // screen above reads and writes.
    BackgroundReportCommentState(
        snackbarHostState = snackbarHostState,
        coroutineScope = coroutineScope,
        lifecycleOwner = lifecycleOwner,
        focusManager = focusManager,
        screeningReportsViewModel = viewModel,
        resources = resources,
    )
}
