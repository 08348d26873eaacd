package com.galvedex.android.ui.base.analytics.adjust

/**
 * Gives each Adjust event key the token of the app's Adjust account.
 */
interface AdjustEnumToken {
    fun setupAdjustEnumTokens()
}
