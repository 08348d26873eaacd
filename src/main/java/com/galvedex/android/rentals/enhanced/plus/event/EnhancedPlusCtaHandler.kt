package com.galvedex.android.rentals.enhanced.plus.event

import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusListDrawerState
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles Enhanced+ CTA events and holds the list drawer state they change.
 */
interface EnhancedPlusCtaHandler {
    val enhancedPlusListDrawerState: StateFlow<EnhancedPlusListDrawerState>

    /**
     * Called with an item and an update of its CTA domain; null when nobody listens.
     */
    var onUpdateCtaDomain: ((Int, (EnhancedPlusCtaDomain?) -> EnhancedPlusCtaDomain?) -> Unit)?

    fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent)
}
