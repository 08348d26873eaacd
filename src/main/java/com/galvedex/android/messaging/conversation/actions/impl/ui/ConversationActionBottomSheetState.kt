package com.galvedex.android.messaging.conversation.actions.impl.ui

import com.galvedex.android.messaging.pub.model.NonSystemNonUserParticipant

/**
 * The participant a confirmation sheet names.
 */
data class ConversationActionBottomSheetState(val participant: NonSystemNonUserParticipant)
