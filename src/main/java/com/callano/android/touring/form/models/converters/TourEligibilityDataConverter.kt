package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import javax.inject.Inject

/**
 * Builds a property's tour eligibility from the service's eligibility flag, tour type and
 * converted availabilities. Returns null when the tour type is absent or unknown; a missing flag
 * counts as not eligible and missing availabilities as none.
 */
class TourEligibilityDataConverter @Inject constructor() {

    fun convert(
        isPropertyTourEligible: Boolean?,
        tourType: String?,
        tourAvailability: List<ZgFormPropertyTourAvailabilityData>?,
    ): ZgFormEligibilityData? {
        val propertyTourType = tourType?.let { ZgFormPropertyTourType.find(it) } ?: return null
        return ZgFormEligibilityData(
            isTourEligible = isPropertyTourEligible == true,
            propertyTourType = propertyTourType,
            propertyTourTypeString = tourType,
            availabilityList = tourAvailability.orEmpty(),
        )
    }
}
