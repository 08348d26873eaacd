/*
 * Assembles the tour form domain model from community and property fragments behind an experiment
 * flag. The result is null when the flag is off, the community fragment is null or the variant
 * builder returns null. Otherwise the built variant is paired with tour schedules generated from
 * the community's hours sources.
 */
package com.galvedex.android.paidbuilderhdp.data.impl.tourform

import com.galvedex.android.newcon.tourform.data.helpers.TourScheduleProvider
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import com.galvedex.android.paidbuilderhdp.domain.tourform.PaidBuilderTourFormDomain
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactCommunityFragment
import com.galvedex.android.paidbuilderhdp.zggraph.fragment.NewConContactPropertyFragment

internal class PaidBuilderTourFormDomainBuilder(
    private val tourFormVariantDomainBuilder: TourFormVariantDomainBuilder,
    private val paidBuilderHdpExperiments: PaidBuilderHdpExperiments,
    private val tourScheduleProvider: TourScheduleProvider,
) {
    /**
     * This converts the community profile form data from a graphQl response model
     * to a domain model
     */
    suspend fun convertToDomain(
        communityFragment: NewConContactCommunityFragment?,
        propertyFragment: NewConContactPropertyFragment?,
    ): PaidBuilderTourFormDomain? {
        // This is checked first, so nothing is built while the experiment is off.
        if (!paidBuilderHdpExperiments.isNcNativeTourFormsEnabled()) return null

        val tourFormVariant = communityFragment?.let { community ->
            tourFormVariantDomainBuilder.build(community, propertyFragment)
        }

        // The community null check lets the compiler treat communityFragment as non-null in the
        // else branch.
        return if (communityFragment == null || tourFormVariant == null) {
            null
        } else {
            PaidBuilderTourFormDomain(
                tourFormVariant = tourFormVariant,
                tourSchedules = communityFragment.toTourFormHoursSources().let { tourFormHoursSources ->
                    tourScheduleProvider.generateTourSchedules(tourFormHoursSources)
                }
            )
        }
    }
}
