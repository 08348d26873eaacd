/*
 * Defines the single call used to open a Copilot chat, optionally with a starting prompt.
 */
package com.galvedex.android.chat.ui

import android.content.Context

fun interface CopilotChatLauncher {
    fun launch(launchContext: Context, initialPrompt: String?)
}
