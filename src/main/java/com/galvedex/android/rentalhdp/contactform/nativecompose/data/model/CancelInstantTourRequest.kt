/*
 * Carries what cancelling an instant tour needs: listing ids, renter contact details, and the
 * tour's id and time.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

data class CancelInstantTourRequest(
        val zpid: Int,
        val palsId: String?,
        val name: String,
        val phone: String,
        val email: String,
        val instantTourId: String,
        val instantTourRequestTime: String,
)
