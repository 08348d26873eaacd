/*
 * Holds a field-data state flow and the collaborators used to act on tours, all supplied through
 * the constructor. The tour arrives as a Provider and is resolved once in init, so construction
 * fails if that provider throws.
 */
package com.galvedex.android.tourmanagement.actions.impl.presenter

import androidx.lifecycle.ViewModel
import com.galvedex.android.ctaprovider.CtaProviderDefaultNavigationUseCase
import com.galvedex.android.ctaprovider.CtaProviderUrlUseCase
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.tourmanagement.actions.impl.repository.TourActionsRepository
import com.callano.android.touring.ZgTour
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TourActionsViewModel(
    private val tourActionsRepository: TourActionsRepository,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val navActionHandler: NavActionHandler,
    private val zgTourProvider: Provider<ZgTour>,
    private val defaultNavigationUseCase: CtaProviderDefaultNavigationUseCase,
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
    private val analyticsTracker: SimpleAnalyticsTracker
) :
    ViewModel() {
    /**
     * Starts as null until something assigns a value. It is typed Any? so it accepts any payload.
     */
    private val _tourActionFieldData: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    /**
     * A read-only view over the mutable flow, so collectors cannot write back. It always reflects
     * the latest value of _tourActionFieldData.
     */
    private val tourActionFieldData: StateFlow<Any?> = _tourActionFieldData.asStateFlow()

    init {
        // Resolves the tour once when the view model is created.
        zgTourProvider.get()
    }
}
