/*
 * Shows one item of a media list at a time, crossfading whenever the current index in
 * CarouselMediaState changes, and turns each item's events into carousel events for the caller.
 * MediaCarousel keeps the swipe state (the last drag delta, the last accepted swipe time and a
 * pending flag) that the drag callbacks update. MediaItemContent draws a video player or a sliding
 * image for the item and sends their events through handleMediaItemEvent, which either calls those
 * drag callbacks or forwards a CarouselMediaEvent. A swipe sets the pending flag so the next
 * crossfade is shorter, and building that spec clears the flag again.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui.component.carousel

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.premiumlistings.herogallery.impl.R
import com.galvedex.android.premiumlistings.herogallery.impl.ui.HeroGallerySystemState
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.image.SlidingImage
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.video.HeroVideoPlayer
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselMediaEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselMediaPlayStateEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.MediaItemEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.VideoItemEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryContentProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.video.VideoPlayerProvider

/**
 * Fixed height shared by the video and photo branches, so both media kinds take the same space in
 * the carousel.
 */
private val HERO_MEDIA_HEIGHT_DP = 490.dp
@Composable
internal fun MediaCarousel(
    mediaItems: List<HeroGalleryMediaItem>,
    carouselMediaState: CarouselMediaState,
    altText: String,
    heroGalleryContentProvider: HeroGalleryContentProvider?,
    videoPlayerProvider: VideoPlayerProvider?,
    timeProvider: TimeProvider,
    carouselEventHandler: (CarouselMediaEvent) -> Unit,
    progressListener: HeroItemProgressListener
) {
    // Minimum gap in milliseconds between accepted drag ends. Because lastSwipeTime starts at 0,
    // the first drag end passes once currentTimeMillis is at least 700.
    val transitionDebounceDuration = if (HeroGallerySystemState.isRunningInUiTest()) 0L else 700L // don't debounce during UI tests
    val currentIndex = carouselMediaState.currentMediaItemIndex
    val carouselPlayState = carouselMediaState.carouselPlayState
    var transitionPending by remember { mutableStateOf(value = false) }
    // Holds only the latest drag delta, since onHorizontalDrag assigns rather than adds, so the
    // sign of the last movement alone decides the direction.
    var swipeOffset by remember { mutableIntStateOf(0) }
    var lastSwipeTime by remember { mutableLongStateOf(0L) }
    // Example: lastSwipeTime 4500 and a drag ending at 5000 gives 500 < 700, so the drag is
    // ignored and swipeOffset keeps its value. Ending at 5300 gives 800, so a negative offset
    // sends OnSwipe(NEXT) and the state is reset.
    val onDragEnd = {
        val currentTime = timeProvider.currentTimeMillis()
        if (currentTime - lastSwipeTime >= transitionDebounceDuration) {
            // An offset of exactly 0 sends no event, yet still updates lastSwipeTime and sets
            // transitionPending below.
            when {
                swipeOffset < 0 ->
                    carouselEventHandler.invoke(
                        CarouselMediaEvent.OnSwipe(CarouselSwipeDirection.NEXT)
                    )
                swipeOffset > 0 ->
                    carouselEventHandler.invoke(
                        CarouselMediaEvent.OnSwipe(CarouselSwipeDirection.PREVIOUS)
                    )
            }
            lastSwipeTime = currentTime
            // Marks the next index change as coming from a swipe, so crossfadeAnimationSpec picks
            // the shorter duration instead of the autoplay one.
            transitionPending = true
            swipeOffset = 0
        }
    }
    val onHorizontalDrag = { dragAmount: Float ->
        swipeOffset = dragAmount.toInt()
    }

    // Writes transitionPending while it runs. The call made for Crossfade comes first and clears
    // the flag, so the later call for MediaItemContent in the same composition reads false.
    // Example with factor 2: RESUMED and not pending gives 1000 / 2 = 500 ms, otherwise 500 / 2 =
    // 250 ms.
    fun crossfadeAnimationSpec(
        animationSpeedFactor: Int = 1
    ): FiniteAnimationSpec<Float> {
        // Not using Crossfade animation when carouselPlayState is set to NO_ANIMATIONS.
        if (carouselPlayState == CarouselPlayState.NO_ANIMATIONS) {
            return tween(durationMillis = 0)
        }
        // Raising values below 1 to 1 keeps the integer divisions below from dividing by zero or
        // going negative.
        val factor = animationSpeedFactor.coerceAtLeast(1)
        // Autoplay transitions use a longer crossfade; otherwise a shorter one is used
        // and the pending swipe transition flag is cleared.
        val durationMillis = if (carouselPlayState == CarouselPlayState.RESUMED && !transitionPending) {
            1000 / factor
        } else {
            transitionPending = false
            500 / factor
        }
        return tween(
            durationMillis = durationMillis,
            easing = LinearEasing
        )
    }

    // While a transition runs, the content lambda may be composed for both the outgoing and the
    // incoming index.
    Crossfade(
        targetState = currentIndex,
        animationSpec = crossfadeAnimationSpec(),
        label = ""
    ) { index ->
        val mediaItem = mediaItems.getOrNull(index) ?: return@Crossfade
        MediaItemContent(
            mediaItem = mediaItem,
            mediaItems = mediaItems,
            carouselMediaState = carouselMediaState,
            altText = altText,
            videoPlayerProvider = videoPlayerProvider,
            animationSpec = crossfadeAnimationSpec(
                animationSpeedFactor = 2
            ),
            onDragEnd = onDragEnd,
            onHorizontalDrag = onHorizontalDrag,
            carouselEventHandler = carouselEventHandler,
            progressListener = progressListener
        )

        // Provider content overlay for main image
        if (index == 0 && heroGalleryContentProvider != null) {
            // Composed after the media item, so the provider content is drawn above it within the
            // same crossfade slot.
            val spacing = Constellation.size.spacing
            heroGalleryContentProvider.BuildHeroGalleryContent(
                null,
                modifier = Modifier
                    .padding(
                        start = spacing.tightest,
                        top = spacing.layoutVast.loose
                    )
            )
        }
    }
}
// Renders a single video or photo item of the carousel
@Composable
private fun MediaItemContent(
    mediaItem: HeroGalleryMediaItem,
    mediaItems: List<HeroGalleryMediaItem>,
    carouselMediaState: CarouselMediaState,
    altText: String,
    videoPlayerProvider: VideoPlayerProvider?,
    animationSpec: FiniteAnimationSpec<Float>,
    onDragEnd: () -> Unit,
    onHorizontalDrag: (Float) -> Unit,
    carouselEventHandler: (CarouselMediaEvent) -> Unit,
    progressListener: HeroItemProgressListener
) {
    // indexOf returns the first equal element, so when equal items repeat, progress for a later
    // copy is reported with the earlier position.
    val index = mediaItems.indexOf(mediaItem)

    when (mediaItem) {
        is HeroGalleryVideo -> {
            // Alpha starts at 0 and animates towards targetAlpha with the spec passed in, giving
            // the video its own fade-in on top of the crossfade.
            var targetAlpha by remember { mutableFloatStateOf(0f) }
            val alpha by animateFloatAsState(
                targetValue = targetAlpha,
                animationSpec = animationSpec
            )

            // Runs once each time this branch enters composition and sets the target, which starts
            // the fade to full opacity.
            LaunchedEffect(Unit) { targetAlpha = 1f }

            Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
                // The poster is the first photo anywhere in the list, not the photo next to the
                // video, and it is null when the list has no photos.
                val firstPhotoUrl = mediaItems.filterIsInstance<HeroGalleryPhoto>()
                    .firstOrNull()?.url
                val modifier = Modifier
                    .height(HERO_MEDIA_HEIGHT_DP)
                    .testTag("HERO_GALLERY_MAIN_MEDIA_TEST_TAG")
                    .trackDisplay(
                        key = Unit,
                        isVisible = true,
                        onDisplayedForDuration = { value ->
                            carouselEventHandler.invoke(CarouselMediaEvent.OnHeroVideoDisplayed(value, mediaItem.url))
                        }
                    )
                // Video events go through the same handleMediaItemEvent as photo events, so drag
                // and click handling match for both kinds.
                HeroVideoPlayer(
                    modifier = modifier,
                    video = mediaItem,
                    carouselMediaState = carouselMediaState,
                    provider = videoPlayerProvider,
                    posterUrl = firstPhotoUrl,
                    mediaItemEventHandler = { event ->
                        handleMediaItemEvent(
                            event = event,
                            onDragEnd = onDragEnd,
                            onHorizontalDrag = onHorizontalDrag,
                            carouselEventHandler = carouselEventHandler
                        )
                    },
                    onProgress = { progress ->
                        progressListener.onProgress(progress, index)
                    }
                )
            }
        }

        is HeroGalleryPhoto -> {
            // Photos get no extra fade or display tracking, so only the carousel crossfade
            // animates them.
            val modifier = Modifier
                .height(HERO_MEDIA_HEIGHT_DP)
                .testTag("HERO_GALLERY_MAIN_MEDIA_TEST_TAG")
            SlidingImage(
                modifier = modifier,
                photo = mediaItem,
                imageAltText = altText,
                carouselPlayState = carouselMediaState.carouselPlayState,
                onClickLabel = stringResource(R.string.hg_photos_onClick_label),
                mediaItemEventHandler = { event ->
                    handleMediaItemEvent(
                        event = event,
                        onDragEnd = onDragEnd,
                        onHorizontalDrag = onHorizontalDrag,
                        carouselEventHandler = carouselEventHandler
                    )
                },
                progressListener = { progress ->
                    progressListener.onProgress(progress, index)
                }
            )
        }
    }
}

