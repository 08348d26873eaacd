package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import androidx.annotation.DrawableRes
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkProvider
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState

/**
 * @property rentalStatusList the rental status states.
 * @property title the data chip title.
 * @property ppcLinkProvider link provider.
 * @property rentalInstantTourState the requested instant tour.
 * @property phoneNumber the contact phone number.
 * @property address the address.
 * @property titleTrailingIconResId optional resource id to display next to the title
 * @property isOfflineAlert whether we're currently offline
 * @property contactStatusState the contact status state.
 */
public data class BdpDataChipState(
    val rentalStatusList: List<RentalStatusState> = emptyList(),
    val title: String? = null,
    @DrawableRes val titleTrailingIconResId: Int? = null,
    val ppcLinkProvider: BdpPpcLinkProvider? = null,
    val address: String? = null,
    val rentalInstantTourState: RentalInstantTourConfirmationState? = null,
    val phoneNumber: String? = null,
    val isOfflineAlert: Boolean = false,
    val contactStatusState: RentalContactStatusState? = null,
)
