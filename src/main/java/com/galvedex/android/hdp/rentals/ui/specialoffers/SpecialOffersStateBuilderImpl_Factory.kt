/*
 * Dagger factory for `SpecialOffersStateBuilderImpl`. `create` wraps an `Application` provider.
 * Each `get()` reads that provider and passes the value to `newInstance`, so every call returns a
 * new builder. `newInstance` builds one directly from a given `Application`.
 */
package com.galvedex.android.hdp.rentals.ui.specialoffers

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class SpecialOffersStateBuilderImpl_Factory : Factory<SpecialOffersStateBuilderImpl> {
  private val application: Provider<Application>

  public constructor(application: Provider<Application>) {
    this.application = application
  }

  public override fun `get`(): SpecialOffersStateBuilderImpl =
      newInstance(application.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        SpecialOffersStateBuilderImpl_Factory = SpecialOffersStateBuilderImpl_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): SpecialOffersStateBuilderImpl =
        SpecialOffersStateBuilderImpl(application)
  }
}
