package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color

/**
 * Only a namespace for the tier-3 color groups; it holds no state of its own.
 */
@Immutable
class ConstellationT3Colors {

    /**
     * Written as a plain class rather than a data class, so no copy() or componentN() is generated
     * and the internal constructor stays the only way to build one. Unset variants fall back to
     * all-Unspecified elements.
     */
    @Immutable
    class ToastColors internal constructor(

        /**
         * Colors for Critical Toasts.
         */
        val critical: ToastElements = ToastElements(),

        /**
         * Colors for Info Toasts.
         */
        val info: ToastElements = ToastElements(),

        /**
         * Colors for Notify Toasts.
         */
        private val notify: ToastElements = ToastElements(),

        /**
         * Colors for Success Toasts.
         */
        val success: ToastElements = ToastElements(),

        /**
         * Colors for Warning Toasts.
         */
        val warning: ToastElements = ToastElements(),
    ) {

        /**
         * Every field defaults to Color.Unspecified, so two default-built instances are equal and
         * hash alike.
         */
        @Immutable
        class ToastElements internal constructor(

            /**
             * The background color of a Toast.
             */
            val bg: Color = Color.Unspecified,

            /**
             * The text color of a Toast.
             */
            val text: Color = Color.Unspecified,

            /**
             * The color of the Toast icon shown before "text".
             */
            val iconLeading: Color = Color.Unspecified,

            /**
             * The color of the Toast icon shown after "text".
             */
            val iconTrailing: Color = Color.Unspecified,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other also fails the type test, so null always returns false here.
                if (other == null || other !is ToastElements) return false

                if (this.bg != other.bg) return false
                if (this.text != other.text) return false
                if (this.iconLeading != other.iconLeading) return false
                if (this.iconTrailing != other.iconTrailing) return false

                return true
            }

            /**
             * Field order matters: with bg hashing to 1 and text to 2, the first two steps give 31
             * * 1 + 2 = 33, while swapping them gives 31 * 2 + 1 = 63. Int overflow in later steps
             * just wraps, which is fine for a hash.
             */
            override fun hashCode(): Int {
                var result = bg.hashCode()
                result = (31 * result) + text.hashCode()
                result = (31 * result) + iconLeading.hashCode()
                result = (31 * result) + iconTrailing.hashCode()
                return result
            }

            /**
             * Lists every field in declaration order, so the output mirrors what equals compares.
             */
            override fun toString(): String {
                return "ToastElements(" +
                    "bg=$bg, " +
                    "text=$text, " +
                    "iconLeading=$iconLeading, " +
                    "iconTrailing=$iconTrailing" +
                ")"
            }
        }

