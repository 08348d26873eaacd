/*
 * Renders the share-application step as a scrollable form bound to ShareApplicationViewModel's
 * uiState, with a bottom bar whose primary button either moves to the next step or submits the
 * share through ShareApplicationReportsViewModel. Each field edit goes back to the view model as
 * an update call, and the fields redraw from the uiState it exposes. On submit the current uiState
 * is checked for a manager email and an address suggestion, a telemetry event is recorded, and
 * then either a missing-fields snackbar is shown or shareApplication is called. The reports view
 * model's event stream sets the button's loading state and is passed to
 * HandleShareApplicationEvents along with the shared SnackbarHostState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * Both view models default to tangleViewModel(), so callers usually supply only
 * onActiveAuthCheckCallback. That callback is handed unchanged to shareApplication on a valid
 * submit.
 */
@Composable
fun ShareApplicationScreen(
    viewModel: ShareApplicationViewModel = tangleViewModel(),
    reportsViewModel: ShareApplicationReportsViewModel = tangleViewModel(),
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onEditAddressClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onNavigateToReport: (String) -> Unit = {},
) {
    // Collection follows the lifecycle, so no events are collected while the screen is stopped.
    // isLoading below is true only while the latest event equals ShareApplicationEvents.Loading.
    val events by reportsViewModel.shareApplicationEvents.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This is re-evaluated on every recomposition. When it is true, the primary button reads
    // "next" and calls onNextClick, so the submit path runs only when getShouldSkipReportScreen
    // returns true.
    val hasNextStep = !viewModel.getShouldSkipReportScreen(context)
    val isLoading = events == ShareApplicationEvents.Loading
    // The host is remembered so it survives recomposition. The missing-fields effect and the event
    // handler share it, and since SnackbarHostState shows one snackbar at a time, their calls
    // queue behind each other.
    val snackbarHostState = remember { SnackbarHostState() }

    // The error text is resolved here during composition because stringResource can only be called
    // from a composable.
    HandleShareApplicationEvents(
        events = events,
        snackbarState = snackbarHostState,
        message = stringResource(R.string.something_went_wrong),
        onNext = onNavigateToReport,
    )

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ConstellationTopAppBar(
                title = "",
                navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                onNavigationClick = onCloseClick,
            )
        },
        bottomBar = {
            val missingFieldsMessage = stringResource(R.string.share_application_missing_required_fields)
            // Set when a submit is attempted without the required fields; consumed once to show the snackbar.
            var showMissingFields by remember { mutableStateOf(false) }
            if (showMissingFields) {
                // The flag is cleared once the snackbar is done, so the effect stays in composition
                // while it shows. Each new true value enters a fresh LaunchedEffect.
                LaunchedEffect(Unit) {
                    // showSnackbar suspends until the snackbar is dismissed or times out, so the
                    // flag is reset only after the message has gone.
                    snackbarHostState.showSnackbar(missingFieldsMessage)
                    showMissingFields = false
                }
            }
            ShareApplicationBottomBar(
                hasNextStep = hasNextStep,
                isValid = uiState.isValid,
                isLoading = isLoading,
                onBackClick = onBackClick,
                onNextClick = onNextClick,
                onSubmit = {
                    val state = uiState
                    val managerEmail = state.managerEmail
                    val suggestion = state.addressSuggestion
                    if (managerEmail.isNullOrBlank() || suggestion == null) {
                        // Missing means a null or blank email (for example "   ") or no selected
                        // suggestion. Unit and message are optional and may be null when sent.
                        viewModel.handleTelemetryEvent(RentalApplicationTelemetryEvent.ShareApplicationClickedMissingFields)
                        showMissingFields = true
                    } else {
                        // The email, suggestion, unit and message all come from one read of
                        // uiState, so the values checked above are the same values sent.
                        viewModel.handleTelemetryEvent(RentalApplicationTelemetryEvent.ShareApplicationClickedSuccess)
                        reportsViewModel.shareApplication(
                            managerEmail = managerEmail,
                            selectedAddressSuggestion = suggestion,
                            unit = state.unit,
                            message = state.message,
                            onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                        )
                    }
                },
            )
        },
        snackbarHost = {
            SetupApplicationSnackbar(
                snackbarHostState = snackbarHostState,
                snackbarType = SnackbarType.CRITICAL,
            )
        },
    ) { innerPadding ->
        ShareApplicationContent(
            innerPadding = innerPadding,
            uiState = uiState,
            onManagerEmailChange = viewModel::updateManagerEmail,
            onUnitChange = viewModel::updateUnit,
            onMessageChange = viewModel::updateMessage,
            onEditAddressClick = onEditAddressClick,
        )
    }
}

/**
 * Stateless form: it shows what uiState holds and reports every edit through the callbacks, so the
 * screen can be previewed or tested without view models.
 */
