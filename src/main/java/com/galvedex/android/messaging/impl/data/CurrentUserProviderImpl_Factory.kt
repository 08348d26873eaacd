/*
 * Dagger factory that builds CurrentUserProviderImpl: get() pulls the web-services client from its
 * Provider at call time and passes it to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.data

import com.galvedex.android.illuminate.network.IlluminateWebServices

import dagger.internal.Factory

import javax.inject.Provider

public class CurrentUserProviderImpl_Factory(
  private val webServices: Provider<IlluminateWebServices>,
) : Factory<CurrentUserProviderImpl> {
  public override fun `get`(): CurrentUserProviderImpl =
      newInstance(webServices.get())

  public companion object {
    // create only wraps the Provider, and nothing is resolved until get() runs.
    @JvmStatic
    public fun create(webServices: Provider<IlluminateWebServices>): CurrentUserProviderImpl_Factory =
        CurrentUserProviderImpl_Factory(webServices)

    @JvmStatic
    public fun newInstance(webServices: IlluminateWebServices): CurrentUserProviderImpl =
        CurrentUserProviderImpl(webServices)
  }
}
