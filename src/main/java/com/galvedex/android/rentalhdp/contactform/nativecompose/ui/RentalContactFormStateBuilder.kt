/*
 * Declares the contract that turns a contact-form domain part result into an HdpUiStateResult of
 * RentalContactFormState. The listing attribution and total-monthly-price feature are always
 * required, while the income-restricted, collections and saved-or-contacted inputs may be null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

interface RentalContactFormStateBuilder {
    /**
     * Returns a result wrapper rather than a bare state. RentalContactFormModule branches on its
     * Success, Loading and Error cases.
     */
    fun build(
        formDomainPartResult: DomainPartResult<RentalContactFormDomain>,
        incomeRestrictedState: IncomeRestrictedState?,
        listingAttributionDomain: RentalListingAttributionDomain,
        collectionDomain: CollectionsDomain?,
        savedOrContactedDomain: SavedOrContactedRentalsDomain?,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): HdpUiStateResult<RentalContactFormState>
}
