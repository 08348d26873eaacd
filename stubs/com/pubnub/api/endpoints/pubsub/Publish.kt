// Stand-in for com.pubnub.api.endpoints.pubsub.Publish (PubNub Kotlin SDK; not served): a publish request, delivered within this process.
package com.pubnub.api.endpoints.pubsub

/** The publish call; [sync] sends it and returns its timetoken. */
class Publish internal constructor(private val send: () -> PNPublishResult) {
    fun sync(): PNPublishResult = send()
}

/** The timetoken PubNub gave the published message (100-ns units since the epoch). */
data class PNPublishResult(val timetoken: Long)
