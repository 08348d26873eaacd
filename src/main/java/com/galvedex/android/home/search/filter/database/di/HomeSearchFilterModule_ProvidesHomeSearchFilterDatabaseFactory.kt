/*
 * Wraps the module's database method in Dagger's Factory interface. The constructor stores one
 * Provider per dependency plus the module instance, without resolving anything. Calling get()
 * resolves every provider at that moment and passes the values to the static
 * providesHomeSearchFilterDatabase, which calls the module and rejects a null result. The factory
 * keeps no built instance, so each get() produces a new database unless whoever holds the factory
 * caches the result. Callers that already hold resolved values can call the static method directly
 * and skip the Provider layer.
 */
package com.galvedex.android.home.search.filter.database.di

import android.app.Application
import com.galvedex.android.data.persistence.converter.IntegerRangeConverter
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.data.persistence.converter.MapConverter
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.SetConverter
import com.galvedex.android.data.persistence.converter.ZGeoClipRegionConverter
import com.galvedex.android.data.persistence.converter.ZGeoPointConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import com.galvedex.android.home.search.filter.database.HomeSearchFilterDatabase
import com.galvedex.android.home.search.filter.database.migration.HomeSearchFilterMigration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
/**
 * Each dependency is held as a Provider, so its lookup is deferred until get() and repeated on
 * every call. The migrations Provider yields a Set<HomeSearchFilterMigration>, which matches the
 * wildcard-suppressed set type the module method takes.
 */
public class HomeSearchFilterModule_ProvidesHomeSearchFilterDatabaseFactory(
    private val module: HomeSearchFilterModule,
    private val application: Provider<Application>,
    private val integerRangeConverter: Provider<IntegerRangeConverter>,
    private val listConverter: Provider<ListConverter>,
    private val mapConverter: Provider<MapConverter>,
    private val regionTypeConverter: Provider<RegionTypeConverter>,
    private val setConverter: Provider<SetConverter>,
    private val zGeoClipRegionConverter: Provider<ZGeoClipRegionConverter>,
    private val zGeoPointConverter: Provider<ZGeoPointConverter>,
    private val zGeoRectConverter: Provider<ZGeoRectConverter>,
    private val migrations: Provider<Set<HomeSearchFilterMigration>>,
) : Factory<HomeSearchFilterDatabase> {
    /**
     * All ten providers are resolved in parameter order on every call. If a converter's provider
     * is unscoped, each get() may receive a fresh converter instance, and those instances are
     * passed straight into the Room builder.
     */
    public override fun get(): HomeSearchFilterDatabase =
        providesHomeSearchFilterDatabase(
            module,
            application.get(),
            integerRangeConverter.get(),
            listConverter.get(),
            mapConverter.get(),
            regionTypeConverter.get(),
            setConverter.get(),
            zGeoClipRegionConverter.get(),
            zGeoPointConverter.get(),
            zGeoRectConverter.get(),
            migrations.get(),
        )

    public companion object {
        // This function only wraps the given providers in a new factory and calls none of them.
        // Nothing is built until get() runs.
        @JvmStatic
        public fun create(
            module: HomeSearchFilterModule,
            application: Provider<Application>,
            integerRangeConverter: Provider<IntegerRangeConverter>,
            listConverter: Provider<ListConverter>,
            mapConverter: Provider<MapConverter>,
            regionTypeConverter: Provider<RegionTypeConverter>,
            setConverter: Provider<SetConverter>,
            zGeoClipRegionConverter: Provider<ZGeoClipRegionConverter>,
            zGeoPointConverter: Provider<ZGeoPointConverter>,
            zGeoRectConverter: Provider<ZGeoRectConverter>,
            migrations: Provider<Set<HomeSearchFilterMigration>>,
        ): HomeSearchFilterModule_ProvidesHomeSearchFilterDatabaseFactory =
            HomeSearchFilterModule_ProvidesHomeSearchFilterDatabaseFactory(module,
                application, integerRangeConverter, listConverter, mapConverter,
                regionTypeConverter, setConverter, zGeoClipRegionConverter, zGeoPointConverter,
                zGeoRectConverter, migrations)

        // Dagger's Preconditions.checkNotNull throws a NullPointerException with the given message
        // if the module returns null. Otherwise it returns the database unchanged, so a null never
        // reaches whatever receives the database.
        @JvmStatic
        public fun providesHomeSearchFilterDatabase(
            module: HomeSearchFilterModule,
            application: Application,
            integerRangeConverter: IntegerRangeConverter,
            listConverter: ListConverter,
            mapConverter: MapConverter,
            regionTypeConverter: RegionTypeConverter,
            setConverter: SetConverter,
            zGeoClipRegionConverter: ZGeoClipRegionConverter,
            zGeoPointConverter: ZGeoPointConverter,
            zGeoRectConverter: ZGeoRectConverter,
            migrations: Set<HomeSearchFilterMigration>,
        ): HomeSearchFilterDatabase =
            Preconditions.checkNotNull(module.providesHomeSearchFilterDatabase(
                    application,
                    integerRangeConverter,
                    listConverter,
                    mapConverter,
                    regionTypeConverter,
                    setConverter,
                    zGeoClipRegionConverter,
                    zGeoPointConverter,
                    zGeoRectConverter,
                    migrations,
                ), "Cannot return null from a non-@Nullable @Provides method")
    }
}
