/*
 * A no-argument click handler that, when invoked, passes its stored time slot to the
 * onTimeSelected callback.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourTimeSlot

internal class TourTimeSlotSelectAction(
    private val onTimeSelected: (TourTimeSlot) -> Unit,
    private val slot: TourTimeSlot,
) : Function0<Unit> {
    public override operator fun  invoke() {
      onTimeSelected(slot)
    }
}
