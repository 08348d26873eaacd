package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload

/** The upload progress sheet: hidden, or shown with the bytes written so far of the file's length. */
sealed interface ZDocsUploadDialogState {
    data object Hide : ZDocsUploadDialogState

    data class Show(val bytesWritten: Long, val contentLength: Long) : ZDocsUploadDialogState {
        /** From 0 to 1; 0 while the length is not known. */
        val percentageComplete: Float
            get() = if (contentLength > 0) bytesWritten.toFloat() / contentLength else 0f
    }
}
