package com.galvedex.android.bdp.events

import androidx.fragment.app.FragmentActivity

/**
 * A long press on the building's address, which copies it to the clipboard.
 */
data class OnBuildingAddressLongClicked(
    val address: String,
    val fragmentActivity: FragmentActivity,
) : BdpUserEvent
