package com.galvedex.android.submitflow.repo.models

/**
 * Color theme of a submit flow tag; UNKNOWN for a theme the app does not know.
 */
enum class SubmitFlowAppearanceEnum {
    AQUA,
    ERROR,
    GRAY,
    GREEN500,
    INFO,
    ORANGE,
    PURPLE,
    SUCCESS,
    WARNING,
    UNKNOWN;

    companion object {
        fun safeValueOf(rawValue: String): SubmitFlowAppearanceEnum = entries.find { it.name == rawValue } ?: UNKNOWN
    }
}
