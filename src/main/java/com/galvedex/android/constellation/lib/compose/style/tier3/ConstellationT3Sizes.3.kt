package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class ConstellationT3Sizes {
    /**
     * Every default is Dp.Unspecified or a zero-radius shape, so a bare BottomSheetSizes() carries
     * no usable sizes; each value must be supplied before layout reads it.
     */
    @Immutable
    data class BottomSheetSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val handleShape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingTrailingWithIconButton: Dp = Dp.Unspecified,
        val contentPaddingTop: Dp = Dp.Unspecified,
        val contentPaddingBottom: Dp = Dp.Unspecified,
        val headerGapLeading: Dp = Dp.Unspecified,
        val headerGapTrailing: Dp = Dp.Unspecified,
        val headerPaddingTop: Dp = Dp.Unspecified,
        val headerPaddingBottom: Dp = Dp.Unspecified,
        val headerTextPaddingVert: Dp = Dp.Unspecified,
        val handleHeight: Dp = Dp.Unspecified,
        val handleWidth: Dp = Dp.Unspecified,
        val handlePaddingVert: Dp = Dp.Unspecified,
        val handleAreaHeightMin: Dp = Dp.Unspecified,
    )

    @Immutable
    data class ButtonGroupSizes(
        val gap: ButtonGroupGapElements = ButtonGroupGapElements(),
    ) {
        @Immutable
        data class ButtonGroupGapElements(
            val conjoined: Dp = Dp.Unspecified,
            val horz: Dp = Dp.Unspecified,
            val vert: Dp = Dp.Unspecified,
            val bareHorz: Dp = Dp.Unspecified,
            val bareVert: Dp = Dp.Unspecified,
        )
    }

    /**
     * sm, md and lg each start as an empty ButtonElements, while border widths are shared across
     * all three.
     */
    @Immutable
    data class ButtonSizes(
        val border: Dp = Dp.Unspecified,
        val borderSelected: Dp = Dp.Unspecified,
        val sm: ButtonElements = ButtonElements(),
        val md: ButtonElements = ButtonElements(),
        val lg: ButtonElements = ButtonElements(),
    ) {
        /**
         * As a data class, copy() can override one field and keep the rest.
         */
        @Immutable
        data class ButtonElements(
            val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
            val gapLabelToIcon: Dp = Dp.Unspecified,
            val paddingHorizontal: Dp = Dp.Unspecified,
            val paddingVertical: Dp = Dp.Unspecified,
            val paddingBareHorz: Dp = Dp.Unspecified,
            val iconSize: Dp = Dp.Unspecified,
        )
    }
}
