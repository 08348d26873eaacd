package com.galvedex.android.constellation.lib.compose.m3.snackbar

/**
 * Kind of message a styled snackbar shows; picks the matching Constellation.colorT3.toast colors.
 */
enum class SnackbarType {
    SUCCESS,
    INFO,
    WARNING,
    CRITICAL,
}
