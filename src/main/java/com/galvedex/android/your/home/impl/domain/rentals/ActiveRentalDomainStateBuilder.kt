/*
 * Turns the YourRentals query result into the ActiveRentalDomainState used by the Your Home domain
 * layer; it holds no state and is built by injection.
 */
package com.galvedex.android.your.home.impl.domain.rentals

import com.galvedex.android.webservices.queries.zggraph.YourRentalsQuery
import javax.inject.Inject

class ActiveRentalDomainStateBuilder @Inject constructor() {
    /**
     * A missing flag counts as no active rental.
     */
    fun build(yourRentals: YourRentalsQuery.YourRentals): ActiveRentalDomainState =
        ActiveRentalDomainState(hasActiveRental = yourRentals.hasActiveYourRentals == true)
}
