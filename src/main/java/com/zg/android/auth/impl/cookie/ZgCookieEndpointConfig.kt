package com.zg.android.auth.impl.cookie

/**
 * The two web domains whose cookies the OAuth cookie handler keeps in step: the API (zm) domain
 * and the www domain, for QA or production.
 */
data class ZgCookieEndpointConfig(
    val zmZillowUrl: String,
    val wwwZillowUrl: String,
) {
    companion object {
        fun create(isQA: Boolean): ZgCookieEndpointConfig =
            if (isQA) {
                ZgCookieEndpointConfig("https://zm.qa.example", "https://www.qa.example")
            } else {
                ZgCookieEndpointConfig("https://zm.example", "https://www.example")
            }
    }
}
