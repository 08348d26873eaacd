/*
 * Acts as a facade over three injected collaborators: the feature-flag check goes to
 * EnhancedPlusFeature, drawer state and CTA events go to EnhancedPlusCtaHandler, and the
 * conversion of domain models into UI state goes to EnhancedPlusStateBuilder. It keeps no state of
 * its own, because the drawer StateFlow and the update callback both live in the handler, so
 * callers that share one handler see the same values.
 */
package com.galvedex.android.rentals.enhanced.plus.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusAmenityDomain
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaEvent
import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaHandler
import com.galvedex.android.rentals.enhanced.plus.flag.EnhancedPlusFeature
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusCtaState
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusListDrawerState
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusStateBuilder
import com.galvedex.android.rentals.enhanced.plus.ui.ZovInsightState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** Implementation class for enhanced plus use case workflow. */
@ContributesBinding(scope = AppScope::class)
class EnhancedPlusUseCaseImpl @Inject constructor(
    private val enhancedPlusFeature: EnhancedPlusFeature,
    private val enhancedPlusStateBuilder: EnhancedPlusStateBuilder,
    private val enhancedPlusCtaHandler: EnhancedPlusCtaHandler
) : EnhancedPlusUseCase {

    override suspend fun isMapCardV2Enabled() = enhancedPlusFeature.isMapCardV2Enabled()

    /**
     * Exposes the handler's flow directly, so collectors of this use case observe the handler's
     * emissions.
     */
    override fun getEnhancedPlusListDrawerState(): StateFlow<EnhancedPlusListDrawerState> =
        enhancedPlusCtaHandler.enhancedPlusListDrawerState

    /**
     * Assigns the callback to the handler's property, replacing any earlier one; null is passed
     * through as is. The callback receives an Int and a function that maps the current CTA domain,
     * which may be null, to a new one, which may also be null.
     */
    override fun setOnUpdateCtaDomain(value: ((Int, (EnhancedPlusCtaDomain?) -> EnhancedPlusCtaDomain?) -> Unit)?) {
        enhancedPlusCtaHandler.onUpdateCtaDomain = value
    }

    override fun onEnhancedPlusCtaEvent(event: EnhancedPlusCtaEvent) {
        enhancedPlusCtaHandler.onEnhancedPlusCtaEvent(event)
    }

    override fun buildCtaState(domain: EnhancedPlusCtaDomain): EnhancedPlusCtaState =
        enhancedPlusStateBuilder.buildCtaState(domain)

    override fun buildAmenityState(domain: EnhancedPlusAmenityDomain): ZovInsightState =
        enhancedPlusStateBuilder.buildAmenityState(domain)
}
