/*
 * Holds the search results page searchbar state as two read-only flows over mutable ones: the text
 * built from chip labels, and a visibility flag read from a feature flag. initialize first
 * launches the flag read. It then starts four coroutines in viewModelScope, each turning one of
 * the repository's chip sources into a flow. Each source is collected by its own collector, which
 * gets the repository and this view model. updateSearchbarStringForChips replaces the text state
 * with a new SrpSearchbarState on each call.
 */
package com.galvedex.android.searchbar.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.searchbar.impl.R
import com.galvedex.android.searchbar.ui.state.SrpSearchbarState
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.controls.chipgroup.ChipData
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class, boundType = SearchbarViewModelInterface::class)
class SearchbarViewModel @Inject constructor (
    private val mapSearchRepository: MapSearchRepository,
    internal val stringProvider: StringProvider,
    private val featureFlagManager: FeatureFlagManager,
) : BaseSearchbarViewModel() {

    /**
     * Starts with empty text until a chip update emits. It is internal, so any code in the module
     * can emit into it.
     */
    internal val _srpSearchbarState: MutableStateFlow<SrpSearchbarState> =
        MutableStateFlow(SrpSearchbarState(queryString = ""))
    override val srpSearchbarState: StateFlow<SrpSearchbarState> =
        _srpSearchbarState.asStateFlow()

    /**
     * Backs isShowTextSearchbarOnSRP despite its pills name. It stays false until the feature flag
     * read in updateTextSearchbarVisibility finishes.
     */
    private val _isShowPillsOnSRP: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isShowTextSearchbarOnSRP: StateFlow<Boolean> =
        _isShowPillsOnSRP.asStateFlow()

    /**
     * Every call launches new collectors that run until viewModelScope is cleared, so a second
     * call adds a second set alongside the first.
     */
    override fun initialize() {
        updateTextSearchbarVisibility()

        viewModelScope.launch {
            mapSearchRepository.getChips()
                .asFlow()
                .collect(ChipCollector(mapSearchRepository, this@SearchbarViewModel))
        }

        viewModelScope.launch {
            mapSearchRepository.getNlsChip()
                .asFlow()
                .collect(NlsChipCollector(mapSearchRepository, this@SearchbarViewModel))
        }

        viewModelScope.launch {
            mapSearchRepository.getSchoolChip()
                .asFlow()
                .collect(SchoolChipCollector(mapSearchRepository, this@SearchbarViewModel))
        }

        viewModelScope.launch {
            mapSearchRepository.getSingleItemChip()
                .asFlow()
                .collect(SingleItemChipCollector(mapSearchRepository, this@SearchbarViewModel))
        }
    }

    /**
     * The flag value is emitted as is, and true means the text searchbar is shown. The work is
     * launched, so the state can still be false right after this returns.
     */
    fun updateTextSearchbarVisibility() {
        viewModelScope.launch {
            val hidePills = featureFlagManager.getFeatureFlag(
                ShoppingBooleanFeatureFlags.ANDROID_NLS_FILTER_COHESION_V2,
            )
            _isShowPillsOnSRP.emit(hidePills)
        }
    }

    /**
     * Null chips are dropped and the labels are joined with the delimiter string. For labels A and
     * B the text is A, then the delimiter, then B. An empty or all-null list emits empty text.
     */
    fun updateSearchbarStringForChips(chips: List<ChipData?>) {
        viewModelScope.launch {
            val newSearchBarString = chips.filterNotNull().joinToString(
                stringProvider.getString(R.string.search_bar_region_delimeter),
            ) { item ->
                item.label
            }
            _srpSearchbarState.emit(
                SrpSearchbarState(queryString = newSearchBarString),
            )
        }
    }
}
