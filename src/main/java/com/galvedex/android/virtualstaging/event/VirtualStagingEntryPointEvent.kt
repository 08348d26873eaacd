package com.galvedex.android.virtualstaging.event

/**
 * What a user did on a virtual staging entry point.
 */
sealed interface VirtualStagingEntryPointEvent {
    /** The entry point was clicked on the photo [selectedId]. */
    data class OnEntryPointClicked(val selectedId: String) : VirtualStagingEntryPointEvent
}
