package com.galvedex.android.tourmanagement.tmp.models

/**
 * What a tour page button does when tapped.
 */
sealed interface ZgTourTmpButtonAction {
    /** Opens the url outside the tour page. */
    data class ExternalNavigationAction(val url: String) : ZgTourTmpButtonAction
}
