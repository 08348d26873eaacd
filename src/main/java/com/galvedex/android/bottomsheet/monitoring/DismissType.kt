package com.galvedex.android.bottomsheet.monitoring

/**
 * How a sheet was dismissed.
 */
enum class DismissType {
    SCRIM_TAP,
    GESTURE,
    BACK,
    BUTTON,
    UNKNOWN,
}
