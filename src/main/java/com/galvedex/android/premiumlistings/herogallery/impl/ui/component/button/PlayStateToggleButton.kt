/*
 * Draws the carousel's play/pause control. A carousel state of RESUMED shows the pause icon and
 * pause click label, and any other state shows the play icon and resume label. The outer Box
 * handles clicks and the button role, and the inner Box keeps the layout size fixed. The
 * composable keeps no state of its own, so the caller must change carouselPlayState in onClick.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.impl.R.string
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState

@Composable
fun PlayStateToggleButton(
    modifier: Modifier = Modifier,
    carouselPlayState: CarouselPlayState,
    onClick: () -> Unit,
) {
    // Only RESUMED counts as playing. Every other CarouselPlayState value falls through to the
    // play icon, the resume label and the smaller icon size.
    val playStateToggle = carouselPlayState == CarouselPlayState.RESUMED
    val icon = if (playStateToggle) {
        drawable.ic_cn_pause_filled
    } else {
        drawable.ic_cn_play_filled
    }
    val actionLabel = if (playStateToggle) {
        stringResource(id = string.hg_carousel_pause_media_action)
    } else {
        stringResource(id = string.hg_carousel_resume_media_action)
    }

    Box(
        modifier = modifier.clickable(onClickLabel = actionLabel, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // This box is fixed at the medium icon size, so the button takes the same space whether
        // the medium pause icon or the smaller centred play icon is drawn.
        Box(
            modifier = Modifier.size((Constellation.size.dimension.icon.md)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = string.hg_carousel_media_playback_toggle_content_description),
                modifier = Modifier.size(
                    when (playStateToggle) {
                        // Pause is drawn at the medium size and play at the small size.
                        true -> Constellation.size.dimension.icon.md
                        else -> Constellation.size.dimension.icon.sm
                    },
                ),
                tint = Constellation.color.icon.onImpact.neutralFixed,
            )
        }
    }
}
