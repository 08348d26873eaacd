package com.callano.android.touring.repo

// Equality and hash code are based on the message only.
class ZgGraphPartialResponseException(message: String?) : Exception(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Cause and stack trace are ignored, and two null messages count as equal.
        return other is ZgGraphPartialResponseException && message == other.message
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }
}
