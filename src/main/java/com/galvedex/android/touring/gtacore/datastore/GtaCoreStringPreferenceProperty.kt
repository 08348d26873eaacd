/*
 * A delegate that maps a Kotlin String property onto one DataStore string key held by the owning
 * GtaCorePreferences. Reads go through getSafely with a default, and writes go through set.
 */
package com.galvedex.android.touring.gtacore.datastore

import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for getting / setting string preferences stored in the DataStore
 */
@StabilityInferred(parameters = 1)
internal class GtaCoreStringPreferenceProperty(
    private val key: String,
    private val default: String = ""
) : ReadWriteProperty<GtaCorePreferences, String> {

    /**
     * The property name is ignored, so the key string passed in alone decides which stored entry
     * is read. The default is returned when getSafely falls back.
     */
    override fun getValue(thisRef: GtaCorePreferences, property: KProperty<*>): String =
        thisRef.dataStore.getSafely(stringPreferencesKey(key), default)

    override fun setValue(thisRef: GtaCorePreferences, property: KProperty<*>, value: String) {
        thisRef.dataStore.set(stringPreferencesKey(key), value)
    }
}
