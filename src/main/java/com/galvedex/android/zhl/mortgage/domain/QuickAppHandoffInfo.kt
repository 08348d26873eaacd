package com.galvedex.android.zhl.mortgage.domain

/**
 * What a quick-app error hands over to the native page the user is sent to.
 */
data class QuickAppHandoffInfo(
    private val handoffInfoForNativePage: String,
) {
    fun getHandoffInfoForNativePage(): String = handoffInfoForNativePage
}
