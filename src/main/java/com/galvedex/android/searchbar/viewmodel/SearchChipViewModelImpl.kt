package com.galvedex.android.searchbar.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import javax.inject.Inject

/**
 * Priority when several chips exist: NLS query, then school, then a saved-search or
 * point-of-interest single item, then a lone custom-boundary or current-location chip, then any
 * chips as a region.
 */
@ContributesBinding(scope = AppScope::class, boundType = SearchChipViewModel::class)
class SearchChipViewModelImpl @Inject constructor(private val mapSearchRepository: MapSearchRepository) : ViewModel(), SearchChipViewModel {

    private var currentChipType: ChipDataType? = null
    private var previousChipType: ChipDataType? = null

    /**
     * Sets the chip type to be tracked, and as part of that sets the new chip expected to false if the chip has changed from the previous
     */
    override fun setCurrentChipType() {
        // Snapshot the old type before recomputing so the change check below compares old against
        // new.
        previousChipType = currentChipType
        val chips: List<ChipData>? = mapSearchRepository.chips.value
        val singleItemChip: ChipData? = mapSearchRepository.singleItemChip.value
        currentChipType = if (mapSearchRepository.nlsChip.value != null) {
            ChipDataType.NLS_QUERY
        } else if (mapSearchRepository.schoolChip.value != null) {
            ChipDataType.SCHOOL
        } else if (setOf(ChipDataType.SAVED_SEARCH, ChipDataType.POINT_OF_INTEREST).contains(singleItemChip?.type)) {
            singleItemChip?.type
        } else if (setOf(ChipDataType.CUSTOM_BOUNDARY, ChipDataType.CURRENT_LOCATION).contains(chips?.singleOrNull()?.type)) {
            chips?.singleOrNull()?.type
        } else if (!chips.isNullOrEmpty()) {
            ChipDataType.REGION
        } else {
            null
        }
        // Clear the flag only on a change to a different non-null type. Going to null or keeping
        // the same type leaves the flag as it was.
        if (!listOf(null, previousChipType).contains(currentChipType)) {
            mapSearchRepository.isNewChipExpected = false
        }
    }

    /**
     * returns a boolean of whether the home is actively changing from a chip change or search not from a chip change
     */
    override fun preventHomesUpdate(): Boolean {
        return when {
            mapSearchRepository.isNewChipExpected -> true
            // A current-location or point-of-interest chip on either side blocks the update even
            // when no new chip is expected.
            listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.POINT_OF_INTEREST).contains(previousChipType) -> true
            listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.POINT_OF_INTEREST).contains(currentChipType) -> true
            else -> false
        }
    }
}
