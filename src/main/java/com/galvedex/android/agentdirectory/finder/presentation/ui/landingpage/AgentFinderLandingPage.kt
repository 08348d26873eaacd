/*
 * Shows the agent finder page: it collects the view model's UI state, keeps the list scroll
 * position tied to the current scroll session, and hands state, actions and a snackbar error into
 * the scaffold and content. HandleSideEffects runs beside the layout. It scrolls to the top when
 * the session changes, checks or requests location permission once on first open, and turns view
 * model effects into the snackbar shown here. All user actions reach the view model as intents
 * through handleIntent.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import com.galvedex.android.agentdirectory.finder.R
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.AgentFinderContent
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.AgentFinderScaffold
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType

@Composable
fun AgentFinderLandingPage(
    modifier: Modifier = Modifier,
    navController: NavController,
    agentFinderViewModel: AgentFinderViewModel,
) {
    val uiState by agentFinderViewModel.uiState.collectAsState()
    val activity = LocalActivity.current
    val scrollSessionId = uiState.scrollSessionId
    // Keyed on scrollSessionId, so a new session discards the saved position and builds a fresh
    // list state. Within one session the saver keeps the position across recreation.
    val listState = rememberSaveable(scrollSessionId, saver = LazyListState.Saver) {
        LazyListState()
    }

    // Plain remember, so a visible snackbar is not restored after recreation.
    var showError by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    val context = LocalContext.current

    // The shown text always comes from the string resource, whatever message the effect carries.
    // Remembered per context so the callback stays the same object across recompositions.
    val onLoadMoreError = remember(context) {
        { rawMessage: String ->
            errorMessage = context.getString(R.string.agent_finder_load_more_error)
            showError = true
        }
    }
    
    HandleSideEffects(
        model = agentFinderViewModel,
        onLoadMoreError = onLoadMoreError,
        listState = listState,
        scrollSessionId = uiState.scrollSessionId
    )

    val onDismissError = remember { { showError = false } }

    // A snackbar retry asks the view model to repeat the load-more request.
    val onRetry = remember(agentFinderViewModel) {
        { agentFinderViewModel.handleIntent(AgentFinderIntent.ExecuteRetry(AgentFinderRetryType.AGENT_FINDER_LOAD_MORE_RETRY)) }
    }

    // With no activity available, back does nothing.
    val onFinish: () -> Unit = remember(activity) {
        { activity?.finish() }
    }

    AgentFinderScaffold(
        modifier,
        showSnackbar = showError,
        errorMessage = errorMessage,
        onDismissSnackbar = onDismissError,
        onRetryLoadMore = onRetry,
        onBackClick = onFinish
    ) { paddingValues ->
        AgentFinderContent(
            modifier,
            uiState,
            paddingValues = paddingValues,
            agentFinderViewModel,
            navController,
            listState = listState
        )
    }
}

/**
 * Collects the page's one-off work: scroll resets, the location permission flow and effect
 * handling. It needs the same listState that the content uses, so scrolling here moves the visible
 * list.
 */
@Composable
private fun HandleSideEffects(
    model: AgentFinderViewModel,
    onLoadMoreError: (String) -> Unit,
    listState: LazyListState,
    scrollSessionId: Int,
) {
    val context = LocalContext.current

    // Starts at -1 so the first session seen always scrolls. For example, session 3 on first open
    // scrolls to item 0 and stores 3. After rotation the effect runs again, but 3 equals 3, so the
    // restored position is kept.
    var lastScrollSession by rememberSaveable { mutableStateOf(-1) }

    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val isGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        // Reports the dialog's outcome, so the view model learns the answer after the user
        // responds.
        model.handleIntent(AgentFinderIntent.LocationPermissionResult(isGranted))
    }

    // Saved across recreation, so the check runs only on first open.
    var hasRequestedPermissions by rememberSaveable { mutableStateOf(false) }

    // Handle scroll to top when session changes
    LaunchedEffect(scrollSessionId) {
        if (scrollSessionId != lastScrollSession) {
            listState.scrollToItem(0)
            lastScrollSession = scrollSessionId
        }
    }

    // Request location permissions automatically on first open
    LaunchedEffect(Unit) {
        // Both checks run on every first composition, including after recreation, because this
        // effect is keyed on Unit.
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // The system dialog is shown only on first open when neither location permission is held.
        // Otherwise the view model is told the current state directly, so it gets a result on
        // every path, also in a view model made again after the process was recreated.
        if (!hasLocationPermission && !hasCoarseLocationPermission && !hasRequestedPermissions) {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            model.handleIntent(
                AgentFinderIntent.LocationPermissionResult(hasLocationPermission || hasCoarseLocationPermission)
            )
        }
        // Set even when the dialog was launched. A recreation while the dialog is open therefore
        // reports the current state rather than launching it again.
        hasRequestedPermissions = true
    }

    // Keyed on the view model, so collection restarts only if a different instance is passed. It
    // lasts as long as this composable stays in composition.
    LaunchedEffect(model) {
        model.effect.collect { effect ->
            when (effect) {
                is AgentFinderEffect.LoadMoreError -> onLoadMoreError(effect.message)
                // This page asks for the location permission itself when it opens.
                is AgentFinderEffect.RequestLocationPermission -> Unit
            }
        }
    }
}
