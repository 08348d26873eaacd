package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ConstellationT3Sizes {

    /**
     * Every gap and size defaults to Dp.Unspecified rather than zero, so any value a theme leaves
     * unset stays unspecified.
     */
    @Immutable
    data class PropertyCardSizes(
        val gapSaveButtonHorz: Dp = Dp.Unspecified,
        val gapSaveButtonVert: Dp = Dp.Unspecified,
        val gapDataArea1ToSuffix: Dp = Dp.Unspecified,
        val gapDataArea1SuffixIconToSuffix: Dp = Dp.Unspecified,
        val gapDataArea4ToLogo: Dp = Dp.Unspecified,
        val gapDataToFlexArea: Dp = Dp.Unspecified,
        val smallImageAreaHeight: Dp = Dp.Unspecified,
        val horizontalImageAreaWidth: Dp = Dp.Unspecified,
        val horizontalShadowPadding: Dp = Dp.Unspecified,
        val bottomShadowPadding: Dp = Dp.Unspecified,
        val large: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val small: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val horizontal: PropertyCardTypeSizes = PropertyCardTypeSizes(),
        val badge: PropertyCardBadgeSizes = PropertyCardBadgeSizes(),
    ) {

        /**
         * gapToIcon is private, so no caller can read it, yet as a constructor property it still
         * counts in equals, hashCode and copy. The default shape has zero corner radius, giving
         * square corners.
         */
        @Immutable
        data class PropertyCardBadgeSizes(
            val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            private val gapToIcon: Dp = Dp.Unspecified,
            val paddingHorz: Dp = Dp.Unspecified,
            val paddingVert: Dp = Dp.Unspecified,
            val gapHorz: Dp = Dp.Unspecified,
            val gapToTop: Dp = Dp.Unspecified,
        )
    }
}
