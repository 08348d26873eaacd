package com.galvedex.android.callscheduler.ui.components.constants

/**
 * Keys of the values the call scheduler keeps in its client-side data map besides the form's
 * fields, named after the constants.
 */
enum class DataName(val value: String) {
    TIME_SELECTED("TIME_SELECTED"),
    ABAD_HAS_SEEN("ABAD_HAS_SEEN"),
}
