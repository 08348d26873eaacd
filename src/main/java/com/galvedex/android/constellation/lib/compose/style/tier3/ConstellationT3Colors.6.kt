package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.emergetools.reaper.ReaperInternal

@Immutable
class ConstellationT3Colors {
    /**
     * Every slot defaults to Color.Unspecified, so a caller can set only the colours it uses. The
     * private slots cannot be read from outside, yet they still take part in equals, hashCode and
     * toString.
     */
    @Immutable
    class DatePickerColors(
        val bg: Color = Color.Unspecified,
        val text: Color = Color.Unspecified,
        val buttonBgSelected: Color = Color.Unspecified,
        val buttonBgSelectedDisabled: Color = Color.Unspecified,
        val buttonBorderCurrent: Color = Color.Unspecified,
        val buttonLabel: Color = Color.Unspecified,
        val buttonLabelCurrent: Color = Color.Unspecified,
        val buttonLabelSelected: Color = Color.Unspecified,
        val buttonLabelDisabled: Color = Color.Unspecified,
        private val menuButtonLabel: Color = Color.Unspecified,
        private val menuButtonLabelDisabled: Color = Color.Unspecified,
        val menuButtonIcon: Color = Color.Unspecified,
        private val menuButtonIconDisabled: Color = Color.Unspecified,
        val buttonBgInRangeSelection: Color = Color.Unspecified,
        val buttonLabelInRangeSelection: Color = Color.Unspecified
    ) {
        init {
            // Each construction logs this id. The companion block below logs the same id once,
            // when the class is first initialised, so one id covers both class load and every
            // instance.
            ReaperInternal.logMethodEntry(4135891322487756464L)
        }

        /**
         * The companion holds nothing but this init block. The block runs when the class is
         * initialised, so removing it would leave only the per-instance logging above.
         */
        companion object {
            init {
                ReaperInternal.logMethodEntry(4135891322487756464L)
            }
        }

        /**
         * Two instances are equal only when all fifteen colours match, private ones included. A
         * slot added to the constructor must be added here and in hashCode, or equal objects could
         * hash differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatePickerColors) return false

            if (bg != other.bg) return false
            if (text != other.text) return false
            if (buttonBgSelected != other.buttonBgSelected) return false
            if (buttonBgSelectedDisabled != other.buttonBgSelectedDisabled) return false
            if (buttonBorderCurrent != other.buttonBorderCurrent) return false
            if (buttonLabel != other.buttonLabel) return false
            if (buttonLabelCurrent != other.buttonLabelCurrent) return false
            if (buttonLabelSelected != other.buttonLabelSelected) return false
            if (buttonLabelDisabled != other.buttonLabelDisabled) return false
            if (menuButtonLabel != other.menuButtonLabel) return false
            if (menuButtonLabelDisabled != other.menuButtonLabelDisabled) return false
            if (menuButtonIcon != other.menuButtonIcon) return false
            if (menuButtonIconDisabled != other.menuButtonIconDisabled) return false
            if (buttonBgInRangeSelection != other.buttonBgInRangeSelection) return false
            if (buttonLabelInRangeSelection != other.buttonLabelInRangeSelection) return false
            return true
        }

        /**
         * This uses the usual 31-multiplier fold in constructor order, and Int overflow wraps
         * silently. With field hashes 1 and 2 for the first two slots, the running result is 31 *
         * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + buttonBgSelected.hashCode()
            result = 31 * result + buttonBgSelectedDisabled.hashCode()
            result = 31 * result + buttonBorderCurrent.hashCode()
            result = 31 * result + buttonLabel.hashCode()
            result = 31 * result + buttonLabelCurrent.hashCode()
            result = 31 * result + buttonLabelSelected.hashCode()
            result = 31 * result + buttonLabelDisabled.hashCode()
            result = 31 * result + menuButtonLabel.hashCode()
            result = 31 * result + menuButtonLabelDisabled.hashCode()
            result = 31 * result + menuButtonIcon.hashCode()
            result = 31 * result + menuButtonIconDisabled.hashCode()
            result = 31 * result + buttonBgInRangeSelection.hashCode()
            result = 31 * result + buttonLabelInRangeSelection.hashCode()
            return result
        }

        /**
         * Lists every slot, private ones too, in constructor order.
         */
        override fun toString(): String {
            return "DatePickerColors(bg=$bg, text=$text, buttonBgSelected=$buttonBgSelected, buttonBgSelectedDisabled=$buttonBgSelectedDisabled, buttonBorderCurrent=$buttonBorderCurrent, buttonLabel=$buttonLabel, buttonLabelCurrent=$buttonLabelCurrent, buttonLabelSelected=$buttonLabelSelected, buttonLabelDisabled=$buttonLabelDisabled, menuButtonLabel=$menuButtonLabel, menuButtonLabelDisabled=$menuButtonLabelDisabled, menuButtonIcon=$menuButtonIcon, menuButtonIconDisabled=$menuButtonIconDisabled, buttonBgInRangeSelection=$buttonBgInRangeSelection, buttonLabelInRangeSelection=$buttonLabelInRangeSelection)"
        }
    }
    @Immutable
    class DialogColors(
        val bg: Color = Color.Unspecified,
        val icon: Color = Color.Unspecified,
        val textTitle: Color = Color.Unspecified,
        val textBody: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(9139232673456435197L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(9139232673456435197L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogColors) return false

            if (bg != other.bg) return false
            if (icon != other.icon) return false
            if (textTitle != other.textTitle) return false
            if (textBody != other.textBody) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + textTitle.hashCode()
            result = 31 * result + textBody.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogColors(" +
                "bg=$bg, " +
                "icon=$icon, " +
                "textTitle=$textTitle, " +
                "textBody=$textBody" +
                ")"
        }
    }

    /**
     * bgDim and headline are private but still count toward equality and the hash.
     */
    @Immutable
    class DialogFullScreenColors(
        val bg: Color = Color.Unspecified,
        private val bgDim: Color = Color.Unspecified,
        private val headline: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(4571510342325884067L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(4571510342325884067L)
            }
        }

        /**
         * Any colour that differs, public or private, makes the instances unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogFullScreenColors) return false

            if (bg != other.bg) return false
            if (bgDim != other.bgDim) return false
            if (headline != other.headline) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + bgDim.hashCode()
            result = 31 * result + headline.hashCode()
            return result
        }

        override fun toString(): String {
            return "DialogFullScreenColors(" +
                "bg=$bg, " +
                "bgDim=$bgDim, " +
                "headline=$headline" +
                ")"
        }
    }

    @Immutable
    class DividerColors(
        val bgMuted: Color = Color.Unspecified,
        val bgEmphasize: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(260662894568882250L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(260662894568882250L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DividerColors) return false

            if (bgMuted != other.bgMuted) return false
            if (bgEmphasize != other.bgEmphasize) return false

            return true
        }

        /**
         * With field hashes 1 and 2 the result is 31 * 1 + 2 = 33. Swapping the two colours gives
         * 31 * 2 + 1 = 63, so the order of the fields matters.
         */
        override fun hashCode(): Int {
            var result = bgMuted.hashCode()
            result = 31 * result + bgEmphasize.hashCode()
            return result
        }

        override fun toString(): String {
            return "DividerColors(" +
                "bgMuted=$bgMuted, " +
                "bgEmphasize=$bgEmphasize" +
                ")"
        }
    }

