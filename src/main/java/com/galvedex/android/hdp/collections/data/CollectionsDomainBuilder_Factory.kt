/*
 * Dagger factory for `CollectionsDomainBuilder`. `get()` pulls the bathroom count builder from its
 * `Provider` on each call and constructs a new `CollectionsDomainBuilder`, so repeated calls
 * return separate instances. `create` wraps a provider, and `newInstance` builds directly from a
 * ready dependency.
 */
package com.galvedex.android.hdp.collections.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rentals.bath.CarouselCardBathroomCountDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class CollectionsDomainBuilder_Factory(
  private val cardBathroomCountDomainBuilder: Provider<CarouselCardBathroomCountDomainBuilder>,
) : Factory<CollectionsDomainBuilder> {
  override fun `get`(): CollectionsDomainBuilder = newInstance(cardBathroomCountDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(cardBathroomCountDomainBuilder: Provider<CarouselCardBathroomCountDomainBuilder>):
        CollectionsDomainBuilder_Factory = CollectionsDomainBuilder_Factory(cardBathroomCountDomainBuilder)

    @JvmStatic
    public fun newInstance(cardBathroomCountDomainBuilder: CarouselCardBathroomCountDomainBuilder):
        CollectionsDomainBuilder = CollectionsDomainBuilder(cardBathroomCountDomainBuilder)
  }
}
