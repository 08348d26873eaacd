package com.galvedex.android.eventing

import java.util.UUID

/**
 * An event published on the [ZhlEventBus]. [uuid] tells apart two events that are otherwise equal.
 */
interface ZhlEvent {
    val uuid: UUID
}
