/*
 * Supplies the owner dashboard fragment wherever OwnerDashboardFragmentProvider is injected, by
 * passing the map item and display type straight to OwnerDashboardFragment.newInstance.
 */
package com.galvedex.android.owner.dashboard

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragment
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragmentProvider
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class to its single interface in AppScope, so no separate binding needs to be
 * written.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardFragmentProviderImpl @Inject constructor() : OwnerDashboardFragmentProvider {
    override fun getOwnerDashboardFragment(
        homeMapItem: HomeMapItem,
        displayType: OwnerDashboardDisplayType
    ): Fragment {
        return OwnerDashboardFragment.newInstance(homeMapItem, displayType)
    }

}
