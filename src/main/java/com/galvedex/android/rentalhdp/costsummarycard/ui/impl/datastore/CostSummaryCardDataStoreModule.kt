package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore

import android.app.Application
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The saved fee choices of the cost summary cards, one JSON file for the app.
 */
@Module
@ContributesTo(AppScope::class)
class CostSummaryCardDataStoreModule {

    /**
     * One DataStore may own a file within a process, so the store is shared app-wide.
     */
    @Provides
    @Singleton
    fun providesCostSummaryCardDataStore(application: Application): DataStore<CostSummaryCardPreferences> =
        DataStoreFactory.create(
            serializer = CostSummaryCardPreferencesSerializer,
            produceFile = { application.dataStoreFile("cost_summary_card_preferences.json") },
        )
}

/**
 * Reads and writes the preferences as JSON; an empty store holds no fee choices.
 */
object CostSummaryCardPreferencesSerializer : Serializer<CostSummaryCardPreferences> {
    override val defaultValue: CostSummaryCardPreferences =
        CostSummaryCardPreferences(costSummaryFeePreferences = persistentListOf())

    override suspend fun readFrom(input: InputStream): CostSummaryCardPreferences =
        try {
            Json.decodeFromString(CostSummaryCardPreferences.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Unreadable cost summary card preferences", e)
        }

    override suspend fun writeTo(t: CostSummaryCardPreferences, output: OutputStream) {
        output.write(Json.encodeToString(CostSummaryCardPreferences.serializer(), t).encodeToByteArray())
    }
}
