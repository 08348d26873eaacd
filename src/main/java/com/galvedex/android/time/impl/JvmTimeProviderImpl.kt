/*
 * Supplies TimeProvider with the running JVM's own clock and default time zone, and Anvil binds it
 * as the TimeProvider in AppScope. The interface's zoneId parameters default to currentZoneId(),
 * so calls that omit a zone use ZoneId.systemDefault() from here.
 */
package com.galvedex.android.time.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.time.TimeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.util.TimeZone
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class JvmTimeProviderImpl @Inject constructor() : TimeProvider {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * This instant also feeds the inherited currentLocalDateTime, which converts it into the
     * requested zone.
     */
    override fun currentInstant(): Instant {
        return Instant.now()
    }

    override fun currentTimeZone(): TimeZone {
        return TimeZone.getDefault()
    }

    override fun currentZoneId(): ZoneId {
        return ZoneId.systemDefault()
    }

    override fun currentLocalDate(zoneId: ZoneId): LocalDate {
        return LocalDate.now(zoneId)
    }

    override fun currentYear(zoneId: ZoneId): Year = Year.now(zoneId)
}
