package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.webservices.hdp.core.PersonalizedCta
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment

/**
 * Turns the personalized call to action of an affordability estimate into its domain form.
 */
interface PersonalizedCtaDomainBuilder {
    fun convertToDomain(personalizedCtaData: AffordabilityEstimateFragment.PersonalizedCta): PersonalizedCta
}