        /**
         * Each variant is compared through its own value equality, so two separately built but
         * identical groups are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ToastColors) return false

            if (this.critical != other.critical) return false
            if (this.info != other.info) return false
            // notify is private, yet it still takes part in equality, hashing and toString, so two
            // ToastColors that differ only in notify compare unequal even though callers cannot
            // read that field.
            if (this.notify != other.notify) return false
            if (this.success != other.success) return false
            if (this.warning != other.warning) return false

            return true
        }

        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = (31 * result) + info.hashCode()
            // notify is hashed here because equals compares it; hashCode must use only fields that
            // equals compares, or equal objects could hash differently.
            result = (31 * result) + notify.hashCode()
            result = (31 * result) + success.hashCode()
            result = (31 * result) + warning.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToastColors(" +
                "critical=$critical, " +
                "info=$info, " +
                "notify=$notify, " +
                "success=$success, " +
                "warning=$warning" +
            ")"
        }
    }

    /**
     * Same value semantics as ToastColors across ten variants, all of them public.
     */
    @Immutable
    class TagColors internal constructor(

        /**
         * Colors for Critical Tags.
         */
        val critical: TagElements = TagElements(),

        /**
         * Colors for Info Tags.
         */
        val info: TagElements = TagElements(),

        /**
         * Colors for Success Tags.
         */
        val success: TagElements = TagElements(),

        /**
         * Colors for Warning Tags.
         */
        val warning: TagElements = TagElements(),

        /**
         * Colors for Aqua (Category Color) Tags.
         */
        val aqua: TagElements = TagElements(),

        /**
         * Colors for Orange (Category Color) Tags.
         */
        val orange: TagElements = TagElements(),

        /**
         * Colors for Purple (Category Color) Tags.
         */
        val purple: TagElements = TagElements(),

        /**
         * Colors for Gray (Category Color) Tags.
         */
        val gray: TagElements = TagElements(),

        /**
         * Colors for Blue (Category Color) Tags.
         */
        val blue: TagElements = TagElements(),

        /**
         * Colors for Teal (Category Color) Tags.
         */
        val teal: TagElements = TagElements(),
    ) {

        /**
         * Like ToastElements but with a single icon color; every default is Color.Unspecified.
         */
        @Immutable
        class TagElements internal constructor(

            /**
             * The background color of a Tag.
             */
            val bg: Color = Color.Unspecified,

            /**
             * The text color of a Tag.
             */
            val text: Color = Color.Unspecified,

            /**
             * The color of the Tag's icon.
             */
            val icon: Color = Color.Unspecified,
        ) {
            /**
             * Must cover every field, for the same recomposition reason as ToastElements.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || other !is TagElements) return false

                if (this.bg != other.bg) return false
                if (this.text != other.text) return false
                if (this.icon != other.icon) return false

                return true
            }

            override fun hashCode(): Int {
                var result = bg.hashCode()
                result = (31 * result) + text.hashCode()
                result = (31 * result) + icon.hashCode()
                return result
            }

            override fun toString(): String {
                return "TagElements(" +
                    "bg=$bg, " +
                    "text=$text, " +
                    "icon=$icon" +
                ")"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TagColors) return false

            if (this.critical != other.critical) return false
            if (this.info != other.info) return false
            if (this.success != other.success) return false
            if (this.warning != other.warning) return false
            if (this.aqua != other.aqua) return false
            if (this.orange != other.orange) return false
            if (this.purple != other.purple) return false
            if (this.gray != other.gray) return false
            if (this.blue != other.blue) return false
            if (this.teal != other.teal) return false

            return true
        }

        /**
         * Order follows the constructor; reordering changes the hash values but not which objects
         * are equal.
         */
        override fun hashCode(): Int {
            var result = critical.hashCode()
            result = (31 * result) + info.hashCode()
            result = (31 * result) + success.hashCode()
            result = (31 * result) + warning.hashCode()
            result = (31 * result) + aqua.hashCode()
            result = (31 * result) + orange.hashCode()
            result = (31 * result) + purple.hashCode()
            result = (31 * result) + gray.hashCode()
            result = (31 * result) + blue.hashCode()
            result = (31 * result) + teal.hashCode()
            return result
        }

        override fun toString(): String {
            return "TagColors(" +
                "critical=$critical, " +
                "info=$info, " +
                "success=$success, " +
                "warning=$warning, " +
                "aqua=$aqua, " +
                "orange=$orange, " +
                "purple=$purple, " +
                "gray=$gray, " +
                "blue=$blue, " +
                "teal=$teal" +
            ")"
        }
    }

    /**
     * Fourteen flat colors rather than nested elements; a new field has to be added to equals,
     * hashCode and toString together.
     */
    @Immutable
    class TimePickerColors internal constructor(

        /**
         * The background color of a TimePicker.
         */
        val bg: Color = Color.Unspecified,

        /**
         * The text color of a TimePicker.
         */
        val text: Color = Color.Unspecified,

        /**
         * The background color of the Clock.
         */
        val clockBg: Color = Color.Unspecified,

        /**
         * The background color of a Selected Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleBgSelected: Color = Color.Unspecified,

        /**
         * The label color of a Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleLabel: Color = Color.Unspecified,

        /**
         * The label color of a Selected Handle (the section of the ring
         * between the outer and inner rings).
         */
        val handleLabelSelected: Color = Color.Unspecified,

        /**
         * The border color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlBorder: Color = Color.Unspecified,

        /**
         * The background color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlBg: Color = Color.Unspecified,

        /**
         * The background color of a Selected Clock's Control (max/min hours, AM/PM).
         */
        val controlBgSelected: Color = Color.Unspecified,

        /**
         * The label color of the Clock's Controls (max/min hours, AM/PM).
         */
        val controlLabel: Color = Color.Unspecified,

        /**
         * The label color of a Selected Clock's Control (max/min hours, AM/PM).
         */
        val controlLabelSelected: Color = Color.Unspecified,

        /**
         * The color of the time input's text entry.
         */
        val inputTextEntry: Color = Color.Unspecified,

        /**
         * The background color of the time input.
         */
        val inputBg: Color = Color.Unspecified,

        /**
         * The background color of an active time input's
         * cursor or "Selected Section Background"
         */
        val inputBgActive: Color = Color.Unspecified,
    ) {
        /**
         * A color left out here would make a change to it compare equal, and Compose could skip
         * redrawing it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TimePickerColors) return false

            if (this.bg != other.bg) return false
            if (this.text != other.text) return false
            if (this.clockBg != other.clockBg) return false
            if (this.handleBgSelected != other.handleBgSelected) return false
            if (this.handleLabel != other.handleLabel) return false
            if (this.handleLabelSelected != other.handleLabelSelected) return false
            if (this.controlBorder != other.controlBorder) return false
            if (this.controlBg != other.controlBg) return false
            if (this.controlBgSelected != other.controlBgSelected) return false
            if (this.controlLabel != other.controlLabel) return false
            if (this.controlLabelSelected != other.controlLabelSelected) return false
            if (this.inputTextEntry != other.inputTextEntry) return false
            if (this.inputBg != other.inputBg) return false
            if (this.inputBgActive != other.inputBgActive) return false

            return true
        }

        /**
         * Uses exactly the fields equals compares, in the same order, so equal pickers always hash
         * alike.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = (31 * result) + text.hashCode()
            result = (31 * result) + clockBg.hashCode()
            result = (31 * result) + handleBgSelected.hashCode()
            result = (31 * result) + handleLabel.hashCode()
            result = (31 * result) + handleLabelSelected.hashCode()
            result = (31 * result) + controlBorder.hashCode()
            result = (31 * result) + controlBg.hashCode()
            result = (31 * result) + controlBgSelected.hashCode()
            result = (31 * result) + controlLabel.hashCode()
            result = (31 * result) + controlLabelSelected.hashCode()
            result = (31 * result) + inputTextEntry.hashCode()
            result = (31 * result) + inputBg.hashCode()
            result = (31 * result) + inputBgActive.hashCode()
            return result
        }

        override fun toString(): String {
            return "TimePickerColors(" +
                "bg=$bg, " +
                "text=$text, " +
                "clockBg=$clockBg, " +
                "handleBgSelected=$handleBgSelected, " +
                "handleLabel=$handleLabel, " +
                "handleLabelSelected=$handleLabelSelected, " +
                "controlBorder=$controlBorder, " +
                "controlBg=$controlBg, " +
                "controlBgSelected=$controlBgSelected, " +
                "controlLabel=$controlLabel, " +
                "controlLabelSelected=$controlLabelSelected, " +
                "inputTextEntry=$inputTextEntry, " +
                "inputBg=$inputBg, " +
                "inputBgActive=$inputBgActive" +
            ")"
        }
    }

    @StabilityInferred(parameters = 1)
    class TooltipColors internal constructor(

        /**
         * The background color of a Tooltip.
         */
        val bg: Color = Color.Unspecified,

        /**
         * The text color of a Tooltip.
         */
        val text: Color = Color.Unspecified,
    ) {
        /**
         * Same value equality as the other groups, over bg and text only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is TooltipColors) return false

            if (this.bg != other.bg) return false
            if (this.text != other.text) return false

            return true
        }

        /**
         * With bg hashing to 5 and text to 7, this returns 31 * 5 + 7 = 162.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = (31 * result) + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "TooltipColors(" +
                "bg=$bg, " +
                "text=$text" +
            ")"
        }
    }

}
