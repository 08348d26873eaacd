/*
 * Dagger factory for CompareBannerAdapter. Each get call pulls a ZillowImageLoader from the
 * provider and passes it to newInstance, which calls the constructor, so every get returns a new
 * adapter. The create function wraps a provider in a factory.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.image.loading.ZillowImageLoader
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class CompareBannerAdapter_Factory(
    private val imageLoader: Provider<ZillowImageLoader>,
) : Factory<CompareBannerAdapter> {
  override fun get(): CompareBannerAdapter = newInstance(imageLoader.get())

  public companion object {
    @JvmStatic
    public fun create(imageLoader: Provider<ZillowImageLoader>): CompareBannerAdapter_Factory =
        CompareBannerAdapter_Factory(imageLoader)

    @JvmStatic
    public fun newInstance(imageLoader: ZillowImageLoader): CompareBannerAdapter =
        CompareBannerAdapter(imageLoader)
  }
}
