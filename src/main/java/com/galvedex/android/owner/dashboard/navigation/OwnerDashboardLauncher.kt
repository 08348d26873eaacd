package com.galvedex.android.owner.dashboard.navigation

import androidx.fragment.app.Fragment
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Interface to provide entry-points to the Owner Dashboard
 */
public interface OwnerDashboardLauncher {
    /**
     * Fragment to open the Home Owner Dashboard detail view
     *
     * @param item HomeMapItem to show details for
     * @param displayType OwnerDashboardDisplayType to show dashboard for
     * @return A Fragment instance representing the Home Owner Dashboard
     */
    public fun getHomeOwnerDetailFragment(item: HomeMapItem, displayType: OwnerDashboardDisplayType): Fragment
}
