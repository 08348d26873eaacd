/*
 * Builds the quick-view showcase module for a property from several parts of its PropertyDomain.
 * resolve needs a successfully loaded mappable item holding a HomeMapItem and a non-null
 * at-a-glance state, returning null when either is missing. Facts-and-features state is optional.
 * The factory combines both states with the domain and map item, and the result goes through
 * toListOrNull.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Contributed to the AppScope multibinding under the QUICK_VIEW key, so it is looked up by that
 * module key.
 */
@ContributesMultibinding(scope = AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.QUICK_VIEW)
class QuickViewResolver @Inject constructor(
    private val showcaseAtAGlanceStateBuilder: ShowcaseAtAGlanceStateBuilder,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val quickViewModuleFactory: QuickViewModuleFactory,
) : ShowcaseModuleResolver {
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        val mappableItemResult =
            propertyDomain
                .domainPartResults[ShowcaseMappableItemDomain::class.defaultIdentifier()]
        // Loading and Error are treated like an absent part, so a part that is still loading
        // yields no module from this call.
        val mappableItemDomain =
            when (mappableItemResult) {
                is DomainPartResult.Success -> mappableItemResult.domainPart as? ShowcaseMappableItemDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // A mappable item of any type other than HomeMapItem also ends resolve with null.
        val mapItem =
            mappableItemDomain?.mappableItem as? HomeMapItem
                ?: return null
        val atAGlanceState =
            showcaseAtAGlanceStateBuilder.build(propertyDomain)
                ?: return null
        // A missing part leaves this state null without ending resolve; any result that is
        // present, including Loading or Error, is passed to the builder.
        @Suppress("UNCHECKED_CAST")
        val factsAndFeaturesState =
            (
                propertyDomain
                    .domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()]
                    as? DomainPartResult<FactsAndFeaturesDomain>
            )?.let(factsAndFeaturesStateBuilder::build)

        return quickViewModuleFactory
            .create(
                state = QuickViewState(atAGlanceState, factsAndFeaturesState),
                propertyDomain = propertyDomain,
                homeMapItem = mapItem,
            ).toListOrNull()
    }
}
