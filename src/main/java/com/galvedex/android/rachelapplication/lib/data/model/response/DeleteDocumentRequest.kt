package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Asks to delete one uploaded income document. */
@Keep
data class DeleteDocumentRequest(
    val documentId: String,
)
