package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Renders a filled [Avatar] with a logo as
 * content.
 *
 * Constellation avatars can be customized using colors in tokens with the [borderColor],
 * [backgroundColor], and [iconColor] parameters.
 *
 * @param avatarSize The [AvatarSize] used to adjust the size of this avatar.
 * @param modifier A [Modifier] that will be applied to the avatar as a whole, including
 * background and border.
 * @param avatarLogo The drawable resource id of the vector asset being used as the logo.
 * Defaults to the Zillow logo, ic_cn_zillow_symbol.
 * @param contentDescription Semantic description of the avatar logo.
 * @param logoSize Indicates the size of the logo.
 * This defaults to the icon size in the given size of the [Avatar].
 * @param borderModifier Optional composable passed on to the [Avatar].
 * @param padding The padding that exists between the logo and the borders of the
 * avatar.
 * @param iconColor The color used to tint the logo.
 * @param backgroundColor The background color of the avatar.
 * @param borderColor The border color of the avatar.
 */
@Composable
public fun LogoAvatar(
    avatarSize: AvatarSize,
    modifier: Modifier = Modifier,
    @DrawableRes
    avatarLogo: Int = R.drawable.ic_cn_zillow_symbol,
    contentDescription: String? = null,
    logoSize: Dp = getLogoSize(avatarSize),
    borderModifier: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    iconColor: Color = Constellation.colorT3.avatarBrandHero.icon,
    backgroundColor: Color = Constellation.colorT3.avatarBrandHero.bg,
    borderColor: Color = Constellation.colorT3.avatarBrandHero.border
) {
    Avatar(
        avatarSize = avatarSize,
        modifier = modifier,
        badge = borderModifier,
        bg = backgroundColor,
        border = borderColor
    ) {
        // Padding comes before size, so the logo keeps logoSize and the padding adds to its
        // footprint: a 16dp logo with 4dp padding on every side takes 24dp. The tint paints every
        // visible pixel of the drawable in iconColor, so a multicolor logo becomes a single color.
        Image(
            painter = painterResource(id = avatarLogo),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(padding)
                .size(logoSize),
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}

@Composable
private fun getLogoSize(
    size: AvatarSize
): Dp = when (size) {
    // This when has no else branch, so adding an AvatarSize value will not compile until it is
    // mapped here. Short enum names map to the token names, for example S to sm.
    AvatarSize.XS -> Constellation.sizeT3.avatar.xs.iconSize
    AvatarSize.S -> Constellation.sizeT3.avatar.sm.iconSize
    AvatarSize.M -> Constellation.sizeT3.avatar.md.iconSize
    AvatarSize.L -> Constellation.sizeT3.avatar.lg.iconSize
    AvatarSize.XL -> Constellation.sizeT3.avatar.xl.iconSize
    AvatarSize.XXL -> Constellation.sizeT3.avatar.xxl.iconSize
}
