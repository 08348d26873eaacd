/*
 * On every scroll event, walks the inclusive range of visible adapter positions and sends one
 * saved-search impression for each home not already in the fragment's impressionsSent set, passing
 * portrait orientation and the view model's matching and restricted counts. The set belongs to the
 * fragment, so a home is reported at most once while that set keeps it.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.res.Configuration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchEventLocation

class SaveSearchListScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: SaveSearchListFragment) : RecyclerView.OnScrollListener() {

    // Tracks one impression per visible home that has not been reported yet
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        (firstVisible..lastVisible).forEach { position ->
            fragment.adapter.getHomeAtPosition(position)?.let { home ->
                if (!fragment.impressionsSent.contains(home)) {
                    fragment.savedSearchScreenAnalytics.trackSavedSearchImpression(
                        fragment.requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                        home,
                        SavedSearchEventLocation.SAVED_SEARCH_LIST,
                        fragment.viewModel.getSearchResultTotalMatchingCount(), fragment.viewModel.getSearchResultTotalRestrictedCount()
                    )
                    // Adding after the call marks the home as reported; without it, every later
                    // scroll would track the same home again.
                    fragment.impressionsSent.add(home)
                }
            }
        }
    }
}
