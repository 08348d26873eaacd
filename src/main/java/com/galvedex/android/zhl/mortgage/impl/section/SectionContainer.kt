/*
 * Shows a form flow screen driven by a view model built from the given factory. It collects the
 * view model's screen state and a Plaid Link token. The state picks what the scaffold body shows:
 * a loading screen, an exit, or the current form. Plaid results go back to the view model as
 * telemetry, and a success also submits NEXT. The close button and the error state both submit
 * EXIT and then navigate back. The initial load is requested only when the state is not already
 * Success.
 */
package com.galvedex.android.zhl.mortgage.impl.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.QuickAppScreenViewEvent
import com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel.BoltronScreenViewModel
import com.galvedex.android.zhl.mortgage.impl.domain.PlaidEventTelemetryUseCase
import com.galvedex.android.zhl.mortgage.impl.domain.state.EventType
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import com.galvedex.android.zhl.mortgage.impl.plaid.rememberPlaidLinkHandler
import com.galvedex.android.zhl.mortgage.impl.section.compose.HGLoadingScreen
import com.galvedex.android.zhl.mortgage.impl.section.compose.NeutronFormScreen
import com.galvedex.android.zhl.mortgage.navigation.MortgageNavigationEvent

@Composable
fun SectionContainer(
    viewModelFactory: BoltronScreenViewModel.FactoryImpl,
    onNavigationEvent: (MortgageNavigationEvent) -> Unit
) {
    // This runs on every recomposition and before viewModel(), so the callback is already in place
    // if the factory creates the view model during this call.
    viewModelFactory.setNavigationEventCallback(onNavigationEvent)
    val viewModel: BoltronScreenViewModel = viewModel(factory = viewModelFactory)
    // This is kept as a State object instead of a delegate so the effect below can key on
    // plaidToken.value, which is null until the flow emits.
    val plaidToken = viewModel.plaidLinkToken.collectAsStateWithLifecycle(initialValue = null)
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // On success, telemetry is recorded first, then NEXT is submitted with a null payload so the
    // flow moves forward.
    val onPlaidSuccess = {
        viewModel.onPlaidEvent(PlaidEventTelemetryUseCase.PlaidServiceState.SUCCESS)
        viewModel.onEvent(
            QuickAppScreenViewEvent.BoltronEventWrapper(QuickAppBoltronEvent.OnSubmit(EventType.NEXT, null))
        )
    }
    val onPlaidCancelled = {
        viewModel.onPlaidEvent(PlaidEventTelemetryUseCase.PlaidServiceState.CANCELLED)
    }
    // The returned launchPlaid opens Plaid Link with a token and reports the outcome through the
    // two callbacks above.
    val launchPlaid = rememberPlaidLinkHandler(
        onSuccess = onPlaidSuccess,
        onCancelled = onPlaidCancelled
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the lifecycle owner restarts observation if a different owner is provided.
    LaunchedEffect(lifecycleOwner) {
        viewModel.observeLifecycle(lifecycleOwner)
    }
    // Runs once when this composable enters composition; viewState is read at launch, so a screen
    // that already holds Success does not load again.
    LaunchedEffect(Unit) {
        if (viewState !is MortgageScreenState.Success) {
            viewModel.onEvent(QuickAppScreenViewEvent.Initial)
        }
    }
    // Null and empty tokens are ignored; clearing the token right after launching keeps the same
    // token from opening Plaid twice.
    LaunchedEffect(plaidToken.value) {
        plaidToken.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            launchPlaid(it)
            viewModel.clearPlaidLinkToken()
        }
    }
    // The close icon submits EXIT before navigating back, so the view model records the exit
    // before the screen leaves.
    Scaffold(
        topBar = {
            StyledTopAppBar(
                title = "",
                navigationIconRes = R.drawable.ic_cn_close_circle_filled,
                onNavigationClick = {
                    viewModel.onEvent(
                        QuickAppScreenViewEvent.BoltronEventWrapper(
                            QuickAppBoltronEvent.OnSubmit(
                                EventType.EXIT,
                                null
                            )
                        )
                    )
                    onNavigationEvent(
                        MortgageNavigationEvent.NavigateBack
                    )
                }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This spacing is added inside the scaffold's own padding, so content sits in from
                // both.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Constellation.size.spacing.default),
                    contentAlignment = Alignment.TopStart
                ) {
                    when (val state = viewState) {
                        is MortgageScreenState.Loading -> {
                            HGLoadingScreen()
                        }

                        is MortgageScreenState.Unauthorized -> {
                            // The loading screen stays visible while leaving; keying the effect on
                            // Unit fires the navigation once for as long as this branch stays
                            // composed.
                            HGLoadingScreen()
                            LaunchedEffect(Unit) {
                                // Not authorized: leave the flow
                                onNavigationEvent(MortgageNavigationEvent.NavigateBack)
                            }
                        }

                        is MortgageScreenState.QuickAppError -> {
                            // Nothing is drawn for an error; keying on viewState means each new
                            // error state instance submits EXIT and navigates back again.
                            LaunchedEffect(viewState) {
                                if (viewState is MortgageScreenState.QuickAppError) {
                                    viewModel.onEvent(
                                        QuickAppScreenViewEvent.BoltronEventWrapper(
                                            QuickAppBoltronEvent.OnSubmit(
                                                EventType.EXIT,
                                                null
                                            )
                                        )
                                    )
                                    onNavigationEvent(MortgageNavigationEvent.NavigateBack)
                                }
                            }
                        }

                        is MortgageScreenState.Success -> {
                            val pageModel = state.pageModel
                            // Analytics fire once per formId rather than on every recomposition:
                            // moving from form A to form B sends B's analyticsItem, while a new
                            // pageModel with the same formId sends nothing.
                            LaunchedEffect(pageModel.formId) {
                                pageModel.analyticsItem?.let { viewModel.onEvent(QuickAppScreenViewEvent.AnalyticsEvent(it)) }
                            }
                            // A null formView returns from the Box content and leaves it empty,
                            // though the analytics effect above has already been launched.
                            val formView: FormView = pageModel.formView ?: return@Box
                            // Every form event is wrapped as a screen event, so the view model is
                            // the only place form input is handled.
                            NeutronFormScreen(
                                formView = formView,
                                onEvent = { event ->
                                    viewModel.onEvent(
                                        QuickAppScreenViewEvent.BoltronEventWrapper(
                                            event
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}
