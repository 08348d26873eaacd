/*
 * Turns ContactedRentalsQuery.Data into ContactedRentalsDomain by handing the viewer to
 * RenterHubViewerDomainBuilder and the page data to ContactedRentalsPageDomainBuilder.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.ContactedRentalsDomain
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import javax.inject.Inject

class ContactedRentalsDomainBuilder @Inject constructor(
    private val renterHubViewerDomainBuilder: RenterHubViewerDomainBuilder,
    private val contactedRentalsPageDomainBuilder: ContactedRentalsPageDomainBuilder,
) {
    /**
     * Each part is converted only when present. A missing viewer or missing page data becomes null
     * in the result rather than failing, so a response lacking both yields a domain object with
     * both fields null.
     */
    fun convertToDomain(data: ContactedRentalsQuery.Data): ContactedRentalsDomain {
        return ContactedRentalsDomain(
            viewer = data.viewer?.let { renterHubViewerDomainBuilder.convertToDomain(viewer = it) },
            pageData = data.contactedRentalsPageData?.let {
                contactedRentalsPageDomainBuilder.convertToDomain(data = it)
            }
        )
    }
}
