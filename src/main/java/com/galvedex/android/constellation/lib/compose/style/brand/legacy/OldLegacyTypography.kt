/*
 * Builds a ConstellationTypography with the legacy look: a fixed ladder of text styles, plus
 * badge, tag and iconTag styles whose sizes come from dimension resources. In the ladder,
 * code1–code5 use the bold Ivar headline face and code6–code18 use Open Sans. Two private helpers
 * turn a color, size, line height, weight and family into a TextStyle, and they differ only in
 * their defaults. The two font families are top-level values shared by the helpers and by the
 * badge and tag styles. The builder is composable because dimensionResource must be read during
 * composition.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography
import com.galvedex.android.constellation.lib.compose.style.dpToSp

/**
 * Every ladder style gets the passed color, but badge is always white, and tag and iconTag set no
 * color, so theirs stays unspecified.
 */
@Deprecated("Preparing to change this to use the font scaling of the new brand but look like the old brand")
@Composable
fun createOldLegacyTypography(color: Color): ConstellationTypography {
    // From code1 to code10, each size appears twice. For example, code1 and code6 are both 60sp on
    // 72sp lines, down to code5 and code10 at 20sp on 24sp: once in Ivar and once in bold Open
    // Sans. From code11 on, each size comes as a normal and then a bold pair. For example, code13
    // and code14 are both 14sp on 24sp lines.
    return ConstellationTypography(
        code1 = createIvarHeadlineTextStyle(color = color, lineHeight = 72.sp, fontSize = 60.sp),
        code2 = createIvarHeadlineTextStyle(color = color, lineHeight = 64.sp, fontSize = 48.sp),
        code3 = createIvarHeadlineTextStyle(color = color, lineHeight = 40.sp, fontSize = 36.sp),
        code4 = createIvarHeadlineTextStyle(color = color, lineHeight = 32.sp, fontSize = 24.sp),
        code5 = createIvarHeadlineTextStyle(color = color, lineHeight = 24.sp, fontSize = 20.sp),
        code6 = createOpenSansTextStyle(color = color, lineHeight = 72.sp, fontSize = 60.sp, fontWeight = FontWeight.Bold),
        code7 = createOpenSansTextStyle(color = color, lineHeight = 64.sp, fontSize = 48.sp, fontWeight = FontWeight.Bold),
        code8 = createOpenSansTextStyle(color = color, lineHeight = 40.sp, fontSize = 36.sp, fontWeight = FontWeight.Bold),
        code9 = createOpenSansTextStyle(color = color, lineHeight = 32.sp, fontSize = 24.sp, fontWeight = FontWeight.Bold),
        code10 = createOpenSansTextStyle(color = color, lineHeight = 24.sp, fontSize = 20.sp, fontWeight = FontWeight.Bold),
        code11 = createOpenSansTextStyle(color = color, lineHeight = 24.sp, fontSize = 16.sp),
        code12 = createOpenSansTextStyle(color = color, lineHeight = 24.sp, fontSize = 16.sp, fontWeight = FontWeight.Bold),
        code13 = createOpenSansTextStyle(color = color, lineHeight = 24.sp, fontSize = 14.sp),
        code14 = createOpenSansTextStyle(color = color, lineHeight = 24.sp, fontSize = 14.sp, fontWeight = FontWeight.Bold),
        code15 = createOpenSansTextStyle(color = color, lineHeight = 16.sp, fontSize = 12.sp),
        code16 = createOpenSansTextStyle(color = color, lineHeight = 16.sp, fontSize = 12.sp, fontWeight = FontWeight.Bold),
        code17 = createOpenSansTextStyle(color = color, lineHeight = 16.sp, fontSize = 10.sp),
        code18 = createOpenSansTextStyle(color = color, lineHeight = 16.sp, fontSize = 10.sp, fontWeight = FontWeight.Bold),
        badge = TextStyle(
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = openSansFamily,
            fontSize = dpToSp(dimensionResource(id = R.dimen.badge_text_size))
        ),
        tag = TextStyle(
            fontWeight = FontWeight.Bold,
            fontFamily = openSansFamily,
            fontSize = dpToSp(dimensionResource(id = R.dimen.tag_text_size))
        ),
        iconTag = TextStyle(
            fontWeight = FontWeight.Bold,
            fontFamily = openSansFamily,
            fontSize = dpToSp(dimensionResource(id = R.dimen.icon_tag_text_size))
        )
    )
}

/**
 * Regular, italic, semi-bold and bold faces. Compose picks the face that matches the requested
 * weight and style, so each weight listed here loads its own font file.
 */
val openSansFamily =
    FontFamily(
        Font(R.font.open_sans_regular, FontWeight.Normal),
        Font(R.font.open_sans_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.open_sans_semi_bold, FontWeight.SemiBold),
        Font(R.font.open_sans_bold, FontWeight.Bold)
    )

/**
 * Holds only the bold face, which is why the Ivar helper defaults to FontWeight.Bold. No other
 * weight has a file of its own here.
 */
val ivarHeadlineFamily =
    FontFamily(
        Font(R.font.ivar_headline_bold, FontWeight.Bold)
    )

/**
 * Creates a [TextStyle] using the opens sans font
 */
private @Composable
/**
 * Defaults to normal weight in Open Sans, so callers pass fontWeight only for the bold variants.
 */
fun createOpenSansTextStyle(
    color: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    fontFamily: FontFamily = openSansFamily
): TextStyle {
    // fontSize and lineHeight pass through unchanged in sp, so both scale with the user's
    // font-size setting.
    return TextStyle(
        color = color,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight
    )
}

/**
 * Creates a [TextStyle] using the ivar font
 */
private @Composable
/**
 * Same shape as the Open Sans helper, but with bold Ivar defaults. createOldLegacyTypography
 * passes neither fontWeight nor fontFamily, so code1–code5 always render in bold Ivar.
 */
fun createIvarHeadlineTextStyle(color: Color,  fontSize: TextUnit, lineHeight: TextUnit, fontWeight: FontWeight = FontWeight.Bold,
                                fontFamily: FontFamily = ivarHeadlineFamily): TextStyle {
    return TextStyle(
        color = color,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight
    )
}
