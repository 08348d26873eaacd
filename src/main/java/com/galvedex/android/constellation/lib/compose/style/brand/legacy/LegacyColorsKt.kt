/*
 * Builds the legacy brand's color sets from a single dark-mode flag. createLegacyColors derives
 * the tier-2 colors from the flag, then the tier-3 colors from those, and adds a separately built
 * set of older named colors. createLegacyMaterialColorScheme then turns a finished
 * ConstellationColors into a Material 3 ColorScheme, mostly from its tier-2 values plus a few
 * fixed palette colors. createOldLegacyColors fills the older set with mode-resolved tokens,
 * palette colors, name lists, and name lookups that share the same mode.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.OldConstellationColors
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor.*
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2.createLegacyT2Colors
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier3.createLegacyT3Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors

/**
 * Assembles the full color set for one mode; callers need a new instance to switch between light
 * and dark.
 */
public fun createLegacyColors(isDarkMode: Boolean): ConstellationColors {
    // Tier 2 must be built first because tier 3 is derived from it.
    val t2Colors: ConstellationT2Colors = createLegacyT2Colors(isDarkMode)
    // Tier 3 receives no mode flag, so it sees the mode only through the tier-2 values passed in.
    val t3Colors = createLegacyT3Colors(t2Colors)

    // The old set is built from the flag, not from t2Colors, so the old colors and tier 2 share
    // only the mode. Arguments are positional and must follow ConstellationColors' parameter
    // order.
    return ConstellationColors(
        isDarkMode,
        t2Colors,
        t3Colors,
        createOldLegacyColors(isDarkMode),
    )
}

/**
 * Reads only t2Colors and never the mode flag directly, so the mode reaches the scheme only
 * through tier-2 values. Blue375, Blue600, White, Yellow400, Gray600 and Black are palette
 * properties that take no mode. Several slots reuse the same tier-2 color. For example,
 * text.neutral fills many content positions and bg.neutral several background positions.
 */
public fun createLegacyMaterialColorScheme(constellationColors: ConstellationColors): ColorScheme {
    // All 36 arguments are positional. Swapping two lines silently gives a color to a different
    // role without a compile error. The first pair maps the brand hero fixed background and its
    // on-hero fixed text to the primary color and its content color. The sixteenth argument is
    // bg.softest with alpha 0.99, so it is nearly but not fully opaque.
    return ColorScheme(
        constellationColors.t2Colors.bg.accent.brand.heroFixed,
        constellationColors.t2Colors.text.onHero.neutralFixed,
        constellationColors.t2Colors.bg.neutral,
        constellationColors.t2Colors.text.neutral,
        Blue375.color,
        Blue600.color,
        White.color,
        constellationColors.t2Colors.bg.softest,
        constellationColors.t2Colors.text.subtle,
        Yellow400.color,
        Gray600.color,
        constellationColors.t2Colors.bg.softer,
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.bg.neutral,
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.bg.softest.copy(alpha = 0.99f),
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.bg.softer,
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.text.neutral,
        constellationColors.t2Colors.text.onImpact.neutral,
        constellationColors.t2Colors.text.feedback.critical.hero,
        White.color,
        constellationColors.t2Colors.bg.neutral,
        constellationColors.t2Colors.text.feedback.critical.hero,
        constellationColors.t2Colors.border.muted,
        constellationColors.t2Colors.bg.impactSoftest,
        Black.color,
        constellationColors.t2Colors.bg.neutral,
        constellationColors.t2Colors.bg.softer,
        constellationColors.t2Colors.bg.softer,
        constellationColors.t2Colors.bg.soft,
        constellationColors.t2Colors.bg.soft,
        constellationColors.t2Colors.bg.softest,
        constellationColors.t2Colors.bg.neutral,
    )
}

/**
 * Each token field calls color(isDarkMode) once, here, so the stored values stay fixed for this
 * instance's mode. Palette fields read LegacyColor.color, which takes no mode. The two lookup
 * lambdas capture the same isDarkMode, so a token fetched by name resolves like the matching
 * field. The name lists come from every enum entry, so they list each name the lookups can match.
 * Adding an entry therefore extends both the list and the lookup, but a dedicated field must be
 * added by hand.
 */
