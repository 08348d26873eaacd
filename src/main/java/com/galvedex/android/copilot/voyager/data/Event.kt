/*
 * Moshi-serializable base chat event whose promptId is looked up in metadata.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Event (
    open val conversationId: String?,
    open val metadata: Map<String, Any?>? = emptyMap(),
    val type: EventType? = null
) {
    /**
     * Null when metadata is missing or its "promptId" value is not a String.
     */
    val promptId: String?
        get() = metadata?.get("promptId") as? String

    companion object
}
