/*
 * Builds sid, ssid and login_memento values from the cookie manager's cookies. Web and zm cookies
 * are merged into one list, and for each header a list of candidate names is tried in order.
 */
package com.galvedex.android.vow.impl.auth

import com.galvedex.android.cookie.manager.ZillowCookieManager

import javax.inject.Inject

import okhttp3.Cookie

/**
 * Utility class for extracting session headers from cookies
 */
class CookieSessionExtractor @Inject constructor(
    private val cookieManager: ZillowCookieManager
) {

    /**
     * Matching ignores case, so the "sid" and "SID" entries match the same cookies.
     */
    companion object {
        private val SID_COOKIE_NAMES = listOf("ZILLOW_SID", "sid", "SID")
        private val SSID_COOKIE_NAMES = listOf("ZILLOW_SSID", "ssid", "SSID")
        private val MEMENTO_COOKIE_NAMES = listOf("loginmemento", "login_memento", "loginMemento")
    }

    /**
     * Extract session headers from cookies
     * Returns headers with sid, ssid, and login_memento
     */
    fun extractSessionHeaders(): Map<String, String?> {
        return try {
            // Web cookies come first, so on a name clash the web cookie is found first.
            val allCookies = cookieManager.webCookies + cookieManager.zmCookies

            // Every key is present, with a null value when no candidate name yields a non-blank
            // cookie.
            mapOf(
                "sid" to findCookieValue(allCookies, SID_COOKIE_NAMES),
                "ssid" to findCookieValue(allCookies, SSID_COOKIE_NAMES),
                "login_memento" to findCookieValue(allCookies, MEMENTO_COOKIE_NAMES)
            )
        } catch (e: Exception) {
            // On any exception the map has no keys at all, rather than three null values.
            emptyMap()
        }
    }

    private fun findCookieValue(cookies: List<Cookie>, possibleNames: List<String>): String? {
        // Only the first cookie matching each name is checked; if it is blank, the next name is
        // tried. Example: ZILLOW_SID="" and sid="abc" give "abc".
        return possibleNames.firstNotNullOfOrNull { name ->
            cookies.firstOrNull { it.name.equals(name, ignoreCase = true) }?.value?.takeIf { it.isNotBlank() }
        }
    }
}
