package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The older Constellation color set. A few colors are given directly; every other one is looked up
 * by name, as a palette color ([colorByName]) or as a color token of the mode it was built for
 * ([colorByTokenName]). Built with no arguments, every color is unspecified.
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

    private fun named(colorName: String): Color = colorByName(colorName) ?: Color.Unspecified

    private fun token(tokenName: String): Color = colorByTokenName(tokenName) ?: Color.Unspecified

    val white: Color get() = named("white")
    val trueBlack: Color get() = named("trueBlack")
    val gray100: Color get() = named("gray100")
    val gray200: Color get() = named("gray200")
    val gray300: Color get() = named("gray300")
    val gray400: Color get() = named("gray400")
    val gray500: Color get() = named("gray500")
    val gray600: Color get() = named("gray600")
    val coolGray200: Color get() = named("coolGray200")
    val coolGray500: Color get() = named("coolGray500")
    val blue100: Color get() = named("blue100")
    val blue200: Color get() = named("blue200")
    val blue300: Color get() = named("blue300")
    val blue375: Color get() = named("blue375")
    val blue400: Color get() = named("blue400")
    val blue500: Color get() = named("blue500")
    val blue600: Color get() = named("blue600")
    val red100: Color get() = named("red100")
    val orange400: Color get() = named("orange400")
    val yellow300: Color get() = named("yellow300")
    val yellow400: Color get() = named("yellow400")
    val yellow500: Color get() = named("yellow500")
    val yellow600: Color get() = named("yellow600")
    val purple400: Color get() = named("purple400")
    val aqua400: Color get() = named("aqua400")

    val brandPrimary: Color get() = token("brandPrimary")
    val brandSecondary: Color get() = token("brandSecondary")
    val backgroundSecondary: Color get() = token("backgroundSecondary")
    val backgroundTertiary: Color get() = token("backgroundTertiary")
    val backgroundSelected: Color get() = token("backgroundSelected")
    val borderPrimary: Color get() = token("borderPrimary")
    val iconPrimary: Color get() = token("iconPrimary")
    val control: Color get() = token("control")
    val controlText: Color get() = token("controlText")
    val controlPrimary: Color get() = token("controlPrimary")
    val controlDefault: Color get() = token("controlDefault")
    val controlDefaultHc: Color get() = token("controlDefaultHc")
    val controlDisabled: Color get() = token("controlDisabled")
    val controlDisabledSecondary: Color get() = token("controlDisabledSecondary")
    val alertBackgroundErrorPrimary: Color get() = token("alertBackgroundErrorPrimary")
    val alertBackgroundSuccessPrimary: Color get() = token("alertBackgroundSuccessPrimary")
}
