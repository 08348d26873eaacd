/*
 * Builds the quick view's hub-and-spoke module from a QuickViewState, a PropertyDomain and a
 * HomeMapItem. The single create method collects spoke modules in a fixed order: facts and
 * features, then an optional my-agent tour form, an optional inline tour form and an optional mini
 * MLS attribution block, with a Space after each entry that is present. Nulls in the collected
 * list are dropped before it becomes the spoke ModuleListState. The hub module comes from the
 * at-a-glance factory, and both titles use the same hub_title string.
 */
package com.galvedex.android.hdp.quickview.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesSpokeHdpModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.DefaultHubContainerProvider
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class QuickViewModuleFactoryImpl @Inject constructor(
    private val atAGlanceHubModuleFactory: AtAGlanceHubModuleFactory,
    private val contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesSpokeHdpModuleFactory,
    private val listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
    private val stringProvider: StringProvider,
) : QuickViewModuleFactory {
    override suspend fun create(
        state: QuickViewState,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): HdpSpokeModule {
        // The list accepts nulls so that a missing factsAndFeaturesState is stored here as null.
        // filterNotNull removes it at the end, but the Space after it stays, so in that case the
        // spoke starts with a Space.
        val baseModules = mutableListOf<HdpModuleType?>(
            state.factsAndFeaturesState?.let { factsAndFeaturesHdpModuleFactory.create(it) },
            Space(),
        )

        val tourFormTypeMyAgent = contactFormModuleTypeBuilder.buildMyAgentTourFormModule(propertyDomain)
        // A null result means there is no my-agent tour form, and then neither the module nor its
        // trailing Space is added.
        if (tourFormTypeMyAgent != null) {
            baseModules.add(tourFormTypeMyAgent.hubify())
            baseModules.add(Space())
        }

        // This is built with the INLINE_HUB_AND_SPOKE placement and appended after the my-agent
        // form, so when both exist the my-agent form comes first.
        val tourFormType = contactFormModuleTypeBuilder.buildTourFormModule(
            propertyDomain,
            homeMapItem,
            TourFormPlacement.INLINE_HUB_AND_SPOKE,
        )
        if (tourFormType != null) {
            baseModules.add(tourFormType.hubify())
            baseModules.add(Space())
        }

        // mini MLS listing attribution module
        @Suppress("UNCHECKED_CAST")
        (propertyDomain.domainPartResults[defaultIdentifier(ListingAttributionDomain::class)] as? DomainPartResult<ListingAttributionDomain>)
            ?.let { result ->
                val uiState = listingAttributionHubStateBuilder.build(result)
                // Any state other than Success skips the mini MLS block without raising an error.
                if (uiState is HdpUiStateResult.Success) {
                    val sourceText = uiState.uiState.sourceText
                    val sourceIconUrl = uiState.uiState.sourceIconUrl
                    // The block is added when at least one of the two values has visible content.
                    // For example, a null sourceText with a non-blank sourceIconUrl is added,
                    // while a blank sourceText with a null sourceIconUrl is skipped.
                    if (!(sourceText.isNullOrBlank() && sourceIconUrl.isNullOrBlank())) {
                        baseModules.add(
                            MiniMlsModule(uiState),
                        )
                        // This Space is added only together with the MiniMlsModule, so the list
                        // ends with a Space whenever the block is present.
                        baseModules.add(Space())
                    }
                }
            }

        // Hub and spoke show the same title string.
        return HdpSpokeModule(
            HdpSpokeModuleState(
                hubTitleContent = { HdpModuleTextTitle(stringProvider.getString(R.string.hub_title)) },
                hubContainerProvider = DefaultHubContainerProvider(HdpUiStateResult.Success(state)),
                spokeTitleContent = { HdpModuleTextTitle(stringProvider.getString(R.string.hub_title)) },
                spokeNavigationDestination = "facts_features_spoke",
                hubModule = atAGlanceHubModuleFactory.create(state.atAGlanceState),
                spokeModules = ModuleListState(baseModules.filterNotNull()),
            ),
        )
    }

    companion object
}
