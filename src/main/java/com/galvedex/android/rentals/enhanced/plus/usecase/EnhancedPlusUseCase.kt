package com.galvedex.android.rentals.enhanced.plus.usecase

import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusAmenityDomain
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusCtaState
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusListDrawerState
import com.galvedex.android.rentals.enhanced.plus.ui.ZovInsightState
import kotlinx.coroutines.flow.StateFlow

/** Enhanced+ workflow: the map card flag, the list drawer state, CTA events and state building. */
interface EnhancedPlusUseCase {
    /** Whether the Map Card V2 flag is enabled. */
    suspend fun isMapCardV2Enabled(): Boolean

    fun getEnhancedPlusListDrawerState(): StateFlow<EnhancedPlusListDrawerState>

    /**
     * Sets the callback that updates the CTA domain of an item; null clears it.
     */
    fun setOnUpdateCtaDomain(value: ((Int, (EnhancedPlusCtaDomain?) -> EnhancedPlusCtaDomain?) -> Unit)?)

    fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent)

    fun buildCtaState(domain: EnhancedPlusCtaDomain): EnhancedPlusCtaState

    fun buildAmenityState(domain: EnhancedPlusAmenityDomain): ZovInsightState
}
