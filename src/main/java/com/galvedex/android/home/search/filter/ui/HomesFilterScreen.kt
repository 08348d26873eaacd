/*
 * Shows the homes filter screen from a HomesFilterViewModel's view state: a loading indicator, an
 * error dialog, or the filter content with a save-search bottom sheet on top. The view model's
 * modalBottomSheetValue flow drives that sheet. An effect keyed on its collected value shows or
 * hides the Material3 sheet state, and the sheet content is composed only while that state is
 * Expanded. Saving or cancelling in the sheet goes through one dismiss lambda, which sets the flow
 * back to Hidden and may report a cancelled save. Permission dialogs open on one-shot events from
 * the view model, and the user's choice is passed back to it.
 */
package com.galvedex.android.home.search.filter.ui

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.MessageAlertDialog
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.forsale.ForSaleFilterScreen
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.home.search.filter.rentals.ForRentFilterScreen
import com.galvedex.android.home.search.filter.ui.state.HomesFilterOneShotEvents
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState
import com.galvedex.android.home.search.filter.util.FilterSummaryUtil
import com.galvedex.android.home.search.filter.viewmodel.HomesFilterViewModel
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.re.ui.savedsearchesscreen.SaveNewSearchViewModel
import com.galvedex.android.re.ui.savedsearchesscreen.SavedNewSearchViewModelFactory
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.saved.search.presentation.SavedSearchActions
import com.galvedex.android.saved.search.presentation.ui.SavedSearchTogglesProvider
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The suppression covers the derivedStateOf for the filter summary, which is built without
 * remember, so a new derived state object is created on every recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun HomesFilterScreen(
    viewModel: HomesFilterViewModel,
    savedNewSearchViewModelFactory: SavedNewSearchViewModelFactory,
    onSaveButtonClick: (SaveNewSearchEvent) -> Unit,
    forSaleFilterScreen: ForSaleFilterScreen,
    forRentFilterScreen: ForRentFilterScreen,
    listingTypeTabs: ListingTypeTabsProvider,
    commonFilterProvider: CommonFilterProvider,
    savedSearchTogglesProvider: SavedSearchTogglesProvider,
    savedSearchBottomSheetProvider: SavedSearchBottomSheetProvider,
    notificationSettingsLauncher: NotificationSettingsLauncher,
    deleteConfirmationContent: @Composable (
        deleteState: DeleteSearchDialogState,
        onFindSearchesButtonStateChanged: (Boolean) -> Unit
    ) -> Unit = { _, _ ->
        // Default no delete confirmation dialog
    }
) {
    val context = LocalContext.current
    // The activity is treated as nullable; the save-search view model is scoped to it, so other
    // callers using the same activity and factory share one instance, and CreationExtras.Empty is
    // passed when there is no activity.
    val activity = context.toFragmentActivity()
    val saveNewSearchViewModel: SaveNewSearchViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = savedNewSearchViewModelFactory,
        extras = activity?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    )

    // The summary is rebuilt from the view model's current searchFilter, with sold-by-agents
    // listings always included.
    val filterSummary by derivedStateOf {
        val filterSummaryUtil = FilterSummaryUtil(
            context = context,
            filter = viewModel.searchFilter,
            isForSavedSearch = true,
        )
        filterSummaryUtil.summaryString
    }

    val homesFilterViewState = viewModel.homesFilterViewState
    // The keys are the view-state flow object itself and the summary string, so the save-search
    // state is rebuilt when the summary text changes. Any saveSearchState assigned earlier is then
    // dropped.
    var saveSearchState by remember(homesFilterViewState, filterSummary) {
        mutableStateOf(
            SaveSearchState(
                savedSearchName = viewModel.getSaveSearchLocationDescription(context).orEmpty(),
                emailNotificationEnabled = true,
                pushNotificationEnabled = viewModel.searchFilter.isPushNotification,
                filterDescription = filterSummary
            )
        )
    }

    val scope = rememberCoroutineScope()
    val savedSearchModalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Dismissing always hides the sheet through the flow. It counts as a cancel unless the save
    // view model holds a new filter equal, for saved-search purposes, to the current one; for
    // example, a null newFilter always calls handleCancelSaveNewSearch.
    val onSaveNewSearchSheetDismiss = {
        viewModel.modalBottomSheetValue.update { SheetValue.Hidden }

        if (saveNewSearchViewModel.newFilter == null || saveNewSearchViewModel.newFilter?.equalsForSavedSearch(viewModel.searchFilter) != true) {
            viewModel.handleCancelSaveNewSearch()
        }
    }

    HandlePermissionRequests(
        model = viewModel,
        activity = activity,
        notificationSettingsLauncher = notificationSettingsLauncher
    )

    // Only this branch reads the collected value. The when covers the three view states: Loading,
    // Error and Result.
    when (val state = viewModel.homesFilterViewState.collectAsStateWithLifecycle().value) {
        HomesFilterViewState.Loading -> {
            CenteredLoadingIndicator()
        }
        is HomesFilterViewState.Error -> {
            HandleErrorState(state)
        }
        is HomesFilterViewState.Result -> {
            HomesFilterContentScaffold(
                filtersSnackbarState = viewModel.snackbarState.collectAsStateWithLifecycle()
            ) {
                HomesFilterScreenContent(
                    modifier = Modifier.fillMaxSize(),
                    forSaleFilterScreen = forSaleFilterScreen,
                    forRentFilterScreen = forRentFilterScreen,
                    listingTypeTabs = listingTypeTabs,
                    commonFilterProvider = commonFilterProvider,
                    savedSearchTogglesProvider = savedSearchTogglesProvider,
                    screenState = state.state,
                    onEvent = viewModel::onUiEvent,
                    deleteSearchDialog = deleteConfirmationContent
                )

                // Remembered with no keys, so these actions keep the callbacks captured at first
                // composition. Save, cancel and analytics actions all end by running the dismiss
                // lambda; save first forwards the event to onSaveButtonClick.
                val analyticsActions = remember {
                    SavedSearchActions(
                        onSaveSearchClick = { event ->
                            onSaveButtonClick(event)
                            onSaveNewSearchSheetDismiss()
                        },
                        onCancelSaveNewSearch = {
                            onSaveNewSearchSheetDismiss()
                        },
                        analyticsActions = {
                            onSaveNewSearchSheetDismiss()
                        }
                    )
                }

                // The sheet content is composed only once the sheet state has reached Expanded, so
                // it appears after show() has set that value and leaves the composition when the
                // state moves away from Expanded.
                if (savedSearchModalBottomSheetState.currentValue == SheetValue.Expanded) {
                    savedSearchBottomSheetProvider.Content(
                        state = saveSearchState,
                        actions = analyticsActions
                    )
                }
            }
        }
    }

    val modalBottomSheetValue = viewModel.modalBottomSheetValue.collectAsStateWithLifecycle().value
    // Keyed on the collected sheet value, but the branch reads the flow's current value. show()
    // and hide() run in the screen's remembered scope, so a key change restarts the effect without
    // cancelling an animation already started.
    LaunchedEffect(modalBottomSheetValue) {
        if (viewModel.modalBottomSheetValue.value == SheetValue.Expanded) {
            scope.launch { savedSearchModalBottomSheetState.show() }
        } else {
            scope.launch { savedSearchModalBottomSheetState.hide() }
        }
    }
}

