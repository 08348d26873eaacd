/*
 * Works out street view eligibility for the current item in the background and writes it into the
 * shared PropertyDomain. Eligibility is fetched first. The coroutine then waits for the shared HDP
 * fetch, so the domain it copies has been stored, and saves a copy that holds the new eligibility.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class StreetViewManagerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val mappableItemRepository: MappableItemRepository,
) : StreetViewManager {

    override fun fetchStreetViewEligibility(
        scope: CoroutineScope,
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>?,
    ) {
        // The work runs in the caller's scope, so cancelling that scope also cancels both the
        // lookup and the update.
        scope.launch {
            val streetViewEligibility =
                streetViewAvailabilityUseCase.getStreetViewEligibility(mappableItemRepository.getMappableItem())

            // Awaiting here stops the update from reading the domain before the shared fetch has
            // stored it, and a null deferred skips the wait. The eligibility call above has
            // already overlapped with that fetch.
            sharedDataDeferred?.await()
            val prop = hdpRepository.propertyDomain
            // If no property domain exists yet, the eligibility result is dropped.
            prop?.let {
                hdpRepository.updatePropertyDomain(
                    prop.copy(streetViewEligibility = streetViewEligibility),
                )
            }
        }
    }
}
