/*
 * Media-stream module that draws an inline map image from its MapImageState and turns a tap on the
 * image into an OnMapViewEvent sent through the supplied eventHandler.
 * DefaultOnMapViewEventHandler is the handler that reacts to that event.
 */
package com.galvedex.android.hdp.mapcard.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.framework.ui.compose.aspectRatioIfNotNull
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mapcard.composable.InlineMapImage
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent

data class HdpMapModule(
    private val mapImageState: MapImageState,
) : HdpMediaStreamModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        height: Dp,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Built from a fresh Modifier instead of the caller's modifier, with the aspect ratio
        // applied only through aspectRatioIfNotNull.
        val mapImageModifier = Modifier
            .aspectRatioIfNotNull(mapImageState.mapAspectRatio)
            .fillMaxWidth()

        // Keyed on eventHandler and this module, so the click lambda is rebuilt only when either
        // one changes. Because this is a data class, an equal module keeps the remembered lambda.
        val onClick = remember(eventHandler, this) {
            {
                // A new OnMapViewEvent with its default arguments is sent on each tap, so climate
                // and tab options take whatever defaults that class declares.
                eventHandler(
                    OnMapViewEvent(),
                )
            }
        }

        // The height parameter is used as the image's bottom padding, not as its height.
        InlineMapImage(
            state = mapImageState,
            modifier = mapImageModifier,
            onMapClicked = onClick,
            bottomPadding = height,
        )
    }
}
