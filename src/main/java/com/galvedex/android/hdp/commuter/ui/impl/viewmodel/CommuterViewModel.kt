/*
 * Keeps the list of commute destinations for a home-details screen and turns it into view state
 * for cards, an empty screen or an address-search sheet. The host pushes a CommuterDomain in
 * through setCommuterDomain. On the first non-empty list, that call asks the repository for
 * durations at an 11:00 departure before emitting to commuterDomainState. The init collector maps
 * each emission to view state. UI events enter through onCommuterUIEvent; create, update and
 * remove call the repository, then pass the new domain to the host through hdpEventHandler, since
 * within this class commuterDomainState is written only by setCommuterDomain.
 */
package com.galvedex.android.hdp.commuter.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.hdp.commuter.domain.CommuterApiResponse
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType
import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.hdp.commuter.domain.QueryLocationDomain
import com.galvedex.android.hdp.commuter.domain.repository.CommuterOperationsRepository
import com.galvedex.android.hdp.commuter.ui.event.CommuterHDPEvent
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnAddressQueryChanged
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnCommuterAddressUpdated
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnCommuterTypeUpdated
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnCreateCommute
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnLaunchQuerySheet
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnRemoveCommute
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent.OnSheetDismissed
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterQueryState
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterViewState
import com.galvedex.android.hdp.commuter.ui.impl.state.ErrorState
import com.galvedex.android.hdp.commuter.ui.statebuilder.CommuterCardStateBuilder
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The host's event callback is supplied at creation through the assisted factory; the repositories
 * and card builder come from injection.
 */
