/*
 * Handles media image stream events in the showcase. It claims only MediaImageStreamEvent and
 * returns false for any other event, so that event stays unhandled here. On a photo click it logs
 * an MLS analytics event when the photo is flagged as MLS, then asks the action handler to launch
 * Imx with the Photos view for that photo id.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.mediaimagestream.impl.analytics.MediaImageStreamAnalyticsEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
public class MediaImageStreamEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler
) : ShowcaseEventHandler {

    public override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event !is MediaImageStreamEvent) return false

        // Because the interface is sealed, this when must cover every event type, so a new event
        // needs a branch here.
        return when (event) {
            is MediaImageStreamEvent.OnPhotoClicked -> {
                onPhotoClicked(event)
                true
            }
        }
    }

    private fun onPhotoClicked(event: MediaImageStreamEvent.OnPhotoClicked) {
        // Analytics runs first and only for MLS photos; the Imx launch below runs on every click.
        if (event.isMlsPhoto) {
            showcaseAnalyticsEventHandler.handle(MediaImageStreamAnalyticsEvent.OnMlsMediaClicked)
        }

        showcaseActionHandler.handle(ShowcaseAction.LaunchImx(ImxViewType.Photos.fromId(event.photoId)))
    }
}
