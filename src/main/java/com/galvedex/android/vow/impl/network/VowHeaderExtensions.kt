/*
 * Reads session and login values from a header map, each by a first key with a fallback key, and
 * joins the found ones into one cookie header.
 */
package com.galvedex.android.vow.impl.network

internal fun Map<String, String>.extractSidValue(): String? = get("ZILLOW_SID")
    ?: get("sid")

internal fun Map<String, String>.extractSsidValue(): String? = get("ZILLOW_SSID")
    ?: get("ssid")

internal fun Map<String, String>.extractLoginMementoValue(): String? = get("loginmemento")
    ?: get("login_memento")

internal fun Map<String, String>.buildCookieHeader(): String {
    val cookieParts = mutableListOf<String>()
    extractSidValue()?.let { cookieParts.add("ZILLOW_SID=$it") }
    extractSsidValue()?.let { cookieParts.add("ZILLOW_SSID=$it") }
    extractLoginMementoValue()?.let { cookieParts.add("loginmemento=$it") }
    // Missing values are skipped, and with none found the result is empty.
    return cookieParts.joinToString("; ")
}
