/*
 * Shows the last review step before a rental application is shared: the credit and background
 * report summaries, a checkbox to skip this step, and a share button. Two view models drive it.
 * The share view model supplies whether the share is valid, plus the unit, message, manager email
 * and address. The reports view model supplies the reports state and the share events. Entering
 * the Init reports state asks for the reports by the address's zip. Pressing share sends the share
 * through the reports view model, and the resulting events come back to
 * HandleShareApplicationEvents. That handler either finishes the flow or shows an error on the one
 * snackbar host shared with the scaffold.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R as PubR
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the reports step. It renders only while the share state is valid.
 * onActiveAuthCheckCallback is passed through to both the reports request and the share request,
 * so each request can run it.
 */
@Composable
fun ShareApplicationReportsScreen(
    model: ShareApplicationViewModel = tangleViewModel(),
    reportsModel: ShareApplicationReportsViewModel = tangleViewModel(),
    onShareSuccess: (String) -> Unit = {},
    onOpenUrl: (String?) -> Unit = { _ ->
    },
    onSkipReportsChanged: (Boolean) -> Unit = { _ ->
    },
    onBack: () -> Unit = {},
    onActiveAuthCheckCallback: suspend () -> Boolean
) {
    // Besides choosing the branch below, this state supplies the unit and message sent with a
    // share. It also supplies the address and manager email that the scaffold and bottom bar read.
    val shareState by model.uiState.collectAsStateWithLifecycle()

    // An invalid share state has nothing to review, so the reports step is skipped. The skip
    // callback runs once from an effect while the state stays invalid.
    if (shareState.isValid) {
        // One host is remembered here and handed to both the event handler and the scaffold. Event
        // errors and the missing-address error therefore appear in the same snackbar slot.
        val genericErrorState = remember { SnackbarHostState() }
        // Resolved during composition because stringResource is a composable and cannot be called
        // inside the effect coroutine that shows the snackbar.
        val errorText = stringResource(PubR.string.something_went_wrong)

        val shareEvents by reportsModel.shareApplicationEvents.collectAsStateWithLifecycle()
        // Holds the skip checkbox value for this screen. It is only remembered, so it starts as
        // false again whenever this branch re-enters composition. It is handed to the view model
        // only after a share succeeds.
        var skipMessage by remember { mutableStateOf(false) }
        val context = LocalContext.current

        // Runs when a Loaded share event arrives. The checkbox choice is stored first and
        // navigation happens after, so the choice is recorded even though onShareSuccess may move
        // away from this screen.
        HandleShareApplicationEvents(
            events = shareEvents,
            snackbarState = genericErrorState,
            message = errorText
        ) { id ->
            model.skipMessageInTheFuture(context, skipMessage)
            onShareSuccess(id)
        }

        val scaffoldState by reportsModel.uiState.collectAsStateWithLifecycle()

        // The reports request is keyed by a zip string taken from the share state's address inside
        // the scaffold. The share request combines the values from the bottom bar with the unit
        // and message from the share state.
        ShareApplicationReportsScaffold(
            snackbarState = genericErrorState,
            shareState = shareState,
            reportsState = scaffoldState,
            events = shareEvents,
            skipReports = skipMessage,
            onRequestReports = {
                reportsModel.getScreeningReportsDetails(it, onActiveAuthCheckCallback)
            },
            onSkipReportsChanged = onSkipReportsChanged,
            onBack = onBack,
            onShare = { managerEmail, addressSuggestion ->
                model.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnShareApplicationClickedFromReports)
                reportsModel.shareApplication(
                    managerEmail,
                    addressSuggestion,
                    shareState.unit,
                    shareState.message,
                    onActiveAuthCheckCallback
                )
            },
            onSkipStateChanged = { skipMessage = it },
            onOpenUrl = onOpenUrl
        )
    } else {
        // share state is not valid, skip the reports step
        LaunchedEffect(Unit) {
            onSkipReportsChanged(true)
        }
    }
}

