/*
 * Builds a debug theme from the Refresh brand by passing its colors through mute(), which moves
 * each RGB channel a third of the way toward white and keeps alpha. createDebugColors rebuilds the
 * tier-2 palette group by group through a tree of private mute() extensions, one per nested color
 * type. It then derives tier-3 from that muted tier-2, so both tiers agree.
 * createDebugMaterialColorScheme mutes every slot of the Refresh Material scheme the same way.
 * Invisible, transparent and shimmer entries are copied unchanged rather than lightened, and every
 * call builds new color objects instead of reusing earlier ones.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.debug

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshColors
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshMaterialColorScheme
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3.createRefreshT3Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BackgroundColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2BorderColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2GradientColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2IconColors
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2TextColors

/**
 * Creates a muted variant of the Refresh brand light/dark color scheme.
 */
@Suppress("UnusedPrivateMember")
internal fun createDebugColors(isDarkMode: Boolean): ConstellationColors {
    // The Refresh palette for the same mode is the only source: every muted value below is
    // computed from it, so changes to the Refresh colors carry into the debug theme.
    val originalColors = createRefreshColors(isDarkMode)
    // Tier-2 must be muted before the return, because tier-3 is derived from this muted tier-2 and
    // not from the Refresh tier-3. If tier-3 were derived from the Refresh tier-2 instead, its
    // colors would not match the muted tier-2.
    val t2Colors = createT2Colors(originalColors.t2Colors)
    // isDarkTheme and old are passed through as they are, so only t2Colors and t3Colors differ
    // from the Refresh result.
    return ConstellationColors(
        isDarkTheme = originalColors.isDarkTheme,
        t2Colors = t2Colors,
        t3Colors = createRefreshT3Colors(t2Colors),
        old = originalColors.old
    )
}

/**
 * Lightens the Material 3 scheme that the Refresh brand builds for the given colors, slot by slot,
 * so Material components in the debug theme shift toward white the same way the Constellation
 * tiers do.
 */
internal fun createDebugMaterialColorScheme(constellationColors: ConstellationColors): ColorScheme {
    // The Refresh scheme is built once, and each of its slots is read exactly once below. The
    // returned scheme holds only muted copies and never refers back to this object.
    val originalColorScheme = createRefreshMaterialColorScheme(constellationColors)

    // The arguments are named, so their order is free, but each slot must read its own source
    // slot. All of them are Color, so reading a neighbouring slot by mistake would still compile
    // and silently swap two colors.
    return ColorScheme(
        primary = originalColorScheme.primary.mute(),
        onPrimary = originalColorScheme.onPrimary.mute(),
        primaryContainer = originalColorScheme.primaryContainer.mute(),
        onPrimaryContainer = originalColorScheme.onPrimaryContainer.mute(),
        inversePrimary = originalColorScheme.inversePrimary.mute(),
        secondary = originalColorScheme.secondary.mute(),
        onSecondary = originalColorScheme.onSecondary.mute(),
        secondaryContainer = originalColorScheme.secondaryContainer.mute(),
        onSecondaryContainer = originalColorScheme.onSecondaryContainer.mute(),
        tertiary = originalColorScheme.tertiary.mute(),
        onTertiary = originalColorScheme.onTertiary.mute(),
        tertiaryContainer = originalColorScheme.tertiaryContainer.mute(),
        onTertiaryContainer = originalColorScheme.onTertiaryContainer.mute(),
        background = originalColorScheme.background.mute(),
        onBackground = originalColorScheme.onBackground.mute(),
        surface = originalColorScheme.surface.mute(),
        onSurface = originalColorScheme.onSurface.mute(),
        surfaceVariant = originalColorScheme.surfaceVariant.mute(),
        onSurfaceVariant = originalColorScheme.onSurfaceVariant.mute(),
        surfaceTint = originalColorScheme.surfaceTint.mute(),
        inverseSurface = originalColorScheme.inverseSurface.mute(),
        inverseOnSurface = originalColorScheme.inverseOnSurface.mute(),
        error = originalColorScheme.error.mute(),
        onError = originalColorScheme.onError.mute(),
        errorContainer = originalColorScheme.errorContainer.mute(),
        onErrorContainer = originalColorScheme.onErrorContainer.mute(),
        outline = originalColorScheme.outline.mute(),
        outlineVariant = originalColorScheme.outlineVariant.mute(),
        scrim = originalColorScheme.scrim.mute(),
        surfaceBright = originalColorScheme.surfaceBright.mute(),
        surfaceDim = originalColorScheme.surfaceDim.mute(),
        surfaceContainer = originalColorScheme.surfaceContainer.mute(),
        surfaceContainerHigh = originalColorScheme.surfaceContainerHigh.mute(),
        surfaceContainerHighest = originalColorScheme.surfaceContainerHighest.mute(),
        surfaceContainerLow = originalColorScheme.surfaceContainerLow.mute(),
        surfaceContainerLowest = originalColorScheme.surfaceContainerLowest.mute()
    )
}

