/*
 * Renders the rental contact form from a view model's state and turns user and lifecycle signals
 * into events for that view model. The root composable sends a one-time FormViewed analytics
 * event, sends Init whenever its configuration changes unless a submission already succeeded, and
 * forwards any pending snackbar to the handler before asking the view model to clear it. Its body
 * picks the HDP or BDP layout from the view state's form type. Each layout picks one sub-form
 * through an ordered set of checks, and reaching the success branch flips the saved submitted flag
 * that suppresses later Init events.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp.SeniorOrStudentHousingDisclaimer
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.bdp.WaitlistedContactForm
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalContactFormViewModel
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.time.TimeProvider

/**
 * Root screen composable for the rental contact form.
 *
 * @param state the immutable configuration for this contact form invocation.
 * @param viewModelFactory factory to construct the view model for this screen.
 * @param incomeRestrictedInfoProvider injected provider for income-restricted info UI.
 * @param snackbarHandler consumer-supplied presentation layer for snackbar messages.
 * @param triggerInfo injected trigger context (location, object).
 * @param timeProvider injected time provider for the waitlisted form.
 * @param modifier standard Compose modifier.
 */
@Composable
fun RentalContactFormScreen(
    state: RentalContactFormState,
    viewModelFactory: ViewModelProvider.Factory,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    snackbarHandler: RentalContactFormSnackbarHandler,
    triggerInfo: ContactFormTriggerInfo,
    timeProvider: TimeProvider,
    modifier: Modifier = Modifier,
) {
    // Kept in saved state so that FormViewed is reported once for this screen instance, not again
    // after recomposition or configuration change.
    var showFormViewedEvent by rememberSaveable { mutableStateOf(true) }
    // Once a submission succeeded, the form is not re-initialized.
    var isFormSubmitted by rememberSaveable { mutableStateOf(false) }

    // The view model comes from the current ViewModelStoreOwner, so it outlives recompositions and
    // configuration changes, while the flags above are restored from saved state.
    val viewModel: RentalContactFormViewModel =
        viewModel(factory = viewModelFactory)

    // This runs in the composition body rather than an effect; clearing the flag right after
    // sending is what keeps later recompositions from sending it again.
    if (showFormViewedEvent) {
        viewModel.sendEvent(
            RentalContactFormAnalyticsEvent.FormViewed(
                triggerLocation = triggerInfo.triggerLocation,
                triggerObject = triggerInfo.triggerObject,
                formType = state.formType,
                buildingLotId = state.buildingLotId,
                isPaidBuilding = state.isPaid,
                marketingTreatment = state.marketingTreatment,
                zpid = state.zpid,
                providerListingId = state.providerListingId,
            ),
        )
        showFormViewedEvent = false
    }

    // Keyed on state, so this runs on first composition and again whenever a non-equal
    // configuration is passed in.
    LaunchedEffect(state) {
        // isFormSubmitted only becomes true through onSubmissionSuccess in the form branches
        // below.
        if (!isFormSubmitted) {
            viewModel.sendEvent(
                RentalContactFormInputEvent.Init(state),
            )
        }
    }

    // Collects only while the lifecycle is at least STARTED, so a backgrounded screen stops
    // reading new view states.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Keyed on the snackbar value: a change, including to null, relaunches the effect, and the
    // null check makes the cleared case do nothing.
    LaunchedEffect(viewState.snackbarState) {
        val snackbarState = viewState.snackbarState
        if (snackbarState != null) {
            snackbarHandler.handleSnackbar(snackbarState)
            // Sent only after the handler call returns. If the same snackbar value were emitted
            // again with no change in between, the key would be unchanged and it would not be
            // shown again.
            viewModel.sendEvent(RentalContactFormInputEvent.ClearSnackbarState)
        }
    }

    val focusManager = LocalFocusManager.current

    // The pointerInput key is Unit, so the tap detector is never restarted. A tap anywhere in the
    // container that the gesture detector receives clears focus from the text fields.
    HubContainer(
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        type = null,
        eventHandler = {},
    ) {
        // Reads the form type from the view state, not from the state parameter.
        when (viewState.formType) {
            RentalContactFormType.HDP -> HdpContactForm(
                state = viewState,
                incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                triggerInfo = triggerInfo,
                viewEvent = viewModel::sendEvent,
                onSubmissionSuccess = { isFormSubmitted = true },
            )
            RentalContactFormType.BDP -> BdpContactForm(
                state = viewState,
                incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                triggerInfo = triggerInfo,
                viewEvent = viewModel::sendEvent,
                timeProvider = timeProvider,
                onSubmissionSuccess = { isFormSubmitted = true },
            )
        }
    }
}

