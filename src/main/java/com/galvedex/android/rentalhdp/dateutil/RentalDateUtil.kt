package com.galvedex.android.rentalhdp.dateutil

import java.time.LocalDateTime

/**
 * Formats tour times for the rental HDP as a day label plus a time.
 */
interface RentalDateUtil {
    fun formatDateTime(dateTime: LocalDateTime, abbreviate: Boolean): String
}
