package com.galvedex.android.searchbar.viewmodel

import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.ui.controls.chipgroup.ChipData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each list of region chips the repository holds into the searchbar text.
 */
internal class ChipCollector(
    private val mapSearchRepository: MapSearchRepository,
    private val viewModel: SearchbarViewModel,
) : FlowCollector<ArrayList<ChipData>> {
    override suspend fun emit(value: ArrayList<ChipData>) {
        viewModel.updateSearchbarStringForChips(value)
    }
}

/**
 * Puts the natural-language search chip into the searchbar text; when it is cleared, the region
 * chips the repository holds stand there again.
 */
internal class NlsChipCollector(
    private val mapSearchRepository: MapSearchRepository,
    private val viewModel: SearchbarViewModel,
) : FlowCollector<ChipData?> {
    override suspend fun emit(value: ChipData?) {
        viewModel.updateSearchbarStringForChips(value?.let { listOf(it) } ?: mapSearchRepository.chips.value.orEmpty())
    }
}

/**
 * Puts the school chip into the searchbar text; when it is cleared, the region chips the
 * repository holds stand there again.
 */
internal class SchoolChipCollector(
    private val mapSearchRepository: MapSearchRepository,
    private val viewModel: SearchbarViewModel,
) : FlowCollector<ChipData?> {
    override suspend fun emit(value: ChipData?) {
        viewModel.updateSearchbarStringForChips(value?.let { listOf(it) } ?: mapSearchRepository.chips.value.orEmpty())
    }
}

/**
 * Puts the single-item chip into the searchbar text; when it is cleared, the region chips the
 * repository holds stand there again.
 */
internal class SingleItemChipCollector(
    private val mapSearchRepository: MapSearchRepository,
    private val viewModel: SearchbarViewModel,
) : FlowCollector<ChipData?> {
    override suspend fun emit(value: ChipData?) {
        viewModel.updateSearchbarStringForChips(value?.let { listOf(it) } ?: mapSearchRepository.chips.value.orEmpty())
    }
}
