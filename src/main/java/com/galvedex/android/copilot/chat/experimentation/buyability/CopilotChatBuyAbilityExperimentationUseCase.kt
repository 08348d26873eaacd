/*
 * Declares one suspending Boolean query for whether buyability is enabled.
 */
package com.galvedex.android.copilot.chat.experimentation.buyability

interface CopilotChatBuyAbilityExperimentationUseCase {
    suspend fun isCopilotChatBuyAbilityEnabled(): Boolean
}
