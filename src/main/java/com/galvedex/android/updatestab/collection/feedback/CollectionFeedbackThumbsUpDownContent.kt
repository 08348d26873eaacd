package com.galvedex.android.updatestab.collection.feedback

import androidx.compose.runtime.Composable
import com.galvedex.android.updatestab.UpdatesTabUiEvent

/**
 * The first step of collection feedback: a thumbs up or down on the collection in [state],
 * reported through [eventHandler].
 */
interface CollectionFeedbackThumbsUpDownContent {
    @Composable
    fun Content(
        state: CollectionFeedbackState,
        eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
        closeAction: () -> Unit,
    )
}