/**
 * Positional arguments bind by order, so this list must follow the ConstellationT2Colors
 * constructor exactly. isDarkMode is copied, and each of the five color groups goes through its
 * own builder below.
 */
private fun createT2Colors(originalT2Colors: ConstellationT2Colors): ConstellationT2Colors =
    ConstellationT2Colors(
        originalT2Colors.isDarkMode,
        createT2BackgroundColors(originalT2Colors.bg),
        createT2TextColors(originalT2Colors.text),
        createT2IconColors(originalT2Colors.icon),
        createT2BorderColors(originalT2Colors.border),
        createT2GradientColors(originalT2Colors.gradient)
    )

// Invisible and transparent colors are kept as they are.
private fun createT2BackgroundColors(original: ConstellationT2BackgroundColors): ConstellationT2BackgroundColors =
    ConstellationT2BackgroundColors(
        original.screenNeutral.mute(),
        original.screenSoftest.mute(),
        original.screenScrim.mute(),
        original.neutral.mute(),
        original.neutralFixed.mute(),
        original.softest.mute(),
        original.softestFixed.mute(),
        original.softer.mute(),
        original.softerFixed.mute(),
        original.soft.mute(),
        original.impact.mute(),
        original.impactFixed.mute(),
        original.impactSoft.mute(),
        original.impactSoftFixed.mute(),
        original.impactSofter.mute(),
        original.impactSoftest.mute(),
        original.invisible,
        original.transparentImpactFixed,
        original.transparentImpactFixedFaint,
        original.action.mute(),
        original.express.mute(),
        original.feedback.mute(),
        original.accent.mute(),
        original.elevated.mute()
    )

/**
 * Follows the same pattern as the background builder: arguments bind by position and must match
 * the ConstellationT2TextColors constructor order. invisible is the one entry copied unmuted.
 */
private fun createT2TextColors(original: ConstellationT2TextColors): ConstellationT2TextColors =
    ConstellationT2TextColors(
        original.neutral.mute(),
        original.neutralFixed.mute(),
        original.subtle.mute(),
        original.invisible,
        original.link.mute(),
        original.linkDisabled.mute(),
        original.action.mute(),
        original.express.mute(),
        original.feedback.mute(),
        original.accent.mute(),
        original.onHero.mute(),
        original.onImpact.mute()
    )

/**
 * Four transparent entries and invisible are copied unmuted, and every other icon color is
 * lightened. All these values are Color, so a wrong position would swap icons without a compile
 * error.
 */
private fun createT2IconColors(original: ConstellationT2IconColors): ConstellationT2IconColors =
    ConstellationT2IconColors(
        original.neutral.mute(),
        original.neutralFixed.mute(),
        original.subtle.mute(),
        original.muted.mute(),
        original.invisible,
        original.transparentNeutralFixed,
        original.transparentNeutralFixedFaint,
        original.transparentActionNeutralFixed,
        original.transparentOnImpactNeutralFixed,
        original.link.mute(),
        original.linkDisabled.mute(),
        original.action.mute(),
        original.express.mute(),
        original.feedback.mute(),
        original.accent.mute(),
        original.onHero.mute(),
        original.onImpact.mute()
    )

/**
 * Only invisible is copied as is. The plain muted and mutedAlt border entries are still passed
 * through mute(), so they become lighter still.
 */
private fun createT2BorderColors(original: ConstellationT2BorderColors): ConstellationT2BorderColors =
    ConstellationT2BorderColors(
        original.neutral.mute(),
        original.neutralFixed.mute(),
        original.subtle.mute(),
        original.muted.mute(),
        original.mutedAlt.mute(),
        original.invisible,
        original.action.mute(),
        original.express.mute(),
        original.feedback.mute(),
        original.accent.mute(),
        original.onHero.mute(),
        original.onImpact.mute()
    )

