/*
 * Routes a rental property deep link either to the costs-and-fees spoke or to the contact-form
 * handler. The modal query parameter is checked first. Costs and fees open only when the loaded
 * datachip part holds at least one non-empty fee list. Any other modal value falls back to the
 * formType handling.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeSectionDomain
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.framework.ui.ForRentContactFormDeepLinkEventHandler
import com.galvedex.android.rentalhdp.framework.ui.ForRentHdpDeepLinkRouteEventHandler
import javax.inject.Inject

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class ForRentHdpDeepLinkRouteEventHandlerImpl @Inject constructor(
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val contactFormDeepLinkEventHandler: ForRentContactFormDeepLinkEventHandler,
) : ForRentHdpDeepLinkRouteEventHandler {
    override fun onForRentHdpDeepLinkRoute(
        deepLinkRoute: Uri,
        propertyDomain: PropertyDomain?,
    ): Boolean {
        // A missing modal parameter also takes the else branch, so contact-form links need no
        // modal value.
        return when (deepLinkRoute.getQueryParameter("modal")) {
            "costs-and-fees" -> {
                if (isCostsAndFeesAvailable(propertyDomain)) {
                    hdpViewModelEventUseCase.addSpokeNavigationEvent(
                        "hdp-costs-and-fees-spoke",
                        "",
                    )
                    // Returns false when there are no fees, letting the caller treat the link as
                    // unhandled.
                    true
                } else {
                    false
                }
            }

            else -> {
                // A missing or blank formType returns false without calling the contact-form
                // handler, which reads the parameter again itself.
                deepLinkRoute.getQueryParameter("formType")
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        contactFormDeepLinkEventHandler.handleContactFormDeepLink(
                            deepLinkRoute,
                            propertyDomain,
                        )
                    } ?: false
            }
        }
    }

    private companion object {
        /**
         * A group with an empty fee list does not count, so a section whose groups are all empty
         * reports no fees.
         */
        private fun hasAnyFees(section: FeeSectionDomain?): Boolean =
            section?.feeGroups?.any { it.feeList.isNotEmpty() } == true

        /**
         * Loading, error or absent datachip results become null, which makes costs and fees
         * unavailable.
         */
        fun isCostsAndFeesAvailable(propertyDomain: PropertyDomain?): Boolean {
            val datachipDomain =
                (propertyDomain?.domainPartResults?.get(defaultIdentifier(RentalDatachipDomain::class)) as? DomainPartResult<*>)
                    ?.let { (it as? DomainPartResult.Success<*>)?.domainPart as RentalDatachipDomain? }

            val allFees =
                datachipDomain?.costSummaryCardDomain?.allFeesDomain ?: return false

            // Any one of the monthly, move-in or when-used sections having a fee is enough.
            return hasAnyFees(allFees.monthly) ||
                hasAnyFees(allFees.moveIn) ||
                hasAnyFees(allFees.whenUsed)
        }
    }
}