@Composable
private fun ShareApplicationContent(
    innerPadding: PaddingValues,
    uiState: ShareApplicationState,
    onManagerEmailChange: (String) -> Unit,
    onUnitChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    onEditAddressClick: () -> Unit,
) {
    // innerPadding goes on the outer Box so the Scaffold's top and bottom bars never cover the
    // form.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues = innerPadding),
    ) {
        // Horizontal padding is applied after verticalScroll, so the inset scrolls together with
        // the fields.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Constellation.size.spacing.default),
        ) {
            Text(
                text = stringResource(R.string.share_your_application),
                style = Constellation.textStyle.headingXS,
            )
            Text(
                text = stringResource(R.string.share_your_application_desc),
                modifier =
                    Modifier
                        .padding(top = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.body,
            )
            // A null email is shown as an empty field. Each keystroke calls onManagerEmailChange,
            // and the text only changes once uiState comes back with the new value.
            OutlinedInputField(
                value = uiState.managerEmail ?: "",
                onValueChange = onManagerEmailChange,
                modifier =
                    Modifier
                        .padding(top = Constellation.size.spacing.loose),
                label = stringResource(R.string.rental_manager_s_email),
            )
            // The address is not typed here; it is shown read-only and edited on the screen
            // reached through onEditAddressClick.
            AddressInputField(
                addressText = uiState.propertyAddress,
                onEditAddressClick = onEditAddressClick,
            )
            OutlinedInputField(
                value = uiState.unit ?: "",
                onValueChange = onUnitChange,
                modifier =
                    Modifier
                        .padding(top = Constellation.size.spacing.loose),
                label = stringResource(R.string.share_application_unit),
            )
            // The message is passed 510 as its maxLength, and a null message is shown as empty.
            TextAreaField(
                value = uiState.message ?: "",
                onValueChange = onMessageChange,
                modifier =
                    Modifier
                        .padding(top = Constellation.size.spacing.loose),
                label = stringResource(R.string.share_application_add_a_message_optional),
                maxLength = 510,
            )
        }
    }
}

/**
 * Address field whose taps, on the field itself or on its container, open the address
 * editor via [onEditAddressClick] instead of editing the text in place.
 */
@Composable
private fun AddressInputField(
    addressText: String?,
    onEditAddressClick: () -> Unit,
) {
    // One source is shared by the container's focus and hover modifiers and the inner field, so
    // presses the inner field handles itself reach the collector below. The clickables use their
    // own source and open the editor through their click handlers.
    val addressInteractionSource = remember { MutableInteractionSource() }
    // The clickables get their own source so their presses never reach the collector below. If
    // they shared the main source, one tap would call onEditAddressClick twice: once from onClick
    // and once from the collected Press.
    val addressClickInteractionSource = remember { MutableInteractionSource() }
    // The collector is keyed on the remembered source, so it starts once and keeps running while
    // the field stays in composition.
    LaunchedEffect(addressInteractionSource) {
        addressInteractionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                // The editor opens on press rather than on release, so it appears as soon as the
                // inner field is touched.
                onEditAddressClick()
            }
        }
    }
    // The container also takes focus and hover, and its clickable has no indication. A tap in the
    // padding above the field therefore opens the editor without a ripple.
    Box(
        modifier =
            Modifier
                .focusable(interactionSource = addressInteractionSource)
                .hoverable(interactionSource = addressInteractionSource)
                .clickable(
                    interactionSource = addressClickInteractionSource,
                    indication = null,
                    onClick = onEditAddressClick,
                ).padding(top = Constellation.size.spacing.loose),
    ) {
        // onValueChange is a no-op, so typing can never change the text. The value comes only from
        // addressText, and null is shown as empty.
        OutlinedInputField(
            value = addressText ?: "",
            onValueChange = {},
            modifier =
                Modifier
                    .clickable(
                        interactionSource = addressClickInteractionSource,
                        indication = null,
                        onClick = onEditAddressClick,
                    ),
            label = stringResource(R.string.share_application_rental_property_address),
            interactionSource = addressInteractionSource,
        )
    }
}

/**
 * Holds no state; the button labels, loading and enabled states, and which action runs are all
 * worked out from the parameters.
 */
@Composable
private fun ShareApplicationBottomBar(
    hasNextStep: Boolean,
    isValid: Boolean,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onSubmit: () -> Unit,
) {
    val backText = stringResource(R.string.back)
    // For example, hasNextStep true gives the "next" label; false gives the share-application
    // label with onSubmit as the action.
    val primaryText = if (hasNextStep) stringResource(R.string.next) else stringResource(R.string.application_card_share_application)
    // The filled button is disabled whenever isValid is false, whichever action it carries, and it
    // shows progress while isLoading is true.
    TwoButtonBottomBar(
        outlinedButtonState = ButtonState(
            text = backText,
        ),
        filledButtonState = ButtonState(
            text = primaryText,
            inProgress = isLoading,
            enabled = isValid,
        ),
        outlinedButtonAction = onBackClick,
        filledButtonAction = {
            if (hasNextStep) onNextClick() else onSubmit()
        },
    )
}
