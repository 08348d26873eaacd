/*
 * Shows an avatar whose body is image content supplied by the caller, by passing every argument
 * straight through to Avatar. Its only logic is in the defaults: the background and border come
 * from the neutral avatar palette, and the three badge colors come from the avatarBadgeHero
 * palette, so callers override only what differs. For a toned avatar, a caller can pass the
 * results of getAvatarBackgroundColor and getAvatarBorderColor instead.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Image Avatar
 *
 * Compose implementation of an avatar
 * to represent a user image.
 *
 * A composable function used for avatar.
 *
 * @param count Optional parameter for count to display in the badge.
 * @param badge The composable badge content.
 * @param text Optional text for initials or generalized text.
 * @param badgeIconColor [Color] for the badge icon.
 * @param badgeBackgroundColor [Color] for the badge background.
 * @param badgeBorderColor [Color] for the badge border.
 * @param modifier The modifier applied to the layout.
 * @param backgroundColor [Color] for the avatar background.
 * @param borderColor [Color] for the border.
 */
@Composable
fun ImageAvatar(
    avatarSize: AvatarSize,
    imageContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    count: Int? = null,
    text: String? = null,
    badge: (@Composable () -> Unit)? = null,
    backgroundColor: Color = Constellation.colorT3.avatar.bg,
    borderColor: Color = Constellation.colorT3.avatar.border,
    badgeIconColor: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    badgeBackgroundColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    badgeBorderColor: Color = Constellation.colorT3.avatarBadgeHero.border
) {
    // A given badge slot is shown as is; otherwise the count (with its text) makes the badge.
    // badgeIconColor stays nullable, so a null from the caller reaches Avatar unchanged.
    if (badge != null) {
        Avatar(
            avatarSize = avatarSize,
            modifier = modifier,
            badge = badge,
            bg = backgroundColor,
            border = borderColor,
            content = imageContent,
        )
    } else {
        Avatar(
            avatarSize = avatarSize,
            modifier = modifier,
            badgeCount = count,
            badgeText = text,
            bg = backgroundColor,
            border = borderColor,
            badgeIconColor = badgeIconColor,
            badgeBg = badgeBackgroundColor,
            badgeBorder = badgeBorderColor,
            content = imageContent,
        )
    }
}
