/*
 * Holds one theme's border colors as a tree of immutable holders whose leaves are Compose Color
 * values. Each leaf defaults to Color.Unspecified, so callers can fill any subset with named
 * arguments. Every holder writes its own equals, hashCode and toString over all constructor
 * properties, private ones included, giving value semantics without a data class. Comparison and
 * hashing recurse from the root through the nested groups down to small shared element classes
 * such as ColorElements and HeroColor. FeedbackColors is used both at the root and inside
 * OnImpactColors. The @Immutable annotation lets Compose treat equal instances as unchanged.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Purpose: Colors for various borders.
 */
@Immutable
public class ConstellationT2BorderColors(
    public val neutral: Color = Color.Unspecified,
    public val neutralFixed: Color = Color.Unspecified,
    public val subtle: Color = Color.Unspecified,
    public val muted: Color = Color.Unspecified,
    public val mutedAlt: Color = Color.Unspecified,
    public val invisible: Color = Color.Unspecified,
    public val action: ActionColors = ActionColors(),
    public val express: ExpressColors = ExpressColors(),
    public val feedback: FeedbackColors = FeedbackColors(),
    public val accent: AccentColors = AccentColors(),
    public val onHero: OnHeroColors = OnHeroColors(),
    public val onImpact: OnImpactColors = OnImpactColors(),
) {
    /**
     * Checks identity first as a fast path, then the type. Kotlin classes are final unless marked
     * open, so the is check admits only this exact class. Properties are compared in declaration
     * order, and the first mismatch returns false without checking the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2BorderColors) return false

        // Color compares its packed value. Two fields left at Color.Unspecified are therefore
        // equal, and an unset field never equals a set one.
        if (neutral != other.neutral) return false
        if (neutralFixed != other.neutralFixed) return false
        if (subtle != other.subtle) return false
        if (muted != other.muted) return false
        if (mutedAlt != other.mutedAlt) return false
        if (invisible != other.invisible) return false
        // Nested groups compare through their own equals, so this is a deep structural check that
        // reaches down to each Color.
        if (action != other.action) return false
        if (express != other.express) return false
        if (feedback != other.feedback) return false
        if (accent != other.accent) return false
        if (onHero != other.onHero) return false
        return onImpact == other.onImpact
    }

    /**
     * Folds each property's hash with multiplier 31, in the same order equals uses, so equal
     * instances hash equal. Int overflow simply wraps and raises no error. For hashes a, b and c
     * of the first three fields, the running value is 961a + 31b + c. A property added to the
     * constructor must be added here and in equals together, or the contract between the two
     * breaks.
     */
    override fun hashCode(): Int {
        var result = neutral.hashCode()
        result = 31 * result + neutralFixed.hashCode()
        result = 31 * result + subtle.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + mutedAlt.hashCode()
        result = 31 * result + invisible.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + express.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + onHero.hashCode()
        return 31 * result + onImpact.hashCode()
    }

    /**
     * Lists every property by name in declaration order. Nested groups expand through their own
     * toString, so the output nests parentheses down to each Color.
     */
    override fun toString(): String = "ConstellationT2BorderColors(" +
        "neutral=$neutral, " +
        "neutralFixed=$neutralFixed, " +
        "subtle=$subtle, " +
        "muted=$muted, " +
        "mutedAlt=$mutedAlt, " +
        "invisible=$invisible, " +
        "action=$action, " +
        "express=$express, " +
        "feedback=$feedback, " +
        "accent=$accent, " +
        "onHero=$onHero, " +
        "onImpact=$onImpact" +
        ")"

    /**
     * criticalStrong and criticalHero are private, so callers cannot read them. They still take
     * part in equals, hashCode and toString, so two instances that differ only there are unequal.
     * The critical colors callers can read come from the critical group, which is a separate
     * ColorElements.
     */
    @Immutable
    public class ActionColors(
        public val neutral: Color = Color.Unspecified,
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
        public val heroSelected: Color = Color.Unspecified,
        private val criticalStrong: Color = Color.Unspecified,
        private val criticalHero: Color = Color.Unspecified,
        public val critical: ColorElements = ColorElements(),
        public val disabled: Color = Color.Unspecified,
        public val disabledAlt: Color = Color.Unspecified,
    ) {
        /**
         * Follows the same identity, type and field-by-field pattern as the root, over nine
         * properties.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionColors) return false

            if (neutral != other.neutral) return false
            if (strong != other.strong) return false
            if (hero != other.hero) return false
            if (heroSelected != other.heroSelected) return false
            // Private properties are compared too, so they affect equality even though no public
            // getter exposes them.
            if (criticalStrong != other.criticalStrong) return false
            if (criticalHero != other.criticalHero) return false
            if (critical != other.critical) return false
            if (disabled != other.disabled) return false
            return disabledAlt == other.disabledAlt
        }

        /**
         * Uses the same 31-based fold as the root over all nine properties, private ones included,
         * in the order equals uses.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + strong.hashCode()
            result = 31 * result + hero.hashCode()
            result = 31 * result + heroSelected.hashCode()
            result = 31 * result + criticalStrong.hashCode()
            result = 31 * result + criticalHero.hashCode()
            result = 31 * result + critical.hashCode()
            result = 31 * result + disabled.hashCode()
            return 31 * result + disabledAlt.hashCode()
        }

        override fun toString(): String = "ActionColors(" +
            "neutral=$neutral, " +
            "strong=$strong, " +
            "hero=$hero, " +
            "heroSelected=$heroSelected, " +
            "criticalStrong=$criticalStrong, " +
            "criticalHero=$criticalHero, " +
            "critical=$critical, " +
            "disabled=$disabled, " +
            "disabledAlt=$disabledAlt" +
            ")"
    }

    /**
     * Groups four ColorElements pairs. Each defaults to a ColorElements whose strong and hero are
     * Unspecified, so a default ExpressColors equals any other default ExpressColors.
     */
    @Immutable
    public class ExpressColors(
        public val empower: ColorElements = ColorElements(),
        public val inspire: ColorElements = ColorElements(),
        public val insight: ColorElements = ColorElements(),
        public val trust: ColorElements = ColorElements(),
    ) {
        /**
         * Each comparison delegates to ColorElements.equals, which checks strong and then hero.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpressColors) return false

            if (empower != other.empower) return false
            if (inspire != other.inspire) return false
            if (insight != other.insight) return false
            return trust == other.trust
        }

        /**
         * With hashes e, i, n and t for empower, inspire, insight and trust, the result is 29791e
         * + 961i + 31n + t.
         */
        override fun hashCode(): Int {
            var result = empower.hashCode()
            result = 31 * result + inspire.hashCode()
            result = 31 * result + insight.hashCode()
            return 31 * result + trust.hashCode()
        }

        override fun toString(): String = "ExpressColors(" +
            "empower=$empower, " +
            "inspire=$inspire, " +
            "insight=$insight, " +
            "trust=$trust" +
            ")"
    }

    /**
     * Has the same strong and hero as ColorElements plus heroAlt, but it is a separate class, not
     * a subtype. Each equals checks its own type, so an AltColorElements never equals a
     * ColorElements, even when strong and hero match.
     */
    @Immutable
    public class AltColorElements(
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
        public val heroAlt: Color = Color.Unspecified,
    ) {
        /**
         * All three Colors must match. An instance that differs only in heroAlt is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AltColorElements) return false

            if (strong != other.strong) return false
            if (hero != other.hero) return false
            return heroAlt == other.heroAlt
        }

        /**
         * Hash order is strong, hero, heroAlt, which matches the order of comparison in equals.
         */
        override fun hashCode(): Int {
            var result = strong.hashCode()
            result = 31 * result + hero.hashCode()
            return 31 * result + heroAlt.hashCode()
        }

        override fun toString(): String = "AltColorElements(" +
            "strong=$strong, " +
            "hero=$hero, " +
            "heroAlt=$heroAlt" +
            ")"
    }

    /**
     * Mixes two element kinds. critical, notify and success use AltColorElements, which carries
     * heroAlt, while info and warning use ColorElements, which does not. The same class also backs
     * OnImpactColors.feedback, so a change here affects both places.
     */
    @Immutable
    public class FeedbackColors(
        public val critical: AltColorElements = AltColorElements(),
        public val info: ColorElements = ColorElements(),
        public val notify: AltColorElements = AltColorElements(),
        public val success: AltColorElements = AltColorElements(),
        public val warning: ColorElements = ColorElements(),
    ) {
        /**
         * Compares the five groups in declaration order. A mismatch in critical returns before the
         * remaining groups are checked.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedbackColors) return false

            if (critical != other.critical) return false
            if (info != other.info) return false
            if (notify != other.notify) return false
            if (success != other.success) return false
            return warning == other.warning
        }

        /**
         * Folds the five group hashes in the order equals compares them.
         */
        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + notify.hashCode()
            result = 31 * result + success.hashCode()
            return 31 * result + warning.hashCode()
        }

        override fun toString(): String = "FeedbackColors(" +
            "critical=$critical, " +
            "info=$info, " +
            "notify=$notify, " +
            "success=$success, " +
            "warning=$warning" +
            ")"
    }

    /**
     * brandHero and brandHeroFixed are private Colors held beside the public brand group, which
     * has its own hero and heroFixed. The class never copies one set into the other, so each must
     * be set separately, and both sets take part in equals and hashCode. blue uses
     * ColorElementsWithStrongFixed, while every other hue uses plain ColorElements.
     */
    @Immutable
    public class AccentColors(
        private val brandHero: Color = Color.Unspecified,
        private val brandHeroFixed: Color = Color.Unspecified,
        public val brand: AccentBrandColorElements = AccentBrandColorElements(),
        public val aqua: ColorElements = ColorElements(),
        public val blue: ColorElementsWithStrongFixed = ColorElementsWithStrongFixed(),
        public val gray: ColorElements = ColorElements(),
        public val green: ColorElements = ColorElements(),
        public val orange: ColorElements = ColorElements(),
        public val purple: ColorElements = ColorElements(),
        public val red: ColorElements = ColorElements(),
        public val teal: ColorElements = ColorElements(),
        public val yellow: ColorElements = ColorElements(),
    ) {
        /**
         * Runs twelve checks: the private brand Colors first, then the brand group, then the nine
         * hues in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccentColors) return false

            if (brandHero != other.brandHero) return false
            if (brandHeroFixed != other.brandHeroFixed) return false
            if (brand != other.brand) return false
            if (aqua != other.aqua) return false
            if (blue != other.blue) return false
            if (gray != other.gray) return false
            if (green != other.green) return false
            if (orange != other.orange) return false
            if (purple != other.purple) return false
            if (red != other.red) return false
            if (teal != other.teal) return false
            return yellow == other.yellow
        }

        /**
         * Starts from the private brandHero hash, so the private Colors influence the hash as much
         * as the public groups.
         */
        override fun hashCode(): Int {
            var result = brandHero.hashCode()
            result = 31 * result + brandHeroFixed.hashCode()
            result = 31 * result + brand.hashCode()
            result = 31 * result + aqua.hashCode()
            result = 31 * result + blue.hashCode()
            result = 31 * result + gray.hashCode()
            result = 31 * result + green.hashCode()
            result = 31 * result + orange.hashCode()
            result = 31 * result + purple.hashCode()
            result = 31 * result + red.hashCode()
            result = 31 * result + teal.hashCode()
            return 31 * result + yellow.hashCode()
        }

        /**
         * Prints the private brand fields as well, so log output shows values that callers cannot
         * read through properties.
         */
        override fun toString(): String = "AccentColors(" +
            "brandHero=$brandHero, " +
            "brandHeroFixed=$brandHeroFixed, " +
            "brand=$brand, " +
            "aqua=$aqua, " +
            "blue=$blue, " +
            "gray=$gray, " +
            "green=$green, " +
            "orange=$orange, " +
            "purple=$purple, " +
            "red=$red, " +
            "teal=$teal, " +
            "yellow=$yellow" +
            ")"

        /**
         * Nested inside AccentColors, so outside code refers to it as
         * AccentColors.AccentBrandColorElements.
         */
        @Immutable
        public class AccentBrandColorElements(
            public val hero: Color = Color.Unspecified,
            public val heroFixed: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AccentBrandColorElements) return false

                if (hero != other.hero) return false
                return heroFixed == other.heroFixed
            }

            override fun hashCode(): Int {
                // With only two fields a single fold step is enough, so result can stay a val. For
                // hashes h and f the value is 31h + f.
                val result = hero.hashCode()
                return 31 * result + heroFixed.hashCode()
            }

            override fun toString(): String = "AccentBrandColorElements(" +
                "hero=$hero, " +
                "heroFixed=$heroFixed" +
                ")"
        }
    }

    /**
     * Pairs strong and hero and is used across the express, feedback and accent groups. Changing
     * its fields changes the equality and hash of every group that holds it.
     */
    @Immutable
    public class ColorElements(
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorElements) return false

            if (strong != other.strong) return false
            return hero == other.hero
        }

        /**
         * Two defaulted fields give 31u + u = 32u, where u is the hash of Color.Unspecified.
         */
        override fun hashCode(): Int {
            val result = strong.hashCode()
            return 31 * result + hero.hashCode()
        }

        override fun toString(): String = "ColorElements(" +
            "strong=$strong, " +
            "hero=$hero" +
            ")"
    }

    /**
     * Adds strongFixed between strong and hero. In this file only AccentColors.blue uses it.
     */
    @Immutable
    public class ColorElementsWithStrongFixed(
        public val strong: Color = Color.Unspecified,
        public val strongFixed: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
    ) {
        /**
         * Compares strong, then strongFixed, then hero. All three must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorElementsWithStrongFixed) return false

            if (strong != other.strong) return false
            if (strongFixed != other.strongFixed) return false
            return hero == other.hero
        }

        /**
         * Folds the three Colors in the same order equals uses, so equal instances hash equal.
         */
        override fun hashCode(): Int {
            var result = strong.hashCode()
            result = 31 * result + strongFixed.hashCode()
            return 31 * result + hero.hashCode()
        }

        override fun toString(): String = "ColorElementsWithStrongFixed(" +
            "strong=$strong, " +
            "strongFixed=$strongFixed, " +
            "hero=$hero" +
            ")"
    }

    /**
     * The private actionNeutral sits beside action.neutral. The two are independent values, and
     * both are compared, hashed and printed.
     */
    @Immutable
    public class OnHeroColors(
        public val neutral: Color = Color.Unspecified,
        public val neutralFixed: Color = Color.Unspecified,
        private val actionNeutral: Color = Color.Unspecified,
        public val action: OnHeroActionColors = OnHeroActionColors(),
        public val express: OnHeroExpressColors = OnHeroExpressColors(),
    ) {
        /**
         * Compares the private actionNeutral before the action group, so two instances with equal
         * action groups can still differ there.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHeroColors) return false

            if (neutral != other.neutral) return false
            if (neutralFixed != other.neutralFixed) return false
            if (actionNeutral != other.actionNeutral) return false
            if (action != other.action) return false
            return express == other.express
        }

        /**
         * Folds five values, with the private Color hashed between neutralFixed and the action
         * group.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + neutralFixed.hashCode()
            result = 31 * result + actionNeutral.hashCode()
            result = 31 * result + action.hashCode()
            return 31 * result + express.hashCode()
        }

        override fun toString(): String = "OnHeroColors(" +
            "neutral=$neutral, " +
            "neutralFixed=$neutralFixed, " +
            "actionNeutral=$actionNeutral, " +
            "action=$action, " +
            "express=$express" +
            ")"

        /**
         * Wraps a single Color. It is nested under OnHeroColors, so it is a different type from
         * OnImpactActionColors.
         */
        @Immutable
        public class OnHeroActionColors(
            public val neutral: Color = Color.Unspecified,
        ) {
            /**
             * With a single field, equality reduces to comparing that one Color.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnHeroActionColors) return false

                return neutral == other.neutral
            }

            /**
             * With one field the hash is the Color's own hash. It therefore equals HeroColor's
             * hash for the same Color, although equals still keeps the two types apart.
             */
            override fun hashCode(): Int = neutral.hashCode()

            override fun toString(): String = "OnHeroActionColors(" +
                "neutral=$neutral" +
                ")"
        }

        /**
         * Holds four private Colors alongside four public HeroColor wrappers. Equality requires
         * both sets to match. The shape matches OnImpactExpressColors, but the classes differ, so
         * an instance of one never equals an instance of the other.
         */
        @Immutable
        public class OnHeroExpressColors(
            private val empowerHero: Color = Color.Unspecified,
            private val inspireHero: Color = Color.Unspecified,
            private val insightHero: Color = Color.Unspecified,
            private val trustHero: Color = Color.Unspecified,
            public val empower: HeroColor = HeroColor(),
            public val inspire: HeroColor = HeroColor(),
            public val insight: HeroColor = HeroColor(),
            public val trust: HeroColor = HeroColor(),
        ) {
            /**
             * Compares the four private Colors first, then the four HeroColor wrappers, each
             * through HeroColor.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnHeroExpressColors) return false

                if (empowerHero != other.empowerHero) return false
                if (inspireHero != other.inspireHero) return false
                if (insightHero != other.insightHero) return false
                if (trustHero != other.trustHero) return false
                if (empower != other.empower) return false
                if (inspire != other.inspire) return false
                if (insight != other.insight) return false
                return trust == other.trust
            }

            /**
             * Folds eight values, private Colors first, in the same order as equals.
             */
            override fun hashCode(): Int {
                var result = empowerHero.hashCode()
                result = 31 * result + inspireHero.hashCode()
                result = 31 * result + insightHero.hashCode()
                result = 31 * result + trustHero.hashCode()
                result = 31 * result + empower.hashCode()
                result = 31 * result + inspire.hashCode()
                result = 31 * result + insight.hashCode()
                return 31 * result + trust.hashCode()
            }

            override fun toString(): String = "OnHeroExpressColors(" +
                "empowerHero=$empowerHero, " +
                "inspireHero=$inspireHero, " +
                "insightHero=$insightHero, " +
                "trustHero=$trustHero, " +
                "empower=$empower, " +
                "inspire=$inspire, " +
                "insight=$insight, " +
                "trust=$trust" +
                ")"
        }
    }

    /**
     * A one-Color wrapper shared by OnHeroExpressColors and OnImpactExpressColors. Changing it
     * changes both.
     */
    @Immutable
    public class HeroColor(
        public val hero: Color = Color.Unspecified,
    ) {
        /**
         * Equality depends only on hero, checked after the type test.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeroColor) return false

            return hero == other.hero
        }

        override fun hashCode(): Int = hero.hashCode()

        override fun toString(): String = "HeroColor(" +
            "hero=$hero" +
            ")"
    }

    /**
     * Reuses the root's FeedbackColors for its feedback group, so it carries the same mix of
     * AltColorElements and ColorElements.
     */
    @Immutable
    public class OnImpactColors(
        public val neutral: Color = Color.Unspecified,
        public val neutralFixed: Color = Color.Unspecified,
        public val subtle: Color = Color.Unspecified,
        public val action: OnImpactActionColors = OnImpactActionColors(),
        public val express: OnImpactExpressColors = OnImpactExpressColors(),
        public val feedback: FeedbackColors = FeedbackColors(),
    ) {
        /**
         * Compares the three plain Colors first, then the action, express and feedback groups
         * through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnImpactColors) return false

            if (neutral != other.neutral) return false
            if (neutralFixed != other.neutralFixed) return false
            if (subtle != other.subtle) return false
            if (action != other.action) return false
            if (express != other.express) return false
            return feedback == other.feedback
        }

        /**
         * Folds six values in the same order equals uses.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + neutralFixed.hashCode()
            result = 31 * result + subtle.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + express.hashCode()
            return 31 * result + feedback.hashCode()
        }

        override fun toString(): String = "OnImpactColors(" +
            "neutral=$neutral, " +
            "neutralFixed=$neutralFixed, " +
            "subtle=$subtle, " +
            "action=$action, " +
            "express=$express, " +
            "feedback=$feedback" +
            ")"

        /**
         * Holds neutral plus a disabled and disabledFixed pair. It is a separate type from
         * OnHeroActionColors, which holds only neutral.
         */
        @Immutable
        public class OnImpactActionColors(
            public val neutral: Color = Color.Unspecified,
            public val disabled: Color = Color.Unspecified,
            public val disabledFixed: Color = Color.Unspecified,
        ) {
            /**
             * All three Colors must match, checked in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnImpactActionColors) return false

                if (neutral != other.neutral) return false
                if (disabled != other.disabled) return false
                return disabledFixed == other.disabledFixed
            }

            /**
             * For hashes n, d and x, the result is 961n + 31d + x.
             */
            override fun hashCode(): Int {
                var result = neutral.hashCode()
                result = 31 * result + disabled.hashCode()
                return 31 * result + disabledFixed.hashCode()
            }

            override fun toString(): String = "OnImpactActionColors(" +
                "neutral=$neutral, " +
                "disabled=$disabled, " +
                "disabledFixed=$disabledFixed" +
                ")"
        }

        /**
         * Mirrors OnHeroExpressColors field for field, with four private Colors and four HeroColor
         * wrappers. Being a different class, it never equals that type.
         */
        @Immutable
        public class OnImpactExpressColors(
            private val empowerHero: Color = Color.Unspecified,
            private val inspireHero: Color = Color.Unspecified,
            private val insightHero: Color = Color.Unspecified,
            private val trustHero: Color = Color.Unspecified,
            public val empower: HeroColor = HeroColor(),
            public val inspire: HeroColor = HeroColor(),
            public val insight: HeroColor = HeroColor(),
            public val trust: HeroColor = HeroColor(),
        ) {
            /**
             * Compares the four private Colors before the HeroColor wrappers, returning at the
             * first mismatch.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnImpactExpressColors) return false

                if (empowerHero != other.empowerHero) return false
                if (inspireHero != other.inspireHero) return false
                if (insightHero != other.insightHero) return false
                if (trustHero != other.trustHero) return false
                if (empower != other.empower) return false
                if (inspire != other.inspire) return false
                if (insight != other.insight) return false
                return trust == other.trust
            }

            /**
             * Uses the same eight-step fold as OnHeroExpressColors. Equal field values can give
             * equal hashes across the two classes, but equals still keeps them apart.
             */
            override fun hashCode(): Int {
                var result = empowerHero.hashCode()
                result = 31 * result + inspireHero.hashCode()
                result = 31 * result + insightHero.hashCode()
                result = 31 * result + trustHero.hashCode()
                result = 31 * result + empower.hashCode()
                result = 31 * result + inspire.hashCode()
                result = 31 * result + insight.hashCode()
                return 31 * result + trust.hashCode()
            }

            /**
             * Prints the private Colors too, so they appear in logs even though they have no
             * public getters.
             */
            override fun toString(): String = "OnImpactExpressColors(" +
                "empowerHero=$empowerHero, " +
                "inspireHero=$inspireHero, " +
                "insightHero=$insightHero, " +
                "trustHero=$trustHero, " +
                "empower=$empower, " +
                "inspire=$inspire, " +
                "insight=$insight, " +
                "trust=$trust" +
                ")"
        }
    }
}
