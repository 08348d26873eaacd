package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The button that brings a chat scrolled away from its latest message back to it. */
interface ChatJumpButtonProvider {
    @Composable
    fun ChatJumpButton(onClick: () -> Unit, modifier: Modifier)
}
