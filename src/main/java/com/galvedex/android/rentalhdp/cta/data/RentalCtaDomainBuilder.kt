/*
 * Declares the contract that turns two nullable fragments, listing chip data and viewer info, into
 * one rental call-to-action domain model.
 */
package com.galvedex.android.rentalhdp.cta.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalDataChipModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain

interface RentalCtaDomainBuilder {
    /**
     * The non-null return type means a result is expected even when both fragments are null.
     */
    fun convertToDomain(
        data: RentalDataChipModuleFragment?,
        viewerInfoFragment: RentalViewerInfoFragment?
    ): RentalCtaDomain
}
