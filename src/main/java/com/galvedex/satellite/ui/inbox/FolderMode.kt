package com.galvedex.satellite.ui.inbox

import com.galvedex.satellite.data.local.Message

/**
 * The inbox folders a conversation can sit in.
 */
enum class FolderMode {
    INBOX,
    ARCHIVED,
    REPORTED
}

/**
 * The folder a conversation's message sits in: reported (spam) first, then archived, else the
 * inbox; no message counts as the inbox.
 */
fun getFolderMode(message: Message?): FolderMode = when {
    message?.isSpam == true -> FolderMode.REPORTED
    message?.isArchived == true -> FolderMode.ARCHIVED
    else -> FolderMode.INBOX
}
