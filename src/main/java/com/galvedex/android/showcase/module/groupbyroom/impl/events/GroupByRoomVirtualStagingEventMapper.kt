/*
 * Turns virtual staging entry point events into group-by-room events; the exhaustive when maps an
 * entry point click to the virtual staging button click event.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.events

import com.galvedex.android.virtualstaging.event.VirtualStagingEntryPointEvent
import javax.inject.Inject

class GroupByRoomVirtualStagingEventMapper @Inject constructor() {
    internal fun mapToShowcaseEvent(event: VirtualStagingEntryPointEvent): GroupByRoomEvent =
        when (event) {
            is VirtualStagingEntryPointEvent.OnEntryPointClicked ->
                GroupByRoomEvent.OnVirtualStagingButtonClicked(event.selectedId)
        }
}
