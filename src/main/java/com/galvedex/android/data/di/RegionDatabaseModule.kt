/*
 * Provides the app-wide Room RegionDatabase, opened on the file name "region-database", with two
 * injected type converters registered on the builder.
 */
package com.galvedex.android.data.di

import android.app.Application
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.persistence.RegionDatabase
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
object RegionDatabaseModule {

    /**
     * Singleton-scoped, so one RegionDatabase on the "region-database" file is shared by every
     * injection in the app component.
     */
    @Provides
    @Singleton
    fun providesRegionDatabase(
        application: Application,
        regionTypeConverter: RegionTypeConverter,
        zGeoRectConverter: ZGeoRectConverter
    ): RegionDatabase {
        // addTypeConverter hands Room these injected instances instead of letting it construct
        // converters itself; Room needs an instance for every converter marked
        // @ProvidedTypeConverter that the database uses, and fails at runtime if one is missing.
        return Room.databaseBuilder(
            application.applicationContext,
            RegionDatabase::class.java,
            "region-database"
        )
            .addTypeConverter(regionTypeConverter)
            .addTypeConverter(zGeoRectConverter)
            .build()
    }
}
