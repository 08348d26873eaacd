package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import android.os.SystemClock
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageLoaded
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.MediaStreamEventHandler
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadStart
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoaded
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadStart
import javax.inject.Inject

/**
 * Times the loading of the media stream's images: an image that started and finished loading is
 * logged with its load time (listing and community images apart), a failed one as a warning that
 * names its url. Taps carry no telemetry here; the page opens the gallery itself.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class MediaStreamEventHandlerImpl @Inject constructor(
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
) : MediaStreamEventHandler {

    private val loadStarts = mutableMapOf<String, Long>()

    override fun onMediaStreamEvent(event: HdpUserEvent) {
        when (event) {
            is OnMediaImageLoadStart -> loadStarts[event.url] = SystemClock.elapsedRealtime()
            is OnCommunityMediaImageLoadStart -> loadStarts[event.url] = SystemClock.elapsedRealtime()
            is OnMediaImageLoaded -> logLoaded(LISTING_IMAGE_LOADED, event.url)
            is OnCommunityMediaImageLoaded -> logLoaded(COMMUNITY_IMAGE_LOADED, event.url)
            is OnMediaImageLoadFailure -> logFailure(event.url)
            is OnCommunityMediaImageLoadFailure -> logFailure(event.url)
            else -> Unit
        }
    }

    // An image whose start was not seen has no load time and is not logged.
    private fun logLoaded(eventName: String, url: String) {
        val start = loadStarts.remove(url) ?: return
        hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
            eventName,
            null,
            HdpVariant.PaidBuilderHDP,
            SystemClock.elapsedRealtime() - start,
            null,
        )
    }

    private fun logFailure(url: String?) {
        url?.let { loadStarts.remove(it) }
        hdpTelemetryUseCase.logNativeHdpWarning(IMAGE_LOAD_FAILED, url.orEmpty())
    }

    private companion object {
        const val LISTING_IMAGE_LOADED = "PaidBuilderHDP.mediaImageLoaded"
        const val COMMUNITY_IMAGE_LOADED = "PaidBuilderHDP.communityMediaImageLoaded"
        const val IMAGE_LOAD_FAILED = "PaidBuilderHDP.mediaImageLoadFailed"
    }
}
