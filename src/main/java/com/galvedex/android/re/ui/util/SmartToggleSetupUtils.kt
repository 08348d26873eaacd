/*
 * Wires a smart toggle control, its view model and an educational popup into a fragment, and keeps
 * a search filter's listing category consistent with its for-sale setting and a feature flag.
 * setupSmartToggleIfNeeded decides whether to run setupSmartToggle or undo it, treating a null
 * smartToggleViewModel on the host as "not set up". setupSmartToggle obtains the view model,
 * registers listeners and an observer, then normalizes the shared SearchFilterManager filter
 * before handing it to the view model. setupSavedSearchViewModel applies the same category rules
 * to a saved search's filter instead.
 */
package com.galvedex.android.re.ui.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel
import com.galvedex.android.re.ui.viewmodel.SmartToggleViewModel
import com.galvedex.android.ui.base.SmartToggleControl
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.controls.EducationalPopup
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.ZillowWebServiceClient

object SmartToggleSetupUtils {

    /**
     * Configure the viewModel for smart toggle and also attach the SmartToggleChangeListener
     */
    fun setupSmartToggle(smartToggleSetupInterface: SmartToggleSetupInterface) {
        val fragment = smartToggleSetupInterface.fragment
        val smartToggle = smartToggleSetupInterface.smartToggle
        val educationalPopup = smartToggleSetupInterface.educationalPopup

        // The view model is only fetched when the host has none, and it is scoped to the activity,
        // so fragments of one activity share an instance; with no context the field stays null.
        if (smartToggleSetupInterface.smartToggleViewModel == null) {
            smartToggleSetupInterface.smartToggleViewModel = fragment.context?.let {
                ViewModelProvider(it.toFragmentActivity()).get(SmartToggleViewModel::class.java)
            }
        }
        // If the fragment had no context above, the field is still null and this throws a
        // NullPointerException.
        val smartToggleViewModel = smartToggleSetupInterface.smartToggleViewModel!!
        smartToggle.setViewModel(smartToggleViewModel, fragment)
        // The fragment must implement SmartToggleChangeListener, or this cast throws a
        // ClassCastException.
        smartToggle.addSmartToggleChangeListener(fragment as SmartToggleControl.SmartToggleChangeListener)

        educationalPopup.setActionButtonListener(View.OnClickListener {
            // The link is the current web host domain plus a fixed path, and the same string is
            // both opened and sent to analytics.
            val link = String.format(
                "%s/z/c/listings-quality/",
                ZillowWebServiceClient.getInstance().webHostDomain
            )
            WebViewActivity.launch(fragment.activity, link)
            REUILibraryApplication.getInstance().reuiAnalytics.trackEducationalPopupEvent(
                "Listings information click",
                link
            )
        })

        educationalPopup.setCloseButtonListener(View.OnClickListener {
            smartToggleViewModel.closeEducationalPopup("Close")
        })

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // and it requires the view to exist when this runs.
        smartToggleViewModel.shouldShowEducationalPopup.observe(
            fragment.viewLifecycleOwner,
            Observer { shouldShow ->
                if (shouldShow) {
                    educationalPopup.visibility = View.VISIBLE
                } else {
                    educationalPopup.visibility = View.GONE
                }
            }
        )

        // A for-sale filter with a null or ALL category becomes MLS, an existing MLS or NONMLS
        // value is kept, and a filter without for-sale becomes ALL; the shared filter is changed
        // in place.
        val homeSearchFilter = SearchFilterManager.getInstance().filter
        if (homeSearchFilter.isIncludeForSale) {
            if (homeSearchFilter.listingCategoryFilter == null || homeSearchFilter.listingCategoryFilter == ListingCategoryFilter.ALL) {
                homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.MLS
            }
        } else {
            homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.ALL
        }

        smartToggleViewModel.setFilter(homeSearchFilter)
    }

