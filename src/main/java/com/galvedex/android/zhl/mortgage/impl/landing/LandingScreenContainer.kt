/*
 * Hosts the mortgage quick-app landing flow: it gets a LandingViewModel from the given factory,
 * collects its view state and draws a scaffold whose body switches on the MortgageScreenState.
 * Loading starts once, when the Initial event is sent on first composition. Navigation never
 * happens here; it is handed to onNavigationEvent, either from the view model's pending
 * navigation, from the back arrow and system back, or from state changes such as Unauthorized or
 * an error with handoff info. The top bar title lives in local state that the Success branch
 * fills.
 */
package com.galvedex.android.zhl.mortgage.impl.landing

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.landing.compose.LandingScreen
import com.galvedex.android.zhl.mortgage.impl.landing.compose.LoadingScreen
import com.galvedex.android.zhl.mortgage.impl.landing.data.QuickAppL1PageModel
import com.galvedex.android.zhl.mortgage.navigation.MortgageNavigationEvent

@Composable
fun LandingScreenContainer(
    landingViewModelFactory: LandingViewModel.FactoryImpl,
    onNavigationEvent: (MortgageNavigationEvent) -> Unit
) {
    // viewModel keeps one instance per owner across recompositions, so the factory is used only
    // when that instance is first created.
    val landingViewModel: LandingViewModel = viewModel(
        factory = landingViewModelFactory
    )
    // Reading value here makes the container recompose on every new view state, and collection
    // pauses while the lifecycle is below STARTED.
    val landingPageState = landingViewModel.viewState.collectAsStateWithLifecycle().value
    // The title stays empty until a Success state is shown. remember keeps it across
    // recompositions but not across configuration changes.
    val stateTopAppBarTitle = remember { mutableStateOf("") }
    // SideEffect runs after every committed composition. It reads the view model's
    // landingPageState property rather than the collected state. The pending event is cleared
    // before the callback runs, so a later recomposition does not send the same navigation twice.
    SideEffect {
        landingViewModel.landingPageState?.pendingNavigation?.let {
            landingViewModel.clearPendingNavigation()
            onNavigationEvent(it)
        }
    }

    //Initial Data load for the quickApp
    LaunchedEffect(key1 = Unit) {
        // With a Unit key, the load is requested only once each time the container enters
        // composition.
        landingViewModel.onEvent(LandingViewEvent.Initial)
    }
    ConstellationThemedSurface {
        Scaffold(
            topBar = {
                StyledTopAppBar(
                    title = stateTopAppBarTitle.value,
                    navigationIconRes = R.drawable.ic_cn_chevron_left_filled,
                    onNavigationClick = {
                        landingViewModel.onAnalyticEvent(
                            "exit-button",
                            ZhlQuickAppAnalyticsType.INTERACTION
                        )
                        onNavigationEvent(MortgageNavigationEvent.NavigateToHLT)
                    }
                )
            },
        ) { childPadding ->
            Column(
                modifier = Modifier
                    .padding(childPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when (landingPageState) {
                    is MortgageScreenState.Loading ->
                        LoadingScreen()

                    is MortgageScreenState.Success<*> -> {
                        // Back is intercepted only while the Success branch is composed; in the
                        // other states the default back behaviour applies.
                        BackHandler {
                            landingViewModel.onAnalyticEvent(
                                "exit-button",
                                ZhlQuickAppAnalyticsType.INTERACTION
                            )
                            onNavigationEvent(MortgageNavigationEvent.NavigateBack)
                        }
                        // Keyed on Unit, the title is set only when Success first enters
                        // composition. A later Success with a different chatBotTitle leaves the
                        // old title in place while this branch stays composed.
                        LaunchedEffect(
                            key1 = Unit,
                            block = {
                                (landingPageState as MortgageScreenState.Success<*>).let {
                                    stateTopAppBarTitle.value =
                                        it.chatBotTitle
                                    Unit
                                }
                            }
                        )
                        // Passing onEvent as a function reference sends the screen's user events
                        // straight back to the view model.
                        LandingScreen(
                            (landingPageState as MortgageScreenState.Success<QuickAppL1PageModel>).pageModel,
                            landingViewModel::onEvent
                        )
                    }

                    is MortgageScreenState.Unauthorized -> {
                        // Redirects to login once when this branch appears, and shows the loading
                        // screen meanwhile.
                        LaunchedEffect(key1 = Unit, block = {
                            onNavigationEvent(MortgageNavigationEvent.NavigateToUniversalLogin)
                        })
                        LoadingScreen()

                    }

                    is MortgageScreenState.QuickAppError -> {
                        // Keyed on the error state itself, so the analytic is logged once per
                        // distinct error and runs again only when a non-equal error replaces it.
                        LaunchedEffect(key1 = landingPageState) {
                            landingViewModel.onAnalyticEvent(
                                "error",
                                ZhlQuickAppAnalyticsType.ERROR,
                                false
                            )
                            //if the error has a redirection we need to redirect, otherwise ignore
                            if ((landingPageState as MortgageScreenState.QuickAppError).handoffInfoForNativePage != null) {
                                // An error without handoff info stays on this screen, and the
                                // column shows nothing.
                                onNavigationEvent(
                                    MortgageNavigationEvent.ExitWithError(
                                        (landingPageState as MortgageScreenState.QuickAppError).handoffInfoForNativePage!!.getHandoffInfoForNativePage()
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