@Composable
private fun ShareApplicationReportsContent(
    values: PaddingValues,
    state: ShareApplicationReportsState,
    onRetry: () -> Unit,
    skipReports: Boolean,
    onSkipStateChanged: (Boolean) -> Unit,
    onOpenUrl: (String?) -> Unit
) {
    // Applies the scaffold's bar insets first, then the standard horizontal spacing inside them,
    // so content clears both bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(horizontal = Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            // Retry reuses the same onRetry as Init. A retry therefore checks the address again
            // and, if the address is gone, shows the missing-address error instead of requesting
            // reports.
            ShareApplicationReportsState.Error -> GenericErrorScreen(
                onRetryClick = onRetry
            )

            // Init has no UI of its own. It starts the reports request by calling onRetry once
            // from an effect each time Init enters composition.
            ShareApplicationReportsState.Init -> LaunchedEffect(Unit) {
                onRetry()
            }

            is ShareApplicationReportsState.Loaded -> LoadedReportsContent(
                state,
                skipReports,
                onSkipStateChanged,
                onOpenUrl
            )

            // A centered spinner fills the whole content area while reports are being fetched.
            ShareApplicationReportsState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                IndeterminateCircularProgressIndicator()
            }

            // An auth failure gets a fixed message and a disabled retry button, unlike the generic
            // Error state.
            ShareApplicationReportsState.AuthError -> GenericErrorScreen(
                description = stringResource(PubR.string.authentication_error_please_try_again_later),
                onRetryClick = {},
                isEnabled = false
            )
        }
    }
}

/**
 * Shows the heading, two report cards and the skip checkbox. A report field that is null is shown
 * as "-". A card shows its View button only when its url is neither null nor blank; a url of "  "
 * hides it.
 */
@Composable
private fun LoadedReportsContent(
    loaded: ShareApplicationReportsState.Loaded,
    skipReports: Boolean = false,
    onSkipStateChanged: (Boolean) -> Unit,
    onOpenUrl: (String?) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(PubR.string.one_last_thing_to_review),
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = stringResource(
                id = PubR.string.share_application_reports_desc
            ),
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.body
        )

        // The credit card lists one row, the score. The background card below lists two rows:
        // eviction record, then criminal record.
        ShareApplicationReportSummary(
            title = stringResource(id = PubR.string.share_application_credit_report),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            showViewButton = !loaded.creditReport.url.isNullOrBlank(),
            onClick = {
                onOpenUrl(loaded.creditReport.url)
            },
            descriptionPairs = listOf(
                Pair("Credit Score", loaded.creditReport.score ?: "-")
            )
        )

        ShareApplicationReportSummary(
            title = stringResource(id = PubR.string.share_application_background_check),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            showViewButton = !loaded.backgroundReport.url.isNullOrBlank(),
            onClick = {
                onOpenUrl(loaded.backgroundReport.url)
            },
            descriptionPairs = listOf(
                Pair(
                    stringResource(PubR.string.share_application_eviction_record),
                    loaded.backgroundReport.evictionRecord ?: "-"
                ),
                Pair(
                    stringResource(PubR.string.share_application_criminal_record),
                    loaded.backgroundReport.criminalRecord ?: "-"
                )
            )
        )

        // The checked value comes from the screen-level skipMessage, and each toggle is written
        // back through onSkipStateChanged. Nothing is saved until a share succeeds.
        LabeledCheckbox(
            checked = skipReports,
            label = stringResource(PubR.string.shared_application_skip_reports_step),
            modifier = Modifier.padding(top = Constellation.size.spacing.loose),
            onCheckedChange = onSkipStateChanged
        )
    }
}

/**
 * Draws a bordered card with a header row and a divider. The header row holds the title and an
 * optional View button. Below the divider, each label and value pair is stacked. An empty pair
 * list leaves only the header and the divider.
 */
@Composable
fun ShareApplicationReportSummary(
    title: String,
    descriptionPairs: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    showViewButton: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                Constellation.size.border.default,
                Constellation.color.border.muted,
                RoundedCornerShape(Constellation.size.radius.obj.default)
            )
            .padding(vertical = Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = Constellation.size.spacing.tight),
                style = Constellation.textStyle.bodyBold
            )

            // Takes the row space left after the title, so a View button, when shown, sits at the
            // far end of the row.
            Spacer(modifier = Modifier.weight(1f))

            if (showViewButton) {
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(PubR.string.share_application_view),
                    ), onClick = onClick
                )
            }
        }

        HorizontalLineDivider()

        Column(
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each pair becomes two lines: the first element as a small muted label, the second as
            // a bold value. The padding above the label and below the value separates consecutive
            // pairs.
            descriptionPairs.forEach { pair ->
                Text(
                    text = pair.first,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
                )
                Text(
                    text = pair.second,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter)
                )
            }
        }
    }
}

/**
 * The effect is keyed on the events value. It runs once per new value that reaches composition, so
 * recomposing with the same value neither calls onNext again nor shows another snackbar. A new
 * value cancels the running effect, including a showSnackbar call that is still suspended.
 */
