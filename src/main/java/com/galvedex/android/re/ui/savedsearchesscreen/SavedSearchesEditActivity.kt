package com.galvedex.android.re.ui.savedsearchesscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.HomesFilterActivity

/**
 * Edits a saved search's filter. The filter screen opens on the given filter in its saved-search
 * edit mode; the filter it returns is handed back under SAVED_SEARCHES_EDIT_RETURN_FILTER with
 * RESULT_OK. Leaving the filter screen without a filter returns RESULT_CANCELED.
 */
class SavedSearchesEditActivity : AppCompatActivity() {
    companion object {
        /**
         * Request codes must fit in the lower 16 bits, so the hash is masked.
         */
        @JvmField
        val REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN = SavedSearchesEditActivity::class.java.hashCode() and 0xffff

        const val RESULT_FILTER_KEY = "SAVED_SEARCHES_EDIT_RETURN_FILTER"
        private const val EXTRA_SEARCH_FILTER = "SavedSearchesEditActivity.searchfilter"
        private const val EXTRA_IS_SAVING_SEARCH = "SavedSearchesEditActivity.isSavingSearch"
        private const val FILTER_SCREEN_OUTPUT_FILTER = "HomesFilter.output.filter"

        /**
         * Opens the edit screen for the given filter. With a fragment, the result goes to the
         * fragment; otherwise to the activity.
         */
        @JvmStatic
        fun launch(from: Activity?, searchFilter: HomeSearchFilter?, isSavingSearch: Boolean, fromFragment: Fragment?) {
            if (from == null) {
                return
            }
            val intent = Intent(from, SavedSearchesEditActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_FILTER, searchFilter)
            intent.putExtra(EXTRA_IS_SAVING_SEARCH, isSavingSearch)
            if (fromFragment != null) {
                fromFragment.startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN)
            } else {
                from.startActivityForResult(intent, REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN)
            }
        }
    }

    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val filter = if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getSerializableExtra(FILTER_SCREEN_OUTPUT_FILTER) as HomeSearchFilter?
            } else {
                null
            }
            if (filter != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FILTER_KEY, filter))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        // After a configuration change the filter screen is already open above this one.
        if (savedInstanceState == null) {
            HomesFilterActivity.launch(
                this,
                intent.getSerializableExtra(EXTRA_SEARCH_FILTER) as HomeSearchFilter?,
                true,
                intent.getBooleanExtra(EXTRA_IS_SAVING_SEARCH, false),
                false,
                filterScreenLauncher,
                null,
                null
            )
        }
    }
}
