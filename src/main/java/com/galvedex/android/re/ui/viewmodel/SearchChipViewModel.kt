/*
 * Sorts the map search's current chips into a single chip type and decides whether home results
 * should be held back. setCurrentChipType moves the old type into previousChipType, then reads the
 * repository's chip values. It clears the repository's new-chip flag once a different, non-null
 * type appears. preventHomesUpdate reads both stored types, so its answer depends on
 * setCurrentChipType having run first.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.controls.chipgroup.ChipDataType

internal class SearchChipViewModel(
    private val mapSearchRepository: MapSearchRepository
) : ViewModel() {
    interface Factory {
        fun create(mapSearchRepository: MapSearchRepository): SearchChipViewModel
    }

    private var previousChipType: ChipDataType? = null

    private var currentChipType: ChipDataType? = null

    fun setCurrentChipType() {
        previousChipType = currentChipType
        val chips = mapSearchRepository.chips.value
        val singleItemChip = mapSearchRepository.singleItemChip.value

        // Checked in priority order. Example: exactly one CUSTOM_BOUNDARY chip gives
        // CUSTOM_BOUNDARY, but two chips of any kind fall through to REGION.
        currentChipType = when {
            mapSearchRepository.nlsChip.value != null -> ChipDataType.NLS_QUERY
            mapSearchRepository.schoolChip.value != null -> ChipDataType.SCHOOL
            setOf(ChipDataType.SAVED_SEARCH, ChipDataType.POINT_OF_INTEREST).contains(singleItemChip?.type) -> singleItemChip?.type
            setOf(ChipDataType.CUSTOM_BOUNDARY, ChipDataType.CURRENT_LOCATION).contains(chips?.singleOrNull()?.type) -> chips?.singleOrNull()?.type
            chips?.isNotEmpty() == true -> ChipDataType.REGION
            else -> null
        }

        // Example: previous REGION and current SCHOOL clears the flag, while current REGION again
        // or null leaves it set.
        if (!listOf(null, previousChipType).contains(currentChipType)) {
            mapSearchRepository.isNewChipExpected = false
        }
    }

    /**
     * Both chip types count, so a current-location chip still blocks updates one call after it is
     * replaced.
     */
    fun preventHomesUpdate(): Boolean {
        /**
         * Homes updates are prevented while a new chip is expected,
         * or when the previous or current chip is a current-location
         * or point-of-interest chip.
         */
        return mapSearchRepository.isNewChipExpected ||
                listOf(previousChipType, currentChipType)
                    .any {
                        listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.POINT_OF_INTEREST).contains(it)
                    }
    }
}
