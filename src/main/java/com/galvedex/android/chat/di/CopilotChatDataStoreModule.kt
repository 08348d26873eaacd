/*
 * Supplies, for the app scope, one Preferences DataStore kept in a file named
 * copilot_chat_data_store and a Boolean value store built on it under the key
 * used_buyability_copilot_chat. The value-store provider asks for the DataStore by the same @Named
 * qualifier that the DataStore provider declares, so the two names must stay in step or the graph
 * will not resolve.
 */
package com.galvedex.android.chat.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.store.booleanValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
class CopilotChatDataStoreModule {
    /**
     * Unscoped, so each injection builds a new ValueStore over the one shared DataStore, with
     * false passed as its default.
     */
    @Named("used_buyability_copilot_chat")
    @Provides
    fun providesCopilotChatBuyAbilityUsageBooleanValueStore(@Named("copilot_chat_data_store") dataStore: DataStore<Preferences>): ValueStore<Boolean> = dataStore.booleanValueStore("used_buyability_copilot_chat", false)

    @Named("copilot_chat_data_store")
    @Provides
    @Singleton
    fun providesCopilotChatDataStore(application: Application): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        // A corrupted file is replaced with empty preferences instead of failing.
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        },
        produceFile = {
            application.preferencesDataStoreFile("copilot_chat_data_store")
        }
    )
}
