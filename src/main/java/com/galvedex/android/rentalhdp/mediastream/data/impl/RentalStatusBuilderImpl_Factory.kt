/*
 * Dagger factory for the rental status builder. create stores the string provider source, and each
 * get() resolves it and constructs a new builder through newInstance.
 */
package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RentalStatusBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<RentalStatusBuilderImpl> {
  override fun get(): RentalStatusBuilderImpl {
    // Nothing is cached, so every call returns a separate instance.
    val rval = newInstance(stringProvider.get())
    return rval
  }

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>): RentalStatusBuilderImpl_Factory {
      val rval = RentalStatusBuilderImpl_Factory(stringProvider)
      return rval
    }

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): RentalStatusBuilderImpl {
      val rval = RentalStatusBuilderImpl(stringProvider)
      return rval
    }
  }
}
