package com.galvedex.android.gaussiansplat.network.debug

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Network options of the splat download, kept in the app's preferences: the HTTP client reads them
 * when it is built, so a change takes effect once the app restarts.
 */
class GaussianSplatNetworkOptions @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /** Whether splat files are kept in the HTTP cache between downloads. */
    var httpCache: Boolean
        get() = sharedPreferences.getBoolean(KEY_HTTP_CACHE, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_HTTP_CACHE, value).apply()

    private companion object {
        const val KEY_HTTP_CACHE = "gaussian_splat_http_cache"
    }
}
