package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.avatar.AvatarSize

/**
 * Renders two avatars stacked inside a box sized to the diameter of the given [avatarSize].
 * The [firstAvatar] is aligned to the top start corner and the [secondAvatar] to the bottom
 * end corner; the [secondAvatar] is drawn after, and therefore on top of, the [firstAvatar].
 *
 * @param avatarSize The [AvatarSize] to use for the avatar.
 * @param firstAvatar the composable that will be rendered for the first avatar in the stack of
 * two.
 * @param secondAvatar the composable that will be rendered for the second avatar in the stack
 * of two.
 * @param modifier The modifier that will be applied to the root composable that is rendered
 * for the given arguments.
 */
@Composable
fun DoubleAvatar(
    avatarSize: AvatarSize,
    firstAvatar: @Composable () -> Unit,
    secondAvatar: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Size is appended after the caller's modifier, so a size the caller already set takes
    // precedence. Both avatars share these bounds and overlap unless each is smaller than the
    // diameter.
    Box(modifier = modifier.size(getConstellationAvatarDiameter(avatarSize))) {
        // The avatar lambdas take no modifier, so each is wrapped in a Box to receive a BoxScope
        // alignment.
        Box(modifier = Modifier.align(Alignment.TopStart)) {
            firstAvatar()
        }
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            secondAvatar()
        }
    }
}
