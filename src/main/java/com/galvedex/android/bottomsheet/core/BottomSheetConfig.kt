package com.galvedex.android.bottomsheet.core

/**
 * What every sheet configuration carries: its identity, whether the user may dismiss it, and how
 * it is drawn.
 */
interface BottomSheetConfig {
    /** Identifies one shown instance of a sheet; a new instance starts at its initial detent. */
    val instanceId: String

    /** A key that stays the same for the same kind of sheet across instances, when there is one. */
    val stableKey: String?

    val isDismissible: Boolean
    val showDragHandle: Boolean
    val fullScreen: Boolean
}
