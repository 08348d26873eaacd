/*
 * Each provider passes a string resource key and a default to preferenceValueStore, which turns
 * them into a Boolean ValueStore. The store's values flow emits the current value and then each
 * later change to that one key. Its get and set go straight to the preferences. Favorite homes
 * nearby and open house default to true; the three saved-search light, sound and vibrate stores
 * default to false.
 */
package com.galvedex.android.notifications.impl.di

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.resources.R
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

const val FAVORITE_HOMES_NEARBY_VALUE_STORE = "favorite_homes_nearby_value_store"
const val OPEN_HOUSE_VALUE_STORE = "open_house_value_store"
const val SAVED_SEARCH_LIGHT_VALUE_STORE = "saved_search_light_value_store"
const val SAVED_SEARCH_SOUND_VALUE_STORE = "saved_search_sound_value_store"
const val SAVED_SEARCH_VIBRATE_VALUE_STORE = "saved_search_vibrate_value_store"

/**
 * The notification settings NotificationPreferencesImpl reports, as value stores over the default
 * shared preferences the settings screens write (PreferenceUtil), under the same keys and
 * defaults they read.
 */
@Module
@ContributesTo(AppScope::class)
object NotificationPreferencesModule {

    @Named(FAVORITE_HOMES_NEARBY_VALUE_STORE)
    @Provides
    fun providesFavoriteHomesNearbyValueStore(application: Application): ValueStore<Boolean> =
        application.preferenceValueStore(R.string.pref_key_favorite_home_nearby_notifications, true)

    @Named(OPEN_HOUSE_VALUE_STORE)
    @Provides
    fun providesOpenHouseValueStore(application: Application): ValueStore<Boolean> =
        application.preferenceValueStore(R.string.pref_key_open_house_notifications, true)

    @Named(SAVED_SEARCH_LIGHT_VALUE_STORE)
    @Provides
    fun providesSavedSearchLightValueStore(application: Application): ValueStore<Boolean> =
        application.preferenceValueStore(R.string.pref_key_saved_search_notification_light, false)

    @Named(SAVED_SEARCH_SOUND_VALUE_STORE)
    @Provides
    fun providesSavedSearchSoundValueStore(application: Application): ValueStore<Boolean> =
        application.preferenceValueStore(R.string.pref_key_saved_search_notification_sound, false)

    @Named(SAVED_SEARCH_VIBRATE_VALUE_STORE)
    @Provides
    fun providesSavedSearchVibrateValueStore(application: Application): ValueStore<Boolean> =
        application.preferenceValueStore(R.string.pref_key_saved_search_notification_vibrate, false)

    /**
     * The key string and the preferences instance are looked up once, when the store is built, and
     * then shared by values, get and set.
     */
    private fun Application.preferenceValueStore(
        @StringRes keyId: Int,
        defaultValue: Boolean,
    ): ValueStore<Boolean> {
        val key = getString(keyId)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        return object : ValueStore<Boolean> {
            override val values: Flow<Boolean> = callbackFlow {
                // The listener ignores writes to other keys and reads the new value back with the
                // same default, so a removed key reports the default again.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
                    if (changedKey == key) {
                        trySend(prefs.getBoolean(key, defaultValue))
                    }
                }
                // The current value is sent before any change arrives, so a new collector gets a
                // value at once even if the key never changes.
                trySend(preferences.getBoolean(key, defaultValue))
                // Android holds these listeners only weakly; the awaitClose lambda below captures
                // the listener, which keeps it reachable while the flow is collected.
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // Suspends until the collector cancels, then removes the listener so the
                // preferences stop calling into a finished flow.
                awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.distinctUntilChanged()

            // Reads straight from the preferences on the caller's thread; the first read can block
            // until the preference file has loaded.
            override suspend fun get(): Boolean = preferences.getBoolean(key, defaultValue)

            override suspend fun set(value: Boolean) {
                // apply updates memory at once and writes the disk in the background, so a get
                // right after set sees the new value and the values flow is notified of it.
                preferences.edit().putBoolean(key, value).apply()
            }
        }
    }
}
