package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents the state of app bar in Contacted Rentals screen
 *
 * @property showAccountSettings Whether to show account settings or not in the top app bar
 * @property showBackButton Whether to show back button or not in the top app bar
 * @property topBarTitle Title text for the top app bar.
 */
@StabilityInferred(parameters = 1)
public data class ContactedRentalsTopBarState(
    val showAccountSettings: Boolean = false,
    val showBackButton: Boolean = false,
    val topBarTitle: String = ""
)
