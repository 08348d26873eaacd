/*
 * Shows a saved search's results on a map with a card pager and a smart toggle of tabs.
 * getMapViewModel takes the SavedSearchViewModel from the activity's store and also keeps it in
 * savedSearchViewModel. onResume reads that lateinit field directly, so getMapViewModel must have
 * run first. A tab change goes to the view model's setSelectedTab. SmartToggleSetupUtils reaches
 * the toggle, the view model and the fragment through the interface getters. Items selected on the
 * map are remembered, so their update badge goes away even while their notification is still
 * unread. A feature-flagged button flips the map between hybrid and normal, and school cards are
 * logged when opened or paged to.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.GoogleMap
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.SmartToggleSetupUtils
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import com.galvedex.android.ui.base.SmartToggleControl
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog

import java.util.LinkedHashSet

class SavedSearchMapFragment : MapFragmentWithCardPager(), SmartToggleSetupUtils.SavedSearchSmartToggleSetupInterface {
    /**
     * Throws UninitializedPropertyAccessException if read before getMapViewModel assigns it.
     */
    private lateinit var savedSearchViewModel: SavedSearchViewModel
    private var smartToggleControl: SmartToggleControl? = null
    /**
     * Null until onViewCreated; when the feature flag is off, the button is looked up but gets no
     * listener and keeps its layout visibility.
     */
    var switchMapModeButton: FloatingActionButton? = null
        private set
    /**
     * Insertion-ordered and free of duplicates by the items' equals/hashCode. It lasts only as
     * long as this fragment instance, and nothing here writes it to saved state.
     */
    private val mHasSelected = LinkedHashSet<MappableItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        smartToggleControl = view.findViewById(R.id.smart_toggle_control)
        // The cast relies on the base viewModel being the SavedSearchViewModel returned by
        // getMapViewModel.
        smartToggleControl?.addSmartToggleChangeListener(object : SmartToggleControl.SmartToggleChangeListener {
            override fun onTabSelected(position: Int) {
                (viewModel as SavedSearchViewModel).setSelectedTab(position)
            }
        })

        // The toolbar is made visible before it is installed as the action bar; the host must be
        // an AppCompatActivity, or the cast throws.
        adjustColorsForTranslucentStatusBar(
            enableSupportActionBar(
                (view.findViewById(R.id.toolbar_as_actionbar) as Toolbar).show(),
                activity as AppCompatActivity
            ), activity, false
        )

        switchMapModeButton = view.findViewById(R.id.homesmap_layout_map_mode_switch_button)
        if (FeatureUtil.isNewMapActionsMapSwitchEnabled()) {
            switchMapModeButton?.visibility = View.VISIBLE
            switchMapModeButton?.setOnClickListener {
                val map = map
                // Each tap swaps hybrid and normal and sets the icon to the other mode. Any type
                // other than hybrid goes to the else branch; with a null map, only the icon
                // changes.
                if (map?.mapType == GoogleMap.MAP_TYPE_HYBRID) {
                    switchMapModeButton?.setImageResource(R.drawable.ic_map_switch_satellite)
                    map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                } else {
                    switchMapModeButton?.setImageResource(R.drawable.ic_map_switch_normal)
                    map?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
            }
        }

        // This listener only logs school card opens; other item types do nothing here.
        setOnMappableItemClickedListener { mappableItem ->
            if (mappableItem is SchoolMapItem) {
                REUILibraryApplication.getInstance().reuiAnalytics.trackSchoolCardOpenEvent()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.saved_search_map_fragment

    override fun onResume() {
        ZLog.verbose("onResume")
        super.onResume()

        (activity as ZillowBaseActivity).supportActionBar?.title = (savedSearchViewModel.filter.value as HomeSearchFilter?)?.description ?: ""

        getViewModel()
        // Passes this fragment as the setup interface; the getters below supply what it needs.
        SmartToggleSetupUtils.setupSavedSearchViewModel(this)

        // For-sale wins when both flags are set; for example, isIncludeForSale false with
        // isIncludeRentals true gives "Saved Search | ForRent". With neither flag set or no
        // filter, null is sent.
        var filterQueryType: String? = null
        ((viewModel as SavedSearchViewModel).filter.value as HomeSearchFilter?)?.let { filter ->
            filterQueryType = if (filter.isIncludeForSale) "Saved Search | ForSale" else
                if (filter.isIncludeRentals) "Saved Search | ForRent" else null
        }
        REUILibraryApplication.getInstance().reuiAnalytics.trackSavedSearchNotificationsMapEvent(filterQueryType)
    }

    override fun moveToLocation(
        bounds: ZGeoRect?,
        animate: Boolean
    ) { // The move is never animated, whatever animate says
        super.moveToLocation(bounds, false)
    }

    /**
     * Unlike the recent-homes map, no source data is attached to the launcher.
     */
    override fun onCardClicked(item: MappableItem?) {
        super.onCardClicked(item)
        if (activity != null) {
            val context = DetailsContextLauncher(
                activity
            )
            item?.launchDetailActivity(activity, context)
        }
    }

    override fun getMapViewModel(): HomesViewModelInterface {
        // requireActivity throws IllegalStateException when detached; each call reassigns the
        // field to the same activity-scoped instance.
        savedSearchViewModel = (ViewModelProvider(requireActivity()).get(SavedSearchViewModel::class.java))
        return savedSearchViewModel
    }

    /**
     * The is-check only filters out null. The item is recorded before the base call, so it is
     * remembered even if that call returns false.
     */
    override fun setSelectedItem(newItem: MappableItem?): Boolean {
        if (newItem is MappableItem) {
            mHasSelected.add(newItem)
        }
        return super.setSelectedItem(newItem)
    }

    /**
     * Example: an item with an unread notification shows updates until it is selected once, then
     * stops, even though notificationIsRead is still false.
     */
    override fun shouldShowUpdates(item: MappableItem): Boolean {
        return item.hasNotification() && !item.notificationIsRead() && !mHasSelected.contains(item)
    }

    override fun getSmartToggle(): SmartToggleControl? {
        return smartToggleControl
    }

    override fun getSavedSearchViewModel(): SavedSearchViewModel {
        return viewModel as SavedSearchViewModel
    }

    override fun getFragment(): Fragment {
        return this
    }

    /**
     * The listener is added after base setup so that viewPager exists; a null pagerAdapter means
     * nothing is logged.
     */
    override fun setupMapCardViewPager() {
        super.setupMapCardViewPager()

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* no-op */
            }

            override fun onPageSelected(position: Int) {
                if (pagerAdapter?.getMappableItemAtPosition(position) is SchoolMapItem) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackSchoolCardViewed()
                }
            }

            override fun onPageScrollStateChanged(state: Int) { /* no-op */
            }
        })
    }
}
