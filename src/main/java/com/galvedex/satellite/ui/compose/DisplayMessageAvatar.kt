/*
 * Draws a small avatar for a message's sender. When isEliseAi() is true for the message, it shows
 * AiwAvatar on a transparent background. Every other message gets the sender's initials laid over
 * a filled circle. Both branches use AvatarSize.S.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.satellite.util.getSenderName
import com.galvedex.satellite.util.isEliseAi

@Composable
fun DisplayMessageAvatar(message: Message) {
    // Captured in composition so that getSenderName can resolve the name with it.
    val context = LocalContext.current

    if (message.isEliseAi()) {
        ImageAvatar(
            avatarSize = AvatarSize.S,
            imageContent = { AiwAvatar(image = null, size = AvatarSize.S) },
            backgroundColor = Color.Transparent
        )
    } else {
        ImageAvatar(
            avatarSize = AvatarSize.S,
            imageContent = {
                Box(contentAlignment = Alignment.Center) {
                    // Box stacks children in order, so this circle is drawn first and sits behind
                    // the initials.
                    // The theme color is read here: the drawing lambda is no composition.
                    val circleColor = Constellation.color.bg.softest
                    // drawCircle with no radius or center fills a circle whose radius is half the
                    // canvas's smaller side, centered. The circle therefore spans the full icon.lg
                    // size.
                    Canvas(modifier = Modifier.size(Constellation.size.dimension.icon.lg)) {
                        drawCircle(color = circleColor)
                    }
                    // The initials are derived from the resolved sender name, so they change with
                    // whatever getSenderName returns for this context.
                    Text(
                        text = ViewUtil.getInitials(message.getSenderName(context)),
                        style = Constellation.textStyle.bodySmallBold
                    )
                }
            }
        )
    }
}
