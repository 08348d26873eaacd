/*
 * Dagger factory that supplies a Retrofit by taking an OkHttpClient and a UriProvider from their
 * providers and passing them to WebServiceSingletonModule.providesRetrofit. The companion holds
 * static create and providesRetrofit forms of the same steps.
 */
package com.galvedex.android.webservices.di

import com.galvedex.android.webservices.UriProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class WebServiceSingletonModule_ProvidesRetrofitFactory(
  private val okHttpClient: Provider<OkHttpClient>,
  private val apiHost: Provider<UriProvider>,
) : Factory<Retrofit> {

  override fun get(): Retrofit {
    return providesRetrofit(okHttpClient.get(), apiHost.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      okHttpClient: Provider<OkHttpClient>, apiHost: Provider<UriProvider>,
    ): WebServiceSingletonModule_ProvidesRetrofitFactory {
      return WebServiceSingletonModule_ProvidesRetrofitFactory(okHttpClient, apiHost)
    }

    @JvmStatic
    public fun providesRetrofit(okHttpClient: OkHttpClient, apiHost: UriProvider): Retrofit {
      // Throws with this message if the module method gives back null, so callers never receive a
      // null Retrofit.
      return Preconditions.checkNotNull(
        WebServiceSingletonModule.providesRetrofit(okHttpClient, apiHost),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
