package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to deleting an income document. */
@Keep
data class DeleteDocumentResponse(
    val success: Boolean?,
)
