/*
 * Supplies the price and tax history module for the showcase hub-and-spoke page, registered
 * through Anvil in the app-scoped ShowcaseModuleResolver multibinding under the HISTORY key.
 * resolve has two early exits: it returns null when a new construction domain loaded successfully,
 * and again when the property has no home map item. Otherwise it builds state from the
 * PriceAndTaxHistoryHubDomain result and passes that state, the whole property domain and the home
 * map item to the module factory.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
@ShowcaseModuleKey(ShowcaseModule.HISTORY)
class HistoryResolver @Inject constructor(
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Loading, Error and absent results all map to null, so only a successfully loaded new
        // construction part stops the history module.
        val showcaseNewConDomain = when (val result = propertyDomain.domainPartResults[ShowcaseNewConDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseNewConDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Not resolved for listings that carry a showcase new construction domain
        if (showcaseNewConDomain != null) return null
        // Without a home map item, resolve returns null even when a history result is present,
        // because the factory call below needs that item.
        val homeMapItem = propertyDomain.getHomeMapItem() ?: return null
        val domainResult = propertyDomain.domainPartResults[PriceAndTaxHistoryHubDomain::class.defaultIdentifier()] as? DomainPartResult<PriceAndTaxHistoryHubDomain>

        return domainResult
            ?.let { priceAndTaxHistoryStateBuilder.build(it) }
            ?.let { priceAndTaxHistoryModuleFactory.create(it, propertyDomain, homeMapItem) }
            .toListOrNull()
    }
}
