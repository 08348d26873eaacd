/*
 * Gives entry-point UI the messaging eligibility and a navigation event through one
 * MessagingEntryPointStateHolder built at construction. The repository's eligibility stream
 * becomes a StateFlow in viewModelScope. The holder's callbacks route back to the private handlers
 * here, which either send the navigation event or record an impression.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.VMInject

public class MessagingEntryPointViewModel @VMInject constructor(
    private val messagingRepository: MessagingRepository,
) : ViewModel() {
    /**
     * Observers see NotEligible until the repository stream emits its first value.
     */
    private val uiState: StateFlow<MessagingEligibility> = messagingRepository
        .eligibilityStream
        .stateInDefault(
            scope = viewModelScope,
            initialValue = MessagingEligibility.NotEligible,
        )

    /**
     * Null means no navigation event has been sent yet.
     */
    private val navigateToMessagingEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * Declared after uiState and navigateToMessagingEvent because property initializers run in
     * declaration order. Placed earlier, the holder would capture null for both flows.
     */
    val stateHolder = MessagingEntryPointStateHolder(
        uiState = uiState,
        navigateToMessagingEvent = navigateToMessagingEvent,
        onNavigateToMessaging = ::onNavigateToMessaging,
        onRender = ::onRender,
    )

    private fun onNavigateToMessaging() {
        navigateToMessagingEvent.sendEvent()
    }

    private fun onRender(entryPoint: MessagingEntryPoint) {
        when (entryPoint) {
            // Only this entry point records an impression; every other value falls into the empty
            // else and is ignored.
            MessagingEntryPoint.YOUR_ZILLOW -> messagingRepository.trackAnalyticsEvent(
                MessagingAnalyticsEvents.Impression.EntryPoint.analytics,
            )

            else -> {
            }
        }
    }
}
