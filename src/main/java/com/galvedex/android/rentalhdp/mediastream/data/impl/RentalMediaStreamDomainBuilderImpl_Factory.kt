/*
 * Dagger factory that creates the rental media stream builder from providers of its three
 * dependencies. create only stores the providers, so nothing is resolved at that point. Each get()
 * pulls a value from every provider and passes them to newInstance in constructor order. Whether
 * dependencies are shared therefore rests on how the providers themselves are scoped.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.data.VirtualTourDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalMediaStreamDomainBuilderImpl_Factory(
  private val mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
  private val virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
  private val rentalStatusBuilder: Provider<RentalStatusBuilder>,
) : Factory<RentalMediaStreamDomainBuilderImpl> {
  override fun get(): RentalMediaStreamDomainBuilderImpl {
    // No instance is cached here, so every call to get() yields a separate builder.
    val rval = newInstance(mediaImageDomainBuilder.get(), virtualTourDomainBuilder.get(),
        rentalStatusBuilder.get())
    return rval
  }

  public companion object {
    @JvmStatic
    public fun create(
      mediaImageDomainBuilder: Provider<MediaImageDomainBuilder>,
      virtualTourDomainBuilder: Provider<VirtualTourDomainBuilder>,
      rentalStatusBuilder: Provider<RentalStatusBuilder>,
    ): RentalMediaStreamDomainBuilderImpl_Factory {
      val rval = RentalMediaStreamDomainBuilderImpl_Factory(mediaImageDomainBuilder,
          virtualTourDomainBuilder, rentalStatusBuilder)
      return rval
    }

    /**
     * Calls the constructor directly, for use when the three dependencies are already at hand and
     * no providers are involved.
     */
    @JvmStatic
    public fun newInstance(
      mediaImageDomainBuilder: MediaImageDomainBuilder,
      virtualTourDomainBuilder: VirtualTourDomainBuilder,
      rentalStatusBuilder: RentalStatusBuilder,
    ): RentalMediaStreamDomainBuilderImpl {
      val rval = RentalMediaStreamDomainBuilderImpl(mediaImageDomainBuilder,
          virtualTourDomainBuilder, rentalStatusBuilder)
      return rval
    }
  }
}
