package com.galvedex.android.callscheduler.ui.components

import androidx.lifecycle.ViewModel
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.eventing.events.CallSchedulerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hands the dialog handler the call scheduler events published on the event bus.
 */
class EventBusBasedCallSchedulerDialogViewModel(
    zhlEventBus: ZhlEventBus,
) : ViewModel() {
    val events: Flow<CallSchedulerEvent> = zhlEventBus.events.filterIsInstance<CallSchedulerEvent>()
}
