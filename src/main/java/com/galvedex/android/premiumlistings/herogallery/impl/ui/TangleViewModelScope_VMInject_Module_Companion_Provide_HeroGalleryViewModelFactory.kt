/*
 * Dagger Factory that yields HeroGalleryViewModel through the module companion's
 * provide_HeroGalleryViewModel. An instance keeps the three providers and passes them, unresolved,
 * to the static provide method on every get(). The module companion then resolves each provider
 * and constructs the view model.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import com.galvedex.android.time.TimeProvider
import com.galvedex.android.video.VideoPlayerPreloader
import com.galvedex.android.video.VideoPlayerProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryViewModelFactory(
    private val timeProvider: Provider<TimeProvider>,
    private val videoPlayerPreloader: Provider<VideoPlayerPreloader>,
    private val videoPlayerProvider: Provider<VideoPlayerProvider>,
) : Factory<HeroGalleryViewModel> {
    /**
     * Each call builds a fresh view model; this factory caches nothing.
     */
    public override fun `get`(): HeroGalleryViewModel = provide_HeroGalleryViewModel(timeProvider,
        videoPlayerPreloader, videoPlayerProvider)

    public companion object {
        // Static entry point that mirrors the constructor, for callers that create factories
        // through a method.
        @JvmStatic
        public fun create(
            timeProvider: Provider<TimeProvider>,
            videoPlayerPreloader: Provider<VideoPlayerPreloader>,
            videoPlayerProvider: Provider<VideoPlayerProvider>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryViewModelFactory(timeProvider,
                videoPlayerPreloader, videoPlayerProvider)

        // Delegates to the module companion and turns a null result into a failure with the given
        // message instead of returning null.
        @JvmStatic
        public fun provide_HeroGalleryViewModel(
            timeProvider: Provider<TimeProvider>,
            videoPlayerPreloader: Provider<VideoPlayerPreloader>,
            videoPlayerProvider: Provider<VideoPlayerProvider>,
        ): HeroGalleryViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HeroGalleryViewModel(timeProvider,
                videoPlayerPreloader, videoPlayerProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
