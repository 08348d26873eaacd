/*
 * Builds the selling section of the more menu from two remote-config flags and the login state,
 * all fetched through a Hilt entry point. No view is produced when both flags are off and the user
 * is logged out. Otherwise the layout is inflated without a parent and each row's visibility is
 * set from the flags and login state. Click handlers route through the optional navigator, and the
 * labels switch to generic selling text when the offers-and-closings feature is off.
 */
package com.galvedex.android.zo.moremenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.zo.R
import com.galvedex.android.zo.databinding.ZillowOffersMoreMenuBinding
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object ZillowOffersMoreMenuViewInflater {
    @JvmStatic
    fun inflateZillowOffersMoreMenuView(inflater: LayoutInflater, activity: Activity): View? {
        // The entry point is resolved from the application context, so these dependencies come
        // from the singleton component rather than the activity.
        val entryPoint = EntryPointAccessors.fromApplication(
            activity.applicationContext,
            ZillowOffersMoreMenuViewInflaterEntryPoint::class.java
        )
        val landingPageEnabled = entryPoint.remoteConfigManager.getConfigBoolean(
            RemoteConfigKeys.MORE_MENU_ZILLOW_OFFERS_LANDING_PAGE_ENABLED
        )
        val offersDashboardEnabled = entryPoint.remoteConfigManager.getConfigBoolean(
            RemoteConfigKeys.ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED)
        val isLoggedIn = entryPoint.loginManager.isUserLoggedIn

        if (!landingPageEnabled && !offersDashboardEnabled && !isLoggedIn) {
            return null
        }

        val binding = DataBindingUtil.inflate<ZillowOffersMoreMenuBinding>(
            inflater,
            R.layout.zillow_offers_more_menu, null, false
        )

        // Example: a logged-in user with both flags off gets a view where only this row can show,
        // and only if the feature check passes; if it fails, the returned view has both rows
        // hidden.
        binding.offersAndClosingsTitle.visibility = if (isLoggedIn && FeatureUtil.isOffersAndClosingsMenuItemEnabled())
                View.VISIBLE else View.GONE

        binding.exploreSellingOptionsTitle.visibility = if (landingPageEnabled || offersDashboardEnabled)
            View.VISIBLE else View.GONE

        binding.exploreSellingOptionsTitle.setOnClickListener {
            // When no navigator is provided, the click does nothing.
            entryPoint.activityNavigatorUtil?.openSellingOptions(activity)
        }
        binding.offersAndClosingsTitle.setOnClickListener {
            entryPoint.activityNavigatorUtil?.openOffersAndClosingsMore(activity)
        }

        if (!FeatureUtil.isOffersAndClosingsMenuItemEnabled()) {
            binding.exploreSellingOptionsTitle.setLabelText(activity.getString(R.string.explore_selling_options))
            binding.offersAndClosingsHeading.text = activity.getString(R.string.selling)
        }

        return binding.root
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ZillowOffersMoreMenuViewInflaterEntryPoint {
        val activityNavigatorUtil: ActivityNavigatorUtil?
        val loginManager: LoginManagerInterface
        val remoteConfigManager: RemoteConfigManager
    }
}
