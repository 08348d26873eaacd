package com.galvedex.android.hdp.framework.ui.event

import android.net.Uri
import org.json.JSONObject

/**
 * A value handed to a spoke through the "extras" argument of its navigation route.
 */
sealed class SpokeNavArg {
    data class StringArg(val value: String) : SpokeNavArg()
}

/**
 * Encodes the extra params of [LaunchHdpSpoke] as the query value of a spoke route; each value is
 * carried as its string form. [toSpokeArgMap] reads it back.
 */
fun Map<String, Any?>.toNavParam(): String {
    val json = JSONObject()
    forEach { (key, value) -> if (value != null) json.put(key, value.toString()) }
    return Uri.encode(json.toString())
}

/**
 * Reads the "extras" route argument written by [toNavParam]; a blank or unreadable value gives an
 * empty map.
 */
fun String.toSpokeArgMap(): Map<String, SpokeNavArg> {
    if (isBlank()) return emptyMap()
    val json = runCatching { JSONObject(this) }.getOrNull() ?: return emptyMap()
    return json.keys().asSequence().associateWith { key -> SpokeNavArg.StringArg(json.optString(key)) }
}
