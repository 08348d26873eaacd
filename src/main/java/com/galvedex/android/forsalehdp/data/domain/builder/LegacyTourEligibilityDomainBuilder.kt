/*
 * Contract for turning a tour eligibility fragment into form eligibility data, which may come back
 * null.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.zggraph.fragment.TourEligibilityFragment

interface LegacyTourEligibilityDomainBuilder {
    fun convertToDomain(data: TourEligibilityFragment): ZgFormEligibilityData?
}
