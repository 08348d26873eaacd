/*
 * Dagger factory that builds MediaSelectionManagerImpl around a CoroutineScope, either from a
 * Provider via create and get, or directly through newInstance.
 */
package com.galvedex.android.messaging.media.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class MediaSelectionManagerImpl_Factory(
  private val scope: Provider<CoroutineScope>,
  private val mediaMessagingFeature: Provider<MediaMessagingFeature>
) : Factory<MediaSelectionManagerImpl> {
  init {
    ReaperInternal.logMethodEntry(-436775164622973988L)
  }

  /**
   * Resolves the scope provider again on every call, so whether instances share a scope depends on
   * how that provider is bound.
   */
  override fun `get`(): MediaSelectionManagerImpl = newInstance(scope.get(), mediaMessagingFeature.get())

  public companion object {
    @JvmStatic
    public fun create(scope: Provider<CoroutineScope>, mediaMessagingFeature: Provider<MediaMessagingFeature>): MediaSelectionManagerImpl_Factory =
        MediaSelectionManagerImpl_Factory(scope, mediaMessagingFeature)

    @JvmStatic
    public fun newInstance(scope: CoroutineScope, mediaMessagingFeature: MediaMessagingFeature): MediaSelectionManagerImpl =
        MediaSelectionManagerImpl(scope, mediaMessagingFeature)

    init {
      ReaperInternal.logMethodEntry(-436775164622973988L)
    }
  }
}
