/*
 * Dagger factory that supplies a HomeLookupApi: get() pulls a Retrofit, a ShouldQueue and a
 * GooglePlayServicesCompatibility from their providers and hands them to
 * WebServiceSingletonModule.providesHomeLookupApi. The companion's static create and
 * providesHomeLookupApi let callers build the factory or run the same construction without an
 * instance.
 */
package com.galvedex.android.webservices.di

import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

public class WebServiceSingletonModule_ProvidesHomeLookupApiFactory(
  private val retrofit: Provider<Retrofit>,
  private val shouldQueue: Provider<ShouldQueue>,
  private val googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
) : Factory<HomeLookupApi> {

  /**
   * Each call asks all three providers again, so whether the same instances come back depends on
   * how those providers are scoped.
   */
  override fun get(): HomeLookupApi {
    return providesHomeLookupApi(retrofit.get(), shouldQueue.get(), googlePlayServicesCompatibility.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>,
      googlePlayServicesCompatibility: Provider<GooglePlayServicesCompatibility>,
    ): WebServiceSingletonModule_ProvidesHomeLookupApiFactory {
      return WebServiceSingletonModule_ProvidesHomeLookupApiFactory(retrofit, shouldQueue, googlePlayServicesCompatibility)
    }

    @JvmStatic
    public fun providesHomeLookupApi(
      retrofit: Retrofit, shouldQueue: ShouldQueue,
      googlePlayServicesCompatibility: GooglePlayServicesCompatibility,
    ): HomeLookupApi {
      // If the module method returns null, this throws with the message below, so a null never
      // escapes as a HomeLookupApi.
      return Preconditions.checkNotNull(
        WebServiceSingletonModule.providesHomeLookupApi(retrofit, shouldQueue, googlePlayServicesCompatibility),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
