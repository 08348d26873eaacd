/*
 * Builds PhotoCarouselApiManagerImpl objects for Dagger. The factory keeps a Provider of
 * PhotoCarouselApi and reads nothing from it until get() runs. At that point it pulls an api from
 * the provider and passes it through newInstance to the constructor. create wraps a provider in a
 * new factory, and newInstance builds the manager directly from an api the caller already holds.
 */
package com.galvedex.android.feature.savehomes.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class PhotoCarouselApiManagerImpl_Factory : Factory<PhotoCarouselApiManagerImpl> {
  private val photoCarouselApi: Provider<PhotoCarouselApi>

  public constructor(photoCarouselApi: Provider<PhotoCarouselApi>) {
    this.photoCarouselApi = photoCarouselApi
    ReaperInternal.logMethodEntry(8_006_680_190_745_475_852L)
  }

  /**
   * Each call builds a new manager, because newInstance always invokes the constructor.
   */
  override fun `get`(): PhotoCarouselApiManagerImpl = newInstance(photoCarouselApi.get())

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-1_236_310_369_141_472_809L)
    }

    @JvmStatic
    public fun create(photoCarouselApi: Provider<PhotoCarouselApi>):
        PhotoCarouselApiManagerImpl_Factory = PhotoCarouselApiManagerImpl_Factory(photoCarouselApi)

    @JvmStatic
    public fun newInstance(photoCarouselApi: PhotoCarouselApi): PhotoCarouselApiManagerImpl =
        PhotoCarouselApiManagerImpl(photoCarouselApi)
  }
}
