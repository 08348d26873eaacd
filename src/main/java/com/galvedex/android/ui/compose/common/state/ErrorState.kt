package com.galvedex.android.ui.compose.common.state

/**
 * The error a screen state carries; a dialog message is shown when one is given.
 */
data class ErrorState(
    val dialogMessageState: DialogMessageState? = null,
)
