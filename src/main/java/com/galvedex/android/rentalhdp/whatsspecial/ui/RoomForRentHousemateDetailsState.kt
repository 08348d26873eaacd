package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.hdp.framework.ui.TitledTextState

/**
 * Housemate details of a room for rent: a title, the roommates' description and one titled line
 * per detail.
 */
data class RoomForRentHousemateDetailsState(
    val title: String?,
    val description: String?,
    val housemateDetailsInfo: List<TitledTextState>,
)
