/*
 * Supplies the application-wide Hilt bindings for the claimed-home feature: a Room database, a
 * persistence manager, two mappers, a repository and a displayed-home use case. The bindings chain
 * together: the database feeds the persistence manager, the mappers feed the repository, and the
 * repository, persistence manager and last-saved util feed the use case. Only the database,
 * persistence manager and the two utils are scoped with @Singleton. The mappers, repository and
 * use case are built anew for each injection.
 */
package com.galvedex.android.feature.claimhome.di

import android.app.Application

import androidx.room.Room

import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.ZoClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeDatabaseMigration
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManager
import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpPersistenceManagerImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCaseImpl
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.EquityEstimationCalculatorUtil
import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpLastSavedHomeUtil
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepositoryImpl
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.webservices.ZillowWebServiceClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ClaimHomesSingletonModule {

    @Singleton
    @Provides
    fun providesRtbpPersistenceManager(
        zillowWebServiceClient: ZillowWebServiceClient,
        rtbpHomeDatabase: RtbpHomeDatabase
    ): RtbpPersistenceManager {
        return RtbpPersistenceManagerImpl(zillowWebServiceClient, rtbpHomeDatabase)
    }

    @Singleton
    @Provides
    fun providesEquityEstimationCalculatorUtil(): EquityEstimationCalculatorUtil {
        // The type name is used as a value, so this returns a Kotlin object declaration, and every
        // injection site receives that same instance.
        return EquityEstimationCalculatorUtil
    }

    @Singleton
    @Provides
    fun providesRtbpLastSavedHomeUtil(): RtbpLastSavedHomeUtil {
        return RtbpLastSavedHomeUtil
    }

    /**
     * Creates the Room database that stores the RTBP home info,
     * with the migration from version 1 to 2.
     */
    @Provides
    @Singleton
    fun providesRtbpHomeDatabase(application: Application): RtbpHomeDatabase {
        // The third argument is the database file name. A database created under schema version 1
        // can only be opened under version 2 through the registered migration; without it Room
        // refuses to open the old file.
        return Room.databaseBuilder(
            application.applicationContext,
            RtbpHomeDatabase::class.java,
            "rtbp-home-database"
        ).apply {
            addMigrations(RtbpHomeDatabaseMigration.RTBP_HOME_DATABASE_MIGRATION_1_2)
        }.build()
    }

    /**
     * This binding is unscoped, so each injection creates a new mapper and calls useHighResImage
     * again at that moment. Both mappers pass the same fixedScreenSize and isForModalCard flags.
     */
    @Provides
    fun providesRtbpClaimedHomesMapper(zillowBaseApplication: ZillowBaseApplication): RtbpClaimedHomesMapper {
        return RtbpClaimedHomesMapper(
            useHighResImage = zillowBaseApplication.useHighResImage(fixedScreenSize = true, isForModalCard = true)
        )
    }

    @Provides
    fun providesZoClaimedHomesMapper(zillowBaseApplication: ZillowBaseApplication): ZoClaimedHomesMapper {
        return ZoClaimedHomesMapper(
            useHighResImage = zillowBaseApplication.useHighResImage(fixedScreenSize = true, isForModalCard = true)
        )
    }

    /**
     * The repository receives the claim-home manager together with both mappers.
     */
    @Provides
    fun provideClaimedHomeRepository(
        claimedHomesManager: ClaimHomeManagerInterface,
        rtbpClaimedHomesMapper: RtbpClaimedHomesMapper,
        zoClaimedHomesMapper: ZoClaimedHomesMapper
    ): ClaimedHomeRepository {
        return ClaimedHomeRepositoryImpl(claimedHomesManager, rtbpClaimedHomesMapper, zoClaimedHomesMapper)
    }

    /**
     * Each injection builds a new use case, but the persistence manager and last-saved util it
     * receives are the shared singletons.
     */
    @Provides
    fun provideRtbpDisplayedHomeUseCase(
        rtbpLastSavedHomeUtil: RtbpLastSavedHomeUtil,
        claimedHomeRepository: ClaimedHomeRepository,
        rtbpPersistenceManager: RtbpPersistenceManager
    ): RtbpDisplayedHomeUseCase {
        return RtbpDisplayedHomeUseCaseImpl(
            rtbpLastSavedHomeUtil,
            claimedHomeRepository,
            rtbpPersistenceManager
        )
    }
}
