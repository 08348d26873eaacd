/*
 * Groups the renter's profile and viewer domain data for the contacted rentals screen, and either
 * one may be null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import com.galvedex.android.renterhub.impl.domain.RenterHubViewerDomain
import com.galvedex.android.renterhub.impl.domain.RenterProfileDomain

data class ContactedRentalUserState(
    val profileDomain: RenterProfileDomain?,
    val viewerDomain: RenterHubViewerDomain?,
)
