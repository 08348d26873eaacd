// Stand-in for com.pubnub.api.v2.callbacks.StatusListener (PubNub Kotlin SDK 9+; not served).
package com.pubnub.api.v2.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus

fun interface StatusListener {
    fun status(pubnub: PubNub, status: PNStatus)
}
