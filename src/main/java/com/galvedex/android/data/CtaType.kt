package com.galvedex.android.data

/**
 * The kind of a recommended call to action.
 */
enum class CtaType {
    UNKNOWN,
    REQUEST_A_TOUR,
    SCHEDULE_TOUR
}
