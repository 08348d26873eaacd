/*
 * Contract for building the owner dashboard fragment from a home map item and a display type,
 * returned as a plain Fragment.
 */
package com.galvedex.android.owner.dashboard.view

import androidx.fragment.app.Fragment
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface OwnerDashboardFragmentProvider {
    fun getOwnerDashboardFragment(homeMapItem: HomeMapItem, displayType: OwnerDashboardDisplayType): Fragment
}
