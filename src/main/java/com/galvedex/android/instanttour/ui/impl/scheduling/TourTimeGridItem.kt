/*
 * Renders one row of the time grid in a lazy list: the index picks a list of TourTimeSlot, laid
 * out as a full-width Row that is padded by the device margin and has spacing between cells. Each
 * slot becomes an equally weighted column holding a TimeSlotButton, shown as selected when it
 * equals selectedSlot, and tapping it passes the slot to onTimeSelected. Spacers pad rows that
 * hold fewer than three slots.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourTimeSlot

internal class TourTimeGridItem(
    private val items: List<List<TourTimeSlot>>,
    private val spacing: Dp,
    private val selectedSlot: TourTimeSlot?,
    private val onTimeSelected: (TourTimeSlot) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override operator fun
            invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each lazy-list index selects one row of slots, so the index must lie within items; the
        // scope parameter is not used.
        val rowSlots: List<TourTimeSlot> = items[index]
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), modifier =
            Modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.deviceMarginMobile),
            verticalAlignment = Alignment.Top,) {
          rowSlots.forEach { slot ->
              Column(modifier = Modifier.weight(1.0F).height(TIME_ITEM_HEIGHT),
                  verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {
                  // Keep one click handler per callback/slot pair across recompositions.
                  val onClick = remember(onTimeSelected, slot) { TourTimeSlotSelectAction(onTimeSelected, slot) }
                  TimeSlotButton(label = slot.displayTime, selected = slot == selectedSlot,
                      onClick = onClick,)
              }
          }
          // Fill up short rows so every row keeps three equally wide cells.
          repeat(3 - rowSlots.size) {
              // Example: a row of two slots gets one Spacer, so three weight-1 cells split the
              // width. With more than three slots the count is negative, repeat adds nothing, and
              // the row simply has more cells.
              Spacer(modifier = Modifier.weight(1.0F).height(TIME_ITEM_HEIGHT))
          }
        }
    }
}
