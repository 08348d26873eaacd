package com.galvedex.android.property.condition.impl.ui.sign

/** How signing ended: signed and marked as signed, failed, or left. */
sealed interface SignReportResult {
    data object Success : SignReportResult

    data object Error : SignReportResult

    data object Exit : SignReportResult
}
