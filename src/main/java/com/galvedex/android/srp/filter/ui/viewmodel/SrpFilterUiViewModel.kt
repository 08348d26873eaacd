/*
 * Derives the filters button state from the repository's active-pill count. The state is seeded at
 * once from the current count, then rebuilt on each count the repository emits. The builder's
 * first argument is null in both places. Anvil binds the class as SrpFilterUiViewModelInterface.
 */
package com.galvedex.android.srp.filter.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import com.galvedex.android.searchbar.ui.state.FiltersButtonStateBuilder
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the filters button's count and label in step with the number of active filter pills.
 */
@ContributesBinding(AppScope::class, boundType = SrpFilterUiViewModelInterface::class)
class SrpFilterUiViewModel @Inject constructor(
    private val filtersButtonStateBuilder: FiltersButtonStateBuilder,
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
) : BaseSrpFilterUiViewModel() {

    /**
     * Seeding from the current count means readers see a matching state before the collecting
     * coroutine has run.
     */
    private val _filtersButtonState: MutableStateFlow<FiltersButtonState> =
        MutableStateFlow(
            filtersButtonStateBuilder.build(null, searchFilterPillsRepository.activeFilterPillsCount.value)
        )

    init {
        // Collection runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            searchFilterPillsRepository.activeFilterPillsCount.collect { count ->
                _filtersButtonState.value = filtersButtonStateBuilder.build(null, count)
            }
        }
    }

    /**
     * A read-only view, so only this class writes the state.
     */
    override fun getFiltersButtonState(): StateFlow<FiltersButtonState> = _filtersButtonState.asStateFlow()
}
