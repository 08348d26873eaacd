package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds the spacer lambda once so every use shares one instance.
 */
object `ComposableSingletons$ConversationListContainerKt` {

    // Spacer item anchoring the bottom of the conversation list
    internal val `lambda$-1138806799`: @Composable LazyItemScope.() -> Unit = {
        SpacerAnker()
    }
}
