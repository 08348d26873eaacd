package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.debug.createDebugT2Typography
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2.createLegacyT2Typography
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2.createRefreshT2Typography
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography

/**
 * Creates an instance of [ConstellationT2Typography] that corresponds to the brand provided.
 */
@Composable
fun createConstellationT2Typography(
    brand: ConstellationBrand,
    color: Color,
): ConstellationT2Typography =
    when (brand) {
        // There is no else branch, so adding a ConstellationBrand value forces a mapping here, as
        // in the color functions.
        ConstellationBrand.Debug -> createDebugT2Typography(color)
        ConstellationBrand.Legacy -> createLegacyT2Typography(color)
        // Refresh and Zillow share the refresh typography, mirroring createConstellationColors and
        // createMaterialColorScheme. Keep the three mappings aligned so that a brand's text,
        // colors and Material scheme all come from the same family.
        ConstellationBrand.Refresh,
        ConstellationBrand.Zillow,
         -> createRefreshT2Typography(color)
    }

/**
 * Converts [dp] to sp using the current density.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/**
 * Returns a copy of this [TextStyle] whose font size and line height are converted
 * through dp, without font padding and with centered, untrimmed line height.
 */
@Composable
fun TextStyle.toFixedFont(): TextStyle =
    copy(
        fontSize = dpToSp(this@toFixedFont.fontSize.value.dp),
        lineHeight = dpToSp(this@toFixedFont.lineHeight.value.dp),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle =
            LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            ),
    )

/**
 * The older Constellation text styles: eighteen ladder styles, then the badge, tag and icon tag
 * styles. Built with no arguments, every style is the default style.
 */
@Immutable
class ConstellationTypography(
    val code1: TextStyle = TextStyle.Default,
    val code2: TextStyle = TextStyle.Default,
    val code3: TextStyle = TextStyle.Default,
    val code4: TextStyle = TextStyle.Default,
    val code5: TextStyle = TextStyle.Default,
    val code6: TextStyle = TextStyle.Default,
    val code7: TextStyle = TextStyle.Default,
    val code8: TextStyle = TextStyle.Default,
    val code9: TextStyle = TextStyle.Default,
    val code10: TextStyle = TextStyle.Default,
    val code11: TextStyle = TextStyle.Default,
    val code12: TextStyle = TextStyle.Default,
    val code13: TextStyle = TextStyle.Default,
    val code14: TextStyle = TextStyle.Default,
    val code15: TextStyle = TextStyle.Default,
    val code16: TextStyle = TextStyle.Default,
    val code17: TextStyle = TextStyle.Default,
    val code18: TextStyle = TextStyle.Default,
    val badge: TextStyle = TextStyle.Default,
    val tag: TextStyle = TextStyle.Default,
    val iconTag: TextStyle = TextStyle.Default,
)
