/*
 * Shows the recently viewed homes as a list, built on HomesListFragment. onCreateView gets a
 * RecentHomesViewModel and finds the toolbar, and onActivityCreated then applies the view model's
 * sort order and subscribes to its homes. Each onResume asks the view model to reload and logs a
 * page view, so new rows arrive through that subscription rather than from a direct return value.
 * While the view model field is null, the sort order is null and both the subscription and the
 * reload are skipped.
 */
package com.galvedex.android.re.ui.recenthomes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homes.HomesListFragment
import com.galvedex.android.re.ui.viewmodel.RecentHomesViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowError

class RecentHomesListFragment : HomesListFragment() {
    /**
     * Assigned in onCreateView, which runs before onActivityCreated and onResume read it.
     */
    private var recentHomesViewModel: RecentHomesViewModel? = null
    private var toolbar: Toolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ZLog.verbose("onCreateView")
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        setEmptyListProperties(getString(R.string.recent_homes_instructions_title),
            getString(R.string.recent_homes_instructions_text))
        val activity: FragmentActivity? = activity

        // Scoped to the host activity when attached, so RecentHomesMapFragment, which asks the
        // same activity store, gets the same instance; a detached fragment falls back to its own
        // store.
        recentHomesViewModel = activity?.let {
            ViewModelProvider(it).get(RecentHomesViewModel::class.java)
        } ?: ViewModelProvider(this).get(RecentHomesViewModel::class.java)

        toolbar = view?.findViewById(R.id.toolbar_as_actionbar)

        return view
    }

    override fun onViewCreated(homesListView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(homesListView, savedInstanceState)

        // The host must be a ZillowBaseActivity, or this cast throws.
        toolbar.enableSupportActionBar(activity as ZillowBaseActivity).adjustColorsForTranslucentStatusBar(activity, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The sort order is applied before the first result is observed.
        setSortOrder(recentHomesViewModel?.sortOrder)

        // Bound to viewLifecycleOwner, so the subscription ends with the view. Only SUCCESS
        // results reach the list; loading or error results leave the shown homes unchanged.
        recentHomesViewModel
            ?.homes
            ?.observe(viewLifecycleOwner, Observer { homesResource: Resource<MappableItemContainerInterface, ZillowError>? ->
                if (homesResource != null && homesResource.status == Resource.Status.SUCCESS) updateHomes(homesResource.data as MappableItemContainer?)
            })
    }

    override fun onListItemClick(listView: ListView, view: View, position: Int, l: Long) {
        super.onListItemClick(listView, view, position, l)

        // A row's tag carries its MappableItem; rows without a tag are ignored, and only
        // HomeMapItem clicks are logged.
        if (view.tag != null) {
            val item = view.tag as MappableItem
            if (item is HomeMapItem) {
                REUILibraryApplication.getInstance().reuiAnalytics.trackRecentlyViewedHomesHDPClick(
                     MappableItemUtil.getAnalyticsPageName(item))
            }
        }
    }

    override fun onResume() {
        ZLog.verbose("onResume")
        super.onResume()
        // This flag lives on the shared RELEVANCE constant, so it stays false for every other
        // reader until something sets it back.
        ServerSortOrder.RELEVANCE.setIsSelectable(false)
        updateHomes(true)
        trackPageView()
    }

    /**
     * The refreshAd flag is ignored; the reload result reaches the list only through the observer
     * set up in onActivityCreated.
     */
    override fun updateHomes(refreshAd: Boolean) {
        recentHomesViewModel?.updateRecentHomes()
    }

    override fun trackPageView() {
        REUILibraryApplication.getInstance().reuiAnalytics.trackRecentlyViewedHomesPageView()
    }
}
