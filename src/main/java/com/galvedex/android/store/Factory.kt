package com.galvedex.android.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey

/**
 * A [ValueStore] for storing [Boolean] values for a specific key [name],
 * falling back to [defaultValue] if the value has not been previously stored.
 *
 * @param name The key name associated with the [Boolean] value.
 * @param defaultValue The default [Boolean] value to be used if not already stored at [name].
 *
 * @return A value store for storing & accessing [Boolean] values.
 */
fun DataStore<Preferences>.booleanValueStore(name: String, defaultValue: Boolean): ValueStore<Boolean> {
    // The key is built from the name alone, so stores of other types given the same name address
    // the same preferences entry. The default is returned on read when nothing is stored, and is
    // not written here.
    return NonNullValueStore(this, { booleanKey(it) }, name, defaultValue)
}

/**
 * A [ValueStore] for storing [Boolean] values for a specific key [name].
 *
 * @param name The key name associated with the [Boolean] value.
 *
 * @return A value store for storing & accessing [Boolean] values.
 */
fun DataStore<Preferences>.booleanValueStore(name: String): ValueStore<Boolean?> {
    // With no default, an absent entry reads as null, so callers can tell "never stored" apart
    // from any stored value.
    return NullableValueStore(this, { booleanKey(it) }, name)
}

/**
 * A [ValueStore] for storing [Int] values for a specific key [name],
 * falling back to [defaultValue] if the value has not been previously stored.
 *
 * @param name The key name associated with the [Int] value.
 * @param defaultValue The default [Int] value to be used if not already stored at [name].
 *
 * @return A value store for storing & accessing [Int] values.
 */
fun DataStore<Preferences>.intValueStore(name: String, defaultValue: Int): ValueStore<Int> {
    // As with the Boolean store, the default applies only while nothing is stored under this name.
    return NonNullValueStore(this, { intKey(it) }, name, defaultValue)
}

/**
 * A [ValueStore] for storing [Long] values for a specific key [name],
 * falling back to [defaultValue] if the value has not been previously stored.
 *
 * @param name The key name associated with the [Long] value.
 * @param defaultValue The default [Long] value to be used if not already stored at [name].
 *
 * @return A value store for storing & accessing [Long] values.
 */
fun DataStore<Preferences>.longValueStore(name: String, defaultValue: Long): ValueStore<Long> {
    return NonNullValueStore(this, { longKey(it) }, name, defaultValue)
}

/**
 * A [ValueStore] for storing [String] values for a specific key [name],
 * falling back to [defaultValue] if the value has not been previously stored.
 *
 * @param name The key name associated with the [String] value.
 * @param defaultValue The default [String] value to be used if not already stored at [name].
 *
 * @return A value store for storing & accessing [String] values.
 */
fun DataStore<Preferences>.stringValueStore(name: String, defaultValue: String): ValueStore<String> {
    // An empty string is a real stored value, distinct from the fallback default.
    return NonNullValueStore(this, { stringKey(it) }, name, defaultValue)
}

/**
 * A [ValueStore] for storing [String] values for a specific key [name].
 *
 * @param name The key name associated with the [String] value.
 *
 * @return A value store for storing & accessing [String] values.
 */
fun DataStore<Preferences>.stringValueStore(name: String): ValueStore<String?> {
    // Null means nothing is stored, which is different from a stored empty string.
    return NullableValueStore(this, { stringKey(it) }, name)
}

/**
 * A [ValueStore] for storing [Set]<[String]> values for a specific key [name],
 * falling back to [defaultValue] if the value has not been previously stored.
 *
 * @param name The key name associated with the [Set]<[String]> value.
 * @param defaultValue The default [Set]<[String]> value to be used if not already stored at [name].
 *
 * @return A value store for storing & accessing [Set]<[String]> values.
 */
fun DataStore<Preferences>.stringSetValueStore(
    name: String,
    defaultValue: Set<String>,
): ValueStore<Set<String>> {
    // When nothing is stored, the default set is returned as given. A stored empty set is returned
    // as empty and does not fall back.
    return NonNullValueStore(this, { stringSetKey(it) }, name, defaultValue)
}
