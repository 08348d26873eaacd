package com.galvedex.android.illuminate.common.ui.compose

/**
 * How a standalone bottom sheet was last closed; it decides which of the sheet's actions is sent
 * once the sheet is hidden.
 */
enum class BottomSheetClosingSource {
    UNKNOWN,
    CLOSE_BUTTON,
    SWIPE_DOWN,
    BACK_PRESS,
}
