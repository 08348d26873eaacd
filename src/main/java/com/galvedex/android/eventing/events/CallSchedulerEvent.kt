/*
 * Event holding an ingress; the default random uuid makes otherwise equal instances unequal.
 */
package com.galvedex.android.eventing.events

import com.galvedex.android.domain.ZhlIngress
import com.galvedex.android.eventing.ZhlEvent
import java.util.UUID

data class CallSchedulerEvent(override val uuid: UUID = UUID.randomUUID(), val source: ZhlIngress) : ZhlEvent
