/*
 * Event carrying an Entity; the conversation id and type go to the Event constructor, and data
 * stays open for subclasses.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.galvedex.android.copilot.voyager.data.Event
import com.galvedex.android.copilot.voyager.data.EventType

public open class EntityEvent public constructor(
    override val conversationId: String?,
    public open val data: Entity?,
    type: EventType?
) : Event(conversationId, type = type) {

}
