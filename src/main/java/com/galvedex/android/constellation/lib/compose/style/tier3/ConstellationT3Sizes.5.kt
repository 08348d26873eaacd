package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Holds only nested size groups and has no state of its own, so it serves as a namespace for the
 * tier-3 component sizes.
 */
@Immutable
public class ConstellationT3Sizes {

    /**
     * Every Dp here defaults to Dp.Unspecified, so a group built with no arguments carries no
     * usable spacing until each value is passed in.
     */
    @Immutable
    public class FullDialogSizes(
        val headerPaddingStart: Dp = Dp.Unspecified,
        val headerPaddingEnd: Dp = Dp.Unspecified,
        val headerPaddingTop: Dp = Dp.Unspecified,
        val headerPaddingBottom: Dp = Dp.Unspecified,
        val headerGapHeadlineStart: Dp = Dp.Unspecified,
        val headerGapHeadlineEnd: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Kotlin classes are final by default, so this check admits only FullDialogSizes
            // itself and equals stays symmetric.
            if (other !is FullDialogSizes) return false

            if (headerPaddingStart != other.headerPaddingStart) return false
            if (headerPaddingEnd != other.headerPaddingEnd) return false
            if (headerPaddingTop != other.headerPaddingTop) return false
            if (headerPaddingBottom != other.headerPaddingBottom) return false
            if (headerGapHeadlineStart != other.headerGapHeadlineStart) return false
            if (headerGapHeadlineEnd != other.headerGapHeadlineEnd) return false

            return true
        }

        /**
         * Hashes the same properties equals compares, in constructor order, folding each in with
         * 31; Int overflow wraps silently. With two field hashes 2 and 5 this gives 31 * 2 + 5 =
         * 67, and swapped 31 * 5 + 2 = 157, so order matters.
         */
        override fun hashCode(): Int {
            var result = headerPaddingStart.hashCode()
            result = 31 * result + headerPaddingEnd.hashCode()
            result = 31 * result + headerPaddingTop.hashCode()
            result = 31 * result + headerPaddingBottom.hashCode()
            result = 31 * result + headerGapHeadlineStart.hashCode()
            result = 31 * result + headerGapHeadlineEnd.hashCode()
            return result
        }

