/*
 * Renders the tour-management list screen from a view model's state flows. A scaffold's title and
 * body switch between a plain tour list and a tour-itineraries view according to a feature flag
 * and the type of container the success state carries. Action events from the view model go to a
 * navigation handler, which can show a bottom sheet or start an activity whose result is routed
 * back through the view model. A dialog variant wraps the screen in a full-screen host and
 * throttles the nav icon.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.satellite.ui.inbox.OnLifecycleEventHandler
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.util.safeclick.TakeLastSafeClickListener
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.TourItineraryContent
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component.TourItineraryScreenSkeleton
import com.galvedex.android.tourmanagement.managetours.impl.ui.ManageTourListViewModel
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading.ManageTourListLoadingComponent
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.scaffold.ManageTourListScaffold
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListUiState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to one from tangleViewModel(), so callers normally pass only the
 * navigation handler and the nav-icon callback.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun ManageTourListScreen(
    viewModel: ManageTourListViewModel = tangleViewModel(),
    navActionHandler: NavActionHandler,
    onNavIconClick: () -> Unit,
) {
    // Held across recompositions and null until navActionHandler supplies sheet data, so no sheet
    // is drawn before the first bottom-sheet action.
    var bottomSheetData by remember { mutableStateOf<ZgIlluminateBottomSheetData?>(null) }
    val context = LocalContext.current

    // Collection follows the lifecycle, and reading .value during composition recomposes the
    // screen on each new banner state.
    val manageToursBannerState = viewModel.manageToursBannerAlertState.collectAsStateWithLifecycle().value

    val isItineraries = viewModel.isTourItinerariesEnabled.collectAsState()
    // Stays empty until an itineraries container is rendered, so with the flag on the title is
    // blank during loading and error states.
    var tourItinerariesPageInfo: String by remember { mutableStateOf("") }

    // With the flag on and a heading of "My tours" the title is "My tours"; with the flag off the
    // string resource is used, whatever container arrives.
    val pageInfo = if (isItineraries.value) {
        tourItinerariesPageInfo
    } else {
        stringResource(id = R.string.manage_tours_title_bar_title)
    }

    ManageTourListScaffold(
        title = pageInfo,
        onNavIconClick = onNavIconClick,
    ) { paddingValues ->
        val screenUiState = viewModel.stateHolder.uiState.collectAsState().value
        when (screenUiState) {
            ManageTourListUiState.Error -> ZgIlluminateErrorScreen(
                onClick = viewModel.stateHolder.onRetry,
            )

            ManageTourListUiState.Loading -> ManageTourListLoadingComponent(
                modifier = Modifier.padding(Constellation.size.spacing.layout.tight),
            )

            // The itineraries skeleton uses loose spacing, while the list loader uses tight
            // spacing.
            ManageTourListUiState.LoadingTourItineraries -> TourItineraryScreenSkeleton(
                modifier = Modifier.padding(Constellation.size.spacing.layout.loose),
            )

            is ManageTourListUiState.Success -> {
                // Background comes before padding, so the secondary colour also fills the
                // scaffold's inset area.
                val modifier = Modifier
                    .fillMaxSize()
                    .background(ConstellationTheme.colors.backgroundSecondary)
                    .padding(paddingValues)

                // Captures the current context so both content branches can share one click
                // handler.
                val keyValuePairEvent: () -> Unit = {
                    viewModel.onContactedRentalsLinkClicked(context)
                }

                // The branch depends on the container's runtime type, not on the itineraries flag.
                when (val container = screenUiState.container) {
                    is TourListContainer -> ManageTourListContent(
                        modifier = modifier,
                        container = container,
                        impressionState = viewModel.stateHolder.impressionState,
                        onRender = viewModel.stateHolder.onRenderTourListPage,
                        onAction = viewModel.stateHolder.onAction,
                        manageToursBannerAlertState = manageToursBannerState,
                        onContactedRentalsLinkClicked = keyValuePairEvent,
                    )

                    is TourItinerariesContainerView -> {
                        // Writing this state during composition recomposes the scaffold title; a
                        // missing heading at any level gives an empty title.
                        tourItinerariesPageInfo = container.tourItineraries?.heading?.text ?: ""
                        val upcomingTabData = viewModel.parseTabData(container.tourItineraries?.modules?.upcomingCards)
                        // Runs on every global layout change of the content, reading the
                        // impression event again from the current state each time.
                        val contentModifier = modifier.onGloballyPositioned {
                            val impressionEvent =
                                (screenUiState.container as TourItinerariesContainerView).tourList?.metadata?.events?.impressionEvent
                            viewModel.handleImpression(impressionEvent)
                        }

                        // A null agent summary leaves agentContactData null, and the parser is not
                        // called.
                        val agentContactData = container.tourItineraries?.modules?.agentSummary?.let {
                            viewModel.parseAgentData(it)
                        }

                        val pastTabData =
                            viewModel.parseTabData(container.tourItineraries?.modules?.pastCards)

                        // The empty-state click runs the first upcoming card's CTA action; with no
                        // upcoming items or no action, nothing happens.
                        TourItineraryContent(
                            modifier = contentModifier,
                            container = container.tourItineraries,
                            data = agentContactData,
                            upcomingTours = upcomingTabData,
                            pastTours = pastTabData,
                            onEmptyStateClick = {
                                val data = upcomingTabData.items.firstOrNull()
                                data?.ctaCard?.action?.let { viewModel.stateHolder.onAction.invoke(it) }
                            },
                            onRender = viewModel.stateHolder.onRenderTourItineraries,
                            onAction = viewModel.stateHolder.onAction,
                            onImpressionEvent = { impressionAnalyticsModel ->
                                viewModel.handleImpression(impressionAnalyticsModel)
                            },
                            manageToursBannerAlertState = manageToursBannerState,
                            onContactedRentalsLinkClicked = keyValuePairEvent,
                        )
                    }
                }
            }
        }
    }

    // The sheet is drawn after the scaffold, on top of it, and appears only once navActionHandler
    // has supplied data through onBottomSheetContent.
    bottomSheetData?.let {
        // Drawn after the scaffold so it sits on top, and it sends its actions to the same handler
        // as the content.
        ZgIlluminateStandaloneBottomSheet(
            data = it,
            onAction = viewModel.stateHolder.onAction,
        )
    }

    // A result without a data intent is dropped before the code is checked, and result codes other
    // than 78 are ignored.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            val intent = activityResult.data ?: return@rememberLauncherForActivityResult
            when (activityResult.resultCode) {
                // Result code asking to open the home details page of the returned zpid
                78 -> {
                    // If the extra is absent, -1 is used as the id and still placed in the route
                    // URI.
                    val zpid = intent.getIntExtra("zpid", -1)
                    viewModel.stateHolder.externalRouteProvider.routeTo(
                        ZgIlluminateExternalRoute.UriExternalRoute("zillow://homedetails/${zpid}_zpid", false),
                    )
                }
            }
        },
    )

    // Each action event from the view model goes to the navigation handler with this launcher, so
    // activities it starts report back to the result handler above.
    ZgIlluminateEventHandler(
        eventFlow = viewModel.stateHolder.actionEvent,
    ) {
        // The handler can set bottomSheetData through onBottomSheetContent, which triggers the
        // sheet above on the next composition.
        navActionHandler.handleAction(
            context = context,
            activityResultLauncher = activityResultLauncher,
            actionData = it,
            onBottomSheetContent = { data ->
                bottomSheetData = data
            },
            onAction = viewModel.stateHolder.onAction,
        )
    }

    // Every resume asks the state holder for a refresh, including the return from an activity
    // started through the launcher.
    OnLifecycleEventHandler(onResume = {
        viewModel.stateHolder.onOpportunisticRefresh()
    })
}

/**
 * Full-screen host for the list screen. Back presses call onNavIconClick directly and return true
 * to mark the press as handled. Nav-icon taps go through the click listener first.
 */
@Composable
fun ManageTourListScreenDialog(
    navActionHandler: NavActionHandler,
    onNavIconClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    var currentOrientation by remember { mutableIntStateOf(configuration.orientation) }

    val coroutineScope = rememberCoroutineScope()
    // Remembered so the listener and its coroutine scope survive recompositions, keeping a single
    // 500 ms throttle across taps.
    val clickListener = remember { TakeLastSafeClickListener(500L, coroutineScope) }

    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }
            .collect { orientation -> currentOrientation = orientation }
    }

    FullScreen(
        onBackPress = {
            onNavIconClick()
            true
        },
    ) {
        // No view model is passed, so the screen obtains its own through the default argument.
        ManageTourListScreen(
            navActionHandler = navActionHandler,
            onNavIconClick = { clickListener(onNavIconClick) },
        )
    }
}
