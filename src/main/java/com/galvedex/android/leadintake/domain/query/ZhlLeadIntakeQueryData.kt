package com.galvedex.android.leadintake.domain.query

/**
 * The lead-intake form's queries: the flow opens on its context screen.
 */
sealed interface ZhlLeadIntakeQueryData {
    data object ContextScreen : ZhlLeadIntakeQueryData
}
