/*
 * Holds the hero gallery carousel's shared state in one state flow: the current index, the play
 * state and the mute flag. It turns UI events into state changes and into HeroGalleryEvent
 * callbacks. Composables get the flow through getContextAwareStateFlow, which picks the first play
 * state from system settings once. They then pass carousel, button and fullscreen player events
 * into the handle methods, together with the current media list and an event handler. Swipes and
 * auto advance go through transitionToNextItem, which wraps the index with floorMod, sends
 * transition events and preloads neighbouring videos, while dot clicks and fullscreen jumps set
 * the index directly. Two first-time flags make video load and play events fire once per visit,
 * and a visibility flag stops inline video disposal from reacting while the fullscreen player is
 * shown.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import android.content.Context

import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel

import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.component.video.FullscreenVideoPlayer
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselButtonEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselMediaEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.CarouselMediaPlayStateEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.event.FullscreenVideoPlayerEvent
import com.galvedex.android.premiumlistings.herogallery.impl.ui.state.CarouselMediaState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.premiumlistings.herogallery.ui.state.CarouselSwipeDirection
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryMediaItem
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.video.VideoPlayerPreloader
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.playback.VideoPlaybackController

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The view model keeps no media list of its own: every public entry point takes mediaItems from
 * the caller, so the stored index only has meaning against the list passed with each call.
 */
