package com.galvedex.android.hdp.commuter.ui.impl.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType
import com.galvedex.android.hdp.commuter.domain.QueryLocationDomain

/**
 * Events of the commuter hub and its address sheet, handled by the commuter view model.
 */
sealed interface CommuterUIEvent {
    /** The text typed in the address sheet changed to [newAddress]. */
    data class OnAddressQueryChanged(val newAddress: String) : CommuterUIEvent

    /** The address sheet was closed without a choice. */
    data object OnSheetDismissed : CommuterUIEvent

    /** The commute with [locationId] is now travelled by [commuterDomainModeType]. */
    data class OnCommuterTypeUpdated(
        val locationId: Int?,
        val commuterDomainModeType: CommuterDomainModeType,
    ) : CommuterUIEvent

    /**
     * The address sheet is asked for, to change the destination with [locationId] or, when null,
     * to add one; signed-out users are sent to sign in from [activity] instead.
     */
    data class OnLaunchQuerySheet(
        val activity: FragmentActivity,
        val locationId: Int? = null,
    ) : CommuterUIEvent

    /** A new destination was chosen at [location]. */
    data class OnCreateCommute(val location: QueryLocationDomain) : CommuterUIEvent

    /** The destination with [locationId] was moved to [updatedLocation]. */
    data class OnCommuterAddressUpdated(
        val locationId: Int,
        val updatedLocation: QueryLocationDomain,
    ) : CommuterUIEvent

    /** The destination with [locationId] was removed. */
    data class OnRemoveCommute(val locationId: Int?) : CommuterUIEvent
}
