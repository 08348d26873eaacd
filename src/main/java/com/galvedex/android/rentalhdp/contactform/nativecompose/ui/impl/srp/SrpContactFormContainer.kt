/*
 * Declares the composable contract for showing a rental contact form for one building, chosen by
 * variant and listing id.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.srp

import androidx.compose.runtime.Composable
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

/**
 * Entry Point into RentalContactForms from SRP.
 */
interface SrpContactFormContainer {
    /**
     * SrpContactFormContainerImpl fetches data by id and providerListingId, then draws the given
     * variant.
     */
    @Composable
    fun SrpContactForm(
        variant: RentalContactFormVariant,
        id: BuildingMapItemId,
        providerListingId: String,
    )
}
