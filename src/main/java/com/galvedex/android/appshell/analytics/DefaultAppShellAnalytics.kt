/*
 * Turns a tab click into an analytics event with the fixed category "Tab bar", an action chosen
 * from the tab type and the caller's label. Anvil binds it as the AppShellAnalytics implementation
 * in AppScope.
 */
package com.galvedex.android.appshell.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import javax.inject.Inject

/**
 * Reports tab clicks through the injected [ZillowAnalyticsInterface].
 */
@ContributesBinding(AppScope::class)
class DefaultAppShellAnalytics @Inject constructor(
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface
) : AppShellAnalytics {

    override fun trackTabClick(tab: MainTabItem.Type, label: String) {
        val category = "Tab bar"
        // As a when expression over the enum with no else branch, it must cover every Type, so a
        // new Type will not compile until it is mapped here.
        val action = when (tab) {
            MainTabItem.Type.MAIN_MAP -> "Search"
            MainTabItem.Type.SAVED_SEARCH -> "Updates"
            MainTabItem.Type.SAVED_HOME -> "Saved Homes"
            MainTabItem.Type.YOUR_HOME,
            MainTabItem.Type.YOUR_ZILLOW -> "Your Home"

            MainTabItem.Type.HOME_LOANS -> "Home Loans"

            MainTabItem.Type.MESSAGES,
            MainTabItem.Type.INBOX,
            MainTabItem.Type.RENTER_HUB -> "Unknown"
        }
        zillowAnalyticsInterface.trackEvent(category, action, label)
    }
}
