package com.galvedex.android.messaging.impl.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The messaging preferences (onboarding tooltip, last processed realtime timetokens, intro cards
 * shown): one store file for the app.
 */
@Module
@ContributesTo(AppScope::class)
object MessagingDataStoreModule {
    @Provides
    @Singleton
    fun provideMessagingDataStore(application: Application): MessagingDataStore =
        MessagingDataStore(
            PreferenceDataStoreFactory.create(
                produceFile = { application.preferencesDataStoreFile("messaging_data_store") },
            ),
        )
}
