/*
 * Shows the push opt-in dwell-time prompt as composable content driven by a view model. The view
 * state is collected only while the activity is resumed: Show renders a bottom sheet, None renders
 * nothing, and Waiting reports UserReturned. Sheet buttons and dismissals become events sent to
 * the view model. The view model answers on a one-shot event flow that either opens the
 * notification settings dialog or hides the sheet. When the sheet hides while no settings dialog
 * is showing, OnClose is sent back to the view model.
 */
package com.galvedex.android.pushoptin.dwell

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.pushoptin.dwell.ui.PushOptInDwellTimeBottomSheet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(scope = AppScope::class)
public class PushOptInDwellTimeProviderImpl @Inject constructor(
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
) : PushOptInDwellTimeProvider {

    @Composable
    override fun Content() {
        val viewModel: PushOptInDwellTimeViewModel = tangleViewModel()
        // With no activity there is nothing to launch the settings dialog against, so the whole
        // content is skipped, including the setUp effect further down.
        val activity = LocalActivity.current ?: return
        var showViewState by rememberSaveable { mutableStateOf(true) }
        // With RESUMED as the minimum state, collection pauses while the user is elsewhere, such
        // as in system settings, and picks up the latest state on return.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle(
            minActiveState = Lifecycle.State.RESUMED,
        )

        when (viewState.value) {
            is PushOptInDwellTimeViewState.Show -> {
                ConstellationThemedSurface(
                    brand = ConstellationThemeBrand.Zillow,
                ) {
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val coroutineScope = rememberCoroutineScope()
                    // This flag is read by the visibility collector below, so hiding the sheet
                    // while the dialog is up is not treated as closing the flow.
                    var showSettingsDialog by remember { mutableStateOf(false) }
                    if (showSettingsDialog) {
                        // The dialog stays composed while the flag is true; its terminate callback
                        // clears the flag and sends OnClose, which ends the flow after the
                        // permission path.
                        notificationSettingsLauncher.ShowDialog(
                            activity = activity,
                            onValidatePermissionAfterTerminate = {
                                showSettingsDialog = false
                                viewModel.onEvent(PushOptInDwellTimeEvents.OnClose)
                            })
                    }

                    // `getActions` is a regular function that happens to return lambdas,
                    // not a composable function itself
                    @Suppress("FaultyDetector.UseUseCasesOnly")
                    val actions = remember {
                        // remember has no keys, so the actions are built once while this branch
                        // stays composed and keep the view model they first captured.
                        getActions(viewModel = viewModel)
                    }

                    PushOptInDwellTimeBottomSheet(
                        state = sheetState,
                        onDismiss = actions.onDismissRequest,
                        onPrimaryClick = actions.onTurnOnClick,
                        onSecondaryClick = actions.onNotNowClick,
                        onCloseClick = actions.onCloseClick
                    )

                    // The handler is remembered against the scope and sheet state, but the
                    // processor's effect only reads the handler it is given at launch.
                    OneShotEventProcessor(
                        flowEvent = viewModel.uiOneShotEvent,
                        handle = remember(coroutineScope, sheetState) {
                            { event ->
                                when (event) {
                                    PushOptInDwellTimeOneShotEvents.AskForNotificationPermissions ->
                                        showSettingsDialog = true

                                    PushOptInDwellTimeOneShotEvents.Dismiss -> {
                                        coroutineScope.launch {
                                            // hide() suspends until the animation ends, so it runs
                                            // in its own coroutine and event collection can
                                            // continue; the visibility change it causes then
                                            // reaches the collector below.
                                            sheetState.hide()
                                        }
                                    }
                                }
                            }
                        },
                    )

                    // Need to check if dialog is showing here otherwise we get flickering
                    LaunchedEffect(Unit) {
                        // snapshotFlow emits the current visibility and then each change,
                        // re-reading it only after a snapshot change; the hidden state before the
                        // sheet first shows is skipped.
                        snapshotFlow { sheetState.isVisible }
                            .dropWhile { !it }
                            .collect { isVisible ->
                                if (!isVisible && !showSettingsDialog) {
                                    // Modal not visible - close push opt in flow
                                    viewModel.onEvent(PushOptInDwellTimeEvents.OnClose)
                                }
                            }
                    }
                }
            }

            PushOptInDwellTimeViewState.None -> Unit

            PushOptInDwellTimeViewState.Waiting -> {
                // This runs once each time the Waiting branch enters composition. Because
                // collection only happens while resumed, it tells the view model the user is back
                // in front of the screen.
                LaunchedEffect(Unit) {
                    viewModel.onEvent(PushOptInDwellTimeEvents.UserReturned)
                }
            }
        }

        LaunchedEffect(Unit) {
            // This sits after the when block and is keyed on Unit, so setUp runs once when the
            // content enters composition, whatever the first state is, and recomposition does not
            // repeat it.
            viewModel.setUp()
        }
    }

    /**
     * Get actions for the push opt in dwell time bottom sheet view.
     *
     * @param viewModel The view model to get the actions from.
     * @return The actions for the push opt in dwell time bottom sheet view.
     */
    private fun getActions(viewModel: PushOptInDwellTimeViewModel): PushOptInDwellTimeActions {
        // Both the sheet's dismiss request and its close button send OnDismissed, so the view
        // model cannot tell them apart.
        return PushOptInDwellTimeActions(
            onDismissRequest = { viewModel.onEvent(event = PushOptInDwellTimeEvents.OnDismissed) },
            onTurnOnClick = { viewModel.onEvent(event = PushOptInDwellTimeEvents.OnTurnOn) },
            onNotNowClick = { viewModel.onEvent(event = PushOptInDwellTimeEvents.OnNotNow) },
            onCloseClick = { viewModel.onEvent(event = PushOptInDwellTimeEvents.OnDismissed) },
        )
    }

    @Composable
    private fun OneShotEventProcessor(
        flowEvent: Flow<PushOptInDwellTimeOneShotEvents>,
        handle: suspend (PushOptInDwellTimeOneShotEvents) -> Unit
    ) {
        // Keyed on Unit, the collection lasts as long as this processor stays composed and is not
        // restarted when a new flow or handler is passed.
        LaunchedEffect(Unit) { flowEvent.collect { handle(it) } }
    }
}
