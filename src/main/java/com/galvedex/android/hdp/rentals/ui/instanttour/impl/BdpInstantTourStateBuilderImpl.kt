package com.galvedex.android.hdp.rentals.ui.instanttour.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain
import com.galvedex.android.hdp.rentals.ui.instanttour.BdpInstantTourStateBuilder
import com.galvedex.android.hdp.rentals.ui.instanttour.RentalInstantTourState
import java.text.ParseException
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Date
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpInstantTourStateBuilderImpl @Inject constructor() : BdpInstantTourStateBuilder {

    /**
     * A tour that is neither requested nor confirmed offers a new instant tour. A booked tour
     * can be rescheduled until it ends (its end time, or its start plus its duration); after
     * that the renter is offered another one. A booked tour whose times don't parse counts as
     * upcoming.
     */
    override fun build(domain: BuildingInstantTourDomain): RentalInstantTourState {
        if (domain.schedulingStatus == null) {
            return RentalInstantTourState.INSTANT_TOUR
        }
        val tourEnd = domain.endTime?.toInstantOrNull()
            ?: domain.startTime?.toInstantOrNull()?.let { start ->
                domain.durationMinutes?.let { start.plusSeconds(it * SECONDS_PER_MINUTE) } ?: start
            }
        return if (tourEnd != null && tourEnd.isBefore(Instant.now())) {
            RentalInstantTourState.INSTANT_TOUR_CONTACT
        } else {
            RentalInstantTourState.INSTANT_TOUR_RESCHEDULE
        }
    }

    override fun getInstantTourStartDate(startTime: String?): Date {
        val instant = startTime?.toInstantOrNull()
            ?: throw ParseException("Unparseable instant tour start time: $startTime", 0)
        return Date.from(instant)
    }

    private fun String.toInstantOrNull(): Instant? =
        try {
            Instant.parse(this)
        } catch (e: DateTimeParseException) {
            null
        }

    private companion object {
        private const val SECONDS_PER_MINUTE = 60L
    }
}
