/*
 * Navigation state that carries the MappableItem to launch the owner dashboard for; because it is
 * a data class, states with equal items are equal.
 */
package com.galvedex.android.owner.dashboard.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

@StabilityInferred(parameters = 0)
public data class LaunchOwnerDashboardActivity(
  public val mappableItem: MappableItem,
) : HdpNavigationState()
