/*
 * Loads comparison data for a set of homes whose ids come from the saved state, turns each home
 * into display sections and exposes the result to the UI as a state flow. On creation, init
 * launches the feature-flag read and the repository fetch in viewModelScope. The fetch result is
 * logged, converted by convertRepositoryDataToUiModel and written into viewModelState, which
 * uiState maps into its UI form. UI events pass through onUiEvent into a buffered channel that the
 * screen collects as eventHandlerIntent, and monthly cost figures come from the injected mortgage
 * use case.
 */
package com.galvedex.android.homecomparison.ui.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.homecomparison.experimentation.HomeCompareFeatureManager
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.ui.impl.R
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonDataUiModel
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonHoaData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonInteriorData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonNeighborhoodData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonOverviewData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonPropertyData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonPropertyDetailsData
import com.galvedex.android.homecomparison.impl.repository.HomeComparisonRepository
import com.galvedex.android.homecomparison.impl.repository.HomeComparisonResult
import com.galvedex.android.homecomparison.impl.util.HomeComparisonUtils
import com.galvedex.android.homecomparison.impl.viewmodel.HomeComparisonViewModelState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.hdp.compare.HomeComparisonData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class HomeComparisonViewModel @VMInject constructor(
    savedStateHandle: SavedStateHandle,
    private val homeComparisonRepository: HomeComparisonRepository,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val compareFeatureFlagManager: HomeCompareFeatureManager,
) : ViewModel() {
    /**
     * Starts with the loading flag set, so the first uiState value shows loading before the
     * launched fetch has returned anything.
     */
    private val viewModelState = MutableStateFlow(HomeComparisonViewModelState(isLoadingDataFromRepository = true))

    /**
     * Null means the flag has not been read yet, which is kept apart from an explicit false;
     * collectors see null until loadFeatureFlag writes a value.
     */
    private val _isHomeCompareEnabled = MutableStateFlow<Boolean?>(null)
    val isHomeCompareEnabled: StateFlow<Boolean?> = _isHomeCompareEnabled.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills.
     * Because it is exposed through receiveAsFlow, each event goes to only one collector and is
     * consumed once, unlike the state flows.
     */
    private val _eventHandlerIntent = Channel<HomeComparisonUiEvent>(Channel.BUFFERED)

    val eventHandlerIntent = _eventHandlerIntent.receiveAsFlow()

    /**
     * Read once at construction. A value is kept only if it was stored as an IntArray; a missing
     * key or any other type gives null, and refreshData then makes no request.
     */
    private val zpids: List<Int>? = (savedStateHandle.get<Any>(KEY_ZPIDS_TO_COMPARE) as? IntArray)?.toList()

    /**
     * SharingStarted.Eagerly starts mapping at once in viewModelScope. The initial value is
     * computed from the current state, so uiState always has a value even before the first
     * emission.
     */
    val uiState = viewModelState.map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * Both calls only launch coroutines, so the flag read and the data fetch run concurrently and
     * neither waits for the other.
     */
    init {
        loadFeatureFlag()
        refreshData()
    }

    private fun loadFeatureFlag() {
        viewModelScope.launch {
            _isHomeCompareEnabled.value = compareFeatureFlagManager.isHomeCompareEnabled()
        }
    }

    private fun refreshData() {
        // The loading flag is set before the coroutine is launched, so the state shows loading at
        // once, even when it already holds earlier data.
        viewModelState.update {
            it.copy(isLoadingDataFromRepository = true)
        }
        viewModelScope.launch {
            // The block runs only when ids were found. An empty list still goes to the repository.
            zpids?.let { _zpids ->
                val comparisonDataResult = homeComparisonRepository.getComparisonData(_zpids)

                // Logging happens before the state update, so both success and error results are
                // recorded.
                logGetComparisonDataResult(comparisonDataResult)

                viewModelState.update {
                    // Conversion runs inside the update lambda. MutableStateFlow.update can rerun
                    // that lambda if the state changes concurrently, so the conversion may run
                    // more than once for one result.
                    val homeComparisonDataUiModelResult = convertRepositoryDataToUiModel(
                        comparisonDataResult = comparisonDataResult
                    )
                    // On Error the previous homeComparisonDataUiModel is kept and only the loading
                    // flag is cleared. On Success it is replaced by the converted model.
                    val newState = when (comparisonDataResult) {
                        is HomeComparisonResult.Success -> it.copy(
                            homeComparisonDataUiModel = homeComparisonDataUiModelResult,
                            isLoadingDataFromRepository = false
                        )
                        is HomeComparisonResult.Error -> it.copy(isLoadingDataFromRepository = false)
                    }
                    newState
                }
            }
        }
    }

    private fun convertRepositoryDataToUiModel(
        comparisonDataResult: HomeComparisonResult<HomeComparisonData>,
    ): HomeComparisonDataUiModel {
        // For an Error result nothing is added, so the caller receives an empty model. refreshData
        // discards that model in the Error branch anyway.
        val homeComparisonDataUiModel = HomeComparisonDataUiModel()
        if (comparisonDataResult is HomeComparisonResult.Success) {
            // Produces one HomeComparisonPropertyData per home, in the order the repository
            // returned them. Each home is split into overview, interior, property, HOA and
            // neighborhood sections.
            comparisonDataResult.data.homes.forEach { home ->
                val overviewData = HomeComparisonOverviewData(
                    status = HomeComparisonUtils.convertHomeStatusToStringRes(
                        homeStatusString = home.homeStatus
                    ),
                    price = HomeComparisonUtils.formatPrice(
                        price = home.price
                    ),
                    zEstimate = HomeComparisonUtils.formatPrice(
                        price = home.zestimate
                    ),
                    estimatedMonthlyCost = getEstimatedMonthlyCost(
                        price = home.price,
                        zestimate = home.zestimate,
                        homeStatusString = home.homeStatus
                    ).orEmpty(),
                    pricePerSqFt = HomeComparisonUtils.formatPrice(
                        price = home.resoFacts?.pricePerSquareFoot
                    ),
                    bedrooms = home.resoFacts?.bedrooms,
                    bathrooms = home.resoFacts?.bathrooms,
                    sizeSqFt = home.resoFacts?.livingArea
                )
                // When resoFacts is null every field below is null, except built, which orEmpty
                // turns into an empty string. List fields go through formatListContents to become
                // display text.
                val interiorData = HomeComparisonInteriorData(
                    homeType = home.resoFacts?.homeType,
                    condition = home.resoFacts?.propertyCondition,
                    cooling = HomeComparisonUtils.formatListContents(home.resoFacts?.cooling),
                    heating = HomeComparisonUtils.formatListContents(home.resoFacts?.heating),
                    built = home.resoFacts?.yearBuilt?.toString().orEmpty(),
                    style = home.resoFacts?.architecturalStyle,
                    isNewConstruction = home.resoFacts?.isNewConstruction,
                    appliances = HomeComparisonUtils.formatListContents(home.resoFacts?.appliances),
                    fullBathrooms = home.resoFacts?.bathroomsFull,
                    mainLevelBedrooms = home.resoFacts?.mainLevelBedrooms,
                    bedroomLevel = home.resoFacts?.bedroomLevel,
                    diningRoomLevel = home.resoFacts?.diningRoomLevel,
                    familyRoomLevel = home.resoFacts?.familyRoomLevel,
                    kitchenLevel = home.resoFacts?.kitchenLevel,
                    livingRoomLevel = home.resoFacts?.livingRoomLevel,
                    mainLevelBathrooms = home.resoFacts?.mainLevelBathrooms,
                    basement = home.resoFacts?.basement,
                    flooring = HomeComparisonUtils.formatListContents(home.resoFacts?.flooring),
                    windowFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.windowFeatures),
                    interiorFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.interiorFeatures),
                    fireplaces = home.resoFacts?.fireplaces,
                    fireplaceFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.fireplaceFeatures),
                    securityFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.securityFeatures),
                    majorRemodelYear = home.resoFacts?.yearBuiltEffective

                )
                // solarPotential is read from the home's own solarPotential object rather than
                // from resoFacts. The other values here come from resoFacts, either as-is or
                // through formatListContents.
                val propertyDetailsData = HomeComparisonPropertyDetailsData(
                    lotAreaValue = home.resoFacts?.lotSize,
                    lotFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.lotFeatures),
                    exteriorFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.exteriorFeatures),
                    patioAndPorchFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.patioAndPorchFeatures),
                    parkingFeatures = HomeComparisonUtils.formatListContents(home.resoFacts?.parkingFeatures),
                    parking = home.resoFacts?.parking,
                    hasAttachedGarage = home.resoFacts?.hasAttachedGarage,
                    garageSpaces = home.resoFacts?.garageSpaces,
                    fencing = home.resoFacts?.fencing,
                    zoning = home.resoFacts?.zoning,
                    buildingAreaSqft = home.resoFacts?.buildingArea,
                    view = HomeComparisonUtils.formatListContents(home.resoFacts?.view),
                    topography = home.resoFacts?.topography,
                    vegetation = HomeComparisonUtils.formatListContents(home.resoFacts?.vegetation),
                    constructionMaterials = HomeComparisonUtils.formatListContents(home.resoFacts?.constructionMaterials),
                    foundationDetails = HomeComparisonUtils.formatListContents(home.resoFacts?.foundationDetails),
                    roofType = home.resoFacts?.roofType,
                    roadSurfaceType = HomeComparisonUtils.formatListContents(home.resoFacts?.roadSurfaceType),
                    specialListingConditions = home.resoFacts?.specialListingConditions,
                    parcelNumber = home.resoFacts?.parcelNumber,
                    solarPotential = home.solarPotential?.sunScore,
                    sewer = HomeComparisonUtils.formatListContents(home.resoFacts?.sewer),
                    waterSource = home.resoFacts?.waterSources,
                    utilities = HomeComparisonUtils.formatListContents(home.resoFacts?.utilities)
                )
                // The tax amount, assessed value and rent estimate are formatted as prices, while
                // hoaAmount and the remaining terms pass through unformatted.
                val hoaData = HomeComparisonHoaData(
                    annualTaxAmount = HomeComparisonUtils.formatPrice(home.resoFacts?.taxAnnualAmount),
                    hoaAmount = home.resoFacts?.hoaFee,
                    taxAssessedValue = HomeComparisonUtils.formatPrice(home.resoFacts?.taxAssessedValue),
                    listingTerms = home.resoFacts?.listingTerms,
                    buyersAgentFee = home.resoFacts?.buyerAgencyCompensation,
                    offerReviewDate = home.resoFacts?.offerReviewDate,
                    rentZestimate = HomeComparisonUtils.formatPrice(home.rentZestimate)
                )
                // commuteTime is always an empty string here, and transitScore becomes an empty
                // string when absent. Each school rating passes a literal level label to
                // formatSchoolRating along with the same assignedSchools list.
                val neighborhoodData = HomeComparisonNeighborhoodData(
                    region = home.resoFacts?.cityRegion,
                    commuteTime = "",
                    walkScore = home.walkScore?.walkscore,
                    transitScore = home.transitScore?.transitScore?.toString().orEmpty(),
                    elementarySchoolRating = HomeComparisonUtils.formatSchoolRating(
                        schoolLevel = "Elementary",
                        schools = home.assignedSchools
                    ),
                    middleSchoolRating = HomeComparisonUtils.formatSchoolRating(
                        schoolLevel = "Middle",
                        schools = home.assignedSchools
                    ),
                    highSchoolRating = HomeComparisonUtils.formatSchoolRating(
                        schoolLevel = "High",
                        schools = home.assignedSchools
                    ),
                    subDivision = home.resoFacts?.subdivisionName,
                    legalProtection = if (home.localProtections?.protections.isNullOrEmpty()) {
                        // A null localProtections, a null protections list or an empty one all
                        // select this resource. A list with at least one entry selects the other.
                        R.string.home_comparison_no_sh
                    } else {
                        R.string.home_comparison_yes_sh
                    },
                )

                val homeComparisonPropertyData = HomeComparisonPropertyData(
                    zpid = home.zpid,
                    imageUrl = home.mediumImageLink,
                    address = home.streetAddress,
                    city = home.city,
                    zipcode = home.zipcode,
                    state = home.state,
                    hoa = hoaData,
                    overview = overviewData,
                    interior = interiorData,
                    property = propertyDetailsData,
                    neighborhood = neighborhoodData
                )
                // The model's homes list is filled in place, so the returned model holds every
                // home converted in this loop.
                homeComparisonDataUiModel.homes.add(
                    homeComparisonPropertyData
                )
            }
        }
        return homeComparisonDataUiModel
    }

    /**
     * Each event kind is forwarded unchanged. The when has no else branch, so a new
     * HomeComparisonUiEvent subtype must be added here.
     */
    fun onUiEvent(event: HomeComparisonUiEvent) {
        when (event) {
            HomeComparisonUiEvent.OnBackButtonClicked -> handleEventThatRequiresActivity(eventToHandle = event)
            is HomeComparisonUiEvent.OnPropertyCardClicked -> handleEventThatRequiresActivity(eventToHandle = event)
            is HomeComparisonUiEvent.OnScrolledToSection -> handleEventThatRequiresActivity(eventToHandle = event)
        }
    }

    private fun handleEventThatRequiresActivity(
        eventToHandle: HomeComparisonUiEvent
    ) {
        // Sending happens in a coroutine because send suspends when the buffer is full, and
        // onUiEvent is called from non-suspending UI code.
        viewModelScope.launch {
            _eventHandlerIntent.send(eventToHandle)
        }
    }

    companion object {
        /**
         * Callers must store the ids under this exact key as an IntArray for the init-time read to
         * find them.
         */
        private const val KEY_ZPIDS_TO_COMPARE = "KEY_ZPIDS_TO_COMPARE"
    }

    /**
     * Returns null when price or status is missing, and the caller maps that to an empty string
     * with orEmpty. The estimate value may be null and is passed on to the use case as-is.
     */
    private fun getEstimatedMonthlyCost(
        price: Int?,
        zestimate: Int?,
        homeStatusString: String?
    ): String? {
        var estimatedCost: String? = null
        if (price != null && homeStatusString != null) {
            // The status string is first converted to a sale status, then the use case computes
            // the payment breakdown from price, estimate and that status.
            val mortgageData = mortgageDataUseCase.getMortgageData(
                price = price,
                zestimate = zestimate,
                saleStatusForHDP = HomeComparisonUtils.convertHomeStatusStringToSaleStatus(
                    homeStatusString = homeStatusString
                )
            )
            // Only the total payment is kept. For example, a home with price 500000 and a non-null
            // status gets its totalPayment formatted as a currency string by the returned mortgage
            // data object.
            estimatedCost = mortgageData.currencyFormatted(value = mortgageData.totalPayment)
        }

        return estimatedCost
    }

    /**
     * A Success result logs the number of homes received, so three homes give
     * NumberOfReceivedHomes 3. An Error result logs its event with no attributes.
     */
    private fun logGetComparisonDataResult(result: HomeComparisonResult<HomeComparisonData>) {
        when (result) {
            is HomeComparisonResult.Success -> ZillowTelemetryUtil.logEvent(
                "HomeComparisonGetDataResultSuccess",
                mapOf("NumberOfReceivedHomes" to result.data.homes.size)
            )

            is HomeComparisonResult.Error -> ZillowTelemetryUtil.logEvent("HomeComparisonGetDataResultError", null)
        }
    }
}
