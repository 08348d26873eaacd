/*
 * Turns a tour-eligibility GraphQL fragment into ZgFormEligibilityData for the touring form. Each
 * availability slot is mapped by one converter, and the collected list, with the eligibility flag
 * and tour type, goes to a second converter that produces the result.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragment
import com.callano.android.touring.form.models.converters.TourAvailabilityDataConverter
import com.callano.android.touring.form.models.converters.TourEligibilityDataConverter
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourEligibilityDomainBuilder @Inject constructor(
    private val tourAvailabilityConverter: TourAvailabilityDataConverter,
    private val tourEligibilityDataConverter: TourEligibilityDataConverter,
) : LegacyTourEligibilityDomainBuilder {

    override fun convertToDomain(
        data: TourEligibilityFragment,
    ): ZgFormEligibilityData? {
        // Without a tourEligibility object the method returns null and neither converter is
        // called.
        return data.tourEligibility?.let { tourEligibilityFragment ->
            var propertyTourAvailability: ArrayList<ZgFormPropertyTourAvailabilityData>? = null

            val tourAvailability = tourEligibilityFragment.propertyTourOptions?.tourAvailability
            // The list stays null when no availability was sent but becomes empty when slots were
            // sent and none converted, and the eligibility converter receives that difference.
            if (tourAvailability != null) {
                propertyTourAvailability = arrayListOf()
                // Entries the converter cannot map are skipped
                for (availability in tourAvailability) {
                    // A null slot is not skipped here; it reaches the converter as three null
                    // fields.
                    tourAvailabilityConverter.convert(
                        availability?.date,
                        availability?.times,
                        availability?.status,
                    )?.let { propertyTourAvailability.add(it) }
                }
            }

            tourEligibilityDataConverter.convert(
                tourEligibilityFragment.isPropertyTourEligible,
                tourEligibilityFragment.propertyTourOptions?.tourType,
                propertyTourAvailability,
            )
        }
    }
}
