/*
 * Turns each hero gallery UI event into analytics calls, telemetry records and showcase actions.
 * The handle method dispatches on the event type, and most branches forward to the analytics use
 * case. Display, image failure and video error events send named telemetry through the telemetry
 * handler. Photo clicks and fullscreen toggles also push actions through the action handler,
 * either opening the IMX viewer or replacing domain parts. The class holds only its injected
 * collaborators and keeps no per-event state.
 */
package com.galvedex.android.showcase.module.herogallery.impl.events

import javax.inject.Inject
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.showcase.domain.LaunchFullscreenVideoDomainPart
import com.galvedex.android.showcase.domain.ShowcaseFullscreenDomainPart
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.herogallery.impl.analytics.ShowcaseHeroGalleryAnalyticsUseCase

internal class ShowcaseHeroGalleryEventHandler @Inject constructor(
    private val showcaseHeroGalleryAnalyticsUseCase: ShowcaseHeroGalleryAnalyticsUseCase,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    private val showcaseActionHandler: ShowcaseActionHandler
) {

    /**
     * Each branch runs its side effects in place and returns nothing; one event may trigger both
     * analytics and an action.
     */
    fun handle(event: HeroGalleryEvent) {
        when (event) {

            is HeroGalleryEvent.OnHeroGalleryDisplayed -> {
                showcaseHeroGalleryAnalyticsUseCase.trackHeroGalleryDisplayed(event.firstPhotoId)
                handleHeroGalleryDisplayTelemetry(event.displayTime)
            }

            // Matched by value rather than by type, since this event carries no data.
            HeroGalleryEvent.OnAllPhotosClicked -> {
                showcaseHeroGalleryAnalyticsUseCase.trackAllPhotosClick()
                // Opens IMX on its default photos view, because no specific photo was chosen.
                launchImx(ImxViewType.Photos.default)
            }

            is HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto -> {
                showcaseHeroGalleryAnalyticsUseCase.trackNavigationImpression(event.mediaItem)
            }

            is HeroGalleryEvent.OnHeroGalleryNavigationDotClicked -> {
                // A dot click is recorded twice: as an impression of the target item and as a move
                // from the previous item to it.
                showcaseHeroGalleryAnalyticsUseCase.trackNavigationImpression(event.toMediaItem)
                showcaseHeroGalleryAnalyticsUseCase.trackNavigationDotClick(
                    event.fromMediaItem,
                    event.toMediaItem
                )
            }

            is HeroGalleryEvent.OnHeroGalleryPhotoClicked -> {
                showcaseHeroGalleryAnalyticsUseCase.trackDisplayedPhotoClick(event.photo)
                // Opens IMX on the clicked photo when it has an id; a null photoId falls back to
                // the default photos view.
                launchImx(event.photo.photoId?.let { ImxViewType.Photos.fromId(it) } ?: ImxViewType.Photos.default)
            }

            is HeroGalleryEvent.OnHeroGalleryPlayStateChanged ->
                showcaseHeroGalleryAnalyticsUseCase.trackPlayStateChanged(event.carouselPlayState, event.mediaItem)

            is HeroGalleryEvent.OnHeroGallerySwipe ->
                showcaseHeroGalleryAnalyticsUseCase.trackCarouselSwipe(event.carouselSwipeDirection, event.fromMediaItem)

            is HeroGalleryEvent.OnHeroGalleryImageFailedToLoad ->
                handleImageFailureTelemetry(event.photoId, event.imageUrl)

            is HeroGalleryEvent.OnHeroVideoFullscreenToggled -> {
                // The flag is true when a player composable is supplied, meaning fullscreen is
                // opening, and false when it is closing.
                showcaseHeroGalleryAnalyticsUseCase.trackFullscreenVideoToggled(event.video, event.fullscreenVideoPlayerComposable != null)

                // listOfNotNull drops the null entry. Opening fullscreen therefore sends one part,
                // and closing sends two: the cleared fullscreen part and the launch flag set to
                // false.
                val listOfDomainPartsToUpdate = listOfNotNull(
                    ShowcaseFullscreenDomainPart(
                        fullscreenProvider = event.fullscreenVideoPlayerComposable?.let { FullscreenVideoProvider(it) }
                    ),
                    // when fullscreen video is closed, reset the launch flag
                    if (event.fullscreenVideoPlayerComposable == null) {
                        LaunchFullscreenVideoDomainPart(false)
                    } else {
                        null
                    },
                )
                // Both parts are sent in one UpdateDomainParts action rather than as separate
                // actions.
                showcaseActionHandler.handle(ShowcaseAction.UpdateDomainParts(listOfDomainPartsToUpdate))
            }

            is HeroGalleryEvent.OnHeroVideoDisplayed ->
                handleVideoDisplayedTelemetry(event.url, event.displayLength)

            is HeroGalleryEvent.OnHeroFullscreenVideoDisplayed ->
                handleFullscreenVideoDisplayedTelemetry(event.url, event.displayLength)

            is HeroGalleryEvent.OnHeroGalleryVideoError ->
                handleVideoErrorTelemetry(event.url, event.heroGallerySurface, event.errorMessage)

            is HeroGalleryEvent.OnHeroGalleryVideoStartedLoading -> {
                showcaseHeroGalleryAnalyticsUseCase.trackVideoStartedLoading(event.video)
            }
            is HeroGalleryEvent.OnHeroGalleryVideoStartedPlaying -> {
                showcaseHeroGalleryAnalyticsUseCase.trackVideoStartedPlaying(event.video)
            }
            is HeroGalleryEvent.OnHeroGalleryVideoSoundToggled -> {
                showcaseHeroGalleryAnalyticsUseCase.trackVideoSoundToggled(event.video, event.isMuted)
            }
            is HeroGalleryEvent.OnHeroGalleryVideoFinished -> {
                showcaseHeroGalleryAnalyticsUseCase.trackVideoFinished(event.video)
            }

            is HeroGalleryEvent.OnHeroGalleryFullscreenVideoSeekInteraction -> {
                showcaseHeroGalleryAnalyticsUseCase.trackFullscreenVideoSeekInteraction(event.video)
            }
        }
    }

    /**
     * Every IMX launch from this handler goes through the action handler here.
     */
    private fun launchImx(imxViewType: ImxViewType) {
        showcaseActionHandler.handle(ShowcaseAction.LaunchImx(imxViewType))
    }

    /**
     * The display time is sent under the key displayLength.
     */
    private fun handleHeroGalleryDisplayTelemetry(displayTime: Long) {
        showcaseTelemetryHandler.handleTelemetry(
            TELEMETRY_EVENT_NAME,
            "displayLength" to displayTime
        )
    }

    /**
     * Either value may be null and is passed through unchanged in the telemetry pairs.
     */
    private fun handleImageFailureTelemetry(photoId: String?, imageUrl: String?) {
        showcaseTelemetryHandler.handleTelemetry(
            TELEMETRY_FAILED_EVENT_NAME,
            "photoId" to photoId,
            "imageUrl" to imageUrl,
        )
    }

    /**
     * Example: a displayLength of 999 is dropped, while 1000 is reported.
     */
    private fun handleVideoDisplayedTelemetry(url: String, displayLength: Long) {
        // only report videos displayed for at least one second
        if (displayLength >= 1000L) {
            showcaseTelemetryHandler.handleTelemetry(
                TELEMETRY_VIDEO_DISPLAYED,
                "videoUrl" to url,
                "displayLength" to displayLength
            )
        }
    }

    /**
     * Unlike the inline video, fullscreen displays are reported at any length, including zero.
     */
    private fun handleFullscreenVideoDisplayedTelemetry(url: String, displayLength: Long) {
        showcaseTelemetryHandler.handleTelemetry(
            TELEMETRY_FULLSCREEN_VIDEO_DISPLAYED,
            "videoUrl" to url,
            "displayLength" to displayLength
        )
    }

    /**
     * The error message may be null and is still sent under its key.
     */
    private fun handleVideoErrorTelemetry(url: String, heroGallerySurface: String, errorMessage: String?) {
        showcaseTelemetryHandler.handleTelemetry(
            TELEMETRY_VIDEO_ERROR,
            "videoUrl" to url,
            "heroGallerySurface" to heroGallerySurface,
            "errorMessage" to errorMessage
        )
    }

    /**
     * Each event name is the prefix joined by a dot to a suffix; for example, TELEMETRY_EVENT_NAME
     * becomes ShowcaseHDP.heroCarouselDisplayed.
     */
    private companion object {
        private const val PREFIX = "ShowcaseHDP"
        private const val TELEMETRY_EVENT_NAME = "${PREFIX}.heroCarouselDisplayed"
        private const val TELEMETRY_FAILED_EVENT_NAME = "${PREFIX}.heroImageFailedToLoad"
        private const val TELEMETRY_VIDEO_DISPLAYED = "${PREFIX}.heroVideoDisplayed"
        private const val TELEMETRY_FULLSCREEN_VIDEO_DISPLAYED = "${PREFIX}.fullscreenHeroVideoDisplayed"
        private const val TELEMETRY_VIDEO_ERROR = "${PREFIX}.heroGalleryVideoError"
    }
}
