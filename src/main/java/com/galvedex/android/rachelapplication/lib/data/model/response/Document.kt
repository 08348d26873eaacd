package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import java.util.Date

/** An uploaded income document. */
@Keep
data class Document(
    val id: String?,
    val editorUrl: String?,
    val expirationDateTime: Date?,
    val fileName: String?,
    val previewUrl: String?,
)
