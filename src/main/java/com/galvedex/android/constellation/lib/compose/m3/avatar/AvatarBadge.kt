/*
 * Draws a small badge for an avatar, either as an icon image or as a single line of text or a
 * count. Both public variants turn the AvatarSize into a badge size and border width through the
 * private extension helpers below, then pass their content to AvatarBadgeImpl. AvatarBadgeImpl
 * draws a bordered, filled, clipped shape and centers that content. Sizes and colors come from
 * Constellation theme tokens, which is why the helpers are @Composable and must be called during
 * composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Badge shown on an avatar, drawn with the hero badge colors.
 */
@Composable
fun AvatarBadge(
    avatarSize: AvatarSize,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    borderWidth: Dp = avatarSize.getAvatarBadgeBorderWidth(),
    iconTint: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    backgroundColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    borderColor: Color = Constellation.colorT3.avatarBadgeHero.border
) {
    // The badge size is appended to the caller's modifier. borderWidth defaults from the same
    // avatar size, so the border matches the badge tier unless the caller overrides it.
    AvatarBadgeImpl(
        modifier = modifier.size(avatarSize.getAvatarBadgeSize()),
        borderWidth = borderWidth,
        backgroundColor = backgroundColor,
        borderColor = borderColor
    ) {
        // The icon gets its own, smaller size token and is centered by the Box. A null iconTint
        // sets no color filter, so the drawable keeps its own colors.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(avatarSize.getAvatarBadgeIconSize()),
            colorFilter = iconTint?.let { ColorFilter.tint(color = it) }
        )
    }
}


/**
 * A count badge: shows text when given, else the count, in the icon color (the theme's text color
 * when that is null).
 */
@Composable
fun AvatarBadge(
    avatarSize: AvatarSize,
    count: Int,
    text: String?,
    modifier: Modifier = Modifier,
    iconColor: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    bgColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    borderColor: Color = Constellation.colorT3.avatarBadgeHero.border,
) {
    // Unlike the icon variant, this one has no borderWidth parameter, so the border always follows
    // the avatar size.
    AvatarBadgeImpl(
        modifier = modifier.size(avatarSize.getAvatarBadgeSize()),
        borderWidth = avatarSize.getAvatarBadgeBorderWidth(),
        backgroundColor = bgColor,
        borderColor = borderColor
    ) {
        // maxLines = 1 keeps the content on one line inside the fixed badge size. For example, a
        // count of 12 with null text shows "12", while text "9+" replaces the count.
        Text(
            text = text ?: count.toString(),
            color = iconColor ?: Color.Unspecified,
            style = Constellation.textStyle.bodySmall,
            maxLines = 1,
        )
    }
}

/**
 * The actual shape and border is in here
 */
@Composable
private fun AvatarBadgeImpl(
    modifier: Modifier = Modifier,
    borderWidth: Dp = Constellation.sizeT3.avatarBadge.md.border,
    backgroundColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    borderColor: Color = Constellation.colorT3.avatarBadgeHero.border,
    content: @Composable () -> Unit
) {
    // The same shape is used for the border, the background and the clip, so all three follow one
    // outline.
    val shape = Constellation.sizeT3.avatarBadge.shape
    // Because border comes first, it paints over the background and the clipped content after they
    // are drawn, so the border stays visible on top.
    Box(
        modifier = modifier.debugHighlighter()
            .border(
                width = borderWidth,
                color = borderColor,
                shape = shape
            )
            .background(color = backgroundColor, shape = shape)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}


/**
 * All three helpers use the same mapping: L to sm, XL to md, XXL to lg, and any other size to sm.
 * Keep them in step when adding a size.
 */
@Composable
private fun AvatarSize.getAvatarBadgeSize(): Dp =
    when (this) {
        AvatarSize.L -> Constellation.sizeT3.avatarBadge.sm.badgeSize
        AvatarSize.XL -> Constellation.sizeT3.avatarBadge.md.badgeSize
        AvatarSize.XXL -> Constellation.sizeT3.avatarBadge.lg.badgeSize
        else -> Constellation.sizeT3.avatarBadge.sm.badgeSize
    }

@Composable
private fun AvatarSize.getAvatarBadgeIconSize(): Dp =
    when (this) {
        AvatarSize.L -> Constellation.sizeT3.avatarBadge.sm.iconSize
        AvatarSize.XL -> Constellation.sizeT3.avatarBadge.md.iconSize
        AvatarSize.XXL -> Constellation.sizeT3.avatarBadge.lg.iconSize
        else -> Constellation.sizeT3.avatarBadge.sm.iconSize
    }

@Composable
private fun AvatarSize.getAvatarBadgeBorderWidth(): Dp =
    when (this) {
        AvatarSize.L -> Constellation.sizeT3.avatarBadge.sm.border
        AvatarSize.XL -> Constellation.sizeT3.avatarBadge.md.border
        AvatarSize.XXL -> Constellation.sizeT3.avatarBadge.lg.border
        else -> Constellation.sizeT3.avatarBadge.sm.border
    }
