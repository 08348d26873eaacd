/*
 * Declares how callers get a command that opens the homes filter screen for a result. Only the
 * filter and the edit-saved-search flag are required.
 */
package com.galvedex.android.home.search.filter

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface FilterScreenNavigation {
    fun navigateToFilterScreenWithResult(
        filter: HomeSearchFilter,
        isForEditSavedSearch: Boolean,
        isSavingSearch: Boolean = false,
        isFromMap: Boolean = false,
        totalZpidCount: Int? = null,
        totalRestrictedZpidCount: Int? = null,
    ): NavigationCommand.ActivityWithResultCommand
}
