/*
 * Provides push opt-in state for the app scope, which Anvil contributes it to. All of that state
 * is backed by one Preferences DataStore file. Each ValueStore provider wraps that DataStore under
 * its own key with a default value, covering time since the last prompt, an SRP opt-in flag, the
 * treatment version and the click source.
 */
package com.galvedex.android.pushoptin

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
import com.galvedex.android.store.longValueStore
import com.galvedex.android.store.stringValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@ContributesTo(scope = AppScope::class)
@Module
class PushOptInModule {

    @Named("push_opt_in_data_store")
    @Provides
    @Singleton
    fun providesPushOptInDataStore(application: Application): DataStore<Preferences> {
        // If the file cannot be read as preferences, it is replaced with empty preferences, so
        // reads start empty instead of failing.
        val corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
        // produceFile is a lambda, so the file location is resolved only when the DataStore first
        // needs it. preferencesDataStoreFile places the file under the application's datastore
        // directory.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            produceFile = {
                application.preferencesDataStoreFile(
                    "push_opt_in_data_store"
                )
            }
        )
    }

    @Named("pref_days_elapsed_since_last_prompt")
    @Provides
    fun providesLongValueStore(@Named("push_opt_in_data_store") dataStore: DataStore<Preferences>): ValueStore<Long> {
        // The key is "pref_days_elapsed_since_last_prompt" and the default is 0L.
        return dataStore.longValueStore("pref_days_elapsed_since_last_prompt", 0L)
    }

    @Named("has_seen_srp_opt_in")
    @Provides
    fun providesBooleanValueStore(@Named("push_opt_in_data_store") dataStore: DataStore<Preferences>): ValueStore<Boolean> {
        // The key is "has_seen_srp_opt_in" and the default is false.
        return dataStore.booleanValueStore("has_seen_srp_opt_in", false)
    }

    @Named("push_opt_in_treatment_version")
    @Provides
    fun providesVersionTreatmentValueStore(@Named("push_opt_in_data_store") dataStore: DataStore<Preferences>): ValueStore<String> {
        // The key is "push_opt_in_treatment_version" and the default is "VERSION_OFF".
        return dataStore.stringValueStore("push_opt_in_treatment_version", "VERSION_OFF")
    }

    @Named("push_opt_in_click_source")
    @Provides
    fun providesClickSourceValueStore(@Named("push_opt_in_data_store") dataStore: DataStore<Preferences>): ValueStore<String> {
        // The key is "push_opt_in_click_source" and the default is "SAVE". This store has the same
        // ValueStore<String> type as the treatment store.
        return dataStore.stringValueStore("push_opt_in_click_source", "SAVE")
    }
}
