/*
 * Builds ContactedRentalsPageDomain from the query's page data. It combines a flag, an optional
 * renter-profile action mapped by RenterProfileDomainBuilder, and the list of rentals, each built
 * by ContactedRentalBuilder.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.ContactedRentalsPageDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class ContactedRentalsPageDomainBuilder @Inject constructor(
    private val renterProfileDomainBuilder: RenterProfileDomainBuilder,
    private val contactedRentalBuilder: ContactedRentalBuilder,
) {
    /**
     * Absent inputs get defaults: a null shouldShowAllApplicationLink becomes false and a null
     * contactedRentals list becomes empty. For example, the entries [a, null, b], where build
     * returns null for b, yield [a].
     */
    fun convertToDomain(data: ContactedRentalsQuery.ContactedRentalsPageData) : ContactedRentalsPageDomain {
        return ContactedRentalsPageDomain(
            showAllApplicationLink = data.shouldShowAllApplicationLink ?: false,
            renterProfileModuleAction = data.renterProfileModuleAction?.let { action ->
                renterProfileDomainBuilder.convertToDomain(action = action)
            },
            // Null entries and rentals the builder rejects are skipped
            contactedRentals = data.contactedRentals?.mapNotNull {
                it?.let {
                    contactedRentalBuilder.build(contactedRental = it)
                }
            } ?: emptyList()
        )
    }
}
