/*
 * Works out whether street view is available for the current mappable item, then writes the result
 * into the repository's property domain. The work runs on a coroutine scope that the caller
 * supplies. The eligibility lookup runs first, and only after that does the code wait on the
 * optional shared fetch. The final write copies whichever property domain the repository holds at
 * that moment.
 */
package com.galvedex.android.hdp.streetview.impl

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

@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class StreetViewManagerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val streetViewAvailabilityUseCase: StreetViewAvailabilityUseCase,
    private val mappableItemRepository: MappableItemRepository
) : StreetViewManager {
    /**
     * Returns at once. The launched work belongs to the passed scope, so cancelling that scope
     * abandons it.
     */
    override fun fetchStreetViewEligibility(
        scope: CoroutineScope,
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>?
    ) {
        scope.launch {
            val eligibility =
                streetViewAvailabilityUseCase.getStreetViewEligibility(mappableItemRepository.mappableItem)
            // Wait for the shared property data before updating the domain
            sharedDataDeferred?.await()
            // If there is still no domain after the wait, or no deferred was given, the
            // eligibility is dropped and nothing retries it.
            hdpRepository.propertyDomain?.let {
                hdpRepository.updatePropertyDomain(it.copy(streetViewEligibility = eligibility))
            }
        }
    }
}
