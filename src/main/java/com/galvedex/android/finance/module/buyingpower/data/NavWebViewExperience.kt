/*
 * Carries only the call-to-action URL for a web view navigation.
 */
package com.galvedex.android.finance.module.buyingpower.data

data class NavWebViewExperience(val ctaUrl: String)
