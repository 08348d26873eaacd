/*
 * Lists the states the saved-homes "your saves" container can show: two private variants that
 * carry a saved-count string, one of them with button text as well, and a multiplayer state that
 * carries no data.
 */
package com.galvedex.android.save.homes.cta.row.container.state

sealed interface SavedHomesYourSavesContainerState {

    data class PrivateYourSavesStateControl(
        val totalHomesSaved: String,
    ): SavedHomesYourSavesContainerState

    data class PrivateYourSavesStateTreatment(
        val totalHomesSaved: String,
        val ctaButtonText: String,
    ): SavedHomesYourSavesContainerState

    object MultiplayerYourSavesState: SavedHomesYourSavesContainerState

}
