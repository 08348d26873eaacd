/*
 * Holds the state of a two-tab listing-category toggle, its visibility and a one-time educational
 * popup. setFilter stores the filter, which updateDrawingState and tryShowEducationalPopup read
 * later. The popup keeps qualifying until closeEducationalPopup records a preference flag.
 * Analytics events are tracked when the popup is shown and when it is dismissed.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.viewmodel.SmartToggleViewModelInterface
import com.galvedex.android.util.PreferenceUtil

class SmartToggleViewModel : ViewModel(), SmartToggleViewModelInterface {
    override val resultCounts = MutableLiveData<SearchResultCount>()
    override val selectedTab = MutableLiveData<Int>()
    override val isVisible = MutableLiveData<Boolean>()
    /**
     * Starts as false because tryShowEducationalPopup only posts true while the current value is
     * false.
     */
    val shouldShowEducationalPopup = MutableLiveData(false)
    private var filter: HomeSearchFilter? = null

    fun setFilter(filter: HomeSearchFilter) {
        this.filter = filter
        // Any category other than MLS, including null, selects tab index 1.
        selectedTab.postValue(
            when (filter.listingCategoryFilter) {
                ListingCategoryFilter.MLS -> MLS_TAB_INDEX
                else -> NON_MLS_TAB_INDEX
            }
        )
        // The toggle is visible only when the DQ feature is enabled and the filter includes
        // for-sale listings.
        isVisible.postValue(FeatureUtil.isFeatureDQEnabled() && filter.isIncludeForSale)
        tryShowEducationalPopup()
    }

    fun setResultCounts(newResultCounts: SearchResultCount?) {
        resultCounts.postValue(newResultCounts)
    }

    fun tryUpdateTabIndex(listingCategoryFilter: ListingCategoryFilter?) {
        // This mapping runs the opposite way to setFilter: only NONMLS selects index 1, and
        // anything else, null included, selects 0. The post is skipped when the tab is already
        // selected.
        val updatedTabIndex =
            if (listingCategoryFilter == ListingCategoryFilter.NONMLS) NON_MLS_TAB_INDEX else MLS_TAB_INDEX
        if (selectedTab?.value == null || updatedTabIndex != selectedTab.value) {
            selectedTab.postValue(updatedTabIndex)
        }
    }

    fun updateDrawingState(isDrawing: Boolean) {
        // The toggle is hidden while drawing; a null filter counts as not for-sale, so it is
        // hidden too.
        val shouldBeVisible = !isDrawing && FeatureUtil.isFeatureDQEnabled() && filter?.isIncludeForSale == true
        if (shouldBeVisible != isVisible.value) {
            isVisible.postValue(shouldBeVisible)
        }
    }

    fun tryShowEducationalPopup() {
        if (FeatureUtil.isFeatureDQEnabled()) {
            // Only a filter whose for-sale flag is explicitly false takes this branch; a null
            // filter does not.
            if (filter?.isIncludeForSale == false) {
                shouldShowEducationalPopup.postValue(false)
                return
            }

            // The popup is shown only when it is not already showing and the preference has never
            // been set.
            if (shouldShowEducationalPopup.value == false && !PreferenceUtil.getBoolean(
                    R.string.pref_key_smart_toggle_educational_popup_shown,
                    false
                )
            ) {
                shouldShowEducationalPopup.postValue(true)
                REUILibraryApplication.getInstance().reuiAnalytics.trackEducationalPopupEvent(
                    "Listings information display",
                    null
                )
            }
        }
    }

    fun closeEducationalPopup(label: String) {
        // This does nothing unless the popup is showing, so the preference and the dismiss event
        // are written once for each showing.
        if (shouldShowEducationalPopup.value == true) {
            PreferenceUtil.setBoolean(
                R.string.pref_key_smart_toggle_educational_popup_shown,
                true
            )
            shouldShowEducationalPopup.postValue(false)
            REUILibraryApplication.getInstance().reuiAnalytics.trackEducationalPopupEvent(
                "Listings information dismiss",
                label
            )
        }
    }

    private companion object {
        const val MLS_TAB_INDEX = 0
        const val NON_MLS_TAB_INDEX = 1
    }
}
