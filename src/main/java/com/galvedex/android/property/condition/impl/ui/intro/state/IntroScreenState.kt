package com.galvedex.android.property.condition.impl.ui.intro.state

import androidx.annotation.StringRes

/** The intro screen: loading, a failed load, or the landlord's name and the date to complete the report by. */
sealed interface IntroScreenState {
    data object Loading : IntroScreenState

    data class Error(@StringRes val errorMessage: Int) : IntroScreenState

    data class Content(
        val landlordFirstName: String,
        val completeByDate: String,
        val isInSigning: Boolean,
        val isEditable: Boolean,
    ) : IntroScreenState
}
