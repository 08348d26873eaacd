/*
 * Shows the screening step where an applicant types an optional credit report comment, and lets
 * them save and exit or move on with Next. On first composition it asks the view model for the
 * saved answers and the screening reports. It then draws a brownout, loading, error or form view
 * from the collected UI state and the screening summary result. Edits go straight to the view
 * model, and the toolbar or Next button starts a save tagged with a SaveTriggerSource. When the
 * save or delete result LiveData returns that source, an effect runs the matching navigation
 * callback and resets the button's progress flag. rememberCreditReportCommentState bundles the
 * snackbar host, coroutine scope, lifecycle owner, focus manager and resources into the state
 * object the screen uses for snackbars, focus clearing and progress flags.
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
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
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
 * A null applicationId renders only a snackbar. isEditMode switches the toolbar to a close icon
 * with a "save" label, hides the bottom bar and hides the progress meter. The exit and next
 * callbacks are optional and are skipped when null.
 */
@Composable
fun CreditReportCommentScreen(
    viewModel: ScreeningReportsViewModel = tangleViewModel(),
    applicationId: String?,
    listingAlias: String,
    activeAuthCheckCallback: (suspend () -> Boolean)?,
    isEditMode: Boolean = false,
    onBackAction: () -> Unit,
    onHyperlinkClicked: (String?) -> Unit,
    onSaveAndExit: (() -> Unit)? = null,
    onExit: (() -> Unit)? = null,
    onNextComplete: (() -> Unit)? = null,
) {
    // The screen reads snackbarHostState, snackbarType, showErrorSnackbar, clearFocus,
    // isSaveAndExitInProgress and nextButtonLoading from this object.
    val state = rememberCreditReportCommentState(viewModel = viewModel)
    // Every load and save call below needs a non-null id, so only the snackbar host is composed
    // without one. The state is remembered first so the snackbar call has a host state.
    if (applicationId == null) {
        // Keyed on Unit, so the log and snackbar happen once per entry into composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // Uses the same full-size, top-start box as the Scaffold's snackbar host, so the message
        // appears in the same place.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType,
            )
        }
        // Returning here also skips the load effect below, so no request is made without an id.
        return 
    }

    // Runs once per entry into composition. Only the reports request gets the auth check callback;
    // the answers request is keyed by listing alias and application id.
    LaunchedEffect(Unit) {
        viewModel.getScreeningReportAnswers(listingAlias, applicationId)
        viewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
    }

    // Collection follows the lifecycle, so updates stop while the screen is in the background and
    // resume afterwards.
    val collectedUiState = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState = collectedUiState.value

    // observeAsState yields null until the LiveData holds a value, so a null here means no
    // completed save is waiting to be handled.
    val saveAnswersSuccess = viewModel.saveAnswersSuccess.observeAsState().value
    val deleteAnswersSuccess = viewModel.deleteAnswersSuccess.observeAsState().value
    // The form needs this result to be Success as well as a Success UI state; it also decides
    // whether the credit report warning appears.
    val screeningReportsSummaryResult = viewModel.screeningSummaryResult.observeAsState().value

    // Finishes the action that triggered a completed save
    saveAnswersSuccess?.let { saveTriggerSource ->
        DisposableEffect(Unit) {
            // In edit mode only onSaveAndExit is invoked. Outside edit mode onExit runs and the
            // toolbar spinner flag set at the click is cleared.
            when (saveTriggerSource) {
                SaveTriggerSource.TOOLBAR -> {
                    if (isEditMode) {
                        onSaveAndExit?.invoke()
                    } else {
                                onExit?.invoke()
                                state.isSaveAndExitInProgress = false
                    }
                }
                // Ends the Next flow started by the bottom bar and stops its spinner.
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNextComplete?.invoke()
                    state.nextButtonLoading = false
                }
                else -> { }
            }
            // Runs when the effect leaves composition and asks the view model to clear the handled
            // save result.
            onDispose {
                viewModel.clearSaveAnswers()
            }
        }
    }

    // Finishes the action that triggered a completed delete
    deleteAnswersSuccess?.let { saveTriggerSource ->
        DisposableEffect(Unit) {
            // Dispatches a delete result by the same rules as a save result. Each result has its
            // own effect, so each LiveData is cleared by its own call.
            when (saveTriggerSource) {
                SaveTriggerSource.TOOLBAR -> {
                    if (isEditMode) {
                        onSaveAndExit?.invoke()
                    } else {
                                onExit?.invoke()
                                state.isSaveAndExitInProgress = false
                    }
                }
                SaveTriggerSource.NEXT_BUTTON -> {
                    onNextComplete?.invoke()
                    state.nextButtonLoading = false
                }
                else -> { }
            }
            onDispose {
                viewModel.clearDeleteAnswers()
            }
        }
    }

    // Changed only in the text field's onValueChange, where it becomes true for a length over 255
    // (256 characters gives true, 255 gives false). It starts false and is not recomputed from a
    // comment loaded from the answers. It gates both the toolbar save and the Next button.
    var isCommentTooLong by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val rightAction = TopAppBarActionItem(
                text = if (isEditMode) { stringResource(R.string.toolbar_save) } else { stringResource(R.string.toolbar_save_exit) },
                onClick = {
                    state.clearFocus()
                    if (isCommentTooLong) {
                        // The toolbar action stays enabled, so a too-long comment is rejected here
                        // with a snackbar and no save request.
                        state.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                    } else {
                        // The flag is set before the request so the action shows progress until
                        // the TOOLBAR result branch above handles the reply.
                        state.isSaveAndExitInProgress = true
                        viewModel.saveAnswerCreditReportComment(SaveTriggerSource.TOOLBAR, applicationId)
                    }
                },
                inProgress = state.isSaveAndExitInProgress,
            )
            val rightActions = listOf(rightAction)
            if (isEditMode) {
                // The edit-mode bar uses a close icon wired to onBackAction, because this mode has
                // no bottom bar with a Back button.
                ConstellationTopAppBar(
                        navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                        navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                        onNavigationClick = onBackAction,
                        title = stringResource(R.string.screening_reports_edit_toolbar_title),
                        containerColor = ConstellationTheme.colors.backgroundSecondary,
                        titleColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.textPrimary,
                        actions = rightActions,
                    )
            } else {
                // Outside edit mode there is no navigation icon; going back is done through the
                // bottom bar's outlined button.
                ConstellationTopAppBar(
                        title = stringResource(R.string.screening_reports_toolbar_title),
                        titleColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.controlText,
                        actions = rightActions,
                    )
            }
        },
        bottomBar = {
            if (!isEditMode) {
                // Next is disabled while the comment is too long and shows progress while a
                // NEXT_BUTTON save is pending.
                TwoButtonBottomBar(
                        outlinedButtonState = ButtonState(text = stringResource(R.string.back)),
                        filledButtonState = ButtonState(
                            text = stringResource(R.string.next),
                            inProgress = state.nextButtonLoading,
                            enabled = !isCommentTooLong,
                        ),
                        outlinedButtonAction = onBackAction,
                        filledButtonAction = {
                            state.clearFocus()
                            if (isCommentTooLong) {
                                // Guards the action even though the button is disabled in this
                                // case, so no save starts with an over-long comment.
                                return@TwoButtonBottomBar
                            } else {
                                // Reset by the NEXT_BUTTON branch of the save or delete result
                                // effect once the view model reports completion.
                                state.nextButtonLoading = true
                                viewModel.saveAnswerCreditReportComment(SaveTriggerSource.NEXT_BUTTON, applicationId)
                                return@TwoButtonBottomBar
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
                // Kept in a full-size, top-start box so snackbars sit at the top of the screen
                // rather than the Scaffold's default bottom spot.
                SetupApplicationSnackbar(
                        snackbarHostState = state.snackbarHostState,
                        snackbarType = state.snackbarType,
                    )
            }
        },
        content = { padding ->
            val brownoutErrorUiState = uiState as? ApplicationUIState.BrownoutError
            if (brownoutErrorUiState != null) {
                // Brownout is checked first, so it wins over every other UI state and over the
                // summary result.
                FullBrownOutErrorScreen(
                    description = brownoutErrorUiState.brownoutMessage,
                )
            } else if (uiState == ApplicationUIState.Loading) {
                // Shown while the UI state is Loading, whatever the summary result holds.
                GenericLoadingScreen()
            } else {
                // The cast yields null for any UI state other than Success.
                val successUiState = uiState as? ApplicationUIState.Success
                // Both results must be Success before the form is drawn. For example, a Success UI
                // state with a summary still null fails this check.
                if (successUiState == null || screeningReportsSummaryResult !is ScreeningSummaryResult.Success) {
                    // The error screen appears only when either side has explicitly failed. In the
                    // "not yet arrived" case above, nothing is drawn in the content area until the
                    // summary arrives.
                    if (uiState == ApplicationUIState.GenericError || screeningReportsSummaryResult == ScreeningSummaryResult.Error) {
                        // Retry requests both the answers and the screening reports again.
                        GenericErrorScreen(
                                onRetryClick = {
                                    viewModel.getScreeningReportAnswers(listingAlias, applicationId)
                                    viewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
                                },
                            )
                    }
                } else {
                    // Remembered inside the success branch, so the scroll position resets if the
                    // content leaves and re-enters this branch.
                    val scrollState = rememberScrollState()
                    // The Scaffold padding is applied after verticalScroll, so it pads the
                    // scrolled content rather than shrinking the scroll viewport.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .disableSplitMotionEvents()
                            .verticalScroll(scrollState)
                            .padding(paddingValues = padding),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        content = {
                            val creditReportAnswer = successUiState.rentalApplicationData.rentalApplication?.answers
                            // Loads the saved comment whenever the answers change
                            LaunchedEffect(creditReportAnswer) {
                                // Keyed on the answers object, so a new answers value replaces the
                                // field's text with the saved comment. orEmpty turns missing
                                // answers or a missing comment into an empty field.
                                viewModel.updateCreditReportComment(creditReportAnswer?.creditReportComment.orEmpty())
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = ConstellationTheme.dimen.spacingSmall, end = ConstellationTheme.dimen.spacingSmall, bottom = ConstellationTheme.dimen.spacingXLarge),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top,
                                content = {
                                    if (successUiState.sectionProgressState != null && !isEditMode) {
                                        // The meter appears only in the normal wizard flow and
                                        // only when section progress is known.
                                        RentalApplicationProgressMeter(
                                            sectionProgressState = successUiState.sectionProgressState,
                                            currentStep = RentalApplicationSection.SCREENING_INFO,
                                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                                        )
                                    }
                                    val screeningSummaryResult = screeningReportsSummaryResult.status.creditReportStatus.isError()
                                    if (screeningSummaryResult) {
                                        // stringResource can only be read during composition, so
                                        // the link is resolved here and captured by the click
                                        // lambda.
                                        val url = stringResource(R.string.zendesk_contact_us_link)
                                        // Shown when the summary reports an error status for the
                                        // credit report. Its action hands the contact link to
                                        // onHyperlinkClicked.
                                        InlineAlert(
                                                message = stringResource(R.string.screening_reports_credit_report_warning),
                                                inlineAlertType = InlineAlertType.Warning,
                                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                                primaryActionLabel = stringResource(R.string.contact_customer_support),
                                                onPrimaryAction = { onHyperlinkClicked(url) },
                                            )
                                    }
                                    Text(
                                        text = stringResource(R.string.screening_report_credit_comment_section_title),
                                        style = Constellation.textStyle.headingXS,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                    )
                                    Text(
                                        text = stringResource(R.string.optional),
                                        style = Constellation.textStyle.bodySmall,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                                    )
                                    TextAreaField(
                                        value = viewModel.creditReportComment,
                                        onValueChange = {
                                            isCommentTooLong = it.length > 255
                                            viewModel.updateCreditReportComment(it)
                                        },
                                        keyboardOptions = KeyboardOptions(
                                            capitalization = KeyboardCapitalization.Sentences,
                                            keyboardType = KeyboardType.Text,
                                            imeAction = ImeAction.Done,
                                        ),
                                        maxLength = 255,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = ConstellationTheme.dimen.spacingMedium),
                                        minLines = 10,
                                        maxLines = 10,
                                    )
                                },
                            )
                        },
                    )
                }
            }
        },
    )
}

// Focus manager is not a key: the state is only recreated when the other inputs change
@Composable
fun rememberCreditReportCommentState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ScreeningReportsViewModel,
    resources: Resources = LocalContext.current.resources,
): CreditReportCommentState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // Default arguments are evaluated in the caller's composition, so each caller gets its own
    // snackbar host and coroutine scope unless it passes them in. A change to any key produces a
    // new state object.
    CreditReportCommentState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
