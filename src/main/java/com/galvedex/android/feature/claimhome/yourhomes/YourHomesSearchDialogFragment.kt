/*
 * Search dialog used to look up the user's own homes. The factory stores the starting text and
 * location in the arguments bundle and attaches the listener, so callers should create it through
 * getInstance. The parent dialog then asks getAutocompleteSearch for its search engine, which is
 * swapped for the your-homes variant. After the base view is built, the hint is replaced and focus
 * events on the search box are reported to analytics.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.util.ZGeoPoint

class YourHomesSearchDialogFragment : SearchDialogFragment() {

    companion object {
        fun getInstance(
            startingSearch: String?,
            location: ZGeoPoint?,
            listener: ZillowLocationAutocompleteSearch.SearchListener
        ): SearchDialogFragment {
            val args = Bundle()
            // The starting text and location may be null and are stored as given under the
            // parent's keys.
            args.putString(INTENT_STARTING_STRING, startingSearch)
            args.putSerializable(INTENT_LOCATION, location)
            val searchDialogFragment =
                YourHomesSearchDialogFragment()
            // The listener is set on the instance rather than put in the bundle.
            searchDialogFragment.setListener(listener)
            searchDialogFragment.setArguments(args)
            return searchDialogFragment
        }
    }

    override fun getAutocompleteSearch(
        manager: SuggestedSearchesManagerInterface,
        listener: ZillowLocationAutocompleteSearch.SearchListener,
        location: ZGeoPoint?): ZillowLocationAutocompleteSearch {
        return ZillowYourHomesSearch(manager, listener, location)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setQueryHint(getString(R.string.search_enter_home_address))
        // Only gaining focus is tracked; losing focus does nothing.
        binding.searchView.setOnQueryTextFocusChangeListener { _: View?, hasFocus: Boolean ->  if (hasFocus) {
            ZillowBaseApplication.getInstance().analytics.trackEvent("searchbox", "focus", "your-home")
        } }
        return view
    }
}
