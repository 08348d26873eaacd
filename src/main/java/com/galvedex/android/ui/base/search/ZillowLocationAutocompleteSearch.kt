/*
 * Connects search field text events to a suggested-searches manager and publishes the results as
 * LiveData. Each text change posts the manager's matching searches, and queries shorter than three
 * characters clear the region and address lists. Because the manager is given this object as its
 * callback, it delivers region and address results later through the update methods. Every update
 * uses postValue, so it is applied on the main thread at a later point.
 */
package com.galvedex.android.ui.base.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.util.ZGeoPoint

open class ZillowLocationAutocompleteSearch(val manager: SuggestedSearchesManagerInterface, private val listener: SearchListener, suggested: List<String>?, val searchLocation: ZGeoPoint?) : SearchView.OnQueryTextListener, SuggestedSearchesManagerInterface.SuggestedSearchCallback {

    /**
     * The public lists are the ones the dialog observes.
     */
    val region = MutableLiveData<List<String>>()
    val address = MutableLiveData<List<String>>()
    private val regionAndAddress = MutableLiveData<List<String>>()
    private val lastSearch = MutableLiveData<String>()
    val recent = MutableLiveData<List<String>>()
    private val suggested = MutableLiveData<List<String>>()
    val currentLocation = MutableLiveData<List<String>>()

    init {
        // Seeds a single current-location row.
        currentLocation.postValue(mutableListOf("Current location"))
        recent.postValue(manager.recentSearches)
        this.suggested.postValue(suggested ?: ArrayList())
    }

    interface SearchListener {
        fun onSearchSubmit(s: String?): Boolean
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        lastSearch.postValue(s)
        // The listener's return value tells the search view whether the submission was handled.
        return listener.onSearchSubmit(s)
    }

    override fun onQueryTextChange(s: String?): Boolean {
        recent.postValue(getMatchingSearches(s))
        // Short queries clear the region and address results
        if (s?.length ?: 0 < 3) {
            // A null query counts as length 0; for example, "ab" has length 2 and clears both
            // lists.
            region.postValue(ArrayList())
            address.postValue(ArrayList())
        }
        return true
    }

    open fun getMatchingSearches(s: String?): ArrayList<String>? {
        // Passing this as the callback routes the manager's later results into the update methods
        // below.
        return manager.getMatchingSearches(s, this, searchLocation)
    }

    override fun onAddressSearchResultsUpdated(s: String?, list: ArrayList<String>?) {
        // A null list is posted as an empty one.
        address.postValue(list ?: ArrayList())
    }

    override fun onRegionSearchResultUpdated(s: String?, list: ArrayList<String>?) {
        region.postValue(list ?: ArrayList())
    }

    override fun onRegionAddressSearchResultsUpdated(s: String?, list: ArrayList<String>?) {
        regionAndAddress.postValue(list ?: ArrayList())
    }
}
