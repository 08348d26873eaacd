/*
 * Shows recently viewed homes on a map with a card pager, reading the same activity-scoped
 * RecentHomesViewModel as RecentHomesListFragment. onViewCreated finds the toolbar, and each
 * onResume installs it as the support action bar, disables the relevance sort and logs a map page
 * view. The options menu is enabled only so that the sort entry can be hidden. A card tap opens
 * the detail screen tagged with a "RecentlyViewed" source and the tap time. Camera moves are
 * always unanimated.
 */
package com.galvedex.android.re.ui.recenthomes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.viewmodel.RecentHomesViewModel
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

class RecentHomesMapFragment : MapFragmentWithCardPager() {
    /**
     * Set in onViewCreated and read in onResume, which runs after it.
     */
    private var toolbarAsActionBar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ZLog.logMethodName()

        super.onCreate(savedInstanceState)

        // Without this, onPrepareOptionsMenu is not called and the sort item would stay visible.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarAsActionBar = view.findViewById(R.id.toolbar_as_actionbar)

    }

    override fun getLayoutId(): Int = R.layout.recent_homes_map_fragment

    override fun onResume() {
        ZLog.verbose("onResume")
        super.onResume()

        // Runs on every resume, so the toolbar is installed as the action bar again whenever the
        // fragment comes back; the host must be an AppCompatActivity, or the cast throws.
        prepareOptionsMenu()
        ServerSortOrder.RELEVANCE.setIsSelectable(false)

        REUILibraryApplication.getInstance().reuiAnalytics.trackRecentlyViewedHomesMapPageView()
    }

    override fun moveToLocation(
        bounds: ZGeoRect?,
        animate: Boolean
    ) { // The move is never animated, whatever animate says
        super.moveToLocation(bounds, false)
    }

    private fun prepareOptionsMenu() {
        toolbarAsActionBar.enableSupportActionBar(activity as AppCompatActivity).adjustColorsForTranslucentStatusBar(activity, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val sortItem: MenuItem? = menu.findItem(R.id.menu_sort)
        // findItem gives null when the menu has no sort entry, and then nothing changes.
        sortItem?.isVisible = false
    }

    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        // A detached fragment has a null activity; the base click handling still runs, but no
        // detail screen opens.
        if (activity != null) {
            val context = DetailsContextLauncherImpl(
                activity
            )
            // The source data carries a fixed label and the tap time in epoch milliseconds.
            context.setSourceData(DetailsContextLauncher.HdpSourceData("RecentlyViewed", System.currentTimeMillis()))
            item?.launchDetailActivity(activity, context)
        }
    }

    /**
     * Both getters return the same instance: activity-scoped when attached, otherwise
     * fragment-scoped, matching the list screen's lookup.
     */
    override fun getMapViewModel(): HomesViewModelInterface {
        return getViewModelImpl()
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        activity?.let {
            return ViewModelProvider(it).get(RecentHomesViewModel::class.java)
        } ?: return ViewModelProvider(this).get(RecentHomesViewModel::class.java)
    }
}
