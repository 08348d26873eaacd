package com.galvedex.android.experimentation.impl.split.storage

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.galvedex.android.experimentation.FeatureFlag
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * Locally stored flag overrides: one store for the treatment values and one for the configs, both
 * keyed by trial name. [prefix] keeps the stores of different clients apart.
 */
class FeatureFlagOverridesStorage @AssistedInject constructor(
    application: Application,
    @Assisted prefix: String,
) {

    @AssistedFactory
    interface Factory {
        fun create(prefix: String): FeatureFlagOverridesStorage
    }

    private val valueStore: DataStore<Preferences> = dataStore(application, "${prefix}feature_flag_overrides")
    private val configStore: DataStore<Preferences> = dataStore(application, "${prefix}feature_flag_override_configs")

    /**
     * The overridden treatment and config of [featureFlag], or null when its treatment is not
     * overridden.
     */
    suspend fun getOverrideValue(featureFlag: FeatureFlag<*>): Pair<String, String?>? {
        val key = stringPreferencesKey(featureFlag.trialName)
        val value = valueStore.data.first()[key] ?: return null
        val config = configStore.data.first()[key]?.takeIf { it.isNotEmpty() }
        return Pair(value, config)
    }

    /**
     * Every flag that has a stored override.
     */
    suspend fun getAllOverrides(): Set<FeatureFlag<String>> =
        valueStore.data.first().asMap().keys.map { FeatureFlagWrapper(it.name) }.toSet()

    suspend fun overrideFlag(featureFlag: FeatureFlag<*>, value: String, config: String?) {
        valueStore.edit { overrideFlagEdit1(it, featureFlag, value) }
        if (config != null) {
            configStore.edit { overrideFlagEdit2(it, featureFlag, config) }
        } else {
            configStore.edit { clearFlagOverrideEdit2(it, featureFlag) }
        }
    }

    suspend fun clearFlagOverride(featureFlag: FeatureFlag<*>) {
        valueStore.edit { clearFlagOverrideEdit1(it, featureFlag) }
        configStore.edit { clearFlagOverrideEdit2(it, featureFlag) }
    }

    suspend fun clearAllOverrides() {
        valueStore.edit { clearAllOverridesEdit1(it) }
        configStore.edit { clearAllOverridesEdit2(it) }
    }

    private companion object {
        // DataStore allows one instance per file in a process, so stores are shared by file name.
        private val stores = mutableMapOf<String, DataStore<Preferences>>()

        fun dataStore(application: Application, name: String): DataStore<Preferences> = synchronized(stores) {
            stores.getOrPut(name) {
                PreferenceDataStoreFactory.create { application.preferencesDataStoreFile(name) }
            }
        }
    }
}
