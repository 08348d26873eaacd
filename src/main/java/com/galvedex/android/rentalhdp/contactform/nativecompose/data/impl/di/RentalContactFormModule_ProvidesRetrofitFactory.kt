/*
 * Exposes RentalContactFormModule.providesRetrofit as a Dagger Factory. Each get() reads the
 * current WebHost and OkHttpClient from their providers and calls the module method, so nothing is
 * cached between calls. The static create and providesRetrofit let callers build the factory or
 * call the provider method without an instance.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.di

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.network.RentalsApiRetrofitService
import com.galvedex.android.webservices.di.host.WebHost

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import okhttp3.OkHttpClient

class RentalContactFormModule_ProvidesRetrofitFactory(
  private val webHost: Provider<WebHost>,
  private val client: Provider<OkHttpClient>,
) : Factory<RentalsApiRetrofitService> {
  override fun `get`(): RentalsApiRetrofitService = providesRetrofit(webHost.get(), client.get())

  companion object {
    @JvmStatic
    fun create(
      webHost: Provider<WebHost>,
      client: Provider<OkHttpClient>,
    ): RentalContactFormModule_ProvidesRetrofitFactory =
        RentalContactFormModule_ProvidesRetrofitFactory(webHost, client)

    @JvmStatic
    fun providesRetrofit(webHost: WebHost, client: OkHttpClient): RentalsApiRetrofitService =
        Preconditions.checkNotNull(RentalContactFormModule.providesRetrofit(webHost, client),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
