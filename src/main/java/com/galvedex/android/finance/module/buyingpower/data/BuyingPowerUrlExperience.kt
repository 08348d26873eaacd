/*
 * Groups a private type name with three optional navigation experiences: web view, in-app browser
 * and system browser.
 */
package com.galvedex.android.finance.module.buyingpower.data

data class BuyingPowerUrlExperience(
    private val typename: String,
    val navWebViewExperience: NavWebViewExperience?,
    val navInAppBrowserExperience: NavInAppBrowserExperience?,
    val navSystemBrowserExperience: NavSystemBrowserExperience?,
)
