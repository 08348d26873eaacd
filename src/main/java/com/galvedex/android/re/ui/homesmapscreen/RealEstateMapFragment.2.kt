package com.galvedex.android.re.ui.homesmapscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.android.climatedata.viewmodel.BaseClimateDataViewModel
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.feature.claim.home.view.ClaimedHomesViewModel
import com.galvedex.android.map.options.MapOptionsViewModel
import com.galvedex.android.map.options.MapOptionsViewModelFactory
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.multicommute.bottomsheet.BaseMultiCommuteBottomSheetVisibilityViewModel
import com.galvedex.android.propertypager.BasePropertyPagerViewModel
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.search.header.viewmodel.BaseSearchHeaderViewModel
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.srp.filter.ui.viewmodel.BaseSrpFilterUiViewModel
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

class RealEstateMapFragment : MapFragmentWithCardPager(), ZGeoRect.MapProjection,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SearchTabContent,
    GASharingReceiver.SharingCallback, SortOrderUtil.SortOrderListener {

    private val tabBarViewModel: BaseTabBarViewModel by tangleActivityViewModel()
    val propertyPagerViewModel: BasePropertyPagerViewModel by viewModels { appShellViewModelFactory.create { propertyPagerViewModelInterface.get() } }
    private val homesListDrawerViewModel: BaseHomesListDrawerViewModel by activityViewModels()

    /**
     * Scoped to the activity, so this instance is shared with other fragments of that activity and
     * outlives this fragment.
     */
    private val srpFilterUiViewModel: BaseSrpFilterUiViewModel by viewModels(ownerProducer = { requireActivity() }) { appShellViewModelFactory.create { srpFilterUiViewModelInterface.get() } }
    private val climateDataViewModel: BaseClimateDataViewModel by viewModels(ownerProducer = { requireActivity() }) { appShellViewModelFactory.create { climateDataViewModelInterface.get() } }
    /**
     * Scoped to this fragment, unlike the activity-scoped view models around it.
     */
    private val searchHeaderViewModel: BaseSearchHeaderViewModel by viewModels { appShellViewModelFactory.create { searchHeaderViewModelInterface.get() } }
    private val multiCommuteBottomSheetVisibilityViewModel: BaseMultiCommuteBottomSheetVisibilityViewModel by viewModels(ownerProducer = { requireActivity() }) { appShellViewModelFactory.create { multiCommuteBottomSheetVisibilityViewModelInterface.get() } }
    private val claimedHomesViewModel: ClaimedHomesViewModel by viewModels { claimedHomesViewModelProviderFactory }
    private val mapOptionsViewModel: MapOptionsViewModel by viewModels { MapOptionsViewModelFactory(true) }

    private var lastMapZoomLevel: Int = -1
    private lateinit var hdpActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var favoriteHomeActivityResultLauncher: ActivityResultLauncher<Intent>
    private var currentSchoolId: Int = -2
    private var currentSchoolDistrictId: Int = -2
    private var suppressedSchoolId: Int = -2
    lateinit var saveSearchUtil: SaveSearchUtil

    private lateinit var customRegionChipLabel: String
    private lateinit var currentLocationChipLabel: String

    private val impressionsSent: MutableSet<Int> = LinkedHashSet()
    //  Locally maintain set of property Ids that have been 'impressed' i/e seen by users
    //  Used so that only the first impression is sent. Subsequent impressions are skipped.
    private val impressionsSentBDP: MutableSet<Long> = LinkedHashSet()

    private val loginManager: LoginManager = LoginManager.getInstance()

    //  Local callback for HomeLookupApiV3.
    private val homeLookupApiV3Callback: HomeLookupApi.IHomeLookupApiV3Callback =
        object : HomeLookupApi.IHomeLookupApiV3Callback {
            override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {
                //  Do nothing here
            }

            override fun onApiCallEnd(
                input: HomeLookupApi.HomeLookupApiInput,
                output: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError?>?
            ) {
                // A missing response, or one without a body, shows nothing.
                if (output == null || output.response == null) {
                    return
                }
                val pic = output.response
                // Only the first entry of the container is shown, and an empty container shows
                // nothing.
                if (pic!!.size > 0) {
                    val keyset = pic
                    val homeinfo = keyset.iterator().next().homeInfo
                    val option = MapDisplayOptionsForHomeData()
                    showMappableItemDetails(HomeMapItem.getNewHomeMapItem(homeinfo), option)
                }
            }
        }

    /**
     * Callback used to intercept and interpret user back-press actions
     */
    internal val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(isHomesDrawerFullyExpanded()) {
            override fun handleOnBackPressed() {
                // Back handling runs in this order: an expanded drawer snaps to the middle, then
                // the nav back stack is popped, and the activity finishes only if nothing was
                // popped. While the pager is loading, the press is consumed and ignored.
                if (isHomesDrawerFullyExpanded()) {
                    homesListDrawerViewModel.snapDrawerToMiddle()
                } else if (!propertyPagerViewModel.isLoading.value) {
                    // try to pop before defaulting to finish()
                    val handled: Boolean
                    // findNavController throws when the fragment has no NavController. That case
                    // counts as not handled, so the activity finishes instead.
                    handled = try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        false
                    }
                    if (!handled) {
                        activity?.finish()
                    }
                } else {
                    // ignore back press. Must wait for tap interaction to complete
                }
            }
        }

    // Saves the filter returned by the filter screen as a search, then reopens the filters for it
    private val filterScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val filter = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("HomesFilter.output.filter", HomeSearchFilter::class.java)
                    } else {
                        data.getSerializableExtra("HomesFilter.output.filter") as? HomeSearchFilter
                    }
                }
                if (filter != null) {
                    // The filters reopen only from the completion callback, which runs after the
                    // save.
                    saveSearchUtil.saveCurrentSearch(requireActivity(), filter, false) {
                        openFiltersForSavedSearch(filter)
                    }
                }
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected members, such as
        // appShellViewModelFactory and claimedHomesViewModelProviderFactory, are set before any
        // lazy view-model delegate above is first read.
        TangleGraph.inject(this)
        super.onAttach(context)
        currentLocationChipLabel = context.getString(R.string.search_view_current_location)
        customRegionChipLabel = context.getString(com.galvedex.android.re.ui.R.string.homes_list_custom_boundary)
        // Result launchers must be registered before the fragment is created, and onAttach
        // satisfies that.
        favoriteHomeActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // From API 33 the typed getParcelableExtra is used; older releases only
                        // offer the untyped form.
                        val extra = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("SavedPropertyExtra", SavedPropertyExtra::class.java)
                        } else {
                            data.getParcelableExtra<SavedPropertyExtra>("SavedPropertyExtra")
                        }
                        if (extra != null) {
                            mapViewModel.setDomainFavoriteFromZpid(extra.saved, extra.zpid)
                        }
                    }
                }
            }
        hdpActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleHdpActivityResult(result)
            }
    }

    internal fun reconstructChipsUsingFilterRegions() {
        // We are populating the chips based on Filters
        val oldChips = MapSearchRepository.getInstance().chips
        val chipList = oldChips.getValue()

        if (chipList != null) {
            val regions: Map<String, SearchHistoryItem?> =
                searchFilterManager.filter.getRegions()
            // Regions with a null item are dropped here only. The lookup loop below still walks
            // the unfiltered map.
            val filteredRegions: Map<String, SearchHistoryItem?> =
                regions.filterValues { it != null }

            val chipDatas = filteredRegions.entries.map {
                ChipData(
                    it.key,
                    it.value?.regionId
                )
            }

            // Chips are appended to the existing list, so chips already present are kept.
            chipList.addAll(chipDatas)
        }

        // addAll changes the list in place, which LiveData does not see. Re-posting the same value
        // notifies observers, and this happens even when the list was null. postValue delivers
        // later on the main thread, not at once.
        oldChips.postValue(oldChips.value)

        // Background region lookups run only when the filter has no nlsQuery.
        if (searchFilterManager.filter.nlsQuery == null) {
            for (entry in searchFilterManager.filter.getRegions().entries) {
                if (!HomeUpdateManager.Companion.instance.hasRegionData(entry.value?.regionId)) {
                    HomeUpdateManager.Companion.instance.searchForLocationInBackground(
                        entry.key,
                        getActivity(),
                        mapCenterLocation,
                        false, true
                    )
                }
            }
        }
    }

}
