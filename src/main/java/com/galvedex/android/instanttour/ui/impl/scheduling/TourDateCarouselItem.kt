/*
 * Renders one date cell of a lazy list: the index picks a TourDateGroup, which is drawn as a
 * DatePill inside a square column whose sides are DATE_ITEM_SIZE. The pill shows as selected when
 * the group equals selectedDate, and tapping it passes that group to onDateSelected.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourDateGroup

internal class TourDateCarouselItem(
    private val items: List<TourDateGroup>,
    private val selectedDate: TourDateGroup?,
    private val onDateSelected: (TourDateGroup) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override operator fun
            invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each lazy-list index selects one date group, so the index must lie within items; the
        // scope parameter is not used.
        val group: TourDateGroup = items[index]
        Column(Modifier.width(DATE_ITEM_SIZE).height(DATE_ITEM_SIZE), verticalArrangement =
            Arrangement.Top, horizontalAlignment = Alignment.Start,) {
          // Keep one click handler per callback/date pair across recompositions.
          val onClick = remember(onDateSelected, group) { TourDateCarouselSelectAction(onDateSelected, group) }
          DatePill(dayLabel = group.dayLabel, dateLabel = group.dateLabel,
              selected = group == selectedDate, onClick = onClick)
        }
    }
}
