package com.galvedex.android.property.condition.impl.ui.preview

import androidx.annotation.StringRes

/** The report preview: loading, a failed load, or the document's URL with the actions offered on it. */
sealed interface PreviewReportScreenState {
    data object Loading : PreviewReportScreenState

    data class Error(@StringRes val message: Int) : PreviewReportScreenState

    data class Content(val uri: String, val actions: List<DocumentPreviewAction>) : PreviewReportScreenState
}
