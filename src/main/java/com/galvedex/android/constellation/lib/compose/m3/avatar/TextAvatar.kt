/*
 * Renders an avatar whose content is a short text, trimmed to a size-dependent number of
 * user-perceived characters and styled per avatar size. TextAvatar resolves colors from the tone,
 * forwards badge and gleam options to Avatar, and places the trimmed text inside it.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.style.toFixedFont
import java.text.BreakIterator

/**
 * A null tone falls back to Neutral for the default colors, and explicitly passed colors override
 * the tone entirely.
 */
@Composable
fun TextAvatar(
    size: AvatarSize,
    text: String,
    modifier: Modifier = Modifier,
    tone: AvatarTone? = AvatarTone.Neutral,
    count: Int? = null,
    label: String? = null,
    content: (@Composable () -> Unit)? = null,
    textColor: Color = getAvatarTextColor(tone ?: AvatarTone.Neutral),
    backgroundColor: Color = getAvatarBackgroundColor(tone ?: AvatarTone.Neutral),
    borderColor: Color = getAvatarBorderColor(tone ?: AvatarTone.Neutral),
    iconColor: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    badgeBackgroundColor: Color = Constellation.colorT3.avatarBadgeHero.bg,
    badgeBorderColor: Color = Constellation.colorT3.avatarBadgeHero.border
) {
    Avatar(
        avatarSize = size,
        modifier = modifier,
        badgeCount = count,
        badgeText = label,
        gleam = content,
        bg = backgroundColor,
        border = borderColor,
        badgeIconColor = iconColor,
        badgeBg = badgeBackgroundColor,
        badgeBorder = badgeBorderColor
    ) {
        // Trimming by grapheme clusters keeps an emoji or an accented letter from being cut in
        // half.
        Text(
            text = text.takeGraphemes(size.avatarTextLength),
            modifier = Modifier.padding(bottom = 1.dp),
            color = textColor,
            style = avatarTextStyle(size)
        )
    }
}

/**
 * The when covers every AvatarSize case, so adding a size forces a style choice here.
 */
@Composable
internal fun avatarTextStyle(avatarSize: AvatarSize): TextStyle = when (avatarSize) {
    AvatarSize.XS -> Constellation.textStyle.bodySmallBold
    AvatarSize.S -> Constellation.textStyle.bodyBold
    AvatarSize.M -> Constellation.textStyle.headingXS
    AvatarSize.L -> Constellation.textStyle.headingSmall
    AvatarSize.XL -> Constellation.textStyle.headingMedium
    AvatarSize.XXL -> Constellation.textStyle.headingLarge
}.toFixedFont()

/** Returns the first [n] user-perceived characters (grapheme clusters) of this string. */
private fun String.takeGraphemes(n: Int): String {
    // An empty string or a non-positive count yields an empty result.
    if (isEmpty() || n <= 0) return ""
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    var end = 0
    for (i in 0 until n) {
        // With fewer clusters than n, DONE stops the loop and end keeps the last boundary, so the
        // whole string is returned. For example, "Ann" with n = 2 reaches boundaries 1 and 2,
        // giving "An".
        if (iterator.next() == BreakIterator.DONE) break
        end = iterator.current()
    }
    return substring(0, end)
}
