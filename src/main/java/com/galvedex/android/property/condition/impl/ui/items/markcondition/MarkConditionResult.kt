package com.galvedex.android.property.condition.impl.ui.items.markcondition

/** How the mark-condition sheet closes: dismissed (saved, deleted or closed), its item gone, or the report in signing. */
sealed interface MarkConditionResult {
    data object Dismiss : MarkConditionResult

    data object ItemNotFound : MarkConditionResult

    data object SigningError : MarkConditionResult
}
