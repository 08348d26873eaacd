package com.galvedex.android.your.home.impl.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.util.Logger
import com.galvedex.android.your.home.impl.domain.rentals.ActiveRentalDomainState
import com.galvedex.android.your.home.impl.domain.rentals.GetActiveRentalsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class YourHomeViewModel @VMInject constructor(
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoRepository,
    private val logger: Logger,
    getActiveRentalsUseCase: GetActiveRentalsUseCase,
) : ViewModel() {

    /**
     * Composition of the [ClaimedHomeInfoRepository] result flow and [GetActiveRentalsUseCase].
     * Will re-emit every time there is a new result from `claimedHomeInfoContainerRepository`.
     *
     * See [YourHomeUiState] - [HasClaimedHomeOrRental][YourHomeUiState.HasClaimedHomeOrRental] state when
     * a successful result does not report zero homes, or when there is an active rental.
     */
    private val domainState: StateFlow<YourHomeUiState> = claimedHomeInfoContainerRepository.resultFlow.combine(
        getActiveRentalsUseCase(),
        transform = ::getViewStateFromResult,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = YourHomeUiState.Hide,
    )

    /**
     * Stays Hide until the initialize coroutine has finished the refresh and starts forwarding
     * domainState.
     */
    val uiState = MutableStateFlow<YourHomeUiState>(YourHomeUiState.Hide)

    /**
     * Called by the menu button once it enters composition.
     */
    fun initialize() {
        viewModelScope.launch {
            // The refresh must come before emitAll, because emitAll on a StateFlow never returns;
            // if the order were swapped, this call would never run.
            claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(true)
            // This collection is the subscriber that keeps WhileSubscribed sharing active until
            // viewModelScope is cancelled.
            uiState.emitAll(domainState)
        }
    }

    private fun getViewStateFromResult(
        claimedHomeResult: ClaimedHomeInfoRepository.Result,
        activeRentalsResult: ActiveRentalDomainState?,
    ): YourHomeUiState {
        return when (claimedHomeResult) {
            is ClaimedHomeInfoRepository.Result.Error -> {
                // combine reruns this whenever either flow emits, so a lasting Error is logged
                // again each time only the rental state changes.
                logger.error(claimedHomeResult.exception)
                // An error still shows HasClaimedHomeOrRental when a rental is active; a null
                // rental state counts as no rental.
                if (activeRentalsResult?.hasActiveRental == true) {
                    YourHomeUiState.HasClaimedHomeOrRental
                } else {
                    YourHomeUiState.NoClaimedHomes
                }
            }

            is ClaimedHomeInfoRepository.Result.Success -> {
                getViewStateFromSuccessfulResult(claimedHomeResult, activeRentalsResult)
            }

            ClaimedHomeInfoRepository.Result.None, ClaimedHomeInfoRepository.Result.Loading -> {
                // Hide until a valid result is determined, unless there is an active rental.
                if (activeRentalsResult?.hasActiveRental == true) {
                    YourHomeUiState.HasClaimedHomeOrRental
                } else {
                    YourHomeUiState.Hide
                }
            }
        }
    }

    /**
     * Returns appropriate UI state based on successful result from
     * repository, or [YourHomeUiState.NoClaimedHomes] if it has no claimed home or rental.
     */
    private fun getViewStateFromSuccessfulResult(
        claimedHomeInfoResult: ClaimedHomeInfoRepository.Result.Success?,
        activeRentalsResult: ActiveRentalDomainState?,
    ): YourHomeUiState {
        // A null container or homeCount counts as having a claimed home; only an explicit count of
        // 0 means none. Example: homeCount 0 with no active rental gives NoClaimedHomes.
        val hasClaimedHome = claimedHomeInfoResult
            ?.claimedHomeInfoContainer
            ?.homeCount
            ?.let { it != 0 }
            ?: true

        return if (hasClaimedHome || activeRentalsResult?.hasActiveRental == true) {
            YourHomeUiState.HasClaimedHomeOrRental
        } else {
            YourHomeUiState.NoClaimedHomes
        }
    }

    companion object
}
