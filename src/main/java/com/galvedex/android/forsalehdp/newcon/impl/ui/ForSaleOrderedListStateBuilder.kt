package com.galvedex.android.forsalehdp.newcon.impl.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.modules.DataChipModule
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale.ForSaleHdpWebViewStateBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Builds the ordered module list of the for-sale home details page: data chips, the refi chip
 * and the web view.
 */
@StabilityInferred(parameters = 0)
class ForSaleOrderedListStateBuilder @Inject constructor(
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val webViewStateBuilder: ForSaleHdpWebViewStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val refinanceDataChipModuleFactory: RefiDataChipModuleFactory
) {

    /**
     * Modules go in a fixed order: data chips, refi chip, one spacer, web view, spacer. A part
     * whose state is null is skipped, and if all are null the list is empty.
     */
    fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()

        /**
         * Data chips and Refi
         */
        val dataChipState = buildDataChipState(propertyDomain)
        dataChipState?.let {
            modules.add(DataChipModule(it))
        }

        val refiInfoState = buildRefiInfoState(propertyDomain)
        refiInfoState?.let {
            modules.add(refinanceDataChipModuleFactory.create(it))
        }

        // One Space closes the chip group, added only when at least one chip module was added, so
        // a page without chips does not start with a gap.
        if (dataChipState != null || refiInfoState != null) {
            modules.add(Space())
        }

        /**
         * Web View
         */
        webViewStateBuilder.build(
            propertyDomain = propertyDomain,
            domain = propertyDomain.findDomainPart<WebViewDomain>(),
            contactFormRenderDataDomain = propertyDomain.findDomainPart<ContactFormRenderDataDomain>(),
            homeMapItem = homeMapItem
        )?.let {
            // The web view gets its own trailing Space, so a shown web view always ends the list
            // with a spacer.
            modules.add(WebViewModule(it))
            modules.add(Space())
        }

        return ModuleListState(modules)
    }

    /**
     * Data Chips
     */
    private fun buildDataChipState(propertyDomain: PropertyDomain): DataChipState? {
        val dataChipDomain =
            propertyDomain.findDomainPart<DataChipDomain>()
        // Null unless DataChipDomain loaded successfully, so loading and error both yield no chip
        // module.
        return dataChipDomain?.let {
            dataChipStateBuilder.create(dataChipDomain)
        }
    }

    /**
     * Refi Info
     */
    private fun buildRefiInfoState(propertyDomain: PropertyDomain): RefiInfoState? {
        val refiEstimate =
            propertyDomain.findDomainPart<RefiEstimateDomain>()
        // Refi state needs a loaded refi estimate. The personalized payment part may still be null
        // and is then passed on as null.
        return refiEstimate?.let {
            val personalizedPaymentDomain = propertyDomain
                .findDomainPart<PersonalizedPaymentDomain>()

            // The fourth argument is true only when an affordability estimate exists with a total
            // monthly cost. A null estimate gives false, and a null showMortgageChip is passed
            // through unchanged. The chip animates, as the state does by default.
            refiInfoStateBuilder.create(
                refiEstimate,
                personalizedPaymentDomain,
                false,
                refiEstimate.affordabilityEstimate?.totalMonthlyCost != null,
                refiEstimate.affordabilityEstimate?.showMortgageChip,
                true,
            )?.let { state ->
                // The chip in this list never shows the mortgage banner
                state.copy(shouldShowRefiBanner = false)
            }
        }
    }

    /**
     * Returns the loaded domain part of type [T], or null while it is loading, has failed or is absent.
     */
    private inline fun <reified T : DomainPart> PropertyDomain.findDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
