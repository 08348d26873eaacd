/*
 * Declares the suspend data operations behind the native rental contact form: loading user and
 * property data for a listing, cancelling an instant tour, and submitting the form, whose outcome
 * comes back as a success or failure result.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourResponse
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest

interface RentalContactFormRepository {
    /**
     * The defaults (palsId null, homeType "HDP", cached availability false) mean a caller only has
     * to give zpid and the instant tour flag, and the nullable result must be handled.
     */
    suspend fun getUserData(
        zpid: Int,
        palsId: String? = null,
        homeType: String? = "HDP",
        isInstantTourEnabled: Boolean,
        isCachedInstantTourAvailability: Boolean = false,
    ): RcfsData?

    suspend fun cancelInstantTour(request: CancelInstantTourRequest): CancelInstantTourResponse

    suspend fun submitContactForm(request: SubmitFormRequest): SubmitRentalContactFormResult
}
