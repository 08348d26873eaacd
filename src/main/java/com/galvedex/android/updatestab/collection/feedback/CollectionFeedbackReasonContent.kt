package com.galvedex.android.updatestab.collection.feedback

import androidx.compose.runtime.Composable
import com.galvedex.android.updatestab.UpdatesTabUiEvent

/**
 * The second step of collection feedback: the reason for the thumbs up or down on the collection
 * in [state], reported through [eventHandler].
 */
interface CollectionFeedbackReasonContent {
    @Composable
    fun Content(
        state: CollectionFeedbackState,
        eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
        closeAction: () -> Unit,
    )
}
