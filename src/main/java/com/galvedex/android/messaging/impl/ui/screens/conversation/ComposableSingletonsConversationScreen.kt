package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Lambda constants holder class for ConversationScreen composables.
 */
internal object `ComposableSingletons$ConversationScreenKt` {
    /** Reply icon sized to loose spacing. */
    internal val `lambda$2062083298`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cn_reply_filled),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.spacing.loose),
            tint = Constellation.color.icon.neutral,
        )
    }
}
