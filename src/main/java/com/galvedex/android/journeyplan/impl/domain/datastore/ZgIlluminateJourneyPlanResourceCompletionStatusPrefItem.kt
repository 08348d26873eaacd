package com.galvedex.android.journeyplan.impl.domain.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The journey-plan resources the signed-in user completed while the plan was kept on the device:
 * one boolean preference per resource id, under keys scoped to the user's zuid
 * ("<zuid>|resource|<id>"). The backend migration reads them once and then clears them.
 */
class ZgIlluminateJourneyPlanResourceCompletionStatusPrefItem(
    private val dataStore: DataStore<Preferences>,
    private val zuid: () -> String,
) {
    private val keyPrefix: String
        get() = "${zuid()}|resource|"

    /** Resource id to completed flag, for the current user only. */
    val journeyPlanCompletionStatusStream: Flow<Map<Int, Boolean>> = dataStore.data
        .map { prefs ->
            val prefix = keyPrefix
            prefs.asMap().entries.mapNotNull { (key, value) ->
                val id = key.name.removePrefix(prefix).takeIf { key.name.startsWith(prefix) }?.toIntOrNull()
                if (id != null && value is Boolean) id to value else null
            }.toMap()
        }
        .distinctUntilChanged()

    suspend fun clearJourneyPlanResourceCompletionStatuses(resources: Set<Int>) {
        dataStore.edit { prefs -> resources.forEach { prefs.remove(key(it)) } }
    }

    private fun key(resourceId: Int): Preferences.Key<Boolean> = booleanPreferencesKey("$keyPrefix$resourceId")
}