/**
 * Later branches apply only when every earlier check fails.
 */
@Composable
private fun HdpContactForm(
    state: RentalContactFormViewState,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    triggerInfo: ContactFormTriggerInfo,
    viewEvent: (RentalContactFormViewEvent) -> Unit,
    onSubmissionSuccess: () -> Unit,
) {
    // Priority: loading, then success, then income-restricted, then signed-in, otherwise the plain
    // form. For example, a loaded state with both incomeRestrictedState and showLoggedInUi set
    // shows the income-restricted form.
    when {
        state.isLoading -> RentalContactFormShimmer()
        state.successUiState != null -> {
            // Called on every composition of the success branch. Setting the flag to true again
            // has no further effect.
            onSubmissionSuccess()
            SubmissionSuccess(
                state.successUiState,
            )
        }
        state.incomeRestrictedState != null -> {
            IncomeRestrictedContactForm(
                state = state,
                incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                triggerInfo = triggerInfo,
                eventHandler = viewEvent,
            )
        }
        state.showLoggedInUi -> {
            SignedInContactForm(
                state = state,
                eventHandler = viewEvent,
                triggerInfo = triggerInfo,
            )
        }
        else -> {
            RentalContactForm(
                state = state,
                eventHandler = viewEvent,
                triggerInfo = triggerInfo,
            )
        }
    }
}

/**
 * Same ordering as the HDP layout, with waitlisted and disclaimer checks inserted after success.
 */
@Composable
private fun BdpContactForm(
    state: RentalContactFormViewState,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    triggerInfo: ContactFormTriggerInfo,
    viewEvent: (RentalContactFormViewEvent) -> Unit,
    timeProvider: TimeProvider,
    onSubmissionSuccess: () -> Unit,
) {
    // Because waitlisted is checked before the disclaimer and income-restricted state, a
    // waitlisted state with a disclaimer message still shows the waitlisted form.
    when {
        state.isLoading -> RentalContactFormShimmer()
        state.successUiState != null -> {
            onSubmissionSuccess()
            SubmissionSuccess(
                state.successUiState,
            )
        }
        // Only this branch receives timeProvider.
        state.isWaitlisted -> {
            WaitlistedContactForm(
                state = state,
                eventHandler = viewEvent,
                timeProvider = timeProvider,
                triggerInfo = triggerInfo,
            )
        }
        // The disclaimer replaces the form entirely until state changes. Its interactions go back
        // through viewEvent.
        state.seniorOrStudentHousingDisclaimer != null -> {
            SeniorOrStudentHousingDisclaimer(
                message = state.seniorOrStudentHousingDisclaimer,
                eventHandler = viewEvent,
            )
        }
        state.incomeRestrictedState != null -> {
            IncomeRestrictedContactForm(
                state = state,
                incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                triggerInfo = triggerInfo,
                eventHandler = viewEvent,
            )
        }
        state.showLoggedInUi -> {
            SignedInContactForm(
                state = state,
                eventHandler = viewEvent,
                triggerInfo = triggerInfo,
            )
        }
        else -> {
            RentalContactForm(
                state = state,
                eventHandler = viewEvent,
                triggerInfo = triggerInfo,
            )
        }
    }
}