    /**
     * Each default expression is evaluated per construction, so every instance built with defaults
     * gets its own StateColors objects rather than a shared one.
     */
    @Immutable
    class FilledButtonColors(
        val bg: StateColors = StateColors(),
        val icon: StateColors = StateColors(),
        val label: StateColors = StateColors(),
    ) {
        init {
            ReaperInternal.logMethodEntry(2821468004132933376L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(2821468004132933376L)
            }
        }

        /**
         * Equality is delegated to StateColors.equals for each of bg, icon and label. Two
         * instances built with defaults are equal only if StateColors compares by value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilledButtonColors) return false

            if (bg != other.bg) return false
            if (icon != other.icon) return false
            if (label != other.label) return false

            return true
        }

        /**
         * Stays consistent with equals only while StateColors.hashCode agrees with
         * StateColors.equals.
         */
        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + label.hashCode()
            return result
        }

        override fun toString(): String {
            return "FilledButtonColors(" +
                "bg=$bg, " +
                "icon=$icon, " +
                "label=$label" +
                ")"
        }
    }

    @Immutable
    class GleamColors(
        val bg: Color = Color.Unspecified,
        val text: Color = Color.Unspecified,
    ) {
        init {
            ReaperInternal.logMethodEntry(7266676548556532044L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7266676548556532044L)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GleamColors) return false

            if (bg != other.bg) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bg.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "GleamColors(" +
                "bg=$bg, " +
                "text=$text" +
                ")"
        }
    }

}
