/*
 * Builds the price and tax history hub-and-spoke module from one UI state result.
 * HdpSpokeModuleState.create gets a title, the navigation key, the hub factory and two lambdas.
 * Those lambdas draw on the loaded state: the hub receives the whole uiState. The spoke list
 * receives its price and tax sub-states, plus a tour form built from the property and map item
 * passed to create. The factories are injected and the class keeps no state between calls.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceHistorySpokeModuleFactory
import com.galvedex.android.hdp.pricehistory.ui.impl.factory.PriceAndTaxHistoryHubModuleFactory
import com.galvedex.android.hdp.pricehistory.ui.impl.factory.TaxHistorySpokeModuleFactory
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Implementation of [PriceAndTaxHistoryModuleFactory] that creates the price and tax history [HdpSpokeModule].
 *
 * @param stringProvider The string provider for resolving string resources.
 */
@ContributesBinding(AppScope::class)
class PriceAndTaxHistoryModuleFactoryImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val priceAndTaxHistoryHubModuleFactory: PriceAndTaxHistoryHubModuleFactory,
    private val priceHistorySpokeModuleFactory: PriceHistorySpokeModuleFactory,
    private val taxHistorySpokeModuleFactory: TaxHistorySpokeModuleFactory,
    private val contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder
) : PriceAndTaxHistoryModuleFactory {
    private companion object {
        /**
         * The spoke's navigation destination, handed to HdpSpokeModuleState.create.
         */
        const val MODULE_KEY = "price_and_tax_history_spoke"
    }

    /**
     * The title lambda ignores both of its arguments and looks up the string through
     * stringProvider when the composable runs. The spoke list is built in a fixed order: price
     * history, tax history, the inline hub-and-spoke tour form converted by hubify, then Space.
     * listOfNotNull drops any of these that come back null, so a missing section shrinks the list
     * and does not leave a gap.
     */
    override suspend fun create(
        stateResult: HdpUiStateResult<PriceAndTaxHistoryState>,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem
    ): HdpSpokeModule = HdpSpokeModule(
        HdpSpokeModuleState.create(
            stateResult = stateResult,
            titleProvider = { _, _ ->
                @Composable { HdpModuleTextTitle(stringProvider.getString(R.string.ph_hub_title)) }
            },
            spokeNavigationDestination = MODULE_KEY,
            hubModuleTypeFactory = priceAndTaxHistoryHubModuleFactory,
            hubStateProvider = { it.uiState },
            spokeModulesProvider = {
                ModuleListState(
                    listOfNotNull(
                        priceHistorySpokeModuleFactory.create(it.uiState.priceState),
                        taxHistorySpokeModuleFactory.create(it.uiState.taxState),
                        contactFormModuleTypeBuilder.buildTourFormModule(
                            propertyDomain = propertyDomain,
                            homeMapItem = homeMapItem,
                            placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
                        ).hubify(),
                        Space()
                    )
                )
            }
        )
    )
}
