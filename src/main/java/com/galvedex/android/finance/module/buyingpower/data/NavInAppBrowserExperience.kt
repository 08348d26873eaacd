/*
 * Carries only the call-to-action URL for an in-app browser navigation.
 */
package com.galvedex.android.finance.module.buyingpower.data

data class NavInAppBrowserExperience(val ctaUrl: String)
