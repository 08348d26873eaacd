/*
 * Holds one ExoPlayer for a video and turns its callbacks into a replayed playback state, a video
 * size flow and user interaction events. initializePlayer must run first: it stores the start
 * options and event handler, gets a player from the provider, registers this object as its
 * listener and prepares it. onStart and onStop apply mute and autoplay once per player and pause
 * or resume around lifecycle stops, while audio focus follows whether the video is playing and
 * audible. releasePlayer, reached from clearPlayback or onCleared, hands the player back to the
 * provider and resets the once-only flags so a later initializePlayer starts fresh.
 */
package com.galvedex.android.video.impl

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.dimensions.VideoDimensions
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.BufferingVisibility
import com.galvedex.android.video.playerview.ResizeMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The class is its own player, analytics and fullscreen button listener, so it registers itself
 * with this in initializePlayer and updatePlayerView.
 */
internal class VideoPlayerViewModel(
    private val exoPlayerProvider: ExoPlayerProvider
) : ViewModel(),
    VideoPlaybackController,
    Player.Listener,
    PlayerView.FullscreenButtonClickListener,
    AnalyticsListener {

    /**
     * Null before initializePlayer and after releasePlayer; every controller method uses safe
     * calls, so each does nothing while it is null.
     */
    private var exoPlayer: ExoPlayer? = null

    private var autoPlayOnStart: Boolean = false
    private var muteOnStart: Boolean = false
    /**
     * Set by onStop and consumed by the next onStart to resume playback.
     */
    private var wasPlayingOnStop: Boolean = false
    /**
     * These checked flags make mute and autoplay apply only once per player; releasePlayer clears
     * them.
     */
    private var checkedAutoPlayOnStart: Boolean = false
    private var checkedMuteOnStart: Boolean = false
    /**
     * Kept here rather than in the view so updatePlayerView can restore the button state when a
     * new PlayerView is bound.
     */
    private var isFullscreenToggledOn: Boolean = false

    /**
     * replay = 1 gives new collectors the current state, and the replay cache doubles as the
     * latest-state lookup used for deduplication.
     */
    private val _videoPlaybackState =
        MutableSharedFlow<VideoPlaybackState>(
            replay = 1
        )
    val videoPlaybackState: SharedFlow<VideoPlaybackState> = _videoPlaybackState

    /**
     * Because emission runs in a launched coroutine, this can trail the most recent
     * emitVideoPlaybackState call, and it reads null before any emission or after the cache is
     * reset.
     */
    private val latestVideoPlaybackState: VideoPlaybackState?
        get() = _videoPlaybackState.replayCache.lastOrNull()

    /**
     * Only positive sizes replace the default, so the flow keeps the last real dimensions.
     */
    private val _videoDimensions =
        MutableStateFlow(VideoDimensions())
    val videoDimensions: StateFlow<VideoDimensions> = _videoDimensions

    /**
     * A no-op until initializePlayer supplies the real handler.
     */
    private var eventHandler: (VideoPlayerEvent) -> Unit = { }

    val player: Player?
        get() = exoPlayer

    // No player counts as muted
    private val isMuted: Boolean
        get() = (exoPlayer?.volume ?: 0f) == 0f

    private val isPlaying: Boolean
        get() = exoPlayer?.isPlaying ?: false

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    override fun onCleared() {
        releasePlayer()
    }

    /**
     * VideoPlaybackController interface
     */

    override fun play() {
        exoPlayer?.play()
    }

    override fun pause() {
        exoPlayer?.pause()
    }

    override fun clearPlayback() {
        releasePlayer()
    }

    /**
     * Focus is only abandoned here while playing; a paused player already gave it up in
     * onIsPlayingChanged.
     */
    override fun mute() {
        exoPlayer?.volume = 0f
        if (isPlaying) abandonAudioFocus()
    }

    /**
     * While paused no focus is requested here; onIsPlayingChanged(true) requests it once playback
     * starts.
     */
    override fun unmute() {
        exoPlayer?.volume = 1f
        if (isPlaying) requestAudioFocus()
    }

    override fun reload() {
        // Preparing again is how playback is retried, for example after an error; it is skipped
        // when the player does not offer the prepare command.
        if (exoPlayer?.isCommandAvailable(Player.COMMAND_PREPARE) == true) {
            exoPlayer?.prepare()
        }
    }

    override fun getPlaybackPercent(): Float {
        val player = exoPlayer ?: return 0f
        val positionMs = player.currentPosition
        val durationMs = player.duration
        // For example 30000 ms into a 120000 ms video gives 0.25; an unknown duration reported as
        // a negative constant makes the ratio negative, which is clamped to 0.
        val percent = (positionMs.toFloat() / (durationMs)).coerceIn(0f, 1f)
        return percent
    }

    /**
     * Player.Listener interface
     */

    override fun onPlayerError(error: PlaybackException) {
        // The message comes from the underlying cause, so it is null when the error has no cause.
        val playbackState = VideoPlaybackState.Error(error.cause?.message)
        emitVideoPlaybackState(playbackState)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // STATE_IDLE is not matched, so it emits nothing.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                emitVideoPlaybackState(VideoPlaybackState.Loading)
            }

            Player.STATE_READY -> {
                // READY maps to Playing or Paused depending on whether the player is actually
                // playing at that moment.
                val newState = if (isPlaying) {
                    VideoPlaybackState.Playing
                } else {
                    VideoPlaybackState.Paused
                }
                emitVideoPlaybackState(newState)
            }

            Player.STATE_ENDED -> {
                emitVideoPlaybackState(VideoPlaybackState.Finished)
                // Once cleared, later collectors get no replayed state and
                // latestVideoPlaybackState reads null, so onIsPlayingChanged relies on the
                // STATE_ENDED check instead.
                _videoPlaybackState.resetReplayCache()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Ignore playing changes once playback has finished
        if (latestVideoPlaybackState is VideoPlaybackState.Finished ||
            exoPlayer?.playbackState == Player.STATE_ENDED
        ) return

        if (isPlaying) {
            // Skips repeats of the latest state, such as one already set from STATE_READY, so no
            // duplicate emission occurs.
            if (latestVideoPlaybackState !is VideoPlaybackState.Playing) {
                emitVideoPlaybackState(VideoPlaybackState.Playing)
            }
            // Focus is requested only when audible, so a muted video does not interrupt other
            // audio.
            if (!isMuted) requestAudioFocus()
        } else {
            // A repeated pause report returns before emitting or abandoning focus again.
            if (latestVideoPlaybackState is VideoPlaybackState.Paused) return
            emitVideoPlaybackState(VideoPlaybackState.Paused)
            abandonAudioFocus()
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Sizes with a zero side, such as VideoSize.UNKNOWN, are ignored.
        if (videoSize.width > 0 && videoSize.height > 0) {
            _videoDimensions.value = VideoDimensions(videoSize.width, videoSize.height)
        }
    }

    /**
     * PlayerView.FullscreenButtonClickListener interface
     */

    override fun onFullscreenButtonClick(isFullscreen: Boolean) {
        // Stored so a later updatePlayerView shows the same button state.
        isFullscreenToggledOn = isFullscreen
        eventHandler(
            VideoPlayerEvent.OnFullscreenToggled(
                isFullscreen,
                isVideoFinished = exoPlayer?.playbackState == Player.STATE_ENDED
            )
        )
    }

    /**
     * Player.Listener interaction callbacks
     */

    // Video interaction events
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Changes for other reasons, such as reaching the end of media or losing audio focus,
        // produce no interaction event.
        if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) return
        val event = if (playWhenReady) {
            VideoPlayerEvent.OnVideoPlayInteraction
        } else {
            VideoPlayerEvent.OnVideoPauseInteraction
        }
        eventHandler(event)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only seeks become events; automatic transitions and other discontinuities are ignored.
        if (reason != Player.DISCONTINUITY_REASON_SEEK) return
        val event = VideoPlayerEvent.OnVideoSeekInteraction(oldPosition.positionMs, newPosition.positionMs)
        eventHandler(event)
    }

    /**
     * Internal
     */

    internal fun initializePlayer(
        context: Context,
        videoUri: String,
        autoPlayOnStart: Boolean,
        muteOnStart: Boolean,
        eventHandler: (VideoPlayerEvent) -> Unit
    ) {
        // The options and handler are replaced on every call, but a player is created only when
        // none exists, so repeated calls keep the current player and its position.
        this.autoPlayOnStart = autoPlayOnStart
        this.muteOnStart = muteOnStart
        this.eventHandler = eventHandler

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (exoPlayer == null) {
            exoPlayer = exoPlayerProvider.getExoPlayer(videoUri)
            exoPlayer?.addListener(this)
            exoPlayer?.addAnalyticsListener(this)
            exoPlayer?.prepare()
        }
    }

    internal fun onStart() {
        // Only set mute/unmute settings once (in cases of configuration change events)
        if (!checkedMuteOnStart) {
            // mute and unmute set the volume immediately but touch audio focus only if the player
            // is already playing.
            if (muteOnStart) mute() else unmute()
            checkedMuteOnStart = true
        }

        // Resume playback on navigating back to view
        if (wasPlayingOnStop) {
            exoPlayer?.play()
            wasPlayingOnStop = false
            // Returning here makes resuming take priority over the autoplay check.
            return
        }

        // Only autoplay once (in cases of configuration change events)
        if (!checkedAutoPlayOnStart && autoPlayOnStart) {
            exoPlayer?.play()
            checkedAutoPlayOnStart = true
        }
    }

    internal fun onStop() {
        wasPlayingOnStop = isPlaying // Capture whether playing to be able to resume playing onStart()
        // Pausing leads to onIsPlayingChanged(false), which emits Paused and abandons audio focus.
        pause()
    }

    /**
     * Reapplies every view option on each call, so it can be called whenever the state or the view
     * changes.
     */
    internal fun updatePlayerView(playerView: PlayerView, videoPlayerState: VideoPlayerState) {
        val playerViewOptions = videoPlayerState.playerViewOptions

        playerView.useController = playerViewOptions.useController
        playerView.setControllerAutoShow(playerViewOptions.autoShowControls)
        playerView.setControllerHideOnTouch(playerViewOptions.hideControlsOnTouch)
        playerView.setControllerAnimationEnabled(playerViewOptions.controllerAnimationEnabled)
        playerView.setShowBuffering(playerViewOptions.bufferingVisibility.convert())
        playerView.resizeMode = playerViewOptions.resizeMode.convert()
        playerView.controllerShowTimeoutMs = playerViewOptions.controllerTimeoutMs
        playerView.setShutterBackgroundColor(playerViewOptions.shutterBackgroundColor)

        // Clears the controller's fullscreen listener when the toggle is disabled.
        if (!videoPlayerState.fullscreenToggleEnabled) playerView.setControllerOnFullScreenModeChangedListener(null)

        // An external toggle can only switch the stored flag on; it is switched off only by
        // onFullscreenButtonClick.
        if (videoPlayerState.fullscreenToggledExternally) isFullscreenToggledOn = true

        playerView.setFullscreenButtonState(isFullscreenToggledOn)
        if (videoPlayerState.fullscreenToggleEnabled) playerView.setFullscreenButtonClickListener(this)
    }

    private fun emitVideoPlaybackState(state: VideoPlaybackState) {
        // Emitting in viewModelScope lets player callbacks return without waiting on slow
        // collectors, and emissions stop once the ViewModel is cleared.
        viewModelScope.launch {
            _videoPlaybackState.emit(state)
        }
    }

    private fun releasePlayer() {
        // Cleared first so the next player gets its start-up mute and autoplay settings applied
        // again.
        checkedAutoPlayOnStart = false
        checkedMuteOnStart = false

        exoPlayer?.apply {
            stop()
            // The listener is removed before the player goes back to the provider so this object
            // gets no further player callbacks.
            removeListener(this@VideoPlayerViewModel)
            exoPlayerProvider.releaseExoPlayer(this)
        }
        exoPlayer = null

        abandonAudioFocus()
    }

    /**
     * One AudioFocusRequest is built on the first call and reused afterwards, so abandonAudioFocus
     * can release the same request.
     */
    private fun requestAudioFocus() {
        if (audioFocusRequest != null) {
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        } else {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                // Any transient or permanent loss is reported to the handler only while audible;
                // the player itself is not paused here.
                setOnAudioFocusChangeListener { focusChange ->
                    if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS) &&
                        !isMuted
                    ) {
                        eventHandler(VideoPlayerEvent.OnVideoLostAudioFocus)
                    }
                }
            }.build()
            audioManager?.requestAudioFocus(audioFocusRequest!!)
        }
    }

    private fun abandonAudioFocus() {
        // Does nothing if focus was never requested, since the request is still null.
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
    }

    /**
     * Converters to map to ExoPlayer options
     */

    private fun BufferingVisibility.convert(): Int {
        return when (this) {
            BufferingVisibility.SHOW_NEVER -> PlayerView.SHOW_BUFFERING_NEVER
            BufferingVisibility.SHOW_WHEN_PLAYING -> PlayerView.SHOW_BUFFERING_WHEN_PLAYING
            BufferingVisibility.SHOW_ALWAYS -> PlayerView.SHOW_BUFFERING_ALWAYS
        }
    }

    private fun ResizeMode.convert(): Int {
        return when (this) {
            ResizeMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            ResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            ResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            ResizeMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            ResizeMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }
}
