/*
 * Builds the paid builder facts and features hub-and-spoke module for a quick view. create first
 * puts together the spoke's module list from the quick view state and the property domain: facts
 * and features, an optional inline contact form and an optional attribution module, with spacers
 * between them. It then pairs that list with an at-a-glance hub module and two titles. The hub's
 * show-more link and the spoke's navigation destination share one route key, so opening the spoke
 * from the hub leads to this list.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeHdpModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.DefaultHubContainerProvider
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.quickview.ui.MiniMlsModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.paidbuilderhdp.ui.R
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderQuickViewModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderContactFormModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Bound into the app scope as the PaidBuilderQuickViewModuleFactory, so anything injecting that
 * interface receives this class.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderQuickViewModuleFactoryImpl @Inject constructor(
    private val atAGlanceHubModuleFactory: AtAGlanceHubModuleFactory,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesSpokeHdpModuleFactory,
    private val listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
    private val miniMlsModuleFactory: MiniMlsModuleFactory,
    private val paidBuilderContactFormModuleFactory: PaidBuilderContactFormModuleFactory,
    private val stringProvider: StringProvider,
) : PaidBuilderQuickViewModuleFactory {
    override suspend fun create(
        state: QuickViewState,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule {
        // The list accepts nulls, so a missing facts and features state can be added without a
        // branch; filterNotNull at the end removes it. The first Space is added in every case, so
        // when facts and features is null the list starts with a spacer.
        val modules = buildList<HdpModuleType?> {
            add(state.factsAndFeaturesState?.let {
                factsAndFeaturesHdpModuleFactory.create(it)
            })
            add(Space())

            // The contact form is added only when the factory returns a module for this property.
            // It is converted with hubify before it is added, and its spacer is added with it.
            paidBuilderContactFormModuleFactory.createFromPropertyDomain(
                propertyDomain,
                TourFormPlacement.INLINE_HUB_AND_SPOKE
            )?.let {
                add(it.hubify())
                add(Space())
            }

            // The attribution module is shown only when there is a source text or a source icon
            ((propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<ListingAttributionDomain>)?.let {
                // The domain part is looked up by the attribution domain's default identifier. If
                // it is absent or of another type, the as? cast yields null and no attribution
                // module is added.
                listingAttributionHubStateBuilder.build(it)
            })?.takeIf { it is HdpUiStateResult.Success && (!it.uiState.sourceText.isNullOrBlank() || !it.uiState.sourceIconUrl.isNullOrBlank()) }?.let {
                add(miniMlsModuleFactory.create(it))
                add(Space())
            }
        }.filterNotNull()

        // Both titles show the same facts and features string. The hub container receives the
        // whole quick view state, wrapped as a Success result.
        return HdpSpokeModule(
            HdpSpokeModuleState(
                hubTitleContent = {
                    HdpModuleTextTitle(
                        stringProvider.getString(
                            R.string.facts_and_features_hub_title
                        )
                    )
                },
                hubContainerProvider = DefaultHubContainerProvider(HdpUiStateResult.Success(state)),
                spokeTitleContent = {
                    HdpModuleTextTitle(
                        stringProvider.getString(
                            R.string.facts_and_features_hub_title
                        )
                    )
                },
                spokeNavigationDestination = PAID_BUILDER_FACTS_AND_FEATURES_SPOKE,
                expansionLinkType = HdpHubContainerExpansionLinkType.ShowMore(
                    OnOpenSpoke(PAID_BUILDER_FACTS_AND_FEATURES_SPOKE)
                ),
                hubModule = atAGlanceHubModuleFactory.create(state.atAGlanceState),
                spokeModules = ModuleListState(
                    moduleList = modules
                )
            )
        )
    }

    companion object {
        /**
         * Route key used both as the spoke's navigation destination and in the OnOpenSpoke event,
         * so changing it updates both together.
         */
        private const val PAID_BUILDER_FACTS_AND_FEATURES_SPOKE = "pbhdp_facts_features_spoke"
    }

}
