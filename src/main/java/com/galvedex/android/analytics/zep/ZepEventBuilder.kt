package com.galvedex.android.analytics.zep

/**
 * Interface for building ZEP events
 */
interface ZepEventBuilder {

    /**
     * Sets the category the event is sent under.
     */
    fun withCategory(category: ZepCategory): ZepEventBuilder

    /**
     * Adds the given keys to the event's payload; null values are left out.
     */
    fun withPayload(payload: Map<String, Any?>): ZepEventBuilder

    /**
     * Sends the event built so far without waiting for the upload.
     */
    fun sendAsync()
}