        override fun toString(): String {
            return "FullDialogSizes(" +
                "headerPaddingStart=$headerPaddingStart, " +
                "headerPaddingEnd=$headerPaddingEnd, " +
                "headerPaddingTop=$headerPaddingTop, " +
                "headerPaddingBottom=$headerPaddingBottom, " +
                "headerGapHeadlineStart=$headerGapHeadlineStart, " +
                "headerGapHeadlineEnd=$headerGapHeadlineEnd" +
                ")"
        }
    }

    /**
     * Shapes default to RoundedCornerShape(0.dp), which means square corners rather than an
     * unspecified marker, so a default cannot be told apart from an explicit zero radius.
     */
    @Immutable
    public class InputFieldSizes(
        val borderDefault: Dp = Dp.Unspecified,
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val shapeMessaging: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InputFieldSizes) return false

            if (borderDefault != other.borderDefault) return false
            // Shape comparison relies on RoundedCornerShape's own equals.
            if (shape != other.shape) return false
            if (shapeMessaging != other.shapeMessaging) return false

            return true
        }

        override fun hashCode(): Int {
            var result = borderDefault.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + shapeMessaging.hashCode()
            return result
        }

        override fun toString(): String {
            return "InputFieldSizes(" +
                "borderDefault=${borderDefault}, " +
                "shape=$shape, " +
                "shapeMessaging=$shapeMessaging" +
                ")"
        }
    }

    /**
     * Follows the same by-value equals, hashCode and toString pattern as FullDialogSizes. Keep all
     * three in step with the constructor.
     */
    @Immutable
    public class FormFieldSizes(
        val gapFieldToLabelArea: Dp = Dp.Unspecified,
        val gapFieldToHelperArea: Dp = Dp.Unspecified,
        val gapHelperAreaTextToIcon: Dp = Dp.Unspecified,
        val gapHelperAreaTextToCharCount: Dp = Dp.Unspecified,
        val helperAreaIconSize: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormFieldSizes) return false

            if (gapFieldToLabelArea != other.gapFieldToLabelArea) return false
            if (gapFieldToHelperArea != other.gapFieldToHelperArea) return false
            if (gapHelperAreaTextToIcon != other.gapHelperAreaTextToIcon) return false
            if (gapHelperAreaTextToCharCount != other.gapHelperAreaTextToCharCount) return false
            if (helperAreaIconSize != other.helperAreaIconSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = gapFieldToLabelArea.hashCode()
            result = 31 * result + gapFieldToHelperArea.hashCode()
            result = 31 * result + gapHelperAreaTextToIcon.hashCode()
            result = 31 * result + gapHelperAreaTextToCharCount.hashCode()
            result = 31 * result + helperAreaIconSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "FormFieldSizes(" +
                "gapFieldToLabelArea=${gapFieldToLabelArea}, " +
                "gapFieldToHelperArea=${gapFieldToHelperArea}, " +
                "gapHelperAreaTextToIcon=${gapHelperAreaTextToIcon}, " +
                "gapHelperAreaTextToCharCount=${gapHelperAreaTextToCharCount.toString()}, " +
                "helperAreaIconSize=${helperAreaIconSize}" +
                ")"
        }
    }

    /**
     * The single shape property defaults to square corners.
     */
    @Immutable
    public class LoadingRectangleSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingRectangleSizes) return false

            if (shape != other.shape) return false

            return true
        }

        /**
         * With one property, the hash is just that property's hash, which keeps it consistent with
         * equals.
         */
        override fun hashCode(): Int {
            return shape.hashCode()
        }

        override fun toString(): String {
            return "LoadingRectangleSizes(" +
                "shape=$shape" +
                ")"
        }
    }

    /**
     * Mixes a shape with Dp values. Only the Dp values default to Dp.Unspecified, and the shape
     * defaults to square corners.
     */
    @Immutable
    public class MediumTagSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val gapLabelToIcon: Dp = Dp.Unspecified,
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
        val iconSize: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MediumTagSizes) return false

            if (shape != other.shape) return false
            if (gapLabelToIcon != other.gapLabelToIcon) return false
            if (paddingHorz != other.paddingHorz) return false
            if (paddingVert != other.paddingVert) return false
            if (iconSize != other.iconSize) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + gapLabelToIcon.hashCode()
            result = 31 * result + paddingHorz.hashCode()
            result = 31 * result + paddingVert.hashCode()
            result = 31 * result + iconSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "MediumTagSizes(" +
                "shape=$shape, " +
                "gapLabelToIcon=${gapLabelToIcon}, " +
                "paddingHorz=${paddingHorz}, " +
                "paddingVert=${paddingVert}, " +
                "iconSize=${iconSize}" +
                ")"
        }
    }

    /**
     * Uses the same by-value equality over both constructor properties.
     */
    @Immutable
    public class LabeledControlSizes(
        val gapControlToLabel: Dp = Dp.Unspecified,
        val lgTapTopAlignLabelPaddingTop: Dp = Dp.Unspecified,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabeledControlSizes) return false

            if (gapControlToLabel != other.gapControlToLabel) return false
            if (lgTapTopAlignLabelPaddingTop != other.lgTapTopAlignLabelPaddingTop) return false

            return true
        }

        override fun hashCode(): Int {
            var result = gapControlToLabel.hashCode()
            result = 31 * result + lgTapTopAlignLabelPaddingTop.hashCode()
            return result
        }

        override fun toString(): String {
            return "LabeledControlSizes(" +
                "gapControlToLabel=${gapControlToLabel}, " +
                "lgTapTopAlignLabelPaddingTop=${lgTapTopAlignLabelPaddingTop}" +
                ")"
        }
    }

    /**
     * Padding and height default to Dp.Unspecified, while the shape defaults to square corners.
     */
    @Immutable
    public class GleamSizes(
        /**** Padding and Size ****/
        val paddingHorizontal: Dp = Dp.Unspecified,
        val height: Dp = Dp.Unspecified,
        /**** Shape **/
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GleamSizes) return false

            if (paddingHorizontal != other.paddingHorizontal) return false
            if (height != other.height) return false
            if (shape != other.shape) return false

            return true
        }

        override fun hashCode(): Int {
            var result = paddingHorizontal.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + shape.hashCode()
            return result
        }

        override fun toString(): String {
            return "GleamSizes(" +
                "paddingHorizontal=$paddingHorizontal, " +
                "height=$height, " +
                "shape=$shape" +
                ")"
        }
    }
}
