/*
 * Stores each emitted total result count, which may be null, on the homes list domain, then
 * refreshes UI state when null or reconfigures the ad otherwise.
 */
package com.galvedex.android.search.results.page.list.drawer

import kotlinx.coroutines.flow.FlowCollector

class HomesListDomainCollector(private val viewModel: HomesListDrawerViewModel) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        viewModel.homesListDomain = viewModel.homesListDomain.copy(totalResultCount = value)

        if (value == null) {
            viewModel.updateUiState()
        } else {
            viewModel.adManagerUseCase.reconfigureAd()
        }
    }
}
