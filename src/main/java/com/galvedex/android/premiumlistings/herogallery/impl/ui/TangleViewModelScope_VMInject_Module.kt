/*
 * Dagger module contributed to TangleViewModelScope that makes HeroGalleryViewModel available as a
 * ViewModel. The companion builds it from three providers, and the binding below puts that
 * instance into the ViewModel map under its class key, so lookups by HeroGalleryViewModel::class
 * reach it.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.video.VideoPlayerPreloader
import com.galvedex.android.video.VideoPlayerProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(HeroGalleryViewModel::class)
  fun multibind_HeroGalleryViewModel(viewModel: HeroGalleryViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved once here, so the view model holds plain instances rather than
     * providers.
     */
    @Provides
    public fun provide_HeroGalleryViewModel(
      timeProvider: Provider<TimeProvider>,
      videoPlayerPreloader: Provider<VideoPlayerPreloader>,
      videoPlayerProvider: Provider<VideoPlayerProvider>,
    ): HeroGalleryViewModel = HeroGalleryViewModel(timeProvider.get(), videoPlayerPreloader.get(),
        videoPlayerProvider.get())
  }
}