@Composable
private fun OneShotEventProcessor(
    uiEventFlow: Flow<HomesFilterOneShotEvents>,
    onEventReceived: suspend (HomesFilterOneShotEvents) -> Unit
) {
    // Keyed on Unit, so collection starts once when this enters composition and stops when it
    // leaves. collectLatest cancels a handler that is still suspended when a newer event arrives.
    LaunchedEffect(key1 = Unit) {
        uiEventFlow.collectLatest { event ->
            onEventReceived(event)
        }
    }
}

@Composable
private fun HandleErrorState(state: HomesFilterViewState.Error) {
    // Keyed on errorState, so a new error object shows the dialog again after an earlier one was
    // dismissed. Nothing is shown when dialogMessageState is null.
    var showDialog by remember(state.errorState) { mutableStateOf(true) }
    if (showDialog) {
        state.errorState.dialogMessageState?.let {
            MessageAlertDialog(
                state = it,
                onDismiss = { showDialog = false }
            )
        }
    }
}

@Composable
private fun HandlePermissionRequests(
    model: HomesFilterViewModel,
    activity: Activity,
    notificationSettingsLauncher: NotificationSettingsLauncher
) {
    // The dialog stays up until an action is chosen; that action both hides it and is reported to
    // the view model.
    var showPermissionDialog by remember { mutableStateOf(false) }

    if (showPermissionDialog) {
        notificationSettingsLauncher.ShowDialog(
            activity = activity,
            onValidatePermissionAfterTerminate = { action ->
                showPermissionDialog = false
                model.onNotificationSettingOSPromptSelection(action)
            }
        )
    }

    OneShotEventProcessor(
        uiEventFlow = model.uiOneShotEvent
    ) {
        // ShowPermissionDialog is the only event handled here; it just sets the flag that composes
        // the dialog above.
        when (it) {
            is HomesFilterOneShotEvents.ShowPermissionDialog -> {
                showPermissionDialog = true
            }
        }
    }
}
