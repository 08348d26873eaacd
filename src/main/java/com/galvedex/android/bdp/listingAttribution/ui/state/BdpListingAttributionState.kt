/*
 * Immutable UI state for a building listing's attribution section. It holds the business and
 * contact details, an optional verified-source provider, office hours, a review state and unit
 * details. Every field defaults to null or false, so callers set only the fields they have.
 */
package com.galvedex.android.bdp.listingAttribution.ui.state

import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProvider
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

data class BdpListingAttributionState(
    val photoUrl: String? = null,
    val businessName: String? = null,
    val contactName: String? = null,
    val verifiedSourceProvider: VerifiedSourceProvider? = null,
    val officeHoursProvider: BdpOfficeHoursProvider? = null,
    val isHousingConnector: Boolean = false,
    val phoneNumber: String? = null,
    val isPinnacle: Boolean = false,
    val reviewState: BdpListingAttributionRatingState? = null,
    val isUdp: Boolean = false,
    val unitNumber: String? = null,
    val bedrooms: Int? = null,
)
