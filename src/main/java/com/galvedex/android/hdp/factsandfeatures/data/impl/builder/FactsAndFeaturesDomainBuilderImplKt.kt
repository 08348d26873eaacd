/*
 * Holds shared conversion helpers for the facts-and-features group builders.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Null entries are dropped and the rest are trimmed, so [" a", null, "b "] gives "a, b"; a null or
 * all-null list gives null, while [" "] gives "".
 */
internal fun List<String?>?.toDomainStr(): String? {
    return this
        ?.mapNotNull { it?.trim() }
        ?.takeIf { it.isNotEmpty() }
        ?.joinToString(", ")
}

/**
 * Only a Long is read as epoch milliseconds in the device's default zone; any other type, Int
 * included, gives null.
 */
internal fun Any?.toZonedDate(): ZonedDateTime? {
    return when (this) {
        is Long -> Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
        else -> null
    }
}
