package com.galvedex.android.eventing.callscheduler

import com.galvedex.android.eventing.ZhlEvent
import java.util.UUID

/**
 * Published once a call with a loan officer has been scheduled; the default random uuid makes
 * otherwise equal instances unequal.
 */
data class CallScheduledEvent(override val uuid: UUID = UUID.randomUUID()) : ZhlEvent
