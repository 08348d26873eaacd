package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// Nested color holder classes (checkbox, chip and counter colors). Each holds its colors as values
// and supplies equality, hash and string forms.
@Immutable
class ConstellationT3Colors {
    /**
     * Every color defaults to Color.Unspecified, so callers set only the slots they need, and two
     * instances built with no arguments compare equal.
     */
    class CheckboxColors(
        val checkmark: Color = Color.Unspecified,
        val checked: Color = Color.Unspecified,
        val unchecked: Color = Color.Unspecified,
        val checkedDisabled: Color = Color.Unspecified,
        val uncheckedDisabled: Color = Color.Unspecified
    ) {

        /**
         * Equality compares all five colors by value. Any field added later must also go into
         * hashCode and toString, or equal objects could hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Kotlin classes are final by default, so this check only matches CheckboxColors
            // itself.
            if (other !is CheckboxColors) {
                return false
            }

            if (this.checkmark != other.checkmark) {
                return false
            }

            if (this.checked != other.checked) {
                return false
            }

            if (this.unchecked != other.unchecked) {
                return false
            }

            if (this.checkedDisabled != other.checkedDisabled) {
                return false
            }

            if (this.uncheckedDisabled != other.uncheckedDisabled) {
                return false
            }

            return true
        }

        /**
         * Uses the same fields as equals, so equal instances always give equal hashes. Field order
         * changes the result.
         */
        override fun hashCode(): Int {
            var result = checkmark.hashCode()
            // Each step multiplies the running total by 31 and adds the next hash. If checkmark
            // hashed to 1 and checked to 2, the total here would be 1 * 31 + 2 = 33. Int overflow
            // wraps around silently, and the result stays consistent.
            result = 31 * result + checked.hashCode()
            result = 31 * result + unchecked.hashCode()
            result = 31 * result + checkedDisabled.hashCode()
            result = 31 * result + uncheckedDisabled.hashCode()

            return result
        }

        /**
         * Lists every field in declaration order, which makes differing instances easy to tell
         * apart in logs and test failures.
         */
        override fun toString(): String {
            return "CheckboxColors(" +
                "checkmark=$checkmark, " +
                "checked=$checked, " +
                "unchecked=$unchecked, " +
                "checkedDisabled=$checkedDisabled, " +
                "uncheckedDisabled=$uncheckedDisabled" +
                ")"
        }
    }

    /**
     * Has three color sets: default, selected and disabled. Each set covers background, border,
     * icon and label, and bgElevated applies only to the default state.
     */
    @Immutable
    class ChipColors(
        val bg: Color = Color.Unspecified,
        val bgElevated: Color = Color.Unspecified,
        val border: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val label: Color = Color.Unspecified,
        val bgSelected: Color = Color.Unspecified,
        val borderSelected: Color = Color.Unspecified,
        val iconSelected: Color = Color.Unspecified,
        val labelSelected: Color = Color.Unspecified,
        val bgDisabled: Color = Color.Unspecified,
        val borderDisabled: Color = Color.Unspecified,
        val iconDisabled: Color = Color.Unspecified,
        val labelDisabled: Color = Color.Unspecified
    ) {

        /**
         * Compares all thirteen colors. This must stay in step with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ChipColors) {
                return false
            }

            if (this.bg != other.bg) {
                return false
            }

            if (this.bgElevated != other.bgElevated) {
                return false
            }

            if (this.border != other.border) {
                return false
            }

            if (this.icon != other.icon) {
                return false
            }

            if (this.label != other.label) {
                return false
            }

            if (this.bgSelected != other.bgSelected) {
                return false
            }

            if (this.borderSelected != other.borderSelected) {
                return false
            }

            if (this.iconSelected != other.iconSelected) {
                return false
            }

            if (this.labelSelected != other.labelSelected) {
                return false
            }

            if (this.bgDisabled != other.bgDisabled) {
                return false
            }

            if (this.borderDisabled != other.borderDisabled) {
                return false
            }

            if (this.iconDisabled != other.iconDisabled) {
                return false
            }

            if (this.labelDisabled != other.labelDisabled) {
                return false
            }

            return true
        }

        /**
         * Folds the thirteen hashes in declaration order, using the same 31-multiplier scheme as
         * CheckboxColors.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + bgElevated.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + bgSelected.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + iconSelected.hashCode()
            result = 31 * result + labelSelected.hashCode()
            result = 31 * result + bgDisabled.hashCode()
            result = 31 * result + borderDisabled.hashCode()
            result = 31 * result + iconDisabled.hashCode()
            result = 31 * result + labelDisabled.hashCode()

            return result
        }

        override fun toString(): String {
            return "ChipColors(" +
                "bg=$bg, " +
                "bgElevated=$bgElevated, " +
                "border=$border, " +
                "icon=$icon, " +
                "label=$label, " +
                "bgSelected=$bgSelected, " +
                "borderSelected=$borderSelected, " +
                "iconSelected=$iconSelected, " +
                "labelSelected=$labelSelected, " +
                "bgDisabled=$bgDisabled, " +
                "borderDisabled=$borderDisabled, " +
                "iconDisabled=$iconDisabled, " +
                "labelDisabled=$labelDisabled" +
                ")"
        }
    }

    /**
     * Has a default set and a disabled set of background, border, count and icon colors. There is
     * no selected state.
     */
    @Immutable
    class CounterColors(
        val bg: Color = Color.Unspecified,
        val border: Color = Color.Unspecified,
        val count: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val bgDisabled: Color = Color.Unspecified,
        val borderDisabled: Color = Color.Unspecified,
        val countDisabled: Color = Color.Unspecified,
        val iconDisabled: Color = Color.Unspecified
    ) {

        /**
         * Compares all eight colors. This must stay in step with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CounterColors) {
                return false
            }

            if (this.bg != other.bg) {
                return false
            }

            if (this.border != other.border) {
                return false
            }

            if (this.count != other.count) {
                return false
            }

            if (this.icon != other.icon) {
                return false
            }

            if (this.bgDisabled != other.bgDisabled) {
                return false
            }

            if (this.borderDisabled != other.borderDisabled) {
                return false
            }

            if (this.countDisabled != other.countDisabled) {
                return false
            }

            if (this.iconDisabled != other.iconDisabled) {
                return false
            }

            return true
        }

        /**
         * Hashes the same eight fields that equals compares, in declaration order.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + bgDisabled.hashCode()
            result = 31 * result + borderDisabled.hashCode()
            result = 31 * result + countDisabled.hashCode()
            result = 31 * result + iconDisabled.hashCode()

            return result
        }

        override fun toString(): String {
            return "CounterColors(" +
                "bg=$bg, " +
                "border=$border, " +
                "count=$count, " +
                "icon=$icon, " +
                "bgDisabled=$bgDisabled, " +
                "borderDisabled=$borderDisabled, " +
                "countDisabled=$countDisabled, " +
                "iconDisabled=$iconDisabled" +
                ")"
        }
    }
}
