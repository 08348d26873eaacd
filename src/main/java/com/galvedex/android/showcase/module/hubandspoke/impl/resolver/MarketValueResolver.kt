/*
 * Decides whether the market value module appears for a property and builds it. resolve returns
 * null when the property holds a successful new-construction domain or has no home map item.
 * Otherwise it turns the market value result into a state through the state builder and hands that
 * state, the property and the map item to the module factory. Anvil contributes the class to the
 * app-scope multibinding of showcase module resolvers under the market value key.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.MARKET_VALUE)
class MarketValueResolver @Inject constructor(
    private val marketValueStateBuilder: MarketValueStateBuilder,
    private val marketValueModuleFactory: MarketValueModuleFactory,
) : ShowcaseModuleResolver {

    @Suppress("UNCHECKED_CAST")
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // The plain `as` to a nullable type gives null for a missing entry, and the `when` below
        // folds that null in with Loading and Error.
        val newConResult = propertyDomain.domainPartResults[defaultIdentifier(ShowcaseNewConDomain::class)]
            as DomainPartResult<DomainPart>?
        val newConDomain = when (newConResult) {
            is DomainPartResult.Success -> newConResult.domainPart as? ShowcaseNewConDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Not shown when the new-construction domain is present
        if (newConDomain != null) return null
        // This check runs after the new-construction check, so a property with new-construction
        // data returns null even when it has a map item.
        val homeMapItem = getHomeMapItem(propertyDomain) ?: return null
        // The safe cast only checks the DomainPartResult class, because the type argument is
        // erased at runtime. A result of the wrong class becomes null and yields no module.
        val marketValueResult = propertyDomain.domainPartResults[defaultIdentifier(MarketValueDomain::class)]
            as? DomainPartResult<MarketValueDomain>
        // Each step in the chain can end in null: a missing result, or a null from the builder or
        // the factory, leaves module null. The builder's lambda supplies the hero insight icon
        // color from the Constellation theme.
        val module = marketValueResult?.let { result ->
            marketValueStateBuilder.build(result) { Constellation.color.icon.express.insight.hero }
        }?.let { state ->
            marketValueModuleFactory.create(
                stateResult = state,
                propertyDomain = propertyDomain,
                homeMapItem = homeMapItem,
            )
        }
        // A null module is still passed to toListOrNull, which turns it into the method's result.
        return module.toListOrNull()
    }
}
