/*
 * Wraps RegionDatabaseModule.providesRegionDatabase as a Dagger Factory holding Providers for the
 * Application and both converters. Each get pulls the three dependencies and builds a database
 * through the module, and the factory caches nothing, so any sharing of one instance has to come
 * from outside it.
 */
package com.galvedex.android.data.di

import android.app.Application
import com.galvedex.android.data.persistence.RegionDatabase
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A [dagger.internal.Factory] for [RegionDatabaseModule.providesRegionDatabase].
 */
@Suppress(
  names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "PrivatePropertyName", "FunctionName"],
)
public class RegionDatabaseModule_ProvidesRegionDatabaseFactory(
  private val application: Provider<Application>,
  private val regionTypeConverter: Provider<RegionTypeConverter>,
  private val zGeoRectConverter: Provider<ZGeoRectConverter>,
) : Factory<RegionDatabase> {
  /**
   * Providers are resolved here at each call, not when the factory is constructed, so dependencies
   * are fetched only when a database is requested.
   */
  public override fun `get`(): RegionDatabase =
      providesRegionDatabase(application.get(), regionTypeConverter.get(), zGeoRectConverter.get())

  public companion object {
    // Only stores the three Providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      regionTypeConverter: Provider<RegionTypeConverter>,
      zGeoRectConverter: Provider<ZGeoRectConverter>,
    ): RegionDatabaseModule_ProvidesRegionDatabaseFactory =
        RegionDatabaseModule_ProvidesRegionDatabaseFactory(application, regionTypeConverter,
        zGeoRectConverter)

    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, rather than passing a null on to callers.
    @JvmStatic
    public fun providesRegionDatabase(
      application: Application,
      regionTypeConverter: RegionTypeConverter,
      zGeoRectConverter: ZGeoRectConverter,
    ): RegionDatabase = Preconditions.checkNotNull(RegionDatabaseModule.providesRegionDatabase(application,
        regionTypeConverter, zGeoRectConverter), "Cannot return null from a non-@Nullable @Provides method")
  }
}
