// Stand-in for com.pubnub.api.v2.PNConfiguration (PubNub Kotlin SDK 9+; not served): immutable client settings made by a builder.
package com.pubnub.api.v2

import com.pubnub.api.UserId

class PNConfiguration private constructor(
    val userId: UserId,
    val subscribeKey: String,
    val authToken: String?,
    val presenceTimeout: Int,
    val heartbeatInterval: Int,
) {
    class Builder internal constructor(private val userId: UserId, private val subscribeKey: String) {
        private var authToken: String? = null
        private var presenceTimeout = 300
        private var heartbeatInterval = 0

        fun setAuthToken(authToken: String?): Builder = apply { this.authToken = authToken }

        /** Seconds before the server marks the client gone; at least 20, as in the SDK. */
        fun setPresenceTimeout(presenceTimeout: Int): Builder = apply { this.presenceTimeout = maxOf(presenceTimeout, 20) }

        fun setHeartbeatInterval(heartbeatInterval: Int): Builder = apply { this.heartbeatInterval = heartbeatInterval }

        fun build(): PNConfiguration =
            PNConfiguration(userId, subscribeKey, authToken, presenceTimeout, heartbeatInterval)
    }

    companion object {
        @JvmStatic
        fun builder(userId: UserId, subscribeKey: String): Builder = Builder(userId, subscribeKey)
    }
}