/**
 * Maps item-level events to carousel events. Drag events are the only ones handled locally,
 * through callbacks that belong to MediaCarousel's swipe state.
 */
private fun handleMediaItemEvent(
    event: MediaItemEvent,
    onDragEnd: () -> Unit,
    onHorizontalDrag: (Float) -> Unit,
    carouselEventHandler: (CarouselMediaEvent) -> Unit
) {
    when (event) {
        is MediaItemEvent.OnClick -> {
            carouselEventHandler.invoke(
                CarouselMediaEvent.OnMediaItemClick(event.mediaItem)
            )
        }
        MediaItemEvent.OnMediaFinished -> {
            // When an item finishes playing, the carousel is asked to move on to the next item by
            // itself.
            carouselEventHandler.invoke(CarouselMediaEvent.OnAutoTransitionToNextItem)
        }
        is MediaItemEvent.OnError -> {
            // Errors are forwarded as a play-state event that carries both the failing item and
            // its message.
            carouselEventHandler.invoke(
                CarouselMediaPlayStateEvent.OnMediaItemError(
                    event.mediaItem,
                    event.errorMessage
                )
            )
        }
        // Both the video-specific and the generic lost-focus events become the same carousel
        // event.
        VideoItemEvent.OnVideoLostFocus, MediaItemEvent.OnMediaLostFocus -> {
            carouselEventHandler.invoke(CarouselMediaEvent.OnMediaItemLostFocus)
        }
        // Nothing sends these two: the play-state events need the video, which only the video's own
        // events carry.
        MediaItemEvent.OnMediaStartedPlaying, MediaItemEvent.OnMediaLoading -> Unit
        is VideoItemEvent.OnVideoStartedPlaying -> {
            carouselEventHandler.invoke(
                CarouselMediaPlayStateEvent.OnMediaItemStartedPlaying(event.video)
            )
        }
        is VideoItemEvent.OnVideoLoading -> {
            carouselEventHandler.invoke(
                CarouselMediaPlayStateEvent.OnMediaItemLoading(event.video)
            )
        }
        is VideoItemEvent.OnVideoDispose -> {
            // The playback controller travels with the dispose event so the handler can act on the
            // player being removed.
            carouselEventHandler.invoke(
                CarouselMediaEvent.OnHeroVideoDispose(event.video, event.videoPlaybackController)
            )
        }
        // Drag events loop back into MediaCarousel, whose onDragEnd applies the debounce and picks
        // the swipe direction.
        MediaItemEvent.OnDragEnd -> onDragEnd()
        is MediaItemEvent.OnHorizontalDrag -> onHorizontalDrag(event.changeAmount)
    }
}
