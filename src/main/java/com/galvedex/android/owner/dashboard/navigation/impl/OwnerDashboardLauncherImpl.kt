/*
 * Binds the owner dashboard launcher into the app scope and hands each request to the fragment
 * provider, so callers get a dashboard fragment for a home item without knowing how it is built.
 */
package com.galvedex.android.owner.dashboard.navigation.impl

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardLauncher
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragmentProvider
import com.galvedex.android.owner.dashboard.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Implementation of [OwnerDashboardLauncher] that delegates to [OwnerDashboardFragmentProvider].
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardLauncherImpl @Inject constructor(
    private val ownerDashboardFragmentProvider: OwnerDashboardFragmentProvider,
) : OwnerDashboardLauncher {
    /**
     * Adds no checks of its own: the item and display type reach the provider unchanged, and its
     * fragment is returned as is.
     */
    override fun getHomeOwnerDetailFragment(
        item: HomeMapItem,
        displayType: OwnerDashboardDisplayType,
    ): Fragment = ownerDashboardFragmentProvider.getOwnerDashboardFragment(item, displayType)
}
