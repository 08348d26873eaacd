package com.galvedex.android.rentalhdp.datachip.ui

import androidx.annotation.DrawableRes

/**
 * A requested or booked instant tour shown on the data chip: its status, date, the listing alias
 * the inbox link opens and the status icon.
 */
data class ConfirmedOrRequestedTourState(
    val tourStatus: String,
    val tourDate: String,
    val listingAlias: String?,
    val isZrmTour: Boolean,
    @DrawableRes val iconResId: Int,
)
