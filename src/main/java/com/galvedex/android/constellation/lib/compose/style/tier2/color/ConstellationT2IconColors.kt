/*
 * Holds an immutable tree of icon foreground colors for a theme. The top-level holder keeps eleven
 * single Color values plus six grouped collections: action, express, feedback, accent, onHero and
 * onImpact. Those groups are built from small element types such as ColorElements,
 * AltColorElements, ColorElementsWithStrongFixed and HeroColor. Every value defaults to
 * Color.Unspecified, so a holder built with no arguments is a full tree in which every leaf is
 * unset. Each type overrides equals, hashCode and toString over all of its constructor values,
 * private ones included, and nested types delegate to their children, so comparing, hashing and
 * printing walk the whole tree.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Icon foreground colors used in Constellation themes.
 *
 * Available color collections:
 * * [ConstellationT2IconColors.action]
 * * [ConstellationT2IconColors.accent]
 * * [ConstellationT2IconColors.express]
 * * [ConstellationT2IconColors.feedback]
 * * [ConstellationT2IconColors.onHero]
 * * [ConstellationT2IconColors.onImpact]
 */
@Immutable
public class ConstellationT2IconColors(
    public val neutral: Color = Color.Unspecified,
    public val neutralFixed: Color = Color.Unspecified,
    public val subtle: Color = Color.Unspecified,
    public val muted: Color = Color.Unspecified,
    public val invisible: Color = Color.Unspecified,
    public val transparentNeutralFixed: Color = Color.Unspecified,
    public val transparentNeutralFixedFaint: Color = Color.Unspecified,
    public val transparentActionNeutralFixed: Color = Color.Unspecified,
    public val transparentOnImpactNeutralFixed: Color = Color.Unspecified,
    public val link: Color = Color.Unspecified,
    public val linkDisabled: Color = Color.Unspecified,
    public val action: ActionColors = ActionColors(),
    public val express: ExpressColors = ExpressColors(),
    public val feedback: FeedbackColors = FeedbackColors(),
    public val accent: AccentColors = AccentColors(),
    public val onHero: OnHeroColors = OnHeroColors(),
    public val onImpact: OnImpactColors = OnImpactColors(),
) {
    /**
     * Gives deep structural equality. The identity check returns early, and the type check rejects
     * null and every other type. Kotlin classes are final unless marked open, so the `!is` test
     * only lets this exact type through. The values are then compared in declaration order, and
     * the first mismatch returns false. A difference deep in the tree, for example in
     * onImpact.feedback.critical.heroAlt, makes the two holders unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2IconColors) return false

        // Color is compared by value, so two separately built holders with the same colors are
        // equal. Color.Unspecified equals itself, which makes any two default-built holders equal.
        if (neutral != other.neutral) return false
        if (neutralFixed != other.neutralFixed) return false
        if (subtle != other.subtle) return false
        if (muted != other.muted) return false
        if (invisible != other.invisible) return false
        if (transparentNeutralFixed != other.transparentNeutralFixed) return false
        if (transparentNeutralFixedFaint != other.transparentNeutralFixedFaint) return false
        if (transparentActionNeutralFixed != other.transparentActionNeutralFixed) return false
        if (transparentOnImpactNeutralFixed != other.transparentOnImpactNeutralFixed) return false
        if (link != other.link) return false
        if (linkDisabled != other.linkDisabled) return false
        // From here on, each check recurses into a nested collection's own equals. The cost
        // therefore grows with the total number of leaf colors in the tree, not with the seventeen
        // values listed here.
        if (action != other.action) return false
        if (express != other.express) return false
        if (feedback != other.feedback) return false
        if (accent != other.accent) return false
        if (onHero != other.onHero) return false
        if (onImpact != other.onImpact) return false

        // Reaching this line means all seventeen constructor values matched. A value added to the
        // constructor needs its own check above; otherwise two instances that differ only in that
        // value would be treated as equal.
        return true
    }

    /**
     * Folds every value's hash with the multiply-by-31 pattern, in the same order equals checks
     * them, so equal holders always hash equal. Int arithmetic wraps on overflow without error.
     * Example with three values hashing to 1, 2 and 3: the result is 1, then 31*1+2 = 33, then
     * 31*33+3 = 1026. Swapping the first two gives 31*(31*2+1)+3 = 1956.
     */
    override fun hashCode(): Int {
        var result = neutral.hashCode()
        result = 31 * result + neutralFixed.hashCode()
        result = 31 * result + subtle.hashCode()
        result = 31 * result + muted.hashCode()
        result = 31 * result + invisible.hashCode()
        result = 31 * result + transparentNeutralFixed.hashCode()
        result = 31 * result + transparentNeutralFixedFaint.hashCode()
        result = 31 * result + transparentActionNeutralFixed.hashCode()
        result = 31 * result + transparentOnImpactNeutralFixed.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + linkDisabled.hashCode()
        // The nested collections add their own folded hashes, so changing one leaf anywhere in the
        // tree normally changes this result. A new constructor value must be folded in here as
        // well as checked in equals, or equal and unequal instances stop matching their hashes.
        result = 31 * result + action.hashCode()
        result = 31 * result + express.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + onHero.hashCode()
        result = 31 * result + onImpact.hashCode()
        return result
    }

    /**
     * Builds a one-line dump of every value in declaration order. Nested collections print through
     * their own toString, so the text adds one pair of parentheses per level and can grow long for
     * a fully populated theme.
     */
    override fun toString(): String =
        "ConstellationT2IconColors(" +
                "neutral=$neutral, " +
                "neutralFixed=$neutralFixed, " +
                "subtle=$subtle, " +
                "muted=$muted, " +
                "invisible=$invisible, " +
                "transparentNeutralFixed=$transparentNeutralFixed, " +
                "transparentNeutralFixedFaint=$transparentNeutralFixedFaint, " +
                "transparentActionNeutralFixed=$transparentActionNeutralFixed, " +
                "transparentOnImpactNeutralFixed=$transparentOnImpactNeutralFixed, " +
                "link=$link, " +
                "linkDisabled=$linkDisabled, " +
                "action=$action, " +
                "express=$express, " +
                "feedback=$feedback, " +
                "accent=$accent, " +
                "onHero=$onHero, " +
                "onImpact=$onImpact" +
                ")"

    /**
     * Represents the most common color elements that a color collection might include, along with
     * [strongFixed].
     *
     * @property strong Strong color element.
     * @property strongFixed Fixed-themed variant of the [strong] color element.
     * @property hero Hero color element.
     */
    @Immutable
    public class ColorElementsWithStrongFixed(
        public val strong: Color = Color.Unspecified,
        public val strongFixed: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
    ) {
        /**
         * Compares strong, strongFixed and hero in turn, after the identity and exact-type checks.
         * A ColorElements with the same strong and hero is never equal to an instance of this
         * type, because the type check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorElementsWithStrongFixed) return false

            if (strong != other.strong) return false
            if (strongFixed != other.strongFixed) return false
            if (hero != other.hero) return false

            return true
        }

        /**
         * Reduces to 961*strong + 31*strongFixed + hero, using each value's hash and wrapping on
         * overflow. With hashes 1, 2 and 3 the result is 961 + 62 + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = strong.hashCode()
            result = 31 * result + strongFixed.hashCode()
            result = 31 * result + hero.hashCode()
            return result
        }

        /**
         * This text appears nested inside the AccentColors string, because blue is the only value
         * of this type in the tree.
         */
        override fun toString(): String =
            "ColorElementsWithStrongFixed(strong=$strong, strongFixed=$strongFixed, hero=$hero)"
    }

    /**
     * Represents the most common color elements that a color collection might include, which are
     * [strong] and [hero] elements.
     *
     * @property strong Strong color element.
     * @property hero Hero color element.
     */
    @Immutable
    public class ColorElements(
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
    ) {
        /**
         * Two-value equality shared by action critical, all four express kinds, eight of the nine
         * accent hues, and feedback info and warning. A change here alters equality for every
         * holder that embeds one of these.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorElements) return false

            if (strong != other.strong) return false
            if (hero != other.hero) return false

            return true
        }

        /**
         * Reduces to 31*strong + hero by hash. For hashes 2 and 5 the result is 67, while the
         * swapped pair gives 31*5 + 2 = 157. Both values must stay in the fold to keep the hash in
         * step with equals.
         */
        override fun hashCode(): Int {
            var result = strong.hashCode()
            result = 31 * result + hero.hashCode()
            return result
        }

        /**
         * Prints both values; the output shows up inside the string of each holder that embeds
         * this type.
         */
        override fun toString(): String = "ColorElements(strong=$strong, hero=$hero)"
    }

    /**
     * Represents the most common color elements that a color collection might include, along with
     * [heroAlt].
     *
     * @property strong Strong color element.
     * @property hero Hero color element.
     * @property heroAlt Alternate hero color element.
     */
    @Immutable
    public class AltColorElements(
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
        public val heroAlt: Color = Color.Unspecified,
    ) {
        /**
         * Adds heroAlt to the strong and hero pair. Feedback critical, notify and success use this
         * type, so two feedback sets that differ only in an alternate hero color are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AltColorElements) return false

            if (strong != other.strong) return false
            if (hero != other.hero) return false
            if (heroAlt != other.heroAlt) return false

            return true
        }

        /**
         * Uses the same three-value fold as ColorElementsWithStrongFixed: 961*strong + 31*hero +
         * heroAlt by hash, wrapping on overflow.
         */
        override fun hashCode(): Int {
            var result = strong.hashCode()
            result = 31 * result + hero.hashCode()
            result = 31 * result + heroAlt.hashCode()
            return result
        }

        override fun toString(): String = "AltColorElements(strong=$strong, hero=$hero, heroAlt=$heroAlt)"
    }

    /**
     * Represents a color collection where only a hero version is available.
     *
     * @property hero Hero icon color.
     */
    @Immutable
    public class HeroColor(
        public val hero: Color = Color.Unspecified,
    ) {
        /**
         * With only hero to compare, equality comes down to one Color comparison after the
         * identity and type checks.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeroColor) return false

            if (hero != other.hero) return false

            return true
        }

        /**
         * Reusing the single color's hash keeps equal instances hashing equal without any fold. A
         * HeroColor and a bare Color with the same value share a hash code but are never equal,
         * because equals checks the type.
         */
        override fun hashCode(): Int = hero.hashCode()

        /**
         * Action success and every express kind over hero and impact backgrounds print through
         * this method.
         */
        override fun toString(): String = "HeroColor(hero=$hero)"
    }

    /**
     * Action icon colors.
     *
     * @property neutral Neutral action color.
     * @property strong Strong action color.
     * @property hero Hero action color.
     * @property heroSelected Hero action color for the selected state.
     * @property critical Critical action colors.
     * @property success Success action colors.
     * @property disabled Disabled color.
     * @property disabledMuted Muted disabled color.
     * @property disabledAlt Alternate disabled color.
     */
    @Immutable
    public class ActionColors(
        public val neutral: Color = Color.Unspecified,
        public val strong: Color = Color.Unspecified,
        public val hero: Color = Color.Unspecified,
        public val heroSelected: Color = Color.Unspecified,
        private val criticalStrong: Color = Color.Unspecified,
        private val criticalHero: Color = Color.Unspecified,
        private val successHero: Color = Color.Unspecified,
        public val critical: ColorElements = ColorElements(),
        public val success: HeroColor = HeroColor(),
        public val disabled: Color = Color.Unspecified,
        public val disabledMuted: Color = Color.Unspecified,
        public val disabledAlt: Color = Color.Unspecified,
    ) {
        /**
         * Compares all twelve constructor values. That includes the private criticalStrong,
         * criticalHero and successHero, which callers cannot read but which still decide equality.
         * Two instances whose public colors all match but whose private ones differ are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionColors) return false

            if (neutral != other.neutral) return false
            if (strong != other.strong) return false
            if (hero != other.hero) return false
            if (heroSelected != other.heroSelected) return false
            // This class does not derive critical.strong from criticalStrong, or the reverse, and
            // the same holds for the hero pairs. Each value is stored as passed, and each is
            // checked on its own here.
            if (criticalStrong != other.criticalStrong) return false
            if (criticalHero != other.criticalHero) return false
            if (successHero != other.successHero) return false
            if (critical != other.critical) return false
            if (success != other.success) return false
            if (disabled != other.disabled) return false
            if (disabledMuted != other.disabledMuted) return false
            if (disabledAlt != other.disabledAlt) return false

            return true
        }

        /**
         * Folds all twelve hashes, private ones included, in the order equals checks them, so the
         * hash stays consistent with equals. A new constructor value has to be added in both
         * places at the same position.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + strong.hashCode()
            result = 31 * result + hero.hashCode()
            result = 31 * result + heroSelected.hashCode()
            result = 31 * result + criticalStrong.hashCode()
            result = 31 * result + criticalHero.hashCode()
            result = 31 * result + successHero.hashCode()
            result = 31 * result + critical.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + disabled.hashCode()
            result = 31 * result + disabledMuted.hashCode()
            result = 31 * result + disabledAlt.hashCode()
            return result
        }

        /**
         * The string includes the three private colors, so logged output shows values that have no
         * public getter.
         */
        override fun toString(): String =
            "ActionColors(" +
                    "neutral=$neutral, " +
                    "strong=$strong, " +
                    "hero=$hero, " +
                    "heroSelected=$heroSelected, " +
                    "criticalStrong=$criticalStrong, " +
                    "criticalHero=$criticalHero, " +
                    "successHero=$successHero, " +
                    "critical=$critical, " +
                    "success=$success, " +
                    "disabled=$disabled, " +
                    "disabledMuted=$disabledMuted, " +
                    "disabledAlt=$disabledAlt" +
                    ")"
    }

    /**
     * Accent icon colors, including all colors from the rainbow/accent palette.
     *
     * @property brand Brand colors.
     * @property gray Gray branded color.
     * @property red Red branded color.
     * @property yellow Yellow branded color.
     * @property orange Orange branded color.
     * @property green Green branded color.
     * @property aqua Aqua branded color.
     * @property teal Teal branded color.
     * @property blue Blue branded color.
     * @property purple Purple branded color.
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
         * Checks the private brandHero and brandHeroFixed before the public brand group. The class
         * stores the loose pair and brand independently, so equality needs both the pair and the
         * group to match. The hues are then compared in constructor order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccentColors) return false

            if (brandHero != other.brandHero) return false
            if (brandHeroFixed != other.brandHeroFixed) return false
            if (brand != other.brand) return false
            if (aqua != other.aqua) return false
            // blue is the only hue held as ColorElementsWithStrongFixed, so its comparison also
            // covers strongFixed. The other hues compare only strong and hero.
            if (blue != other.blue) return false
            if (gray != other.gray) return false
            if (green != other.green) return false
            if (orange != other.orange) return false
            if (purple != other.purple) return false
            if (red != other.red) return false
            if (teal != other.teal) return false
            if (yellow != other.yellow) return false

            return true
        }

        /**
         * Folds twelve hashes in the same order as equals. The two private colors come first, so
         * they weigh most heavily in the folded value; a changed leaf still normally changes the
         * result.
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
            result = 31 * result + yellow.hashCode()
            return result
        }

        /**
         * Prints the private brand colors alongside the public brand group, so both forms show up
         * when debugging a theme.
         */
        override fun toString(): String =
            "AccentColors(" +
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
         * @property hero Brand hero color.
         * @property heroFixed Fixed-themed brand hero color.
         */
        @Immutable
        public class AccentBrandColorElements(
            public val hero: Color = Color.Unspecified,
            public val heroFixed: Color = Color.Unspecified,
        ) {
            /**
             * Pairs hero with heroFixed and has no strong value. Equality needs both colors to
             * match after the identity and exact-type checks.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AccentBrandColorElements) return false

                if (hero != other.hero) return false
                if (heroFixed != other.heroFixed) return false

                return true
            }

            /**
             * Reduces to 31*hero + heroFixed by hash. For hashes 4 and 1 the result is 125.
             */
            override fun hashCode(): Int {
                var result = hero.hashCode()
                result = 31 * result + heroFixed.hashCode()
                return result
            }

            override fun toString(): String = "AccentBrandColorElements(hero=$hero, heroFixed=$heroFixed)"
        }
    }

    /**
     * Express icon colors.
     *
     * @property empower Empower express color.
     * @property insight Insight express color.
     * @property inspire Inspire express color.
     * @property trust Trust express color.
     */
    @Immutable
    public class ExpressColors(
        public val empower: ColorElements = ColorElements(),
        public val inspire: ColorElements = ColorElements(),
        public val insight: ColorElements = ColorElements(),
        public val trust: ColorElements = ColorElements(),
    ) {
        /**
         * Compares four ColorElements in constructor order: empower, inspire, insight, trust. Each
         * delegates to ColorElements.equals, so the whole check covers eight leaf colors.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpressColors) return false

            if (empower != other.empower) return false
            if (inspire != other.inspire) return false
            if (insight != other.insight) return false
            if (trust != other.trust) return false

            return true
        }

        /**
         * Folds the four nested hashes in the same order as equals. Reordering the constructor
         * values without reordering both methods would break nothing in equality, but it would
         * change every hash value.
         */
        override fun hashCode(): Int {
            var result = empower.hashCode()
            result = 31 * result + inspire.hashCode()
            result = 31 * result + insight.hashCode()
            result = 31 * result + trust.hashCode()
            return result
        }

        override fun toString(): String =
            "ExpressColors(" +
                    "empower=$empower, " +
                    "inspire=$inspire, " +
                    "insight=$insight, " +
                    "trust=$trust" +
                    ")"
    }

    /**
     * Semantic icon colors used for stateful feedback.
     *
     * @property critical Critical color.
     * @property warning Warning color.
     * @property info Info color.
     * @property success Success color.
     * @property notify Notify color.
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
         * This type appears twice in the tree, as feedback on the top-level holder and as
         * onImpact.feedback, so a change here alters equality in both places. critical, notify and
         * success compare three leaves each; info and warning compare two.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedbackColors) return false

            if (critical != other.critical) return false
            if (info != other.info) return false
            if (notify != other.notify) return false
            if (success != other.success) return false
            if (warning != other.warning) return false

            return true
        }

        /**
         * Folds five nested hashes in the same order as equals, keeping equal feedback sets
         * hashing equal wherever they are embedded.
         */
        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + notify.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + warning.hashCode()
            return result
        }

        override fun toString(): String =
            "FeedbackColors(" +
                    "critical=$critical, " +
                    "info=$info, " +
                    "notify=$notify, " +
                    "success=$success, " +
                    "warning=$warning" +
                    ")"
    }

    /**
     * Icon colors for use over hero backgrounds.
     *
     * @property neutral Neutral color.
     * @property neutralFixed Fixed-themed neutral color.
     * @property link Link color.
     * @property linkFixed Fixed-themed link color.
     * @property actionNeutral Neutral action color.
     */
    @Immutable
    public class OnHeroColors(
        public val neutral: Color = Color.Unspecified,
        public val neutralFixed: Color = Color.Unspecified,
        public val link: Color = Color.Unspecified,
        public val linkFixed: Color = Color.Unspecified,
        private val actionNeutral: Color = Color.Unspecified,
        public val action: OnHeroActionColors = OnHeroActionColors(),
        public val express: OnHeroExpressColors = OnHeroExpressColors(),
    ) {
        /**
         * Compares all seven values. The private actionNeutral is a separate value from
         * action.neutral; this class does not link the two, and both must match for equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHeroColors) return false

            if (neutral != other.neutral) return false
            if (neutralFixed != other.neutralFixed) return false
            if (link != other.link) return false
            if (linkFixed != other.linkFixed) return false
            if (actionNeutral != other.actionNeutral) return false
            if (action != other.action) return false
            if (express != other.express) return false

            return true
        }

        /**
         * Folds seven hashes, the private actionNeutral included, in the order equals uses.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + neutralFixed.hashCode()
            result = 31 * result + link.hashCode()
            result = 31 * result + linkFixed.hashCode()
            result = 31 * result + actionNeutral.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + express.hashCode()
            return result
        }

        /**
         * The output includes actionNeutral even though it has no public getter.
         */
        override fun toString(): String =
            "OnHeroColors(" +
                    "neutral=$neutral, " +
                    "neutralFixed=$neutralFixed, " +
                    "link=$link, " +
                    "linkFixed=$linkFixed, " +
                    "actionNeutral=$actionNeutral, " +
                    "action=$action, " +
                    "express=$express" +
                    ")"

        /**
         * @property neutral Neutral color.
         */
        @Immutable
        public class OnHeroActionColors(
            public val neutral: Color = Color.Unspecified,
        ) {
            /**
             * A single-value wrapper: equality and hash both reduce to the neutral color.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnHeroActionColors) return false

                if (neutral != other.neutral) return false

                return true
            }

            override fun hashCode(): Int = neutral.hashCode()

            override fun toString(): String = "OnHeroActionColors(neutral=$neutral)"
        }

        /**
         * @property empower Empower express color.
         * @property empowerHero Empower hero color.
         * @property inspire Inspire express color.
         * @property inspireHero Inspire hero color.
         * @property insight Insight express color.
         * @property insightHero Insight hero color.
         * @property trust Trust express color.
         * @property trustHero Trust hero color.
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
             * Compares the four private hero colors before the four public HeroColor wrappers.
             * Each wrapper holds its own hero, so an instance carries two independent hero values
             * per express kind, and all eight must match.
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
                if (trust != other.trust) return false

                return true
            }

            /**
             * Folds eight hashes, the private ones first, matching equals. In a default instance
             * every leaf is Color.Unspecified, so all default instances compare equal and hash the
             * same.
             */
            override fun hashCode(): Int {
                var result = empowerHero.hashCode()
                result = 31 * result + inspireHero.hashCode()
                result = 31 * result + insightHero.hashCode()
                result = 31 * result + trustHero.hashCode()
                result = 31 * result + empower.hashCode()
                result = 31 * result + inspire.hashCode()
                result = 31 * result + insight.hashCode()
                result = 31 * result + trust.hashCode()
                return result
            }

            /**
             * Prints the private hero colors first, then each wrapper with its own nested hero
             * value.
             */
            override fun toString(): String =
                "OnHeroExpressColors(" +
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
     * Icon colors for use over impact backgrounds.
     *
     * @property neutral Neutral color.
     * @property neutralFixed Fixed-themed neutral color.
     * @property subtle Subtle color.
     * @property link Link color.
     * @property linkFixed Fixed-themed link color.
     * @property action Action colors.
     * @property express Express colors.
     * @property feedback Feedback colors.
     */
    @Immutable
    public class OnImpactColors(
        public val neutral: Color = Color.Unspecified,
        public val neutralFixed: Color = Color.Unspecified,
        public val subtle: Color = Color.Unspecified,
        public val link: Color = Color.Unspecified,
        public val linkFixed: Color = Color.Unspecified,
        public val action: OnImpactActionColors = OnImpactActionColors(),
        public val express: OnImpactExpressColors = OnImpactExpressColors(),
        public val feedback: FeedbackColors = FeedbackColors(),
    ) {
        /**
         * Compares all eight values. Beyond what OnHeroColors holds, this type adds subtle, an
         * action group with fixed and disabled variants, and a full FeedbackColors. The nested
         * groups delegate to their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnImpactColors) return false

            if (neutral != other.neutral) return false
            if (neutralFixed != other.neutralFixed) return false
            if (subtle != other.subtle) return false
            if (link != other.link) return false
            if (linkFixed != other.linkFixed) return false
            if (action != other.action) return false
            if (express != other.express) return false
            if (feedback != other.feedback) return false

            return true
        }

        /**
         * Folds eight hashes in the same order as equals. The embedded FeedbackColors adds its own
         * five-part fold.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + neutralFixed.hashCode()
            result = 31 * result + subtle.hashCode()
            result = 31 * result + link.hashCode()
            result = 31 * result + linkFixed.hashCode()
            result = 31 * result + action.hashCode()
            result = 31 * result + express.hashCode()
            result = 31 * result + feedback.hashCode()
            return result
        }

        /**
         * The nested feedback group prints its full AltColorElements and ColorElements text, so
         * this is the longest branch of the tree's string.
         */
        override fun toString(): String =
            "OnImpactColors(" +
                    "neutral=$neutral, " +
                    "neutralFixed=$neutralFixed, " +
                    "subtle=$subtle, " +
                    "link=$link, " +
                    "linkFixed=$linkFixed, " +
                    "action=$action, " +
                    "express=$express, " +
                    "feedback=$feedback" +
                    ")"

        /**
         * @property neutral Neutral color.
         * @property neutralFixed Fixed-themed neutral color.
         * @property neutralFixedSelected Fixed-themed neutral color for the selected state.
         * @property disabled Disabled color.
         * @property disabledFixed Fixed-themed disabled color.
         */
        @Immutable
        public class OnImpactActionColors(
            public val neutral: Color = Color.Unspecified,
            public val neutralFixed: Color = Color.Unspecified,
            public val neutralFixedSelected: Color = Color.Unspecified,
            public val disabled: Color = Color.Unspecified,
            public val disabledFixed: Color = Color.Unspecified,
        ) {
            /**
             * Compares five plain colors, with no nested groups. The selected and fixed variants
             * are independent values, and each must match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnImpactActionColors) return false

                if (neutral != other.neutral) return false
                if (neutralFixed != other.neutralFixed) return false
                if (neutralFixedSelected != other.neutralFixedSelected) return false
                if (disabled != other.disabled) return false
                if (disabledFixed != other.disabledFixed) return false

                return true
            }

            /**
             * Folds the five colors in the same order as equals, with no nested hashes.
             */
            override fun hashCode(): Int {
                var result = neutral.hashCode()
                result = 31 * result + neutralFixed.hashCode()
                result = 31 * result + neutralFixedSelected.hashCode()
                result = 31 * result + disabled.hashCode()
                result = 31 * result + disabledFixed.hashCode()
                return result
            }

            override fun toString(): String =
                "OnImpactActionColors(" +
                        "neutral=$neutral, " +
                        "neutralFixed=$neutralFixed, " +
                        "neutralFixedSelected=$neutralFixedSelected, " +
                        "disabled=$disabled, " +
                        "disabledFixed=$disabledFixed" +
                        ")"
        }

        /**
         * @property empower Empower express color.
         * @property empowerHero Empower hero color.
         * @property inspire Inspire express color.
         * @property inspireHero Inspire hero color.
         * @property insight Insight express color.
         * @property insightHero Insight hero color.
         * @property trust Trust express color.
         * @property trustHero Trust hero color.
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
             * Uses the same layout and rules as OnHeroExpressColors, but it is a distinct type. An
             * instance of one is never equal to an instance of the other, even with identical
             * values.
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
                if (trust != other.trust) return false

                return true
            }

            /**
             * Folds eight hashes, private hero colors first, in the same order as equals.
             * Identical values give the same number as in OnHeroExpressColors, but the differing
             * types keep the instances unequal.
             */
            override fun hashCode(): Int {
                var result = empowerHero.hashCode()
                result = 31 * result + inspireHero.hashCode()
                result = 31 * result + insightHero.hashCode()
                result = 31 * result + trustHero.hashCode()
                result = 31 * result + empower.hashCode()
                result = 31 * result + inspire.hashCode()
                result = 31 * result + insight.hashCode()
                result = 31 * result + trust.hashCode()
                return result
            }

            /**
             * The output is labelled with this type's name, which tells it apart from the
             * otherwise identical on-hero express text in logs.
             */
            override fun toString(): String =
                "OnImpactExpressColors(" +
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
