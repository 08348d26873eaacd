/*
 * Draws a sound toggle as a single clickable icon. It shows the muted-volume icon when isMuted is
 * true and the normal volume icon when it is false. The composable holds no state of its own, so
 * the caller must flip isMuted inside onClick for the icon and label to update.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.herogallery.impl.R.string

@Composable
fun SoundToggleButton(
    modifier: Modifier,
    isMuted: Boolean,
    onClick: () -> Unit,
) {
    // The size modifier comes before clickable, so the tappable area after the caller's modifier
    // is the medium icon size.
    Icon(
        painter = painterResource(
            id = if (isMuted) drawable.ic_cn_volume_muted_filled else drawable.ic_cn_volume_filled,
        ),
        contentDescription = stringResource(id = string.hg_carousel_sound_playback_toggle_content_description),
        modifier = modifier
            .size(Constellation.size.dimension.icon.md)
            .clickable(
                onClickLabel = if (isMuted) {
                    // The label names the action a tap performs, not the current state. When muted
                    // it offers sound on, and when unmuted it offers sound off.
                    stringResource(id = string.hg_carousel_sound_on_action)
                } else {
                    stringResource(
                        id = string.hg_carousel_sound_off_action,
                    )
                },
                role = Role.Button,
                onClick = onClick,
            ),
        tint = Constellation.color.icon.onHero.neutralFixed,
    )
}
