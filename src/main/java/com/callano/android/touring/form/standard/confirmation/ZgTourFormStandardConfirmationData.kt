/*
 * A Parcelable value holding a lead's id, address, contact details, tour time and home details.
 * The nullable fields may be absent.
 */
package com.callano.android.touring.form.standard.confirmation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ZgTourFormStandardConfirmationData(
    val leadId: String,
    val address: String,
    val phone: String?,
    val email: String?,
    val tourTime: String,
    val hasContactedPal: Boolean,
    val isWantingVirtualTour: Boolean,
    val zip: String?,
    val price: Int?,
    val homeType: String?,
    val homeImageUrl: String?
) : Parcelable
