/*
 * Holds the starting tab, whether it opens as a list, and map-link data.
 */
package com.galvedex.android.appshell

import com.galvedex.android.external.links.UriAction

data class AppShellIntentParam(
    val startingTab: MainTabItem.Type,
    val isStartingTabList: Boolean?,
    val mapLocationUriParams: UriAction?,
)