/**
 * Some groups are passed twice: once flattened (bare.neutral, impact.*, success.hero, critical.*)
 * and once inside their element objects. Both copies come from the same source, and mute() is a
 * pure function, so the two stay equal. An edit to one argument has to be repeated in its twin, or
 * the flat and grouped values will disagree.
 */
private fun ConstellationT2BackgroundColors.ActionColors.mute(): ConstellationT2BackgroundColors.ActionColors =
    ConstellationT2BackgroundColors.ActionColors(
        neutral.mute(),
        neutralSelected.mute(),
        neutralAlt.mute(),
        soft.mute(),
        softSelected.mute(),
        hero.mute(),
        heroSelected.mute(),
        heroPressed.mute(),
        bare.neutral.mute(),
        impact.neutral.mute(),
        impact.soft.mute(),
        impact.bare.mute(),
        impact.bareFixed.mute(),
        success.hero.mute(),
        critical.hero.mute(),
        critical.neutral.mute(),
        ConstellationT2BackgroundColors.ActionColors.ActionBareColorElements(
            bare.neutral.mute()
        ),
        ConstellationT2BackgroundColors.ActionColors.ActionCriticalColorElements(
            critical.hero.mute(),
            critical.neutral.mute()
        ),
        ConstellationT2BackgroundColors.ActionColors.ActionSuccessColorElements(
            success.hero.mute()
        ),
        ConstellationT2BackgroundColors.ActionColors.ActionImpactColorElements(
            impact.bare.mute(),
            impact.bareFixed.mute(),
            impact.neutral.mute(),
            impact.soft.mute()
        ),
        disabled.mute(),
        disabledAlt.mute(),
        impactDisabled.mute()
    )

/**
 * Each of the four members is muted by the overload that matches its declared type. A new member
 * type with no mute() extension here fails to compile instead of being skipped.
 */
