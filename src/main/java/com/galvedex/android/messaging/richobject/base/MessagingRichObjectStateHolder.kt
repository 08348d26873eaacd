package com.galvedex.android.messaging.richobject.base

import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the rich object composable reads from its view model: the impression settings, and the UI
 * state flow of each model it is given.
 */
class MessagingRichObjectStateHolder(
    val impressionState: StateFlow<RichObjectImpressionReadyState>,
    val onModelProvided: (MessagingRichObjectModel) -> StateFlow<MessagingRichObjectUIState>,
)
