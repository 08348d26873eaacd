package com.galvedex.android.appshell.analytics

import com.galvedex.android.appshell.MainTabItem

/**
 * Analytics of the app shell's bottom bar.
 */
interface AppShellAnalytics {
    fun trackTabClick(tab: MainTabItem.Type, label: String)
}
