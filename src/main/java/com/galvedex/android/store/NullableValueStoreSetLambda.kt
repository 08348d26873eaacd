/*
 * Edit block for a nullable store: a non-null value is written under the store's key, while null
 * removes the key so later reads emit null.
 */
package com.galvedex.android.store

import androidx.datastore.preferences.core.MutablePreferences

internal class NullableValueStoreSetLambda<T>(
    private val value: T?,
    private val store: NullableValueStore<T>
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        value?.let {
            preferences[store.key] = it
        } ?: run {
            preferences.remove(store.key)
        }
    }
}
