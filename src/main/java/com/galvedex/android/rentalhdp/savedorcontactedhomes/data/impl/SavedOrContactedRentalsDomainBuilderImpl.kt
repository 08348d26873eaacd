/*
 * Gathers the integer zpids of a viewer's saved homes, including each saved building's
 * best-matched unit, and of contacted rentals into one deduplicated set, then wraps it in a
 * SavedOrContactedRentalsDomain.
 */
package com.galvedex.android.rentalhdp.savedorcontactedhomes.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomainBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedOrContactedRentalsDomainBuilderImpl @Inject constructor() : SavedOrContactedRentalsDomainBuilder {
    /**
     * Null lists count as empty, and null entries or null zpids at any step are skipped.
     * Duplicates collapse in the set, so a saved property zpid 5 and a contacted rental zpid 5
     * give {5}.
     */
    override fun convertToDomain(viewerFragment: RentalViewerInfoFragment, contactedRentalsFragment: ContactedRentalsFragment): SavedOrContactedRentalsDomain {
        val zpids = mutableSetOf<Int>()
        val savedHomes = viewerFragment.savedHomes ?: emptyList()
        val contactedRentals = contactedRentalsFragment.contactedRentals ?: emptyList()
        savedHomes.forEach { home -> home?.property?.zpid?.let { zpids.add(it) } }
        // Building zpids come as strings; unparsable ones are skipped
        savedHomes.forEach { home -> home?.building?.bestMatchedUnit?.zpid?.toIntOrNull()?.let { zpids.add(it) } }
        contactedRentals.forEach { rental -> rental?.gdpProperty?.zpid?.let { zpids.add(it) } }
        // The domain gets a separate read-only Set, not the mutable set built above.
        val zpidsSet = zpids.toSet()

        return SavedOrContactedRentalsDomain(zpidsSet)
    }
}