    /**
     * Sets up the smart toggle when the feature applies and it isn't set up yet,
     * or tears it down when the feature doesn't apply. Returns true if anything changed.
     */
    fun setupSmartToggleIfNeeded(smartToggleSetupInterface: SmartToggleSetupInterface): Boolean {
        // True only on setup or teardown; a host already set up while the flag applies, or never
        // set up while it doesn't, gets false.
        if (FeatureUtil.isFeatureDQEnabled() && !REUILibraryApplication.getInstance().isRentalsApp) {
            if (smartToggleSetupInterface.smartToggleViewModel == null) {
                // feature applies but the toggle isn't set up yet
                setupSmartToggle(smartToggleSetupInterface)
                return true
            }
        } else if (smartToggleSetupInterface.smartToggleViewModel != null) {
            // feature doesn't apply but the toggle is set up
            smartToggleSetupInterface.smartToggle.visibility = View.GONE
            smartToggleSetupInterface.smartToggle.removeSmartToggleChangeListener()
            smartToggleSetupInterface.educationalPopup.visibility = View.GONE
            // Clearing the field marks the toggle as torn down, so a later call with the feature
            // on sets it up again.
            smartToggleSetupInterface.smartToggleViewModel = null

            // Reset the listing category on the global filter
            val homeSearchFilter: HomeSearchFilter = SearchFilterManager.getInstance().filter
            homeSearchFilter.listingCategoryFilter = ListingCategoryFilter.ALL
            return true
        }
        return false
    }

    /**
     * Only calls setFilter when the category actually changes; a null view model makes this a
     * no-op, and a null filter still lets the toggle be configured or hidden.
     */
    fun setupSavedSearchViewModel(savedSearchSmartToggleSetupInterface: SavedSearchSmartToggleSetupInterface) {
        val savedSearchViewModel = savedSearchSmartToggleSetupInterface.savedSearchViewModel
        savedSearchViewModel?.let {
            val smartToggle = savedSearchSmartToggleSetupInterface.smartToggle
            val filter = savedSearchViewModel.filter.value

            if (FeatureUtil.isFeatureDQEnabled()) {
                smartToggle?.setViewModel(savedSearchViewModel, savedSearchSmartToggleSetupInterface.fragment)
                filter?.let {
                    // A for-sale search without a listing category defaults to MLS,
                    // or to NONMLS when it only includes non-MLS types.
                    if (it.isIncludeForSale) {
                        if (it.listingCategoryFilter == null || it.listingCategoryFilter == ListingCategoryFilter.ALL) {
                            // For example, a for-sale filter with ALL that includes only non-MLS
                            // types becomes NONMLS; any other for-sale filter becomes MLS.
                            it.listingCategoryFilter = if (it.isIncludeOnlyNonMLSTypes) ListingCategoryFilter.NONMLS else ListingCategoryFilter.MLS
                            savedSearchViewModel.setFilter(it)
                        }
                    } else {
                        if (it.listingCategoryFilter != ListingCategoryFilter.ALL) {
                            it.listingCategoryFilter = ListingCategoryFilter.ALL
                            savedSearchViewModel.setFilter(it)
                        }
                    }
                }
            } else {
                // With the feature off the toggle is hidden and any category other than ALL is
                // forced back to ALL.
                smartToggle?.visibility = View.GONE
                filter?.let {
                    if (it.listingCategoryFilter != ListingCategoryFilter.ALL) {
                        it.listingCategoryFilter = ListingCategoryFilter.ALL
                        savedSearchViewModel.setFilter(it)
                    }
                }
            }
        }
    }

    /**
     * Host for setupSmartToggle; these utilities both read and write smartToggleViewModel, with
     * null meaning the toggle isn't set up.
     */
    interface SmartToggleSetupInterface {
        val smartToggle: SmartToggleControl

        val fragment: Fragment

        val educationalPopup: EducationalPopup

        var smartToggleViewModel: SmartToggleViewModel?
    }

    /**
     * Host for setupSavedSearchViewModel; a null smartToggle only skips the toggle changes, while
     * the filter is still adjusted.
     */
    interface SavedSearchSmartToggleSetupInterface {
        val smartToggle: SmartToggleControl?

        val fragment: Fragment

        val savedSearchViewModel: SavedSearchViewModel?
    }
}