public fun createOldLegacyColors(isDarkMode: Boolean): OldConstellationColors = OldConstellationColors(
    isDarkMode = isDarkMode,
    legacyColorsNames = LegacyColor.entries.map { it.lowerCamelCaseName() },
    legacyColorTokensNames = LegacyColorToken.entries.map { it.lowerCamelCaseName() },
    legacyColorByName = { colorName -> legacyColorByName(colorName) },
    legacyColorTokenByName = { tokenName -> legacyColorByTokenName(tokenName, isDarkMode) },
    // Specific mappings first
    textPrimary = LegacyColorToken.TextPrimary.color(isDarkMode),
    textSecondary = LegacyColorToken.TextSecondary.color(isDarkMode),
    textInversePrimary = LegacyColorToken.TextInversePrimary.color(isDarkMode),
    textLink = LegacyColorToken.TextLink.color(isDarkMode),
    textLinkAlt = LegacyColorToken.TextLinkAlt.color(isDarkMode),
    textError = LegacyColorToken.TextError.color(isDarkMode),
    surface = LegacyColorToken.Surface.color(isDarkMode),
    backgroundPrimary = LegacyColorToken.BackgroundPrimary.color(isDarkMode),
    backgroundSecondary = LegacyColorToken.BackgroundSecondary.color(isDarkMode),
    backgroundTertiary = LegacyColorToken.BackgroundTertiary.color(isDarkMode),
    backgroundSelected = LegacyColorToken.BackgroundSelected.color(isDarkMode),
    backgroundUpsell = LegacyColorToken.BackgroundUpsell.color(isDarkMode),
    alertBackgroundInfoPrimary = LegacyColorToken.AlertBackgroundInfoPrimary.color(isDarkMode),
    alertBackgroundSuccessPrimary = LegacyColorToken.AlertBackgroundSuccessPrimary.color(isDarkMode),
    alertBackgroundWarningPrimary = LegacyColorToken.AlertBackgroundWarningPrimary.color(isDarkMode),
    alertBackgroundErrorPrimary = LegacyColorToken.AlertBackgroundErrorPrimary.color(isDarkMode),
    alertBackgroundInfoSecondary = LegacyColorToken.AlertBackgroundInfoSecondary.color(isDarkMode),
    alertBackgroundSuccessSecondary = LegacyColorToken.AlertBackgroundSuccessSecondary.color(isDarkMode),
    alertBackgroundWarningSecondary = LegacyColorToken.AlertBackgroundWarningSecondary.color(isDarkMode),
    alertBackgroundErrorSecondary = LegacyColorToken.AlertBackgroundErrorSecondary.color(isDarkMode),
    borderPrimary = LegacyColorToken.BorderPrimary.color(isDarkMode),
    control = LegacyColorToken.Control.color(isDarkMode),
    controlPrimary = LegacyColorToken.ControlPrimary.color(isDarkMode),
    controlText = LegacyColorToken.ControlText.color(isDarkMode),
    controlPressed = LegacyColorToken.ControlPressed.color(isDarkMode),
    controlDefault = LegacyColorToken.ControlDefault.color(isDarkMode),
    controlDefaultHc = LegacyColorToken.ControlDefaultHc.color(isDarkMode),
    controlDisabled = LegacyColorToken.ControlDisabled.color(isDarkMode),
    controlDisabledSecondary = LegacyColorToken.ControlDisabledSecondary.color(isDarkMode),

    // Legacy mappings at the end
    brandSecondary = BrandSecondary.color,
    brandPrimary = BrandPrimary.color,
    white = White.color,
    gray100 = Gray100.color,
    gray200 = Gray200.color,
    gray300 = Gray300.color,
    gray400 = Gray400.color,
    gray500 = Gray500.color,
    gray600 = Gray600.color,
    gray700 = Gray700.color,
    black = Black.color,
    coolGray100 = CoolGray100.color,
    coolGray200 = CoolGray200.color,
    coolGray300 = CoolGray300.color,
    coolGray400 = CoolGray400.color,
    coolGray500 = CoolGray500.color,
    coolGray600 = CoolGray600.color,
    blue100 = Blue100.color,
    blue200 = Blue200.color,
    blue300 = Blue300.color,
    blue375 = Blue375.color,
    blue400 = Blue400.color,
    blue500 = Blue500.color,
    blue600 = Blue600.color,
    aqua100 = Aqua100.color,
    aqua200 = Aqua200.color,
    aqua300 = Aqua300.color,
    aqua400 = Aqua400.color,
    aqua500 = Aqua500.color,
    aqua600 = Aqua600.color,
    purple100 = Purple100.color,
    purple200 = Purple200.color,
    purple300 = Purple300.color,
    purple400 = Purple400.color,
    purple500 = Purple500.color,
    purple600 = Purple600.color,
    yellow100 = Yellow100.color,
    yellow200 = Yellow200.color,
    yellow300 = Yellow300.color,
    yellow400 = Yellow400.color,
    yellow500 = Yellow500.color,
    yellow600 = Yellow600.color,
    orange100 = Orange100.color,
    orange200 = Orange200.color,
    orange300 = Orange300.color,
    orange400 = Orange400.color,
    orange500 = Orange500.color,
    orange600 = Orange600.color,
    orangeRed100 = OrangeRed100.color,
    orangeRed200 = OrangeRed200.color,
    orangeRed300 = OrangeRed300.color,
    orangeRed400 = OrangeRed400.color,
    orangeRed500 = OrangeRed500.color,
    orangeRed600 = OrangeRed600.color,
    red100 = Red100.color,
    red200 = Red200.color,
    red300 = Red300.color,
    red400 = Red400.color,
    red500 = Red500.color,
    red600 = Red600.color,
    green100 = Green100.color,
    green200 = Green200.color,
    green300 = Green300.color,
    green400 = Green400.color,
    green500 = Green500.color,
    green600 = Green600.color,
    transparent = Transparent.color,
)

// Case-insensitive lookup of a legacy color by its enum name
private fun legacyColorByName(colorName: String): Color? =
    LegacyColor.entries
        .firstOrNull {
            // The whole enum name must match, so "BLUE375" finds Blue375 but "blue" matches
            // nothing. A name matching no entry yields null rather than throwing. Entries are
            // scanned in declaration order on every call.
            it.name.equals(colorName, ignoreCase = true)
        }
        ?.color

// Case-insensitive lookup of a legacy color token by its enum name, resolved for the given mode
private fun legacyColorByTokenName(tokenName: String, isDarkMode: Boolean): Color? =
    LegacyColorToken.entries
        .firstOrNull {
            // The same whole-name rule applies, but the match is resolved through
            // color(isDarkMode). For example, "textprimary" with isDarkMode true returns
            // TextPrimary.color(true). With no match, the safe call skips the resolution and
            // returns null.
            it.name.equals(tokenName, ignoreCase = true)
        }
        ?.color(isDarkMode)
