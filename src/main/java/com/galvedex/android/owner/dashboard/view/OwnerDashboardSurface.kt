/*
 * Closed set of singleton values passed to OwnerDashboardScreen as its surface.
 */
package com.galvedex.android.owner.dashboard.view

sealed interface OwnerDashboardSurface {
    data object FullScreen : OwnerDashboardSurface

    data object SavedHomes : OwnerDashboardSurface

    data object YourZillow : OwnerDashboardSurface
}
