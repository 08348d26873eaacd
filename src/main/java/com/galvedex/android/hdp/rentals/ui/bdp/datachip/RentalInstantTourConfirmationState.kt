package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import androidx.annotation.DrawableRes

/**
 * The data chip's box confirming the renter's booked instant tour.
 *
 * @property title the kind of tour booked.
 * @property tourIconRes the icon of that kind of tour.
 * @property description when the tour takes place and how long it lasts.
 */
data class RentalInstantTourConfirmationState(
    val title: String?,
    @DrawableRes val tourIconRes: Int,
    val description: String,
)
