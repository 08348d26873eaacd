package com.galvedex.android.ui.controls.model

/**
 * How a Z dialog ended: PENDING until the user accepts, rejects, closes it or taps outside.
 */
enum class ZDialogResult {
    PENDING,
    ACCEPTED,
    REJECTED,
    CLOSED,
    CLICKED_OUTSIDE
}
