package com.galvedex.android.cta.provider.usecase

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Navigation state that signals to navigate to the appropriate Tour Management page for the HDP-originated
 * Tour Management event and details
 */
data class LaunchTourManagementHdpNavigationState(
    private val tourDetailsUrl: String,
    val appointmentHash: String,
) : HdpNavigationState()
