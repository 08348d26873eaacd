/*
 * Holds a theme's text colors as a tree of immutable data classes whose leaves are Compose Color
 * values. Every leaf defaults to Color.Unspecified, so ConstellationT2TextColors() with no
 * arguments yields a tree in which each color is unset, and a caller fills only the branches it
 * passes. Variants are made with copy at the needed depth, for example copy(accent =
 * accent.copy(blue = accent.blue.copy(strong = c))), which leaves every other node as it was.
 * Several nested types, such as ColorElements and FeedbackColors, are shared by more than one
 * branch, so changing the shape of one of those classes changes every branch that holds it.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ConstellationT2TextColors(
    val neutral: Color = Color.Unspecified,
    val neutralFixed: Color = Color.Unspecified,
    val subtle: Color = Color.Unspecified,
    val invisible: Color = Color.Unspecified,
    val link: Color = Color.Unspecified,
    val linkDisabled: Color = Color.Unspecified,
    val action: ActionColors = ActionColors(),
    val express: ExpressColors = ExpressColors(),
    val feedback: FeedbackColors = FeedbackColors(),
    val accent: AccentColors = AccentColors(),
    val onHero: OnHeroColors = OnHeroColors(),
    val onImpact: OnImpactColors = OnImpactColors()
) {
    /** The neutral text itself (the base step of neutral), drawn on the neutral_0 background. */
    val neutral_0: Color get() = neutral

    /**
     * The critical field holds its own strong and hero beside the flat criticalStrong and
     * criticalHero fields, and nothing in this class keeps the two sets in step.
     */
    @Immutable
    data class ActionColors(
        val neutral: Color = Color.Unspecified,
        val strong: Color = Color.Unspecified,
        val hero: Color = Color.Unspecified,
        val heroSelected: Color = Color.Unspecified,
        val criticalStrong: Color = Color.Unspecified,
        val criticalHero: Color = Color.Unspecified,
        val critical: ColorElements = ColorElements(),
        val disabled: Color = Color.Unspecified,
        val disabledAlt: Color = Color.Unspecified
    )

    /**
     * This two-step pair is reused by action.critical, every express and feedback entry, and most
     * accent hues.
     */
    @Immutable
    data class ColorElements(
        val strong: Color = Color.Unspecified,
        val hero: Color = Color.Unspecified
    )

    /**
     * Within this file only accent.blue uses this type, so giving another hue a strongFixed step
     * means changing that field's type.
     */
    @Immutable
    data class ColorElementsWithStrongFixed(
        val strong: Color = Color.Unspecified,
        val strongFixed: Color = Color.Unspecified,
        val hero: Color = Color.Unspecified
    )

    /**
     * Each role gets its own ColorElements instance, so setting trust leaves empower, inspire and
     * insight at their unset defaults.
     */
    @Immutable
    data class ExpressColors(
        val empower: ColorElements = ColorElements(),
        val inspire: ColorElements = ColorElements(),
        val insight: ColorElements = ColorElements(),
        val trust: ColorElements = ColorElements(),
    )

    /**
     * Both the root's feedback field and onImpact.feedback use this type, but they are separate
     * instances, so setting one does not set the other.
     */
    @Immutable
    data class FeedbackColors(
        val critical: ColorElements = ColorElements(),
        val info: ColorElements = ColorElements(),
        val notify: ColorElements = ColorElements(),
        val success: ColorElements = ColorElements(),
        val warning: ColorElements = ColorElements()
    )

    /**
     * brandHero and brandHeroFixed sit beside brand.hero and brand.heroFixed as separate fields,
     * and neither pair is derived from the other.
     */
    @Immutable
    data class AccentColors(
        val brandHero: Color = Color.Unspecified,
        val brandHeroFixed: Color = Color.Unspecified,
        val brand: AccentBrandColorElements = AccentBrandColorElements(),
        val aqua: ColorElements = ColorElements(),
        val blue: ColorElementsWithStrongFixed = ColorElementsWithStrongFixed(),
        val gray: ColorElements = ColorElements(),
        val green: ColorElements = ColorElements(),
        val orange: ColorElements = ColorElements(),
        val purple: ColorElements = ColorElements(),
        val red: ColorElements = ColorElements(),
        val teal: ColorElements = ColorElements(),
        val yellow: ColorElements = ColorElements()
    ) {
        @Immutable
        data class AccentBrandColorElements(
            val hero: Color = Color.Unspecified,
            val heroFixed: Color = Color.Unspecified
        )
    }

    /**
     * This single-field wrapper is used by the express groups under onHero and onImpact.
     */
    @Immutable
    data class HeroColor(
        val hero: Color = Color.Unspecified
    )

    @Immutable
    data class OnHeroColors(
        val neutral: Color = Color.Unspecified,
        val neutralFixed: Color = Color.Unspecified,
        val link: Color = Color.Unspecified,
        val linkFixed: Color = Color.Unspecified,
        val actionNeutral: Color = Color.Unspecified,
        val action: OnHeroActionColors = OnHeroActionColors(),
        val express: OnHeroExpressColors = OnHeroExpressColors()
    ) {
        @Immutable
        data class OnHeroActionColors(
            val neutral: Color = Color.Unspecified
        )

        /**
         * Each role appears twice, once as a flat field such as empowerHero and once as the hero
         * inside empower, and the two are independent values.
         */
        @Immutable
        data class OnHeroExpressColors(
            val empowerHero: Color = Color.Unspecified,
            val inspireHero: Color = Color.Unspecified,
            val insightHero: Color = Color.Unspecified,
            val trustHero: Color = Color.Unspecified,
            val empower: HeroColor = HeroColor(),
            val inspire: HeroColor = HeroColor(),
            val insight: HeroColor = HeroColor(),
            val trust: HeroColor = HeroColor()
        )
    }

    /**
     * This reuses FeedbackColors from the root level, while its action and express groups are
     * types of its own.
     */
    @Immutable
    data class OnImpactColors(
        val neutral: Color = Color.Unspecified,
        val neutralFixed: Color = Color.Unspecified,
        val subtle: Color = Color.Unspecified,
        val link: Color = Color.Unspecified,
        val linkFixed: Color = Color.Unspecified,
        val action: OnImpactActionColors = OnImpactActionColors(),
        val express: OnImpactExpressColors = OnImpactExpressColors(),
        val feedback: FeedbackColors = FeedbackColors()
    ) {
        @Immutable
        data class OnImpactActionColors(
            val neutral: Color = Color.Unspecified,
            val disabled: Color = Color.Unspecified,
            val disabledFixed: Color = Color.Unspecified
        )

        /**
         * This class has the same shape as OnHeroExpressColors but is a distinct type, so one
         * cannot be passed where the other is expected.
         */
        @Immutable
        data class OnImpactExpressColors(
            val empowerHero: Color = Color.Unspecified,
            val inspireHero: Color = Color.Unspecified,
            val insightHero: Color = Color.Unspecified,
            val trustHero: Color = Color.Unspecified,
            val empower: HeroColor = HeroColor(),
            val inspire: HeroColor = HeroColor(),
            val insight: HeroColor = HeroColor(),
            val trust: HeroColor = HeroColor()
        )
    }
}
