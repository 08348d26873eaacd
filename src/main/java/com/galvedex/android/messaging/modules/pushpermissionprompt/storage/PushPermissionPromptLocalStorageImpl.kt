/*
 * Each getter maps the store's whole preferences snapshot down to one key, and each setter edits
 * that one key. dataStore.data emits on any change to the file, so a getter's flow also re-emits
 * its unchanged value when another key is written.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.storage

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the prompt's counts and time in one preferences store file for the app; each value reads
 * 0 until it is first set.
 */
@Singleton
@ContributesBinding(AppScope::class)
class PushPermissionPromptLocalStorageImpl @Inject constructor(
    application: Application,
) : PushPermissionPromptLocalStorage {
    /**
     * DataStore allows one active instance per file in a process, so this store must only be
     * created through the singleton.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { application.preferencesDataStoreFile("push_permission_prompt_data_store") },
    )

    /**
     * These key names are what is saved on disk; renaming one makes its stored value read as 0.
     */
    private val attemptCountKey = intPreferencesKey("attempt_count")
    private val lastPromptTimestampKey = longPreferencesKey("last_prompt_timestamp")
    private val zimOpensSinceLastPromptKey = intPreferencesKey("zim_opens_since_last_prompt")

    override fun getAttemptCountFlow(): Flow<Int> =
        dataStore.data.map { it[attemptCountKey] ?: 0 }

    override fun getLastPromptTimestampFlow(): Flow<Long> =
        dataStore.data.map { it[lastPromptTimestampKey] ?: 0L }

    override fun getZimOpensSinceLastPromptFlow(): Flow<Int> =
        dataStore.data.map { it[zimOpensSinceLastPromptKey] ?: 0 }

    override suspend fun setAttemptCount(count: Int) {
        // edit suspends until the change is written. Setting the count and the timestamp takes two
        // separate edits, so a collector can see one updated without the other.
        dataStore.edit { it[attemptCountKey] = count }
    }

    override suspend fun setLastPromptTimestamp(timestamp: Long) {
        dataStore.edit { it[lastPromptTimestampKey] = timestamp }
    }

    override suspend fun setZimOpensSinceLastPrompt(count: Int) {
        dataStore.edit { it[zimOpensSinceLastPromptKey] = count }
    }
}
