package com.galvedex.android.saved.search.screen

import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeSearchFilter

/**
 * Opens the saved searches list on one saved search from a fragment, which gets its result back.
 */
interface SavedSearchListActivityLauncher {
    fun launch(filter: HomeSearchFilter, fragment: Fragment)
}
