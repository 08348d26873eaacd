/*
 * Maps each Legacy color role to a pair of palette entries, light first and dark second.
 * color(isDarkMode) returns the chosen entry's color. lowerCamelCaseName gives the entry name in
 * lower camel case, the same form as property names such as textPrimary in OldConstellationColors.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy

import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor

/**
 * Named roles of the Legacy palette, each a light-mode and a dark-mode [LegacyColor].
 */
enum class LegacyColorToken(private val light: LegacyColor, private val dark: LegacyColor) {
    /**
     * Entries are sorted by name. AlertBackgroundErrorPrimary resolves to Red500 in light mode and
     * Red400 in dark mode, and each Secondary alert role takes a 100 shade in light mode and a 600
     * shade in dark mode.
     */
    AlertBackgroundErrorPrimary(LegacyColor.Red500, LegacyColor.Red400),
    AlertBackgroundErrorSecondary(LegacyColor.Red100, LegacyColor.Red600),
    AlertBackgroundInfoPrimary(LegacyColor.Blue400, LegacyColor.Blue300),
    AlertBackgroundInfoSecondary(LegacyColor.Blue100, LegacyColor.Blue600),
    AlertBackgroundSuccessPrimary(LegacyColor.Green500, LegacyColor.Green400),
    AlertBackgroundSuccessSecondary(LegacyColor.Green100, LegacyColor.Green600),
    AlertBackgroundWarningPrimary(LegacyColor.Yellow500, LegacyColor.Yellow400),
    AlertBackgroundWarningSecondary(LegacyColor.Yellow100, LegacyColor.Yellow600),
    /**
     * Light and dark pairs often mirror each other: BackgroundPrimary is White over Gray600, while
     * TextPrimary is Gray600 over White.
     */
    BackgroundPrimary(LegacyColor.White, LegacyColor.Gray600),
    BackgroundSecondary(LegacyColor.Gray100, LegacyColor.Gray700),
    /**
     * BackgroundSelected and BackgroundUpsell hold the same pair, so both give one color in each
     * mode.
     */
    BackgroundSelected(LegacyColor.Blue100, LegacyColor.Blue600),
    BackgroundTertiary(LegacyColor.Gray200, LegacyColor.Gray500),
    BackgroundUpsell(LegacyColor.Blue100, LegacyColor.Blue600),
    BorderPrimary(LegacyColor.Gray300, LegacyColor.Gray500),
    Control(LegacyColor.Blue400, LegacyColor.Blue300),
    ControlDefault(LegacyColor.Gray400, LegacyColor.Gray300),
    ControlDefaultHc(LegacyColor.Gray500, LegacyColor.Gray200),
    ControlDisabled(LegacyColor.Gray300, LegacyColor.Gray500),
    ControlDisabledSecondary(LegacyColor.Gray200, LegacyColor.Gray500),
    ControlPressed(LegacyColor.Blue500, LegacyColor.Blue200),
    ControlPrimary(LegacyColor.Blue400, LegacyColor.Blue300),
    ControlText(LegacyColor.Gray600, LegacyColor.White),
    IconPrimary(LegacyColor.Gray600, LegacyColor.White),
    Surface(LegacyColor.White, LegacyColor.Gray700),
    TextError(LegacyColor.Red500, LegacyColor.Red300),
    TextInversePrimary(LegacyColor.White, LegacyColor.Gray600),
    TextLink(LegacyColor.Blue400, LegacyColor.Blue300),
    TextLinkAlt(LegacyColor.Blue500, LegacyColor.Blue200),
    TextPrimary(LegacyColor.Gray600, LegacyColor.White),
    TextSecondary(LegacyColor.Gray500, LegacyColor.Gray300),
    /**
     * The semicolon closes the entry list so the functions below can be declared.
     */
    ;

    /** The color of this role in the given mode. */
    fun color(isDarkMode: Boolean): Color = if (isDarkMode) dark.color else light.color

    /** The entry name with its first letter lowered: TextPrimary gives textPrimary. */
    fun lowerCamelCaseName(): String = name.replaceFirstChar { it.lowercase() }
}
