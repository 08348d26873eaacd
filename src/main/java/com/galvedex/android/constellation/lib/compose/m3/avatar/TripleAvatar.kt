package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.avatar.AvatarSize

/**
 * Renders three avatars inside a box sized to the diameter of the given [avatarSize]: the
 * [firstAvatar] at the top start corner, the [secondAvatar] at the bottom start corner and the
 * [thirdAvatar] at the center end; later avatars are drawn on top of earlier ones.
 */
@Composable
fun TripleAvatar(
    avatarSize: AvatarSize,
    firstAvatar: @Composable () -> Unit,
    secondAvatar: @Composable () -> Unit,
    thirdAvatar: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.size(getConstellationAvatarDiameter(avatarSize))) {
        Box(modifier = Modifier.align(Alignment.TopStart)) {
            firstAvatar()
        }
        Box(modifier = Modifier.align(Alignment.BottomStart)) {
            secondAvatar()
        }
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            thirdAvatar()
        }
    }
}
