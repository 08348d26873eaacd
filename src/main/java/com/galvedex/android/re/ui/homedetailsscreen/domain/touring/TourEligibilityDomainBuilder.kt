/*
 * Converts a tour-eligibility query fragment into form eligibility data in two steps: each tour
 * availability entry is converted on its own, and the resulting list is then passed with the
 * eligibility flag and tour type to a second converter. Both converters are injected, and the
 * class is bound in the app scope as the legacy builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.touring

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment
import com.callano.android.touring.form.models.converters.LegacyTourEligibilityDomainBuilder
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourEligibilityDomainBuilder @Inject constructor(
    private val tourAvailabilityConverter: TourAvailabilityDataConverter,
    private val tourEligibilityDataConverter: TourEligibilityDataConverter,
) : LegacyTourEligibilityDomainBuilder {
    /**
     * Returns null when the fragment has no tour eligibility; otherwise it returns whatever the
     * eligibility converter produces.
     */
    override fun convertToDomain(data: TourEligibilityFragment): ZgFormEligibilityData? {
        val tourEligibility = data.tourEligibility
        // The availability list stays null when the tour options or their list are missing; null
        // entries still reach the converter, with null date, times and status. Entries the
        // converter turns into null are dropped, so three entries with one unconvertible yield a
        // list of two.
        return tourEligibility?.let { domain ->
            val tourAvailabilities: List<ZgFormPropertyTourAvailabilityData>? =
                domain.propertyTourOptions?.tourAvailability?.mapNotNull { tourAvailability ->
                    tourAvailabilityConverter.convert(
                        tourAvailability?.date,
                        tourAvailability?.times,
                        tourAvailability?.status
                    )
                }
            // The eligibility flag and tour type are passed as received and may be null.
            tourEligibilityDataConverter.convert(
                domain.isPropertyTourEligible,
                domain.propertyTourOptions?.tourType,
                tourAvailabilities,
            )
        }
    }
}
