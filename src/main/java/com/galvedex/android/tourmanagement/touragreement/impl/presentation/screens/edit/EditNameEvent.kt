package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit

/**
 * What the edit-name screen reports to its view model.
 */
sealed interface EditNameEvent {
    data class OnFirstNameChange(val firstName: String) : EditNameEvent
    data class OnLastNameChange(val lastName: String) : EditNameEvent
    data object OnApply : EditNameEvent
    data object OnClose : EditNameEvent
}
