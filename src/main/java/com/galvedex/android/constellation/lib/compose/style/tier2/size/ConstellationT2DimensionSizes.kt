/*
 * Groups the Tier 2 dimension tokens by kind into seven nested data classes, each with its own set
 * of named steps. A brand supplies the steps it defines through named arguments, and any step it
 * leaves out stays Dp.Unspecified.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Tier 2 dimensions: sizes of icons, objects (images, avatars), actions, indicators, drag
 * handles, pipes and tap areas. Every size defaults to Dp.Unspecified.
 */
@Immutable
data class ConstellationT2DimensionSizes(
    val icon: IconDimensions = IconDimensions(),
    val obj: ObjectDimensions = ObjectDimensions(),
    val action: ActionDimensions = ActionDimensions(),
    val indicator: IndicatorDimensions = IndicatorDimensions(),
    val handle: HandleDimensions = HandleDimensions(),
    val pipe: PipeDimensions = PipeDimensions(),
    val tapArea: TapAreaDimensions = TapAreaDimensions(),
) {
    @Immutable
    data class IconDimensions(
        val xs: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
        val xl: Dp = Dp.Unspecified,
        val xxl: Dp = Dp.Unspecified,
    )

    /**
     * The object group is held in the obj property because object is a Kotlin keyword. Its scale
     * starts one step lower than the icon scale, at xxs.
     */
    @Immutable
    data class ObjectDimensions(
        val xxs: Dp = Dp.Unspecified,
        val xs: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
        val xl: Dp = Dp.Unspecified,
        val xxl: Dp = Dp.Unspecified,
    )

    /**
     * Actions run from xxs and stop at lg, with no xl step.
     */
    @Immutable
    data class ActionDimensions(
        val xxs: Dp = Dp.Unspecified,
        val xs: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
    )

    /**
     * Besides the xs to xl scale, presence is a separate size that sits outside the step order.
     */
    @Immutable
    data class IndicatorDimensions(
        val xs: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
        val xl: Dp = Dp.Unspecified,
        val presence: Dp = Dp.Unspecified,
    )

    /**
     * Drag handles use the same xs to xl steps as indicators, without a presence size.
     */
    @Immutable
    data class HandleDimensions(
        val xs: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
        val xl: Dp = Dp.Unspecified,
    )

    /**
     * Pipe thickness is named by weight rather than by step, from default through thickest.
     */
    @Immutable
    data class PipeDimensions(
        val default: Dp = Dp.Unspecified,
        val thick: Dp = Dp.Unspecified,
        val thicker: Dp = Dp.Unspecified,
        val thickest: Dp = Dp.Unspecified,
    )

    /**
     * min stands apart from the sm, md and lg steps of the tap area scale.
     */
    @Immutable
    data class TapAreaDimensions(
        val min: Dp = Dp.Unspecified,
        val sm: Dp = Dp.Unspecified,
        val md: Dp = Dp.Unspecified,
        val lg: Dp = Dp.Unspecified,
    )
}
