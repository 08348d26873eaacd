/*
 * Builds floor plan filter chips from bed selector states and decides which chips start selected,
 * based on a min/max bed-count range. Each state gets one chip, in list order. When there is more
 * than one state, an "All" chip is placed first, the selected indexes are adjusted for it, and a
 * matching placeholder state is inserted at the front of the caller's list. This keeps the list
 * and the chips aligned by index, so callers must pass a mutable list and expect it to change.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectCount
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanChipState
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorChipType
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FloorPlanSelectorStateBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun build(
        bedSelectorStateList: MutableList<BedSelectorState>,
        bedSelectCount: BedSelectCount
    ): FloorPlanSelectorState {
        val chips = bedSelectorStateList.map { state ->
            FloorPlanChipState(
                chipName = state.bedText,
                chipType = FloorPlanSelectorChipType.DEFAULT,
                id = "${state.bedText}-${state.unitSelectorStateList.size}"
            )
        }.toMutableList()
        // This is computed before the All chip and the placeholder are added, so the indexes refer
        // to the caller's original list.
        var selectedChip = getSelectedChipList(bedSelectorStateList, bedSelectCount)
        if (bedSelectorStateList.size > 1) {
            val all = stringProvider.getString(R.string.bdp_caf_all).also { all ->
                chips.add(
                    0,
                    FloorPlanChipState(
                        chipName = all,
                        chipType = FloorPlanSelectorChipType.ALL,
                        id = all
                    )
                )
            }
            // If every group matched, only the All chip at index 0 is selected. Otherwise each
            // index moves one step past the All chip: matches [1, 2] out of 4 groups become [2,
            // 3].
            selectedChip = if (selectedChip.size == bedSelectorStateList.size) {
                listOf(0)
            } else {
                selectedChip.map { it + 1 }
            }
            // The placeholder has numBeds -1 and is added after selection, so it is never tested
            // against the range. It shares its position with the All chip.
            bedSelectorStateList.add(0, BedSelectorState(numBeds = -1, bedText = all))
        }

        return FloorPlanSelectorState(
            chipStateList = chips,
            selectedChipList = selectedChip,
        )
    }

    /**
     * Collects the indexes of matching states, or [0] when none match. With several groups, that
     * fallback [0] becomes 1 after the shift, which selects the first real chip. An empty list
     * still yields [0], even though there are no chips.
     */
    private fun getSelectedChipList(
        bedSelectorStateList: MutableList<BedSelectorState>,
        bedSelectCount: BedSelectCount
    ) = bedSelectorStateList.mapIndexedNotNull { index, state ->
        index.takeIf { isChipShouldBeSelected(state, bedSelectCount) }
    }.ifEmpty { listOf(0) }

    /**
     * A value of -1 means that side of the range is open. For example, min 2 with max -1 selects
     * groups with 2 or more beds, and min 2 with max 3 selects groups with exactly 2 or 3 beds,
     * inclusive.
     */
    private fun isChipShouldBeSelected(
        state: BedSelectorState,
        bedSelectCount: BedSelectCount
    ) = if (bedSelectCount.min == -1 && bedSelectCount.max == -1) {
        true
    } else if (bedSelectCount.min == -1) { // no min set, we need to compare max
        state.numBeds <= bedSelectCount.max
    } else if (bedSelectCount.max == -1) { // no max set, we need to compare min
        state.numBeds >= bedSelectCount.min
    } else { // both set, we need to check if it's within range
        state.numBeds in bedSelectCount.min..bedSelectCount.max
    }

    private companion object
}
