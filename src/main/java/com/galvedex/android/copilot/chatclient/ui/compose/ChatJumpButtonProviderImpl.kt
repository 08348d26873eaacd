/*
 * Implements the jump button as a small round floating action button with a downward arrow icon,
 * bound app-wide through Anvil.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.R as MessagingR
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** A small round button with a downward arrow that takes the chat back to its latest message. */
@ContributesBinding(AppScope::class)
class ChatJumpButtonProviderImpl @Inject constructor() : ChatJumpButtonProvider {
    @Composable
    override fun ChatJumpButton(onClick: () -> Unit, modifier: Modifier) {
        // The caller's onClick and modifier pass straight through, so the caller decides where the
        // button goes and what a tap does. CircleShape replaces the button's default shape.
        SmallFloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape) {
            // The icon's description comes from the messaging string resource, which gives screen
            // readers a label for the button.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = stringResource(MessagingR.string.chat_jump_to_latest_message),
            )
        }
    }
}
