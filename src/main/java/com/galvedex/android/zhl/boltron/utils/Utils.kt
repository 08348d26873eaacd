/*
 * Converts between nested maps and flat maps keyed by dotted paths that begin with "root".
 * flattenMap recurses into sub-maps and builds the path as it goes. flattenToNested splits each
 * key, then insertValue walks down through getOrCreateNestedMap, creating any missing levels
 * before it stores the leaf.
 */
package com.galvedex.android.zhl.boltron.utils

typealias JsonFormat = Map<String, Any?>

/**
 * Example: {"a": {"b": 1}, "c": null} gives {"root.a.b": 1}. Null leaves and empty sub-maps add no
 * entry, so they are gone after a round trip.
 */
fun flattenMap(map: JsonFormat, parentKey: String = "root"): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    for ((key, value) in map) {
        val path = "$parentKey.$key"
        if (value is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            result.putAll(flattenMap(value as Map<String, Any>, path))
            continue
        }
        if (value != null) {
            result[path] = value
        }
    }
    return result
}

fun flattenToNested(flatMap: Map<String, Any>): JsonFormat =
    mutableMapOf<String, Any?>().apply {
        flatMap.forEach { (key, value) ->
            insertValue(this, key.splitKey(), value)
        }
    }

/**
 * drop(1) discards the first segment whatever it is, so only keys shaped like flattenMap's output
 * rebuild correctly.
 */
private fun String.splitKey(): List<String> = split(".").drop(1) // Remove "root"

private fun insertValue(root: MutableMap<String, Any?>, parts: List<String>, value: Any?) {
    var current = root
    parts.forEachIndexed { i, part ->
        if (i == parts.lastIndex) {
            current[part] = value
        } else {
            current = getOrCreateNestedMap(current, part)
        }
    }
}

private fun getOrCreateNestedMap(
    map: MutableMap<String, Any?>,
    key: String,
): MutableMap<String, Any?> {
    // If a non-map value already sits at this key, this throws. For example, "root.a" = 1 followed
    // by "root.a.b" = 2 gives "Conflict: key a is not a map".
    val nested = map.getOrPut(key) { mutableMapOf<String, Any?>() }
    @Suppress("UNCHECKED_CAST")
    return nested as? MutableMap<String, Any?>
        ?: error("Conflict: key $key is not a map")
}
