package com.galvedex.android.hdp.rentals.ui.specialoffers

import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOfferDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class SpecialOffersStateBuilderImplTest {

    private val today = LocalDate.of(2025, 5, 10)

    private val timeProvider = object : TimeProvider {
        override fun currentTimeMillis(): Long = 0L
        override fun currentInstant(): Instant = Instant.EPOCH
        override fun currentTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
        override fun currentZoneId(): ZoneId = ZoneId.of("UTC")
        override fun currentLocalDate(zoneId: ZoneId): LocalDate = today
        override fun currentYear(zoneId: ZoneId): Year = Year.of(today.year)
    }

    private val stringProvider = object : StringProvider {
        override fun getString(id: Int): String =
            if (id == R.string.special_offer_headline_fallback) "fallback" else "string $id"

        override fun getString(id: Int, vararg formatArgs: Any?): String =
            if (id == R.string.expiration_string) "expires ${formatArgs.single()}" else "string $id"
    }

    private val builder = SpecialOffersStateBuilderImpl(stringProvider, timeProvider)

    @Test
    fun `keeps only offers inside today's window with a description`() {
        val state = builder.build(
            SpecialOffersCollectionDomain(
                listOf(
                    // Starts tomorrow: left out.
                    SpecialOfferDomain("2025-05-11 00:00:00", null, "later", "d"),
                    // Ended yesterday: left out.
                    SpecialOfferDomain(null, "2025-05-09 23:59:59", "gone", "d"),
                    // No description: left out.
                    SpecialOfferDomain(null, null, "empty", " "),
                    // Both bounds today, inclusive; the headline falls back.
                    SpecialOfferDomain("2025-05-10 00:00:00", "2025-05-10 12:00:00", null, "today"),
                    // A date-only end cannot be parsed, so it neither excludes nor expires.
                    SpecialOfferDomain(null, "2025-05-01", "open", "always"),
                )
            )
        )

        assertEquals(
            listOf(
                SpecialOfferState("fallback", "today", "expires May 10, 2025"),
                SpecialOfferState("open", "always", null),
            ),
            state.specialOffers,
        )
    }
}
