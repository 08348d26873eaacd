/*
 * Supplies MediaEntryStateBuilder through javax.inject providers as a Dagger Factory. get resolves
 * both providers on every call and constructs a fresh builder, so no instance is shared. create
 * only wraps the providers, while newInstance builds directly from already resolved dependencies.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder

import com.galvedex.android.video.VideoPlayerPreloader
import com.galvedex.android.video.VideoPlayerProvider
import dagger.internal.Factory
import javax.inject.Provider

class MediaEntryStateBuilder_Factory(
  private val videoPlayerProvider: Provider<VideoPlayerProvider>,
  private val videoPlayerPreloader: Provider<VideoPlayerPreloader>
) : Factory<MediaEntryStateBuilder> {
  override fun get(): MediaEntryStateBuilder =
      newInstance(videoPlayerProvider.get(), videoPlayerPreloader.get())

  companion object {
    @JvmStatic
    fun create(
      videoPlayerProvider: Provider<VideoPlayerProvider>,
      videoPlayerPreloader: Provider<VideoPlayerPreloader>
    ): MediaEntryStateBuilder_Factory = MediaEntryStateBuilder_Factory(videoPlayerProvider,
        videoPlayerPreloader)

    // JvmStatic exposes these as static methods to Java callers.
    @JvmStatic
    fun newInstance(videoPlayerProvider: VideoPlayerProvider, videoPlayerPreloader:
        VideoPlayerPreloader): MediaEntryStateBuilder =
        MediaEntryStateBuilder(videoPlayerProvider, videoPlayerPreloader)
  }
}
