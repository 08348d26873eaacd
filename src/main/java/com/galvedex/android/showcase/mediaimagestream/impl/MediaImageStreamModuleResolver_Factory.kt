/*
 * Dagger factory that makes a MediaImageStreamModuleResolver from a provided
 * MediaImageStreamStateBuilder.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class MediaImageStreamModuleResolver_Factory(
  private val mediaImageStreamStateBuilder: Provider<MediaImageStreamStateBuilder>,
) : Factory<MediaImageStreamModuleResolver> {
  /**
   * Each call takes a builder from the provider and builds a new resolver, so this factory caches
   * no instance.
   */
  override fun `get`(): MediaImageStreamModuleResolver =
      newInstance(mediaImageStreamStateBuilder.get())

  public companion object {
    // create only wraps the provider and resolves nothing yet, while newInstance builds straight
    // from a builder you already have.
    @JvmStatic
    public fun create(mediaImageStreamStateBuilder: Provider<MediaImageStreamStateBuilder>):
        MediaImageStreamModuleResolver_Factory =
        MediaImageStreamModuleResolver_Factory(mediaImageStreamStateBuilder)

    @JvmStatic
    public fun newInstance(mediaImageStreamStateBuilder: MediaImageStreamStateBuilder):
        MediaImageStreamModuleResolver =
        MediaImageStreamModuleResolver(mediaImageStreamStateBuilder)
  }
}
