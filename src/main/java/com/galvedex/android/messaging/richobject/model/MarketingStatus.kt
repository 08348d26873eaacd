package com.galvedex.android.messaging.richobject.model

/**
 * A restricted listing's marketing status, read from the server's raw value. The schema names no
 * statuses yet, so every raw value, and a missing one, reads as [UNKNOWN].
 */
enum class MarketingStatus {
    UNKNOWN,
    ;

    companion object {
        fun fromString(value: String?): MarketingStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
