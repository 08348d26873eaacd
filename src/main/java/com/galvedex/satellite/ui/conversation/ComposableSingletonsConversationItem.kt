/*
 * Holds one composable lambda that draws the small logo avatar beside system messages. The logo
 * resource and background color come from brandSystemMessageResId and brandBackgroundColor, so the
 * avatar follows whatever those helpers return. Size, icon color and a small bottom padding come
 * from the Constellation theme.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.LogoAvatar
import com.galvedex.satellite.ui.compose.brandBackgroundColor
import com.galvedex.satellite.ui.compose.brandSystemMessageResId

/**
 * Composable lambdas for the conversation items.
 */
object `ComposableSingletons$ConversationItemKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the avatar lambda is created.
     */
    init {
        ReaperInternal.logMethodEntry(7385652520812466868L)
    }

    /**
     * Branded logo avatar shown next to system messages.
     */
    internal val `lambda$_1152741460`: @Composable (() -> Unit) =
        {
            LogoAvatar(
                avatarSize = AvatarSize.S,
                avatarLogo = brandSystemMessageResId(),
                padding = PaddingValues(bottom = Constellation.size.spacing.micro.default),
                iconColor = Constellation.color.icon.onHero.neutral,
                backgroundColor = brandBackgroundColor(),
            )
        }
}
