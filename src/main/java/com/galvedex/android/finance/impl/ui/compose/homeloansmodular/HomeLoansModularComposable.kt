/*
 * Renders the home loans tab from the modular view model's state and wires the modules' actions to
 * navigation. The view model's uiState chooses what fills the Box: module groups, an error screen
 * with retry, or the loading screen. hasLoan is passed to the content and to every fallback
 * action. Actions from modules go to the shared action handler, whose actionEvent and
 * showAbadEvent flows are consumed by EventHandler and AbadEventHandler. Those handlers then open
 * a bottom sheet, sign-in or OAuth, or the host's route.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.finance.impl.handler.AbadConfigProvider
import com.galvedex.android.finance.impl.handler.HomeLoansActionHandler
import com.galvedex.android.finance.impl.ui.compose.components.loading.ZgIlluminateFinanceLoadingScreen
import com.galvedex.android.finance.impl.ui.models.HomeLoansUiState
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.illuminate.abad.AbadEventHandler
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateStandaloneBottomSheet
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import tangle.viewmodel.compose.tangleViewModel

/**
 * The home loans tab: the dashboard's module groups as the modular view model resolves them, its
 * loading and missing-data states, and the modules' actions, through their ABAD prompt, to the
 * navigation handler, a bottom sheet or the host's route.
 */
@Composable
fun HomeLoansModularComposable(
    modifier: Modifier = Modifier,
    navActionHandler: NavActionHandler,
    groupResolverSet: Set<HomeLoansGroupResolver>,
    onLoginClick: () -> Unit,
    handleOAuthNavigation: suspend (provider: String, mode: String, version: String) -> AuthResultState,
    homeLoansActionHandler: HomeLoansActionHandler,
    abadConfigProvider: AbadConfigProvider,
    oauthEnabled: Boolean,
    onResult: ((resultCode: String, finaceId: String) -> Unit)?,
    viewModel: HomeLoansModularViewModel = tangleViewModel(),
) {
    // Both flows are collected as Compose state, so any change to either recomposes this function.
    val uiState by viewModel.uiState.collectAsState()
    val hasLoan by viewModel.hasLoan.collectAsState()
    // Bottom sheet content survives recomposition through remember; only EventHandler's
    // onBottomSheetContent sets it, and null hides the sheet.
    var bottomSheetData by remember { mutableStateOf<ZgIlluminateBottomSheetData?>(null) }

    // Keyed on Unit, so it runs once when the composable enters composition, not on every
    // recomposition; the screen-loaded event is logged before the fetch starts.
    LaunchedEffect(Unit) {
        viewModel.onScreenLoaded()
        viewModel.fetchDashboardView()
    }

    Box(modifier = modifier) {
        // Any state other than ModularContent and MissingData, including Loading and Content,
        // falls through to the loading screen.
        when (val state = uiState) {
            is HomeLoansUiState.ModularContent -> HomeLoansModularContent(
                data = state.homeLoansModuleGroups,
                hasLoan = hasLoan,
                homeLoansGroupResolvers = groupResolverSet,
                onAction = homeLoansActionHandler::handleAction,
            )
            HomeLoansUiState.MissingData -> ZgIlluminateErrorScreen(onRetry = viewModel::fetchDashboardView)
            else -> ZgIlluminateFinanceLoadingScreen()
        }
    }

    // Remembered per handler and hasLoan so the lambda captures the current loan flag; without the
    // hasLoan key, bottom sheet and unspecified actions would carry a stale value.
    val onNavAction = remember(homeLoansActionHandler, hasLoan) {
        { navAction: ZgIlluminateHubNavAction ->
            homeLoansActionHandler.handleAction(
                HomeLoansActionAnalyticsResolver.Action.OnUnspecified(hasLoan = hasLoan, navAction = navAction)
            )
        }
    }

    bottomSheetData?.let {
        ZgIlluminateStandaloneBottomSheet(data = it, onAction = onNavAction)
    }

    // The OAuth callback turns a null client type into an empty string; navigateTo is null when
    // the host passed no onResult, and a null loan id is passed on as empty.
    EventHandler(
        actionEvent = homeLoansActionHandler.actionEvent,
        handleOAuthNavigation = { url, level, clientType -> handleOAuthNavigation(url, level, clientType.orEmpty()) },
        navActionHandler = navActionHandler,
        onSignInClick = onLoginClick,
        isOAuthEnabled = oauthEnabled,
        onAction = onNavAction,
        onBottomSheetContent = { bottomSheetData = it },
        onAuthErrorEvent = viewModel::logOAuthEvent,
        navigateTo = onResult?.let { result -> { route: String, loanId: String? -> result(route, loanId.orEmpty()) } },
    )

    // The ABAD config is read from the provider again on each recomposition.
    AbadEventHandler(
        abadEventFlow = homeLoansActionHandler.showAbadEvent,
        abadHandlerConfig = abadConfigProvider.getAbadHandlerConfig(),
    )
}
