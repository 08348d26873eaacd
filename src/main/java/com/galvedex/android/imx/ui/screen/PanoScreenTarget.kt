/*
 * Turns Coil's result for one panorama download into InternalImxEvents. A failure sends a
 * download-failed event and then a telemetry event through the first callback, using the first
 * state. A success sends download-complete with the bitmap and then a select event through the
 * second callback and state.
 */
package com.galvedex.android.imx.ui.screen

import coil3.BitmapImage
import coil3.Image
import coil3.target.Target
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.event.telemetry.OnPanoFailedToLoad
import com.galvedex.android.imx.ui.state.PanoState

/**
 * Coil [Target] that reports the download result of a [PanoState]'s image as [InternalImxEvent]s.
 */
class PanoScreenTarget(
    private val onInternalImxEvent: (InternalImxEvent) -> Unit,
    private val panoState: PanoState,
    private val onSuccessEvent: (InternalImxEvent) -> Unit,
    private val successPanoState: PanoState,
) : Target {

    /**
     * Does nothing on start, because the caller already sends the begin event before enqueueing.
     */
    override fun onStart(placeholder: Image?) = Unit

    override fun onError(error: Image?) {
        onInternalImxEvent(
            InternalImxEvent.OnPanoDownloadFailed(
                pano = panoState.pano,
            ),
        )

        onInternalImxEvent(
            InternalImxEvent.OnTelemetryEvent(
                event = OnPanoFailedToLoad(
                    panoId = panoState.pano.id,
                ),
            ),
        )
    }

    /**
     * Expects a BitmapImage result; any other Image type throws ClassCastException at the cast.
     */
    override fun onSuccess(result: Image) {
        onSuccessEvent(
            InternalImxEvent.OnPanoDownloadComplete(
                pano = successPanoState.pano,
                bitmap = (result as BitmapImage).bitmap,
            ),
        )

        onSuccessEvent(
            InternalImxEvent.OnSelectPano(
                id = successPanoState.pano.id,
            ),
        )
    }
}
