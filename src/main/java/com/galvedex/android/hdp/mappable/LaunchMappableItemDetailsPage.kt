package com.galvedex.android.hdp.mappable

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Navigation state that redirects to the Mappable Item Details page
 *
 * @param finishCurrentActivity true to finish the current activity, false otherwise
 */
data class LaunchMappableItemDetailsPage(
    val finishCurrentActivity: Boolean = true,
) : HdpNavigationState()
