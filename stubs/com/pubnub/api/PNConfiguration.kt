// Stand-in for the older mutable com.pubnub.api.PNConfiguration (PubNub Kotlin SDK before the v2 builder; not served).
package com.pubnub.api

/** Client settings, set as properties (older API; see com.pubnub.api.v2.PNConfiguration). */
class PNConfiguration(var userId: UserId) {
    var subscribeKey: String = ""
    var authKey: String = ""
    var presenceTimeout: Int = 300
    var heartbeatInterval: Int = 0
}
