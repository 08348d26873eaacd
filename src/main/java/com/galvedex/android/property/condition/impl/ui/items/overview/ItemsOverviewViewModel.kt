/*
 * Drives the items overview screen of a property condition report, identified by the report id
 * taken from saved state. load() fetches the report status, its components and the space types
 * with equipment in parallel, then publishes one screen state made by ItemsOverviewStateBuilder.
 * handleAction routes user input either to repository writes or to event flows. Writes raise a
 * submitting flag and report failures as snackbar events. Event flows such as navigation, snackbar
 * and dialogs keep their value until the UI calls the matching clear or hide method, and a
 * StateFlow skips a value equal to the current one.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewStateBuilder
import com.galvedex.android.property.condition.impl.ui.items.overview.state.MarkConditionDialogState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarEvent
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ItemsOverviewViewModel(
    private val repository: ComponentRepository,
    private val dashboardRepository: DashboardRepository,
    private val itemsOverviewStateBuilder: ItemsOverviewStateBuilder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when "reportId" is absent, so the ViewModel cannot
     * be built without it.
     */
    val reportId: Long = checkNotNull(savedStateHandle.get<Long>("reportId"))

    /**
     * Starts as Loading, and load() never sets Loading again. A reload after adding an item keeps
     * the old content on screen until the new state replaces it.
     */
    private val _uiState =
        MutableStateFlow<ItemsOverviewState>(ItemsOverviewState.Loading)
    val uiState: StateFlow<ItemsOverviewState> = _uiState.asStateFlow()

    /**
     * Covers only the write calls in createPropertyItem and markAllAsGood, not load().
     */
    private val _isSubmittedDataLoading = MutableStateFlow(false)
    val isSubmittedDataLoading: StateFlow<Boolean> = _isSubmittedDataLoading.asStateFlow()

    private val _snackbarEvent = MutableStateFlow<PropertyConditionSnackbarEvent?>(null)
    val snackbarEvent: StateFlow<PropertyConditionSnackbarEvent?> = _snackbarEvent.asStateFlow()

    private val _markConditionDialogState =
        MutableStateFlow<MarkConditionDialogState>(MarkConditionDialogState.Hide)
    val markConditionDialogState: StateFlow<MarkConditionDialogState> = _markConditionDialogState.asStateFlow()

    private val _navigationEvent = MutableStateFlow<ItemsOverviewNavigationAction?>(null)
    val navigationEvent: StateFlow<ItemsOverviewNavigationAction?> = _navigationEvent.asStateFlow()

    private val _showUneditableDialog = MutableStateFlow(false)
    val showUneditableDialog: StateFlow<Boolean> = _showUneditableDialog.asStateFlow()

    fun load() {
        viewModelScope.launch {
            // All three requests start at once, so the total wait is roughly the slowest call
            // rather than their sum. If the status check stops the load early, the other two
            // results are never read.
            val propertyConditionDeferred =
                async { dashboardRepository.getPropertyCondition(reportId) }
            val componentsDeferred =
                async { repository.getPropertyConditionComponents(reportId, true, true) }
            val equipmentTypesDeferred =
                async { repository.getUnusedItemTypes() }

            when (val propertyResult = propertyConditionDeferred.await()) {
                is RepoResult.Content -> {
                    val status = propertyResult.data.propertyConditionStatus
                    // A missing status counts as not editable. The screen then shows the
                    // uneditable dialog instead of content, and uiState stays at whatever it held,
                    // for example Loading on first entry.
                    if (status == null || !status.isEditableStatus) {
                        _showUneditableDialog.value = true
                        return@launch
                    }
                }

                is RepoResult.Error -> {
                    _uiState.value =
                        ItemsOverviewState.Error(errorMessage = R.string.pcr_something_went_wrong)
                    return@launch
                }

                RepoResult.NetworkError -> {
                    _uiState.value =
                        ItemsOverviewState.Error(errorMessage = R.string.pcr_network_error)
                    return@launch
                }
            }

            // Reached only for an editable report. The builder receives both RepoResults whole, so
            // it decides how their errors appear on screen.
            val equipmentTypesResult = equipmentTypesDeferred.await()
            val componentsResult = componentsDeferred.await()
            val newState =
                itemsOverviewStateBuilder.buildState(equipmentTypesResult, componentsResult)
            _uiState.value = newState
        }
    }

    fun handleAction(action: ItemsOverviewAction) {
        when (action) {
            is ItemsOverviewAction.AddCustomItem -> {
                // Custom items always use the Custom backend name as their type, while space items
                // pass the type carried by the action.
                createPropertyItem(
                    action.propertyComponentId,
                    action.label,
                    ComponentType.Custom.backendName
                )
            }

            is ItemsOverviewAction.AddSelectedSpaceItem -> {
                createPropertyItem(
                    action.propertyComponentId,
                    action.label,
                    action.itemType,
                )
            }

            is ItemsOverviewAction.MarkItemCondition -> {
                val itemName = action.item.label
                showMarkConditionDialog(
                    action.item.id,
                    itemName
                )
            }

            // The UI sends this after showing a snackbar, so the same event can be set again later
            // and still be delivered.
            ItemsOverviewAction.ClearSnackbarState -> {
                clearSnackbarEvent()
            }

            ItemsOverviewAction.MarkAllAsGood -> {
                markAllAsGood()
            }

            // This stays set until clearNavigationEvent. A second GoBack sent before clearing is
            // an equal value and does not emit again.
            ItemsOverviewAction.GoBack -> {
                _navigationEvent.value = ItemsOverviewNavigationAction.GoBack
            }

            ItemsOverviewAction.Next -> {
                _navigationEvent.value = ItemsOverviewNavigationAction.Next
            }
        }
    }

    fun createPropertyItem(
        propertyComponentId: Long,
        label: String,
        itemType: String
    ) {
        // The flag is set before launching, so the UI can block input at once.
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {
            when (repository.createPropertyItem(propertyComponentId, label, itemType)) {
                is RepoResult.Content -> {
                    // load() launches its own coroutine and returns at once. The flag is therefore
                    // cleared while the reload is still running.
                    load()
                }

                RepoResult.Error -> {
                    _snackbarEvent.value =
                        PropertyConditionSnackbarEvent.ErrorAddingItem
                }

                RepoResult.NetworkError -> {
                    _snackbarEvent.value =
                        PropertyConditionSnackbarEvent.NetworkError
                }
            }

            // Runs after every branch, so the flag never stays true once the call returns.
            _isSubmittedDataLoading.value = false
        }
    }

    fun sendSnackbarEvent(propertyConditionSnackbarEvent: PropertyConditionSnackbarEvent) {
        _snackbarEvent.value = propertyConditionSnackbarEvent
    }

    /**
     * Must follow each handled navigation so a later action of the same kind can emit.
     */
    fun clearNavigationEvent() {
        _navigationEvent.value = null
    }

    /**
     * Dismisses the dialog raised by load() for a non-editable report.
     */
    fun hideUneditableDialog() {
        _showUneditableDialog.value = false
    }

    private fun markAllAsGood() {
        _isSubmittedDataLoading.value = true
        viewModelScope.launch {

            // One call marks every item of this report as Good. On success the screen moves
            // straight to Next without reloading.
            when (repository.markItemsCondition(reportId, ItemStatus.Good)) {
                is RepoResult.Content -> {
                    _navigationEvent.value = ItemsOverviewNavigationAction.Next
                }

                RepoResult.NetworkError -> {
                    _snackbarEvent.value =
                        PropertyConditionSnackbarEvent.NetworkError
                }

                // A general error here shows SomethingWentWrong, while a failed item creation
                // shows ErrorAddingItem.
                RepoResult.Error -> {
                    _snackbarEvent.value =
                        PropertyConditionSnackbarEvent.SomethingWentWrong
                }
            }

            _isSubmittedDataLoading.value = false
        }
    }

    private fun clearSnackbarEvent() {
        _snackbarEvent.value = null
    }

    private fun showMarkConditionDialog(itemId: Long, itemName: String) {
        // Carries the item id and label so the dialog can name the item and act on it. It stays
        // shown until hideMarkConditionDialog is called.
        _markConditionDialogState.value = MarkConditionDialogState.Show(
            itemName = itemName,
            itemId = itemId
        )
    }

    fun hideMarkConditionDialog() {
        _markConditionDialogState.value = MarkConditionDialogState.Hide
    }
}
