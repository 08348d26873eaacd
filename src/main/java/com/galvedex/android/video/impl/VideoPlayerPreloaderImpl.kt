/*
 * Preloads the start of each video URI and hands out the resulting players, cached by URI in one
 * concurrent map. preload builds players on the IO dispatcher and ties their cleanup to the
 * current foreground activity. preloadInternal builds a player with its own preload manager, posts
 * setup to the main dispatcher and caches the pair. getExoPlayer reuses that pair or builds one on
 * demand. Entries are released by releaseExoPlayer or when the requesting activity is destroyed.
 */
package com.galvedex.android.video.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.video.VideoPlayerPreloader
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance serves both interfaces, so players preloaded through VideoPlayerPreloader are the
 * ones later returned by ExoPlayerProvider.
 */
@ContributesBinding(AppScope::class, boundType = VideoPlayerPreloader::class)
@ContributesBinding(AppScope::class, boundType = ExoPlayerProvider::class)
class VideoPlayerPreloaderImpl @Inject constructor(
    private val applicationContext: Application,
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val activityProvider: ActivityProvider
) : VideoPlayerPreloader, ExoPlayerProvider {
    /**
     * Each entry owns a player and its preload manager; whoever removes an entry is responsible
     * for releasing both.
     */
    private val videoUriToPreloadedVideoStateMap = ConcurrentHashMap<String, PreloadedVideoState>()

    override fun preload(videoUris: List<String>) {
        applicationScope.launch(dispatcherProvider.io) {
            videoUris.forEach(::preloadInternal)
        }
        // If there is no foreground activity, nothing is registered and these URIs stay cached
        // until releaseExoPlayer. Each call registers another callback; a repeated URI is harmless
        // because a second removal finds nothing.
        activityProvider.useForegroundActivity(applicationScope) { activity ->
            activity?.registerActivityLifecycleCallbacks(ClearActivityPreloadedVideosCallback(videoUris))
        }
    }

    /**
     * Serializes the lookup and the insert, so two threads asking for the same URI cannot both
     * build a player for it.
     */
    @Synchronized
    private fun preloadInternal(videoUri: String): PreloadedVideoState {
        val preloadedVideoState = videoUriToPreloadedVideoStateMap[videoUri]
        if (preloadedVideoState != null) return preloadedVideoState

        var exoPlayer: ExoPlayer

        // Only the first 500 ms of each video are preloaded
        val builder = DefaultPreloadManager.Builder(applicationContext) {
            DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(500)
        }.setRenderersFactory(DefaultRenderersFactory(applicationContext).setEnableDecoderFallback(true))

        // Built from the same builder as the manager, so both use the renderers factory set above.
        exoPlayer = builder.buildExoPlayer()

        val preloadManager = builder.build()
        val mediaItem = MediaItem.fromUri(videoUri)

        // The manager starts loading the item up to the range given by the lambda above; 0 is
        // passed as the item's ranking data.
        preloadManager.add(mediaItem, 0)

        val mediaSource = preloadManager.getMediaSource(mediaItem)
        // If the manager has no source for the item, the player loads the plain media item
        // instead, without the preloaded data.
        applicationScope.launch(dispatcherProvider.main) {
            if (mediaSource != null) {
                exoPlayer.setMediaSource(mediaSource)
            } else {
                exoPlayer.setMediaItem(mediaItem)
            }
            exoPlayer.prepare()
        }

        val newPreloadedVideoState = PreloadedVideoState(
            exoPlayer = exoPlayer,
            preloadManager = preloadManager
        )

        // The entry is cached right away, while prepare is still pending on the main dispatcher.
        videoUriToPreloadedVideoStateMap[videoUri] = newPreloadedVideoState
        return newPreloadedVideoState
    }

    override fun releaseExoPlayer(exoPlayer: ExoPlayer) {
        // filter copies the matching entries into a new map, so removing from the live map inside
        // forEach does not disturb the iteration.
        videoUriToPreloadedVideoStateMap.filter { (_, state) ->
            state.exoPlayer == exoPlayer
        }.forEach { (videoUri, state) ->
            videoUriToPreloadedVideoStateMap.remove(videoUri)
            state.exoPlayer.release()
            state.preloadManager.release()
        }
        // The passed player is released even when it matched no cached entry.
        exoPlayer.release()
    }

    /**
     * An unknown URI is preloaded on the spot; the returned player remains cached until released.
     */
    override fun getExoPlayer(videoUri: String) = preloadInternal(videoUri).exoPlayer

    data class PreloadedVideoState(
        val exoPlayer: ExoPlayer,
        val preloadManager: DefaultPreloadManager
    )

    /**
     * Scoped to the URIs of a single preload call; only onActivityDestroyed acts.
     */
    private inner class ClearActivityPreloadedVideosCallback(
        private val videoUris: List<String>
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            videoUris.forEach { videoUri ->
                videoUriToPreloadedVideoStateMap.remove(videoUri)?.let { preloadedVideoState ->
                    preloadedVideoState.exoPlayer.release()
                    preloadedVideoState.preloadManager.release()
                }
            }
        }
    }
}
