package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.domain.SchoolsDomain
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

/**
 * Resolver for the Schools module.
 * Shows Schools module if feature enabled AND schools data available.
 * @property schoolsModuleFactory factory for creating schools modules
 * @property schoolsExperiments experiments for schools features
 */
@ContributesMultibinding(AppScope::class)
class SchoolsResolver @Inject constructor(
    private val schoolsModuleFactory: SchoolsModuleFactory,
    private val schoolsExperiments: SchoolsExperiments,
) : ShowcaseModuleResolver {

    /**
     * The flag is checked first, so the schools part is never read while the flag is off.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // CHECK FEATURE FLAG - Must be enabled for module to show
        if (!schoolsExperiments.isSchoolsDataEnabled()) return null

        // BASE CONDITION - Requires schools data
        @Suppress("UNCHECKED_CAST")
        val schoolsDomain =
            propertyDomain.domainPartResults[defaultIdentifier<SchoolsDomain>()] as? DomainPartResult<SchoolsDomain>

        // The cast checks only for DomainPartResult, so a non-Success result also reaches the
        // factory, together with the whole property domain.
        return schoolsDomain
            ?.let { schools -> schoolsModuleFactory.create(schoolsDomain = schools, propertyDomain = propertyDomain) }
            .toListOrNull()
    }
}
