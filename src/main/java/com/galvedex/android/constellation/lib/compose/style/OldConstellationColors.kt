package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The older Constellation color set: the color tokens of one mode and the palette colors, plus
 * lookups of any palette color ([colorByName]) or token ([colorByTokenName]) by name. Built with
 * no arguments, every color is unspecified and no name resolves.
 */
@Immutable
class OldConstellationColors(
    val isDarkMode: Boolean = false,
    val legacyColorsNames: List<String> = emptyList(),
    val legacyColorTokensNames: List<String> = emptyList(),
    private val legacyColorByName: (String) -> Color? = { null },
    private val legacyColorTokenByName: (String) -> Color? = { null },
    val textPrimary: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val textInversePrimary: Color = Color.Unspecified,
    val textLink: Color = Color.Unspecified,
    val textLinkAlt: Color = Color.Unspecified,
    val textError: Color = Color.Unspecified,
    val surface: Color = Color.Unspecified,
    val backgroundPrimary: Color = Color.Unspecified,
    val backgroundSecondary: Color = Color.Unspecified,
    val backgroundTertiary: Color = Color.Unspecified,
    val backgroundSelected: Color = Color.Unspecified,
    val backgroundUpsell: Color = Color.Unspecified,
    val alertBackgroundInfoPrimary: Color = Color.Unspecified,
    val alertBackgroundSuccessPrimary: Color = Color.Unspecified,
    val alertBackgroundWarningPrimary: Color = Color.Unspecified,
    val alertBackgroundErrorPrimary: Color = Color.Unspecified,
    val alertBackgroundInfoSecondary: Color = Color.Unspecified,
    val alertBackgroundSuccessSecondary: Color = Color.Unspecified,
    val alertBackgroundWarningSecondary: Color = Color.Unspecified,
    val alertBackgroundErrorSecondary: Color = Color.Unspecified,
    val borderPrimary: Color = Color.Unspecified,
    val control: Color = Color.Unspecified,
    val controlPrimary: Color = Color.Unspecified,
    val controlText: Color = Color.Unspecified,
    val controlPressed: Color = Color.Unspecified,
    val controlDefault: Color = Color.Unspecified,
    val controlDefaultHc: Color = Color.Unspecified,
    val controlDisabled: Color = Color.Unspecified,
    val controlDisabledSecondary: Color = Color.Unspecified,
    val brandSecondary: Color = Color.Unspecified,
    val brandPrimary: Color = Color.Unspecified,
    val white: Color = Color.Unspecified,
    val gray100: Color = Color.Unspecified,
    val gray200: Color = Color.Unspecified,
    val gray300: Color = Color.Unspecified,
    val gray400: Color = Color.Unspecified,
    val gray500: Color = Color.Unspecified,
    val gray600: Color = Color.Unspecified,
    val gray700: Color = Color.Unspecified,
    val black: Color = Color.Unspecified,
    val coolGray100: Color = Color.Unspecified,
    val coolGray200: Color = Color.Unspecified,
    val coolGray300: Color = Color.Unspecified,
    val coolGray400: Color = Color.Unspecified,
    val coolGray500: Color = Color.Unspecified,
    val coolGray600: Color = Color.Unspecified,
    val blue100: Color = Color.Unspecified,
    val blue200: Color = Color.Unspecified,
    val blue300: Color = Color.Unspecified,
    val blue375: Color = Color.Unspecified,
    val blue400: Color = Color.Unspecified,
    val blue500: Color = Color.Unspecified,
    val blue600: Color = Color.Unspecified,
    val aqua100: Color = Color.Unspecified,
    val aqua200: Color = Color.Unspecified,
    val aqua300: Color = Color.Unspecified,
    val aqua400: Color = Color.Unspecified,
    val aqua500: Color = Color.Unspecified,
    val aqua600: Color = Color.Unspecified,
    val purple100: Color = Color.Unspecified,
    val purple200: Color = Color.Unspecified,
    val purple300: Color = Color.Unspecified,
    val purple400: Color = Color.Unspecified,
    val purple500: Color = Color.Unspecified,
    val purple600: Color = Color.Unspecified,
    val yellow100: Color = Color.Unspecified,
    val yellow200: Color = Color.Unspecified,
    val yellow300: Color = Color.Unspecified,
    val yellow400: Color = Color.Unspecified,
    val yellow500: Color = Color.Unspecified,
    val yellow600: Color = Color.Unspecified,
    val orange100: Color = Color.Unspecified,
    val orange200: Color = Color.Unspecified,
    val orange300: Color = Color.Unspecified,
    val orange400: Color = Color.Unspecified,
    val orange500: Color = Color.Unspecified,
    val orange600: Color = Color.Unspecified,
    val orangeRed100: Color = Color.Unspecified,
    val orangeRed200: Color = Color.Unspecified,
    val orangeRed300: Color = Color.Unspecified,
    val orangeRed400: Color = Color.Unspecified,
    val orangeRed500: Color = Color.Unspecified,
    val orangeRed600: Color = Color.Unspecified,
    val red100: Color = Color.Unspecified,
    val red200: Color = Color.Unspecified,
    val red300: Color = Color.Unspecified,
    val red400: Color = Color.Unspecified,
    val red500: Color = Color.Unspecified,
    val red600: Color = Color.Unspecified,
    val green100: Color = Color.Unspecified,
    val green200: Color = Color.Unspecified,
    val green300: Color = Color.Unspecified,
    val green400: Color = Color.Unspecified,
    val green500: Color = Color.Unspecified,
    val green600: Color = Color.Unspecified,
    val transparent: Color = Color.Unspecified,
) {
    /** The palette color named [colorName] (case-insensitive), or null if there is none. */
    fun colorByName(colorName: String): Color? = legacyColorByName(colorName)

    /** The color token named [tokenName] (case-insensitive) in this set's mode, or null if there is none. */
    fun colorByTokenName(tokenName: String): Color? = legacyColorTokenByName(tokenName)

    /** Pure black, which the palette's Black is not. */
    val trueBlack: Color get() = colorByName("trueBlack") ?: Color.Unspecified

    /** The primary icon color token of this set's mode. */
    val iconPrimary: Color get() = colorByTokenName("iconPrimary") ?: Color.Unspecified
}
