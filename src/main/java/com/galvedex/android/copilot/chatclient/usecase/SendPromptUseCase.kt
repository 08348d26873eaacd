/*
 * Sends one prompt string; it is a suspend call, invoked as useCase(prompt).
 */
package com.galvedex.android.copilot.chatclient.usecase

interface SendPromptUseCase {
    suspend operator fun invoke(prompt: String)
}
