/*
 * Defines the closed set of user and playback events that a hero gallery reports, such as photo
 * clicks, swipes, dot navigation, video playback changes, errors and failed image loads. Each
 * event is an immutable value that carries only the media item, URL or flag its handler needs.
 */
package com.galvedex.android.premiumlistings.herogallery.events

import androidx.compose.runtime.Composable
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo

/**
 * Because the interface is sealed, a `when` over it can be exhaustive, so adding a case makes
 * every exhaustive `when` fail to compile until it handles the new case.
 */
sealed interface HeroGalleryEvent {
    data class OnHeroGalleryPhotoClicked(
        val photo: HeroGalleryPhoto,
    ) : HeroGalleryEvent
    /**
     * The item being swiped from may be null when no media item is current.
     */
    data class OnHeroGallerySwipe(
        val carouselSwipeDirection: CarouselSwipeDirection,
        val fromMediaItem: HeroGalleryMediaItem?,
    ) : HeroGalleryEvent
    /**
     * This event has no payload, so a single `data object` instance covers every click.
     */
    data object OnAllPhotosClicked : HeroGalleryEvent
    data class OnHeroGalleryDisplayed(
        val firstPhotoId: String?,
        val displayTime: Long,
    ) : HeroGalleryEvent
    data class OnHeroGalleryNavigationDotClicked(
        val fromMediaItem: HeroGalleryMediaItem?,
        val toMediaItem: HeroGalleryMediaItem?,
    ) : HeroGalleryEvent
    data class OnHeroGalleryPlayStateChanged(
        val carouselPlayState: CarouselPlayState,
        val mediaItem: HeroGalleryMediaItem?,
    ) : HeroGalleryEvent
    data class OnHeroGalleryVideoSoundToggled(
        val video: HeroGalleryVideo?,
        val isMuted: Boolean,
    ) : HeroGalleryEvent
    data class OnHeroGalleryVideoStartedPlaying(
        val video: HeroGalleryVideo?,
    ) : HeroGalleryEvent
    data class OnHeroGalleryVideoStartedLoading(
        val video: HeroGalleryVideo?,
    ) : HeroGalleryEvent
    data class OnHeroGalleryVideoFinished(
        val video: HeroGalleryVideo,
    ) : HeroGalleryEvent
    data class OnHeroGalleryFullscreenVideoSeekInteraction(
        val video: HeroGalleryVideo,
    ) : HeroGalleryEvent
    data class OnHeroGalleryVideoError(
        val url: String,
        val heroGallerySurface: String,
        val errorMessage: String?,
    ) : HeroGalleryEvent
    /**
     * Data class equality compares this lambda by reference, so two toggles with different lambda
     * instances are never equal.
     */
    data class OnHeroVideoFullscreenToggled(
        val video: HeroGalleryVideo,
        val fullscreenVideoPlayerComposable: (@Composable () -> Unit)?,
    ) : HeroGalleryEvent

    data class OnHeroGalleryAnimationNewPhoto(
        val mediaItem: HeroGalleryMediaItem?,
    ) : HeroGalleryEvent

    /**
     * This event has the same fields as the fullscreen one below, and the separate types are what
     * let handlers tell inline display from fullscreen display.
     */
    data class OnHeroVideoDisplayed(
        val displayLength: Long,
        val url: String,
    ) : HeroGalleryEvent

    data class OnHeroFullscreenVideoDisplayed(
        val displayLength: Long,
        val url: String,
    ) : HeroGalleryEvent

    /**
     * Both fields are nullable, so a handler must accept a failure that has no photo id or no URL.
     */
    data class OnHeroGalleryImageFailedToLoad(
        val photoId: String?,
        val imageUrl: String?,
    ) : HeroGalleryEvent
}
