/*
 * Dagger factory that builds MediaSelectionManagerImpl around a CoroutineScope, either from a
 * Provider via create and get, or directly through newInstance.
 */
package com.galvedex.android.messaging.media.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
public class MediaSelectionManagerImpl_Factory(
  private val scope: Provider<CoroutineScope>
) : Factory<MediaSelectionManagerImpl> {
  init {
    ReaperInternal.logMethodEntry(-436775164622973988L)
  }

  /**
   * Resolves the scope provider again on every call, so whether instances share a scope depends on
   * how that provider is bound.
   */
  override fun `get`(): MediaSelectionManagerImpl = newInstance(scope.get())

  public companion object {
    @JvmStatic
    public fun create(scope: Provider<CoroutineScope>): MediaSelectionManagerImpl_Factory =
        MediaSelectionManagerImpl_Factory(scope)

    @JvmStatic
    public fun newInstance(scope: CoroutineScope): MediaSelectionManagerImpl =
        MediaSelectionManagerImpl(scope)

    init {
      ReaperInternal.logMethodEntry(-436775164622973988L)
    }
  }
}
