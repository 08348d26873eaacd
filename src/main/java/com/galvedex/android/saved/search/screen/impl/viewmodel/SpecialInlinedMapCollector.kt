/*
 * Turns search results into list states, one for each value the upstream flow emits. It relies on
 * the view model for success mapping, telemetry, the current filter and localized strings.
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
 * Maps each emitted search [Resource] to a [HomesListViewState] and forwards it to [collector].
 * Search errors are also logged to telemetry.
 */
class SpecialInlinedMapCollector<T>(
    private val collector: FlowCollector<HomesListViewState>,
    private val viewModel: SavedSearchViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The values are treated as Resources. With erasure, only the Resource class is checked,
        // so a value of any other class makes this cast throw.
        val resource = value as Resource<MappableItemContainerInterface, ZillowError>
        val resultState: HomesListViewState = when (resource.status) {
            Resource.Status.LOADING -> HomesListViewState.Loading
            // getSuccessfulResourceState is an extension scoped to the view model, so it needs the
            // view model as receiver through with.
            Resource.Status.SUCCESS -> with(viewModel) { resource.getSuccessfulResourceState() }
            Resource.Status.ERROR -> {
                // The error data may be absent. errorText and errorCode then go into the event as
                // null values.
                val error = resource.errorData as ZillowError?
                viewModel.telemetry.logEvent(
                    Telemetry.Event(
                        "SaveSearchListFragment API Search Error",
                        hashMapOf(
                            "LogLevel" to "ERROR",
                            "errorMessage" to error?.errorText,
                            "errorCode" to error?.errorCode,
                            "filterParams" to viewModel.filter.value?.getFilterParams()
                        )
                    )
                )
                // Both texts are looked up through stringProvider at emit time, so they follow the
                // current locale.
                val errorState = DialogMessageState(
                    viewModel.stringProvider.getString(com.galvedex.android.re.ui.R.string.saved_search_update_error_message),
                    viewModel.stringProvider.getString(R.string.master_network_error_title_case)
                )
                HomesListViewState.Error(
                    ErrorState(errorState)
                )
            }
        }
        // Exactly one state goes downstream for every upstream value, including Loading, so the
        // list always reflects the latest status.
        collector.emit(resultState)
    }
}
