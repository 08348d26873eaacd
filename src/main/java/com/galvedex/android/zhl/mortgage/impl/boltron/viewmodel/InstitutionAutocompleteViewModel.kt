/*
 * Backs the institution field. Each text change cancels the previous search job, then either
 * clears the list for short text or launches a use-case call. A successful result replaces the
 * suggestions published as a StateFlow.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.zhl.mortgage.domain.MortgageScreenState
import com.galvedex.android.zhl.mortgage.impl.domain.FetchZhlQuickAppInstitutionsUseCase
import com.galvedex.android.zhl.mortgage.impl.network.data.InstitutionDataModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Suggests financial institutions for the text typed into an institution field: from three
 * characters on, each new text replaces the search running for the one before.
 */
class InstitutionAutocompleteViewModel @VMInject constructor(
    private val fetchZhlQuickAppInstitutionsUseCase: FetchZhlQuickAppInstitutionsUseCase,
) : ViewModel() {
    /**
     * Starts empty; only onQueryChange writes to it.
     */
    private val _institutions = MutableStateFlow<List<InstitutionDataModel>>(emptyList())
    val institutions: StateFlow<List<InstitutionDataModel>> = _institutions.asStateFlow()

    /**
     * Only the latest search job is kept, so the next change can cancel it.
     */
    private var search: Job? = null

    fun onQueryChange(query: String) {
        // Cancelling before the length check means a too-short query also stops a search still
        // running before the list is cleared.
        search?.cancel()
        // Length is counted after trimming, so "  ab " (2) clears the list while "abc" (3) starts
        // a search. The use case receives the untrimmed text.
        if (query.trim().length < MIN_QUERY_LENGTH) {
            _institutions.value = emptyList()
            return
        }
        search = viewModelScope.launch {
            val result = fetchZhlQuickAppInstitutionsUseCase(query)
            // Any result other than Success, or a Success without institutions, empties the list.
            _institutions.value = (result as? MortgageScreenState.Success)?.pageModel?.institutions.orEmpty()
        }
    }

    private companion object {
        const val MIN_QUERY_LENGTH = 3
    }
}
