package com.galvedex.android.abad

/**
 * Where the user is on the ABAD (disclosure) screen: nothing yet, the screen was shown, or its
 * call to action was clicked.
 */
sealed interface AbadStatus {
    data object Undefined : AbadStatus

    data object Viewed : AbadStatus

    data object CTAClicked : AbadStatus
}
