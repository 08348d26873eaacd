package com.galvedex.android.constellation.lib.compose.m3.inlinealert

/**
 * Severity of an inline alert; picks its Constellation.colorT3.alert colors and icon.
 */
enum class InlineAlertType {
    Success,
    Info,
    Warning,
    Critical,
}
