/*
 * Builds the explicit intent for the saved-search screen and starts it from the given fragment, so
 * the result returns to that fragment rather than to its activity.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.Intent
import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.saved.search.screen.SavedSearchListActivityLauncher
import javax.inject.Inject

/**
 * Starts [SavedSearchListActivity] with the filter it reads, for the result the updates tab
 * handles under request code 3998.
 */
@ContributesBinding(AppScope::class)
class SavedSearchListActivityLauncherImpl @Inject constructor() : SavedSearchListActivityLauncher {
    override fun launch(filter: HomeSearchFilter, fragment: Fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // launch only while it is.
        val intent = Intent(fragment.requireContext(), SavedSearchListActivity::class.java)
            .putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", filter)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, 3998)
    }
}