private fun ConstellationT2BackgroundColors.ExpressColors.mute(): ConstellationT2BackgroundColors.ExpressColors =
    ConstellationT2BackgroundColors.ExpressColors(
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * The three shades are lightened independently, but mute() is increasing in every channel, so
 * their order from dark to light is kept. For example, 0.2 becomes 0.464 and 0.4 becomes 0.598.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements.mute(): ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements =
    ConstellationT2BackgroundColors.ExpressColors.ExpressColorElements(
        soft.mute(),
        hero.mute(),
        impact.mute()
    )

/**
 * All five feedback members go through mute(), and each call is chosen by the member's declared
 * type. The two element overloads that follow handle these members.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.FeedbackColors.mute(): ConstellationT2BackgroundColors.FeedbackColors =
    ConstellationT2BackgroundColors.FeedbackColors(
        critical.mute(),
        info.mute(),
        notify.mute(),
        success.mute(),
        warning.mute()
    )

/**
 * The soft, hero and impact shades are each lightened toward white with the same 0.33 factor.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements.mute(): ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements =
    ConstellationT2BackgroundColors.FeedbackColors.FeedbackColorElements(
        soft.mute(),
        hero.mute(),
        impact.mute()
    )

/**
 * Adds heroFixed to the usual three shades and mutes it too, so even the fixed hero color is
 * lightened in the debug theme.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements.mute(): ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements =
    ConstellationT2BackgroundColors.FeedbackColors.FeedbackNotifyColorElements(
        soft.mute(),
        hero.mute(),
        heroFixed.mute(),
        impact.mute()
    )

/**
 * The brand entries are passed both flat and wrapped in AccentBrandColorElements from the same
 * muted values, so both forms stay in step. The nine hue members each resolve to their own element
 * overload.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.AccentColors.mute(): ConstellationT2BackgroundColors.AccentColors =
    ConstellationT2BackgroundColors.AccentColors(
        brand.hero.mute(),
        brand.heroFixed.mute(),
        ConstellationT2BackgroundColors.AccentColors.AccentBrandColorElements(
            brand.hero.mute(),
            brand.heroFixed.mute()
        ),
        aqua.mute(),
        blue.mute(),
        gray.mute(),
        green.mute(),
        orange.mute(),
        purple.mute(),
        red.mute(),
        teal.mute(),
        yellow.mute()
    )

/**
 * Mutes the three shades of one accent hue.
 */
private fun ConstellationT2BackgroundColors.AccentColors.AccentColorElements.mute(): ConstellationT2BackgroundColors.AccentColors.AccentColorElements =
    ConstellationT2BackgroundColors.AccentColors.AccentColorElements(
        soft.mute(),
        hero.mute(),
        impact.mute()
    )

/**
 * Like the plain accent elements, but with an extra softFixed shade that is muted as well.
 */
private fun ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements.mute(): ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements =
    ConstellationT2BackgroundColors.AccentColors.AltAccentColorElements(
        soft.mute(),
        softFixed.mute(),
        hero.mute(),
        impact.mute()
    )

/**
 * Shadow-named colors are muted here too, unlike the transparent entries elsewhere, so debug
 * shadows come out lighter than Refresh shadows. action goes through the ElevatedActionColors
 * overload.
 */
@Suppress("FunctionName")
private fun ConstellationT2BackgroundColors.ElevatedColors.mute(): ConstellationT2BackgroundColors.ElevatedColors =
    ConstellationT2BackgroundColors.ElevatedColors(
        sheet.mute(),
        smallShadow.mute(),
        smallHeavyShadow.mute(),
        mediumShadow.mute(),
        action.mute()
    )

/**
 * Each shadow is muted together with its selected variant. Because mute() scales the gap between
 * two channels by 0.67, the contrast between a state and its selected form shrinks by a third. For
 * example, 0.3 and 0.6 become 0.531 and 0.732.
 */
private fun ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors.mute(): ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors =
    ConstellationT2BackgroundColors.ElevatedColors.ElevatedActionColors(
        smallShadow.mute(),
        smallShadowSelected.mute(),
        smallHeavyShadow.mute(),
        smallHeavyShadowSelected.mute(),
        mediumShadow.mute(),
        mediumShadowSelected.mute()
    )

/**
 * critical is passed twice: its strong and hero members as flat arguments, and the whole group
 * through its own mute() overload. The flat and grouped values both come from the same source.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.ActionColors.mute(): ConstellationT2TextColors.ActionColors =
    ConstellationT2TextColors.ActionColors(
        neutral.mute(),
        strong.mute(),
        hero.mute(),
        heroSelected.mute(),
        critical.strong.mute(),
        critical.hero.mute(),
        critical.mute(),
        disabled.mute(),
        disabledAlt.mute()
    )

/**
 * Mutes the four text express groups by the overload for each member type.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.ExpressColors.mute(): ConstellationT2TextColors.ExpressColors =
    ConstellationT2TextColors.ExpressColors(
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * Mutes each text feedback group. Which overload runs is decided by each member's declared type.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.FeedbackColors.mute(): ConstellationT2TextColors.FeedbackColors =
    ConstellationT2TextColors.FeedbackColors(
        critical.mute(),
        info.mute(),
        notify.mute(),
        success.mute(),
        warning.mute()
    )

/**
 * Mirrors the background accent builder: the brand colors are passed flat and wrapped, and the
 * nine hues are muted one by one.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.AccentColors.mute(): ConstellationT2TextColors.AccentColors =
    ConstellationT2TextColors.AccentColors(
        brand.hero.mute(),
        brand.heroFixed.mute(),
        ConstellationT2TextColors.AccentColors.AccentBrandColorElements(
            brand.hero.mute(),
            brand.heroFixed.mute()
        ),
        aqua.mute(),
        blue.mute(),
        gray.mute(),
        green.mute(),
        orange.mute(),
        purple.mute(),
        red.mute(),
        teal.mute(),
        yellow.mute()
    )

/**
 * Mutes the two text shades strong and hero.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.ColorElements.mute(): ConstellationT2TextColors.ColorElements =
    ConstellationT2TextColors.ColorElements(
        strong.mute(),
        hero.mute()
    )

/**
 * Mutes the same pair as ColorElements plus strongFixed, so fixed text colors are lightened too.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.ColorElementsWithStrongFixed.mute(): ConstellationT2TextColors.ColorElementsWithStrongFixed =
    ConstellationT2TextColors.ColorElementsWithStrongFixed(
        strong.mute(),
        strongFixed.mute(),
        hero.mute()
    )

/**
 * action.neutral is muted twice, once as a flat argument and once inside OnHeroActionColors, which
 * keeps the two equal. express goes through the OnHeroExpressColors overload.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.OnHeroColors.mute(): ConstellationT2TextColors.OnHeroColors =
    ConstellationT2TextColors.OnHeroColors(
        neutral.mute(),
        neutralFixed.mute(),
        link.mute(),
        linkFixed.mute(),
        action.neutral.mute(),
        ConstellationT2TextColors.OnHeroColors.OnHeroActionColors(
            action.neutral.mute()
        ),
        express.mute()
    )

/**
 * The hero color of each express group is passed flat first, then the whole group is muted. The
 * argument order must match the constructor, because the first four and last four arguments differ
 * only in type.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors.mute(): ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors =
    ConstellationT2TextColors.OnHeroColors.OnHeroExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * Both link and linkFixed are muted. action, express and feedback each resolve to their own nested
 * overload by declared type.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.OnImpactColors.mute(): ConstellationT2TextColors.OnImpactColors =
    ConstellationT2TextColors.OnImpactColors(
        neutral.mute(),
        neutralFixed.mute(),
        subtle.mute(),
        link.mute(),
        linkFixed.mute(),
        action.mute(),
        express.mute(),
        feedback.mute()
    )

/**
 * Mutes the neutral action text color and both of its disabled variants.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.OnImpactColors.OnImpactActionColors.mute(): ConstellationT2TextColors.OnImpactColors.OnImpactActionColors =
    ConstellationT2TextColors.OnImpactColors.OnImpactActionColors(
        neutral.mute(),
        disabled.mute(),
        disabledFixed.mute()
    )

/**
 * Uses the same flat-then-grouped layout as the on-hero express text colors: the four hero colors
 * come first, then the four whole groups.
 */
@Suppress("FunctionName")
private fun ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors.mute(): ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors =
    ConstellationT2TextColors.OnImpactColors.OnImpactExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * critical and success are each passed flat and whole. There are three disabled variants, and all
 * of them are muted, so disabled icons are lightened as well.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.ActionColors.mute(): ConstellationT2IconColors.ActionColors =
    ConstellationT2IconColors.ActionColors(
        neutral.mute(),
        strong.mute(),
        hero.mute(),
        heroSelected.mute(),
        critical.strong.mute(),
        critical.hero.mute(),
        success.hero.mute(),
        critical.mute(),
        success.mute(),
        disabled.mute(),
        disabledMuted.mute(),
        disabledAlt.mute()
    )

/**
 * Mutes the four icon express groups by their member types.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.ExpressColors.mute(): ConstellationT2IconColors.ExpressColors =
    ConstellationT2IconColors.ExpressColors(
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * Mutes each icon feedback group through the overload matching its type.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.FeedbackColors.mute(): ConstellationT2IconColors.FeedbackColors =
    ConstellationT2IconColors.FeedbackColors(
        critical.mute(),
        info.mute(),
        notify.mute(),
        success.mute(),
        warning.mute()
    )

/**
 * Wraps the muted hero color in a new HeroColor holder.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.HeroColor.mute(): ConstellationT2IconColors.HeroColor =
    ConstellationT2IconColors.HeroColor(
        hero.mute()
    )

/**
 * Follows the same brand-flat-and-wrapped layout as the background and text accent builders,
 * applied to icon hues.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.AccentColors.mute(): ConstellationT2IconColors.AccentColors =
    ConstellationT2IconColors.AccentColors(
        brand.hero.mute(),
        brand.heroFixed.mute(),
        ConstellationT2IconColors.AccentColors.AccentBrandColorElements(
            brand.hero.mute(),
            brand.heroFixed.mute()
        ),
        aqua.mute(),
        blue.mute(),
        gray.mute(),
        green.mute(),
        orange.mute(),
        purple.mute(),
        red.mute(),
        teal.mute(),
        yellow.mute()
    )

/**
 * Mutes the strong and hero icon shades.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.ColorElements.mute(): ConstellationT2IconColors.ColorElements =
    ConstellationT2IconColors.ColorElements(
        strong.mute(),
        hero.mute()
    )

/**
 * Mutes strong, strongFixed and hero, so fixed icon colors are not exempt from muting.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.ColorElementsWithStrongFixed.mute(): ConstellationT2IconColors.ColorElementsWithStrongFixed =
    ConstellationT2IconColors.ColorElementsWithStrongFixed(
        strong.mute(),
        strongFixed.mute(),
        hero.mute()
    )

/**
 * The alternate hero shade heroAlt is muted alongside hero and strong.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.AltColorElements.mute(): ConstellationT2IconColors.AltColorElements =
    ConstellationT2IconColors.AltColorElements(
        strong.mute(),
        hero.mute(),
        heroAlt.mute()
    )

/**
 * action.neutral appears both flat and wrapped in OnHeroActionColors, built from the same source
 * so the two match.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.OnHeroColors.mute(): ConstellationT2IconColors.OnHeroColors =
    ConstellationT2IconColors.OnHeroColors(
        neutral.mute(),
        neutralFixed.mute(),
        link.mute(),
        linkFixed.mute(),
        action.neutral.mute(),
        ConstellationT2IconColors.OnHeroColors.OnHeroActionColors(
            action.neutral.mute()
        ),
        express.mute()
    )

/**
 * The four hero colors are passed flat, followed by the four whole express groups, in constructor
 * order.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors.mute(): ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors =
    ConstellationT2IconColors.OnHeroColors.OnHeroExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * Follows the same layout as the on-impact text builder: link colors are muted directly, and the
 * nested groups use their own overloads.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.OnImpactColors.mute(): ConstellationT2IconColors.OnImpactColors =
    ConstellationT2IconColors.OnImpactColors(
        neutral.mute(),
        neutralFixed.mute(),
        subtle.mute(),
        link.mute(),
        linkFixed.mute(),
        action.mute(),
        express.mute(),
        feedback.mute()
    )

/**
 * This on-impact action builder has more entries than the text version, including
 * neutralFixedSelected, and all five are muted.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.OnImpactColors.OnImpactActionColors.mute(): ConstellationT2IconColors.OnImpactColors.OnImpactActionColors =
    ConstellationT2IconColors.OnImpactColors.OnImpactActionColors(
        neutral.mute(),
        neutralFixed.mute(),
        neutralFixedSelected.mute(),
        disabled.mute(),
        disabledFixed.mute()
    )

/**
 * The hero colors are passed flat, then the four express groups are muted whole.
 */
@Suppress("FunctionName")
private fun ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors.mute(): ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors =
    ConstellationT2IconColors.OnImpactColors.OnImpactExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * critical is passed as flat strong and hero values and also as a whole group, all from the same
 * source.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.ActionColors.mute(): ConstellationT2BorderColors.ActionColors =
    ConstellationT2BorderColors.ActionColors(
        neutral.mute(),
        strong.mute(),
        hero.mute(),
        heroSelected.mute(),
        critical.strong.mute(),
        critical.hero.mute(),
        critical.mute(),
        disabled.mute(),
        disabledAlt.mute()
    )

/**
 * Mutes the four border express groups by member type.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.ExpressColors.mute(): ConstellationT2BorderColors.ExpressColors =
    ConstellationT2BorderColors.ExpressColors(
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * Mutes the five border feedback groups through their type-matched overloads.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.FeedbackColors.mute(): ConstellationT2BorderColors.FeedbackColors =
    ConstellationT2BorderColors.FeedbackColors(
        critical.mute(),
        info.mute(),
        notify.mute(),
        success.mute(),
        warning.mute()
    )

/**
 * Rebuilds HeroColor around its muted hero color.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.HeroColor.mute(): ConstellationT2BorderColors.HeroColor =
    ConstellationT2BorderColors.HeroColor(
        hero.mute()
    )

/**
 * Follows the same brand-flat-and-wrapped layout used for the other tiers' accents.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.AccentColors.mute(): ConstellationT2BorderColors.AccentColors =
    ConstellationT2BorderColors.AccentColors(
        brand.hero.mute(),
        brand.heroFixed.mute(),
        ConstellationT2BorderColors.AccentColors.AccentBrandColorElements(
            brand.hero.mute(),
            brand.heroFixed.mute()
        ),
        aqua.mute(),
        blue.mute(),
        gray.mute(),
        green.mute(),
        orange.mute(),
        purple.mute(),
        red.mute(),
        teal.mute(),
        yellow.mute()
    )

/**
 * Mutes the strong and hero border shades.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.ColorElements.mute(): ConstellationT2BorderColors.ColorElements =
    ConstellationT2BorderColors.ColorElements(
        strong.mute(),
        hero.mute()
    )

/**
 * Mutes strong, strongFixed and hero border shades.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.ColorElementsWithStrongFixed.mute(): ConstellationT2BorderColors.ColorElementsWithStrongFixed =
    ConstellationT2BorderColors.ColorElementsWithStrongFixed(
        strong.mute(),
        strongFixed.mute(),
        hero.mute()
    )

/**
 * Mutes strong, hero and heroAlt border shades.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.AltColorElements.mute(): ConstellationT2BorderColors.AltColorElements =
    ConstellationT2BorderColors.AltColorElements(
        strong.mute(),
        hero.mute(),
        heroAlt.mute()
    )

/**
 * action.neutral is passed flat, and action is also muted whole through the OnHeroActionColors
 * overload further down, which rebuilds it from that same neutral color.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.OnHeroColors.mute(): ConstellationT2BorderColors.OnHeroColors =
    ConstellationT2BorderColors.OnHeroColors(
        neutral.mute(),
        neutralFixed.mute(),
        action.neutral.mute(),
        action.mute(),
        express.mute()
    )

/**
 * The flat hero colors come first, then the whole express groups, matching the constructor order.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors.mute(): ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors =
    ConstellationT2BorderColors.OnHeroColors.OnHeroExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

/**
 * The on-impact border builder has no link colors. Its three nested groups resolve by their
 * declared types.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.OnImpactColors.mute(): ConstellationT2BorderColors.OnImpactColors =
    ConstellationT2BorderColors.OnImpactColors(
        neutral.mute(),
        neutralFixed.mute(),
        subtle.mute(),
        action.mute(),
        express.mute(),
        feedback.mute()
    )

/**
 * Mutes the neutral on-impact border color and both of its disabled variants.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors.mute(): ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors =
    ConstellationT2BorderColors.OnImpactColors.OnImpactActionColors(
        neutral.mute(),
        disabled.mute(),
        disabledFixed.mute()
    )

/**
 * Follows the same flat-hero-then-group layout as the other on-impact express builders.
 */
@Suppress("FunctionName")
private fun ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors.mute(): ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors =
    ConstellationT2BorderColors.OnImpactColors.OnImpactExpressColors(
        empower.hero.mute(),
        inspire.hero.mute(),
        insight.hero.mute(),
        trust.hero.mute(),
        empower.mute(),
        inspire.mute(),
        insight.mute(),
        trust.mute()
    )

// Shimmer colors are kept as they are.
private fun createT2GradientColors(original: ConstellationT2GradientColors): ConstellationT2GradientColors =
    ConstellationT2GradientColors(
        original.loadingBgSoftest.mute(),
        original.loadingBgSofter.mute(),
        original.loadingBgSoft.mute(),
        original.loadingShimmerSoftest,
        original.loadingShimmerSofter,
        original.loadingShimmerSoft
    )

/**
 * Rebuilds the text HeroColor around its muted hero color. Any text member of this type resolves
 * here.
 */
private fun ConstellationT2TextColors.HeroColor.mute(): ConstellationT2TextColors.HeroColor =
    ConstellationT2TextColors.HeroColor(
        hero.mute()
    )

/**
 * This is the border on-hero action overload called from the OnHeroColors builder above. Its only
 * member, neutral, is muted.
 */
private fun ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors.mute(): ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors =
    ConstellationT2BorderColors.OnHeroColors.OnHeroActionColors(
        neutral.mute()
    )

/**
 * Mutes the [Color] by moving each RGB channel towards white, keeping its alpha.
 *
 * Here is pseudocode which explains the algorithm...
 *
 * ```
 * for ([r,g,b] in [r,g,b]) {
 *     [r,g,b] += [1 - r, 1 - g, 1 - b] * 0.33
 * }
 * ```
 */
private fun Color.mute(): Color =
    copy(red = muteColorValue(red), green = muteColorValue(green), blue = muteColorValue(blue))

/**
 * This is the linear map 0.33 + 0.67 × value. For example, 0 becomes 0.33, 0.5 becomes 0.665 and 1
 * stays 1. Inputs in 0..1 land in 0.33..1, so white is unchanged and black turns light gray. Gaps
 * between values shrink to 67%. The map is not idempotent: muting 0 twice gives 0.5511.
 */
private fun muteColorValue(colorFraction: Float): Float = colorFraction + ((1f - colorFraction) * 0.33f)
