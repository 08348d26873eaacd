/*
 * Read-only per-home session data; ImxContactAgentFormLauncher reads zpid and
 * isShowcaseContactFormEligible from it.
 */
package com.galvedex.android.imx

data class ImxSession(
    val zpid: Zpid,
    val isUserLoggedIn: Boolean,
    val initialConfig: ImxInitialConfig,
    val homeMapItem: Any?,
    val homeData: ImxHomeData,
    val deepLinkState: ImxDeepLinkState?,
    val isShowcaseContactFormEligible: Boolean,
    val showcaseDemoName: String?,
)
