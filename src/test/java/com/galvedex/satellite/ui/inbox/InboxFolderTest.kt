/*
 * Checks how inbox folders filter conversations by their archived and spam flags, and which undo
 * action is chosen from the folder a message belongs to.
 */
package com.galvedex.satellite.ui.inbox

import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.ui.UndoFolderMoveData
import org.junit.Assert.assertEquals
import org.junit.Test

class InboxFolderTest {

    private val plain = Message(messageId = "1", conversationId = "c1")
    private val archived = Message(messageId = "2", conversationId = "c2", isArchived = true)
    private val spam = Message(messageId = "3", conversationId = "c3", isSpam = true)
    private val archivedSpam = Message(messageId = "4", conversationId = "c4", isArchived = true, isSpam = true)
    private val all = listOf(plain, archived, spam, archivedSpam)

    @Test
    fun foldersFilterByArchivedAndSpamFlags() {
        // A message that is both archived and spam appears in ARCHIVED and in REPORTED. INBOX
        // keeps only messages with neither flag, and each result keeps the input order.
        assertEquals(listOf(plain), filterConversation(all, FolderMode.INBOX))
        assertEquals(listOf(archived, archivedSpam), filterConversation(all, FolderMode.ARCHIVED))
        assertEquals(listOf(spam, archivedSpam), filterConversation(all, FolderMode.REPORTED))
    }

    @Test
    fun undoOfAMoveReturnsTheConversationToItsFolder() {
        // The undo action sends a conversation back to its own folder. An inbox message gets
        // Unarchive and an archived one gets Archive. A message that is both archived and spam
        // gets Reported, so the spam flag decides its folder.
        assertEquals(
            SnackbarVisualsImplType.Unarchive("c1"),
            UndoFolderMoveData(getFolderMode(plain)).getActionType("c1")
        )
        assertEquals(
            SnackbarVisualsImplType.Archive("c2"),
            UndoFolderMoveData(getFolderMode(archived)).getActionType("c2")
        )
        assertEquals(
            SnackbarVisualsImplType.Reported("c4"),
            UndoFolderMoveData(getFolderMode(archivedSpam)).getActionType("c4")
        )
        // A null message falls back to the inbox folder.
        assertEquals(FolderMode.INBOX, getFolderMode(null))
    }
}