class CommuterViewModel @AssistedInject constructor(
    @Assisted private val hdpEventHandler: (HdpUserEvent) -> Unit,
    private val commuterCardStateBuilder: CommuterCardStateBuilder,
    private val commuterOperationsRepository: CommuterOperationsRepository,
    private val loginStateRepository: LoginStateRepository,
) : ViewModel() {

    /**
     * Callers build the view model through this factory so the hdpEventHandler lambda can differ
     * per host.
     */
    @AssistedFactory
    interface CommuterViewModelFactory {
        fun create(hdpEventHandler: (HdpUserEvent) -> Unit): CommuterViewModel
    }

    /**
     * Starts as EmptyCommuteScreen; it is replaced wholesale by setInitialState, by the
     * query-sheet paths in onCommuterUIEvent and by each emission of commuterDomainState.
     */
    val commuterViewMutableState =
        MutableStateFlow<CommuterViewState>(CommuterViewState.EmptyCommuteScreen)
    val commuterViewState = commuterViewMutableState.asStateFlow()
    /**
     * Holds the pending debounced autocomplete request; a new query or a sheet dismissal cancels
     * it.
     */
    private var autoCompleteJob: Job? = null
    val commuterDomainState = MutableStateFlow(CommuterDomain())
    /**
     * Passed to both the autocomplete query and fetchGooglePlace, so the searches and the place
     * fetch from one sheet share an id; OnLaunchQuerySheet renews it.
     */
    private var googlePlacesSessionID: String = UUID.randomUUID().toString()
    /**
     * True until one traffic fetch has run; updateCommuterDomain sets it from its argument, and
     * every caller here passes false, so the domain the host sends back skips the refetch.
     */
    private var shouldFetchLessTrafficData = true

    init {
        // Each domain emission rebuilds the view state, so an open query sheet is replaced
        // whenever a new domain arrives.
        viewModelScope.launch {
            commuterDomainState.collect { setInitialState(it) }
        }
    }

    private fun setInitialState(
        commuterDomain: CommuterDomain,
        errorState: ErrorState? = null
    ) {
        // A null or empty list gives EmptyCommuteScreen and drops errorState; otherwise one card
        // per model is built, in list order.
        commuterViewMutableState.value =
            commuterDomain.commuterModelList?.ifEmpty { null }?.let { commuterModelList ->
                val commuterCardStateList = commuterModelList.map { commuterModel ->
                    commuterCardStateBuilder.build(commuterModel)
                }
                val canAddDestination = canAddDestination(commuterModelList)
                CommuterViewState.ShowCardState(
                    commuterCardStateList = commuterCardStateList,
                    errorState = errorState,
                    canAddDestination = canAddDestination
                )
            } ?: CommuterViewState.EmptyCommuteScreen
    }

    /**
     * Mutates the passed domain's commuterModelList in place before emitting it, and suspends
     * while the repository query runs.
     */
    suspend fun setCommuterDomain(commuterDomain: CommuterDomain) {
        val initialCommuterModels = commuterDomain.commuterModelList

        // An empty or null list leaves the flag true, so a later non-empty domain still triggers
        // the fetch.
        if (!initialCommuterModels.isNullOrEmpty() && shouldFetchLessTrafficData) {
            val fetchLessTrafficAmPmModels = initialCommuterModels.map {
                // Every model is queried with the same 11:00 departure; the originals keep their
                // own departure times in the merged result.
                it.copy(timeOfCommuteDeparture = "11:00")
            }

            val fetchedLessTrafficAmPmResponse =
                commuterOperationsRepository.queryCommute(
                    commuterDomain.startLatitude,
                    commuterDomain.startLongitude,
                    fetchLessTrafficAmPmModels
                )

            // Each non-null returned model is matched to the first original with the same address
            // and contributes only its lessTrafficDuration. For example, originals A and B with a
            // response of [A'] give [A carrying A's duration], so B is dropped. A null response
            // keeps the originals unchanged.
            val finalCommuteModelList = buildList {
                fetchedLessTrafficAmPmResponse?.filterNotNull()?.apply {
                    forEach { fetchedTrafficAmPmModel ->
                        initialCommuterModels.firstOrNull { it.address == fetchedTrafficAmPmModel.address }
                            ?.copy(lessTrafficDuration = fetchedTrafficAmPmModel.lessTrafficDuration)
                            ?.also(::add)
                    }
                } ?: addAll(initialCommuterModels.orEmpty())
            }

            commuterDomain.commuterModelList = finalCommuteModelList
            shouldFetchLessTrafficData = false
        }

        // Emitting runs the init collector, which rebuilds the cards.
        commuterDomainState.emit(commuterDomain)
    }

    /**
     * Allows a new destination while fewer than two exist: sizes 0 and 1 give true, 2 or more give
     * false.
     */
    private fun canAddDestination(commuterModels: List<CommuterModel>?): Boolean =
        commuterModels.isNullOrEmpty() || commuterModels.size < 2

    /**
     * Does not touch commuterDomainState itself; the change shows only after the host passes the
     * domain back through setCommuterDomain.
     */
    private fun updateCommuterDomain(
        updatedCommuterDomain: CommuterDomain,
        shouldFetchLessTrafficData: Boolean = true
    ) {
        this.shouldFetchLessTrafficData = shouldFetchLessTrafficData
        hdpEventHandler(CommuterHDPEvent.OnUpdateCommuterDomain(updatedCommuterDomain))
    }

    /**
     * Only when the current state is already QueryAddressState are its fields kept and the
     * non-null arguments applied. From any other state a default CommuterQueryState is returned
     * and the arguments are ignored.
     */
    private fun createQueryAddressState(
        query: String? = null,
        queriedLocations: List<QueryLocationDomain>? = null
    ) = CommuterViewState.QueryAddressState(
        commuterQueryState = (commuterViewState.value as? CommuterViewState.QueryAddressState)?.commuterQueryState?.let { commuterQueryState ->
            commuterQueryState.copy(
                query = query ?: commuterQueryState.query,
                locations = queriedLocations ?: commuterQueryState.locations
            )
        } ?: CommuterQueryState()
    )

    private suspend fun updateCommuterModeType(
        locationId: Int?,
        updatedCommuterDomainModeType: CommuterDomainModeType
    ) {
        // Is null when no model has this locationId; updateCommuterModel still receives that null.
        val commuterModel =
            commuterDomainState.value.commuterModelList?.firstOrNull {
                it.locationId == locationId
            }?.run {
                copy(modesOfCommute = updatedCommuterDomainModeType)
            }

        val didUpdateCommuter = updateCommuterModel(
            originalLocationId = locationId,
            updatedCommuterModel = commuterModel
        )
        // A false result, whether from a missing list, a null id or an API error, shows the
        // update-error snackbar.
        if (!didUpdateCommuter) {
            hdpEventHandler(OnShowErrorSnackbar(ErrorState.COMMUTER_UPDATE_ERROR.errorResId))
        }
    }

    private suspend fun updateCommuterModel(
        originalLocationId: Int?,
        updatedCommuterModel: CommuterModel?,
    ): Boolean = commuterDomainState.value.commuterModelList?.ifEmpty { null }?.let {
        if (originalLocationId == null) return@let false
        val commuterResponse = commuterOperationsRepository.updateCommute(
            startLatitude = commuterDomainState.value.startLatitude,
            startLongitude = commuterDomainState.value.startLongitude,
            originalLocationId = updatedCommuterModel?.locationId,
            updatedCommuterModel = updatedCommuterModel
        )
        when (commuterResponse) {
            is CommuterApiResponse.Success -> {
                // The entry whose locationId equals originalLocationId is swapped for the server's
                // returned model; the others keep their order.
                val updatedCommuterModelList =
                    commuterDomainState.value.commuterModelList?.map { commuterModel ->
                        if (commuterModel.locationId == originalLocationId) commuterResponse.data
                        else commuterModel
                    }
                updateCommuterDomain(
                    updatedCommuterDomain = commuterDomainState.value.copy(commuterModelList = updatedCommuterModelList),
                    shouldFetchLessTrafficData = false
                )
                true
            }
            is CommuterApiResponse.Error -> false
        }
    } ?: false

    /**
     * A null at any step of this chain, whether no place or no response, ends it without any state
     * change. A new destination always starts as a Drive at 08:30.
     */
    private fun createCommute(location: QueryLocationDomain) = viewModelScope.launch {
        googlePlacesSessionID
            .let { sessionId ->
                commuterOperationsRepository.fetchGooglePlace(location.placeId, sessionId)
            }
            ?.copy(
                modesOfCommute = CommuterDomainModeType.Drive,
                timeOfCommuteDeparture = "08:30"
            )
            ?.let { commuterOperationsRepository.createCommuteDestination(
                startLatitude = commuterDomainState.value.startLatitude,
                startLongitude = commuterDomainState.value.startLongitude,
                commuterModel = it
            ) } ?.let { commuterResponse ->
                when (commuterResponse) {
                    is CommuterApiResponse.Success -> updateCommuterDomain(
                        updatedCommuterDomain = commuterDomainState.value.copy(
                            commuterModelList = commuterDomainState.value.commuterModelList?.plus(commuterResponse.data)
                                ?: listOf(commuterResponse.data)
                        ),
                        shouldFetchLessTrafficData = false
                    )
                    is CommuterApiResponse.Error -> setInitialState(
                        commuterDomain = commuterDomainState.value,
                        errorState = ErrorState.DESTINATION_ALREADY_ADDED
                    )
                }
            }
    }

    private fun removeCommute(locationId: Int?) = viewModelScope.launch {
        val commuterResponse = commuterOperationsRepository.removeCommuteDestination(locationId)

        when (commuterResponse) {
            is CommuterApiResponse.Success -> {
                val updatedCommuterModelList =
                    commuterDomainState.value.commuterModelList?.toMutableList()?.apply {
                        // Every entry with a matching locationId is removed from a copy, so the
                        // current domain's list is left unchanged.
                        removeIf { it.locationId == locationId }
                    }
                updateCommuterDomain(
                    updatedCommuterDomain = commuterDomainState.value.copy(
                        commuterModelList = updatedCommuterModelList
                    ),
                    shouldFetchLessTrafficData = false
                )
            }
            is CommuterApiResponse.Error -> {
                hdpEventHandler(OnShowErrorSnackbar(ErrorState.COMMUTER_REMOVE_ERROR.errorResId))
                // Re-rendering from the current domain closes any open sheet and restores the
                // cards after the snackbar.
                setInitialState(commuterDomain = commuterDomainState.value)
            }
        }
    }

    /**
     * The fetched place keeps the edited entry's locationId, so updateCommuterModel replaces that
     * entry in place.
     */
    private fun updateCommuteDestination(location: QueryLocationDomain, originalLocationId: Int) {
        viewModelScope.launch {
            googlePlacesSessionID
                .let { sessionId ->
                    commuterOperationsRepository.fetchGooglePlace(location.placeId, sessionId)
                }
                ?.copy(
                    modesOfCommute = CommuterDomainModeType.Drive,
                    locationId = originalLocationId,
                    timeOfCommuteDeparture = "08:30"
                )?.let { commuterModel ->
                    updateCommuterModel(
                        originalLocationId = originalLocationId,
                        updatedCommuterModel = commuterModel
                    )
                }?.takeIf { !it }?.run {
                    // Runs only on a false result; a null place ends the chain with no error
                    // shown.
                    setInitialState(
                        commuterDomainState.value,
                        ErrorState.DESTINATION_ALREADY_ADDED
                    )
                }
        }
    }

    fun onCommuterUIEvent(event: CommuterUIEvent) {
        when (event) {
            is OnAddressQueryChanged -> {
                // The typed text is shown at once, before any results arrive.
                commuterViewMutableState.value = createQueryAddressState(event.newAddress)
                // Cancelling the previous job debounces typing: with keystrokes at 0, 100 and 250
                // ms, only the last one reaches the repository, at about 450 ms.
                autoCompleteJob?.cancel()
                autoCompleteJob = viewModelScope.launch {
                    delay(200)
                    commuterViewMutableState.value = createQueryAddressState(
                        query = event.newAddress,
                        queriedLocations = commuterOperationsRepository.googlePlacesAutocompleteQuery(
                            query = event.newAddress,
                            googlePlacesSessionID = googlePlacesSessionID,
                            latitude = commuterDomainState.value.startLatitude,
                            longitude = commuterDomainState.value.startLongitude
                        )
                    )
                    // Clearing the job reference here means a later cancel has nothing left to
                    // stop once the results are written.
                    autoCompleteJob = null
                }
            }

            is OnSheetDismissed -> {
                // Cancelling first keeps a late autocomplete result from reopening the sheet after
                // dismissal.
                autoCompleteJob?.cancel()
                autoCompleteJob = null
                setInitialState(
                    commuterDomain = commuterDomainState.value
                )
            }

            is OnCommuterTypeUpdated -> viewModelScope.launch {
                // The coroutine is needed because the mode update suspends on the repository call.
                updateCommuterModeType(
                    locationId = event.locationId,
                    updatedCommuterDomainModeType = event.commuterDomainModeType
                )
            }

            is OnLaunchQuerySheet -> {
                // A new session id is made on every launch, including when the user is sent to log
                // in instead.
                googlePlacesSessionID = UUID.randomUUID().toString()
                // Logged-out users get the login flow instead of the sheet; the -1 values are
                // passed as they stand.
                if (loginStateRepository.isUserLoggedIn()) {
                    commuterViewMutableState.value = CommuterViewState.QueryAddressState(
                        commuterQueryState = CommuterQueryState(
                            activeLocationId = event.locationId
                        )
                    )
                } else {
                    loginStateRepository.launchLoginForAction(
                        activity = event.activity,
                        actionBarTitle = -1,
                        reason = RegistrationReason.UNKNOWN,
                        requestCode = -1,
                        description = R.string.login_commuter_description
                    )
                }
            }

            is OnCreateCommute -> { createCommute(event.location) }
            is OnCommuterAddressUpdated -> updateCommuteDestination(
                location = event.updatedLocation,
                originalLocationId = event.locationId
            )
            is OnRemoveCommute -> removeCommute(event.locationId)
        }
    }

    companion object
}
