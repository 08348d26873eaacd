/*
 * Builds HdpRepositoryImpl instances for Dagger from providers of its two dependencies. get
 * resolves both providers at each call and constructs a fresh repository. create only wraps the
 * providers, and newInstance constructs from values that are already resolved.
 */
package com.galvedex.android.hdp.framework.data.repository

import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import dagger.internal.Factory
import javax.inject.Provider

class HdpRepositoryImpl_Factory(
  private val streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
  private val mappableItemRepository: Provider<MappableItemRepository>
) : Factory<HdpRepositoryImpl> {
  /**
   * Each call asks both providers again and returns a new object. Any reuse comes from how the
   * graph scopes this factory.
   */
  override fun `get`(): HdpRepositoryImpl = newInstance(streetViewAvailabilityUseCase.get(),
      mappableItemRepository.get())

  public companion object {
    @JvmStatic
    public fun create(streetViewAvailabilityUseCase: Provider<StreetViewAvailabilityUseCase>,
        mappableItemRepository: Provider<MappableItemRepository>): HdpRepositoryImpl_Factory =
        HdpRepositoryImpl_Factory(streetViewAvailabilityUseCase, mappableItemRepository)

    @JvmStatic
    public fun newInstance(streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
        mappableItemRepository: MappableItemRepository): HdpRepositoryImpl = HdpRepositoryImpl(streetViewAvailabilityUseCase,
        mappableItemRepository)
  }
}
