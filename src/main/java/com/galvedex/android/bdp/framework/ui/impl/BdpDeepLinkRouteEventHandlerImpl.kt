/*
 * Routes a building-page deep link by its query parameters. A costs-and-fees modal takes
 * precedence over formType and opens its spoke only when costs-and-fees data is usable. Otherwise
 * a non-blank formType is passed to the contact-form handler, and that handler's result is
 * returned. A false return means the link was not consumed.
 */
package com.galvedex.android.bdp.framework.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.framework.ui.BdpContactFormDeepLinkEventHandler
import com.galvedex.android.bdp.framework.ui.BdpDeepLinkRouteEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpDeepLinkRouteEventHandlerImpl @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val contactFormDeepLinkEventHandler: BdpContactFormDeepLinkEventHandler,
) : BdpDeepLinkRouteEventHandler {
    override fun onBdpDeepLinkRoute(deepLinkRoute: Uri, propertyDomain: PropertyDomain?): Boolean {
        val modal = deepLinkRoute.getQueryParameter("modal")

        val formType = deepLinkRoute.getQueryParameter("formType")

        // Example: modal=costs-and-fees&formType=tour never reaches the contact-form handler. It
        // returns false when costs and fees are unavailable.
        return if (modal == "costs-and-fees") {
            if (isCostsAndFeesAvailable(propertyDomain)) {
                hdpViewModelEventUseCase.addSpokeNavigationEvent("bdp-costs-and-fees-spoke", "")
                true
            } else {
                false
            }
        } else if (formType.isNullOrBlank()) {
            false
        } else {
            contactFormDeepLinkEventHandler.onContactFormDeepLink(deepLinkRoute, propertyDomain)
        }
    }

    /**
     * This is true only when the part exists, is a Success, and has a non-empty bed selector list.
     * A null domain, an absent or failed part, or an empty list all give false.
     */
    private fun isCostsAndFeesAvailable(propertyDomain: PropertyDomain?): Boolean {
        val costsAndFeesDomain = propertyDomain?.domainPartResults?.get(defaultIdentifier<BdpCostsAndFeesDomain>())
            as? DomainPartResult.Success<*>
        val costsAndFeesDomainPart = costsAndFeesDomain?.domainPart as BdpCostsAndFeesDomain?

        return costsAndFeesDomainPart?.bedSelectorDomainList?.isNotEmpty() == true
    }
}
