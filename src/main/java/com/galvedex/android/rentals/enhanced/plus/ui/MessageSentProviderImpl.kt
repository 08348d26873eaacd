/*
 * Renders success-style snackbars confirming a sent message, and Anvil binds this class as the
 * app-scoped MessageSentProvider, so code that injects that interface receives this
 * implementation.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.rentals.enhancedplus.impl.R

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessageSentProviderImpl @Inject constructor() : MessageSentProvider {
    /**
     * Declared without override, so callers reach it only through the concrete class; the text
     * comes from the message_sent string resource.
     */
    @Composable
    fun MessageSentSnackbar() {
        StyledSnackbar(
            snackbarType = SnackbarType.SUCCESS,
            message = stringResource(R.string.message_sent),
        )
    }

    /**
     * Passes custom content instead of a message string, and pads it horizontally by the theme's
     * default spacing.
     */
    @Composable
    override fun MessageBeingSentSnackbarWithLegal() {
        StyledSnackbar(
            snackbarType = SnackbarType.SUCCESS,
            content = { MessageBeingSentContent() },
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        )
    }
}
