/*
 * Builds the app-wide Room database that stores home search filters and hands out its DAO through
 * dependency injection. The database method opens a file named "home-search-filter-database",
 * registers eight injected type-converter instances, adds every migration contributed to the
 * injected set, then builds. The DAO method is unscoped and asks that one database for its DAO on
 * each request, so all DAO users share the same underlying database.
 */
package com.galvedex.android.home.search.filter.database.di

import android.app.Application
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.persistence.converter.IntegerRangeConverter
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.data.persistence.converter.MapConverter
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.SetConverter
import com.galvedex.android.data.persistence.converter.ZGeoClipRegionConverter
import com.galvedex.android.data.persistence.converter.ZGeoPointConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import com.galvedex.android.home.search.filter.database.HomeSearchFilterDao
import com.galvedex.android.home.search.filter.database.HomeSearchFilterDatabase
import com.galvedex.android.home.search.filter.database.migration.HomeSearchFilterMigration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
public class HomeSearchFilterModule {
    /**
     * Singleton scope keeps one Room database per component, because separate instances of the
     * same file would not share Room's cache or invalidation tracking.
     * fallbackToDestructiveMigration(true) means that when Room finds no migration path between
     * the stored and current schema versions, it recreates the database and the saved filters are
     * lost instead of the app failing to open it.
     */
    @Provides
    @Singleton
    public fun providesHomeSearchFilterDatabase(
        application: Application,
        integerRangeConverter: IntegerRangeConverter,
        listConverter: ListConverter,
        mapConverter: MapConverter,
        regionTypeConverter: RegionTypeConverter,
        setConverter: SetConverter,
        zGeoClipRegionConverter: ZGeoClipRegionConverter,
        zGeoPointConverter: ZGeoPointConverter,
        zGeoRectConverter: ZGeoRectConverter,
        migrations: Set<@JvmSuppressWildcards HomeSearchFilterMigration>,
    ): HomeSearchFilterDatabase = Room.databaseBuilder(
        context = application.applicationContext,
        klass = HomeSearchFilterDatabase::class.java,
        name = "home-search-filter-database",
    )
        .fallbackToDestructiveMigration(true)
        .addTypeConverter(integerRangeConverter)
        .addTypeConverter(listConverter)
        .addTypeConverter(mapConverter)
        .addTypeConverter(regionTypeConverter)
        .addTypeConverter(setConverter)
        .addTypeConverter(zGeoClipRegionConverter)
        .addTypeConverter(zGeoPointConverter)
        .addTypeConverter(zGeoRectConverter)
        .apply {
            // The set comes from multibinding, so it may be empty. In that case no migrations are
            // added, and any version change falls through to the destructive fallback above.
            migrations.forEach {
                addMigrations(it)
            }
        }
        .build()

    /**
     * This method has no scope, so each injection calls homeSearchFilterDao() on the singleton
     * database instead of storing a DAO itself.
     */
    @Provides
    public fun providesHomeSearchFilterDao(
        database: HomeSearchFilterDatabase,
    ): HomeSearchFilterDao = database.homeSearchFilterDao()
}
