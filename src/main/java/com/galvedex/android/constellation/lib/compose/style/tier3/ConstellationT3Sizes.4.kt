package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Groups the size tokens for each component. This class does not override equals, so two instances
 * compare by reference even when every group matches, while each nested group compares by value.
 * Every default is zero-radius corners or Dp.Unspecified, so an instance built with defaults
 * carries no real sizes.
 */
@Immutable
class ConstellationT3Sizes(
    /**
     * Card sizing
     */
    val card: CardSizes = CardSizes(),

    /**
     * Chip sizing
     */
    val chip: ChipSizes = ChipSizes(),

    /**
     * Counter sizing
     */
    val counter: CounterSizes = CounterSizes(),
    // ------------------------------------------------------------
    // Dialog
    // ------------------------------------------------------------

    /**
     * Default dialog sizing
     */
    val dialog: DialogSizes = DialogSizes(),

    /**
     * Date picker sizing
     */
    val datePicker: DatePickerSizes = DatePickerSizes(),

    /**
     * Date time block sizing
     */
    val dateTimeBlock: DateTimeBlockSizes = DateTimeBlockSizes(),
    // ------------------------------------------------------------
    // Divider
    // ------------------------------------------------------------

    /**
     * Divider sizing
     */
    val divider: DividerSizes = DividerSizes(),
) {
    // ---------------------------------------------
    // Helper classes - for better grouping of tokens
    // ---------------------------------------------

    @Immutable
    class CardSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (borderSelected != other.borderSelected) return false
            if (elevation != other.elevation) return false
            return true
        }

        /**
         * Combines the field hashes in declaration order with the factor 31. With field hashes 1,
         * 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Int overflow wraps silently,
         * which is harmless for a hash. It must cover exactly the fields equals compares, or equal
         * instances could hash differently.
         */
        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + elevation.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardSizes(shape=$shape, border=$border, borderSelected=$borderSelected, elevation=$elevation)"
        }
    }

    /**
     * Uses the same value-equality pattern as CardSizes. equals, hashCode and toString must all
     * list the same six fields.
     */
    @Immutable
    class ChipSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val leadingIconStartPadding: Dp = Dp.Unspecified,
        val trailingIconEndPadding: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChipSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (borderSelected != other.borderSelected) return false
            if (leadingIconStartPadding != other.leadingIconStartPadding) return false
            if (trailingIconEndPadding != other.trailingIconEndPadding) return false
            if (elevation != other.elevation) return false
            return true
        }

        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + borderSelected.hashCode()
            result = 31 * result + leadingIconStartPadding.hashCode()
            result = 31 * result + trailingIconEndPadding.hashCode()
            result = 31 * result + elevation.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChipSizes(shape=$shape, border=$border, borderSelected=$borderSelected, " +
                    "leadingIconStartPadding=$leadingIconStartPadding, trailingIconEndPadding=$trailingIconEndPadding, " +
                    "elevation=$elevation)"
        }
    }

    /**
     * Uses the same value-equality pattern as CardSizes. equals, hashCode and toString must all
     * list the same five fields.
     */
    @Immutable
    class CounterSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val border: Dp = Dp.Unspecified,
        val countPadding: Dp = Dp.Unspecified,
        val countMinWidth: Dp = Dp.Unspecified,
        val controlWidth: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CounterSizes) return false
            if (shape != other.shape) return false
            if (border != other.border) return false
            if (countPadding != other.countPadding) return false
            if (countMinWidth != other.countMinWidth) return false
            if (controlWidth != other.controlWidth) return false
            return true
        }

        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + border.hashCode()
            result = 31 * result + countPadding.hashCode()
            result = 31 * result + countMinWidth.hashCode()
            result = 31 * result + controlWidth.hashCode()
            return result
        }

        override fun toString(): String {
            return "CounterSizes(shape=$shape, border=$border, countPadding=$countPadding, " +
                    "countMinWidth=$countMinWidth, controlWidth=$controlWidth)"
        }
    }

    @Immutable
    class DialogSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DialogSizes) return false
            if (shape != other.shape) return false
            return true
        }

        /**
         * With one field there is nothing to combine, so the hash is the shape's own hash and
         * stays consistent with equals.
         */
        override fun hashCode(): Int {
            return shape.hashCode()
        }

        override fun toString(): String {
            return "DialogSizes(shape=$shape)"
        }
    }

    /**
     * The padding and gap fields are private, so only dialogShape can be read outside this class.
     * The private fields still take part in equals, hashCode and toString, so two instances that
     * differ only in them compare unequal.
     */
    @Immutable
    class DatePickerSizes(
        private val fullScreenHeaderPaddingLeading: Dp = Dp.Unspecified,
        private val fullScreenHeaderPaddingTop: Dp = Dp.Unspecified,
        private val fullScreenHeaderPaddingBottom: Dp = Dp.Unspecified,
        private val fullScreenGapHeadlineToSubHeadline: Dp = Dp.Unspecified,
        private val fullScreenGapHeadlineToIcon: Dp = Dp.Unspecified,
        val dialogShape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatePickerSizes) return false
            if (fullScreenHeaderPaddingLeading != other.fullScreenHeaderPaddingLeading) return false
            if (fullScreenHeaderPaddingTop != other.fullScreenHeaderPaddingTop) return false
            if (fullScreenHeaderPaddingBottom != other.fullScreenHeaderPaddingBottom) return false
            if (fullScreenGapHeadlineToSubHeadline != other.fullScreenGapHeadlineToSubHeadline) return false
            if (fullScreenGapHeadlineToIcon != other.fullScreenGapHeadlineToIcon) return false
            if (dialogShape != other.dialogShape) return false
            return true
        }

        override fun hashCode(): Int {
            var result = fullScreenHeaderPaddingLeading.hashCode()
            result = 31 * result + fullScreenHeaderPaddingTop.hashCode()
            result = 31 * result + fullScreenHeaderPaddingBottom.hashCode()
            result = 31 * result + fullScreenGapHeadlineToSubHeadline.hashCode()
            result = 31 * result + fullScreenGapHeadlineToIcon.hashCode()
            result = 31 * result + dialogShape.hashCode()
            return result
        }

        override fun toString(): String {
            return "DatePickerSizes(fullScreenHeaderPaddingLeading=$fullScreenHeaderPaddingLeading, " +
                    "fullScreenHeaderPaddingTop=$fullScreenHeaderPaddingTop, " +
                    "fullScreenHeaderPaddingBottom=$fullScreenHeaderPaddingBottom, " +
                    "fullScreenGapHeadlineToSubHeadline=$fullScreenGapHeadlineToSubHeadline, " +
                    "fullScreenGapHeadlineToIcon=$fullScreenGapHeadlineToIcon, " +
                    "dialogShape=$dialogShape)"
        }
    }

    /**
     * Every field is private, so none can be read outside this class. The values still decide
     * equals, hashCode and toString, so instances built with different sizes never compare equal.
     */
    @Immutable
    class DateTimeBlockSizes(
        private val cardPaddingHorz: Dp = Dp.Unspecified,
        private val cardPaddingVert: Dp = Dp.Unspecified,
        private val gapCardsToTime: Dp = Dp.Unspecified,
        private val gapCardToCard: Dp = Dp.Unspecified,
        private val gapCardsToLabel: Dp = Dp.Unspecified,
        private val cardMinWidth: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateTimeBlockSizes) return false
            if (cardPaddingHorz != other.cardPaddingHorz) return false
            if (cardPaddingVert != other.cardPaddingVert) return false
            if (gapCardsToTime != other.gapCardsToTime) return false
            if (gapCardToCard != other.gapCardToCard) return false
            if (gapCardsToLabel != other.gapCardsToLabel) return false
            if (cardMinWidth != other.cardMinWidth) return false
            return true
        }

        override fun hashCode(): Int {
            var result = cardPaddingHorz.hashCode()
            result = 31 * result + cardPaddingVert.hashCode()
            result = 31 * result + gapCardsToTime.hashCode()
            result = 31 * result + gapCardToCard.hashCode()
            result = 31 * result + gapCardsToLabel.hashCode()
            result = 31 * result + cardMinWidth.hashCode()
            return result
        }

        override fun toString(): String {
            return "DateTimeBlockSizes(cardPaddingHorz=$cardPaddingHorz, cardPaddingVert=$cardPaddingVert, " +
                    "gapCardsToTime=$gapCardsToTime, gapCardToCard=$gapCardToCard, " +
                    "gapCardsToLabel=$gapCardsToLabel, cardMinWidth=$cardMinWidth)"
        }
    }

    @Immutable
    class DividerSizes(
        val thicknessDefault: Dp = Dp.Unspecified,
        val thicknessEmphasize: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DividerSizes) return false
            if (thicknessDefault != other.thicknessDefault) return false
            if (thicknessEmphasize != other.thicknessEmphasize) return false
            return true
        }

        /**
         * Order matters here. Hashes 5 and 7 give 31*5+7 = 162, while swapping thicknessDefault
         * and thicknessEmphasize gives 31*7+5 = 222.
         */
        override fun hashCode(): Int {
            var result = thicknessDefault.hashCode()
            result = 31 * result + thicknessEmphasize.hashCode()
            return result
        }

        override fun toString(): String {
            return "DividerSizes(thicknessDefault=$thicknessDefault, thicknessEmphasize=$thicknessEmphasize)"
        }
    }

}
