/*
 * Adapts a flow of search results into homes-list view states, choosing the state from each
 * Resource's status. Loading maps directly, and success is mapped through the view model. An error
 * is logged to telemetry and turned into an error dialog state. Each mapped state is emitted to
 * the wrapped collector before emit returns.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.home.search.filter.util.getFilterParams
import com.galvedex.android.propertylist.ui.screen.state.HomesListViewState
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.compose.common.state.DialogMessageState
import com.galvedex.android.ui.compose.common.state.ErrorState
import com.galvedex.android.webservices.ZillowError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted search [Resource] to a [HomesListViewState] and forwards it downstream.
 */
@Suppress("UNCHECKED_CAST")
class SavedSearchViewModelMapCollector<T>(
    private val collector: FlowCollector<HomesListViewState>,
    private val model: SavedSearchViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a Resource. The type arguments are erased, so only the
        // Resource part is checked here.
        val resource = value as Resource<MappableItemContainerInterface, ZillowError>
        val viewState = when (resource.status) {
            Resource.Status.LOADING -> HomesListViewState.Loading
            // The success mapping is an extension declared in the view model's scope, so
            // with(model) is needed to call it.
            Resource.Status.SUCCESS -> with(model) { resource.getSuccessfulResourceState() }
            Resource.Status.ERROR -> {
                val filter = model.filter
                // Error data may be null; the logged message and code are then null too.
                val errorData = resource.errorData as ZillowError?
                model.telemetry.logEvent(
                    Telemetry.Event(
                        "SaveSearchViewModel API Search Error", hashMapOf(
                            "LogLevel" to "ERROR",
                            "errorMessage" to errorData?.errorText,
                            "errorCode" to errorData?.errorCode,
                            "filterParams" to filter.value?.let { filterValue ->
                                filterValue.getFilterParams()
                            }
                        )
                    )
                )
                val title = model.stringProvider.getString(R.string.master_network_error_title_case)
                // The title comes from the base resources, and the message from a separate
                // module's resources.
                val message = model.stringProvider.getString(com.galvedex.android.re.ui.R.string.saved_search_update_error_message)
                HomesListViewState.Error(
                    ErrorState(
                        DialogMessageState(
                            message,
                            title,
                        )
                    )
                )
            }
        }
        // Emit suspends until the downstream collector has handled this state.
        collector.emit(viewState)
    }
}
