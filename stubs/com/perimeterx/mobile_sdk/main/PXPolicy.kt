// Stand-in for com.perimeterx.mobile_sdk.main.PXPolicy (PerimeterX Android SDK v2/v3; not served): the SDK's policy settings.
package com.perimeterx.mobile_sdk.main

class PXPolicy(val urlRequestInterceptionType: PXPolicyUrlRequestInterceptionType = PXPolicyUrlRequestInterceptionType.NONE) {
    var isDoctorCheckEnabled: Boolean = false

    /** Domains protected for each app id. */
    private val domainsByAppId = mutableMapOf<String, List<String>>()

    fun setDomains(domains: ArrayList<String>, forAppId: String) {
        domainsByAppId[forAppId] = domains.toList()
    }
}
