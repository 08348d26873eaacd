/*
 * Collects a Social Security number and a date of birth for identity verification, submits them,
 * and routes the result. The outer composable reads the view model's uiState to start loading and
 * to pick a loading, error or form view. It also reads one-shot submit events to show snackbars,
 * set the lockout flag, refresh the screening report status or call navigation callbacks. The
 * inner content composable holds the field values and validity flags, computes whether Next is
 * enabled, and reports user intent through a single onAction callback. The outer screen turns Save
 * actions into model.save, and a blank SSN first goes through a confirmation bottom sheet.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.EditPIDSensitiveSubmitEvent
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditPIDSensitiveInfoContentScreenAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditPIDSensitiveInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestion
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.EditPIDSensitiveInfoViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Stateful entry point. The view models default to tangleViewModel instances. Each callback is
 * either called straight from composition while an event is handled, or wrapped in the onAction
 * lambda built for the content view.
 */
@Composable
public fun EditPIDSensitiveInfoScreen(
    listingAlias: String,
    applicationId: String,
    modifier: Modifier = Modifier,
    showProgressMeter: Boolean = true,
    model: EditPIDSensitiveInfoViewModel = tangleViewModel(),
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    onExit: () -> Unit,
    onBack: () -> Unit,
    onHyperLinkClicked: (String) -> Unit,
    onNeedsMoreAnswers: (List<SecurityQuestion>, SectionProgressState) -> Unit,
    onVerificationComplete: () -> Unit,
    onReVerificationComplete: () -> Unit,
    onError: (VerificationErrorType) -> Unit,
    onSubmitWithSSN: (RentalApplicationBlock) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
) {
    // The host is remembered so a snackbar that is already showing survives recompositions
    // triggered by the state reads below.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // This is a plain local rather than remembered state, so it is set back to CRITICAL on every
    // composition. Every branch below that shows a snackbar also assigns CRITICAL, so the value
    // handed to SetupApplicationSnackbar is CRITICAL in each case.
    var snackbarType = SnackbarType.CRITICAL
    // Drives the progress indicator on the Next button. Only the Loading event sets it to true.
    val isLoading = remember { mutableStateOf(false) }
    // Set only by the UserNotFoundLockedOut event. It disables Next and swaps in the lockout
    // banner. It uses remember rather than rememberSaveable, so it starts false again whenever
    // this composable re-enters composition.
    val isUserNotFoundLockedOut = remember { mutableStateOf(false) }

    // The event is handled only when getContentIfNotHandled returns non-null. Handling runs during
    // the composition that observes the new submitEvent value, which is why some branches call
    // callbacks directly.
    model.submitEvent.collectAsStateWithLifecycle().value?.getContentIfNotHandled()?.let { event ->
        isLoading.value = false
        when (event) {
            // failure handling
            EditPIDSensitiveSubmitEvent.UserNotFound -> {
                // Goes straight to the error callback without refreshing the screening report
                // status, unlike the locked-out cases.
                onError(VerificationErrorType.UserNotFound)
            }
            EditPIDSensitiveSubmitEvent.GeneralError -> {
                snackbarType = SnackbarType.CRITICAL
                // stringResource is composable, so the message is resolved here and not inside the
                // coroutine below.
                val message = stringResource(R.string.something_went_wrong)
                // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                // remembered scope rather than blocking composition.
                scope.launch {
                    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
                }
            }
            EditPIDSensitiveSubmitEvent.NetworkError -> {
                snackbarType = SnackbarType.CRITICAL
                val message = stringResource(R.string.network_connection_error)
                scope.launch {
                    snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
                }
            }
            // success handling
            EditPIDSensitiveSubmitEvent.IDVSuccess -> {
                // The status refresh is started from composition. Navigation is deferred to a
                // LaunchedEffect so it runs after this composition is applied, and keying on Unit
                // keeps it from restarting on later recompositions while this branch stays
                // composed.
                rentalApplicationViewModel.getScreeningReportStatus()
                LaunchedEffect(Unit) {
                    onVerificationComplete()
                }
            }
            // Same refresh-then-navigate pattern as IDVSuccess, but it leads to the
            // re-verification callback.
            EditPIDSensitiveSubmitEvent.IDVReAuthSuccess -> {
                rentalApplicationViewModel.getScreeningReportStatus()
                LaunchedEffect(Unit) {
                    onReVerificationComplete()
                }
            }
            EditPIDSensitiveSubmitEvent.Loading -> {
                isLoading.value = true
            }
            is EditPIDSensitiveSubmitEvent.NeedsMoreAnswers -> {
                // Passes the extra questions and the current progress state on to the caller. The
                // call is made directly from composition.
                onNeedsMoreAnswers(event.questions, event.sectionProgressState)
            }
            EditPIDSensitiveSubmitEvent.UserLocked -> {
                // The caller is told about the lockout first, and then the screening status is
                // refreshed.
                onError(VerificationErrorType.UserLockedOut)
                rentalApplicationViewModel.getScreeningReportStatus()
            }
            EditPIDSensitiveSubmitEvent.UserNotFoundLockedOut -> {
                // Unlike UserLocked, the user stays on this screen. The flag blocks Next and shows
                // the lockout banner.
                isUserNotFoundLockedOut.value = true
                rentalApplicationViewModel.getScreeningReportStatus()
            }
            EditPIDSensitiveSubmitEvent.FrozenCreditReport -> {
                // Here the refresh is started before the error callback, the reverse of the
                // UserLocked order.
                rentalApplicationViewModel.getScreeningReportStatus()
                onError(VerificationErrorType.FrozenCreditReport)
            }
            EditPIDSensitiveSubmitEvent.LimitedOrNoCreditHistory -> {
                // Reported without any status refresh.
                onError(VerificationErrorType.LimitedOrNoCreditHistory)
            }
            EditPIDSensitiveSubmitEvent.ErrorValidatingInfo -> {
                snackbarType = SnackbarType.CRITICAL
                // Resolved before launch for the same composable-context reason as the other
                // snackbar messages.
                val message = stringResource(R.string.idv_error_validating_information)
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
    }

    Scaffold(
        snackbarHost = {
            SetupApplicationSnackbar(
                snackbarHostState = snackbarHostState,
                snackbarType = snackbarType,
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.consumeWindowInsets(paddingValues), contentAlignment = Alignment.TopStart) {
            // Reading uiState here recomposes the body each time the view model emits a new state.
            when (val state = model.uiState.collectAsStateWithLifecycle().value) {
                is EditPIDSensitiveInfoState.Init -> {
                    // load is called from composition, so it runs on every recomposition that
                    // still sees Init. Only the state moving off Init stops the repeated calls.
                    model.load(listingAlias, applicationId)
                }
                is EditPIDSensitiveInfoState.Loading -> {
                    GenericLoadingScreen()
                }
                is EditPIDSensitiveInfoState.Error -> {
                    // Keyed on the values the retry uses, so the error screen gets a stable lambda
                    // until one of them changes.
                    val onRetry = remember(model, listingAlias, applicationId) {
                        { model.load(listingAlias, applicationId) }
                    }
                    GenericErrorScreen(onRetryClick = onRetry)
                }
                is EditPIDSensitiveInfoState.Content -> {
                    // Only the top inner padding of this Scaffold is applied, on top of the
                    // caller's modifier. The content view has its own Scaffold for the bars.
                    EditPIDSensitiveInfoContentScreen(
                        modifier = modifier.padding(top = paddingValues.calculateTopPadding()),
                        isLoading = isLoading.value,
                        needsSSN = model.needsSSN,
                        sectionProgressState = state.sectionProgressState,
                        showProgressMeter = showProgressMeter,
                        isUserNotFoundLockedOut = isUserNotFoundLockedOut.value,
                        isNonUSIPAddress = state.isNonUSIPAddress,
                        onAction = remember(
                            onExit,
                            onBack,
                            analyticsViewModel,
                            onSubmitWithSSN,
                            model,
                            listingAlias,
                            applicationId,
                            state,
                            onActiveAuthCheckCallback,
                            onHyperLinkClicked,
                        ) {
                            { action ->
                                when (action) {
                                    is EditPIDSensitiveInfoContentScreenAction.Exit -> onExit()
                                    is EditPIDSensitiveInfoContentScreenAction.PopBack -> {
                                        // Back from the bottom bar goes straight to the caller. It
                                        // does not touch the view model.
                                        onBack()
                                    }
                                    is EditPIDSensitiveInfoContentScreenAction.Save -> {
                                        // The analytics callback fires before save on every Save
                                        // action, including one whose SSN is blank from the bottom
                                        // sheet path.
                                        onSubmitWithSSN(analyticsViewModel.rentalApplicationBlock)
                                        // Uses the sectionProgressState of the Content state
                                        // captured when this lambda was remembered. Because state
                                        // is one of the remember keys, a new Content state
                                        // rebuilds the lambda with fresh progress.
                                        model.save(
                                            listingAlias = listingAlias,
                                            applicationId = applicationId,
                                            ssn = action.ssn,
                                            dob = action.dob,
                                            sectionProgressState = state.sectionProgressState,
                                            onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                                        )
                                    }
                                    is EditPIDSensitiveInfoContentScreenAction.OnEdit -> {}
                                    is EditPIDSensitiveInfoContentScreenAction.OnHyperlinkClicked -> onHyperLinkClicked(action.link)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Mostly stateless form. initialSSN and initialDob seed the saveable field state only the first
 * time it is created, and later changes to these parameters are ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun EditPIDSensitiveInfoContentScreen(
    modifier: Modifier = Modifier,
    initialSSN: String = "",
    initialDob: Long? = null,
    sectionProgressState: SectionProgressState? = null,
    isLoading: Boolean = false,
    needsSSN: Boolean = false,
    showProgressMeter: Boolean = true,
    isUserNotFoundLockedOut: Boolean = false,
    isNonUSIPAddress: Boolean = false,
    onAction: (EditPIDSensitiveInfoContentScreenAction) -> Unit,
) {
    // Used only to run the bottom sheet's hide animation from button clicks.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded is false, so the sheet may stop at a partially expanded height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Separate from sheetState: this flag decides whether the sheet is in composition at all.
    val isBottomSheetVisible = remember { mutableStateOf(false) }

    // screen specific states
    val ssnState = rememberSaveable { mutableStateOf(initialSSN) }
    // Both error flags start true, so Next stays disabled until the SSN and DOB inputs write false
    // into them. They are not saveable, so they start true again after recreation.
    val ssnErrorState = remember { mutableStateOf(true) }
    val dobErrorState = remember { mutableStateOf(true) }
    val dobState = rememberSaveable { mutableStateOf(initialDob) }

    // All five conditions must hold. For example, a US address, no lockout, a set DOB and both
    // error flags false enables Next, and a true value for any one of them disables it. A blank
    // SSN is not checked here; whether it passes depends on what IDVSSNUpsert writes to
    // ssnErrorState.
    val isSubmitEnabled = !isNonUSIPAddress &&
        dobState.value != null &&
        !dobErrorState.value &&
        !isUserNotFoundLockedOut &&
        !ssnErrorState.value

    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                linkColor = Constellation.color.text.action.hero,
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_exit),
                        null,
                        onClick = remember(onAction) {
                            { onAction(EditPIDSensitiveInfoContentScreenAction.Exit) }
                        },
                    ),
                ),
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(stringResource(R.string.back)),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    enabled = isSubmitEnabled,
                    inProgress = isLoading,
                ),
                outlinedButtonAction = remember(onAction) {
                    { onAction(EditPIDSensitiveInfoContentScreenAction.PopBack) }
                },
                filledButtonAction = remember(ssnState, dobState, onAction) {
                    {
                        // isBlank treats whitespace-only input as blank. In that case nothing is
                        // saved yet, and the sheet asks for confirmation instead.
                        if (ssnState.value.isBlank()) {
                            // Without an SSN, ask whether to continue without the background report
                            isBottomSheetVisible.value = true
                        } else {
                            // Copied to a local so the null check smart-casts it. The button is
                            // enabled only when dobState is non-null, so this check normally
                            // passes.
                            val dob = dobState.value
                            if (dob != null) {
                                onAction(
                                    EditPIDSensitiveInfoContentScreenAction.Save(
                                        ssn = ssnState.value,
                                        dob = dob,
                                        shouldExit = false,
                                    ),
                                )
                            } else {
                                Logger.logErrorWithFunctionName("Dob is null")
                            }
                        }
                    }
                },
            )
        },
    ) { paddingValues ->
        if (isBottomSheetVisible.value) {
            // Dismissing by swipe or scrim clears the flag at once and removes the sheet from
            // composition.
            StyledModalBottomSheet(
                onDismissRequest = { isBottomSheetVisible.value = false },
                sheetState = sheetState,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.continue_without_background_report),
                        style = Constellation.textStyle.headingXS,
                    )
                    Text(
                        text = stringResource(R.string.continue_without_background_report_desc),
                        modifier = Modifier.padding(top = Constellation.size.spacing.default),
                        style = Constellation.textStyle.bodySmall,
                    )
                    // Returns the user to the form without saving. The flag is cleared only after
                    // the hide animation finishes and the sheet reports it is no longer visible,
                    // so the sheet is not removed mid-animation.
                    StyledBareButton(
                        ButtonState(stringResource(R.string.add_social_security_number)),
                        Modifier.fillMaxWidth(),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    isBottomSheetVisible.value = false
                                }
                            }
                        },
                    )
                    // Starts the hide animation and immediately emits Save with the blank SSN. The
                    // save does not wait for the sheet to finish closing.
                    StyledFilledButton(
                        ButtonState(stringResource(R.string.yes_continue_without)),
                        Modifier.fillMaxWidth(),
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    isBottomSheetVisible.value = false
                                }
                            }
                            val dob = dobState.value
                            if (dob != null) {
                                onAction(
                                    EditPIDSensitiveInfoContentScreenAction.Save(
                                        ssn = ssnState.value,
                                        dob = dob,
                                        shouldExit = false,
                                    ),
                                )
                            } else {
                                Logger.logErrorWithFunctionName("Dob is null")
                            }
                        },
                    )
                }
                // Keeps the sheet's buttons above the system navigation bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
        // The whole form scrolls, so the fields stay reachable on short screens or with the
        // keyboard open.
        Column(modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState())) {
            if (showProgressMeter && sectionProgressState != null) {
                // Shown only when the caller allows it and a progress state exists. The Init and
                // preview paths may pass null.
                RentalApplicationProgressMeter(
                    sectionProgressState = sectionProgressState,
                    currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                    modifier = Modifier.padding(
                        top = Constellation.size.spacing.default,
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                    ),
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default).padding(
                    top = Constellation.size.spacing.looser,
                    bottom = Constellation.size.spacing.looser,
                ),
            ) {
                // Only one banner is shown, in this priority order. For example, with both
                // isNonUSIPAddress and isUserNotFoundLockedOut true, only the non-US warning
                // appears, although Next is disabled by both.
                if (isNonUSIPAddress) {
                    InlineAlert(
                        message = stringResource(R.string.idv_non_us_ip_address_warning_alert),
                        inlineAlertType = InlineAlertType.Warning,
                    )
                } else if (isUserNotFoundLockedOut) {
                    InlineAlert(
                        message = stringResource(R.string.user_not_found_locked_out_banner),
                        inlineAlertType = InlineAlertType.Warning,
                    )
                } else if (needsSSN) {
                    // The support link is sent back as an OnHyperlinkClicked action, and the outer
                    // screen forwards it to onHyperLinkClicked.
                    val contactUsLink = stringResource(R.string.zendesk_contact_us_link)
                    InlineAlert(
                        message = stringResource(R.string.ssn_needed_message),
                        inlineAlertType = InlineAlertType.Warning,
                        primaryActionLabel = stringResource(R.string.contact_customer_support),
                        onPrimaryAction = remember(onAction, contactUsLink) {
                            { onAction(EditPIDSensitiveInfoContentScreenAction.OnHyperlinkClicked(contactUsLink)) }
                        },
                    )
                } else {
                    // Keeps the vertical spacing the same when no banner is shown.
                    Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.default))
                }
            }
            Text(
                text = stringResource(R.string.idv_sensitive_header),
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                    ),
                style = Constellation.textStyle.headingXS,
            )
            Text(
                text = stringResource(R.string.idv_sensitive_subtitle),
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
                    .padding(
                        horizontal = Constellation.size.spacing.default,
                    ),
                style = Constellation.textStyle.body,
            )
            // Receives the error MutableState itself so the field can write its own validity,
            // which feeds isSubmitEnabled.
            IDVSSNUpsert(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                value = ssnState.value,
                isSSNInvalid = ssnErrorState,
                onUpdate = remember(ssnState) { { ssnState.value = it } },
            )
            // Same pattern for the date of birth. onUpdate may store null, which disables Next
            // through the dobState check.
            IDVDateOfBirthUpsert(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                value = dobState.value,
                isDOBInvalid = dobErrorState,
                onUpdate = remember(dobState) { { dobState.value = it } },
            )
        }
    }
}
