// Stand-in for com.perimeterx.mobile_sdk.PerimeterXDelegate (PerimeterX Android SDK v2/v3; not served).
package com.perimeterx.mobile_sdk

/** Told about challenges, blocked requests and header updates. */
interface PerimeterXDelegate {
    fun perimeterxChallengeSolvedHandler(appId: String)

    fun perimeterxChallengeRenderedHandler(appId: String)

    fun perimeterxChallengeCancelledHandler(appId: String)

    fun perimeterxChallengeRenderFailedHandler(appId: String)

    fun perimeterxHeadersWereUpdated(headers: HashMap<String, String?>, appId: String)

    fun perimeterxRequestBlockedHandler(url: String?, appId: String)
}
