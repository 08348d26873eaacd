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

@ContributesTo(AppScope::class)
@Module
object RegionDatabaseModule {

    /**
     * Unscoped, so each injection builds another RegionDatabase on the same "region-database"
     * file.
     */
    @Provides
    fun providesRegionDatabase(
        application: Application,
        regionTypeConverter: RegionTypeConverter,
        zGeoRectConverter: ZGeoRectConverter
    ): RegionDatabase {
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
