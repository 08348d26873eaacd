package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color

/**
 * Only a namespace for the nested color groups; an instance of this class holds no state of its
 * own.
 */
@Immutable
public class ConstellationT3Colors {

    @Immutable
    public class PageControlColors(
        public val simple: SimpleColors = SimpleColors(),
        public val infiniteDots: InfiniteDotsColors = InfiniteDotsColors(),
    ) {
        /**
         * The hollow-dot colors are private and cannot be read from outside, yet they still count
         * in equals, hashCode and toString.
         */
        @Immutable
        public class SimpleColors(
            public val solidDotSelected: Color = Color.Unspecified,
            public val solidDotUnselected: Color = Color.Unspecified,
            private val hollowDotSelected: Color = Color.Unspecified,
            private val hollowDotUnselected: Color = Color.Unspecified,
            private val hollowDotUnselectedBorder: Color = Color.Unspecified,
        ) {
            /**
             * Two instances that differ only in a private hollow color are unequal. Any new
             * constructor property must be added here and in hashCode, or equal objects could hash
             * differently.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SimpleColors) return false
                if (solidDotSelected != other.solidDotSelected) return false
                if (solidDotUnselected != other.solidDotUnselected) return false
                if (hollowDotSelected != other.hollowDotSelected) return false
                if (hollowDotUnselected != other.hollowDotUnselected) return false
                if (hollowDotUnselectedBorder != other.hollowDotUnselectedBorder) return false

                return true
            }

            override fun hashCode(): Int {
                // Fields are folded in the same order as in equals. Int overflow simply wraps,
                // which is harmless for a hash.
                var result = solidDotSelected.hashCode()
                result = 31 * result + solidDotUnselected.hashCode()
                result = 31 * result + hollowDotSelected.hashCode()
                result = 31 * result + hollowDotUnselected.hashCode()
                result = 31 * result + hollowDotUnselectedBorder.hashCode()

                return result
            }

            override fun toString(): String {
                return "SimpleColors(" +
                    "solidDotSelected=$solidDotSelected, " +
                    "solidDotUnselected=$solidDotUnselected, " +
                    "hollowDotSelected=$hollowDotSelected, " +
                    "hollowDotUnselected=$hollowDotUnselected, " +
                    "hollowDotUnselectedBorder=$hollowDotUnselectedBorder" +
                    ")"
            }
        }

        /**
         * Every color defaults to Color.Unspecified, so two instances built with no arguments
         * compare equal.
         */
        @Immutable
        public class InfiniteDotsColors(
            public val track: Color = Color.Unspecified,
            public val dotBorder: Color = Color.Unspecified,
            public val dotSelected: Color = Color.Unspecified,
            public val dotUnselected: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InfiniteDotsColors) return false
                if (track != other.track) return false
                if (dotBorder != other.dotBorder) return false
                if (dotSelected != other.dotSelected) return false
                if (dotUnselected != other.dotUnselected) return false

                return true
            }

            override fun hashCode(): Int {
                var result = track.hashCode()
                result = 31 * result + dotBorder.hashCode()
                result = 31 * result + dotSelected.hashCode()
                result = 31 * result + dotUnselected.hashCode()

                return result
            }

            override fun toString(): String {
                return "InfiniteDotsColors(" +
                    "track=$track, " +
                    "dotBorder=$dotBorder, " +
                    "dotSelected=$dotSelected, " +
                    "dotUnselected=$dotUnselected" +
                    ")"
            }
        }

        /**
         * Delegates to the nested classes' own equals, so a change in any dot color, including the
         * private hollow ones, makes the whole group unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageControlColors) return false
            if (simple != other.simple) return false
            if (infiniteDots != other.infiniteDots) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two nested hashes. For example, if simple hashes to 2 and infiniteDots
            // to 5, the result is 31 * 2 + 5 = 67.
            var result = simple.hashCode()
            result = 31 * result + infiniteDots.hashCode()

            return result
        }

        override fun toString(): String {
            return "PageControlColors(" +
                "simple=$simple, " +
                "infiniteDots=$infiniteDots" +
                ")"
        }
    }

    @StabilityInferred(parameters = 1)
    public class PrimaryTabColors(
        public val bg: Color = Color.Unspecified,
        public val indicator: Color = Color.Unspecified,
        public val selectedText: Color = Color.Unspecified,
        public val selectedIcon: Color = Color.Unspecified,
        public val unselectedText: Color = Color.Unspecified,
        public val unselectedIcon: Color = Color.Unspecified,
        public val disabledText: Color = Color.Unspecified,
        public val disabledIcon: Color = Color.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimaryTabColors) return false
            if (bg != other.bg) return false
            if (indicator != other.indicator) return false
            if (selectedText != other.selectedText) return false
            if (selectedIcon != other.selectedIcon) return false
            if (unselectedText != other.unselectedText) return false
            if (unselectedIcon != other.unselectedIcon) return false
            if (disabledText != other.disabledText) return false
            if (disabledIcon != other.disabledIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + indicator.hashCode()
            result = 31 * result + selectedText.hashCode()
            result = 31 * result + selectedIcon.hashCode()
            result = 31 * result + unselectedText.hashCode()
            result = 31 * result + unselectedIcon.hashCode()
            result = 31 * result + disabledText.hashCode()
            result = 31 * result + disabledIcon.hashCode()

            return result
        }

        override fun toString(): String {
            return "PrimaryTabColors(" +
                "bg=$bg, " +
                "indicator=$indicator, " +
                "selectedText=$selectedText, " +
                "selectedIcon=$selectedIcon, " +
                "unselectedText=$unselectedText, " +
                "unselectedIcon=$unselectedIcon, " +
                "disabledText=$disabledText, " +
                "disabledIcon=$disabledIcon" +
                ")"
        }
    }

    /**
     * The defaults are Color.Unspecified, which lets callers pass only the colors they override.
     */
    @Immutable
    public class ProgressIndicatorColors(
        public val barIndicatorColor: Color = Color.Unspecified,
        public val barIndicatorTrackColor: Color = Color.Unspecified,
        public val circularIndicatorColor: Color = Color.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressIndicatorColors) return false
            if (barIndicatorColor != other.barIndicatorColor) return false
            if (barIndicatorTrackColor != other.barIndicatorTrackColor) return false
            if (circularIndicatorColor != other.circularIndicatorColor) return false

            return true
        }

        override fun hashCode(): Int {
            // The value is 31 * (31 * bar + track) + circular. For example, with hashes 1, 2 and 3
            // this gives 31 * 33 + 3 = 1026.
            var result = barIndicatorColor.hashCode()
            result = 31 * result + barIndicatorTrackColor.hashCode()
            result = 31 * result + circularIndicatorColor.hashCode()

            return result
        }

        override fun toString(): String {
            return "ProgressIndicatorColors(" +
                "barIndicatorColor=$barIndicatorColor, " +
                "barIndicatorTrackColor=$barIndicatorTrackColor, " +
                "circularIndicatorColor=$circularIndicatorColor" +
                ")"
        }
    }
}
