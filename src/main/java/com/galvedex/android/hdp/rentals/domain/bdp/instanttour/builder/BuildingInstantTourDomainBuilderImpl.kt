/*
 * Maps a building's instant tour fragment onto BuildingInstantTourDomain by matching the tour type
 * and status strings against enum names. Anvil binds it as the app-scope
 * BuildingInstantTourDomainBuilder.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.instanttour.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInstantTourFragment
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain
import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.RentalInstantTourType
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import javax.inject.Inject

/**
 * Name matching is case-sensitive: "LIVE_VIDEO" gives LIVE_VIDEO, but "live_video" falls back to
 * IN_PERSON. A null rentalInstantTour makes the whole result null, not a default domain.
 */
@ContributesBinding(AppScope::class)
class BuildingInstantTourDomainBuilderImpl @Inject constructor() : BuildingInstantTourDomainBuilder {

    /**
     * Statuses other than REQUESTED and CONFIRMED map to null. A missing or unknown tour type
     * counts as an in-person tour.
     */
    override fun convertToDomain(data: BuildingInstantTourFragment): BuildingInstantTourDomain? =
        data.rentalInstantTour?.let { tour ->
            BuildingInstantTourDomain(
                tourId = tour.tourId,
                tourType = RentalInstantTourType.entries.firstOrNull { it.name == tour.tourType }
                    ?: RentalInstantTourType.IN_PERSON,
                schedulingStatus = SchedulingStatus.entries.firstOrNull { it.name == tour.schedulingStatus },
                startTime = tour.startTime,
                endTime = tour.endTime,
                durationMinutes = tour.durationMinutes,
            )
        }
}
