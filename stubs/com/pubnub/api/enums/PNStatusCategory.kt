// Stand-in for com.pubnub.api.enums.PNStatusCategory (PubNub Kotlin SDK 9+, the subscribe-loop categories; not served).
package com.pubnub.api.enums

enum class PNStatusCategory {
    PNConnectedCategory,
    PNSubscriptionChanged,
    PNUnexpectedDisconnectCategory,
    PNDisconnectedCategory,
    PNConnectionError,
    PNHeartbeatFailed,
    PNHeartbeatSuccess,
}