@Composable
fun HandleShareApplicationEvents(
    events: ShareApplicationEvents,
    snackbarState: SnackbarHostState,
    message: String,
    onNext: (String) -> Unit
) {
    // AuthError shows this fixed string, while Error shows the message passed in by the caller.
    val defaultErrorMessage =
        stringResource(PubR.string.share_application_please_try_again_later)
    LaunchedEffect(events) {
        when (events) {
            // Init and Loading need no handling here. The bottom bar shows progress from the
            // Loading state itself.
            ShareApplicationEvents.Init -> Unit
            ShareApplicationEvents.Loading -> Unit
            is ShareApplicationEvents.Loaded -> {
                onNext(events.shareId)
            }

            ShareApplicationEvents.AuthError -> snackbarState.showSnackbar(
                defaultErrorMessage
            )

            ShareApplicationEvents.Error -> snackbarState.showSnackbar(message)
        }
    }
}

/**
 * Lays out the screen. The close icon in the top bar calls onBack, and errors use the critical
 * snackbar style. The missing-address case is kept local to this scaffold through showError.
 */
@Composable
private fun ShareApplicationReportsScaffold(
    snackbarState: SnackbarHostState,
    shareState: ShareApplicationState,
    reportsState: ShareApplicationReportsState,
    events: ShareApplicationEvents,
    skipReports: Boolean,
    onRequestReports: (String) -> Unit,onSkipReportsChanged: (Boolean) -> Unit,
    onBack: () -> Unit,
    onShare: (String, AddressSuggestion) -> Unit,
    onSkipStateChanged: (Boolean) -> Unit,
    onOpenUrl: (String?) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            ConstellationTopAppBar(
                title = "",
                navigationIconRes = R.drawable.ic_cn_close_native_outline,
                onNavigationClick = onBack
            )
        },
        bottomBar = {
            ShareApplicationReportsBottomBar(
                shareState,
                events,
                onSkipReportsChanged
            ) { managerEmail, addressSuggestion ->
                onShare(managerEmail, addressSuggestion)
            }
        },
        snackbarHost = {
            SetupApplicationSnackbar(
                snackbarHostState = snackbarState,
                snackbarType = SnackbarType.CRITICAL
            )
        }
    ) { paddingValues ->
        val showError = remember { mutableStateOf(false) }
        // showError is never set back to false, so the effect below runs once per composition of
        // this content. It does not run again on later retries unless the content leaves and
        // re-enters composition.
        if(showError.value){
            val errorText = stringResource(PubR.string.something_went_wrong)
            LaunchedEffect(Unit) {
                snackbarState.showSnackbar(message = errorText)
            }
        }

        ShareApplicationReportsContent(
            paddingValues,
            reportsState,
            onRetry = {
                val addressSuggestion = shareState.addressSuggestion
                if (addressSuggestion != null) {
                    // Only the zip of the address is sent for the reports request, for example the
                    // zip of the suggestion stored in the share state.
                    onRequestReports(addressSuggestion.zip)
                } else {
                    // no address to request reports for
                    showError.value = true
                    // Skipping here moves the flow past the reports step, since no request can be
                    // made without an address.
                    onSkipReportsChanged(true)
                }
            },
            skipReports = skipReports,
            onSkipStateChanged = onSkipStateChanged,
            onOpenUrl = onOpenUrl
        )
    }
}

@Composable
private fun ShareApplicationReportsBottomBar(
    state: ShareApplicationState,
    events: ShareApplicationEvents,
    onSkipReportsChanged: (Boolean) -> Unit,
    onShare: (String, AddressSuggestion) -> Unit
) {
    // The outlined button does not call onBack. It reports false for the skip change, while the
    // close icon in the top bar handles back. The filled button is enabled only while the share
    // state is valid, and it shows progress while a share event is Loading.
    TwoButtonBottomBar(
        outlinedButtonState = ButtonState(text = stringResource(PubR.string.back)),
        outlinedButtonAction = {
            onSkipReportsChanged(false)
        },
        filledButtonState = ButtonState(
            text = stringResource(PubR.string.application_card_share_application),
            enabled = state.isValid,
            inProgress = events is ShareApplicationEvents.Loading
        ),
        filledButtonAction = {
            state.managerEmail?.let { managerEmail ->
                val addressSuggestion = state.addressSuggestion
                // Pressing share does nothing, and gives no message, when either the manager email
                // or the address is null.
                if (addressSuggestion != null) {
                    onShare(managerEmail, addressSuggestion)
                }
            }
        }
    )
}
