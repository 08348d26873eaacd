// Stand-in for com.pubnub.api.models.consumer.pubsub.PNMessageResult (PubNub Kotlin SDK; not served): one message received on a channel.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

class PNMessageResult(
    val channel: String,
    val message: JsonElement,
    val timetoken: Long?,
    val publisher: String?,
)
