package com.galvedex.satellite.ui

import com.galvedex.satellite.ui.inbox.FolderMode
import com.galvedex.satellite.ui.inbox.SnackbarVisualsImplType

/**
 * The folder a conversation was in before a move, so the move can be undone.
 */
data class UndoFolderMoveData(val folderMode: FolderMode) {

    /**
     * The snackbar undo that moves the conversation back to folderMode.
     */
    fun getActionType(conversationId: String): SnackbarVisualsImplType = when (folderMode) {
        FolderMode.INBOX -> SnackbarVisualsImplType.Unarchive(conversationId)
        FolderMode.ARCHIVED -> SnackbarVisualsImplType.Archive(conversationId)
        FolderMode.REPORTED -> SnackbarVisualsImplType.Reported(conversationId)
    }
}
