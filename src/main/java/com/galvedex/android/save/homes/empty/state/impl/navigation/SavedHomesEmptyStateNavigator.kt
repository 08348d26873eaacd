/*
 * Turns the empty state's search tap into opening search results, using whichever activity the
 * provider lends for the call.
 */
package com.galvedex.android.save.homes.empty.state.impl.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil

import javax.inject.Inject

class SavedHomesEmptyStateNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val activityNavigatorUtil: ActivityNavigatorUtil,
) {

    /**
     * Switches to the search tab from the foreground activity.
     */
    fun openSearchForHomesTab() {
        // The activity lives only inside this block; the navigator holds no reference to it.
        activityProvider.useForegroundActivity { activity ->
            activityNavigatorUtil.openSearchResults(activity)
        }
    }
}
