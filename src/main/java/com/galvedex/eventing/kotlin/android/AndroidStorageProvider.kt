/*
 * Turns a client's application object into a Storage backed by one private shared-preferences
 * file, the same file for every storage it makes. Reads return null for a missing key; writes are
 * applied asynchronously.
 */
package com.galvedex.eventing.kotlin.android

import android.content.Context
import com.galvedex.eventing.analytics.core.Storage
import com.galvedex.eventing.analytics.core.StorageProvider

/**
 * Keeps a client's settings in the app's shared preferences.
 */
object AndroidStorageProvider : StorageProvider {
    private const val PREFERENCES_NAME = "zep_analytics"

    override fun createStorage(application: Any?): Storage {
        // Anything that is not a Context, null included, fails here with an
        // IllegalArgumentException naming the value.
        val context = requireNotNull(application as? Context) { "Zep needs an Android Context, got $application" }
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return object : Storage {
            override fun read(key: String): String? = preferences.getString(key, null)

            override fun write(key: String, value: String?) {
                // Removing on null keeps read's null meaning the key is absent.
                if (value == null) {
                    preferences.edit().remove(key).apply()
                } else {
                    preferences.edit().putString(key, value).apply()
                }
            }
        }
    }
}
