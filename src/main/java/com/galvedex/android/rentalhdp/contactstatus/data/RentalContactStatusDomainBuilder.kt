package com.galvedex.android.rentalhdp.contactstatus.data

import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment

/**
 * Converts the viewer's most recent contact with a listing to the contact status domain.
 */
interface RentalContactStatusDomainBuilder {
    fun convertToDomain(data: MostRecentContactFragment): RentalContactStatusDomain
}
