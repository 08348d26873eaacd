/*
 * Declares a suspending check for whether copilot chat is enabled.
 */
package com.galvedex.android.copilot.chat

interface CopilotChatExperimentationUseCase {
    suspend fun isCopilotChatEnabled(): Boolean
}
