package com.callano.android.touring.telemetry

/**
 * Telemetry custom data as plain strings (for a web view's custom data); the null entries are
 * left out.
 */
fun Map<String, Any?>.toStringMap(): Map<String, String> =
    entries.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
