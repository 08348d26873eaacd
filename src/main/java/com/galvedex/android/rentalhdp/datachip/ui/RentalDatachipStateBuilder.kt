/*
 * Declares the contract that turns a datachip domain result, together with instant-tour and
 * contact-status domains, into a datachip UI state result.
 */
package com.galvedex.android.rentalhdp.datachip.ui

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

interface RentalDatachipStateBuilder {
    /**
     * The call suspends, and only the datachip input comes wrapped as a result; the other two
     * domains must be non-null values.
     */
    suspend fun build(
        result: DomainPartResult<RentalDatachipDomain>,
        instantTourDomain: RentalHdpInstantTourDomain,
        contactStatusDomain: RentalContactStatusDomain
    ): HdpUiStateResult<RentalDatachipState>
}
