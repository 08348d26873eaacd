package com.galvedex.android.zhl.mortgage.navigation

import kotlinx.serialization.Serializable

/** The quick-app's native screens, as navigation routes. */
sealed interface MortgageNativeNavigationDestination {
    /**
     * A form section of the loan's application; trueworkState is set when the screen is opened on
     * a return from Truework.
     */
    @Serializable
    data class BoltronScreen(
        val loanID: String,
        val formSectionType: String,
        val trueworkState: TrueworkState? = null,
    ) : MortgageNativeNavigationDestination
}
