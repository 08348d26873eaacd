package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R as PubR
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

// Screen listing all rental applications: a top bar with a back action, the application list,
// a snackbar host and, when requested, a bottom sheet.
@SuppressLint("UnrememberedMutableState")
@Composable
fun ViewAllApplicationScreen(
    viewModel: AllRentalApplicationsViewModel = tangleViewModel(),
    onBackAction: () -> Unit,
    onRequestCheck: (suspend () -> Boolean)? = null,
    actionListener: AllApplicationsActionListener? = null,
    analyticsListener: AllApplicationsAnalyticsListener? = null,
    onViewApplicationAction: (String, String) -> Unit,
    onViewApplicationStatusAction: (String, String) -> Unit,
    onShareApplication: () -> Unit
) {
    // Keyed on Unit, so this runs when the screen enters composition and not on recomposition.
    // Leaving and re-entering composition starts it again. The load-start event is sent before the
    // fetches, so it is recorded ahead of them.
    LaunchedEffect(Unit) {
        viewModel.handleTelemetryEvent(AllApplicationTelemetryEvent.OnAllApplicationLoadStart)
        viewModel.getAllRentalApplications()
        viewModel.getCreditAndBackgroundReportStatus()
    }

    // Collection pauses while the lifecycle is below STARTED. Reading .value here recomposes the
    // screen on each new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val creditReportState = viewModel.creditAndBackgroundReportStatus.collectAsStateWithLifecycle().value
    val state = rememberViewAllApplicationState(
        onRequestCheck = onRequestCheck,
        actionListener = actionListener,
        analyticsListener = analyticsListener,
        model = viewModel,
    )
    // Survives configuration changes and saved-state restoration and starts as true. The holder
    // itself is passed down, not its value, so lazyListContent can both read and change it.
    val recomposeScreen = rememberSaveable { mutableStateOf(true) }

    // The outer Box lets the bottom sheet draw over the Scaffold instead of being laid out inside
    // it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                ConstellationTopAppBar(
                    leftText = stringResource(PubR.string.all_applications),
                    leftIcon = R.drawable.ic_cn_arrow_left_outline,
                    onLeftIconAction = { onBackAction() },
                    backgroundColor = ConstellationTheme.colors.controlText,
                    titleColor = ConstellationTheme.colors.controlText
                )
            },
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .disableSplitMotionEvents()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .padding(paddingValues),
                    content = {
                        lazyListContent(
                            uiState,
                            creditReportState,
                            viewModel,
                            state,
                            analyticsListener,
                            onShareApplication,
                            onViewApplicationStatusAction,
                            onViewApplicationAction,
                            recomposeScreen
                        )
                    },
                )
            },
            snackbarHost = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The snackbar sits in a full-size box aligned to TopStart, so it shows near
                    // the top of the screen.
                    SetupApplicationSnackbar(
                        snackbarHostState = state.snackbarHostState,
                        state.snackbarType
                    )
                }
            }
        )

        // The sheet exists in composition only while this flag is true. Dismissal must go through
        // hideBottomDialog so the flag is cleared, or the sheet would be composed again on the
        // next pass.
        if (state.isBottomDialogVisible) {
            StyledModalBottomSheet(
                onDismissRequest = {
                    state.hideBottomDialog()
                },
                sheetState = state.bottomSheetState
            ) {
                SetupBottomDialog(state)
            }
        }
    }
}
