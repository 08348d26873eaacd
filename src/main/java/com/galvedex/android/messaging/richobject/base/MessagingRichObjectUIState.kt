package com.galvedex.android.messaging.richobject.base

import androidx.compose.runtime.Composable

/**
 * What a rich object in a message shows: a loader, its rendered content, or (on error) its
 * fallback.
 */
sealed interface MessagingRichObjectUIState {
    data object Loading : MessagingRichObjectUIState

    data class Ready(val content: @Composable () -> Unit) : MessagingRichObjectUIState

    data object Error : MessagingRichObjectUIState
}
