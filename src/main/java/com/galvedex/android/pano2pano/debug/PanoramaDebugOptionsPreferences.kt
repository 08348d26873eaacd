/*
 * Each debug option is a Boolean under its own preference key, read again on every get and false
 * while the key is unset. Setters write through put. current gathers all five into one
 * PanoramaDebugOptions snapshot, and changeFlow sends that snapshot again whenever one of the five
 * keys changes.
 */
package com.galvedex.android.pano2pano.debug

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The panorama debug options, kept in the app's preferences so they outlive the viewer.
 */
class PanoramaDebugOptionsPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    var onScreenOptions: Boolean
        get() = sharedPreferences.getBoolean(KEY_ON_SCREEN_OPTIONS, false)
        set(value) = put(KEY_ON_SCREEN_OPTIONS, value)

    var debugPanoramaColorsOnMap: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLORS_ON_MAP, false)
        set(value) = put(KEY_COLORS_ON_MAP, value)

    var debugHitZones: Boolean
        get() = sharedPreferences.getBoolean(KEY_HIT_ZONES, false)
        set(value) = put(KEY_HIT_ZONES, value)

    var debugPanoLocations: Boolean
        get() = sharedPreferences.getBoolean(KEY_PANO_LOCATIONS, false)
        set(value) = put(KEY_PANO_LOCATIONS, value)

    var allowClassC: Boolean
        get() = sharedPreferences.getBoolean(KEY_ALLOW_CLASS_C, false)
        set(value) = put(KEY_ALLOW_CLASS_C, value)

    /**
     * Reads all five preferences again on each access, so two calls differ if a write lands
     * between them.
     */
    val current: PanoramaDebugOptions
        get() = PanoramaDebugOptions(
            onScreenOptions = onScreenOptions,
            debugPanoramaColorsOnMap = debugPanoramaColorsOnMap,
            debugHitZones = debugHitZones,
            debugPanoLocations = debugPanoLocations,
            allowClassC = allowClassC,
        )

    /** The options now, then each time one of them changes. */
    fun changeFlow(): Flow<PanoramaDebugOptions> = callbackFlow {
        // Keys outside KEYS are ignored, so other preferences in the same file emit nothing.
        // trySend is used because a listener callback cannot suspend.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key in KEYS) trySend(current)
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener is registered before the first send, so a change in between is still sent.
        // distinctUntilChanged then drops any repeated identical snapshot.
        send(current)
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private fun put(key: String, value: Boolean) {
        // apply updates memory at once and writes to disk in the background, so a get straight
        // after sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    private companion object {
        const val KEY_ON_SCREEN_OPTIONS = "panorama_debug_on_screen_options"
        const val KEY_COLORS_ON_MAP = "panorama_debug_colors_on_map"
        const val KEY_HIT_ZONES = "panorama_debug_hit_zones"
        const val KEY_PANO_LOCATIONS = "panorama_debug_pano_locations"
        const val KEY_ALLOW_CLASS_C = "panorama_debug_allow_class_c"
        val KEYS = setOf(KEY_ON_SCREEN_OPTIONS, KEY_COLORS_ON_MAP, KEY_HIT_ZONES, KEY_PANO_LOCATIONS, KEY_ALLOW_CLASS_C)
    }
}
