/*
 * A no-argument click handler that, when invoked, passes its stored date group to the
 * onDateSelected callback.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourDateGroup

internal class TourDateCarouselSelectAction(
    private val onDateSelected: (TourDateGroup) -> Unit,
    private val group: TourDateGroup,
) : Function0<Unit> {
    public override operator fun  invoke() {
      onDateSelected(group)
    }
}
