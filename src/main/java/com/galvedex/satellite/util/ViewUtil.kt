package com.galvedex.satellite.util

/**
 * Helpers for drawing message senders.
 */
object ViewUtil {

    /**
     * The first letters of the first and last words of a name, upper-cased: "Jane Q Doe" gives
     * "JD", "Jane" gives "J", a blank name gives "".
     */
    fun getInitials(name: String): String {
        val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return ""
        val first = words.first().first()
        val last = if (words.size > 1) words.last().first().toString() else ""
        return (first + last).uppercase()
    }
}
