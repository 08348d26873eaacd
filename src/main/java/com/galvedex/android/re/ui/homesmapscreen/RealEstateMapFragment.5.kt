package com.galvedex.android.re.ui.homesmapscreen

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galvedex.android.appshell.AppShellViewModelFactory
import com.galvedex.android.appshell.TabBarViewModel
import com.galvedex.android.autocomplete.SuggestedSearchesManager
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface
import com.galvedex.android.compare.homes.selection.screen.CompareHomesSelectionScreenLauncher
import com.galvedex.android.feature.claim.home.view.ClaimedHomesViewModelProviderFactory
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.home.search.filter.manager.SearchFilterManagerInterface
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.map.options.MapOptionsProviderFactory
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonProvider
import com.galvedex.android.maps.MapFragmentWithCardPager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.galvedex.android.propertypager.PropertyPagerComposable
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homesearch.SearchTabContent
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModelFactory
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.schools.map.SchoolMapItem
import com.galvedex.android.search.analytics.SearchAnalytics
import com.galvedex.android.search.header.ui.SearchHeaderProviderFactory
import com.galvedex.android.search.header.viewmodel.SearchHeaderViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerScreenProvider
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModel
import com.galvedex.android.search.results.page.list.drawer.HomesListDrawerViewModelInterface
import com.galvedex.android.search.results.page.list.drawer.sortsaveheader.SortSaveHeaderProvider
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.urbanairship.UrbanAirshipTracker
import com.galvedex.android.util.ZGeoRect
import javax.inject.Inject
import javax.inject.Provider

/**
 * Map screen for home search that also serves as the callback target for home info lookups,
 * sharing and sort order changes.
 */
class RealEstateMapFragment : MapFragmentWithCardPager(),
  ZGeoRect.MapProjection,
  HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
  HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
  SearchTabContent,
  GASharingReceiver.SharingCallback,
  SortOrderUtil.SortOrderListener {

  @Inject
  lateinit var appShellViewModelFactory: AppShellViewModelFactory.Factory

  @Inject
  lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface

  @Inject
  lateinit var suggestedSearchesManager: SuggestedSearchesManager

  @Inject
  lateinit var compareHomesSelectionScreenLauncher: CompareHomesSelectionScreenLauncher

  @Inject
  lateinit var bdpNavigationUseCase: BdpNavigationUseCase

  @Inject
  lateinit var claimedHomesViewModelProviderFactory: ClaimedHomesViewModelProviderFactory

  @Inject
  lateinit var climateDataScreenProviderFactory: ClimateDataScreenProviderFactory

  @Inject
  lateinit var climateDataViewModelInterface: Provider<ClimateDataViewModelInterface>

  @Inject
  lateinit var errorReporter: ErrorReporter

  @Inject
  lateinit var filterScreenNavigation: FilterScreenNavigation

  @Inject
  lateinit var fontManager: FontManagerInterface

  @Inject
  lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher

  @Inject
  lateinit var hiddenHomesUtil: HiddenHomesUtil

  @Inject
  lateinit var homeDetailsLauncher: HomeDetailsLauncher

  @Inject
  lateinit var homeRecommendationsManager: HomeRecommendationsManager

  @Inject
  lateinit var homeUpdateManager: HomeUpdateManagerInterface

  @Inject
  lateinit var homeUpdateViewModelFactory: HomeUpdateViewModelFactory

  @Inject
  lateinit var homesListDrawerScreenProvider: HomesListDrawerScreenProvider

  @Inject
  lateinit var mapOptionsProviderFactory: MapOptionsProviderFactory

  @Inject
  lateinit var mapSearchResetButtonProvider: MapSearchResetButtonProvider

  @Inject
  lateinit var multiCommuteBottomSheetVisibilityViewModelInterface: Provider<MultiCommuteBottomSheetVisibilityViewModelInterface>

  @Inject
  lateinit var pager: PropertyPagerComposable

  @Inject
  lateinit var propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>

  @Inject
  lateinit var saveSearchUtil: SaveSearchUtil

  @Inject
  lateinit var savedSearchManager: SaveSearchManagerInterface

  @Inject
  lateinit var searchAnalytics: SearchAnalytics

  @Inject
  lateinit var searchFilterManager: SearchFilterManagerInterface

  @Inject
  lateinit var searchHeaderProviderFactory: SearchHeaderProviderFactory

  @Inject
  lateinit var searchHeaderViewModelInterface: Provider<SearchHeaderViewModelInterface>

  @Inject
  lateinit var searchMapListAnalyticsTracker: SearchMapListAnalyticsTracker

  @Inject
  lateinit var shareUtils: ShareUtils

  @Inject
  lateinit var sortSaveHeaderProvider: SortSaveHeaderProvider

  @Inject
  lateinit var urbanAirshipTracker: UrbanAirshipTracker

  @Inject
  lateinit var webViewActivityLauncher: WebViewActivityLauncher

  //region Private Properties
  private var currentSchoolId = -2
  /**
   * -2 is the starting value for both ids, and currentSchoolId is set back to it when an
   * attendance zone is chosen.
   */
  private var suppressedSchoolId = -2
  // endregion

  /**
   * @param schoolId   SchoolID that we are going to search within
   * @param schoolName School name that we are going to display title for search terms
   */
  override fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String) {
    super.onAttendanceZoneButtonClicked(schoolId, schoolName)
    mapAnimationStateController.setShouldUnPan(false)
    val filter = searchFilterManager.filter
    // Add School search information
    filter.schoolIds = mutableListOf(schoolId)
    filter.schoolName = schoolName
    filter.schoolClipRegion = null
    filter.schoolBounds = null

    // Null when no marker for this school is on the map; the type check then skips registering it
    // and smart-casts for the call.
    var schoolMapItem: MappableItem? =
      composeMapViewModel.mapMarkers.keys.firstOrNull { it is SchoolMapItem && it.school.schoolId == schoolId }
    if (schoolMapItem is SchoolMapItem) {
      HomeUpdateManager.instance.addSchoolSearchMapItem(schoolMapItem)
    }

    // Clear regions from the filter/repo
    filter.clearRegions()
    filter.nlsQuery = null
    composeMapViewModel.clearAllRegions()

    // Clear other filters
    composeMapViewModel.clearClipRegion()

    // Suppress new school searches for the current school id.
    currentSchoolId = -2
    suppressedSchoolId = schoolId

    // Perform search
    HomeUpdateManager.instance.clearRegions()
    MapSearchRepository.instance.clearChips()
    MapSearchRepository.instance.clearNlsChip()
    MapSearchRepository.instance.clearSchoolChip()
    mapViewModel.updateSchoolBoundary(schoolId)
    // This is the same object read from searchFilterManager.filter and changed in place above; it
    // is handed over only after all the clearing.
    HomeUpdateManager.instance.homeSearchFilter = filter
    dismissInfoView()

    // Track Event
    searchMapListAnalyticsTracker.trackSeeHomesInSchoolZoneClicked()
  }

  //region Get/Set Methods
  private val tabBarViewModel: TabBarViewModel by activityViewModels()

  /**
   * The provider is only called on first access, and that one instance is kept for the fragment's
   * lifetime.
   */
  private val propertyPagerViewModel: PropertyPagerViewModelInterface by lazy { propertyPagerViewModelInterface.get() }

  /**
   * Scoped to this fragment and exposed through the interface type, while the concrete
   * HomesListDrawerViewModel is what gets created.
   */
  val homesListDrawerViewModel: HomesListDrawerViewModelInterface by viewModels<HomesListDrawerViewModel>()
  //endregion
}
