package com.galvedex.android.bdp.contactform.nativecompose.ui

import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain

/**
 * Implementations get the contact form data still wrapped in DomainPartResult rather than
 * unwrapped, so each implementation decides how to handle that result. The income-restricted
 * state, the saved/contacted homes and the similar apartments may be absent (null); a null result
 * means no state could be built. build is a suspend function, so callers need a coroutine scope.
 */
interface BuildingContactFormStateBuilder {

    /**
     * Build the UI state result for building contact form
     *
     * @param data The contact form domain data
     * @param buildingDomain listing data, provides all needed to render info to the user
     * @param incomeRestrictedState State for income restricted info
     * @param listingAttributionDomain listing attribution domain
     * @param savedOrContactedRentalsDomain saved/contacted homes domain
     * @param similarApartmentsDomain similar apartments domain (optional)
     * @return HdpUiStateResult representing the UI state of the contact form
     */
    suspend fun build(
        data: DomainPartResult<BuildingContactFormDomain>,
        buildingDomain: BuildingDomain,
        incomeRestrictedState: IncomeRestrictedState?,
        listingAttributionDomain: BdpListingAttributionDomain,
        savedOrContactedRentalsDomain: SavedOrContactedRentalsDomain?,
        similarApartmentsDomain: BdpSimilarApartmentCollectionDomain?,
    ): HdpUiStateResult<RentalContactFormState>?
}