class HeroGalleryViewModel(
    val timeProvider: TimeProvider,
    private val videoPlayerPreloader: VideoPlayerPreloader,
    private val videoPlayerProvider: VideoPlayerProvider,
) : ViewModel() {
    /**
     * Lets OnHeroGalleryVideoStartedPlaying be sent only for the first OnMediaItemStartedPlaying
     * of a video visit. resetVideoFirstTimeFlags clears it when the carousel leaves a video.
     */
    private var videoPlayedForFirstTime = false
    /**
     * Same gate for OnHeroGalleryVideoStartedLoading; it is set on the first OnMediaItemLoading
     * for a video.
     */
    private var videoLoadedForFirstTime = false

    /**
     * True while the fullscreen video player is part of the composition.
     */
    internal var isFullscreenVideoPlayerVisible = false

    /**
     * Single source of truth for index, play state and mute. All writes go through this mutable
     * flow, either through update or by assigning a copy of value.
     */
    private val _carouselMediaState: MutableStateFlow<CarouselMediaState> = MutableStateFlow(CarouselMediaState())
    /**
     * Read-only view used inside the class to read the current value; getContextAwareStateFlow
     * hands out the mutable instance typed as StateFlow.
     */
    private val carouselMediaState: StateFlow<CarouselMediaState> = _carouselMediaState
    /**
     * Makes the system-setting check in getContextAwareStateFlow run only once per view model, so
     * later calls with any context never overwrite a play state the user has since changed.
     */
    private var initializedCarouselMediaState = false

    /**
     * Goes through update with copy, so only carouselPlayState changes and the index and mute flag
     * are kept.
     */
    fun updateCarouselPlayState(newPlayState: CarouselPlayState) {
        _carouselMediaState.update { it.copy(carouselPlayState = newPlayState) }
    }

    /**
     * Chooses the starting play state from the device the first time it is called and returns the
     * shared flow. Later calls skip the check and return the same flow unchanged.
     */
    fun getContextAwareStateFlow(context: Context): StateFlow<CarouselMediaState> {
        if (initializedCarouselMediaState) {
            return _carouselMediaState
        }

        // The checks run in order, so disabled animations win: with animations off and touch
        // exploration on, the result is NO_ANIMATIONS, not PAUSED. UI tests and touch exploration
        // both start paused, and only the remaining case starts RESUMED.
        val shouldAnimate =
            when {
                !HeroGallerySystemState.areAnimationsEnabled(context) -> CarouselPlayState.NO_ANIMATIONS
                HeroGallerySystemState.isRunningInUiTest() -> CarouselPlayState.PAUSED
                HeroGallerySystemState.isTouchExplorationEnabled(context) -> CarouselPlayState.PAUSED
                else -> CarouselPlayState.RESUMED
            }

        // The flag is set after the state write, so this first choice is applied exactly once.
        updateCarouselPlayState(shouldAnimate)
        initializedCarouselMediaState = true

        return _carouselMediaState
    }

    /**
     * Entry point for carousel media events. The mediaItems list is needed to turn the stored
     * index into items for transitions and disposal.
     */
    internal fun handleCarouselMediaEvent(
        carouselMediaEvent: CarouselMediaEvent,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        when (carouselMediaEvent) {
            is CarouselMediaEvent.OnSwipe -> {
                // NEXT maps to +1 and any other direction to -1. The swipe event records the item
                // being left, which the transition takes from the index before the move.
                transitionToNextItem(
                    mediaItems = mediaItems,
                    desiredChange = if (carouselMediaEvent.swipeDirection == CarouselSwipeDirection.NEXT) 1 else -1,
                    heroGalleryEventHandler = heroGalleryEventHandler,
                    createTransitionEvents = { transition ->
                        val swipeEvent =
                            HeroGalleryEvent.OnHeroGallerySwipe(
                                carouselSwipeDirection = carouselMediaEvent.swipeDirection,
                                fromMediaItem = transition.fromMediaItem,
                            )

                        listOf(swipeEvent)
                    },
                )
            }

            is CarouselMediaEvent.OnAutoTransitionToNextItem -> {
                // Auto advance always moves forward by one. Its events depend on the item left and
                // the item reached (see toAutoTransitionEvents).
                transitionToNextItem(
                    mediaItems = mediaItems,
                    desiredChange = 1,
                    heroGalleryEventHandler = heroGalleryEventHandler,
                    createTransitionEvents = { transition -> toAutoTransitionEvents(transition) },
                )
            }

            is CarouselMediaEvent.OnMediaItemClick -> {
                handleMediaItemClick(carouselMediaEvent.mediaItem, heroGalleryEventHandler)
            }

            is CarouselMediaEvent.OnMediaItemLostFocus -> {
                handleMediaItemLostFocus()
            }

            is CarouselMediaEvent.OnHeroVideoDisplayed -> {
                handleVideoDisplayed(carouselMediaEvent, heroGalleryEventHandler)
            }

            is CarouselMediaEvent.OnHeroVideoDispose -> {
                // Disposal can pause the outgoing inline video and log a pause when it was stopped
                // part way through.
                handleVideoDisposed(carouselMediaEvent, mediaItems, heroGalleryEventHandler)
            }

            is CarouselMediaPlayStateEvent -> {
                // Error, loading and started-playing events share one sealed subtype and are
                // routed together.
                handleCarouselMediaPlayStateEvent(
                    carouselMediaPlayStateEvent = carouselMediaEvent,
                    heroGalleryEventHandler = heroGalleryEventHandler,
                )
            }
        }
    }

    /**
     * Moves the index by desiredChange with wrap-around inside one state update, so the new index
     * and any extra changes from applyFurtherUpdates land in a single emission.
     * createTransitionEvents builds events from the items before and after the move, and the
     * handler receives them before the new state is returned from the update.
     */
    private fun transitionToNextItem(
        mediaItems: List<HeroGalleryMediaItem>,
        desiredChange: Int,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
        createTransitionEvents: (MediaTransition) -> List<HeroGalleryEvent>,
        applyFurtherUpdates: (state: CarouselMediaState) -> CarouselMediaState = { state -> state },
    ) {
        // An empty list would make floorMod divide by zero, so the call does nothing.
        if (mediaItems.isEmpty()) {
            return
        }
        _carouselMediaState.update { state ->
            val currentIndex = state.currentMediaItemIndex
            // floorMod keeps the result between 0 and size - 1 even for negative sums. With 5
            // items, index 0 and change -1 gives 4, and index 4 and change +1 gives 0.
            val nextIndex = Math.floorMod(currentIndex + desiredChange, mediaItems.size)
            // getOrNull accepts a stored index that is out of range for this list and yields a
            // null from-item instead of throwing.
            val previousMediaItem = mediaItems.getOrNull(currentIndex)
            val nextMediaItem = mediaItems.getOrNull(nextIndex)

            // Leaving a video re-arms its first-time loading and playing events for the next
            // visit.
            if (previousMediaItem is HeroGalleryVideo) {
                resetVideoFirstTimeFlags()
            }

            createTransitionEvents(
                MediaTransition(
                    fromMediaItem = previousMediaItem,
                    toMediaItem = nextMediaItem,
                ),
            ).forEach { event -> heroGalleryEventHandler.invoke(event) }
            // Preloading is keyed to the new index, so the videos next to the destination are the
            // ones warmed.
            preloadVideos(mediaItems = mediaItems, currentIndex = nextIndex)

            // The default applyFurtherUpdates returns the state unchanged. When a finished
            // fullscreen video collapses, this hook also sets RESUMED.
            applyFurtherUpdates(
                state.copy(
                    currentMediaItemIndex = nextIndex,
                ),
            )
        }
    }

    /**
     * Can produce zero, one or two events. Leaving a video logs it as finished, and reaching a
     * photo logs a new animated photo; going from a photo to a video yields none.
     */
    private fun toAutoTransitionEvents(transition: MediaTransition): List<HeroGalleryEvent> =
        buildList {
            // When finished - log a "finished" event
            if (transition.fromMediaItem is HeroGalleryVideo) {
                add(HeroGalleryEvent.OnHeroGalleryVideoFinished(transition.fromMediaItem))
            }

            // When transitioning to a new photo - log that event as well
            if (transition.toMediaItem is HeroGalleryPhoto) {
                add(HeroGalleryEvent.OnHeroGalleryAnimationNewPhoto(transition.toMediaItem))
            }
        }

    /**
     * User Actions:
     * - In portrait mode, tapping the image.
     */
    private fun handleMediaItemClick(
        mediaItem: HeroGalleryMediaItem?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // A photo tap is forwarded as a click event, while a video tap toggles play and pause
        // instead; a null item is ignored.
        when (mediaItem) {
            is HeroGalleryPhoto -> {
                heroGalleryEventHandler.invoke(HeroGalleryEvent.OnHeroGalleryPhotoClicked(mediaItem))
            }

            is HeroGalleryVideo -> {
                toggleCarouselPlayState(mediaItem, heroGalleryEventHandler)
            }

            null -> {}
        }
    }

    /**
     * User Actions:
     * - Tapping the arrows to swipe through.
     * - Swiping through photos via screen swipe.
     * - Leaving the view.
     */
    private fun handleMediaItemLostFocus() {
        // Only the play state is touched: the index stays where it is and no event is sent.
        updateCarouselPlayState(CarouselPlayState.PAUSED)
    }

    private fun handleVideoDisplayed(
        event: CarouselMediaEvent.OnHeroVideoDisplayed,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // Plain pass-through: display length and URL are copied into the outgoing event with no
        // state change.
        heroGalleryEventHandler.invoke(
            HeroGalleryEvent.OnHeroVideoDisplayed(displayLength = event.displayLength, url = event.url),
        )
    }

    private fun handleVideoDisposed(
        event: CarouselMediaEvent.OnHeroVideoDispose,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        val currentMediaItem = mediaItems.getOrNull(carouselMediaState.value.currentMediaItemIndex)
        // `videoPlaybackController` represents whatever video view is being disposed. We
        // should only perform this logic if there is a disposed view that has
        // a video playback controller.
        val videoPlaybackController: VideoPlaybackController? = event.videoPlaybackController

        // Disregard the carousel responding to the fullscreen player's disposal
        if (videoPlaybackController == null || isFullscreenVideoPlayerVisible) {
            // A missing controller or a visible fullscreen player each end the call before any
            // pause or logging.
            return
        }

        // Always pause the video, since we're transitioning away
        videoPlaybackController.pause()

        // Only a video stopped part way, with progress strictly between 0 and 1, logs a pause. For
        // example 0.4 logs, while 0 (never started) and 1 (finished) do not.
        if (videoPlaybackController.getPlaybackPercent() > 0f && videoPlaybackController.getPlaybackPercent() < 1f) {
            heroGalleryEventHandler.invoke(
                HeroGalleryEvent.OnHeroGalleryPlayStateChanged(CarouselPlayState.PAUSED, event.video),
            )
        }
    }

    private fun handleCarouselMediaPlayStateEvent(
        carouselMediaPlayStateEvent: CarouselMediaPlayStateEvent,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        when (carouselMediaPlayStateEvent) {
            is CarouselMediaPlayStateEvent.OnMediaItemError -> {
                // A failed photo only reports the failure. A failed video also switches the
                // carousel to ERROR, which recoverFromErrorStateIfNeeded later clears.
                when (val mediaItem = carouselMediaPlayStateEvent.mediaItem) {
                    is HeroGalleryPhoto -> {
                        heroGalleryEventHandler.invoke(
                            HeroGalleryEvent.OnHeroGalleryImageFailedToLoad(
                                photoId = mediaItem.photoId,
                                imageUrl = mediaItem.url,
                            ),
                        )
                    }

                    is HeroGalleryVideo -> {
                        // ERROR is set before the event is sent, so a handler that reads the state
                        // already sees the error.
                        updateCarouselPlayState(CarouselPlayState.ERROR)
                        heroGalleryEventHandler.invoke(
                            HeroGalleryEvent.OnHeroGalleryVideoError(
                                url = mediaItem.url,
                                heroGallerySurface = "inline",
                                errorMessage = carouselMediaPlayStateEvent.errorMessage,
                            ),
                        )
                    }

                    null -> { }
                }
            }

            is CarouselMediaPlayStateEvent.OnMediaItemLoading -> {
                val mediaItem = carouselMediaPlayStateEvent.mediaItem
                // A video loading after an error moves the carousel back to RESUMED before the
                // first-time check.
                recoverFromErrorStateIfNeeded(mediaItem)

                // Once the first loading event of a visit is sent the flag stays set, so further
                // loading reports for the same visit send nothing.
                if (mediaItem is HeroGalleryVideo && videoLoadedForFirstTime.not()) {
                    videoLoadedForFirstTime = true
                    heroGalleryEventHandler.invoke(HeroGalleryEvent.OnHeroGalleryVideoStartedLoading(mediaItem))
                }
            }

            is CarouselMediaPlayStateEvent.OnMediaItemStartedPlaying -> {
                val mediaItem = carouselMediaPlayStateEvent.mediaItem
                recoverFromErrorStateIfNeeded(mediaItem)

                // Same once-per-visit rule as loading, applied to started playing.
                if (mediaItem is HeroGalleryVideo && videoPlayedForFirstTime.not()) {
                    videoPlayedForFirstTime = true
                    heroGalleryEventHandler.invoke(HeroGalleryEvent.OnHeroGalleryVideoStartedPlaying(mediaItem))
                }
            }
        }
    }

    /**
     * Moves the carousel to the given video and opens it fullscreen. The play state is read before
     * the index changes, and playback is forced in the fullscreen player only if the carousel was
     * RESUMED.
     */
    fun jumpAndLaunchFullscreenVideo(
        video: HeroGalleryVideo,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        val currentPlayState = carouselMediaState.value.carouselPlayState
        // indexOf returns -1 for a video not in the list, and coerceAtLeast turns that into index
        // 0.
        _carouselMediaState.value =
            _carouselMediaState.value.copy(
                currentMediaItemIndex = mediaItems.indexOf(video).coerceAtLeast(0),
            )

        handleExpandButtonClick(
            mediaItems = mediaItems,
            expandButtonClickEvent = CarouselButtonEvent.OnExpandButtonClick(video),
            heroGalleryEventHandler = heroGalleryEventHandler,
            forcePlay = currentPlayState == CarouselPlayState.RESUMED,
        )
    }

    /**
     * Dispatch for button events. Each handler receives the item at the current index, which is
     * null if the stored index is out of range for this list.
     */
    fun handleCarouselButtonEvent(
        carouselButtonEvent: CarouselButtonEvent,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // If no media items are provided, ignore the callback
        if (mediaItems.isEmpty()) {
            return
        }

        val currentMediaItem = mediaItems.getOrNull(carouselMediaState.value.currentMediaItemIndex)
        when (carouselButtonEvent) {
            is CarouselButtonEvent.OnDotIndicatorClick -> {
                // The target item is looked up with getOrNull, so an out-of-range dot index gives
                // a null toMediaItem rather than an exception.
                handleDotIndicatorClick(carouselButtonEvent.index, currentMediaItem, mediaItems.getOrNull(carouselButtonEvent.index), heroGalleryEventHandler)
            }

            CarouselButtonEvent.OnAllPhotosButtonClick -> {
                handleAllPhotosButtonClick(currentMediaItem, heroGalleryEventHandler)
            }

            CarouselButtonEvent.OnSoundToggleClick -> {
                handleSoundToggleClick(currentMediaItem, heroGalleryEventHandler)
            }

            is CarouselButtonEvent.OnExpandButtonClick -> {
                // Expand uses the item carried in the event, not the item at the current index.
                handleExpandButtonClick(mediaItems, carouselButtonEvent, heroGalleryEventHandler)
            }

            CarouselButtonEvent.OnPlayStateToggleClick -> {
                // By the design of this event, we should only ever show a play/pause "button" on videos.
                toggleCarouselPlayState(currentMediaItem, heroGalleryEventHandler)
            }
        }
    }

    /**
     * User Actions:
     * - Tapping the all photos button.
     */
    private fun handleAllPhotosButtonClick(
        currentMediaItem: HeroGalleryMediaItem?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // The button only reacts while a photo is current; with a video current it does nothing.
        if (currentMediaItem is HeroGalleryPhoto) {
            heroGalleryEventHandler.invoke(HeroGalleryEvent.OnAllPhotosClicked)
        }
    }

    /**
     * User Actions:
     * - Tapping a different dot from the nav bar.
     */
    private fun handleDotIndicatorClick(
        indicatorIndex: Int,
        currentMediaItem: HeroGalleryMediaItem?,
        mediaItemOfIndicator: HeroGalleryMediaItem?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // The reset runs before the index changes and is based on the item being left.
        if (currentMediaItem is HeroGalleryVideo) {
            resetVideoFirstTimeFlags()
        }

        // Unlike swipes, the index is set directly, with no wrap-around, no preloading and no
        // change to the play state.
        _carouselMediaState.value =
            _carouselMediaState.value.copy(
                currentMediaItemIndex = indicatorIndex,
            )

        heroGalleryEventHandler.invoke(
            HeroGalleryEvent.OnHeroGalleryNavigationDotClicked(
                fromMediaItem = currentMediaItem,
                toMediaItem = mediaItemOfIndicator,
            ),
        )
    }

    /**
     * Opens the fullscreen video player for the clicked video by handing a composable
     * lambda to the event handler.
     *
     * State Flows:
     * - [handleFullscreenVideoPlayerEvent]
     */
    private fun handleExpandButtonClick(
        mediaItems: List<HeroGalleryMediaItem>,
        expandButtonClickEvent: CarouselButtonEvent.OnExpandButtonClick?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
        forcePlay: Boolean = false,
    ) {
        // The state is read here, at click time, and captured by the composable lambda. The
        // fullscreen player therefore starts from the index, play and mute values as they were at
        // this moment.
        val mediaItem = expandButtonClickEvent?.mediaItem
        val state = carouselMediaState.value
        when (mediaItem) {
            is HeroGalleryVideo -> {
                // Nothing is shown here. The composable lambda travels in the event and is
                // composed by whoever handles it.
                heroGalleryEventHandler.invoke(
                    HeroGalleryEvent.OnHeroVideoFullscreenToggled(
                        video = mediaItem,
                        fullscreenVideoPlayerComposable = {
                            isFullscreenVideoPlayerVisible = true

                            // Reset the visibility flag once the fullscreen player leaves the composition.
                            val context = LocalContext.current
                            DisposableEffect(Unit) {
                                onDispose {
                                    // Clearing the flag on dispose lets handleVideoDisposed react
                                    // to inline disposals again once fullscreen closes.
                                    isFullscreenVideoPlayerVisible = false
                                }
                            }

                            // Wrap [FullscreenVideoPlayer] with the visibility tracker.
                            var modifier =
                                Modifier.trackDisplay(Unit, isVisible = true) { displayLength ->
                                    heroGalleryEventHandler.invoke(
                                        HeroGalleryEvent.OnHeroFullscreenVideoDisplayed(
                                            displayLength = displayLength,
                                            url = mediaItem.url,
                                        ),
                                    )
                                }

                            // Then, inject it inside of [FullscreenVideoPlayer]
                            FullscreenVideoPlayer(
                                video = mediaItem,
                                carouselMediaState = state,
                                modifier = modifier,
                                provider = videoPlayerProvider,
                                fullscreenVideoPlayerEventHandler = { event ->
                                    handleFullscreenVideoPlayerEvent(
                                        context = context,
                                        fullscreenVideoPlayerEvent = event,
                                        mediaItems = mediaItems,
                                        heroGalleryEventHandler = heroGalleryEventHandler,
                                    )
                                },
                                additionalCommands = {
                                    if (forcePlay) {
                                        // forcePlay is only true when coming from
                                        // jumpAndLaunchFullscreenVideo with a RESUMED carousel;
                                        // the expand button path uses the default false.
                                        it.play()
                                    }
                                },
                            )
                        },
                    ),
                )
            }

            else -> { /* A null `mediaItem` is not worth logging */
            }
        }
    }

    /**
     * RESUMED becomes PAUSED, and any other state (PAUSED, NO_ANIMATIONS or ERROR) becomes
     * RESUMED. The new state is sent with the item, which may be null.
     */
    private fun toggleCarouselPlayState(
        mediaItem: HeroGalleryMediaItem?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        val currentPlayState = _carouselMediaState.value.carouselPlayState
        val newPlayState = if (currentPlayState == CarouselPlayState.RESUMED) CarouselPlayState.PAUSED else CarouselPlayState.RESUMED

        updateCarouselPlayState(newPlayState)

        heroGalleryEventHandler.invoke(
            HeroGalleryEvent.OnHeroGalleryPlayStateChanged(newPlayState, mediaItem),
        )
    }

    /**
     * User Actions:
     * - Tapping the sound toggle button.
     */
    private fun handleSoundToggleClick(
        currentMediaItem: HeroGalleryMediaItem?,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // Muting is only toggled while a video is current. The new value is the inverse of the
        // stored one and is also sent in the event.
        if (currentMediaItem is HeroGalleryVideo) {
            val isCurrentlyMuted = carouselMediaState.value.isVideoMuted
            val muted = isCurrentlyMuted.not()

            _carouselMediaState.value =
                _carouselMediaState.value.copy(
                    isVideoMuted = muted,
                )

            heroGalleryEventHandler.invoke(HeroGalleryEvent.OnHeroGalleryVideoSoundToggled(currentMediaItem, muted))
        }
    }

    /**
     * Coordinates the carousel with events coming from the fullscreen video player.
     *
     * This includes things like:
     * - Handling auto-transitions after the video is over
     * - Handling general pause / play events
     * - Forwarding finished, error and interaction events
     */
    internal fun handleFullscreenVideoPlayerEvent(
        context: Context,
        fullscreenVideoPlayerEvent: FullscreenVideoPlayerEvent,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // Play and pause from the fullscreen player only change the carousel play state.
        // Interaction events only log, and finished and error events are forwarded.
        when (fullscreenVideoPlayerEvent) {
            is FullscreenVideoPlayerEvent.OnCollapseFullscreen -> {
                handleCollapseFullscreen(
                    context = context,
                    event = fullscreenVideoPlayerEvent,
                    mediaItems = mediaItems,
                    heroGalleryEventHandler = heroGalleryEventHandler,
                )
            }

            is FullscreenVideoPlayerEvent.OnPlay -> {
                updateCarouselPlayState(CarouselPlayState.RESUMED)
            }
            is FullscreenVideoPlayerEvent.OnPause -> {
                updateCarouselPlayState(CarouselPlayState.PAUSED)
            }
            is FullscreenVideoPlayerEvent.OnFinished -> {
                heroGalleryEventHandler.invoke(
                    HeroGalleryEvent.OnHeroGalleryVideoFinished(fullscreenVideoPlayerEvent.video),
                )
            }
            is FullscreenVideoPlayerEvent.OnError -> {
                // The "fullscreen" surface label sets these errors apart from carousel errors,
                // which use "inline".
                heroGalleryEventHandler.invoke(
                    HeroGalleryEvent.OnHeroGalleryVideoError(
                        url = fullscreenVideoPlayerEvent.videoUrl,
                        heroGallerySurface = "fullscreen",
                        errorMessage = fullscreenVideoPlayerEvent.errorMessage,
                    ),
                )
            }
            is FullscreenVideoPlayerEvent.OnPlayInteraction -> {
                heroGalleryEventHandler.invoke(
                    HeroGalleryEvent.OnHeroGalleryPlayStateChanged(CarouselPlayState.RESUMED, fullscreenVideoPlayerEvent.video),
                )
            }
            is FullscreenVideoPlayerEvent.OnPauseInteraction -> {
                heroGalleryEventHandler.invoke(
                    HeroGalleryEvent.OnHeroGalleryPlayStateChanged(CarouselPlayState.PAUSED, fullscreenVideoPlayerEvent.video),
                )
            }
            is FullscreenVideoPlayerEvent.OnSeekInteraction -> {
                handleSeekInteraction(fullscreenVideoPlayerEvent, heroGalleryEventHandler)
            }
        }
    }

    private fun handleCollapseFullscreen(
        context: Context,
        event: FullscreenVideoPlayerEvent.OnCollapseFullscreen,
        mediaItems: List<HeroGalleryMediaItem>,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // Sending the toggle event with a null composable asks the handler to remove the
        // fullscreen player. It is sent whether or not the video finished.
        heroGalleryEventHandler.invoke(
            HeroGalleryEvent.OnHeroVideoFullscreenToggled(video = event.video, fullscreenVideoPlayerComposable = null),
        )

        // If the video collapses when it's finished, then we transition to the next item, similar to what happens
        // when it's auto transitioned to the next item.
        // If the video collapses but simply isn't finished - gracefully transition back to the carousel
        // and do nothing.
        if (event.isVideoFinished) {
            // With animations off the carousel does not advance after a finished video; it stays
            // on the same item in NO_ANIMATIONS.
            val shouldSkipAnimationsForAccessibility = !HeroGallerySystemState.areAnimationsEnabled(context)
            if (shouldSkipAnimationsForAccessibility) {
                // Set to `NO_ANIMATIONS` so the Carousel shows the Play button.
                updateCarouselPlayState(CarouselPlayState.NO_ANIMATIONS)
            } else {
                // Advancing reuses the auto-transition events, so leaving the finished video logs
                // OnHeroGalleryVideoFinished. RESUMED is set in the same update as the new index.
                transitionToNextItem(
                    mediaItems = mediaItems,
                    desiredChange = 1,
                    heroGalleryEventHandler = heroGalleryEventHandler,
                    createTransitionEvents = { transition -> toAutoTransitionEvents(transition) },
                    applyFurtherUpdates = { state -> state.copy(carouselPlayState = CarouselPlayState.RESUMED) },
                )
            }
        }
    }

    /**
     * If any kind of seek interaction happened (new position is different than the old one)
     * fire back an event identifying that the user has seeked the video.
     */
    private fun handleSeekInteraction(
        event: FullscreenVideoPlayerEvent.OnSeekInteraction,
        heroGalleryEventHandler: (HeroGalleryEvent) -> Unit,
    ) {
        // A seek that ends where it started, for example 1500 ms to 1500 ms, sends nothing.
        if (event.oldPositionMs == event.newPositionMs) {
            return
        }

        heroGalleryEventHandler.invoke(
            HeroGalleryEvent.OnHeroGalleryFullscreenVideoSeekInteraction(
                event.video,
            ),
        )
    }

    /**
     * Recovers only when the reported item is a video and the carousel is in ERROR, so a photo
     * loading never clears a video error.
     */
    private fun recoverFromErrorStateIfNeeded(currentMediaItem: HeroGalleryMediaItem?) {
        val currentCarouselMediaItemState = carouselMediaState.value.carouselPlayState
        val hasCurrentVideo = currentMediaItem is HeroGalleryVideo
        val currentVideoIsInErrorState = currentCarouselMediaItemState == CarouselPlayState.ERROR

        if (hasCurrentVideo && currentVideoIsInErrorState) {
            updateCarouselPlayState(CarouselPlayState.RESUMED)
        }
    }

    /**
     * Both flags are cleared together, so a revisited video again sends its loading and playing
     * events once each.
     */
    private fun resetVideoFirstTimeFlags() {
        videoLoadedForFirstTime = false
        videoPlayedForFirstTime = false
    }

    /**
     * Items before and after a move. Either may be null when its index has no item in the list.
     */
    private data class MediaTransition(val fromMediaItem: HeroGalleryMediaItem?, val toMediaItem: HeroGalleryMediaItem?)

    /**
     * Public, so callers must pass a non-empty list: floorMod with a size of 0 throws
     * ArithmeticException. Only HeroGalleryVideo neighbours are preloaded, by URL, and the
     * preloader is not called when neither neighbour is a video.
     */
    fun preloadVideos(mediaItems: List<HeroGalleryMediaItem>, currentIndex: Int) {
        // Preload the neighbouring videos (index - 1 and index + 1)

        val previousVideoIndex = Math.floorMod(currentIndex - 1, mediaItems.size)
        /**
         * With wrap-around, index 0 of 5 items preloads indices 4 and 1.
         */
        val upcomingVideoOneIndex = Math.floorMod(currentIndex + 1, mediaItems.size)

        val videosToPreload = listOfNotNull(
            mediaItems.getOrNull(index = previousVideoIndex),
            mediaItems.getOrNull(index = upcomingVideoOneIndex),
        ).filterIsInstance<HeroGalleryVideo>()
            .map { it.url }
            .distinct()

        /**
         * distinct drops repeats when both neighbours have the same URL. With 2 items at index 0,
         * both sides resolve to index 1, so one URL is sent.
         */
        if (videosToPreload.isNotEmpty()) {
            videoPlayerPreloader.preload(videosToPreload)
        }
    }
}
