package com.galvedex.android.bottomsheet.core

/**
 * What the user has entered so far in a visible sheet's body: nothing, the picked values of a
 * selection, or the values of a form's fields by key.
 */
sealed interface InteractionState {
    data object None : InteractionState

    data class SelectionState(val selected: Set<Any?> = emptySet()) : InteractionState

    data class FormState(val values: Map<String, String> = emptyMap()) : InteractionState
}
