package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// Colour holder classes for the bottom navigation, bottom sheet and card components.
@Immutable
class ConstellationT3Colors {

    @Immutable
    class CardColors(
        val neutral: CardElements = CardElements(),
        val soft: CardElements = CardElements(),
        val surface: CardElements = CardElements(),
        val tappable: InteractiveCardElements = InteractiveCardElements(),
        val tappableSurface: InteractiveCardElements = InteractiveCardElements(),
        val unselected: InteractiveCardElements = InteractiveCardElements(),
        val selected: InteractiveCardElements = InteractiveCardElements(),
        val content: Color = Color.Unspecified,
        val contentDisabled: Color = Color.Unspecified
    ) {

        /**
         * Equality covers all nine properties, so two instances built separately with the same
         * colours compare equal. A property added to the constructor must also be added here, in
         * hashCode and in toString, or equal-looking instances will differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardColors) return false

            if (neutral != other.neutral) return false
            if (soft != other.soft) return false
            if (surface != other.surface) return false
            if (tappable != other.tappable) return false
            if (tappableSurface != other.tappableSurface) return false
            if (unselected != other.unselected) return false
            if (selected != other.selected) return false
            if (content != other.content) return false
            if (contentDisabled != other.contentDisabled) return false

            return true
        }

        /**
         * Must stay consistent with equals: every property compared there is folded in here, so
         * equal instances always hash alike. The Int arithmetic wraps silently on overflow.
         */
        override fun hashCode(): Int {
            var result = neutral.hashCode()

            result = 31 * result + soft.hashCode()
            result = 31 * result + surface.hashCode()
            result = 31 * result + tappable.hashCode()
            result = 31 * result + tappableSurface.hashCode()
            result = 31 * result + unselected.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + content.hashCode()
            result = 31 * result + contentDisabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardColors(neutral=$neutral, soft=$soft, surface=$surface, tappable=$tappable, " +
                "tappableSurface=$tappableSurface, unselected=$unselected, selected=$selected, " +
                "content=$content, contentDisabled=$contentDisabled)"
        }

        /**
         * With no arguments, all three colours are Color.Unspecified. Two default instances are
         * therefore equal and have the same hash.
         */
        @Immutable
        class CardElements(
            val bg: Color = Color.Unspecified,
            val bgElevated: Color = Color.Unspecified,
            val border: Color = Color.Unspecified
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CardElements) return false

                if (bg != other.bg) return false
                if (bgElevated != other.bgElevated) return false
                if (border != other.border) return false

                return true
            }

            /**
             * For property hashes a, b and c the result is (a * 31 + b) * 31 + c, which is 961a +
             * 31b + c. Swapping two properties in this order changes the hash but not equality.
             */
            override fun hashCode(): Int {
                var result = bg.hashCode()

                result = 31 * result + bgElevated.hashCode()
                result = 31 * result + border.hashCode()
                return result
            }

            override fun toString(): String {
                return "CardElements(bg=$bg, bgElevated=$bgElevated, border=$border)"
            }
        }

        /**
         * Adds disabled background and border colours to the three properties of CardElements. The
         * two classes never compare equal to each other, because equals checks the exact type.
         */
        @Immutable
        class InteractiveCardElements(
            val bg: Color = Color.Unspecified,
            val bgElevated: Color = Color.Unspecified,
            val border: Color = Color.Unspecified,
            val bgDisabled: Color = Color.Unspecified,
            val borderDisabled: Color = Color.Unspecified
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InteractiveCardElements) return false

                if (bg != other.bg) return false
                if (bgElevated != other.bgElevated) return false
                if (border != other.border) return false
                if (bgDisabled != other.bgDisabled) return false
                if (borderDisabled != other.borderDisabled) return false

                return true
            }

            override fun hashCode(): Int {
                var result = bg.hashCode()

                result = 31 * result + bgElevated.hashCode()
                result = 31 * result + border.hashCode()
                result = 31 * result + bgDisabled.hashCode()
                result = 31 * result + borderDisabled.hashCode()
                return result
            }

            override fun toString(): String {
                return "InteractiveCardElements(bg=$bg, bgElevated=$bgElevated, border=$border, " +
                    "bgDisabled=$bgDisabled, borderDisabled=$borderDisabled)"
            }
        }
    }

    /**
     * Item colours are split by state (unselected, selected, disabled) and by part (label, icon).
     * Only the selected state has its own item background.
     */
    @Immutable
    class BottomNavigationColors(
        val bg: Color = Color.Unspecified,
        val unselectedItemLabel: Color = Color.Unspecified,
        val unselectedItemIcon: Color = Color.Unspecified,
        val selectedItemLabel: Color = Color.Unspecified,
        val selectedItemIcon: Color = Color.Unspecified,
        val selectedItemBg: Color = Color.Unspecified,
        val disabledItemLabel: Color = Color.Unspecified,
        val disabledItemIcon: Color = Color.Unspecified
    ) {

        /**
         * Compares all eight colours. Two instances differing only in a disabled colour are
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomNavigationColors) return false

            if (bg != other.bg) return false
            if (unselectedItemLabel != other.unselectedItemLabel) return false
            if (unselectedItemIcon != other.unselectedItemIcon) return false
            if (selectedItemLabel != other.selectedItemLabel) return false
            if (selectedItemIcon != other.selectedItemIcon) return false
            if (selectedItemBg != other.selectedItemBg) return false
            if (disabledItemLabel != other.disabledItemLabel) return false
            if (disabledItemIcon != other.disabledItemIcon) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()

            result = 31 * result + unselectedItemLabel.hashCode()
            result = 31 * result + unselectedItemIcon.hashCode()
            result = 31 * result + selectedItemLabel.hashCode()
            result = 31 * result + selectedItemIcon.hashCode()
            result = 31 * result + selectedItemBg.hashCode()
            result = 31 * result + disabledItemLabel.hashCode()
            result = 31 * result + disabledItemIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomNavigationColors(bg=$bg, unselectedItemLabel=$unselectedItemLabel, " +
                "unselectedItemIcon=$unselectedItemIcon, selectedItemLabel=$selectedItemLabel, " +
                "selectedItemIcon=$selectedItemIcon, selectedItemBg=$selectedItemBg, " +
                "disabledItemLabel=$disabledItemLabel, disabledItemIcon=$disabledItemIcon)"
        }
    }

    /**
     * Defaults follow the other holders here: every colour is Color.Unspecified unless it is
     * passed in.
     */
    @Immutable
    class BottomSheetColors(
        val bg: Color = Color.Unspecified,
        val heading: Color = Color.Unspecified,
        val handle: Color = Color.Unspecified
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BottomSheetColors) return false

            if (bg != other.bg) return false
            if (heading != other.heading) return false
            if (handle != other.handle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()

            result = 31 * result + heading.hashCode()
            result = 31 * result + handle.hashCode()
            return result
        }

        override fun toString(): String {
            return "BottomSheetColors(bg=$bg, heading=$heading, handle=$handle)"
        }
    }
}
