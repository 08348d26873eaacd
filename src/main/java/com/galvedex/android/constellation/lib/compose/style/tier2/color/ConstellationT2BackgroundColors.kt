/*
 * Defines an immutable, nested set of Compose background colors. The top-level class holds screen,
 * base, impact and transparent colors, plus five compound groups: action, express, feedback,
 * accent and elevated. Each group is its own class, with smaller element classes inside it. Every
 * color parameter defaults to Color.Unspecified, and every group defaults to a new instance whose
 * colors are also unspecified, so building with no arguments yields a full tree of unspecified
 * values. Each class overrides equals, hashCode and toString by hand over all its constructor
 * properties, private ones included, and the outer methods call the nested ones, so comparing,
 * hashing and printing walk the whole tree. None of the classes is a data class, so there is no
 * copy function, and changing one color means building a new instance with every other value
 * passed again.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ConstellationT2BackgroundColors(
    // Screen
    val screenNeutral: Color = Color.Unspecified,
    val screenSoftest: Color = Color.Unspecified,
    val screenScrim: Color = Color.Unspecified,
    // Base color utilities w/ "Fixed" variants
    val neutral: Color = Color.Unspecified,
    val neutralFixed: Color = Color.Unspecified,
    val softest: Color = Color.Unspecified,
    val softestFixed: Color = Color.Unspecified,
    val softer: Color = Color.Unspecified,
    val softerFixed: Color = Color.Unspecified,
    val soft: Color = Color.Unspecified,
    // Impact color utilities w/ "Fixed" variants
    val impact: Color = Color.Unspecified,
    val impactFixed: Color = Color.Unspecified,
    val impactSoft: Color = Color.Unspecified,
    val impactSoftFixed: Color = Color.Unspecified,
    val impactSofter: Color = Color.Unspecified,
    val impactSoftest: Color = Color.Unspecified,
    // Transparent variants
    val invisible: Color = Color.Unspecified,
    val transparentImpactFixed: Color = Color.Unspecified,
    val transparentImpactFixedFaint: Color = Color.Unspecified,
    // Action compound
    val action: ActionColors = ActionColors(),
    // Express
    val express: ExpressColors = ExpressColors(),
    // Feedback compound
    val feedback: FeedbackColors = FeedbackColors(),
    // Accent compound
    val accent: AccentColors = AccentColors(),
    // Elevated used for shadow color and sheet container
    val elevated: ElevatedColors = ElevatedColors(),
) {
    /** The neutral background itself, the lightest neutral (the base step of neutral). */
    val neutral_0: Color get() = neutral

    /**
     * Checks all 24 constructor properties one at a time and returns false at the first mismatch.
     * The identity check comes first, so passing the same instance returns true without touching
     * any property. The class is final, so the is-check accepts only instances of this exact
     * class. Nested groups are compared through their own equals, so a single difference deep
     * inside, such as accent.yellow.softFixed, makes the whole tree unequal. neutral_0 is not
     * compared, because it only reads neutral.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT2BackgroundColors) return false
        if (screenNeutral != other.screenNeutral) return false
        if (screenSoftest != other.screenSoftest) return false
        if (screenScrim != other.screenScrim) return false

        if (neutral != other.neutral) return false
        if (neutralFixed != other.neutralFixed) return false
        if (softest != other.softest) return false
        if (softestFixed != other.softestFixed) return false
        if (softer != other.softer) return false
        if (softerFixed != other.softerFixed) return false
        if (soft != other.soft) return false
        if (impact != other.impact) return false
        if (impactFixed != other.impactFixed) return false
        if (impactSoft != other.impactSoft) return false
        if (impactSoftFixed != other.impactSoftFixed) return false
        if (impactSofter != other.impactSofter) return false
        if (impactSoftest != other.impactSoftest) return false
        if (invisible != other.invisible) return false
        if (transparentImpactFixed != other.transparentImpactFixed) return false
        if (transparentImpactFixedFaint != other.transparentImpactFixedFaint) return false
        if (action != other.action) return false
        if (express != other.express) return false
        if (feedback != other.feedback) return false
        if (accent != other.accent) return false
        if (elevated != other.elevated) return false

        return true
    }

    /**
     * Folds the same 24 properties in constructor order, multiplying by 31 and adding the next
     * hash each step, so instances that are equal by the method above always hash alike. Int
     * arithmetic wraps silently on overflow, which does not break the contract. Order matters: for
     * two values with hashes 1 and 2 the fold gives 31*1+2 = 33, but swapped it gives 31*2+1 = 63.
     * Any new property has to go into both this method and equals, or equal instances could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = screenNeutral.hashCode()
        result = 31 * result + screenSoftest.hashCode()
        result = 31 * result + screenScrim.hashCode()
        result = 31 * result + neutral.hashCode()
        result = 31 * result + neutralFixed.hashCode()
        result = 31 * result + softest.hashCode()
        result = 31 * result + softestFixed.hashCode()
        result = 31 * result + softer.hashCode()
        result = 31 * result + softerFixed.hashCode()
        result = 31 * result + soft.hashCode()
        result = 31 * result + impact.hashCode()
        result = 31 * result + impactFixed.hashCode()
        result = 31 * result + impactSoft.hashCode()
        result = 31 * result + impactSoftFixed.hashCode()
        result = 31 * result + impactSofter.hashCode()
        result = 31 * result + impactSoftest.hashCode()
        result = 31 * result + invisible.hashCode()
        result = 31 * result + transparentImpactFixed.hashCode()
        result = 31 * result + transparentImpactFixedFaint.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + express.hashCode()
        result = 31 * result + feedback.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + elevated.hashCode()
        return result
    }

    /**
     * Builds the text from string templates over every property in constructor order. Colors print
     * through Color's own toString and groups through theirs, so the result nests, for example
     * accent=AccentColors(brandHero=…, …).
     */
    override fun toString(): String =
        "ConstellationT2BackgroundColors(" +
            "screenNeutral=$screenNeutral, " +
            "screenSoftest=$screenSoftest, " +
            "screenScrim=$screenScrim, " +
            "neutral=$neutral, " +
            "neutralFixed=$neutralFixed, " +
            "softest=$softest, " +
            "softestFixed=$softestFixed, " +
            "softer=$softer, " +
            "softerFixed=$softerFixed, " +
            "soft=$soft, " +
            "impact=$impact, " +
            "impactFixed=$impactFixed, " +
            "impactSoft=$impactSoft, " +
            "impactSoftFixed=$impactSoftFixed, " +
            "impactSofter=$impactSofter, " +
            "impactSoftest=$impactSoftest, " +
            "invisible=$invisible, " +
            "transparentImpactFixed=$transparentImpactFixed, " +
            "transparentImpactFixedFaint=$transparentImpactFixedFaint, " +
            "action=$action, " +
            "express=$express, " +
            "feedback=$feedback, " +
            "accent=$accent, " +
            "elevated=$elevated" +
            ")"

    /**
     * Groups the action background colors. It holds public colors for the neutral, soft and hero
     * variants with their selected, alt and pressed forms, four nested element groups, and three
     * disabled colors. Eight constructor colors are private. Their names match members of the
     * nested groups (bareNeutral and bare.neutral, impactSoft and impact.soft, successHero and
     * success.hero, and others), but nothing ties each pair together, and code outside this class
     * can read only the group members.
     */
    @Immutable
    class ActionColors(
        // Variant
        val neutral: Color = Color.Unspecified,
        val neutralSelected: Color = Color.Unspecified,
        val neutralAlt: Color = Color.Unspecified,
        val soft: Color = Color.Unspecified,
        val softSelected: Color = Color.Unspecified,
        val hero: Color = Color.Unspecified,
        val heroSelected: Color = Color.Unspecified,
        val heroPressed: Color = Color.Unspecified,
        private val bareNeutral: Color = Color.Unspecified,
        private val impactNeutral: Color = Color.Unspecified,
        private val impactSoft: Color = Color.Unspecified,
        private val impactBare: Color = Color.Unspecified,
        private val impactBareFixed: Color = Color.Unspecified,
        private val successHero: Color = Color.Unspecified,
        private val criticalHero: Color = Color.Unspecified,
        private val criticalNeutral: Color = Color.Unspecified,
        // Variant groups
        val bare: ActionBareColorElements = ActionBareColorElements(),
        val critical: ActionCriticalColorElements = ActionCriticalColorElements(),
        val success: ActionSuccessColorElements = ActionSuccessColorElements(),
        val impact: ActionImpactColorElements = ActionImpactColorElements(),
        // State
        val disabled: Color = Color.Unspecified,
        val disabledAlt: Color = Color.Unspecified,
        val impactDisabled: Color = Color.Unspecified,
    ) {
        /**
         * Compares all 23 properties, including the eight private colors, which only this method,
         * hashCode and toString can see. As a result, two instances whose public colors and groups
         * all match are still unequal when any private color differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionColors) return false

            if (neutral != other.neutral) return false
            if (neutralSelected != other.neutralSelected) return false
            if (neutralAlt != other.neutralAlt) return false
            if (soft != other.soft) return false
            if (softSelected != other.softSelected) return false
            if (hero != other.hero) return false
            if (heroSelected != other.heroSelected) return false
            if (heroPressed != other.heroPressed) return false
            if (bareNeutral != other.bareNeutral) return false
            if (impactNeutral != other.impactNeutral) return false
            if (impactSoft != other.impactSoft) return false
            if (impactBare != other.impactBare) return false
            if (impactBareFixed != other.impactBareFixed) return false
            if (successHero != other.successHero) return false
            if (criticalHero != other.criticalHero) return false
            if (criticalNeutral != other.criticalNeutral) return false
            if (bare != other.bare) return false
            if (critical != other.critical) return false
            if (success != other.success) return false
            if (impact != other.impact) return false
            if (disabled != other.disabled) return false
            if (disabledAlt != other.disabledAlt) return false
            if (impactDisabled != other.impactDisabled) return false

            return true
        }

        /**
         * Uses the same multiply-by-31 fold as the outer class, over the same 23 properties in
         * constructor order. Keeping exactly this set matched with equals is what keeps equal
         * instances hashing alike, and the private colors count here too.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()
            result = 31 * result + neutralSelected.hashCode()
            result = 31 * result + neutralAlt.hashCode()
            result = 31 * result + soft.hashCode()
            result = 31 * result + softSelected.hashCode()
            result = 31 * result + hero.hashCode()
            result = 31 * result + heroSelected.hashCode()
            result = 31 * result + heroPressed.hashCode()
            result = 31 * result + bareNeutral.hashCode()
            result = 31 * result + impactNeutral.hashCode()
            result = 31 * result + impactSoft.hashCode()
            result = 31 * result + impactBare.hashCode()
            result = 31 * result + impactBareFixed.hashCode()
            result = 31 * result + successHero.hashCode()
            result = 31 * result + criticalHero.hashCode()
            result = 31 * result + criticalNeutral.hashCode()
            result = 31 * result + bare.hashCode()
            result = 31 * result + critical.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + impact.hashCode()
            result = 31 * result + disabled.hashCode()
            result = 31 * result + disabledAlt.hashCode()
            result = 31 * result + impactDisabled.hashCode()
            return result
        }

        /**
         * Prints the private colors as well, so log output shows values that code outside the
         * class has no way to read back.
         */
        override fun toString(): String =
            "ActionColors(" +
                "neutral=$neutral, " +
                "neutralSelected=$neutralSelected, " +
                "neutralAlt=$neutralAlt, " +
                "soft=$soft, " +
                "softSelected=$softSelected, " +
                "hero=$hero, " +
                "heroSelected=$heroSelected, " +
                "heroPressed=$heroPressed, " +
                "bareNeutral=$bareNeutral, " +
                "impactNeutral=$impactNeutral, " +
                "impactSoft=$impactSoft, " +
                "impactBare=$impactBare, " +
                "impactBareFixed=$impactBareFixed, " +
                "successHero=$successHero, " +
                "criticalHero=$criticalHero, " +
                "criticalNeutral=$criticalNeutral, " +
                "bare=$bare, " +
                "critical=$critical, " +
                "success=$success, " +
                "impact=$impact, " +
                "disabled=$disabled, " +
                "disabledAlt=$disabledAlt, " +
                "impactDisabled=$impactDisabled" +
                ")"

        /**
         * Holds one color. Because it is a distinct class, it never equals an
         * ActionSuccessColorElements, even when both wrap the same color, since each equals checks
         * its own type before comparing.
         */
        @Immutable
        class ActionBareColorElements(
            val neutral: Color = Color.Unspecified,
        ) {
            /**
             * Identity check first, then the exact-type check, then the single color.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionBareColorElements) return false
                if (neutral != other.neutral) return false
                return true
            }

            /**
             * With only one property, the hash is that color's hash unchanged, which matches
             * equals comparing only that color.
             */
            override fun hashCode(): Int = neutral.hashCode()

            override fun toString(): String = "ActionBareColorElements(neutral=$neutral)"
        }

        /**
         * Pairs the hero and neutral critical action colors. Both default to Color.Unspecified, so
         * a default instance equals every other default instance.
         */
        @Immutable
        class ActionCriticalColorElements(
            val hero: Color = Color.Unspecified,
            val neutral: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionCriticalColorElements) return false
                if (hero != other.hero) return false
                if (neutral != other.neutral) return false
                return true
            }

            /**
             * A two-step fold: 31 * hero.hashCode() + neutral.hashCode(). If hero hashed to 1 and
             * neutral to 2, the result is 33; swapping the two colors gives 63, so the fields
             * cannot be exchanged without changing the hash.
             */
            override fun hashCode(): Int {
                var result = hero.hashCode()
                result = 31 * result + neutral.hashCode()
                return result
            }

            override fun toString(): String = "ActionCriticalColorElements(hero=$hero, neutral=$neutral)"
        }

        /**
         * Holds four impact action colors. bareFixed is stored separately from bare, and nothing
         * in the class derives one from the other.
         */
        @Immutable
        class ActionImpactColorElements(
            val bare: Color = Color.Unspecified,
            val bareFixed: Color = Color.Unspecified,
            val neutral: Color = Color.Unspecified,
            val soft: Color = Color.Unspecified,
        ) {
            /**
             * Compares the four colors in declaration order and stops at the first difference.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionImpactColorElements) return false
                if (bare != other.bare) return false
                if (bareFixed != other.bareFixed) return false
                if (neutral != other.neutral) return false
                if (soft != other.soft) return false
                return true
            }

            /**
             * Folds the four colors in declaration order as ((bare*31 + bareFixed)*31 +
             * neutral)*31 + soft, where each term stands for that color's hashCode.
             */
            override fun hashCode(): Int {
                var result = bare.hashCode()
                result = 31 * result + bareFixed.hashCode()
                result = 31 * result + neutral.hashCode()
                result = 31 * result + soft.hashCode()
                return result
            }

            override fun toString(): String = "ActionImpactColorElements(bare=$bare, bareFixed=$bareFixed, neutral=$neutral, soft=$soft)"
        }

        /**
         * Holds only the hero color. As with the bare group, its hash is simply that color's hash.
         */
        @Immutable
        class ActionSuccessColorElements(
            val hero: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionSuccessColorElements) return false
                if (hero != other.hero) return false
                return true
            }

            override fun hashCode(): Int = hero.hashCode()

            override fun toString(): String = "ActionSuccessColorElements(hero=$hero)"
        }
    }

    /**
     * Holds four named groups of the same ExpressColorElements type, each defaulting to its own
     * new all-unspecified instance. Those defaults are equal by value, so a default ExpressColors
     * holds four separate objects that all compare equal to one another.
     */
    @Immutable
    class ExpressColors(
        val empower: ExpressColorElements = ExpressColorElements(),
        val inspire: ExpressColorElements = ExpressColorElements(),
        val insight: ExpressColorElements = ExpressColorElements(),
        val trust: ExpressColorElements = ExpressColorElements(),
    ) {
        /**
         * Compares the four groups by value through ExpressColorElements.equals, not by identity,
         * so separately built groups with the same colors pass.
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
         * Folds the four group hashes in declaration order, covering exactly the set that equals
         * compares.
         */
        override fun hashCode(): Int {
            var result = empower.hashCode()
            result = 31 * result + inspire.hashCode()
            result = 31 * result + insight.hashCode()
            result = 31 * result + trust.hashCode()
            return result
        }

        override fun toString(): String = "ExpressColors(empower=$empower, inspire=$inspire, insight=$insight, trust=$trust)"

        /**
         * Has the same three fields as AccentColorElements and FeedbackColorElements, but it is a
         * distinct class. Its equals rejects those types, so groups of different kinds never
         * compare equal even when their colors match.
         */
        @Immutable
        class ExpressColorElements(
            val soft: Color = Color.Unspecified,
            val hero: Color = Color.Unspecified,
            val impact: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ExpressColorElements) return false
                if (soft != other.soft) return false
                if (hero != other.hero) return false
                if (impact != other.impact) return false
                return true
            }

            /**
             * For color hashes 1, 2 and 3 in soft, hero, impact order, the fold gives
             * (31*1+2)*31+3 = 1026.
             */
            override fun hashCode(): Int {
                var result = soft.hashCode()
                result = 31 * result + hero.hashCode()
                result = 31 * result + impact.hashCode()
                return result
            }

            override fun toString(): String = "ExpressColorElements(soft=$soft, hero=$hero, impact=$impact)"
        }
    }

    /**
     * brandHero (read by callers) and the private brandHeroFixed are separate from brand.hero and
     * brand.heroFixed.
     * Nothing keeps the two pairs in step, and a mismatch in either pair still makes two instances
     * unequal. yellow uses AltAccentColorElements, which adds softFixed, and brand uses
     * AccentBrandColorElements. Moving yellow to AccentColorElements would drop softFixed from
     * equality.
     */
    @Immutable
    class AccentColors(
        // Single color utilities
        val brandHero: Color = Color.Unspecified,
        private val brandHeroFixed: Color = Color.Unspecified,
        // Color utility groups
        val brand: AccentBrandColorElements = AccentBrandColorElements(),
        val aqua: AccentColorElements = AccentColorElements(),
        val blue: AccentColorElements = AccentColorElements(),
        val gray: AccentColorElements = AccentColorElements(),
        val green: AccentColorElements = AccentColorElements(),
        val orange: AccentColorElements = AccentColorElements(),
        val purple: AccentColorElements = AccentColorElements(),
        val red: AccentColorElements = AccentColorElements(),
        val teal: AccentColorElements = AccentColorElements(),
        val yellow: AltAccentColorElements = AltAccentColorElements(),
    ) {
        /**
         * Compares the twelve properties in constructor order. The ten color groups are reached
         * only after brandHero and brandHeroFixed both match, and the private value takes part
         * just like the public ones.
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
            if (yellow != other.yellow) return false

            return true
        }

        /**
         * Hashes the same twelve properties in the same order equals checks them, so the contract
         * holds across the private brandHeroFixed as well.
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
         * Includes brandHeroFixed in the text, even though callers cannot read it through any
         * property.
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
         * Shared shape for the eight accent groups from aqua through teal: a soft, a hero and an
         * impact color, each unspecified unless given.
         */
        @Immutable
        class AccentColorElements(
            val soft: Color = Color.Unspecified,
            val hero: Color = Color.Unspecified,
            val impact: Color = Color.Unspecified,
        ) {
            /**
             * Returns false on the first of the three colors that differs, checking soft, then
             * hero, then impact.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AccentColorElements) return false
                if (soft != other.soft) return false
                if (hero != other.hero) return false
                if (impact != other.impact) return false
                return true
            }

            /**
             * A three-step fold over the colors' hashes: (soft*31 + hero)*31 + impact, which keeps
             * the hash tied to the field order.
             */
            override fun hashCode(): Int {
                var result = soft.hashCode()
                result = 31 * result + hero.hashCode()
                result = 31 * result + impact.hashCode()
                return result
            }

            override fun toString(): String = "AccentColorElements(soft=$soft, hero=$hero, impact=$impact)"
        }

        /**
         * Holds the hero and heroFixed colors of the brand group. Unlike every other accent group,
         * it has no soft or impact color.
         */
        @Immutable
        class AccentBrandColorElements(
            val hero: Color = Color.Unspecified,
            val heroFixed: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AccentBrandColorElements) return false
                if (hero != other.hero) return false
                if (heroFixed != other.heroFixed) return false
                return true
            }

            /**
             * Computes 31 * hero.hashCode() + heroFixed.hashCode(), so it changes whenever either
             * color changes.
             */
            override fun hashCode(): Int {
                var result = hero.hashCode()
                result = 31 * result + heroFixed.hashCode()
                return result
            }

            override fun toString(): String = "AccentBrandColorElements(hero=$hero, heroFixed=$heroFixed)"
        }

        /**
         * A four-color variant used only by yellow. The comparison, the fold and the printed text
         * all follow soft, softFixed, hero, impact.
         */
        @Immutable
        class AltAccentColorElements(
            val soft: Color = Color.Unspecified,
            val softFixed: Color = Color.Unspecified,
            val hero: Color = Color.Unspecified,
            val impact: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AltAccentColorElements) return false
                if (soft != other.soft) return false
                if (softFixed != other.softFixed) return false
                if (hero != other.hero) return false
                if (impact != other.impact) return false
                return true
            }

            /**
             * For color hashes 1, 2, 3 and 4 in that order, the fold gives ((31*1+2)*31+3)*31+4 =
             * 31810.
             */
            override fun hashCode(): Int {
                var result = soft.hashCode()
                result = 31 * result + softFixed.hashCode()
                result = 31 * result + hero.hashCode()
                result = 31 * result + impact.hashCode()
                return result
            }

            override fun toString(): String = "AltAccentColorElements(soft=$soft, softFixed=$softFixed, hero=$hero, impact=$impact)"
        }
    }

    /**
     * Holds five feedback groups. Four of them share FeedbackColorElements, and notify alone uses
     * FeedbackNotifyColorElements, which carries an extra heroFixed color.
     */
    @Immutable
    class FeedbackColors(
        val critical: FeedbackColorElements = FeedbackColorElements(),
        val info: FeedbackColorElements = FeedbackColorElements(),
        val notify: FeedbackNotifyColorElements = FeedbackNotifyColorElements(),
        val success: FeedbackColorElements = FeedbackColorElements(),
        val warning: FeedbackColorElements = FeedbackColorElements(),
    ) {
        /**
         * Compares the five groups in declaration order. Each group is checked with the equals of
         * its own type, so notify's comparison also covers heroFixed.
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
         * Folds the five group hashes in the order equals compares them.
         */
        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + notify.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + warning.hashCode()
            return result
        }

        /**
         * Prints each group through its own toString, so notify shows four colors and each of the
         * others shows three.
         */
        override fun toString(): String = "FeedbackColors(critical=$critical, info=$info, notify=$notify, success=$success, warning=$warning)"

        /**
         * A three-color feedback group of soft, hero and impact. It is kept as a separate type
         * from the express and accent groups of the same shape, so it never equals them.
         */
        @Immutable
        class FeedbackColorElements(
            val soft: Color = Color.Unspecified,
            val hero: Color = Color.Unspecified,
            val impact: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FeedbackColorElements) return false
                if (soft != other.soft) return false
                if (hero != other.hero) return false
                if (impact != other.impact) return false
                return true
            }

            /**
             * Uses the same fold as the other three-color groups: (soft*31 + hero)*31 + impact,
             * over the colors' hashes.
             */
            override fun hashCode(): Int {
                var result = soft.hashCode()
                result = 31 * result + hero.hashCode()
                result = 31 * result + impact.hashCode()
                return result
            }

            override fun toString(): String = "FeedbackColorElements(soft=$soft, hero=$hero, impact=$impact)"
        }

        /**
         * Places heroFixed between hero and impact, and every method in this class follows that
         * order.
         */
        @Immutable
        class FeedbackNotifyColorElements(
            val soft: Color = Color.Unspecified,
            val hero: Color = Color.Unspecified,
            val heroFixed: Color = Color.Unspecified,
            val impact: Color = Color.Unspecified,
        ) {
            /**
             * Requires all four colors to match, so two notify groups that differ only in
             * heroFixed are unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FeedbackNotifyColorElements) return false
                if (soft != other.soft) return false
                if (hero != other.hero) return false
                if (heroFixed != other.heroFixed) return false
                if (impact != other.impact) return false
                return true
            }

            /**
             * For color hashes 1, 2, 3 and 4 in soft, hero, heroFixed, impact order, the result is
             * 31810, the same as the yellow accent group with the same hashes. The outer equals
             * still tells the two apart by type.
             */
            override fun hashCode(): Int {
                var result = soft.hashCode()
                result = 31 * result + hero.hashCode()
                result = 31 * result + heroFixed.hashCode()
                result = 31 * result + impact.hashCode()
                return result
            }

            override fun toString(): String = "FeedbackNotifyColorElements(soft=$soft, hero=$hero, heroFixed=$heroFixed, impact=$impact)"
        }
    }

    /**
     * Holds the sheet color, three shadow colors, and a nested group of action shadow colors that
     * adds selected states. The top-level shadows and the action group's shadows are independent
     * values that happen to share names.
     */
    @Immutable
    class ElevatedColors(
        val sheet: Color = Color.Unspecified,
        val smallShadow: Color = Color.Unspecified,
        val smallHeavyShadow: Color = Color.Unspecified,
        val mediumShadow: Color = Color.Unspecified,
        val action: ElevatedActionColors = ElevatedActionColors(),
    ) {
        /**
         * Compares the four single colors first and the nested action group last, which goes
         * through ElevatedActionColors.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElevatedColors) return false
            if (sheet != other.sheet) return false
            if (smallShadow != other.smallShadow) return false
            if (smallHeavyShadow != other.smallHeavyShadow) return false
            if (mediumShadow != other.mediumShadow) return false
            if (action != other.action) return false
            return true
        }

        /**
         * Folds the four colors and then the action group's hash, in the order equals checks them.
         */
        override fun hashCode(): Int {
            var result = sheet.hashCode()
            result = 31 * result + smallShadow.hashCode()
            result = 31 * result + smallHeavyShadow.hashCode()
            result = 31 * result + mediumShadow.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String =
            "ElevatedColors(sheet=$sheet, smallShadow=$smallShadow, smallHeavyShadow=$smallHeavyShadow, mediumShadow=$mediumShadow, action=$action)"

        /**
         * Holds three shadow sizes, each with a base color and a selected color, six colors in
         * all, each defaulting to Color.Unspecified.
         */
        @Immutable
        class ElevatedActionColors(
            val smallShadow: Color = Color.Unspecified,
            val smallShadowSelected: Color = Color.Unspecified,
            val smallHeavyShadow: Color = Color.Unspecified,
            val smallHeavyShadowSelected: Color = Color.Unspecified,
            val mediumShadow: Color = Color.Unspecified,
            val mediumShadowSelected: Color = Color.Unspecified,
        ) {
            /**
             * Checks each base color before its selected partner, and all six must match for the
             * result to be true.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ElevatedActionColors) return false

                if (smallShadow != other.smallShadow) return false
                if (smallShadowSelected != other.smallShadowSelected) return false
                if (smallHeavyShadow != other.smallHeavyShadow) return false
                if (smallHeavyShadowSelected != other.smallHeavyShadowSelected) return false
                if (mediumShadow != other.mediumShadow) return false
                if (mediumShadowSelected != other.mediumShadowSelected) return false

                return true
            }

            /**
             * Folds the six colors in declaration order, so moving a selected color next to a
             * different base would change the hash.
             */
            override fun hashCode(): Int {
                var result = smallShadow.hashCode()
                result = 31 * result + smallShadowSelected.hashCode()
                result = 31 * result + smallHeavyShadow.hashCode()
                result = 31 * result + smallHeavyShadowSelected.hashCode()
                result = 31 * result + mediumShadow.hashCode()
                result = 31 * result + mediumShadowSelected.hashCode()
                return result
            }

            /**
             * Lists the six colors in declaration order, keeping each base color next to its
             * selected partner.
             */
            override fun toString(): String =
                "ElevatedActionColors(" +
                    "smallShadow=$smallShadow, " +
                    "smallShadowSelected=$smallShadowSelected, " +
                    "smallHeavyShadow=$smallHeavyShadow, " +
                    "smallHeavyShadowSelected=$smallHeavyShadowSelected, " +
                    "mediumShadow=$mediumShadow, " +
                    "mediumShadowSelected=$mediumShadowSelected" +
                    ")"
        }
    }
}
