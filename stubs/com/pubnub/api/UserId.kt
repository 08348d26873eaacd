// Stand-in for com.pubnub.api.UserId (PubNub Kotlin SDK; not served).
package com.pubnub.api

/** The id this client presents to PubNub; must not be empty. */
data class UserId(val rawValue: String) {
    init {
        require(rawValue.isNotEmpty()) { "UserId can't be empty" }
    }
}
