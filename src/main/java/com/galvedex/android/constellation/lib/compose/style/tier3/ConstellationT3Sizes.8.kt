package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizing semantics for Tier3 Feature Level Tokens.
 *
 * @property banner The semantic tokens for a banner sizes.
 * @property card The semantic tokens for card sizes.
 */
@Immutable
class ConstellationT3Sizes(
    private val banner: BannerSizes,
    private val card: CardSizes,
) {
    /** Upsell specific sizing semantics for Tier3 Feature Level Tokens. */
    @Immutable
    class UpsellSizes(
        val card: UpsellCardSizes = UpsellCardSizes(),
        val banner: UpsellBannerSizes = UpsellBannerSizes(),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpsellSizes) return false

            if (card != other.card) return false
            return banner == other.banner
        }

        /**
         * Uses the same fields as equals, in the same order, so equal instances always hash alike.
         * With card hash 2 and banner hash 5 the result is 31 * 2 + 5 = 67. Int overflow wraps
         * silently, which is harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = card.hashCode()
            result = 31 * result + banner.hashCode()
            return result
        }

        /**
         * Prints the nested groups through their own toString overrides.
         */
        override fun toString(): String =
            "UpsellSizes(" +
                "card=$card, " +
                "banner=$banner)"

        /** Upsell specific banner sizing semantics for Tier3 Feature Level Tokens. */
        @Immutable
        class UpsellBannerSizes(
            private val paddingHorz: Dp = Dp.Unspecified,
            private val paddingVert: Dp = Dp.Unspecified,
            private val paddingBottomWithFooter: Dp = Dp.Unspecified,
            private val iconSize: Dp = Dp.Unspecified,
            val gap: UpsellBannerGapElements = UpsellBannerGapElements(),
        ) {
            /**
             * Private fields take part in equality too. Two instances that differ only in a hidden
             * padding are not equal, even though callers cannot read that value.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpsellBannerSizes) return false

                // Any field added to the constructor must also be added here, to hashCode and to
                // toString, or changes to it will be missed by equality.
                if (paddingHorz != other.paddingHorz) return false
                if (paddingVert != other.paddingVert) return false
                if (paddingBottomWithFooter != other.paddingBottomWithFooter) return false
                if (iconSize != other.iconSize) return false
                return gap == other.gap
            }

            /**
             * Keep in step with equals. A field compared there but left out here is allowed, but a
             * field hashed here and not compared there would break the hash contract.
             */
            override fun hashCode(): Int {
                var result = paddingHorz.hashCode()
                result = 31 * result + paddingVert.hashCode()
                result = 31 * result + paddingBottomWithFooter.hashCode()
                result = 31 * result + iconSize.hashCode()
                result = 31 * result + gap.hashCode()
                return result
            }

            /**
             * Private values are printed as well, so the output shows the full token set.
             */
            override fun toString(): String =
                "UpsellBannerSizes(" +
                    "paddingHorz=$paddingHorz, " +
                    "paddingVert=$paddingVert, " +
                    "paddingBottomWithFooter=$paddingBottomWithFooter, " +
                    "iconSize=$iconSize, " +
                    "gap=$gap)"

            /** Upsell banner gap sizing semantics for Tier3 Feature Level Tokens. */
            @Immutable
            class UpsellBannerGapElements(
                private val contentToActions: Dp = Dp.Unspecified,
                val leading: Dp = Dp.Unspecified,
            ) {
                /**
                 * Two default-built instances hold Dp.Unspecified in both fields and so compare
                 * equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UpsellBannerGapElements) return false

                    if (contentToActions != other.contentToActions) return false
                    return leading == other.leading
                }

                override fun hashCode(): Int {
                    var result = contentToActions.hashCode()
                    result = 31 * result + leading.hashCode()
                    return result
                }

                override fun toString(): String =
                    "UpsellBannerGapElements(" +
                        "contentToActions=$contentToActions, " +
                        "leading=$leading)"
            }
        }

        /** Upsell specific card sizing semantics for Tier3 Feature Level Tokens. */
        @Immutable
        class UpsellCardSizes(
            val paddingHorz: Dp = Dp.Unspecified,
            val paddingVert: Dp = Dp.Unspecified,
            val paddingBottomWithFooter: Dp = Dp.Unspecified,
            val border: Dp = Dp.Unspecified,
            val iconSize: Dp = Dp.Unspecified,
            private val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val gap: UpsellCardGapElements = UpsellCardGapElements(),
        ) {
            /**
             * The private shape is compared as well. Its default of RoundedCornerShape(0.dp) gives
             * square corners.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpsellCardSizes) return false

                if (paddingHorz != other.paddingHorz) return false
                if (paddingVert != other.paddingVert) return false
                if (paddingBottomWithFooter != other.paddingBottomWithFooter) return false
                if (border != other.border) return false
                if (iconSize != other.iconSize) return false
                // The shape is compared through RoundedCornerShape's own equals, not by reference.
                if (shape != other.shape) return false
                return gap == other.gap
            }

            /**
             * Same seven fields as equals, in declaration order.
             */
            override fun hashCode(): Int {
                var result = paddingHorz.hashCode()
                result = 31 * result + paddingVert.hashCode()
                result = 31 * result + paddingBottomWithFooter.hashCode()
                result = 31 * result + border.hashCode()
                result = 31 * result + iconSize.hashCode()
                result = 31 * result + shape.hashCode()
                result = 31 * result + gap.hashCode()
                return result
            }

            override fun toString(): String =
                "UpsellCardSizes(" +
                    "paddingHorz=$paddingHorz, " +
                    "paddingVert=$paddingVert, " +
                    "paddingBottomWithFooter=$paddingBottomWithFooter, " +
                    "border=$border, " +
                    "iconSize=$iconSize, " +
                    "shape=$shape, " +
                    "gap=$gap)"

            /**
             * Constellation Upsell card gap semantics.
             *
             * @property contentToActions The size of the gap between the content and the actions.
             * @property iconToText The size of the gap between the icon and the text elements.
             * @property imageToText The size of the gap between the image and the text elements.
             */
            @Immutable
            class UpsellCardGapElements(
                val contentToActions: Dp = Dp.Unspecified,
                private val iconToText: Dp = Dp.Unspecified,
                val imageToText: Dp = Dp.Unspecified,
            ) {
                /**
                 * iconToText is private yet still counts toward equality and the hash.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UpsellCardGapElements) return false

                    if (contentToActions != other.contentToActions) return false
                    if (iconToText != other.iconToText) return false
                    return imageToText == other.imageToText
                }

                override fun hashCode(): Int {
                    var result = contentToActions.hashCode()
                    result = 31 * result + iconToText.hashCode()
                    result = 31 * result + imageToText.hashCode()
                    return result
                }

                override fun toString(): String =
                    "UpsellCardGapElements(" +
                        "contentToActions=$contentToActions, " +
                        "iconToText=$iconToText, " +
                        "imageToText=$imageToText)"
            }
        }
    }
}
