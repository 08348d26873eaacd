/*
 * Bundles what an entry-point UI needs from MessagingEntryPointViewModel: the eligibility and
 * navigation-event flows to observe, plus callbacks to request navigation and to report that an
 * entry point was rendered.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import kotlinx.coroutines.flow.StateFlow

data class MessagingEntryPointStateHolder(
    val uiState: StateFlow<MessagingEligibility>,
    val navigateToMessagingEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onNavigateToMessaging: () -> Unit,
    val onRender: (MessagingEntryPoint) -> Unit,
)
