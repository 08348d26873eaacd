package com.galvedex.android.property.condition.impl.ui.host

/** What the report's host shows while and after it checks that the signed-in user may open the report. */
sealed interface PropertyConditionUserHostState {
    data object Loading : PropertyConditionUserHostState

    data object UserAssociated : PropertyConditionUserHostState

    data object InvalidLink : PropertyConditionUserHostState

    /** Signed in with another account than the one the report was sent to. */
    data class Unauthorized(val signedInEmail: String, val associatedEmail: String) : PropertyConditionUserHostState

    data object NetworkError : PropertyConditionUserHostState

    data object Error : PropertyConditionUserHostState
}
