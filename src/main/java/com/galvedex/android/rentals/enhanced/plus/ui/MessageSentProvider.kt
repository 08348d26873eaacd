package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.runtime.Composable

/**
 * Provider for the message sent snackbar with legal
 */
interface MessageSentProvider {

    /**
     * Snackbar shown while a message is being sent, with legal text
     */
    @Composable
    fun MessageBeingSentSnackbarWithLegal()
}
