package com.galvedex.satellite.ui.conversation

import androidx.compose.runtime.MutableState

/**
 * The flags of the conversation screen's dialogs: the report confirmation, the unavailable-listing
 * notice and the unsent-attachments exit warning. null or false hides a dialog.
 */
class ConversationDialogState(
    val reportedDialogShown: MutableState<Boolean?>,
    val emptyUrlDialogShown: MutableState<Boolean?>,
    val draftDialogShown: MutableState<Boolean?>,
)
