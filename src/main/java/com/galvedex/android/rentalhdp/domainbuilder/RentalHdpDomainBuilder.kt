/*
 * Declares how rental listing data from the above-the-fold and below-the-fold GraphQL queries is
 * turned into a PropertyDomain, and how the favorite flag is applied to a domain that already
 * exists. Both conversions receive the domain built so far, which may be null, and may return
 * null.
 */
package com.galvedex.android.rentalhdp.domainbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface RentalHdpDomainBuilder {
    /**
     * Below-the-fold variant: property is required but homeMapItem may be null, and it also takes
     * contact-form data and the contacted-rentals page.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        property: ForRentHubAndSpokeBelowTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer?,
        homeMapItem: HomeMapItem?,
        rcfsData: RcfsData?,
        contactedRentals: ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData?,
    ): PropertyDomain?

    /**
     * @param viewer Current logged-in viewer
     * @param mostRecentContact The most recent contact retrieved from gql
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        property: ForRentHubAndSpokeAboveTheFoldQuery.Property,
        viewer: ForRentHubAndSpokeAboveTheFoldQuery.Viewer?,
        mostRecentContact: ForRentHubAndSpokeAboveTheFoldQuery.MostRecentContact?,
    ): PropertyDomain?

    fun updateModifiableStatus(
        domain: PropertyDomain,
        isFavorite: Boolean,
    ): PropertyDomain
}
