/*
 * Renders the refinance estimate chip as a bottom-sheet data-chip module and forwards its load and
 * click callbacks as user events. The wrapped RefiInfoState is handed to ForSaleRefiInfo with a
 * fixed-height, clipped, rounded modifier. An optional progress lambda hides the chip when it
 * reaches zero and slides it upward as it falls below one. Both events carry the deeplink URI
 * obtained during composition.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.modules

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiClickEvent
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefinanceLoadedEvent
import com.galvedex.android.hdp.refiestimate.ui.impl.ForSaleRefiInfo
import com.galvedex.android.hdp.refiestimate.ui.impl.R
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

data class RefinanceDataChipModule(
    private val refiInfoState: RefiInfoState
) : HdpDataChipModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onLayout: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        progress: (() -> Float)?
    ) {
        // A null progress keeps the chip always shown; otherwise it is composed only while
        // progress is above zero, and derivedStateOf limits recomposition to crossings of that
        // threshold.
        val isVisible by remember { derivedStateOf { progress == null || progress() > 0.0f } }
        if (isVisible) {
            val density = LocalDensity.current
            val deeplinkUri = getDeeplinkUri()
            val dataChipHeightDp = dimensionResource(R.dimen.hdp_refi_data_chip_refinance_height)
            // The dp height is converted to pixels once per density so the offset lambda can use
            // it without another conversion.
            val dataChipHeightPx by remember(density) { derivedStateOf { with(density) { dataChipHeightDp.roundToPx() } } }
            val radius = Constellation.size.radius.obj.default
            val spacing = Constellation.size.spacing.tightest
            ForSaleRefiInfo(
                state = refiInfoState,
                modifier = modifier
                    .padding(top = spacing)
                    .clipToBounds()
                    .height(dataChipHeightDp)
                    // Slides the chip up out of view as the progress drops
                    .offset {
                        // Runs at placement, so progress changes move the chip without
                        // recomposing. With a 40px chip and progress 0.25, y is -40 × 0.75 = -30,
                        // so 30px sit above the clipped bounds. A null shouldAnimate still
                        // animates; only false pins y at 0.
                        IntOffset(
                            x = 0,
                            y = if (progress != null && refiInfoState.shouldAnimate != false) (-dataChipHeightPx * (1 - progress())).toInt() else 0
                        )
                    }
                    .clip(RoundedCornerShape(radius)),
                onRefinanceLoaded = { eventHandler(OnRefinanceLoadedEvent(deeplinkUri)) },
                onRefiClick = { titleText ->
                    eventHandler(
                        OnRefiClickEvent(
                            titleText, true, referralUrl = deeplinkUri
                        )
                    )
                }
            )
        }
    }
}
