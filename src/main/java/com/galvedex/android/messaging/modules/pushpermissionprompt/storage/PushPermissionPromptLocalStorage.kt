package com.galvedex.android.messaging.modules.pushpermissionprompt.storage

import kotlinx.coroutines.flow.Flow

/**
 * What the push-permission prompt remembers between launches: how often it was shown, when it was
 * last shown (0 when never), and how often messaging was opened since.
 */
interface PushPermissionPromptLocalStorage {
    fun getAttemptCountFlow(): Flow<Int>

    fun getLastPromptTimestampFlow(): Flow<Long>

    fun getZimOpensSinceLastPromptFlow(): Flow<Int>

    suspend fun setAttemptCount(count: Int)

    suspend fun setLastPromptTimestamp(timestamp: Long)

    suspend fun setZimOpensSinceLastPrompt(count: Int)
}
