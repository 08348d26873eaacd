package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's conversation and unread counts, kept as a single row.
 */
@Entity(tableName = "messagecounts")
data class MessageCounts(
    @PrimaryKey val countsId: Int = 0,
    val lastMessageDateMs: Long = 0,
    val conversationCount: Int = 0,
    val unreadConversationCount: Int = 0,
    val unreadMessageCount: Int = 0
)
