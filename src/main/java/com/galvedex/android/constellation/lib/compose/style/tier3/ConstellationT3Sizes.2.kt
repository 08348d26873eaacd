package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ConstellationT3Sizes {
    /**
     * Defaults of Dp.Unspecified mean a token was not supplied. Sizes built with no arguments
     * compare equal to each other.
     */
    @Immutable
    class AccordionSizes(
        panelPaddingHorz: Dp = Dp.Unspecified,
        panelPaddingBottom: Dp = Dp.Unspecified,
        panelPaddingTop: Dp = Dp.Unspecified,
        headerGapLeading: Dp = Dp.Unspecified,
        headerGapTrailing: Dp = Dp.Unspecified,
        headerHeightMin: Dp = Dp.Unspecified,
        headerPaddingVert: Dp = Dp.Unspecified,
        headerGapLabelToIcon: Dp = Dp.Unspecified,
    ) {
        val panelPaddingHorz = panelPaddingHorz
        val panelPaddingBottom = panelPaddingBottom
        val panelPaddingTop = panelPaddingTop
        val headerGapLeading = headerGapLeading
        val headerGapTrailing = headerGapTrailing
        val headerHeightMin = headerHeightMin
        val headerPaddingVert = headerPaddingVert
        val headerGapLabelToIcon = headerGapLabelToIcon

        override fun toString(): String {
            return "AccordionSizes(panelPaddingHorz=$panelPaddingHorz, panelPaddingBottom=$panelPaddingBottom, panelPaddingTop=$panelPaddingTop, headerGapLeading=$headerGapLeading, headerGapTrailing=$headerGapTrailing, headerHeightMin=$headerHeightMin, headerPaddingVert=$headerPaddingVert, headerGapLabelToIcon=$headerGapLabelToIcon)"
        }

        /**
         * Equality is by value across all eight properties. A new property must be added here, in
         * hashCode and in toString, or two differing instances will compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AccordionSizes) return false

            if (panelPaddingHorz != other.panelPaddingHorz) return false
            if (panelPaddingBottom != other.panelPaddingBottom) return false
            if (panelPaddingTop != other.panelPaddingTop) return false
            if (headerGapLeading != other.headerGapLeading) return false
            if (headerGapTrailing != other.headerGapTrailing) return false
            if (headerHeightMin != other.headerHeightMin) return false
            if (headerPaddingVert != other.headerPaddingVert) return false
            if (headerGapLabelToIcon != other.headerGapLabelToIcon) return false

            return true
        }

        /**
         * hashCode uses the same properties as equals, so equal instances hash alike. Field order
         * changes the result: with three fields a, b, c it is 961·a + 31·b + c.
         */
        override fun hashCode(): Int {
            var result = panelPaddingHorz.hashCode()
            result = 31 * result + panelPaddingBottom.hashCode()
            result = 31 * result + panelPaddingTop.hashCode()
            result = 31 * result + headerGapLeading.hashCode()
            result = 31 * result + headerGapTrailing.hashCode()
            result = 31 * result + headerHeightMin.hashCode()
            result = 31 * result + headerPaddingVert.hashCode()
            result = 31 * result + headerGapLabelToIcon.hashCode()
            return result
        }
    }

    @Immutable
    class AlertSizes(
        border: Dp = Dp.Unspecified,
        padding: AlertPaddingElements = AlertPaddingElements(),
        iconSize: Dp = Dp.Unspecified,
        shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        gap: AlertGapElements = AlertGapElements(),
    ) {
        val border = border
        val padding = padding
        val iconSize = iconSize
        val shape = shape
        val gap = gap

        override fun toString(): String {
            return "AlertSizes(border=$border, padding=$padding, iconSize=$iconSize, shape=$shape, gap=$gap)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AlertSizes) return false

            if (border != other.border) return false
            // The nested padding and gap objects compare with their own value-based equals, not by
            // identity.
            if (padding != other.padding) return false
            if (iconSize != other.iconSize) return false
            if (shape != other.shape) return false
            if (gap != other.gap) return false

            return true
        }

        override fun hashCode(): Int {
            var result = border.hashCode()
            result = 31 * result + padding.hashCode()
            result = 31 * result + iconSize.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + gap.hashCode()
            return result
        }

        @Immutable
        class AlertPaddingElements(
            horz: Dp = Dp.Unspecified,
            vert: Dp = Dp.Unspecified,
            bottomWithActions: Dp = Dp.Unspecified,
        ) {
            val horz = horz
            val vert = vert
            val bottomWithActions = bottomWithActions

            override fun toString(): String {
                return "AlertPaddingElements(horz=$horz, vert=$vert, bottomWithActions=$bottomWithActions)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AlertPaddingElements) return false

                if (horz != other.horz) return false
                if (vert != other.vert) return false
                if (bottomWithActions != other.bottomWithActions) return false

                return true
            }

            override fun hashCode(): Int {
                var result = horz.hashCode()
                result = 31 * result + vert.hashCode()
                result = 31 * result + bottomWithActions.hashCode()
                return result
            }
        }

        @Immutable
        class AlertGapElements(
            contentToActions: Dp = Dp.Unspecified,
            leading: Dp = Dp.Unspecified,
            trailing: Dp = Dp.Unspecified,
        ) {
            val contentToActions = contentToActions
            val leading = leading
            /**
             * The trailing property is private, so callers cannot read it. It still takes part in
             * equals, hashCode and toString, so two gaps that differ only in trailing are not
             * equal.
             */
            private val trailing = trailing

            override fun toString(): String {
                return "AlertGapElements(contentToActions=$contentToActions, leading=$leading, trailing=$trailing)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AlertGapElements) return false

                if (contentToActions != other.contentToActions) return false
                if (leading != other.leading) return false
                if (trailing != other.trailing) return false

                return true
            }

            override fun hashCode(): Int {
                var result = contentToActions.hashCode()
                result = 31 * result + leading.hashCode()
                result = 31 * result + trailing.hashCode()
                return result
            }
        }
    }

    /**
     * Unlike the other size classes, this one declares its properties in the constructor. Equality
     * and hashing are still written by hand below.
     */
    @Immutable
    class AvatarBadgeSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val sm: AvatarBadgeElements = AvatarBadgeElements(),
        val md: AvatarBadgeElements = AvatarBadgeElements(),
        val lg: AvatarBadgeElements = AvatarBadgeElements(),
    ) {
        @Immutable
        class AvatarBadgeElements(
            border: Dp = Dp.Unspecified,
            badgeSize: Dp = Dp.Unspecified,
            padding: Dp = Dp.Unspecified,
            iconSize: Dp = Dp.Unspecified,
        ) {
            val border = border
            val badgeSize = badgeSize
            /**
             * The padding property is private but still counts toward equality, hashing and the
             * string form.
             */
            private val padding = padding
            val iconSize = iconSize

            override fun toString(): String {
                return "AvatarBadgeElements(border=$border, badgeSize=$badgeSize, padding=$padding, iconSize=$iconSize)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is AvatarBadgeElements) return false

                if (border != other.border) return false
                if (badgeSize != other.badgeSize) return false
                if (padding != other.padding) return false
                if (iconSize != other.iconSize) return false

                return true
            }

            override fun hashCode(): Int {
                var result = border.hashCode()
                result = 31 * result + badgeSize.hashCode()
                result = 31 * result + padding.hashCode()
                result = 31 * result + iconSize.hashCode()
                return result
            }
        }

        override fun toString(): String {
            return "AvatarBadgeSizes(shape=$shape, sm=$sm, md=$md, lg=$lg)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AvatarBadgeSizes) return false

            if (shape != other.shape) return false
            if (sm != other.sm) return false
            if (md != other.md) return false
            if (lg != other.lg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shape.hashCode()
            result = 31 * result + sm.hashCode()
            result = 31 * result + md.hashCode()
            result = 31 * result + lg.hashCode()
            return result
        }
    }
}
