package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

/**
 * What a back press does on the fullscreen survey: Handle keeps it on the survey (back to the
 * previous page); Dispatch lets it leave the survey.
 */
sealed interface BackHandlerState {
    val onBackPress: () -> Unit

    data class Handle(override val onBackPress: () -> Unit) : BackHandlerState

    data class Dispatch(override val onBackPress: () -> Unit) : BackHandlerState
}
