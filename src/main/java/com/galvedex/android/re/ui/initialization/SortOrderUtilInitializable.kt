/*
 * Runs at app start as an eagerly initialized app-scope binding. It sets the selectable sort
 * values from the current search filter and then loads the saved sort order from disk.
 */
package com.galvedex.android.re.ui.initialization

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

@Suppress("DEPRECATION")
@Deprecated("")
@ContributesMultibinding(AppScope::class)
class SortOrderUtilInitializable @Inject constructor(
    searchFilterManager: SearchFilterManagerInterface
) : EagerlyInitialized {
    init {
        SortOrderUtil.setSelectableSortValues(searchFilterManager.filter)
        // This runs after the selectable values are set, so the saved order is loaded with them
        // already in place.
        SortOrderUtil.loadSortOrderFromDisk()
    }
}
