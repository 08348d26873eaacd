/*
 * Builds a PropertyCardDomainBuilderImpl from three injected providers: an Application, a
 * RoomForRentCardStringBuilder and a BathroomCountStringBuilder. create only wraps the providers.
 * get resolves all three at call time and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.propertycard

import android.app.Application
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder
import dagger.internal.Factory
import javax.inject.Provider

class PropertyCardDomainBuilderImpl_Factory(
  private val application: Provider<Application>,
  private val roomForRentCardStringBuilder: Provider<RoomForRentCardStringBuilder>,
  private val bathroomCountStringBuilder: Provider<BathroomCountStringBuilder>,
) : Factory<PropertyCardDomainBuilderImpl> {
  /**
   * Each call resolves every provider again and constructs a new instance, so nothing is cached
   * here; any reuse depends on what the providers return.
   */
  override fun `get`(): PropertyCardDomainBuilderImpl =
      newInstance(application.`get`(), roomForRentCardStringBuilder.`get`(),
      bathroomCountStringBuilder.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      roomForRentCardStringBuilder: Provider<RoomForRentCardStringBuilder>,
      bathroomCountStringBuilder: Provider<BathroomCountStringBuilder>,
    ): PropertyCardDomainBuilderImpl_Factory = PropertyCardDomainBuilderImpl_Factory(application,
        roomForRentCardStringBuilder, bathroomCountStringBuilder)

    @JvmStatic
    public fun newInstance(
      application: Application,
      roomForRentCardStringBuilder: RoomForRentCardStringBuilder,
      bathroomCountStringBuilder: BathroomCountStringBuilder,
    ): PropertyCardDomainBuilderImpl = PropertyCardDomainBuilderImpl(application,
        roomForRentCardStringBuilder, bathroomCountStringBuilder)
  }
}
