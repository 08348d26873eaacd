package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * Income history summary screen. It needs both listingAlias and applicationId to load, and
 * onExitAction backs both the toolbar exit and the done button.
 */
@Composable
fun IncomeHistorySummaryScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    rentalApplicationViewModel: RentalApplicationViewModel = tangleViewModel(),
    isProdFlow: Boolean,
    listingAlias: String?,
    isShowDoneButton: Boolean = false,
    applicationId: String?,
    onExitAction: () -> Unit,
) {
    val state = rememberIncomeHistorySummaryState(viewModel = viewModel)
    // A null alias or id returns before the fetch is launched. The two ids are non-null from here
    // on.
    if (listingAlias == null) {
        Logger.logErrorWithFunctionName("invalid listing alias")
        state.showErrorSnackbar(R.string.something_went_wrong)
        return
    }
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        return
    }
    // Keyed on Unit, so the first fetch runs once per entry into composition. Later refetches come
    // only from the delete-success branches below.
    LaunchedEffect(Unit) {
        viewModel.getIncomeHistory(listingAlias, applicationId)
    }

    // Kept across recompositions and handed to the content, which owns showing and hiding the
    // delete dialog.
    val showDeleteCurrentIncomeDialog = remember { mutableStateOf(false) }
    val uiState =
        viewModel.uiState.collectAsStateWithLifecycle().value
    val deleteCurrentIncomeSuccess = viewModel.deleteCurrentIncomeSuccess.observeAsState().value
    val deletePastJobSuccess = viewModel.deletePastJobSuccess.observeAsState().value

    // This runs during composition rather than in an effect, so it repeats on every recomposition
    // while the observed value stays non-null. Clearing first and then refetching shows the
    // updated list after a delete.
    if (deleteCurrentIncomeSuccess != null) {
        viewModel.clearCurrentIncome()
        viewModel.getIncomeHistory(listingAlias, applicationId)
        state.showSuccessSnackbar(R.string.income_history_current_income_delete_success)
    }
    if (deletePastJobSuccess != null) {
        viewModel.clearPastJob()
        viewModel.getIncomeHistory(listingAlias, applicationId)
        state.showSuccessSnackbar(R.string.income_history_past_job_delete_success)
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val actions = listOf(TopAppBarActionItem(stringResource(R.string.toolbar_exit), null, onClick = { onExitAction() }))
            ConstellationTopAppBar(
                text = stringResource(R.string.income_history_toolbar_title),
                actions = actions,
                titleColor = ConstellationTheme.colors.textPrimary,
                actionTextColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            if (!isShowDoneButton) {
                // This `state` is local to the bottom bar lambda. The snackbar host below still
                // reads the screen's summary state.
                val state = ButtonState(text = stringResource(R.string.done))
                SingleButtonBar(buttonState = state, onClick = { onExitAction() })
            }
        },
        snackbarHost = {
            // Show snackbar at the top of the screen
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        }
    ) { innerPadding ->
        IncomeHistorySummaryContent(uiState = uiState, viewModel = viewModel, listingAlias = listingAlias, applicationId = applicationId, state = state, isProdFlow = isProdFlow, rentalApplicationViewModel = rentalApplicationViewModel, showDeleteCurrentIncomeDialog = showDeleteCurrentIncomeDialog, isShowDoneButton = isShowDoneButton, innerPadding = innerPadding)
    }
}
