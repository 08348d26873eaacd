/*
 * Draws an avatar whose body is a tinted drawable icon, passing the frame, badge and colors on to
 * Avatar. The tone picks the default icon, background and border colors. The icon's size follows
 * the avatar size through getAvatarIconSize.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Color defaults are worked out from tone when the function is called, so a caller can override
 * one color and still get the tone's defaults for the others.
 */
@Suppress("LongParameterList")
@Composable
fun IconAvatar(
    avatarSize: AvatarSize,
    modifier: Modifier = Modifier,
    tone: AvatarTone = AvatarTone.Neutral,
    @DrawableRes iconRes: Int = R.drawable.ic_cn_user_filled,
    contentDescription: String? = null,
    count: Int? = null,
    label: String? = null,
    content: (@Composable () -> Unit)? = null,
    iconColor: Color = getAvatarIconColor(tone),
    backgroundColor: Color = getAvatarBackgroundColor(tone),
    borderColor: Color = getAvatarBorderColor(tone),
    badgeIconColor: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    badgeBackgroundColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    badgeBorderColor: Color = Constellation.colorT3.avatarBadgeHero.border
) {
    // The icon goes to Avatar as its trailing slot; the content parameter is Avatar's gleam slot.
    Avatar(
        avatarSize = avatarSize,
        modifier = modifier,
        badgeCount = count,
        badgeText = label,
        gleam = content,
        bg = backgroundColor,
        border = borderColor,
        badgeIconColor = badgeIconColor,
        badgeBg = badgeBackgroundColor,
        badgeBorder = badgeBorderColor
    ) {
        // ColorFilter.tint uses SrcIn blending by default, so iconColor replaces the drawable's
        // own colors while keeping its alpha shape.
        Image(
            modifier = Modifier.size(getAvatarIconSize(avatarSize)),
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}

/**
 * Maps each AvatarSize to its icon-size token; for example, AvatarSize.S reads
 * sizeT3.avatar.sm.iconSize. This when has no else branch, so a new AvatarSize entry must get a
 * branch here before the code will compile.
 */
@Composable
private fun getAvatarIconSize(avatarSize: AvatarSize): Dp {
    return when (avatarSize) {
        AvatarSize.XS -> Constellation.sizeT3.avatar.xs.iconSize
        AvatarSize.S -> Constellation.sizeT3.avatar.sm.iconSize
        AvatarSize.M -> Constellation.sizeT3.avatar.md.iconSize
        AvatarSize.L -> Constellation.sizeT3.avatar.lg.iconSize
        AvatarSize.XL -> Constellation.sizeT3.avatar.xl.iconSize
        AvatarSize.XXL -> Constellation.sizeT3.avatar.xxl.iconSize
    }
}
