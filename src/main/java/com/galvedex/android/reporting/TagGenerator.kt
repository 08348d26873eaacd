package com.galvedex.android.reporting

import java.security.MessageDigest
import javax.inject.Inject

/**
 * Shortens tag keys that are too long for the crash-reporting service. The same key always gives
 * the same short key: its start, then a hash of the whole key.
 */
class TagGenerator @Inject constructor() {

    fun generate(tag: String, maxLength: Int): String {
        if (tag.length <= maxLength) return tag
        val digest = MessageDigest.getInstance("SHA-1").digest(tag.toByteArray(Charsets.UTF_8))
        val hash = digest.take(HASH_BYTES).joinToString("") { "%02x".format(it) }
        val prefixLength = (maxLength - hash.length - 1).coerceAtLeast(0)
        return if (prefixLength == 0) hash.take(maxLength) else tag.take(prefixLength) + "_" + hash
    }

    private companion object {
        const val HASH_BYTES = 4
    }
}
