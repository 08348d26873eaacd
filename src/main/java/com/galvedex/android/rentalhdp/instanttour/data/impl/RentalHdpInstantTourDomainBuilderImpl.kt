/*
 * Maps the instant-tour GraphQL fragment for a rental listing into RentalHdpInstantTourDomain.
 * convertToDomain reads the flags directly and delegates nested parts to private helpers: the
 * requested tour, the confirmation type taken from the first sidecar listing's configurations, and
 * the earliest available slot. Time strings pass through toZonedLocalDateTime, which reports parse
 * or zone failures to errorReporter and returns null instead of throwing.
 */
package com.galvedex.android.rentalhdp.instanttour.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpInstantTourFragment
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.domain.ConfirmationType
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.RequestedTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.reporting.ErrorReporter
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RentalHdpInstantTourDomainBuilderImpl @Inject constructor(
    private val errorReporter: ErrorReporter
) : RentalHdpInstantTourDomainBuilder {

    /**
     * A null isInstantTourEnabled counts as false. isZrmTour is true when any configuration of the
     * first sidecar listing has provider ZRM in any letter case, and false when the chain or the
     * list is missing.
     */
    override fun convertToDomain(data: RentalHdpInstantTourFragment) =
        RentalHdpInstantTourDomain(
            isInstantTour = data.isInstantTourEnabled == true,
            listingAlias = data.providerListingID,
            requestedTourDomain = buildRequestedTourDomain(data.rentalInstantTour),
            tourConfirmationType = buildTourConfirmationType(
                data.odpPropertyModels?.rentalsSidecar?.rentalsSidecarListings?.firstOrNull()
                    ?.tourSchedulingPayload?.instantTourConfigurations
            ),
            nextAvailableTour = data.rentalAvailableTourTimes?.nextAvailableTour(),
            isZrmTour = data.odpPropertyModels?.rentalsSidecar?.rentalsSidecarListings?.firstOrNull()
                ?.tourSchedulingPayload?.instantTourConfigurations?.any { it?.provider.equals("ZRM", ignoreCase = true) } ?: false
        )

    /**
     * startTime is set only when both startTime and zoneId are present and parse. A status that is
     * not an exact key of schedulingStatusMap, or is null, leaves schedulingStatus null.
     */
    private fun buildRequestedTourDomain(data: RentalHdpInstantTourFragment.RentalInstantTour?): RequestedTourDomain? =
        data?.let {
            RequestedTourDomain(
                startTime = it.startTime?.let { startTime ->
                    it.zoneId?.let { zoneId -> startTime.toZonedLocalDateTime(zoneId) }
                },
                tourId = it.tourId,
                schedulingStatus = schedulingStatusMap[data.schedulingStatus]
            )
        }

    private fun buildTourConfirmationType(data: List<RentalHdpInstantTourFragment.InstantTourConfiguration?>?): ConfirmationType {
        val configurations = data?.filterNotNull()

        // INSTANT takes priority over landlord confirmation. Configurations of [landlordConfirm,
        // null] give INSTANT because a null type counts as instant, while [landlordConfirm] alone
        // gives LANDLORD_CONFIRM.
        if (configurations?.any { it.confirmationType == null || it.confirmationType == "instant" } == true) {
            return ConfirmationType.INSTANT
        }

        if (configurations?.any { it.confirmationType == "landlordConfirm" } == true) {
            return ConfirmationType.LANDLORD_CONFIRM
        }

        // Null or empty input, or only unrecognised types, also fall back to INSTANT.
        return ConfirmationType.INSTANT
    }

    /**
     * Pairs each time with its entry's zone, dropping entries without times or zone and times that
     * fail to parse. It then returns the smallest resulting LocalDateTime, or null when none
     * remain.
     */
    private fun List<RentalHdpInstantTourFragment.RentalAvailableTourTime?>.nextAvailableTour() =
        this.mapNotNull { tour ->
            tour?.let {
                it.availableTimes?.filterNotNull()?.let { availableTimes ->
                    it.zoneId?.let { zoneId ->
                        availableTimes to zoneId
                    }
                }
            }
        }
            .flatMap { (times, zoneId) ->
                times.map { it to zoneId }
            }
            .mapNotNull { (time, zoneId) -> time.toZonedLocalDateTime(zoneId) }
            .minOrNull()

    // Parses an ISO instant and converts it to the local time of the given zone.
    private fun String.toZonedLocalDateTime(zoneId: String): LocalDateTime? =
        try {
            LocalDateTime.ofInstant(
                Instant.from(DateTimeFormatter.ISO_INSTANT.parse(this)),
                ZoneId.of(zoneId)
            )
        } catch (e: DateTimeException) {
            errorReporter.logException(e)
            null
        }

    private companion object {
        /**
         * Keys are matched case-sensitively against the raw schedulingStatus string.
         */
        private val schedulingStatusMap = mapOf(
            "REQUESTED" to SchedulingStatus.REQUESTED,
            "CONFIRMED" to SchedulingStatus.CONFIRMED,
        )
    }
}
