package com.galvedex.satellite.ui.broadcast

import com.galvedex.satellite.ui.inbox.SnackbarVisualsImplType

/**
 * Told when a conversation moved to another folder, to show the outcome; actionType, when set,
 * offers to undo the move.
 */
interface OnConversationMovedListener {
    fun onConversationMoved(message: String, isSuccess: Boolean, actionType: SnackbarVisualsImplType?)
}
