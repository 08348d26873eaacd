/*
 * Supplies the climate data module for the showcase hub-and-spoke page by turning the property's
 * climate data result into a module list. Anvil adds this resolver to the app-scoped
 * ShowcaseModuleResolver multibinding under the CLIMATE_DATA key. resolve first checks for a new
 * construction domain, then asks ClimateDataModuleFactory to build the module, passing the climate
 * risk v3 experiment flag.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
@ShowcaseModuleKey(ShowcaseModule.CLIMATE_DATA)
class ClimateDataResolver @Inject constructor(
    private val climateDataModuleFactory: ClimateDataModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Only a Success whose part is a ShowcaseNewConDomain counts here. Loading, Error, a
        // missing key or a Success holding another type all give null, so a new construction part
        // that is still loading does not block this module.
        val showcaseNewConDomain = when (val result = propertyDomain.domainPartResults[ShowcaseNewConDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseNewConDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Not resolved for listings that carry a showcase new construction domain
        if (showcaseNewConDomain != null) return null

        // The type argument is erased at runtime, so this cast checks only that the entry is a
        // DomainPartResult. A missing key gives null, and then the factory is skipped.
        val domainResult = propertyDomain.domainPartResults[ClimateDataDomain::class.defaultIdentifier()] as? DomainPartResult<ClimateDataDomain>
        return domainResult
            ?.let { climateDataModuleFactory.create(it, forSaleHdpExperiments.isClimateRiskV3Enabled()) }
            .toListOrNull()
    }
}
