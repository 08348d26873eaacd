/*
 * Success screen state: both titles default to empty, the follow-up message to null.
 */
package com.galvedex.android.newcon.tourform.ui.impl.states

data class TourFormSuccessScreenUiState(
    val toolbarTitle: String = "",
    val secondaryTitle: String = "",
    val followUpMessageState: TourFormSuccessScreenFollowUpMessageState? = null
)
