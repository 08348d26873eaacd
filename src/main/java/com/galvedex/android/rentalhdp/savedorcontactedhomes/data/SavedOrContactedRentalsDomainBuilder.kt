package com.galvedex.android.rentalhdp.savedorcontactedhomes.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment

/**
 * Builds the saved/contacted state of rentals from the viewer and contacted-rentals fragments.
 */
interface SavedOrContactedRentalsDomainBuilder {
    fun convertToDomain(viewerFragment: RentalViewerInfoFragment, contactedRentalsFragment: ContactedRentalsFragment): SavedOrContactedRentalsDomain
}
