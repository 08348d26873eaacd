/*
 * Wraps the profile hub's content in a rounded, bordered card that reports a hub click only when
 * the caller allows it.
 */
package com.galvedex.android.professionalprofile.profilehub.impl.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent

/**
 * The hub's card. When [isProfileHubClickable], a tap anywhere on it reports
 * [ProfessionalProfileHubEvent.OnHubClicked]; otherwise the card itself takes no taps.
 */
@Composable
fun ProfileHubSurface(
    isProfileHubClickable: Boolean,
    modifier: Modifier = Modifier,
    eventHandler: (ProfessionalProfileHubEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // One shape feeds both the clip and the Surface, so the tap ripple is cut to the same rounded
    // corners as the drawn background and border.
    val shape = RoundedCornerShape(Constellation.size.radius.obj.default)
    Surface(
        modifier = modifier
            .clip(shape)
            .then(
                if (isProfileHubClickable) {
                    // The clickable comes after the caller's modifier and the clip, so its touch
                    // area and ripple follow the clipped card.
                    Modifier.clickable { eventHandler(ProfessionalProfileHubEvent.OnHubClicked) }
                } else {
                    // An empty Modifier leaves the chain unchanged and keeps the card from taking
                    // taps.
                    Modifier
                }
            ),
        shape = shape,
        color = Constellation.color.bg.neutral,
        border = BorderStroke(width = 1.dp, color = Constellation.color.border.muted),
        content = content,
    )
}
