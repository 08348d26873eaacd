/*
 * Declares the contract for availability and listing details of floor plans and single units. It
 * covers availability text and a nullable availability value, formatting an availableFrom string
 * with a date pattern, an availability check, and mapping raw listing and student-housing values
 * to app types.
 */
package com.galvedex.android.bdp.floorPlans.usecase

import com.galvedex.android.bdp.floorPlans.data.UnitListingType
import com.galvedex.android.bdp.floorPlans.data.UnitStudentHousingType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType

interface BdpUnitUseCase {
    /**
     * Overloaded: this form takes a whole floor plan, and the next form takes one unit, with a
     * refresh flag that has no default.
     */
    fun getUnitAvailabilityText(floorPlan: BdpFloorPlanDomain): String?

    fun getUnitAvailabilityText(
        unit: BdpUnitDomain,
        isUnitPickerRefreshEnabled: Boolean
    ): String?

    fun getUnitAvailabilityTextV2(floorPlan: BdpFloorPlanDomain): String?

    /**
     * Returns unit's availability, nullable.
     */
    fun getAvailabilityV2(
        floorPlan: BdpFloorPlanDomain? = null,
        unit: BdpUnitDomain? = null
    ): Long?

    fun getUnitAvailableDate(
        availableFrom: String?,
        dateFormatPattern: String = "MM-dd-yyyy",
        isUnitPickerRefreshEnabled: Boolean = false
    ): String?

    fun isUnitAvailable(availableFrom: String?): Boolean

    /**
     * Accepts a null listing type string but must always return a non-null UnitListingType.
     */
    fun getUnitListingType(listingType: String?): UnitListingType

    /**
     * Maps the GraphQL StudentHousingType to the app's type; both the input and the result may be
     * null.
     */
    fun convertToUnitStudentHousingType(type: StudentHousingType?): UnitStudentHousingType?
}
